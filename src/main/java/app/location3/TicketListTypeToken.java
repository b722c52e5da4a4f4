package app.location3;

import remoteconfig.TicketResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Captures List<TicketResponse> with its element type, which a raw class literal cannot express.
 */
class TicketListTypeToken extends TypeToken<List<TicketResponse>> {
    public TicketListTypeToken() {}
}

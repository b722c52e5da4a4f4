package app.location3;

import remoteconfig.TicketResponse;

import java.util.List;

import typetoken.ListStringTypeToken;

/**
 * Captures List<TicketResponse> with its element type, which a raw class literal cannot express.
 */
class TicketListTypeToken extends ListStringTypeToken<List<TicketResponse>> {
    public TicketListTypeToken() {}
}

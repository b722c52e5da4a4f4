/*
 * Subclassing TypeToken keeps List<TicketTypeModel> visible to Gson after erasure.
 */
package app.location3;

import com.prilavel.ticket.data.model.TicketTypeModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TicketTypeModelListTypeToken extends TypeToken<List<TicketTypeModel>> {
    public TicketTypeModelListTypeToken() {}
}

/*
 * Captures List<TicketTypeModel>, the same type as TicketTypeModelListTypeToken, for Gson to read.
 */
package app.location3;

import com.prilavel.ticket.data.model.TicketTypeModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TicketTypeModelListTypeTokenAlt extends TypeToken<List<TicketTypeModel>> {
    public TicketTypeModelListTypeTokenAlt() {}
}

package app.location3;

import com.prilavel.ticket.data.model.TicketTypeModel;

import java.util.List;

import typetoken.ListStringTypeToken;

/**
 * Has the same type argument as TicketTypeModelListTypeToken, but it is a distinct class.
 */
class TicketTypeModelListTypeTokenAlt extends ListStringTypeToken<List<TicketTypeModel>> {
    public TicketTypeModelListTypeTokenAlt() {}
}

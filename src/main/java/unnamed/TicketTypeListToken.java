/*
 * Captures List<TicketTypeModel> as the type argument of sq9; the constructor ignores its
 * AppPreferences argument.
 */
package unnamed;

import com.prilavel.ticket.data.model.TicketTypeModel;

import java.util.List;

class TicketTypeListToken extends sq9<List<TicketTypeModel>> {
    public TicketTypeListToken(AppPreferences appPreferences) {
    }
}

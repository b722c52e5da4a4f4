/*
 * Captures List<TicketTypeModel> as the type argument of sq9; the constructor ignores its
 * AppSettings argument.
 */
package unnamed;

import app.location3.AppSettings;

import com.prilavel.ticket.data.model.TicketTypeModel;

import java.util.List;

class TicketTypeListToken extends sq9<List<TicketTypeModel>> {
    public TicketTypeListToken(AppSettings appPreferences) {
    }
}

/*
 * Captures List<TicketTypeModel> as the type argument of Gson's TypeToken; the constructor ignores its
 * AppSettings argument.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import app.location3.AppSettings;

import com.prilavel.ticket.data.model.TicketTypeModel;

import java.util.List;

class TicketTypeListToken extends TypeToken<List<TicketTypeModel>> {
    public TicketTypeListToken(AppSettings appPreferences) {
    }
}

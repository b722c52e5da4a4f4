/*
 * Gson type token for SummerTimeInfo; the constructor ignores its argument.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import app.location3.AppSettings;

class EventListAdapter extends TypeToken<SummerTimeInfo> {
    public EventListAdapter(AppSettings appPreferences) {
    }
}

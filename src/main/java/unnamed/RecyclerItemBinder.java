package unnamed;

import com.google.gson.reflect.TypeToken;
import app.location3.AppSettings;

/**
 * A subclass of Gson's TypeToken typed to PermissionConfig whose constructor ignores its AppSettings
 * argument.
 */
class RecyclerItemBinder extends TypeToken<PermissionConfig> {
    public RecyclerItemBinder(AppSettings appPreferences) {
    }
}

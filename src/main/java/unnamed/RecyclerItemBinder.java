package unnamed;

import app.location3.AppSettings;

/**
 * A subclass of sq9 typed to PermissionConfig whose constructor ignores its AppSettings
 * argument.
 */
class RecyclerItemBinder extends sq9<PermissionConfig> {
    public RecyclerItemBinder(AppSettings appPreferences) {
    }
}

package unnamed;

/**
 * A subclass of sq9 typed to PermissionConfig whose constructor ignores its AppPreferences
 * argument.
 */
class RecyclerItemBinder extends sq9<PermissionConfig> {
    public RecyclerItemBinder(AppPreferences appPreferences) {
    }
}

/*
 * Singleton holding three preference keys with the string ids updateIgnoreCount,
 * updateIgnoreVersionCode and updateOpenAppCount. The keys are created in the static block, and
 * the private constructor prevents any other instance.
 */
package unnamed;

public final class UpdatePreferenceKeys {
    public static final UpdatePreferenceKeys INSTANCE = new UpdatePreferenceKeys();
    public static final PreferenceSnapshot.PreferenceKey UPDATE_IGNORE_COUNT;
    public static final PreferenceSnapshot.PreferenceKey UPDATE_IGNORE_VERSION_CODE;
    public static final PreferenceSnapshot.PreferenceKey UPDATE_OPEN_APP_COUNT;

    private UpdatePreferenceKeys() {
    }

    static {
        UPDATE_IGNORE_COUNT = new PreferenceSnapshot.PreferenceKey("updateIgnoreCount");
        UPDATE_IGNORE_VERSION_CODE = new PreferenceSnapshot.PreferenceKey("updateIgnoreVersionCode");
        UPDATE_OPEN_APP_COUNT = new PreferenceSnapshot.PreferenceKey("updateOpenAppCount");
    }
}

/*
 * Holds a reference to a SettingPermissionActivity in a final field set once at construction.
 */
package unnamed;

import com.prilavel.permission.SettingPermissionActivity;

public final class PermissionActivityHolder {

    public final SettingPermissionActivity activity;

    public PermissionActivityHolder(SettingPermissionActivity activity) {
        this.activity = activity;
    }
}

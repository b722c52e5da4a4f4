/*
 * Holds one SettingPermissionActivity reference, set at construction and never changed.
 */
package unnamed;

import com.prilavel.permission.SettingPermissionActivity;

public final class PermissionActivityHolder2 {
    public final SettingPermissionActivity activity;

    public PermissionActivityHolder2(SettingPermissionActivity activity) {
        this.activity = activity;
    }

}

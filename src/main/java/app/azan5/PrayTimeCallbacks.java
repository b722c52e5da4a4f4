/*
 * Lets the prayer-time quick settings fragment receive both permission-dialog callbacks through
 * one object, and forwards each to a static method on that fragment. The index fixed at
 * construction only affects onConfirm; onResult passes its boolean on whatever the index is.
 */
package app.azan5;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsFragment;

import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

public final class PrayTimeCallbacks implements PermissionResultListener, SettingsPermissionListener {
    public final int index;
    public final PrayTimeQuickSettingsFragment fragment;

    public PrayTimeCallbacks(PrayTimeQuickSettingsFragment prayTimeQuickSettingsFragment, int i) {
        this.index = i;
        fragment = prayTimeQuickSettingsFragment;
    }

    @Override
    public void onConfirm() {
        // Index 0 picks lambda$72, and every other value, including a negative one, falls through
        // to lambda$73.
        switch (index) {
            case 0:
                PrayTimeQuickSettingsFragment.checkAndNavigateToPermissions$lambda$72(fragment);
                return;
            default:
                PrayTimeQuickSettingsFragment.checkAndNavigateToPermissions$lambda$73(fragment);
                return;
        }
    }

    @Override
    public void onResult(boolean z) {
        PrayTimeQuickSettingsFragment.checkAndNavigateToPermissions$lambda$74(fragment, z);
    }
}

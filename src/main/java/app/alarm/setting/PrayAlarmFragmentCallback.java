/*
 * Serves as both the permission-result callback and the settings-permission callback for the alarm
 * quick-settings fragment, passing each answer to a static handler on the fragment.
 */
package app.alarm.setting;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsFragment;

import dialog.PermissionResultListener;

import dialog.SettingsPermissionListener;

public final class PrayAlarmFragmentCallback implements PermissionResultListener, SettingsPermissionListener {
    public final int index;
    public final PrayAlarmTimeQuickSettingsFragment fragment;

    public PrayAlarmFragmentCallback(PrayAlarmTimeQuickSettingsFragment prayAlarmTimeQuickSettingsFragment, int i) {
        this.index = i;
        this.fragment = prayAlarmTimeQuickSettingsFragment;
    }

    @Override
    public void onConfirm() {
        // Index 0 confirms enabling the public settings. Every other index confirms disabling
        // them.
        switch (this.index) {
            case 0:
                PrayAlarmTimeQuickSettingsFragment.onEnablePublicSettingsConfirmed(this.fragment);
                return;
            default:
                PrayAlarmTimeQuickSettingsFragment.onDisablePublicSettingsConfirmed(this.fragment);
                return;
        }
    }

    @Override
    public void onResult(boolean result) {
        // The index plays no part here: every result, true or false, goes to the disable-toggled
        // handler.
        PrayAlarmTimeQuickSettingsFragment.onDisablePublicSettingsToggled(this.fragment, result);
    }
}

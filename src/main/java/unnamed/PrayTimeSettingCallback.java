/*
 * One class serves as the event consumer and as the close, cancel and confirm listener for the
 * do-not-disturb flow of the prayer-time settings screen. When accept receives the dnd_access
 * value, it fills the activity's builder with a dialog whose listeners are fresh instances of this
 * class. Confirming opens the system notification policy screen if access is not yet granted.
 * Closing or cancelling shows an information dialog half a second later.
 */
package unnamed;

import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;
import dialog.PermissionDenyListener;

import dialog.DialogBuilder;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Handler;

import com.prilavel.badesaba.R;
import com.prilavel.setting.ui.fragment.adhan.SettingPrayTimeActivity;

public final class PrayTimeSettingCallback implements Consumer2, PermissionResultListener, SettingsPermissionListener, PermissionDenyListener {
    public final SettingPrayTimeActivity activity;

    public PrayTimeSettingCallback(SettingPrayTimeActivity settingPrayTimeActivity) {
        this.activity = settingPrayTimeActivity;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        ExtraInfo extraInfo = (ExtraInfo) obj;
        int i = SettingPrayTimeActivity.defaultIndex;
        // Any other value is ignored; the comparison is exact and case-sensitive, and value must
        // be non-null.
        if (extraInfo.value.equals("dnd_access")) {
            SettingPrayTimeActivity settingPrayTimeActivity = this.activity;
            // Uses the activity's shared builder, so any field not overwritten here keeps whatever
            // an earlier dialog set.
            DialogBuilder builder = settingPrayTimeActivity.prayTimeSettings.builder;
            builder.title = settingPrayTimeActivity.getString(R.string.dialog_dnd_access_title);
            builder.message = settingPrayTimeActivity.getString(R.string.dialog_dnd_access_details);
            builder.cancelable = true;
            // Each listener is a separate instance bound to the same activity; all state lives in
            // the activity, so the instances behave alike.
            builder.closeListener = new PrayTimeSettingCallback(settingPrayTimeActivity);
            builder.negativeText = settingPrayTimeActivity.getString(R.string.enseraf_fa);
            builder.negativeListener = new PrayTimeSettingCallback(settingPrayTimeActivity);
            builder.positiveText = settingPrayTimeActivity.getString(R.string.confirm);
            builder.positiveListener = new PrayTimeSettingCallback(settingPrayTimeActivity);
            builder.show();
        }
    }

    private void showDndCancelInfo() {
        SettingPrayTimeActivity settingPrayTimeActivity = this.activity;
        // Changes the fields of the notifier's shared builder rather than a new one, so
        // these title, message and confirm values stay on it after the dialog is shown.
        DialogBuilder dialogBuilder = settingPrayTimeActivity.prayTimeNotifier.messageBuilder;
        dialogBuilder.title = settingPrayTimeActivity.getString(R.string.information_str);
        dialogBuilder.message = settingPrayTimeActivity.getString(R.string.dialog_dnd_access_cancel);
        dialogBuilder.canceledOnTouchOutside = true;
        dialogBuilder.positiveText = settingPrayTimeActivity.getString(R.string.confirm);
        dialogBuilder.show();
    }

    @Override
    public final void onResult(boolean z) {
        int i = SettingPrayTimeActivity.defaultIndex;
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, such as the main thread; the info dialog appears 500 ms later.
        new Handler().postDelayed(this::showDndCancelInfo, 500L);
    }

    @Override
    public final void onCancel() {
        int i = SettingPrayTimeActivity.defaultIndex;
        new Handler().postDelayed(this::showDndCancelInfo, 500L);
    }

    @Override
    public final void onConfirm() {
        int i = SettingPrayTimeActivity.defaultIndex;
        SettingPrayTimeActivity settingPrayTimeActivity = this.activity;
        // The settings screen opens only when access is missing, with request code 120 for the
        // activity's onActivityResult.
        if (!((NotificationManager) settingPrayTimeActivity.getSystemService("notification")).isNotificationPolicyAccessGranted()) {
            settingPrayTimeActivity.startActivityForResult(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"), 120);
        }
    }
}

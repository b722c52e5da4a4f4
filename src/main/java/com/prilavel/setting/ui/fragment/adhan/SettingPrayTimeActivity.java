/*
 * Hosts CompleteSettingPrayTimeFragment for one prayer-time item, chosen by the "azanItem" extra, or 0 when it
 * is absent. If a fragment is already registered under the "" tag, it is reused. onCreate
 * subscribes a SettingPrayTimeDialogListener to the shared EventChannel, and onDestroy disposes of that
 * subscription. onActivityResult sends OK ringtone-picker results to CityChangeHelper.setAzanRingtone. A
 * non-OK result with request code 120 instead checks Do Not Disturb policy access. If access is
 * granted, it posts a "dnd_getting_permission" event. If not, it shows the cancel information half
 * a second later. The fragment's sound pickers open SelectSoundFragment through onChangeSpinnerValue.
 */
package com.prilavel.setting.ui.fragment.adhan;

import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import io.reactivex.disposables.Disposable;
import app.adhan.coroutines.SpinnerValueListener;
import app.data.TaggedValue;
import app.multi.EventChannel;
import app.timesync.CityChangeHelper;
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment;
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment;
import dagger.hilt.android.AndroidEntryPoint;
import dialog.DialogBuilder;
import dialog.InfoDialog;
import dialog.WarningDialog;
import unnamed.AdhanBackCallback;

@AndroidEntryPoint
public class SettingPrayTimeActivity
        extends Hilt_SettingPrayTimeActivity
        implements SpinnerValueListener {

    /**
     * Registered at the end of onCreate with the dispatcher, with this activity as lifecycle
     * owner.
     */
    public AdhanBackCallback backPressCallback;
    /**
     * Kept so onDestroy can dispose of the EventChannel subscription.
     */
    public Disposable prayTimeSubscription;
    private final Handler cancelDialogHandler = new Handler();

    /**
     * Used as the item index when the intent has no extras or no "azanItem" key.
     */
    public static final int defaultIndex = 0;
    /**
     * The Do Not Disturb explanation and the cancel information; the injection base sets both.
     */
    public InfoDialog explainInfoDialog;
    public WarningDialog dndWarningDialog;

    /**
     * Same transaction logic as the settings host. The tag also names the back-stack entry when
     * withStack is true, and animate sets all four slide animations.
     */
    public final void replaceFragment(final Fragment fragment,
                                 boolean withStack, String tag, boolean animate) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (animate) {
            transaction.setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left);
        }
        transaction.replace(R.id.container, fragment, tag);

        if (withStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs first, so the base class and fragments see the result before the checks below.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (ringtone != null) {
                String ringtoneId = ringtone.toString();
                new CityChangeHelper(this, 0).setAzanRingtone(requestCode, ringtoneId);
            }
        } else {

            // Only request code 120 is handled on the non-OK path; every other non-OK result is
            // ignored here.
            if (requestCode == 120) {

                final NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Access is read again at return time. The result code itself carries no
                // permission answer for this request.
                if (notificationManager.isNotificationPolicyAccessGranted()) {
                    foundNotificationPolicyAccess(this);
                } else {

                    cancelDialogHandler.postDelayed(this::showDndCancelInfo, 500);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.base_fragment_container, "View_AdvancedPrayTimeSetting_EachTime");

        // Looks for the tag used at the end of this block, so a fragment already under "" is
        // placed again instead of a second CompleteSettingPrayTimeFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("");
        if (fragment != null) {
            replaceFragment(getSupportFragmentManager().findFragmentByTag(""), false, null, true);
        } else {

            int azanItem = SettingPrayTimeActivity.defaultIndex;

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                azanItem = bundle.getInt("azanItem", SettingPrayTimeActivity.defaultIndex);
            }

            // The index is passed as a fragment argument under the same "azanItem" key it came in
            // with.
            fragment = CompleteSettingPrayTimeFragment.newInstance(azanItem);
            // Placed without back stack or animation, under the "" tag that the lookup above
            // searches for.
            replaceFragment(fragment, false, "", false);
        }

        backPressCallback = new AdhanBackCallback(this, true);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        // Must come after setLayoutView and fragment setup. From here on, the listener gets
        // EventChannel events until onDestroy.
        SettingPrayTimeDialogListener listener = new SettingPrayTimeDialogListener(this);
        prayTimeSubscription = EventChannel.getDefault().subscribe(listener::accept);
    }

    /**
     * The fragment's sound rows: type 1 picks the moazen, type 2 the reminder sound, of the given
     * azan or reminder index. The picker goes on the back stack, so back returns to the item.
     */
    @Override
    public void onChangeSpinnerValue(int type, int index) {
        replaceFragment(SelectSoundFragment.newInstance(type, index, false), true, "", true);
    }

    /**
     * The fragment asks for Do Not Disturb access with a "dnd_access" event: the explanation
     * dialog offers the system's access page.
     */
    public static void onDndEventReceived(SettingPrayTimeActivity activity, TaggedValue event) {
        if ("dnd_access".equals(event.label)) {
            SettingPrayTimeDialogListener listener = new SettingPrayTimeDialogListener(activity);
            DialogBuilder builder = activity.explainInfoDialog.builder;
            builder.title = activity.getString(R.string.dialog_dnd_access_title);
            builder.message = activity.getString(R.string.dialog_dnd_access_details);
            builder.cancelable = true;
            builder.closeListener = listener;
            builder.negativeText = activity.getString(R.string.enseraf_fa);
            builder.negativeListener = listener;
            builder.positiveText = activity.getString(R.string.confirm);
            builder.positiveListener = listener;
            builder.show();
        }
    }

    /**
     * Confirm opens the system's access page unless access is already granted; its answer
     * returns to onActivityResult under request code 120.
     */
    public static void onDndAccessDialogConfirmed(SettingPrayTimeActivity activity) {
        NotificationManager notificationManager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!notificationManager.isNotificationPolicyAccessGranted()) {
            activity.startActivityForResult(new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), 120);
        }
    }

    // Closing or refusing the explanation shows the cancel information half a second later.
    public static void onDndAccessDialogCancelled(SettingPrayTimeActivity activity, boolean byBackKey) {
        activity.cancelDialogHandler.postDelayed(activity::showDndCancelInfo, 500L);
    }

    public static void onDndPermissionDenied(SettingPrayTimeActivity activity) {
        activity.cancelDialogHandler.postDelayed(activity::showDndCancelInfo, 500L);
    }

    /**
     * Access was granted: the fragment completes the save it held back.
     */
    public static void foundNotificationPolicyAccess(SettingPrayTimeActivity activity) {
        EventChannel.getDefault().post(new TaggedValue("", "dnd_getting_permission"));
    }

    /**
     * Changes the fields of the warning's shared builder rather than a new one, so these title,
     * message and confirm values stay on it after the dialog is shown.
     */
    public final void showDndCancelInfo() {
        DialogBuilder dialogBuilder = dndWarningDialog.builder;
        dialogBuilder.title = getString(R.string.information_str);
        dialogBuilder.message = getString(R.string.dialog_dnd_access_cancel);
        dialogBuilder.cancelable = true;
        dialogBuilder.positiveText = getString(R.string.confirm);
        dialogBuilder.show();
    }

    @Override
    public final void onDestroy() {
        // The isDisposed check skips a subscription that has already been released. Disposing
        // before super.onDestroy stops events from reaching the callback once the activity is
        // gone.
        if (prayTimeSubscription != null && !prayTimeSubscription.isDisposed())
            prayTimeSubscription.dispose();
        cancelDialogHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Hosts CompleteSettingPrayTimeFragment for one prayer-time item, chosen by the "azanItem" extra, or 0 when it
 * is absent. If a fragment is already registered under the "" tag, it is reused. onCreate
 * subscribes a PrayTimeSettingCallback to the shared EventBus, and onDestroy disposes of that
 * subscription. onActivityResult sends OK ringtone-picker results to RingtoneResultHandler. A
 * non-OK result with request code 120 instead checks Do Not Disturb policy access. If access is
 * granted, it posts a "dnd_getting_permission" event. If not, it asks prayTimeSettings to show its
 * message half a second later.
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
import unnamed.RingtoneResultHandler;
import unnamed.ViewUtils2;
import unnamed.EventBus;
import unnamed.BaseSingleFragmentActivity;
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment;
import unnamed.AzanPickerNavigator;
import unnamed.ConfirmDialog;
import unnamed.PrayTimeSettingCallback;
import unnamed.PrayTimeBackCallback;
import dialog.WarningDialog;
import unnamed.DisposableHelper;

public class SettingPrayTimeActivity
        extends BaseSingleFragmentActivity
        implements AzanPickerNavigator {

    /**
     * Registered at the end of onCreate with the dispatcher, with this activity as lifecycle
     * owner.
     */
    public PrayTimeBackCallback backPressCallback;
    /**
     * Kept so onDestroy can dispose of the EventBus subscription.
     */
    public Disposable prayTimeSubscription;

    /**
     * Used as the item index when the intent has no extras or no "azanItem" key.
     */
    public static final int defaultIndex = 0;
    /**
     * Nothing in this class assigns this field. The delayed Do Not Disturb callback does nothing
     * while it is null.
     */
    public ConfirmDialog prayTimeSettings;
    public WarningDialog prayTimeNotifier;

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
                new RingtoneResultHandler(this).handleResult(requestCode, ringtoneId);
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
                    ViewUtils2.postEvent("", "dnd_getting_permission", EventBus.getInstance());
                } else {

                    // The no-argument Handler posts to the current thread's looper, here the main
                    // thread. prayTimeSettings is checked when the delay ends, 500 ms later, not
                    // when it is posted.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if (prayTimeSettings != null)
                            prayTimeSettings.displayDndMessageInMain();
                    }, 500);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.base_fragment_container, "View_AdvancedPrayTimeSetting_EachTime");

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

        backPressCallback = new PrayTimeBackCallback(this, true);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        // Must come after setContentLayout and fragment setup. From here on, the callback gets
        // EventBus events until onDestroy.
        prayTimeSubscription = EventBus.getInstance().subscribe(
                new PrayTimeSettingCallback(this)
        );
    }

    @Override
    public final void onDestroy() {
        // The isDisposed check skips a subscription that has already been released. Disposing
        // before super.onDestroy stops events from reaching the callback once the activity is
        // gone.
        if (prayTimeSubscription != null && !prayTimeSubscription.isDisposed())
            DisposableHelper.dispose(prayTimeSubscription);
        super.onDestroy();
    }
}

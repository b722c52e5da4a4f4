/*
 * Hosts a settings screen built from fragments and runs a do-not-disturb access flow. onCreate
 * shows either the fragment the fragment manager already holds or a new
 * CompleteSettingPrayTime_Frg for the index from the intent, and a spinner change swaps in a
 * SoundFragment on the back stack. A dnd_access event from RxBus opens an explanation dialog whose
 * positive button opens the system access settings. The result comes back through
 * onActivityResult, which either publishes a grant event or schedules a delayed warning, as the
 * dialog's other buttons also do. onDestroy releases the subscription and any pending warning.
 */
package com.prilavel.setting.ui.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.EventLogger;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.R;
import com.prilavel.setting.ui.fragment.CompleteSettingPrayTime_Frg;
import com.prilavel.setting.ui.fragment.SoundFragment;

import io.reactivex.disposables.Disposable;

import dialog.DialogBuilder;
import dialog.InfoDialog;
import dialog.WarningDialog;

import di.RingtoneHandler;

import java.util.List;

import oh.RxBus;

import ph.DialogEvent;

public class SettingPrayTimeActivity extends Hilt_SettingPrayTimeActivity implements CompleteSettingPrayTime_Frg.OnSpinnerChangeListener
{
    /**
     * Request code that marks the notification policy settings result in onActivityResult.
     */
    private static final int ON_DO_NOT_DISTURB_CALLBACK_CODE = 0x78;
    /**
     * Milliseconds to wait before showing the warning after access is declined.
     */
    private static final int DELAY_FOR_SHOW_CANCEL_DIALOG = 500;
    private Disposable dndDisposable;
    /**
     * Holds the delayed warning posts; onDestroy clears it so none fires after the activity is
     * gone.
     */
    private final Handler cancelDialogHandler = new Handler();
    public InfoDialog explainInfoDialog;
    public WarningDialog dndWarningDialog;
    public static final String AZAN_REMIND_INDEX = "azanItem";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setLayoutView(2131558469, "View_AdvancedPrayTimeSetting_EachTime");
        initShowFragment();
        observeShowDndDialog();

    }

    private void initShowFragment()
    {
        // A fragment already found under the shared tag, for example after recreation, is shown
        // again instead of a new one being built.
        if (manageFragmentOrientation() != null) {
            switchFragment(manageFragmentOrientation(), false, null, true);
        } else {
            Bundle bundle = getIntent().getExtras();
            CompleteSettingPrayTime_Frg completeSettingPrayTime_frg;
            // Without extras, or without the index key, the fragment starts at index 0.
            if (bundle != null) {
                completeSettingPrayTime_frg = CompleteSettingPrayTime_Frg.newInstance(bundle.getInt(AZAN_REMIND_INDEX, 0));
            } else {
                completeSettingPrayTime_frg = CompleteSettingPrayTime_Frg.newInstance(0);
            }
            // The first screen is not put on the back stack, so back from it leaves the activity.
            switchFragment(completeSettingPrayTime_frg, false, "", false);
        }
    }

    @Override
    public void onDestroy()
    {
        // Disposes first and then clears the delayed posts, so no dialog is built on a destroyed
        // activity.
        disposeObserver();
        cancelDialogHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onChangeSpinnerValue(int currentValue, int dayNo)
    {
        // The sound screen goes on the back stack, so back returns to the previous fragment.
        SoundFragment frg = SoundFragment.newInstance(currentValue, dayNo);
        switchFragment(frg, true, "", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any successful result is handled as a ringtone pick, whatever the request code. The
        // do-not-disturb branch runs only for non-OK results that carry its request code.
        if (resultCode == RESULT_OK) {
            //user choose ringtone
            Uri ringtone = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // A result without a picked URI is ignored.
            if (ringtone != null) {
                String displayUri = ringtone.toString();
                RingtoneHandler ringtoneHandler = new RingtoneHandler(this, 3);
                ringtoneHandler.onRingtonePicked(requestCode, displayUri);
            }
        } else if (requestCode == ON_DO_NOT_DISTURB_CALLBACK_CODE) {
            //user grant or not notification policy access
            if (checkNeedDndPermission()) { //need set notification policy access
                // Access is still missing, so the user is treated as having declined and the
                // warning follows.
                userCancelDndPermission();
            } else {
                // Access is now granted, and other bus subscribers are told.
                emitActionGrantAccess();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        boolean isManageBack = false;
        // Only a SoundFragment's answer can stop the default back handling.
        // CompleteSettingPrayTime_Frg is only notified, and an exception from any fragment is
        // printed while the loop goes on.
        for (Fragment fragment : fragmentList) {
            try {
                if (fragment instanceof SoundFragment) {
                    isManageBack = ((SoundFragment) fragment).manageBackPressed();
                } else if (fragment instanceof CompleteSettingPrayTime_Frg) {
                    ((CompleteSettingPrayTime_Frg) fragment).KeyBackPressed();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If no SoundFragment consumed the press, default handling pops the back stack or finishes
        // the activity.
        if (!isManageBack) {
            super.onBackPressed();
        }
    }

    private void switchFragment(Fragment fragment, boolean addBackStack, String tag, boolean animated)
    {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (animated) {
            // The four animations are, in order: enter, exit, pop-enter and pop-exit.
            fragmentTransaction.setCustomAnimations(2130772032, 2130772037, 2130772033,
                    2130772036);
        }

        // Replaces whatever fragment is in the container, so only one is shown at a time.
        fragmentTransaction.replace(R.id.container, fragment, tag);

        // The tag doubles as the back stack entry name.
        if (addBackStack)
            fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    private void observeShowDndDialog()
    {
        // Any event whose action is dnd_access opens the dialog; other actions are ignored.
        dndDisposable = RxBus.getInstance().subscribe((DialogEvent dialogEvent) -> {
            if (dialogEvent.action.equals("dnd_access"))
                showDndAccessDialog();
        });
    }

    private void disposeObserver()
    {
        if (dndDisposable != null && !dndDisposable.isDisposed())
            dndDisposable.dispose();
    }

    private boolean checkNeedDndPermission()
    {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 23 policy access does not exist, so this returns false and no request is made.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !notificationManager.isNotificationPolicyAccessGranted();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestDndPermissions()
    {
        // Checked again so the settings screen is not opened when access was granted meanwhile.
        if (checkNeedDndPermission()) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            // The result returns to onActivityResult under ON_DO_NOT_DISTURB_CALLBACK_CODE.
            startActivityForResult(intent, ON_DO_NOT_DISTURB_CALLBACK_CODE);
        }

    }

    private void showDndAccessDialog()
    {
        // explainInfoDialog must be set before a dnd_access event arrives, or reading its builder
        // throws NullPointerException.
        DialogBuilder builder = explainInfoDialog.builder;
        builder.title = getString(2131952622);
        builder.message = getString(2131952621);
        // Every button of the dialog dismisses it.
        builder.positiveListener = () -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestDndPermissions();
            }
        };
        builder.negativeText = getString(2131952370);
        // The negative and neutral buttons both count as declining and lead to the delayed
        // warning.
        builder.negativeListener = () -> userCancelDndPermission();
        builder.neutralText = getString(2131952467);
        builder.neutralListener = this::userCancelDndPermission;
        builder.show();
    }

    private void showWarningForCancelDndAccess()
    {
        // dndWarningDialog must also be set beforehand; only neutral button text is given here.
        DialogBuilder builder = dndWarningDialog.builder;
        builder.title = getString(2131953064);
        builder.message = getString(2131952620);
        builder.neutralText = getString(2131952467);
        builder.show();

    }

    private void userCancelDndPermission()
    {
        // Posted on the handler so onDestroy can cancel it if the activity ends within the delay.
        cancelDialogHandler.postDelayed(this::showWarningForCancelDndAccess, DELAY_FOR_SHOW_CANCEL_DIALOG);
    }

    private void emitActionGrantAccess()
    {
        EventLogger.emit("", "dnd_getting_permission", RxBus.getInstance());
    }

    private Fragment manageFragmentOrientation()
    {
        // Looks up the fragment under the same tag that switchFragment uses for every fragment
        // here, and returns null when none has been added.
        return getSupportFragmentManager().findFragmentByTag("");
    }
}

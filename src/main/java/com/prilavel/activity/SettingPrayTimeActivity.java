/*
 * Hosts the per-prayer-time settings: it opens a CompleteSettingPrayTime_Frg for the index in the
 * extras, and when that fragment reports a spinner change it pushes a SoundFragment onto the back
 * stack. It also manages do-not-disturb access. onCreate subscribes to DndEventBus and onDestroy
 * disposes the subscription; a "dnd_access" event shows an explanation dialog. Accepting that
 * dialog opens the system notification-policy settings for result. When that screen returns,
 * onActivityResult re-checks access and either calls emitActionGrantAccess or shows a warning
 * after a delay. Ringtone picker results are forwarded to RingtonePickResultHandler.
 */
package com.prilavel.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.media.b_2;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ringtone.RingtonePickResultHandler;

import com.google.android.material.R;
import com.prilavel.setting.ui.fragment.CompleteSettingPrayTime_Frg;
import com.prilavel.setting.ui.fragment.SoundFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import unnamed.ConfirmDialog;
import dialog.DialogBuilder;
import dialog.InfoDialog;

import bus.DndEventBus;

import rx.DisposableHandle;

@AndroidEntryPoint
public class SettingPrayTimeActivity
        extends Hilt_SettingPrayTimeActivity
        implements CompleteSettingPrayTime_Frg.SpinnerChangeListener {

    public static final String AZAN_REMIND_INDEX = "azanItem";
    private static final int DELAY_FOR_SHOW_CANCEL_DIALOG = 500;
    private static final int ON_DO_NOT_DISTURB_CALLBACK_CODE = 120;
    /**
     * Read without a null check in showDndAccessDialog. It must be set before a "dnd_access" event
     * arrives.
     */
    public InfoDialog explainInfoDialog;
    /**
     * Read without a null check by the delayed cancel warning, so it must be set before that
     * warning runs.
     */
    public ConfirmDialog dndWarningDialog;
    /**
     * Kept so that onDestroy can end the bus subscription made in onCreate.
     */
    private DisposableHandle dndDisposable;

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result is RESULT_OK and has a picked URI, it goes to the ringtone handler.
        // Unlike SettingActivity, this method has no try/catch around it.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (uri != null) {
                String url = uri.toString();
                RingtonePickResultHandler wrapper = new RingtonePickResultHandler(this, 4);
                wrapper.onRingtonePicked(requestCode, url);
            }
        } else if (requestCode == ON_DO_NOT_DISTURB_CALLBACK_CODE) {
            boolean isNeedCheck = checkNeedDndPermission();
            if (isNeedCheck) {
                userCancelDndPermission();
            } else {
                emitActionGrantAccess();
            }
        }
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        boolean flag = false;
        for (Fragment fragment : fragments) {
            try {
                // A SoundFragment can consume the back press. CompleteSettingPrayTime_Frg is only
                // notified, and default back handling still runs unless a SoundFragment returned
                // true.
                if (fragment instanceof SoundFragment) {
                    flag = ((SoundFragment) fragment).manageBackPressed();
                } else if (fragment instanceof CompleteSettingPrayTime_Frg) {
                    ((CompleteSettingPrayTime_Frg) fragment).KeyBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!flag)
            super.onBackPressed();
    }

    @Override
    public void onChangeSpinnerValue(
            int fragmentNumber,
            int indexName) {
        // The SoundFragment goes on the back stack with the "" tag and an animation, so pressing
        // back pops to the settings fragment.
        switchFragment(SoundFragment.newInstance(fragmentNumber, indexName), true, "", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(2131558469, "View_AdvancedPrayTimeSetting_EachTime");
        initShowFragment();
        // The subscription starts after the first fragment is scheduled. It lasts until onDestroy.
        observeShowDndDialog();
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy so that bus events stop reaching this activity while it
        // is torn down.
        disposeObserver();
        super.onDestroy();
    }

    private void initShowFragment() {
        Fragment fragmentForChangeOrientation = manageFragmentOrientation();
        // After recreation, a fragment tagged "" already exists and is shown again. Otherwise the
        // prayer index comes from the extras and defaults to 0.
        if (fragmentForChangeOrientation != null)
            switchFragment(manageFragmentOrientation(), false, null, true);
        else {
            int selectedPosition = 0;
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                selectedPosition = bundle.getInt(AZAN_REMIND_INDEX, 0);
            }

            switchFragment(CompleteSettingPrayTime_Frg.newInstance(selectedPosition), false, "", false);
        }
    }

    private Fragment manageFragmentOrientation() {
        return getSupportFragmentManager().findFragmentByTag("");
    }

    private void switchFragment(Fragment newFragment, boolean addToBackStack, String tag, boolean setAnimation) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (setAnimation)
            transaction.setCustomAnimations(2130772032, 2130772037, 2130772033, 2130772036);
        transaction.replace(R.id.container, newFragment, tag);
        if (addToBackStack)
            transaction.addToBackStack(tag);
        transaction.commit();
    }

    private boolean checkNeedDndPermission() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Below API 23 this returns false, because there is no policy access to request. The
        // short-circuit also keeps isNotificationPolicyAccessGranted from being called where it
        // does not exist.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !notificationManager.isNotificationPolicyAccessGranted();
    }

    private void observeShowDndDialog() {
        dndDisposable = DndEventBus.getInstance().subscribe(event -> {
            // Events with any other action are ignored.
            if (event.action.equals("dnd_access")) {
                showDndAccessDialog();
            }
        });
    }

    private void disposeObserver() {
        // The null check covers the case where onDestroy runs without a subscription having been
        // made.
        if (dndDisposable != null && !dndDisposable.isDisposed()) {
            dndDisposable.dispose();
        }
    }

    private void showDndAccessDialog() {
        DialogBuilder builder = explainInfoDialog.builder;
        builder.title = getString(2131952614);
        builder.message = getString(2131952613);
        builder.cancelable = true;
        // Accepting requests access. Closing or choosing negative both lead to the delayed cancel
        // warning, and the close flag is ignored in cancelDndPermissionFromDialog.
        builder.positiveListener = () -> requestDnd();
        builder.positiveText = getString(2131952367);
        builder.closeListener = checkForCancel -> cancelDndPermissionFromDialog(checkForCancel);
        builder.negativeText = getString(2131952464);
        builder.negativeListener = () -> userCancelDndPermission();
        builder.show();
    }

    private void requestDnd() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestDndPermissions();
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private void requestDndPermissions() {
        // The check is repeated so that a device that already has access does not open the
        // settings screen.
        if (checkNeedDndPermission()) {
            startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), ON_DO_NOT_DISTURB_CALLBACK_CODE);
        }
    }

    private void cancelDndPermissionFromDialog(boolean checkForCancel) {
        userCancelDndPermission();
    }

    private void showWarningForCancelDndAccess() {
        DialogBuilder builder = dndWarningDialog.builder;
        builder.title = getString(2131953055);
        builder.message = getString(2131952612);
        builder.cancelable = true;
        builder.negativeText = getString(2131952464);
        builder.show();
    }

    private void userCancelDndPermission() {
        final Handler handler = new Handler();
        // The Handler binds to the calling thread's looper and shows the warning 500 ms later.
        handler.postDelayed(() -> showWarningForCancelDndAccess(), DELAY_FOR_SHOW_CANCEL_DIALOG);
    }

    private void emitActionGrantAccess() {
        b_2.k("", "dnd_getting_permission", DndEventBus.getInstance());
    }
}

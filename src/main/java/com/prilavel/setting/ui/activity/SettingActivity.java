/*
 * Shows one settings screen inside a single fragment container, and picks that screen from the
 * launching intent. onCreate first reads the "keyFragment" and "autobackup" extras. Any values in
 * the intent's data URI then override them. The chosen number maps to one fragment, which is
 * placed with no back stack and no animation. FragmentNavigator callers reach the same transaction
 * code through showFragment. Results from the system ringtone picker are passed to
 * CityChangeHelper.setAzanRingtone, keyed by request code. Back presses go to an AdhanBackCallback that is
 * registered only after the first fragment is placed.
 */
package com.prilavel.setting.ui.activity;

import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.AdvanceSettingPrayTimeFragment;
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.MainSimpleAdhanFragment;
import com.prilavel.setting.ui.fragment.city.CityAndTimeFragment;
import com.prilavel.setting.ui.fragment.main.Manage_MainPage;
import com.prilavel.setting.ui.fragment.manageApp.ManageAppAndNotify;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate;
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;
import com.prilavel.setting.ui.fragment.privacy.ui.ManagePrivacyFragment;
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment;

import com.prilavel.setting.ui.fragment.manageAlarm.AlarmEventFragment;
import unnamed.AdhanBackCallback;
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment;
import unnamed.FragmentNavigator;
import app.timesync.CityChangeHelper;
import unnamed.UrlParams;

public class SettingActivity
        extends Hilt_SettingActivity
        implements FragmentNavigator, FragmentSwitchListener {

    /**
     * Screen selector used by the switch in onCreate. It defaults to 1, and 1 has no case of its
     * own, so it falls into default and shows Manage_MainPage.
     */
    public int tabIndex;

    public AdhanBackCallback backPressCallback;
    /**
     * Read from the "autobackup" extra (false when absent) and only consumed by
     * BackupRestoreFragment on tab 8.
     */
    public Boolean autoBackup = false;
    /**
     * Stays empty unless the data URI has an "action" parameter. It is forwarded as an argument on
     * tabs 2, 4 and 14; tabs 4 and 14 only add it when it is non-empty.
     */
    public String action = "";
    /**
     * Taken from the URI's "adhanIndex" parameter, or -1 when the URI lacks it. It stays 0 when
     * there is no URI. It reaches AdvanceSettingPrayTimeFragment as "screenIndex" only on tab 14 with a
     * non-empty action.
     */
    public int adhanIndex;

    /**
     * Builds a fresh transaction on the app fragment manager for the shared container. When
     * backStack is true, the same tag names the back-stack entry.
     */
    public final void replaceFragment7(final Fragment fragment,
                                  boolean backStack, String tag,
                                  boolean animate) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (animate) {
            // The four resources are the enter, exit, pop-enter and pop-exit animations. The pop
            // pair only plays when the transaction was also added to the back stack.
            transaction.setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left);
        }
        transaction.replace(R.id.container, fragment, tag);
        // Without this entry, a back press cannot bring back the fragment that was replaced.
        if (backStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public final void showFragment(Fragment fragment, boolean backStack, String tag, boolean animate) {
        replaceFragment7(fragment, backStack, tag, animate);
    }

    /** The main page's rows switch to their settings screens through this, as through showFragment. */
    @Override
    public final void onSwitch(Fragment fragment, boolean backStack, String tag, boolean animate) {
        replaceFragment7(fragment, backStack, tag, animate);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are skipped. Any OK result that carries a picked ringtone
        // URI is handed on as a string, whichever screen started the picker.
        if (resultCode == Activity.RESULT_OK) {
            // Any exception, such as a null data intent, is caught and printed so a bad result
            // cannot crash the screen.
            try {
                Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                if (ringtone != null) {
                    String ringtoneId = ringtone.toString();
                    new CityChangeHelper(this, 0).setAzanRingtone(requestCode, ringtoneId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on every path, so the base class still sees the result even after this method has
        // handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.base_fragment_container, "View_Setting");

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // The 1 default covers an extras bundle that has no "keyFragment" key.
            tabIndex = bundle.getInt("keyFragment", 1);
            autoBackup = bundle.getBoolean("autobackup");
        } else {
            tabIndex = 1;
        }

        Uri data = getIntent().getData();
        String tag = "";
        // Deep-link values win over extras. For example, a URI with tab=14&action=x&adhanIndex=2
        // gives tabIndex 14, action "x" and adhanIndex 2.
        if (data != null) {
            UrlParams urlParams = new UrlParams(data);
            try {
                tabIndex = Integer.parseInt(urlParams.lookup("tab", String.valueOf(1)));
                action = urlParams.lookup("action", "");
                adhanIndex = Integer.parseInt(urlParams.lookup("adhanIndex", "-1"));
            } catch (Exception e) {
                // A bad number in either "tab" or "adhanIndex" sends the user to the main screen.
                // For example, tab=abc gives tabIndex 1. An action read before the failure is
                // kept.
                tabIndex = 1;
            }
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("");
        if (fragment == null)
            fragment = getSupportFragmentManager().findFragmentByTag("simple");
        // A fragment already registered under the "" or "simple" tag, such as one the fragment
        // manager restored after recreation, is shown again with animation instead of a new one
        // being built.
        if (fragment != null) {
            replaceFragment7(fragment, false, null, true);
        } else {

            // Tabs 1 and 5, and any number without a case, go to default. Because default sits in
            // the middle, the order of the cases does not matter.
            switch (tabIndex) {
                case 3:
                    fragment = CityAndTimeFragment.newInstance();
                    break;
                case 6:
                    fragment = ManageNotificationDate.newInstance();
                    break;
                case 7:
                    fragment = PrayTimesNotificationSettingsFragment.newInstance();
                    break;
                default:
                    fragment = Manage_MainPage.newInstance();
                    break;
                case 4:
                    if (!action.isEmpty()) {
                        fragment = ManageAppAndNotify.newInstance(action);
                    } else
                        fragment = ManageAppAndNotify.newInstance();
                    break;
                case 8:
                    fragment = BackupRestoreFragment.newInstance(autoBackup);
                    break;
                // Only this tab uses a non-empty tag ("simple").
                case 2: {
                    fragment = MainSimpleAdhanFragment.newInstance(action);
                    tag = "simple";
                    break;
                }
                case 9:
                    // This tab opens another activity and closes this one. fragment stays null, so
                    // nothing is placed.
                    startActivity(new Intent(SettingActivity.this, EvnotroOccasionActivity.class));
                    finish();
                    break;
                case 10:
                    fragment = AlarmEventFragment.newInstance();
                    break;
                case 11:
                    fragment = CyvaTorReportFragment.newInstance();
                    break;
                case 13:
                    fragment = SelectSoundFragment.newInstance(1, 0, false);
                    break;
                case 14:
                    if (!action.isEmpty()) {
                        fragment = AdvanceSettingPrayTimeFragment.newInstance(action, adhanIndex);
                    } else {
                        fragment = AdvanceSettingPrayTimeFragment.newInstance();
                    }
                    break;
                case 12:
                    fragment = ManagePrivacyFragment.newInstance();
                    break;
            }

            // The initial screen is placed without a back-stack entry, so back from it leaves the
            // activity.
            if (fragment != null) {
                replaceFragment7(fragment, false, tag, false);
            }

        }

        // The `true` argument is passed to AdhanBackCallback. Registering it with this activity as
        // lifecycle owner ties the callback to the activity's lifetime.
        backPressCallback = new AdhanBackCallback(this, true);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }
}

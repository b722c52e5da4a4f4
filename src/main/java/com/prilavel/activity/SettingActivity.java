/*
 * Hosts the settings screens: it reads which screen to open from the launching intent's extras
 * and, if present, its data URI, then places the matching fragment in the container. The calendar
 * option is different: it starts EvnotroOccasionActivity and closes this activity. initBundle
 * fills id, action, adhanScreenIndex and comeFromAutoBackup, and only initShowFragment reads them,
 * so onCreate must call initBundle first. Child fragments change screens through onSwitch, which
 * forwards to switchFragment. Picked ringtone URIs from onActivityResult go to a
 * RingtonePickResultHandler, and any SoundFragment gets the first chance to handle a back press.
 */
package com.prilavel.activity;

import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ringtone.RingtonePickResultHandler;

import com.google.android.material.R;
import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment;
import com.prilavel.setting.ui.fragment.privacy.ui.ManagePrivacyFragment;
import com.prilavel.setting.ui.fragment.AdvanceSettingPrayTime_Frg;
import com.prilavel.setting.ui.fragment.manageAlarm.AlarmEventFragment;
import com.prilavel.setting.ui.fragment.CityAndTimeFragment;
import com.prilavel.setting.ui.fragment.manageApp.ManageAppAndNotify;
import com.prilavel.setting.ui.fragment.main.Manage_MainPage;
import com.prilavel.setting.ui.fragment.SimpleSettingPrayTime_Frg;
import com.prilavel.setting.ui.fragment.SoundFragment;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate;
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import util.FragmentSwitchListener;

import deeplink.UriParamReader;

@AndroidEntryPoint
public class SettingActivity extends Hilt_SettingActivity implements FragmentSwitchListener {

    public static final String URI_ACTION_ADHAN_SCREEN_INDEX = "adhanIndex";
    public static final String ADVANCED_SETTING = "advanced";
    public static final String SIMPLE_SETTING = "simple";
    public static final String KEY_FRAGMENT = "keyFragment";
    private static final String TAB = "tab";
    public static final int MAIN_SETTING = 1;
    public static final int AzanPlay_SETTING = 2;
    public static final int PLACE_TIME_SETTING = 3;
    public static final int PROGRAM_MANAGE_SETTING = 4;
    public static final int NOTIFICATION_DATE_MANAGE_SETTING = 6;
    public static final int NOTIFICATION_PRAY_TIME_MANAGE_SETTING = 7;
    public static final int BACKUP_RESTORE_MANAGE_SETTING = 8;
    public static final int MY_CALENDAR_MANAGE_SETTING = 9;
    public static final int ALARM_EVENT_SETTING = 11;
    public static final int AZAN_LOG_REPORT = 12;
    public static final int SOUND_FRAGMENT = 13;
    public static final int ADVANCE_ADHAN_SETTING_FRAGMENT = 14;
    /**
     * Although private, this value can still be reached from a deep link with tab=10, because
     * initBundle parses the tab number freely.
     */
    private static final int MANAGE_PRIVACY = 10;
    /**
     * Screen selector compared against the int constants above; any value that matches none of
     * them, such as 5, falls through to the main page.
     */
    private int id;
    /**
     * Read only by the backup case, which passes it to BackupRestoreFragment.
     */
    private Boolean comeFromAutoBackup = false;
    /**
     * An empty action makes the factory methods below use their no-argument variants.
     */
    private String action = "";
    /**
     * Used only with a non-empty action for ADVANCE_ADHAN_SETTING_FRAGMENT; it stays 0 without a
     * data URI and becomes -1 when the URI has no adhanIndex.
     */
    private int adhanScreenIndex;

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing KEY_FRAGMENT falls back to MAIN_SETTING, and a missing "autobackup" reads
            // as false.
            id = bundle.getInt(KEY_FRAGMENT, MAIN_SETTING);
            comeFromAutoBackup = bundle.getBoolean("autobackup");
        } else {
            id = MAIN_SETTING;
        }

        // Deep-link parameters take precedence over the intent extras
        Uri uri = getIntent().getData();
        if (uri != null) {
            UriParamReader uriParamReader = new UriParamReader(uri);

            try {
                // Example: tab=14&action=x&adhanIndex=2 gives id 14, action "x" and index 2. The
                // three reads run in order, so a non-numeric tab or adhanIndex throws
                // NumberFormatException. The catch then resets id to MAIN_SETTING, while an action
                // read before the failure stays set.
                id = Integer.parseInt(uriParamReader.getParam(TAB, String.valueOf(MAIN_SETTING)));
                action = uriParamReader.getParam("action", "");
                adhanScreenIndex = Integer.parseInt(uriParamReader.getParam(URI_ACTION_ADHAN_SCREEN_INDEX, "-1"));
            } catch (Exception e) {
                id = MAIN_SETTING;
            }
        }
    }

    private void initShowFragment() {
        // A fragment tagged with the empty string or SIMPLE_SETTING already exists when the
        // activity is recreated, so that fragment is shown again instead of building a new one.
        Fragment fragment = manageFragmentOrientation();
        if (fragment != null)
            switchFragment(manageFragmentOrientation(), false, null, true);
        else {
            // The tag stays "" in every branch except AzanPlay_SETTING, so
            // manageFragmentOrientation can find these fragments again after recreation.
            String tag = "";
            Fragment newFragment = null;
            switch (id) {
                case AzanPlay_SETTING:
                    newFragment = (action.equals(""))
                            ? SimpleSettingPrayTime_Frg.newInstance()
                            : SimpleSettingPrayTime_Frg.newInstance(action);
                    tag = SIMPLE_SETTING;
                    break;
                case PLACE_TIME_SETTING:
                    newFragment = CityAndTimeFragment.newInstance();
                    break;
                case PROGRAM_MANAGE_SETTING:
                    newFragment = (action.equals(""))
                            ? ManageAppAndNotify.newInstance()
                            : ManageAppAndNotify.newInstance(action);
                    break;
                case NOTIFICATION_DATE_MANAGE_SETTING:
                    newFragment = ManageNotificationDate.newInstance();
                    break;
                case NOTIFICATION_PRAY_TIME_MANAGE_SETTING:
                    newFragment = PrayTimesNotificationSettingsFragment.newInstance();
                    break;
                case BACKUP_RESTORE_MANAGE_SETTING:
                    newFragment = BackupRestoreFragment.newInstance(comeFromAutoBackup);
                    break;
                case MY_CALENDAR_MANAGE_SETTING:
                    // No fragment is built here, so newFragment stays null and the check below
                    // skips the transaction.
                    openEvnotroOccasionActivity();
                    break;
                case ALARM_EVENT_SETTING:
                    newFragment = AlarmEventFragment.newInstance();
                    break;
                case MANAGE_PRIVACY:
                    newFragment = ManagePrivacyFragment.newInstance();
                    break;
                case AZAN_LOG_REPORT:
                    newFragment = CyvaTorReportFragment.newInstance();
                    break;
                case SOUND_FRAGMENT:
                    newFragment = SoundFragment.newInstance(1, 0);
                    break;
                case ADVANCE_ADHAN_SETTING_FRAGMENT:
                    newFragment = action.equals("")
                            ? AdvanceSettingPrayTime_Frg.newInstance()
                            : AdvanceSettingPrayTime_Frg.newInstance(action, adhanScreenIndex);
                    break;
                // Unknown ids share this branch with MAIN_SETTING.
                case MAIN_SETTING:
                default:
                    newFragment = Manage_MainPage.newInstance();
                    break;
            }

            // Null only in the calendar case, where the activity is already finishing.
            if (newFragment != null)
                switchFragment(newFragment, false, tag, false);
        }
    }

    private void openEvnotroOccasionActivity() {
        Intent evnotroOccasionIntent = new Intent(this, EvnotroOccasionActivity.class);
        // finish() removes this activity, so leaving the calendar screen does not come back here.
        startActivity(evnotroOccasionIntent);
        this.finish();
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {

        // Only RESULT_OK is examined. Any exception here is caught and printed, including one from
        // a null data intent, so a bad result cannot crash the activity.
        if (resultCode == RESULT_OK) {
            String url;
            try {
                Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                if (uri != null) {
                    url = uri.toString();
                    RingtonePickResultHandler wrapper = new RingtonePickResultHandler(this, 4);
                    // The request code is forwarded unchanged, so the handler receives the code
                    // the picker was started with.
                    wrapper.onRingtonePicked(requestCode, url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // super runs for every result, cancelled ones included, after the ringtone handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        boolean flag = false;
        // Each SoundFragment is asked through manageBackPressed. A true result skips the default
        // back handling (popping the back stack or finishing).
        for (Fragment fragment : fragments) {
            try {
                if (fragment instanceof SoundFragment) {
                    flag = ((SoundFragment) fragment).manageBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!flag)
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initShowFragment commits into R.id.container.
        setLayoutView(2131558469, "View_Setting");
        initBundle();
        initShowFragment();
    }

    /**
     * Replaces whatever is in R.id.container and uses the tag both as the fragment tag and as the
     * back stack entry name. When setAnimation is true, four custom animations apply, in order:
     * enter, exit, pop enter and pop exit.
     */
    public void switchFragment(Fragment newFragment, boolean addToBackStack, String tag, boolean setAnimation) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (setAnimation)
            transaction.setCustomAnimations(2130772032, 2130772037, 2130772033, 2130772036);

        transaction.replace(R.id.container, newFragment, tag);

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        // commit() only schedules the transaction, so the new fragment is not attached when this
        // method returns.
        transaction.commit();

    }

    private Fragment manageFragmentOrientation() {
        // Returns null on a fresh start, because the fragment manager is still empty, and that
        // sends initShowFragment to its switch.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("");
        if (fragment == null)
            fragment = getSupportFragmentManager().findFragmentByTag(SIMPLE_SETTING);
        return fragment;
    }

    @Override
    public void onSwitch(
            Fragment newFragment,
            boolean addToBackStack,
            String tag,
            boolean setAnimation) {
        // Fragments that implement FragmentSwitchListener navigation call this method, and it
        // passes all four arguments to switchFragment unchanged.
        switchFragment(newFragment, addToBackStack, tag, setAnimation);
    }
}

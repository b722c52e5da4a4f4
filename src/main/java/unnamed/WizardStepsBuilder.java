/*
 * Builds the list of setup wizard pages still to show, skipping any whose key appears in
 * AppSettings' set of passed pages. Each kept page goes through addStep into three parallel lists,
 * so titles, fragments and keys share indexes. The order built is GPS, time, azan, notification
 * permission, permission, profile; the notification and permission pages also depend on stored
 * preferences.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import java.util.ArrayList;
import java.util.Set;

public class WizardStepsBuilder {
    public final Context context;
    /**
     * Resolved title strings, index-aligned with fragments and keys.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> keys = new ArrayList<>();

    /**
     * Each key is the string looked up in the passed-pages set for that page.
     */
    public enum WizardStep {
        GPS("gps"),
        TIME("time"),
        AZAN("azan"),
        PERMISSION("permission"),
        NOTIFICATION_PERMISSION("notificationPermission"),
        PROFILE("profile");
        
        public final String key;

        WizardStep(String key) {
            this.key = key;
        }
    }

    /**
     * Holds one topic, NEWS, with its own string key.
     */
    public enum WizardTopic {
        NEWS("news");
        
        public final String key;

        WizardTopic(String key) {
            this.key = key;
        }
    }

    /**
     * The pages in this order: GPS, time, azan, permission, profile, notification permission (the
     * older wizard's pages, or the newer WizardGpsFragment ... WizardNotificationPermissionFragment).
     */
    public WizardStepsBuilder(Context context, Fragment gpsWizardFragment, Fragment timeWizardFragment, Fragment wizardAzanFragment, Fragment permissionWizardFragment, Fragment profileWizardFragment, Fragment replaceCodeWizardFragment) {
        this.context = context;
        AppSettings preferences = AppSettings.getInstance(context);
        // Example: with gps and time already passed and default preferences, the keys list ends up
        // as azan, notificationPermission, permission, profile.
        Set<String> wizardPagesPassed = preferences.getWizardPagesPassed();
        WizardStep wizardStep = WizardStep.GPS;
        if (!wizardPagesPassed.contains(wizardStep.key)) {
            addStep(R.string.wizard_step_gps_name, gpsWizardFragment, wizardStep.key);
        }
        WizardStep wizardStep2 = WizardStep.TIME;
        if (!wizardPagesPassed.contains(wizardStep2.key)) {
            addStep(R.string.wizard_step_time_name, timeWizardFragment, wizardStep2.key);
        }
        WizardStep wizardStep3 = WizardStep.AZAN;
        if (!wizardPagesPassed.contains(wizardStep3.key)) {
            addStep(R.string.wizard_step_azan_name, wizardAzanFragment, wizardStep3.key);
        }
        WizardStep wizardStep4 = WizardStep.NOTIFICATION_PERMISSION;
        if (!wizardPagesPassed.contains(wizardStep4.key)) {
            context.getClass();
            AppSettings appPreferences = AppSettings.getInstance(context);
            // Added when notifyDate (default true), notifyEvents (default false) or prayer
            // notifications are on, or when notification permission is not enabled; with default
            // preferences notifyDate alone is enough.
            if (appPreferences.prefs.getBoolean("notifyDate", true) || appPreferences.prefs.getBoolean("notifyEvents", false) || appPreferences.isNotifyPray() || !NotificationPermissionUtil.isEnabled()) {
                // This page uses the sixth fragment argument, replaceCodeWizardFragment.
                addStep(R.string.wizard_step_notification_permission_name, replaceCodeWizardFragment, wizardStep4.key);
            }
        }
        WizardStep wizardStep5 = WizardStep.PERMISSION;
        // The permission page can also be hidden by storing false for
        // show_permissionSetting_in_wizard, which defaults to true.
        if (!wizardPagesPassed.contains(wizardStep5.key) && preferences.prefs.getBoolean("show_permissionSetting_in_wizard", true)) {
            addStep(R.string.wizard_step_permission_name, permissionWizardFragment, wizardStep5.key);
        }
        WizardStep wizardStep6 = WizardStep.PROFILE;
        // Profile depends only on whether it was already passed.
        if (wizardPagesPassed.contains(wizardStep6.key)) {
            return;
        }
        addStep(R.string.wizard_step_profile_name, profileWizardFragment, wizardStep6.key);
    }

    /**
     * Appends to all three lists in one call, which keeps their indexes aligned.
     */
    public final void addStep(int titleRes, Fragment fragment, String key) {
        this.fragments.add(fragment);
        this.titles.add(this.context.getString(titleRes));
        this.keys.add(key);
    }
}

package wizardsettings;

import android.content.Context;

import app.location3.AppSettings;

import com.prilavel.badesaba.R;

/**
 * The wizard's settings: the app settings that hold the chosen city and the wizard's progress.
 */
public final class WizardLocationSettings {
    public final AppSettings settings;

    public WizardLocationSettings(Context context) {
        this.settings = AppSettings.getInstance(context);
    }

    /** The step names that head the toolbar title of each wizard page, by the page's position. */
    public String[] getWizardPagesTitles(Context context) {
        return context.getResources().getStringArray(R.array.wizard_pages_titles);
    }
}

/*
 * Builds the prayer wizard's item list from the stored azan flags, the prayTimes name array and
 * two drawable tables. Each item pairs a name, its enabled flag and an active and an inactive
 * image. The list is published through items once, at construction.
 */
package unnamed;

import app.location3.AppSettings;

import android.app.Application;
import android.content.res.Resources;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

public class PrayerWizardViewModel extends BaseAndroidViewModel {
    public final ValueHolder4<List<PrayerWizardItem>> items = new ValueHolder4<>();
    public final PrayerWizardConfig config;
    /**
     * Array returned by getAzanOn; its indices line up with prayNames and both image tables.
     */
    public final boolean[] prayerEnabled;

    public PrayerWizardViewModel(Application application, PrayerWizardConfig config) {
        super(application);
        this.config = config;
        AppSettings preferences = config.preferences;
        prayerEnabled = preferences.getAzanOn();

        List<PrayerWizardItem> tmpItems = new ArrayList<>();
        Resources resources = config.context.getResources();
        String[] prayNames = resources.getStringArray(R.array.prayTimes);
        // Slot 3 repeats the zohr drawable; the loop never reads it, but it keeps later slots
        // aligned with prayerEnabled.
        int[] prayImages = {
                R.drawable.wizard_sobh_prayer
                , R.drawable.wizard_zohr_prayer
                , R.drawable.wizard_asr_prayer
                , R.drawable.wizard_zohr_prayer
                , R.drawable.wizard_maghrib_prayer
                , R.drawable.wizard_esha_prayer
        };
        int[] prayDeactivateImages = {
                R.drawable.wizard_sobh_deactive
                , R.drawable.wizard_zohr_deactive
                , R.drawable.wizard_asr_deactive
                , R.drawable.wizard_zohr_deactive
                , R.drawable.wizard_maghrib_deactive
                , R.drawable.wizard_esha_deactive
        };

        // Every flag index except 3 becomes an item, so six flags give five items from indices 0,
        // 1, 2, 4 and 5. prayerEnabled may have at most six entries, the length of the image
        // tables.
        for (int index = 0; index < prayerEnabled.length ; index++) {
            if (index != 3)
                tmpItems.add(new PrayerWizardItem(prayNames[index]
                        , prayerEnabled[index]
                        , prayImages[index]
                        , prayDeactivateImages[index]));
        }
        items.setValue(tmpItems);
    }
}

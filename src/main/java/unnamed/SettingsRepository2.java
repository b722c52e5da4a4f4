/*
 * Builds the list of settings items from flags held in AppSettings. The preferences object is
 * created on first use through a synchronized lazy value.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.Lazy;

import android.content.Context;

import java.util.ArrayList;

public final class SettingsRepository2 implements SettingsSource {
    public final Context context;
    public final AdhanRepository adhanRepository;
    public final ProfileAzanSettings azanSettings;
    public final Lazy preferences;

    public SettingsRepository2(Context context, RepeatLabelProvider repeatLabelProvider, AdhanRepository adhanRepository, ProfileAzanSettings profileAzanSettings) {
        this.context = context;
        this.adhanRepository = adhanRepository;
        this.azanSettings = profileAzanSettings;
        this.preferences = LazyFactory.createSynchronizedLazy(new DayOfWeekInitializer(this, 11));
    }

    public final ArrayList getItems() {
        ArrayList arrayList = new ArrayList();
        // The array must hold at least six flags: indexes 0, 1, 2, 4 and 5 become the azan,
        // reminder, notify, sound and vibrate items, and index 3 is not read.
        boolean[] azanOn = getPreferences().getAzanOn();
        arrayList.add(new SettingsItem.AzanItem(azanOn[0]));
        arrayList.add(new SettingsItem.ReminderItem(azanOn[1]));
        arrayList.add(new SettingsItem.NotifyItem(azanOn[2]));
        arrayList.add(new SettingsItem.SoundItem(azanOn[4]));
        arrayList.add(new SettingsItem.VibrateItem(azanOn[5]));
        return arrayList;
    }

    public final AppSettings getPreferences() {
        return (AppSettings) this.preferences.getValue();
    }
}

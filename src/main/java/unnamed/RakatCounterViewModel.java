/*
 * Drives a prayer rakat counter screen. It keeps the selected prayer and a step index, and posts
 * the image for each step plus the start and end images. Theme, touch mode, one-time help and
 * warnings reach the view through its ValueHolder4 fields. The constructor resets the count,
 * selects sobh and reads preferences once. After that, nextRakat advances the step, setPrayer
 * switches prayer (refusing mid-count), and resetCount restarts. Night mode is read from
 * preferences on every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class RakatCounterViewModel extends BaseAndroidViewModel {

    public final AutomateSettings repository;
    /**
     * -1 means not started, 0 through 7 index the step image list, and 100 marks a finished count.
     */
    public int currentRakat = -1;
    public long startTime = 0;
    public boolean isRunning = false;
    public String prayerName = "sobh";


    public final ValueHolder4 counterLiveData = new ValueHolder4();
    public final ValueHolder4 touchModeAlertLiveData = new ValueHolder4();
    public final ValueHolder4 fontSizeLiveData = new ValueHolder4();
    public final ValueHolder4 rakatTitleLiveData = new ValueHolder4();
    public final ValueHolder4 themeLiveData = new ValueHolder4();
    public final ValueHolder4 touchModeLiveData = new ValueHolder4();
    public final ValueHolder4 rakatBorderLiveData = new ValueHolder4();
    public final ValueHolder4 rakatHelpLiveData = new ValueHolder4();
    public final ValueHolder4 rakatSwipeLiveData = new ValueHolder4();
    public final ValueHolder4 touchModeWarningLiveData = new ValueHolder4();
    public final ValueHolder4 rakatFooterLiveData = new ValueHolder4();


    public RakatCounterViewModel(Application application, AutomateSettings automateSettings) {
        super(application);
        repository = automateSettings;
        resetCount();
        setPrayer("sobh");

        // Posts theme value 2 in night mode and 1 otherwise.
        if (isNightMode()) {
            themeLiveData.i(2);
        } else {
            themeLiveData.i(1);
        }


        Context context = automateSettings.context;
        // On the first run the flag is stored and a warning is posted instead of a touch mode.
        // Later runs post 2 when automateMode is true (its default) and 1 when it is false.
        boolean touchModeSet = SettingsStore.getInstance(context).preferences.getBoolean("istouchModeSetForDevicesWithoutSensor", false);

        if (touchModeSet) {
            boolean isAutomatedMode = SettingsStore.getInstance(automateSettings.context).preferences.getBoolean("automateMode", true);
            if (isAutomatedMode) {
                postTouchMode(2);
            } else {
                postTouchMode(1);
            }
        } else {
            PreferencesUtils.putBoolean(SettingsStore.getInstance(context).preferences, "istouchModeSetForDevicesWithoutSensor", true);
            touchModeWarningLiveData.i(true);
        }


        // Help is shown at most once. The first run shows the full help and clears
        // rakat_help_show; otherwise a pending rakat_help_update flag shows the update text once.
        // commit writes synchronously, so the flag is cleared before the text is posted.
        if (SettingsStore.getInstance(context).preferences.getBoolean("rakat_help_show", true)) {
            SharedPreferences.Editor editor = SettingsStore.getInstance(context).preferences.edit();
            editor.putBoolean("rakat_help_show", false);
            editor.commit();
            rakatHelpLiveData.i(HtmlText.fromHtml(63, context.getString(R.string.rakat_help)));
        } else if (SettingsStore.getInstance(context).preferences.getBoolean("rakat_help_update", false)) {
            SharedPreferences.Editor editor = SettingsStore.getInstance(context).preferences.edit();
            editor.putBoolean("rakat_help_update", false);
            editor.commit();
            rakatHelpLiveData.i(HtmlText.fromHtml(63, context.getString(R.string.rakat_help_after_update)));
        }


    }


    /**
     * Each prayer has a last index: 3 for sobh, 5 for maghreb, and 7 for zohr, asr and asha. For
     * sobh starting at -1, four calls post images 0 to 3 and the fifth sets the end state. After
     * that, 100 fails both tests, so further calls do nothing. An unknown prayerName matches no
     * case.
     */
    public final void nextRakat() {

        switch (prayerName) {
            case "sobh":
                if (currentRakat < 3) {
                    currentRakat++;
                    postCounter((PrayerNotification) this.getRakatImages().get(currentRakat));
                } else if (currentRakat == 3) {
                    showCountEnd();
                }
                break;
            case "maghreb":
                if (currentRakat < 5) {
                    currentRakat++;
                    postCounter((PrayerNotification) this.getRakatImages().get(currentRakat));
                } else if (currentRakat == 5) {
                    showCountEnd();
                }
                break;

            case "zohr":
            case "asr":
            case "asha":
                if (currentRakat < 7) {
                    currentRakat++;
                    postCounter((PrayerNotification) this.getRakatImages().get(currentRakat));
                } else if (currentRakat == 7) {
                    showCountEnd();
                }
                break;
        }
    }


    public final void setPrayer(String prayer) {
        // A running count (not -1 and not 100) may only be left on the current prayer's last
        // index. For example, zohr at 4 posts the alert and keeps zohr, while zohr at 7 switches.
        // In the constructor the count is -1, so this check is skipped.
        if (currentRakat != -1 && currentRakat != 100) {
            int currentRakatNum;

            switch (prayerName) {
                case "asha":
                case "zohr":
                case "asr":
                    currentRakatNum = 7;
                    break;
                case "maghreb":
                    currentRakatNum = 5;
                    break;
                default:
                    currentRakatNum = 3;
                    break;
            }

            if (currentRakatNum != currentRakat) {
                touchModeAlertLiveData.i(true);
                return;
            }
        }

        // Night and day differ only in the hint color and the border drawable.
        prayerName = prayer;
        PrayerTime data;
        if (isNightMode()) {
            data = new PrayerTime(R.color.white, R.drawable.bg_rectangle_rounded_dark_full,
                    R.color.gray_light, R.drawable.rakat_border_dark, prayerName);
        } else {
            data = new PrayerTime(R.color.white, R.drawable.bg_rectangle_rounded_dark_full,
                    R.color.gray_dark, R.drawable.rakat_border_light, prayerName);
        }
        rakatBorderLiveData.i(data);
        // Any successful switch restarts the count at -1 with the start image.
        resetCount();
    }


    public final void resetCount() {
        this.currentRakat = -1;
        if (isNightMode()) {
            postCounter(new PrayerNotification("", "", R.drawable.rakat_shomar_count_init_dark, false));
        } else {
            postCounter(new PrayerNotification("", "", R.drawable.rakat_shomar_count_init, false));
        }
    }


    public final void showCountEnd() {
        this.currentRakat = 100;
        if (isNightMode()) {
            postCounter(new PrayerNotification("", "", R.drawable.rakat_shomar_count_end_dark, false));
        } else {
            postCounter(new PrayerNotification("", "", R.drawable.rakat_shomar_count_end, false));
        }
    }


    public final boolean isNightMode() {
        return SettingsStore.getInstance(repository.context).preferences.getBoolean("NIGHT_MODE", false);
    }


    /**
     * Reloads the typed array on every call, picking it by the current night mode. Callers index
     * it with currentRakat up to 7, so it needs at least eight entries.
     */
    public final ArrayList getRakatImages() {

        if (this.isNightMode()) {
            Context context = repository.context;
            return RakatImageHelper.toNotificationList(context,
                    RakatImageHelper.readTypedArray(context.getResources().obtainTypedArray(R.array.fourRakatImageArrayDark)));
        } else {
            Context context = repository.context;
            return RakatImageHelper.toNotificationList(context,
                    RakatImageHelper.readTypedArray(context.getResources().obtainTypedArray(R.array.fourRakatImageArrayLight)));
        }
    }


    public final void postTouchMode(int touchMode) {
        touchModeLiveData.i(touchMode);
    }


    public final void postCounter(PrayerNotification counter) {
        counterLiveData.i(counter);
    }


}

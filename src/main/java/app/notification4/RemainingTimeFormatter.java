/*
 * Turns a PrefsConfig snapshot into a RemainingTimeText. Its width picks the current entry of the
 * notification name array and its height gives the minutes left. When enabled is false, two modes
 * move to the following entry and add a minute gap taken from colors. The minutes are split into
 * hours and minutes, converted with the snapshot's names digit table, stripped of one leading
 * zero, and placed into a string template. The template depends on which part is zero and which
 * constructor built the formatter.
 */
package app.notification4;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavel.badesaba.R;

import app.location3.AppSettings;
import model.RemainingTimeText;
import unnamed.PrefsConfig;
import app.text.StringUtils;

/**
 * Builds the remaining-time text for a widget or notification from the PrefsConfig snapshot. buildResult stores
 * what it builds in result and also returns it.
 */
public final class RemainingTimeFormatter {

    @Nullable
    public final PrefsConfig prayerTimes;
    public final boolean enabled;
    @NonNull
    public final Context context;
    /**
     * Starts at -1 and is overwritten on each buildResult that has a snapshot. When not -1 it
     * indexes the name array, so it must be a valid index there.
     */
    public int mode = -1;
    /**
     * True only from the four-argument constructor, whose widgetId is not stored. It selects the
     * clock-style template when both hours and minutes are nonzero.
     */
    public final boolean isPrimaryLayout;

    @Nullable
    public RemainingTimeText result;

    public RemainingTimeFormatter(@NonNull Context context, @Nullable PrefsConfig prayerTimes, Boolean enabled, int widgetId) {
        this.isPrimaryLayout = true;
        this.enabled = enabled;
        this.context = context;
        this.prayerTimes = prayerTimes;
    }

    public RemainingTimeFormatter(@NonNull Context context, @Nullable PrefsConfig prayerTimes, Boolean enabled) {
        this.isPrimaryLayout = false;
        this.enabled = enabled;
        this.context = context;
        this.prayerTimes = prayerTimes;
    }

    @Nullable
    public RemainingTimeText buildResult() {
        if (prayerTimes != null) {
            // The local mode shadows the field; the field may be adjusted below while the switch
            // still tests the snapshot's original value.
            int mode = prayerTimes.width;
            this.mode = mode;
            int offset = prayerTimes.height;
            // When disabled, mode 3 becomes 4 and mode 6 becomes 7, with the gap between the two
            // entries' colors values added to the offset; other modes are left unchanged.
            if (!enabled){
                switch (mode){
                    case 3:
                        this.mode = 4;
                        // Example: height 30, colors[3] 720 and colors[4] 900 give an offset of 30
                        // + 180 = 210.
                        offset += prayerTimes.colors[4] - prayerTimes.colors[3];
                        break;
                    case 6:
                        this.mode = 7;
                        int startSecond = prayerTimes.colors[7];
                        int endSecond = prayerTimes.colors[6];
                        int diff;
                        // Example: colors[7] 1200 and colors[6] 300 give 900, while 60 and 1380
                        // wrap to 60 + 60 = 120; equal values take the else branch and give 1440.
                        if (startSecond > endSecond){
                            diff = startSecond - endSecond;
                        }else {
                            // wraps past midnight (1440 minutes in a day)
                            diff = startSecond + (1440 - endSecond);
                        }
                        offset += diff;
                        break;
                }
            }
            Resources resources = context.getResources();
            // The array needs at least eight entries, since index 7 is read when mode is -1.
            String[] prayTimesName = resources.getStringArray(R.array.array_text_notification);

            // A next index (width) of -1 from the snapshot skips the countdown and shows the start text for name
            // index 7.
            if (this.mode != -1) {
                // An offset of exactly 0 gives the start text for the current name, with both
                // counts as plain "0" rather than local digits.
                if (offset == 0) {
                    String zero = "0";
                    result = new RemainingTimeText(context.getString(R.string.remaining_time_text_widget_start,
                            prayTimesName[this.mode], AppSettings.getInstance(context).getCity()), zero, zero, prayTimesName[this.mode]);
                } else {
                    String zero = "0";
                    //  accept offset value in minute
                    long minutesCount = offset;
                    // Example: offset 125 gives 2 hours and 5 minutes.
                    long hoursCount = minutesCount/60;
                    minutesCount = minutesCount%60;
                    String hours = String.valueOf(hoursCount);
                    String minutes = String.valueOf(minutesCount);

                    Pair<String,String> result;

                    // Both parts are padded to two characters before digit conversion, so "2" and
                    // "5" become "02" and "05".
                    result = hours.length() == 1 ? new Pair<>(zero + hours, minutes) :
                            new Pair<>(hours, minutes);
                    result = minutes.length() == 1 ? new Pair<>(result.first, zero + minutes) :
                            new Pair<>(result.first, minutes);

                    // Each digit character is replaced through the snapshot's names array, and
                    // other characters pass through.
                    hours = WidgetUpdater.toLocalDigits(result.first, prayerTimes.names);
                    minutes = WidgetUpdater.toLocalDigits(result.second, prayerTimes.names);

                    result = new Pair<>(hours, minutes);

                    hours = result.first;
                    // Drops one leading local zero from values longer than one character. "02"
                    // becomes "2" and "00" becomes a lone zero, which the checks below compare
                    // against; "10" is untouched.
                    if (hours.startsWith(WidgetUpdater.toLocalDigits(String.valueOf(0), prayerTimes.names)) && hours.length() > 1){
                       hours = hours.substring(1);
                    }
                    minutes = result.second;
                    if (minutes.startsWith(WidgetUpdater.toLocalDigits(String.valueOf(0), prayerTimes.names)) && minutes.length() > 1){
                        minutes = minutes.substring(1);
                    }

                    String zer = WidgetUpdater.toLocalDigits(String.valueOf(0), prayerTimes.names);
                    String txt;
                    // Zero hours selects the minutes-only template and zero minutes the hours-only
                    // one. Offset 0 was handled above, so both parts are not zero here.
                    if (hours.equals(zer)){
                        txt = context.getString(R.string.remaining_time_text_widget_hide_hour,
                                minutes, prayTimesName[this.mode],
                                AppSettings.getInstance(context).getCity());
                    }else if (minutes.equals(zer)){
                        txt = context.getString(R.string.remaining_time_text_widget_hide_minute,
                                hours, prayTimesName[this.mode],
                                AppSettings.getInstance(context).getCity());
                    }else {
                        // Only the primary-layout formatter uses the hours:minutes template, which
                        // leaves out the city.
                        if (isPrimaryLayout){
                            txt = context.getString(R.string.notification_time_adjusted,
                                    prayTimesName[this.mode],
                                    StringUtils.join(hours, ":", minutes));
                        }else {
                            txt = context.getString(R.string.remaining_time_text_widget_show_both,
                                    hours, minutes, prayTimesName[this.mode],
                                    AppSettings.getInstance(context).getCity());
                        }
                    }
                    // Hours and minutes are stored in local digits without padding, unlike the "0"
                    // strings of the start-text cases.
                    this.result = new RemainingTimeText(txt, hours, minutes, prayTimesName[this.mode]);
                }
            } else {
                String zer = "0";
                result = new RemainingTimeText(context.getString(R.string.remaining_time_text_widget_start,
                        prayTimesName[7],
                        AppSettings.getInstance(context).getCity()), zer, zer, prayTimesName[7]);
            }
        }else {
            // With no snapshot, the text and name are empty and both counts are "0"; mode keeps
            // whatever value it already had.
            result = new RemainingTimeText("", "0", "0", "");
        }
        // The same object is also kept in result, and a later call replaces it.
        return result;
    }
}

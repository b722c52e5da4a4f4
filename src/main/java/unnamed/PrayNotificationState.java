/*
 * Draws the notification's prayer-time rows. Each time's row is shown or removed according to the
 * azan flags. Every title and time string is rendered to a bitmap and set on an image view.
 * Separators then follow the same flags. Settings come from a lazily created, synchronized value.
 * One index walks the title ids, value ids, the title array and
 * UpdateServiceTime.configHolder.values, so position i in each must name the same prayer.
 * updateWidget only fills the RemoteViews it is given; pushing them to the notification is up to
 * its caller.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;
import android.graphics.Paint;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;
import com.prilavel.service.UpdateServiceTime;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Renders the prayer times into the remote views of the prayer-time notification
 * and shows or hides each time according to the settings.
 */
public final class PrayNotificationState {

    public final Context context;
    /**
     * Localized digit strings, read once at construction and used to replace the digits of
     * every rendered time.
     */
    public final String[] persianDigits;
    public final BitmapTextRenderer bitmapRenderer;
    public final NotificationPaintProvider paintProvider;
    public final Lazy settingsLazy;

    // Title views of layout_notification_pray_root, in prayer order
    public final int[] timeTitleIds = {
            R.id.iv_timeFajrTitle, R.id.iv_timeSunriseTitle,
            R.id.iv_timeZohrTitle, R.id.iv_timeAsrTitle,
            R.id.iv_timeSunsetTitle, R.id.iv_timeMaghribTitle,
            R.id.iv_timeIshaTitle, R.id.iv_timeMidnightTitle
    };

    /**
     * Image views for the rendered time strings, in the same order as timeTitleIds.
     */
    public final int[] timeValueIds = {
            R.id.iv_timeFajr, R.id.iv_timeSunrise,
            R.id.iv_timeZohr, R.id.iv_timeAsr,
            R.id.iv_timeSunset, R.id.iv_timeMaghrib,
            R.id.iv_timeIsha, R.id.iv_timeMidnight
    };

    public PrayNotificationState(Context context) {
        this.context = context;
        this.paintProvider = new NotificationPaintProvider(context, NotificationKind.PRAY_TIME_AND_EVENT);
        this.bitmapRenderer = new BitmapTextRenderer();

        String[] digits = context.getResources().getStringArray(R.array.persianDigits);
        this.persianDigits = digits;

        // The settings object is built on the first getValue and then reused, and concurrent
        // callers share that one instance.
        this.settingsLazy = Locator.createSynchronizedLazy(new LazyInitializer(this, 23));
    }

    public final void updateWidget(RemoteViews remoteViews) {
        // Handle visibility of time cells
        AzanFlags azanFlags = ((NotificationSettings) settingsLazy.getValue()).getAzanFlags();
        Map<Integer, Boolean> visibilityMap = MapUtils.mapOf(
                new KeyValuePair(R.id.rlFajr, azanFlags.fajr),
                new KeyValuePair(R.id.rlSunrise, azanFlags.sunrise),
                new KeyValuePair(R.id.rlAsr, azanFlags.asr),
                new KeyValuePair(R.id.rlSunset, azanFlags.sunset),
                new KeyValuePair(R.id.rlMaghrib, azanFlags.maghrib),
                new KeyValuePair(R.id.rlMidnight, azanFlags.midnight),
                new KeyValuePair(R.id.rlZohr, azanFlags.zohr),
                new KeyValuePair(R.id.rlIsha, azanFlags.isha)
        );

        for (Map.Entry<Integer, Boolean> entry : visibilityMap.entrySet()) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a disabled time takes no space in the
            // layout.
            remoteViews.setViewVisibility(entry.getKey(), entry.getValue() ? 0 : 8);
        }

        // Render titles and values
        String[] titles = context.getResources().getStringArray(R.array.prayTimeCalendar);

        // The loop indexes timeTitleIds, timeValueIds and the times array by i. The title array
        // may therefore hold at most eight entries, and times must have at least as many entries
        // as titles.
        for (int i = 0, len = titles.length; i < len; ++i) {
            String title = titles[i];

            // A new paint is made for each row and shared by its title and value, so both render
            // with the same style at size 28.
            Paint basePaint = paintProvider.createPaint();

            // Set title image
            remoteViews.setImageViewBitmap(
                    timeTitleIds[i],
                    BitmapTextRenderer.renderLabelWithAlign(
                            bitmapRenderer,
                            basePaint,
                            title,
                            28
                    )
            );

            // Format and set current time; short times get a leading zero, all get Persian digits
            String time = UpdateServiceTime.configHolder.values[i];
            // Only times shorter than five characters are padded: "5:30" becomes "05:30". Every
            // time, including a five-character one such as "12:10", then goes through
            // localizeDigits.
            if (time.length() < 5) {
                time = '0' + time;
            }
            new WidgetAlarmUtils();
            String localized = WidgetAlarmUtils.localizeDigits(
                    time,
                    persianDigits);
            time = localized;

            remoteViews.setImageViewBitmap(
                    timeValueIds[i],
                    BitmapTextRenderer.renderLabelWithAlign(
                            bitmapRenderer,
                            basePaint,
                            time,
                            28
                    )
            );
        }

        // Handle visibility of separators
        AzanFlags flags = ((NotificationSettings) settingsLazy.getValue()).getAzanFlags();
        Map<Integer, Boolean> highlightMap = MapUtils.mapOf(
                new KeyValuePair(R.id.iv_timeFajrSeparator, flags.fajr),
                new KeyValuePair(R.id.iv_timeSunriseSeparator, flags.sunrise),
                new KeyValuePair(R.id.iv_timeZohrSeparator, flags.zohr),
                new KeyValuePair(R.id.iv_timeAsrSeparator, flags.asr),
                new KeyValuePair(R.id.iv_timeSunsetSeparator, flags.sunset),
                new KeyValuePair(R.id.iv_timeMaghribSeparator, flags.maghrib),
                new KeyValuePair(R.id.iv_timeIshaSeparator, flags.isha),
                new KeyValuePair(0, flags.midnight) // midnight has no separator view
        );

        for (Map.Entry<Integer, Boolean> entry : highlightMap.entrySet()) {
            remoteViews.setViewVisibility(entry.getKey(), entry.getValue() ? 0 : 8);
        }

        // Hide the separator of the last visible time
        Map.Entry<Integer, Boolean> entry = null;
        // Keeps the last entry, in the map's iteration order, whose flag is set, so the separator
        // after the final shown time is hidden.
        for (Map.Entry<Integer, Boolean> e : highlightMap.entrySet()) {
            if (e.getValue()) {
                entry = e;
            }
        }

        if (entry != null) {
            remoteViews.setViewVisibility(entry.getKey(), 8);
        } else {
            // Reached when every azan flag is false; all rows and separators are already hidden.
        }
    }
}

/*
 * Groups single calls to newer platform APIs: color space fields of bitmap decode options, the
 * availability notification channel, exported receiver registration, and java.time conversion to a
 * UTC offset and to an ISO date string.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class PlatformApi {

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace sRGB) {
        options.inPreferredColorSpace = sRGB;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    /**
     * Creates the channel under the same fixed ID that getNotificationChannel looks up, so the two
     * IDs must stay equal.
     */
    public static NotificationChannel createNotificationChannel(String channelName) {
        return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getNotificationChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Context.RECEIVER_EXPORTED
        int flags = 2;

        context.registerReceiver(receiver, filter, flags);
    }

    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        ZoneOffset offset = ZoneOffset.UTC;
        // The result is the same instant, shown at offset zero.
        return instant.atOffset(offset);
    }

    public static String formatIsoDate(LocalDateTime dateTime) {
        // Keeps only the year-month-day part and drops the time.
        return dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }
}

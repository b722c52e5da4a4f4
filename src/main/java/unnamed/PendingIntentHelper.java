package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Activity and broadcast PendingIntents that are immutable from API 23 on unless the caller asks
 * for a mutable one (33554432, FLAG_MUTABLE, which a widget's list template needs); without flags
 * they update the current one (134217728, FLAG_UPDATE_CURRENT).
 */
public final class PendingIntentHelper {

    private PendingIntentHelper() {
    }

    /** On API 23 and up, 67108864 (FLAG_IMMUTABLE) is or-ed into the caller's flags unless they hold FLAG_MUTABLE. */
    private static int immutable(int flags) {
        return (flags & 33554432) == 0 ? flags | 67108864 : flags;
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent, immutable(flags));
        } else {
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        }
        return pendingIntent;
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent) {
        return getActivity(context, requestCode, intent, 134217728);
    }

    public static PendingIntent getActivity(Context context, Intent intent) {
        return getActivity(context, 0, intent);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, immutable(flags));
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
        }
        return pendingIntent;
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent) {
        return getBroadcast(context, requestCode, intent, 134217728);
    }

    public static PendingIntent getBroadcast(Context context, Intent intent) {
        return getBroadcast(context, 0, intent);
    }
}

package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

/**
 * Activity and broadcast PendingIntents that are immutable from API 23 on unless the caller asks
 * for a mutable one (FLAG_MUTABLE, which a widget's list template needs); without flags
 * they update the current one (FLAG_UPDATE_CURRENT).
 */
public final class PendingIntentHelper {

    private PendingIntentHelper() {
    }

    /** On API 23 and up, FLAG_IMMUTABLE is or-ed into the caller's flags unless they hold FLAG_MUTABLE. */
    private static int immutable(int flags) {
        return (flags & PendingIntent.FLAG_MUTABLE) == 0 ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent, immutable(flags));
        } else {
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        }
        return pendingIntent;
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent) {
        return getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent getActivity(Context context, Intent intent) {
        return getActivity(context, 0, intent);
    }

    /**
     * An activity PendingIntent that its creator allows to start the activity from the background
     * (on API 34 and up): a popup or reminder opened from a notification while the app is not in
     * front.
     */
    public static PendingIntent getActivityStartedInBackground(Context context, int requestCode, Intent intent) {
        int sdkInt = Build.VERSION.SDK_INT;
        PendingIntent pendingIntent;
        if (sdkInt >= Build.VERSION_CODES.M) {
            Bundle bundle;
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityOptions options = ActivityOptions.makeBasic();
                AndroidApiCompat.setBackgroundStartMode(options);
                bundle = options.toBundle();
            } else {
                bundle = null;
            }
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, bundle);
        } else {
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, immutable(flags));
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
        }
        return pendingIntent;
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent) {
        return getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent getBroadcast(Context context, Intent intent) {
        return getBroadcast(context, 0, intent);
    }
}

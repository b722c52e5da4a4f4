package app.support;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.prilavel.badesaba.R;

import app.date.StructDate;
import app.date.TimeOfDay;
import app.di4.AppContextProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import unnamed.FontProvider;
import unnamed.MessageUtils;

/**
 * The app's shared helpers under one name: Hilt's fragment checks, the app's typefaces (loaded
 * once from res/font with the application context), location permissions, the notification
 * channel check and the manual backups' names.
 */
public final class AppUtils {


    private AppUtils() {
    }

    public static boolean isFragmentContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkArgument(expression, errorMessageTemplate, args);
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkState(expression, errorMessageTemplate, args);
    }

    public static Typeface getLightTypeface() {
        return FontProvider.getLightTypeface();
    }

    public static Typeface getRegularTypeface() {
        return FontProvider.getRegularTypeface();
    }

    public static Typeface getTypeface() {
        return FontProvider.getTypeface();
    }

    public static Typeface getMediumTypeface() {
        return FontProvider.getMediumTypeface();
    }

    public static Typeface getIconTypeface() {
        return FontProvider.getIconTypeface();
    }

    public static Toast makeToast(Context context, String message) {
        return MessageUtils.makeToast(context, message);
    }

    /** Fine location, with coarse location as well when withCoarse is set. */
    public static String[] getLocationPermissions(boolean withCoarse) {
        if (withCoarse) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** False when the user has turned the channel off; channels exist from Android 8 on. */
    public static boolean isNotificationChannelEnabled(String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationManager manager = (NotificationManager) AppContextProvider.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    /** Tells that a channel is off and offers the app's notification settings. */
    public static void showNotificationChannelDisabledDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    activity.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** "Manual_year_month_day_hour_minute", the name of a manual backup's files. */
    public static String buildManualTag(StructDate date, TimeOfDay time) {
        return "Manual_" + date.year + "_" + date.month + "_" + date.day + "_"
                + time.hour + "_" + time.minute;
    }

    /** The same name as buildManualTag; the two kinds of backup file differ by extension. */
    public static String buildManualLabel(StructDate date, TimeOfDay time) {
        return buildManualTag(date, time);
    }
}

package com.prilavel.permission.notification.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.prilavel.badesaba.R;
import com.prilavel.permission.notification.NotificationPermissionBottomSheet;

import app.di4.AppContextProvider;
import app.location3.AppSettings;
import dialog.DialogBuilder;
import dialog.WarningDialog;
import unnamed.PermissionChecker2;

/**
 * Whether the app may post notifications: the runtime permission from API 33 on, the user's switch
 * before that; and whether one channel is on.
 */
public final class NotificationPermissionUtil {

    private NotificationPermissionUtil() {
    }

    /**
     * True if any of the three notifications is on in the settings. Date notifications default to
     * on and event notifications default to off.
     */
    public static boolean isAnyNotificationOn(Context context) {
        AppSettings instance = AppSettings.getInstance(context);
        return instance.prefs.getBoolean("notifyDate", true) || instance.prefs.getBoolean("notifyEvents", false) || instance.isNotifyPray();
    }

    public static boolean isEnabled() {
        Context appContext = AppContextProvider.getAppContext();
        // On API 33 and up, the POST_NOTIFICATIONS permission is checked instead of the manager's
        // enabled flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionChecker2.hasPermissions(appContext, new String[]{"android.permission.POST_NOTIFICATIONS"});
        }
        return NotificationManagerCompat.from(appContext).areNotificationsEnabled();
    }

    public static boolean isChannelEnabled(String channelId) {
        NotificationManagerCompat compat = NotificationManagerCompat.from(AppContextProvider.getAppContext());
        if (!compat.areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An empty channel id counts as disabled, while an id with no channel yet counts as
            // enabled. Importance 0 counts as disabled.
            if (channelId.length() <= 0) {
                return false;
            }
            NotificationChannel notificationChannel = compat.getNotificationChannel(channelId);
            if (notificationChannel == null) {
                return true;
            }
            return notificationChannel.getImportance() != 0;
        }
        return compat.areNotificationsEnabled();
    }

    /** Notifications allowed and, from API 26 on, no channel of the app switched off. */
    public static boolean areAllChannelsEnabled() {
        if (!isEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationManagerCompat compat = NotificationManagerCompat.from(AppContextProvider.getAppContext());
        // On API 26 and up, a single channel with importance 0 makes the whole result false, even
        // if the others are enabled.
        for (NotificationChannel channel : compat.getNotificationChannels()) {
            if (channel.getImportance() == 0) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's system settings page, where its notifications are switched on. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * The warning that a feature needs notifications, with the feature's name in the message; it
     * stays until a button is pressed, and its confirm button asks for them (requestNotifications).
     */
    public static void showPermissionNeededDialog(Activity activity, String featureName) {
        DialogBuilder builder = new DialogBuilder();
        new WarningDialog(activity, builder);
        builder.message = activity.getString(R.string.notification_permission_needed, featureName);
        builder.positiveText = activity.getString(R.string.notification_permission_allow);
        builder.negativeText = activity.getString(R.string.notification_permission_later);
        builder.cancelable = false;
        builder.positiveListener = () -> requestNotifications(activity);
        builder.show();
    }

    /**
     * From API 33 on, asks for POST_NOTIFICATIONS while it is not granted; otherwise (notifications
     * switched off by the user, or below 33) opens the app's settings page.
     */
    public static void requestNotifications(Activity activity) {
        String permission = "android.permission.POST_NOTIFICATIONS";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isEnabled()
                && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1000);
        } else {
            openAppSettings(activity);
        }
    }

    /**
     * From API 33 on, shows the settings sheet when a rationale is due, else asks for
     * POST_NOTIFICATIONS while it is not granted; below 33 always shows the sheet. The activity
     * must be an AppCompatActivity.
     */
    public static void requestNotificationPermission(Activity activity) {
        String permission = "android.permission.POST_NOTIFICATIONS";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, 1000);
            }
            return;
        }
        // The sheet that leads to the app's settings page.
        FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        NotificationPermissionBottomSheet sheet = new NotificationPermissionBottomSheet();
        sheet.setArguments(new Bundle());
        sheet.show(fragmentManager, null);
    }
}

/*
 * Answers whether the app may post notifications and wraps a few NotificationManager channel
 * calls, choosing the platform call by SDK level. From API 24 it asks NotificationManager
 * directly. Below that it reaches AppOpsManager.checkOpNoThrow through reflection and checks the
 * post-notification op for this app's uid and package. The nested Api24Impl and Api26Impl classes
 * keep each newer call in its own method, so older devices never run those calls inline.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;

public final class NotificationManagerCompat {
    public final Context context;
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    /**
     * Takes a NotificationManager the caller has already obtained, instead of looking one up from
     * the context.
     */
    public NotificationManagerCompat(NotificationManager notificationManager, Context context) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    /**
     * Looks the manager up from the given context through the private constructor; every call
     * makes a new wrapper.
     */
    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public static class Api24Impl {
        private Api24Impl() {
        }

        public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
            return notificationManager.areNotificationsEnabled();
        }
    }

    public static class Api26Impl {
        private Api26Impl() {
        }

        public static void createChannel(NotificationManager notificationManager, NotificationChannel notificationChannel) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        public static NotificationChannel getChannel(NotificationManager notificationManager, String channelId) {
            return notificationManager.getNotificationChannel(channelId);
        }

        public static List getChannels(NotificationManager notificationManager) {
            return notificationManager.getNotificationChannels();
        }
    }

    private NotificationManagerCompat(Context context) {
        this.context = context;
        // "notification" is the string value of Context.NOTIFICATION_SERVICE.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final boolean isNotificationEnabled() {
        boolean enabled;
        NotificationManager notificationManager;
        boolean areNotificationsEnabled;
        // API 24 added NotificationManager.areNotificationsEnabled, so newer devices skip the
        // reflection path entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationManager = this.notificationManager;
            areNotificationsEnabled = Api24Impl.areNotificationsEnabled(notificationManager);
            return areNotificationsEnabled;
        }
        Context context = this.context;
        // "appops" is the value of Context.APP_OPS_SERVICE; the op is checked for the app's own
        // uid and the package name of its application context.
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        int i = applicationInfo.uid;
        try {
            Class<?> cls = Class.forName(AppOpsManager.class.getName());
            Class[] parameterTypes = new Class[3];
            // Matches the checkOpNoThrow(int op, int uid, String packageName) signature: two ints,
            // then a String.
            parameterTypes[1] = parameterTypes[0] = int.class;
            parameterTypes[2] = String.class;
            Method method = cls.getMethod("checkOpNoThrow", parameterTypes);
            // OP_POST_NOTIFICATION is a static field, so the argument to get is ignored and the op
            // code is read from the class itself.
            Integer num = (Integer) cls.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
            num.getClass();
            // checkOpNoThrow returns a mode; any mode but MODE_ALLOWED, such as ignored or errored,
            // counts as notifications disabled.
            if (((Integer) method.invoke(appOpsManager, num, Integer.valueOf(i), packageName)).intValue() != AppOpsManager.MODE_ALLOWED) {
                enabled = false;
                return enabled;
            }
            enabled = true;
            return enabled;
        } catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException | RuntimeException | InvocationTargetException | IllegalAccessException unused) {
            return true;
        }
    }
}

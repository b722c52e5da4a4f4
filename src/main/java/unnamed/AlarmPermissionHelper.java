/*
 * Decides whether the app can deliver alarm-driven notifications and, when it cannot, steers the
 * user toward granting it. hasAlarmPermission combines several checks: the notification switch,
 * the exact-alarm check on AlarmManager, the ae3 and bja checks and, from SDK 35, a reflective
 * autostart query. requestAlarmPermission calls it and reports the outcome to the Mapper as TRUE
 * or FALSE. The permissionRequested flag is the only mutable state. A failing request opens the
 * permissions screen and sets the flag. Once it is set and notifications are enabled, later
 * failing requests fall back to checking the adhan notification channel.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;


import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.prilavel.badesaba.R;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import java.lang.reflect.Method;

import autostart.AutoStartState;

public final class AlarmPermissionHelper {

    /**
     * Used for the system services, the package name and the permissions-screen intent; fixed for
     * the helper's life.
     */
    public final Context context;
    /**
     * Starts false and is set by a request that launches the permissions screen; nothing in this
     * class clears it.
     */
    public boolean permissionRequested;

    public AlarmPermissionHelper(Context context) {
        // getClass on a null context throws NullPointerException, so a null argument fails at
        // construction.
        context.getClass();
        this.context = context;
    }

    /**
     * Returns false only when the reflective query reports autostart as disabled. A missing class,
     * a missing method, an empty property value or an unexpected answer all count as allowed.
     */
    public final boolean isMiuiAutoStartAllowed() {
        try {
            SystemPropertiesHelper.INSTANCE.getClass();
            Class<?> propertiesClass = Class.forName("android.os.SystemProperties");
            boolean allowed = true;
            // Reads a system property through SystemProperties.get by reflection; an empty value
            // ends the check early with true.
            Object propertyValue = propertiesClass.getMethod("get", String.class).invoke(propertiesClass, "");
            propertyValue.getClass();
            if (TextUtils.isEmpty((String) propertyValue)) {
                return true;
            }
            Integer autoStartResult = null;
            Class<?> appOpsClass = null;
            try {
                appOpsClass = Class.forName("android.miui.AppOpsUtils");
            } catch (ClassNotFoundException e) {
                // not a MIUI build
            }
            AutoStartState state;
            if (appOpsClass == null) {
                state = AutoStartState.NO_INFO;
            } else {
                Method autoStartMethod;
                try {
                    // Looked up as a declared method and opened with setAccessible so it can be
                    // called even if not public; if it is absent the state is NO_INFO rather than
                    // an error.
                    autoStartMethod = appOpsClass.getDeclaredMethod("getApplicationAutoStart", Context.class, String.class);
                    autoStartMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    autoStartMethod = null;
                }
                if (autoStartMethod == null) {
                    state = AutoStartState.NO_INFO;
                } else {
                    Context context = this.context;
                    // Invoked as a static method with the context and its package name; a
                    // non-Integer answer leaves autoStartResult null, which maps to
                    // UNEXPECTED_RESULT.
                    Object returned = autoStartMethod.invoke(null, context, context.getPackageName());
                    if (returned instanceof Integer) {
                        autoStartResult = (Integer) returned;
                    }
                    if (autoStartResult != null) {
                        // 0 maps to ENABLED, 1 to DISABLED, and any other value to
                        // UNEXPECTED_RESULT.
                        int intValue = autoStartResult;
                        if (intValue != 0) {
                            if (intValue != 1) {
                                state = AutoStartState.UNEXPECTED_RESULT;
                            } else {
                                state = AutoStartState.DISABLED;
                            }
                        } else {
                            state = AutoStartState.ENABLED;
                        }
                    } else {
                        state = AutoStartState.UNEXPECTED_RESULT;
                    }
                }
            }
            AutoStartState enabled = AutoStartState.ENABLED;
            // The condition reduces to state == DISABLED. For example, ENABLED fails the second
            // test and NO_INFO fails the first, so both return allowed (true).
            return (state == enabled || state == AutoStartState.DISABLED) && state != enabled ? false : allowed;
        } catch (Throwable thrown) {
            // Reflection failures such as InvocationTargetException propagate unchecked instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when every check passes: notifications are enabled, an AlarmManager exists and can
     * schedule exact alarms, and ae3(context).a() holds. When bja.c() holds, bja.b must also not
     * be FALSE and, from SDK 35, autostart must be allowed. A null result from bja.b does not
     * block.
     */
    public final boolean hasAlarmPermission() {
        if (NotificationPermissionUtil.isEnabled()) {
            Context context = this.context;
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            boolean canSchedule;
            // With no AlarmManager exact alarms cannot be scheduled, so the check fails.
            if (alarmManager == null) {
                canSchedule = false;
            } else {
                AlarmScheduler2.INSTANCE.getClass();
                canSchedule = AlarmScheduler2.canScheduleExactAlarms(alarmManager);
            }
            if (canSchedule && new ae3(context).a()) {
                bja deviceInfo = bja.a;
                deviceInfo.getClass();
                if (bja.c()) {
                    deviceInfo.getClass();
                    // areEqual against Boolean.FALSE means only an explicit FALSE blocks.
                    // Short-circuit evaluation runs the autostart query only on SDK 35 or later.
                    if (Intrinsics.areEqual(bja.b(context), Boolean.FALSE) || Build.VERSION.SDK_INT >= 35 && !isMiuiAutoStartAllowed()) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * mapper receives exactly one value per call, before any dialog or screen is shown; with
     * shouldCheck false it simply gets TRUE.
     */
    public final void requestAlarmPermission(FragmentActivity hostActivity, boolean shouldCheck, Mapper mapper) {
        if (shouldCheck && !hasAlarmPermission()) {
            // After the permissions screen has been opened, a still-missing permission is judged
            // by the adhan channel alone. An enabled channel counts as success; otherwise a dialog
            // explains what is needed.
            if (NotificationPermissionUtil.isEnabled() && this.permissionRequested) {
                String channelId = hostActivity.getString(R.string.azan_notify_channel_id);
                channelId.getClass();
                if (NotificationPermissionUtil.isChannelEnabled(channelId)) {
                    mapper.apply(Boolean.TRUE);
                    return;
                }
                mapper.apply(Boolean.FALSE);
                String message = hostActivity.getString(R.string.permission_alert_adhan_alarm);
                message.getClass();
                NotificationPermissionUtil.showPermissionNeededDialog(hostActivity, message);
                return;
            }
            // On the first failure, or on any failure while notifications are disabled, the
            // request reports FALSE, records the attempt and opens the permissions screen.
            mapper.apply(Boolean.FALSE);
            this.permissionRequested = true;
            hostActivity.startActivity(new Intent(this.context, AzanAndAlarmsPermissionsActivity.class));
            return;
        }
        // The permission is granted, but the adhan notification channel may still be turned off;
        // that case also reports FALSE and shows the dialog.
        if (shouldCheck) {
            String channelId = hostActivity.getString(R.string.azan_notify_channel_id);
            channelId.getClass();
            if (!NotificationPermissionUtil.isChannelEnabled(channelId)) {
                mapper.apply(Boolean.FALSE);
                String message = hostActivity.getString(R.string.permission_alert_adhan_alarm);
                message.getClass();
                NotificationPermissionUtil.showPermissionNeededDialog(hostActivity, message);
                return;
            }
        }
        mapper.apply(Boolean.TRUE);
    }

    // Rethrows checked exceptions from the reflective calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

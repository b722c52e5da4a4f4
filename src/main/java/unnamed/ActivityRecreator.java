/*
 * Recreates an Activity, or hands it to ProcessFinisher, when posted as a Runnable, with the
 * behaviour chosen by the mode fixed at construction. For mode 0 on older Android releases it
 * reads private activity state through the reflective handles in RecreateReflection. It registers
 * lifecycle callbacks and posts work to the shared main-thread handler around the restart. Any
 * failure along that path falls back to a plain recreate() call.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import java.lang.reflect.Method;

import org.acra.util.ProcessFinisher;

/**
 * Runs as a one-shot task; the mode passed to the constructor decides whether run() restarts the
 * activity or finishes it.
 */
public final class ActivityRecreator implements Runnable {
    public final Activity mActivity;
    public final int mMode;
    public ActivityRecreator(Activity activity, int mode) {
        this.mMode = mode;
        this.mActivity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.mActivity;
        switch (this.mMode) {
            // Mode 0 restarts the activity, but only if it is not already finishing; a finishing
            // activity is left alone.
            case 0:
                if (!activity.isFinishing()) {
                    Handler handler = RecreateReflection.mainHandler;
                    Method method = RecreateReflection.recreateMethod;
                    int i = Build.VERSION.SDK_INT;
                    // From API 28 on, the plain recreate() call is used with no reflection at all.
                    if (i >= 28) {
                        activity.recreate();
                        return;
                    }
                    boolean isOreo = false;
                    // Reflection is skipped, and the plain recreate at the bottom is used, when
                    // API 26/27 lacks the reflective method or when neither legacy handle was
                    // resolved.
                    if (!((i == 26 || i == 27) && method == null) && (RecreateReflection.legacyField != null || RecreateReflection.legacyMethod != null)) {
                        try {
                            Object token = RecreateReflection.tokenField.get(activity);
                            // A null token or a null record also drops through to the plain
                            // recreate below.
                            if (token != null) {
                                Object record = RecreateReflection.recordField.get(activity);
                                if (record != null) {
                                    Application application = activity.getApplication();
                                    RecreateReflection.ActivityCallbacks activityCallbacks = new RecreateReflection.ActivityCallbacks(activity);
                                    // The callbacks are registered before the restart is triggered
                                    // so they can observe the lifecycle events it produces.
                                    application.registerActivityLifecycleCallbacks(activityCallbacks);
                                    handler.post(new RecreateTask(activityCallbacks, token));
                                    if (i == 26 || i == 27) {
                                        isOreo = true;
                                    }
                                    try {
                                        if (isOreo) {
                                            // On API 26/27 the reflected method is called on the
                                            // record with the token followed by fixed placeholder
                                            // arguments, instead of recreate().
                                            method.invoke(record, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                        } else {
                                            activity.recreate();
                                        }
                                        return;
                                    } finally {
                                        // Runs on every exit from the inner try, success or throw,
                                        // so the callbacks are always queued for unregistration on
                                        // the main handler.
                                        handler.post(new UnregisterTask(application, activityCallbacks));
                                    }
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    activity.recreate();
                    return;
                }
                return;
            // Every mode other than 0 hands the activity to ProcessFinisher instead of restarting
            // it.
            default:
                ProcessFinisher.a(activity);
                return;
        }
    }
}

/*
 * Reacts to three kinds of values delivered to LorsaNoStepActivity, chosen by the eventType fixed at
 * construction. Type 0 saves the step count when a StepCounterService is present. Type 1 restarts
 * or stops the step service depending on the notification status. Any other type checks whether
 * StepCounterService is already running, and either binds to it or marks the view model's service
 * status as STOPPED.
 */
package unnamed;

import android.app.ActivityManager;

import com.prilavel.lorsano.service.StepCounterService;

import com.prilavel.lorsano.ui.notification.LorsaNoNotificationBuilder;

public final class LorsaNoStateObserver implements ResultCallback9 {
    public final int eventType;
    public final LorsaNoStepActivity activity;

    public LorsaNoStateObserver(LorsaNoStepActivity lorsaNoActivity, int eventType) {
        this.eventType = eventType;
        this.activity = lorsaNoActivity;
    }

    @Override
    public final void deliver(Object obj) {
        int type = this.eventType;
        LorsaNoStepActivity lorsaNoActivity = this.activity;
        switch (type) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int i = LorsaNoStepActivity.DEFAULT_VALUE;
                StepCounterService stepCounterService = lorsaNoActivity.stepCounterService;
                // Nothing happens when stepCounterService is null.
                if (stepCounterService != null) {
                    stepCounterService.saveStepCount();
                    return;
                }
                return;
            }
            case 1: {
                LorsaNoNotificationBuilder.NotificationStatus notificationStatus =
                        (LorsaNoNotificationBuilder.NotificationStatus) obj;
                int i = LorsaNoStepActivity.DEFAULT_VALUE;
                // On IN_PROGRESS the service is first unbound, stopped and its intent cleared.
                // Then the intent is ensured again, bound if no connection exists, and started.
                // Every other status only unbinds and stops it.
                if (notificationStatus.name().equals(LorsaNoNotificationBuilder.NotificationStatus.IN_PROGRESS.name())) {
                    lorsaNoActivity.ensureServiceIntent();
                    lorsaNoActivity.unbindStepService();
                    lorsaNoActivity.stopService(lorsaNoActivity.serviceIntent);
                    lorsaNoActivity.serviceIntent = null;
                    lorsaNoActivity.ensureServiceIntent();
                    if (lorsaNoActivity.serviceConnection == null) {
                        StepCounterServiceConnection stepCounterServiceConnection = new StepCounterServiceConnection(lorsaNoActivity);
                        lorsaNoActivity.serviceConnection = stepCounterServiceConnection;
                        // The flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service
                        // if needed. The connection is kept in serviceConnection so later calls do
                        // not bind twice.
                        lorsaNoActivity.bindService(lorsaNoActivity.serviceIntent, stepCounterServiceConnection, 1);
                    }
                    lorsaNoActivity.startService(lorsaNoActivity.serviceIntent);
                    return;
                }
                lorsaNoActivity.ensureServiceIntent();
                lorsaNoActivity.unbindStepService();
                lorsaNoActivity.stopService(lorsaNoActivity.serviceIntent);
                lorsaNoActivity.serviceIntent = null;
                return;
            }
            default: {
                Void ignored = (Void) obj;
                int i = LorsaNoStepActivity.DEFAULT_VALUE;
                // Integer.MAX_VALUE asks for every running service. Only entries whose class name
                // equals StepCounterService are acted on.
                for (ActivityManager.RunningServiceInfo info : ((ActivityManager) lorsaNoActivity.getSystemService("activity"))
                        .getRunningServices(Integer.MAX_VALUE)) {
                    if (!StepCounterService.class.getName().equals(info.service.getClassName())) {
                        continue;
                    }
                    lorsaNoActivity.ensureServiceIntent();
                    if (lorsaNoActivity.serviceConnection == null) {
                        StepCounterServiceConnection stepCounterServiceConnection2 = new StepCounterServiceConnection(lorsaNoActivity);
                        lorsaNoActivity.serviceConnection = stepCounterServiceConnection2;
                        lorsaNoActivity.bindService(lorsaNoActivity.serviceIntent, stepCounterServiceConnection2, 1);
                    }
                    // Returns at the first match and binds only if no connection exists yet, so
                    // the status is left unchanged when the service is running.
                    return;
                }
                // Reached only when no running service matched, so the view model is told the step
                // service is stopped.
                lorsaNoActivity.viewModel.serviceStatus.d(LorsaNoNotificationBuilder.NotificationStatus.STOPPED);
                return;
            }
        }
    }
}

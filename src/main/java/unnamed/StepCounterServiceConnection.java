/*
 * Connects LorsaNoStepActivity to the in-process StepCounterService. On connect it stores the service
 * in the activity, installs a PlaybackHolder as the step callback and marks the activity bound. It
 * then saves the count and pushes the current step count once, so the screen shows a value
 * straight away. Disconnect only clears the bound flag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.prilavel.lorsano.service.StepCounterService;


public class StepCounterServiceConnection implements ServiceConnection {
    public final LorsaNoStepActivity activity;

    public StepCounterServiceConnection(LorsaNoStepActivity lorsaNoActivity) {
        activity = lorsaNoActivity;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        // This cast only works for a local bind; a proxy binder from another process would throw
        // ClassCastException here.
        StepCounterService.LocalBinder binder = (StepCounterService.LocalBinder) service;

        StepCounterService stepCounterService = binder.getService();
        activity.stepCounterService = stepCounterService;

        activity.stepCounterService.stepCallback = new PlaybackHolder(this);

        activity.isBound = true;

        StepCounterService service1 = activity.stepCounterService;
        service1.saveStepCount();
        PlaybackHolder callback = service1.stepCallback;
        // The callback is read back from the service and null-checked before the first count is
        // delivered to it.
        if (callback != null) {
            callback.onStepCountChanged(service1.stepCount);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName arg0) {
        activity.isBound = false;
    }
}

/*
 * Connects LorsaNoActivity to StepCounterService. On connect it stores the service in the activity
 * and gives the service a StepCounterActivityLink back to this connection. It then marks the
 * activity bound and pushes the current step count into the activity's view model. On disconnect
 * it only clears the bound flag.
 */
package app.brimenia;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import lorsano.StepCounterBinder;

import com.prilavel.lorsano.service.StepCounterService;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;

public final class LorsaNoServiceConnection implements ServiceConnection {
    public final LorsaNoActivity activity;

    public LorsaNoServiceConnection(LorsaNoActivity lorsaNoActivity) {
        this.activity = lorsaNoActivity;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        LorsaNoActivity activity = this.activity;
        // The cast requires the service to return a StepCounterBinder. The service is stored first
        // because the following lines read it back through getService.
        LorsaNoActivity.setService(activity, ((StepCounterBinder) iBinder).service);
        LorsaNoActivity.getService(activity).setActivityNavigator(new StepCounterActivityLink(this));
        LorsaNoActivity.setBound(activity, true);
        StepCounterService service = LorsaNoActivity.getService(activity);
        service.updatePassedCount();
        StepCounterActivityLink activityLink = service.getActivityNavigator();
        // updatePassedCount runs before the step count is read. The count reaches the view model
        // through the link's target activity.
        if (activityLink != null) {
            int i = service.getStepCount();
            LorsaNoActivity lorsaNoActivity = activityLink.getTarget().activity;
            LorsaNoActivity.getViewModel(lorsaNoActivity).updateStepCounter(i);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        // The stored service reference is left in place.
        LorsaNoActivity.setBound(this.activity, false);
    }
}

/*
 * Reports an activity resume to the ad manager held by the forwarder's owner, passing the value
 * zzdd.k builds from the activity together with the task's inherited start time.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.internal.measurement.zzdd;

public final class ActivityResumeTask extends GuardedTask2 {
    public final Activity activity;
    public final ActivityLifecycleForwarder owner3;

    public ActivityResumeTask(ActivityLifecycleForwarder activityLifecycleForwarder, Activity activity) {
        super(activityLifecycleForwarder.owner2, true);
        this.owner3 = activityLifecycleForwarder;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        AdManager adManager = this.owner3.owner2.adManager;
        Preconditions4.checkInitialized(adManager);
        adManager.onActivityResumedByScionActivityInfo(zzdd.k(this.activity), this.startElapsedTime);
    }
}

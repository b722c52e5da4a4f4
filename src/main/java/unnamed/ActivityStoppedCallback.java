/*
 * Task that reports an activity-stopped event to the measurement service. When run, it takes the
 * service from the forwarder's dispatcher, checks that it is present, and passes the activity's
 * info together with the task's start time.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

public final class ActivityStoppedCallback extends GuardedTask2 {
    public ActivityStoppedCallback(ActivityLifecycleForwarder i, Activity activity) {
        super(i.dispatcher, true);
        this.activity = activity;
        Objects.requireNonNull(i);
        this.listenerHolder = i;
    }

    public final Activity activity;
    public final ActivityLifecycleForwarder listenerHolder;

    @Override
    public void execute() {
        m5b service = this.listenerHolder.dispatcher.g;
        Preconditions.checkNotNull(service);
        service.onActivityStoppedByScionActivityInfo(zzdd.k(this.activity), this.startElapsedTime);
    }
}

/*
 * Forwards an activity's destruction to the dispatcher's ad manager as a deferred task. The
 * constructor hands the forwarder's dispatcher and true to GuardedTask2, and execute later sends
 * the activity info together with the inherited startElapsedTime.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

public final class ActivityDestroyedTask extends GuardedTask2 {
    public final Activity activity;
    public final ActivityLifecycleForwarder parent;

    public ActivityDestroyedTask(ActivityLifecycleForwarder forwarder, Activity activity) {
        super(forwarder.dispatcher, true);
        this.activity = activity;
        Objects.requireNonNull(forwarder);
        this.parent = forwarder;
    }

    @Override
    public final void execute() {
        AdManager adManager = parent.dispatcher.adManager;
        // Fails fast if the dispatcher has no ad manager, so no report is made.
        Preconditions.checkNotNull(adManager);
        adManager.onActivityDestroyedByScionActivityInfo(zzdd.k(activity), startElapsedTime);
    }
}

/*
 * A task that reports an activity start to the ad manager held by the lifecycle forwarder's
 * dispatcher. It passes along the startElapsedTime recorded by the GuardedTask2 base. The
 * dispatcher also goes to the base constructor together with the flag true.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

public final class ActivityStartedTask extends GuardedTask2 {
    public final Activity activity;
    public final ActivityLifecycleForwarder lifecycleForwarder;

    public ActivityStartedTask(ActivityLifecycleForwarder lifecycleForwarder, Activity activity) {
        super(lifecycleForwarder.dispatcher, true);
        this.activity = activity;
        Objects.requireNonNull(lifecycleForwarder);
        this.lifecycleForwarder = lifecycleForwarder;
    }

    @Override
    public final void execute() {
        AdManager adManager = lifecycleForwarder.dispatcher.adManager;
        // The ad manager is checked before use because execute may run before the dispatcher has
        // one.
        Preconditions.checkNotNull(adManager);
        adManager.onActivityStartedByScionActivityInfo(zzdd.k(activity), startElapsedTime);
    }
}

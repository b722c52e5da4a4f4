/*
 * Receives Android activity lifecycle callbacks and, instead of handling them inline, wraps each
 * one in a task submitted to the AnalyticsHelper. Only the save-state callback waits for its task:
 * it passes a BundleResult and merges any returned bundle into the activity's outgoing state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    public final AnalyticsHelper dispatcher;

    public ActivityLifecycleForwarder(AnalyticsHelper dispatcher) {
        // A null dispatcher fails here with NullPointerException rather than at the first
        // callback.
        Objects.requireNonNull(dispatcher);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityCreatedTask task = new ActivityCreatedTask(this, bundle, activity);
        AnalyticsHelper analyticsHelper = this.dispatcher;
        analyticsHelper.submit(task);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityDestroyedTask task = new ActivityDestroyedTask(this, activity);
        AnalyticsHelper analyticsHelper = this.dispatcher;
        analyticsHelper.submit(task);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityPausedTask task = new ActivityPausedTask(this, activity);
        AnalyticsHelper analyticsHelper = this.dispatcher;
        analyticsHelper.submit(task);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityResumeTask task = new ActivityResumeTask(this, activity);
        AnalyticsHelper analyticsHelper = this.dispatcher;
        analyticsHelper.submit(task);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BundleResult callback = new BundleResult();
        ActivitySaveStateTask task = new ActivitySaveStateTask(this, activity, callback);
        AnalyticsHelper analyticsHelper = this.dispatcher;
        analyticsHelper.submit(task);
        // Blocks the calling thread for the task's result, with 50 passed to awaitBundle as its
        // limit; a null result leaves the outgoing bundle unchanged.
        Bundle output = callback.awaitBundle(50L);
        if (output != null) {
            bundle.putAll(output);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityStartedTask task = new ActivityStartedTask(this, activity);
        AnalyticsHelper analyticsHelper = this.dispatcher;
        analyticsHelper.submit(task);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityStoppedCallback task = new ActivityStoppedCallback(this, activity);
        AnalyticsHelper analyticsHelper = this.dispatcher;
        analyticsHelper.submit(task);
    }
}

/*
 * Worker-thread task that sends at most one trigger broadcast per run. It takes the first queued
 * package name, stamps lastTriggerTimeMs, logs the send and broadcasts TRIGGERS_AVAILABLE to that
 * package only. The next trigger is scheduled on every run, even when the queue was empty.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import java.util.Objects;

public final class TriggerNotifier extends DelayedTask4 {
    public final Checks2 service;

    public TriggerNotifier(Checks2 service, ServiceScope scope) {
        super(scope);
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void execute() {
        Checks2 service = this.service;
        // This task must run on the scheduler's worker thread; the pending queue is read only
        // there.
        service.getScheduler().checkOnWorkerThread();
        String packageName = (String) service.pendingTriggerPackages.pollFirst();
        if (packageName != null) {
            ((NoOpCallback) service.getClock()).getClass();
            // elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
            service.lastTriggerTimeMs = SystemClock.elapsedRealtime();
            service.getLog().verbose.log(packageName, "Sending trigger URI notification to app");
            Intent intent = new Intent();
            intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            intent.setPackage(packageName);
            Context context = service.contextHolder.context;
            // From API 34 the broadcast goes out with BroadcastOptions that share the sender's
            // identity; older versions use a plain sendBroadcast.
            if (Build.VERSION.SDK_INT < 34) {
                context.sendBroadcast(intent);
            } else {
                AndroidApiCompat.sendBroadcastWithOptions(context, intent, AndroidApiCompat.enableShareIdentity(BroadcastOptions.makeBasic()).toBundle());
            }
        }
        service.scheduleNextTrigger();
    }
}

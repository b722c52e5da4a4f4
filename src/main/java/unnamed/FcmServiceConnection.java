/*
 * Queues intents as PendingRequests and delivers them through a binder to a service in the app's
 * own package, binding only when needed. sendRequest enqueues a request, schedules a 20-second
 * task for it and then drains. drainQueue sends while the binder is alive, otherwise starts one
 * bind. onServiceConnected stores the binder and drains again. A failed or unusable bind completes
 * every queued request with a null result. The queue, binder and bound flag are accessed under
 * this object's monitor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Binds to a service and hands queued intents to it.
 */
public class FcmServiceConnection implements ServiceConnection {
    /**
     * The application context is used, so the connection does not hold on to the caller's context.
     */
    public final Context context;
    public final Intent bindIntent;
    public final ScheduledExecutorService executor;
    public final ArrayDeque<PendingRequest> requestQueue;

    /**
     * Set by onServiceConnected and never cleared here, so drainQueue checks isBinderAlive before
     * using it.
     */
    public FcmBinder binder;
    /**
     * True from the start of a bind until onServiceConnected or a failed bind, so no second bind
     * starts while one is pending.
     */
    public boolean bound;

    public FcmServiceConnection(Context context, String action) {
        this(context, action, createExecutor());
    }

    /**
     * A single thread that may exit after 40 idle seconds, because core thread timeout is allowed.
     */
    private static ScheduledThreadPoolExecutor createExecutor() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(
                1,
                new NamedThreadFactory("Firebase-FirebaseInstanceIdServiceConnection"));
        executor.setKeepAliveTime(40L, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public FcmServiceConnection(Context context, String action, ScheduledExecutorService executor) {
        this.requestQueue = new ArrayDeque<>();
        this.bound = false;
        this.context = context.getApplicationContext();
        this.bindIntent = new Intent(action).setPackage(this.context.getPackageName());
        this.executor = executor;
    }

    public final synchronized CompletableTask sendRequest(Intent intent) {
        Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        PendingRequest pendingRequest = new PendingRequest(intent);
        ScheduledExecutorService executor = this.executor;
        // Scheduled 20 seconds ahead. The future is handed to the listener added next, which runs
        // on the same executor when the request's task completes.
        ScheduledFuture scheduledFuture =
                executor.schedule(new ScheduledRequestTask(pendingRequest, 5), 20L, TimeUnit.SECONDS);
        pendingRequest.completionSource
                .task
                .addOnCompleteListener(executor, new DelegatingListener(scheduledFuture, 26));
        // The request is queued before draining, so it can be sent right away if a live binder
        // exists.
        this.requestQueue.add(pendingRequest);
        drainQueue();
        return pendingRequest.completionSource.task;
    }

    public final synchronized void drainQueue() {
        Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        while (!this.requestQueue.isEmpty()) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
            Binder binder = this.binder;
            // Each pass with a live binder polls and sends one request until the queue is empty.
            if (binder != null && binder.isBinderAlive()) {
                Log.isLoggable("FirebaseMessaging", Log.DEBUG);
                PendingRequest pendingRequest = this.requestQueue.poll();
                this.binder.send(pendingRequest);
            } else {
                Log.isLoggable("FirebaseMessaging", Log.DEBUG);
                boolean z = this.bound;
                // If a bind is already pending, the requests wait in the queue for
                // onServiceConnected.
                if (!z) {
                    this.bound = true;
                    try {
                        if (ServiceBinder.getInstance()
                                .bindService(
                                        this.context,
                                        this.bindIntent,
                                        this,
                                        65)) { // BIND_AUTO_CREATE | BIND_IMPORTANT
                            // The bind has started; the queue is kept for onServiceConnected.
                            return;
                        }
                    } catch (SecurityException e) {
                        // Binding is not permitted; the queued requests are failed below.
                    }
                    // Reached when bindService returns false or throws SecurityException.
                    this.bound = false;
                    drain();
                }
                return;
            }
        }
    }

    /**
     * Every queued request is removed and completed with null, so none of them can be sent later.
     */
    private void drain() {
        while (!this.requestQueue.isEmpty()) {
            this.requestQueue.poll().completionSource.setResult(null);
        }
    }

    @Override // android.content.ServiceConnection
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Objects.toString(name);
        }
        // Cleared first so a later dead binder can start a fresh bind.
        this.bound = false;
        // Any other binder type fails the whole queue and leaves the stored binder unchanged.
        if (!(service instanceof FcmBinder)) {
            Objects.toString(service);
            drain();
            return;
        }
        this.binder = (FcmBinder) service;
        drainQueue();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Objects.toString(name);
        }
        // Re-drains. If the binder has died, this starts a new bind when one is not already
        // pending.
        drainQueue();
    }

    /**
     * A pending request not yet delivered.
     */
    public static class PendingRequest {

        public final Intent intent;

        /**
         * Its task is what sendRequest returns, so completing it ends the caller's wait.
         */
        public final ResultCallback completionSource = new ResultCallback();

        public PendingRequest(Intent intent) {
            this.intent = intent;
        }
    }
}

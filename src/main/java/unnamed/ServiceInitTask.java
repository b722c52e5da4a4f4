/*
 * Starts the pending work for a service holder at most once. It reads an instance from
 * secondaryStore and gives up when there is none and the request is not forced; otherwise it
 * registers FileInitListener once for the FILE storage kind. Under service.lock it then creates a
 * single pendingRequest. On API 24 and later, while the user is still locked, the work is chained
 * after UserUnlockHelper.whenUnlocked; otherwise a ServiceBinding is submitted right away through
 * tertiaryStore's runner. The resulting task gets a FutureAwaiter on primaryStore's executor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Task to initialize a service if needed.
public final class ServiceInitTask implements Runnable {

    // The request context for the service initialization.
    public final InitRequest request;

    public ServiceInitTask(InitRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        InitRequest requestCtx = this.request;

        ServiceHolder service = requestCtx.owner.service;
        StorageKind serviceType = StorageKind.FILE;

        boolean force = requestCtx.force;
        FileInitListener initListener = FileInitListener.INSTANCE;

        // Attempt to get the service instance from secondary storage.
        ServiceInstance serviceInstance = (ServiceInstance) service.secondaryStore.get();

        // If service is null and not forced, return without doing anything.
        if (serviceInstance == null && !force) {
            EmptyResult ignored = EmptyResult.INSTANCE;
            return;
        }

        // Add listener if not already registered.
        int typeMask = 1 << serviceType.index;
        // Each storage kind owns one bit of retryCount; an index of 2 would give mask 4.
        if ((service.retryCount & typeMask) == 0) {
            CopyOnWriteArrayList listeners = service.listeners;
            synchronized (listeners) {
                // Double-check inside lock
                if ((service.retryCount & typeMask) == 0) {
                    // Reached only after the second test under the listeners lock, so two threads
                    // that both passed the first test add the listener once.
                    service.listeners.add(initListener);
                    service.retryCount = service.retryCount | typeMask;
                }
            }
        }

        // If pendingRequest is not null, return.
        if (service.pendingRequest != null) {
            return;
        }

        // The pendingRequest check above runs without the lock; it is repeated inside so only one
        // thread creates the request.
        synchronized (service.lock) {
            // Double-check inside lock
            if (service.pendingRequest != null) {
                return;
            }

            if (serviceInstance == null) {
                // Reached only when force is set, so forced runs go ahead with a no-op instance.
                serviceInstance = NoOpListener2.INSTANCE;
            }

            Context context = service.context;

            // Before API 24, or once the user is unlocked, no waiting is needed
            boolean waitForUnlock = true;
            if (Build.VERSION.SDK_INT >= 24) {
                if (UserUnlockHelper.isUserUnlocked(context)) {
                    waitForUnlock = false;
                }
            } else {
                UserManager userManager = UserUnlockHelper.userManager;
                // Below API 24 there is no locked user state to wait for.
                waitForUnlock = false;
            }

            TaskFutures.CancellableTask task;
            if (waitForUnlock) {
                final Runnable noOpRunnable = NoOpRunnable3.INSTANCE;
                Supplier2 primaryStore = service.primaryStore;
                Executor executor = (Executor) primaryStore.get();

                // Create a Callable from the Runnable
                Callable<Object> cleanupTask = Executors.callable(noOpRunnable, null);

                // The no-op runnable is wrapped as a Callable returning null so whenUnlocked
                // accepts it, and DeferredInit is chained after that unlock future.
                TaskFutures.CancellableTask chainedFuture = FutureChains.chain(
                        UserUnlockHelper.whenUnlocked(context, cleanupTask, executor),
                        new DeferredInit(service, serviceInstance),
                        (Executor) primaryStore.get()
                );

                // Stored before the listener is attached, so later runs see it and return early.
                service.pendingRequest = chainedFuture;
                task = chainedFuture;
            } else {
                // Use tertiaryStore to create the task
                TaskRunner creator = (TaskRunner) service.tertiaryStore.get();
                ServiceBinding idleTask = new ServiceBinding(service, serviceInstance);
                TaskFutures.CancellableTask cancellableTask = creator.submit(idleTask);
                service.pendingRequest = cancellableTask;
                task = cancellableTask;
            }

            // Add a listener to the task
            FutureAwaiter delegate = new FutureAwaiter(task);
            Executor executor = (Executor) service.primaryStore.get();
            task.onComplete(delegate, executor);
        }
    }
}

/*
 * Helpers for futures: reading a finished future's result without being cut short by interrupts,
 * attaching a follow-up task to a future on a given executor, wrapping a future so that cancelling
 * the wrapper does not reach the source, and making an already completed future from a value.
 * TriggerRegistrar is a listener that runs once its future finishes. It then either reports the
 * failure or saves its trigger URI entry with the others and moves its queue on to the next
 * registration.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzoh;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureUtils extends FutureUtilsBase {
    private FutureUtils() {
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        // The future must already be done, or the state check fails.
        StateChecks.checkState("Future was expected to be done: %s", future.isDone(), future);
        boolean interrupted = false;
        // An interrupt during get is remembered and the loop retries. The thread's interrupt flag
        // is restored before returning or rethrowing, so callers still see it.
        while (true) {
            try {
                Object obj = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Builds a task from the source, an exception class and an async function, and registers it to
     * run when the source completes, on the given executor wrapped together with the task.
     */
    public static FallbackFuture.Async transform(ListenableFuture listenableFuture, Class cls, FutureFunction asyncFunction, Executor executor) {
        int i = FallbackFuture.MARKER;
        FallbackFuture.Async task = new FallbackFuture.Async(listenableFuture, cls, asyncFunction);
        listenableFuture.addListener(task, ExecutorGuard.wrap(executor, task));
        return task;
    }

    /**
     * Same registration as above, but the task is built from only the source and the function.
     */
    public static FutureBuilder.Async catching(ListenableFuture listenableFuture, FutureFunction asyncFunction, Executor executor) {
        int i = FutureBuilder.MARKER;
        FutureBuilder.Async task = new FutureBuilder.Async(listenableFuture, asyncFunction);
        listenableFuture.addListener(task, ExecutorGuard.wrap(executor, task));
        return task;
    }

    /**
     * An already finished future is returned as is. Otherwise the caller gets a wrapper that
     * copies the source's outcome when the source completes, with the copy running directly on the
     * completing thread.
     */
    public static ListenableFuture nonCancellationPropagating(ListenableFuture listenableFuture) {
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        DelegatingFuture delegatingFuture = new DelegatingFuture(listenableFuture);
        listenableFuture.addListener(delegatingFuture, SameThreadExecutor.INSTANCE);
        return delegatingFuture;
    }

    public static DoneFuture immediateValue(Object obj) {
        // Every null value reuses the one shared NULL_VALUE instance.
        return obj == null ? DoneFuture.NULL_VALUE : new DoneFuture(obj);
    }

    public static final class FlaggedItems {
        public final boolean flag;
        public final ItemList items;

        private FlaggedItems(boolean flag, ItemList items) {
            this.flag = flag;
            this.items = items;
        }

        public FlaggedItems(boolean flag, ItemList items, AccessMarker marker) {
            this(flag, items);
        }
    }

    public static final class DelegatingFuture extends BaseFuture.Trusted implements Runnable {
        /**
         * Cleared on completion, so a later run does nothing and the pending description stops
         * naming the source.
         */
        public ListenableFuture delegate;

        public DelegatingFuture(ListenableFuture listenableFuture) {
            this.delegate = listenableFuture;
        }

        @Override
        public final String pendingDescription() {
            ListenableFuture<?> listenableFuture = this.delegate;
            if (listenableFuture == null) {
                return null;
            }
            return "delegate=[" + listenableFuture + "]";
        }

        @Override
        public final void onCompleted() {
            this.delegate = null;
        }

        @Override
        public final void run() {
            ListenableFuture listenableFuture = this.delegate;
            if (listenableFuture != null) {
                setFrom(listenableFuture);
            }
        }
    }

    public static final class TriggerRegistrar implements Runnable {
        public final ListenableFuture future;
        public final FutureListener callback;

        public TriggerRegistrar(ListenableFuture listenableFuture, FutureListener listener) {
            this.future = listenableFuture;
            this.callback = listener;
        }

        @Override
        public final void run() {
            // A source that exposes its failure directly is reported without calling get.
            // Otherwise the result is read, and an ExecutionException is unwrapped to its cause
            // before reporting.
            boolean z = this.future instanceof FailureSource;
            FutureListener listener = this.callback;
            if (z) {
                Throwable failure = ((FailureSource) this.future).failureCause();
                if (failure != null) {
                    ((TriggerUriCallback) listener).onFailure(failure);
                    return;
                }
            }
            try {
                FutureUtils.getUninterruptibly(this.future);
            } catch (ExecutionException e) {
                ((TriggerUriCallback) listener).onFailure(e.getCause());
                return;
            } catch (Throwable th) {
                ((TriggerUriCallback) listener).onFailure(th);
                return;
            }
            TriggerUriCallback triggerCallback = (TriggerUriCallback) listener;
            TriggerUriQueue queue = triggerCallback.queue;
            queue.ensureWorkerThread();
            MeasurementHost host = queue.host;
            MeasurementPreferences preferences = host.preferences;
            MeasurementHost.ensureInitialized(preferences);
            // On success, this trigger URI's entry is added to the stored sparse array. The array
            // is then flattened into two parallel arrays that share each index, keys in uriSources
            // and Long values in uriTimestamps, and saved as a Bundle.
            SparseArray uris = preferences.readTriggerUris();
            zzoh triggerUri = triggerCallback.triggerUri;
            uris.put(triggerUri.x, triggerUri.w);
            MeasurementPreferences preferences2 = host.preferences;
            MeasurementHost.ensureInitialized(preferences2);
            int size = uris.size();
            int[] sources = new int[size];
            long[] timestamps = new long[size];
            for (int i = 0; i < uris.size(); i++) {
                sources[i] = uris.keyAt(i);
                timestamps[i] = ((Long) uris.valueAt(i)).longValue();
            }
            Bundle bundle = new Bundle();
            bundle.putIntArray("uriSources", sources);
            bundle.putLongArray("uriTimestamps", timestamps);
            preferences2.triggerUriStore.save(bundle);
            // The queue is reset, with registering cleared and attempt set back to 1, before
            // registerNext is called.
            queue.registering = false;
            queue.attempt = 1;
            MeasurementLogger logger = host.logger;
            MeasurementHost.ensureLoggerReady(logger);
            logger.verbose.log(triggerUri.i, "Successfully registered trigger URI");
            queue.registerNext();
        }

        @Override
        public final String toString() {
            // Builds the description by appending one entry that holds the callback to the
            // helper's linked list by hand.
            Objects2.ToStringHelper helper = Objects2.toStringHelper(this);
            Objects2.ToStringHelper.Entry entry = new Objects2.ToStringHelper.Entry();
            helper.tail.next = entry;
            helper.tail = entry;
            entry.value = callback;
            return helper.toString();
        }
    }
}

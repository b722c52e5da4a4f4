/*
 * Awaits a ListenableFuture from a coroutine on behalf of a worker. A future that is already done
 * is read at once on the calling thread. Otherwise the continuation is suspended and a
 * FutureResumer listener resumes it when the future finishes. A CancelFutureHandler built from the
 * worker and the future is tied to cancellation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter2 {
    public static final int NONE;

    static {
        NONE = 0;
        WorkLogger.createTag("WorkerWrapper");
    }

    public static final Object awaitFuture(ListenableFuture future, androidx.work.d worker, t39 continuation) {
        try {
            try {
                if (future.isDone()) {
                    boolean interrupted = false;
                    // The future is already done, so get does not wait. An interrupt is recorded
                    // and the read retried, and the interrupt flag is restored before returning or
                    // throwing.
                    while (true) {
                        Object value;
                        try {
                            value = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return value;
                    }
                }
            } catch (ExecutionException e) {
                // Failures surface as the future's own cause rather than the ExecutionException
                // wrapper; a null cause becomes a NullPointerException through getClass.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
            AtomicState atomicState = new AtomicState(CoroutineHelpers.getIntercepted(continuation), 1);
            atomicState.prepare();
            future.a(new FutureResumer(future, atomicState), SameThreadExecutor.INSTANCE);
            atomicState.onCancel(new CancelFutureHandler(worker, future));
            Object result = atomicState.awaitResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the future's failure without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Starts a suspending function as a coroutine whose completion is this wrapper. The constructor
 * builds the continuation once, and execute resumes it through its interceptor with Unit. If
 * starting throws, the cause is delivered to this wrapper as a failure result and then rethrown
 * unchecked, so both the completion and the caller see the error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class CoroutineInvoker extends SuspendingCallWrapper {
    public final Continuation continuation;

    public CoroutineInvoker(SuspendResult handler, Function2 function) {
        super(handler, false);
        this.continuation = CoroutineHelpers.createIntercepted(function, this, this);
    }

    @Override
    public final void execute() {
        try {
            Continuation continuation = this.continuation;
            try {
                Continuation intercept = CoroutineHelpers.getIntercepted(continuation);
                int defaultTimeout = ErrorCodes.DEFAULT_CODE;
                ContinuationResumer.resumeCancellable(intercept, Unit.INSTANCE);
            } catch (Throwable th) {
                // A DispatchFailure only carries the real error, so its wrappedCause is what gets
                // reported and rethrown.
                if (th instanceof DispatchFailure) {
                    th = ((DispatchFailure) th).wrappedCause;
                }
                int defaultTimeout2 = ErrorCodes.DEFAULT_CODE;
                resumeWith(ResultHelper.createFailure(th));
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

/*
 * Three-argument suspend lambda that prints the stack trace of the throwable it receives and then
 * rethrows it. invoke builds a fresh instance bound to the given completion, stores the throwable,
 * and runs the body once.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorRethrowingSuspend extends SuspendLambda implements InflateFunction {
    public Throwable error;

    public ErrorRethrowingSuspend(SubscriberSink<? super ErrorRethrowingSuspend> completion) {
        super(3, completion);
    }

    @Override
    public final Object invoke(Object streamType, Object error, Object completion) {
        java.lang.Throwable throwable = (java.lang.Throwable)error;
        ErrorRethrowingSuspend suspend = new ErrorRethrowingSuspend((SubscriberSink<? super ErrorRethrowingSuspend>)completion);
        suspend.error = throwable;
        return suspend.invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Throwable e;
            {
                e = this.error;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure already carried by the incoming result is thrown first, before the
                // stored error is printed.
                ResultKt.throwOnFailure(result);
            }
            e.printStackTrace();
            throw e;
        } catch (Throwable th) {
            // Rethrows the same throwable unchecked, so checked exceptions escape without being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

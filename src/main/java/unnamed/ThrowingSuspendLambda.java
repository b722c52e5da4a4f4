/*
 * A three-argument suspend lambda that ignores its first argument and stores the second as an
 * error. Each invoke builds a fresh instance bound to the given continuation, so calls never share
 * the stored error. Running the body then rethrows that error unchecked.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThrowingSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    @Override
    public final Object invoke(Object flowCollector, Object cause, Object continuation) {
        ThrowingSuspendLambda lambda = new ThrowingSuspendLambda((Continuation) continuation);
        lambda.error = (Throwable) cause;
        return lambda.invokeSuspend(VoidResult.INSTANCE);
    }

    public ThrowingSuspendLambda(Continuation<? super ThrowingSuspendLambda> continuation) {
        // The arity passed to the superclass is 3, matching invoke's three parameters.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Throwable cause = this.error;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, that failure is thrown here and the stored cause
        // is never reached.
        ResultKt.throwOnFailure(result);
        throw sneakyThrow(cause);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

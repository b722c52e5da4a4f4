/*
 * Suspend lambda that calls a two-argument function with the stored object and itself as the
 * continuation. When resumed after that call suspends, it returns the delivered result.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends SuspendLambdaBase {
    public int label;
    public final TwoArgFunction function;
    public final Object Self;

    public SuspendInvokeContinuation(Continuation continuation, TwoArgFunction function, Object obj) {
        super(continuation);
        this.function = function;
        this.Self = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label 0 is the first run and label 1 the resume. Any later call ends in Logger3.fail,
        // and throwOnFailure rethrows a failed result before either step uses it.
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(obj);
                return function.invoke(Self, this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                Logger3.fail("This coroutine had already completed");
                return null;
        }
    }
}

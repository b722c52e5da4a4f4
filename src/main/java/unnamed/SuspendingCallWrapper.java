/*
 * Coroutine that also acts as a DeferredResult. await delegates to awaitInternal and returns its
 * result unchanged to the caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public class SuspendingCallWrapper extends BaseCoroutine implements DeferredResult {
    public SuspendingCallWrapper(ContinuationChain ContinuationChain, boolean active) {
        super(ContinuationChain, true, active);
    }

    @Override
    public final Object await(SuspendLambda suspendLambda) {
        Object result = awaitInternal(suspendLambda);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}

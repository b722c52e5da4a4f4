/*
 * Coroutine frame that runs a two-argument suspend block once, with a fixed argument and itself as
 * the continuation. When resumed, it hands back the block's result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public final Function2 block;
    public final Object argument;

    public ContinuationWrapper(Continuation continuation, CoroutineContext coroutineContext, Function2 function2, Object argument) {
        super(continuation, coroutineContext);
        this.block = function2;
        this.argument = argument;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        // label moves to 1 before the call. If the block suspends and later resumes this frame,
        // the label 1 branch returns the resumed value.
        if (label == 0) {
            this.label = 1;
            ResultKt.throwOnFailure(result);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 2);
            return this.block.invoke(this.argument, this);
        } else if (label == 1) {
            this.label = 2;
            ResultKt.throwOnFailure(result);
            return result;
        } else {
            // Any further resume is rejected, because the result has already been delivered.
            throw new IllegalStateException("This coroutine had already completed");
        }
    }
}

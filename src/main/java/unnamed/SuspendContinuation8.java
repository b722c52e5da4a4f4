package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for BufferedFlow.emitBuffered. On resume it stores the result and sets the label's
 * sign bit, the usual Kotlin mark of a resumed call. It then returns the suspension marker
 * unchanged or wraps any other result.
 */
public final class SuspendContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final BufferedFlow owner;

    public SuspendContinuation8(BufferedFlow bufferedFlow, Continuation<? super SuspendContinuation8> continuation) {
        super((Continuation) continuation);
        this.owner = bufferedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object emitBuffered = BufferedFlow.emitBuffered(this.owner, this);
        return emitBuffered == CoroutineSingletons.COROUTINE_SUSPENDED ? emitBuffered : ResultUtils.wrap(emitBuffered);
    }
}

/*
 * Continuation object for BatchUploadUseCase.uploadPending. On resume it stores the result, sets
 * the top bit of label and calls uploadPending again with this object, passing null as the first
 * argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {

    public int label;
    public Object result;
    public final BatchUploadUseCase flow;
    public SuspendInvokeContinuation2(BatchUploadUseCase flow, Continuation<? super SuspendInvokeContinuation2> continuation) {
        super((Continuation) continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.uploadPending(null, this);
    }
}

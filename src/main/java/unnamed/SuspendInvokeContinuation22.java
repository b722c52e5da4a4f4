/*
 * Continuation object for FileUploader.uploadFile. On resume it stores the result, sets the top
 * bit of label and calls uploadFile again with this object, passing null for the other three
 * arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation22 extends ContinuationImpl {

    public int label;
    public Object result;
    public final FileUploader flow;
    public SuspendInvokeContinuation22(FileUploader flow, Continuation<? super SuspendInvokeContinuation22> completion) {
        super((Continuation) completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label = this.label | Integer.MIN_VALUE;
        return flow.uploadFile(null, null, null, this);
    }


}

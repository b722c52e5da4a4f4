package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation22 extends pc1 {

    public int label;
    public Object result;
    public final FileUploader flow;
    public SuspendInvokeContinuation22(FileUploader flow, Continuation<? super SuspendInvokeContinuation22> completion) {
        super((Continuation) completion);
        this.flow = flow;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        label = this.label | Integer.MIN_VALUE;
        return flow.uploadFile(null, null, null, this);
    }


}

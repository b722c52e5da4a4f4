/*
 * Resume point for AppConfigWorker.runTask. invokeSuspend stores the delivered result and sets the
 * sign bit of label so that runTask treats the call as a resume. It then re-enters runTask with
 * this object.
 */
package app.calendar.continuation;

import app.config2.AppConfigWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleJobContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppConfigWorker this$0;

    public SingleJobContinuation(AppConfigWorker appConfigWorker, Continuation continuation) {
        super(continuation);
        this$0 = appConfigWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.runTask(null, this);
    }
}

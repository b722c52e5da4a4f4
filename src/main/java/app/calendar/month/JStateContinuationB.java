/*
 * Resumption frame for AppConfigWorker.runTask holding only the delivered result and the label.
 * Resuming calls runTask with a null first argument and this frame.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class JStateContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final app.config2.AppConfigWorker this$0;

    public JStateContinuationB(app.config2.AppConfigWorker appConfigWorker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = appConfigWorker;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Sets the resume flag in the sign bit, keeping the step index of the label.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.runTask(null, this);
    }
}

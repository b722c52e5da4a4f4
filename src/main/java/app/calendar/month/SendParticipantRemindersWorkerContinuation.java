/*
 * Resumption frame for the doWork method of SendLocalParticipantRemindersToServerWorker. It holds
 * only the delivered result and the label, and re-enters doWork with itself when resumed.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class SendParticipantRemindersWorkerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final com.prilavel.events.domain.usecase.SendLocalParticipantRemindersToServerWorker this$0;

    public SendParticipantRemindersWorkerContinuation(com.prilavel.events.domain.usecase.SendLocalParticipantRemindersToServerWorker sendLocalParticipantRemindersToServerWorker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = sendLocalParticipantRemindersToServerWorker;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // OR-ing in the sign bit marks the resume and keeps the step number in the lower bits of
        // the label.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}

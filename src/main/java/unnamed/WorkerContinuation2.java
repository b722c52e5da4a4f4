/*
 * Continuation object for the worker's doWork. invokeSuspend stores the resumed value, sets the
 * sign bit of label (for example, label 1 becomes -2147483647) and calls doWork again with this
 * same object.
 */
package unnamed;

import com.prilavel.events.domain.usecase.SendLocalParticipantRemindersToServerWorker;

public final class WorkerContinuation2 extends ContinuationBase2 {
    public int label;
    public Object result;
    public final SendLocalParticipantRemindersToServerWorker worker;

    public WorkerContinuation2(SendLocalParticipantRemindersToServerWorker worker, SubscriberSink<? super WorkerContinuation2> passedCompletion) {
        super((SubscriberSink) passedCompletion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

/*
 * Holds resume state for a suspending call on ConstraintTrackingWorker: invokeSuspend records the
 * result, sets the high bit of label and re-enters ConstraintTrackingWorker.f with this object.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerContinuation extends ContinuationBase2 {
    public int label;
    public Object result;
    public final ConstraintTrackingWorker worker;

    public WorkerContinuation(ConstraintTrackingWorker constraintTrackingWorker, SubscriberSink<? super WorkerContinuation> subscriberSink) {
        super(subscriberSink);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.f(this.worker, null, null, null, this);
    }
}

/*
 * Continuation that resumes the suspended refreshCalendarWidgets call of a CalendarSyncWorker. It
 * saves the resume value and re-enters that method with itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationBase2 {

    public final CalendarSyncWorker owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so the re-entered method can tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshCalendarWidgets(this);
    }

    public SuspendResumeContinuation(CalendarSyncWorker owner, SubscriberSink<? super SuspendResumeContinuation> continuation) {
        super((SubscriberSink) continuation);
        this.owner = owner;
    }
}

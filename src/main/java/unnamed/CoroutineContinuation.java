/*
 * Continuation object that records a resumed result and re-enters CalendarSyncWorker.checkAndRun
 * with itself.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase2 {
    public int label;
    public Object result;

    public final CalendarSyncWorker worker;

    public CoroutineContinuation(CalendarSyncWorker calendarSyncWorker, SubscriberSink<? super CoroutineContinuation> subscriberSink) {
        super((SubscriberSink) subscriberSink);
        this.worker = calendarSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set with Integer.MIN_VALUE before re-entry; the lower bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        int flags = CalendarSyncWorker.STATE_FLAGS;
        // checkAndRun receives this same continuation object, so the stored result and label are
        // visible to it.
        return this.worker.checkAndRun(this);
    }
}

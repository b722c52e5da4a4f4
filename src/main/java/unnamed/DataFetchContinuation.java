/*
 * Continuation for the calendar sync worker's suspending processPayload call. Between suspensions
 * it keeps the resume result and spilled locals.
 */
package unnamed;

public final class DataFetchContinuation extends ContinuationBase2 {

    public final CalendarSyncWorker tempIndex;

    public int firstSpilledInt;

    public int secondSpilledInt;

    public Object result;

    public int suspendFlags;

    public Result2 tempCount;

    public SyncEventResponse dataSource;

    public DataFetchContinuation(CalendarSyncWorker calendarSyncWorker, SubscriberSink<? super DataFetchContinuation> subscriberSink) {
        super((SubscriberSink) subscriberSink);
        tempIndex = calendarSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the flags before re-entering processPayload with this
        // continuation is the usual Kotlin coroutine resume signal.
        suspendFlags |= 0x80000000;
        CalendarSyncWorker r = tempIndex;

        Object payload = r.processPayload(null, this);
        return payload;
    }
}

/*
 * Carries the suspended state of MonthEventsLoader.loadMonthEvents between resumptions. The
 * loader, a map, a boxed and a plain int and the range start and end are kept in fields, and
 * resuming re-enters loadMonthEvents with this object.
 */
package app.calendar.month;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventFetchContinuation extends ContinuationImpl {
    public MonthEventsLoader loader;
    public LinkedHashMap map;
    public Integer boxedValue;
    public int intValue;
    public long rangeStart;
    public long rangeEnd;
    public final MonthEventsLoader this$0;
    public Object result;
    public int suspendState;

    public EventFetchContinuation(MonthEventsLoader monthEventsLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = monthEventsLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets loadMonthEvents tell a resumption from a first call.
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.loadMonthEvents(0, this);
    }
}

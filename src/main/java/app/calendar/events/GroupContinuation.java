/*
 * Holds the suspended state of EventSyncer.syncEvents, with slots for two millisecond bounds, a
 * list and other objects kept across suspension. On resume it stores the outcome in state, raises
 * label's sign bit and re-enters syncEvents, passing itself.
 */
package app.calendar.events;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupContinuation extends ContinuationImpl {
    public Object first;
    public long endMillis;
    public List list;
    public long startMillis;
    public final EventSyncer repository;
    public Object result;
    public Object second;
    public Object state;
    public int label;

    public GroupContinuation(EventSyncer eventSyncer, Continuation continuation2) {
        super(continuation2);
        this.repository = eventSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncEvents(0L, 0L, null, null, this);
    }
}

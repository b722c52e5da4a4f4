package app.calendar.events;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes each emitted list to syncEvents with the fixed time range and lunarSystem given at
 * construction.
 */
public final class ListEmitter implements FlowCollector {
    public final String lunarSystem;
    public final EventSyncer repository;
    public final long time;
    public final long time1;

    public ListEmitter(EventSyncer eventSyncer, long j, long j2, String str) {
        this.repository = eventSyncer;
        this.time = j;
        this.time1 = j2;
        this.lunarSystem = str;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        List list = (List) obj;
        Object syncEvents = EventSyncer.syncEvents(this.repository, this.time, this.time1, list, this.lunarSystem, continuation2);
        // Returns Unit when syncEvents finishes at once. Otherwise it returns the suspended marker
        // so the caller suspends.
        return syncEvents != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : syncEvents;
    }
}

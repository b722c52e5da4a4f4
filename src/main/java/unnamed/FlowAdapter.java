/*
 * Forwards collection to the upstream flow through a CollectorWrapper around the given collector.
 * It returns the suspension marker when upstream suspends and Unit otherwise, so no other upstream
 * result is passed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowAdapter implements Flow3 {
    public final Flow3 upstream;

    public FlowAdapter(Flow3 source) {
        this.upstream = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation scope) {
        CollectorWrapper flowCollectorAdapter = new CollectorWrapper(collector);
        return (this.upstream.collect(flowCollectorAdapter, scope) == CoroutineSingletons.COROUTINE_SUSPENDED)
                ? CoroutineSingletons.COROUTINE_SUSPENDED
                : Unit.INSTANCE;
    }
}

/*
 * Maps a flow: each collect wraps the downstream collector in a MapperCollector with the mapper
 * and collects the upstream into it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowDelegate implements Flow3 {
    public final Flow3 upstream;
    public final CalbeRelFlow mapper;

    public FlowDelegate(Flow3 upstream, CalbeRelFlow calbeRelFlow) {
        this.upstream = upstream;
        this.mapper = calbeRelFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, SubscriberSink continuation) {
        Object collect = this.upstream.collect(new MapperCollector(flowCollector, this.mapper), continuation);
        // The suspension marker is passed back unchanged; any other result becomes
        // VoidResult.INSTANCE.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return VoidResult.INSTANCE;
    }
}

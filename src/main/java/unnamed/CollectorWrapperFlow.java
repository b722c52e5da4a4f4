/*
 * Flow that collects its upstream through a MappingCollector wrapped around the downstream
 * collector; a suspension marker is passed back unchanged, and any other result becomes
 * VoidResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectorWrapperFlow implements Flow3 {
    public final Flow3 upstream;

    public CollectorWrapperFlow(Flow3 flow3) {
        this.upstream = flow3;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, SubscriberSink subscriberSink) {
        Object result = this.upstream.collect(new MappingCollector(flowCollector), subscriberSink);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return VoidResult.INSTANCE;
    }
}

/*
 * Flow that wraps each downstream collector in a MappingFlow tagged with this flow's index, then
 * collects the upstream flow through that wrapper. Upstream values reach the original collector
 * only through the MappingFlow.
 */
package flow;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlow implements Flow {
    /**
     * Tag for the MappingFlow: values 0 to 6 pass through unchanged, and every other value,
     * negative ones included, becomes 7.
     */
    public final int index;
    public final Flow upstream;
    public IndexedFlow(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The cases differ only in the tag. A new MappingFlow is built on every collect call, so
        // repeated collections share no wrapper.
        switch(this.index) {
            case 0: {
                Object collected = upstream.collect(new MappingFlow(collector, 0), continuation);
                // A suspended upstream hands back COROUTINE_SUSPENDED so the caller suspends too;
                // any other result is reported as Unit, whatever upstream returned.
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object collected = upstream.collect(new MappingFlow(collector, 1), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object collected = upstream.collect(new MappingFlow(collector, 2), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object collected = upstream.collect(new MappingFlow(collector, 3), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object collected = upstream.collect(new MappingFlow(collector, 4), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Object collected = upstream.collect(new MappingFlow(collector, 5), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Object collected = upstream.collect(new MappingFlow(collector, 6), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Example: index 9 and index -1 both collect through MappingFlow(collector, 7).
                Object collected = upstream.collect(new MappingFlow(collector, 7), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Wraps an upstream flow so that collecting it passes every upstream value to a PreferenceFlow
 * collector built from the downstream collector, the indexer and the index. variant picks the
 * PreferenceFlow mode: 0 passes mode 0, and any other value passes mode 1. collect returns the
 * suspension marker when upstream suspends, and Unit otherwise.
 */
package app.datastore.flow;

import app.calendar.events.CatchingFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    // --- Fields ---
    public final int variant;
    public final ProfileStore indexer;
    public final int index;
    public final Flow upstream;

    // --- Constructors ---
    public IndexedFlow(CatchingFlow upstream, ProfileStore indexer, int index, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.indexer = indexer;
        this.index = index;
    }

    // --- Public Methods ---
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The two branches differ only in the mode argument; for example, variant 5 falls to
        // default and builds mode 1.
        switch (this.variant) {
            case 0:
                PreferenceFlow flowCollectorImpl = new PreferenceFlow(collector, this.indexer, this.index, 0);
                Object collect = this.upstream.collect(flowCollectorImpl, continuation);
                // Returning COROUTINE_SUSPENDED as is lets the calling coroutine pause; any other
                // upstream result is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                PreferenceFlow flowCollectorImpl2 = new PreferenceFlow(collector, this.indexer, this.index, 1);
                Object collect2 = this.upstream.collect(flowCollectorImpl2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}

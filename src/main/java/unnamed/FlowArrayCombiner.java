/*
 * Flow that combines an array of flows. collect builds a FlowCombiner1 over them, starts it in a
 * new scope tied to the caller's continuation, and returns either the suspension marker or
 * VoidResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.util.CursorUtil;

public final class FlowArrayCombiner implements Flow3 {
    public final Flow3[] flows;

    public FlowArrayCombiner(Flow3[] flowArray) {
        this.flows = flowArray;
    }

    @Override
    public final Object collect(y13 flowCollector, SubscriberSink continuationImpl) {
        Flow3[] flowArray = this.flows;
        FlowSourceAdapter flowSourceAdapter = new FlowSourceAdapter(flowArray);
        FlowCombiner1 flowCombiner1 = new FlowCombiner1(flowArray, flowSourceAdapter, new SuspendCollectLambda(null), flowCollector, null);
        CoroutineScopeImpl coroutineScopeImpl = new CoroutineScopeImpl(continuationImpl.getDisposable(), continuationImpl);
        Object result = CursorUtil.startInScope(coroutineScopeImpl, true, coroutineScopeImpl, flowCombiner1);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than COROUTINE_SUSPENDED is replaced by VoidResult, so the caller sees
        // suspension or completion, never the combiner's own value.
        if (result != coroutineSingletons) {
            result = VoidResult.INSTANCE;
        }
        return result == coroutineSingletons ? result : VoidResult.INSTANCE;
    }
}

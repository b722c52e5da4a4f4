/*
 * Adapts a TaskHandler to FlowCollector by passing each emitted value to callSuspend.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class FlowCollectorAdapter implements FlowCollector {
    public final TaskHandler collector;

    public FlowCollectorAdapter(TaskHandler taskHandler) {
        this.collector = taskHandler;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Object objCallSuspend = this.collector.callSuspend(continuation, value);
        // The suspension marker is passed through so the caller suspends; any other result is
        // discarded and Unit is returned.
        return objCallSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? objCallSuspend : Unit.INSTANCE;
    }
}

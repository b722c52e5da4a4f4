/*
 * For each value it collects, it calls refresh on the host with true, unless the host's current
 * state is a ThrownState, in which case nothing is refreshed.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class HostRefreshContinuation implements FlowCollector {
    public final CoroutineScope3 host;

    public HostRefreshContinuation(CoroutineScope3 host) {
        this.host = host;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = (Unit) value;
        Object currentState = host.state.a();
        if (currentState instanceof ThrownState) {
            return Unit.INSTANCE;
        } else {
            Object result = CoroutineScope3.refresh(host, true, continuation);
            // A suspended refresh returns COROUTINE_SUSPENDED so the caller suspends, and any
            // other result becomes Unit.INSTANCE.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}

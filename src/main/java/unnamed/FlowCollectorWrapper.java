/*
 * Flow whose collection is handed to a stored two-argument function, called with the receiver and
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorWrapper extends BaseFlow {

	public final TwoArgFunction collector;


	public FlowCollectorWrapper(TwoArgFunction collector) {
		this.collector = collector;
	}

	@Override
	public final Object collectInto(FlowReceiver receiver, SuspendingCallContinuation continuation) {
		Object result = collector.invoke(receiver, continuation);
		// A suspension marker is passed up unchanged so that the caller suspends; any other result
		// is replaced by the unit value.
		if(result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
		return VoidResult.INSTANCE;
	}

}

/*
 * Checks, as a one-step suspend block, whether a store state is a ValueHolder whose value is at
 * most the initial state's value. invoke creates a fresh filter bound to the given continuation
 * with the state set, then runs its body at once.
 */
package unnamed;

public final class StoreStateFilter extends SuspendBlock implements TwoArgFunction {
    public final StoreState initialState;
    public Object state;

    public StoreStateFilter(StoreState initialState, SubscriberSink collector) {
        super(2, collector);
        this.initialState = initialState;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        StoreState store2 = (StoreState) obj;
        // A new filter is used per call, so the state field of this instance is never overwritten.
        return ((StoreStateFilter) create((SubscriberSink) obj2, store2)).runBody(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink subscriberSink, Object obj) {
        StoreStateFilter filter = new StoreStateFilter(this.initialState, subscriberSink);
        filter.state = obj;
        return filter;
    }

    @Override // unnamed.SuspendBlock
    public final Object runBody(Object obj) {
        SuspendMarker service = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before the state is read.
        ResultUtils.throwOnFailure(obj);
        StoreState holder = (StoreState) state;
        StoreState initialState = this.initialState;
        boolean z = false;
        // Any state that is not a ValueHolder gives false, and initialState is cast to
        // ValueHolder, so it must be one whenever state is. For example, value 3 against an
        // initial 5 gives true, and 6 against 5 gives false.
        if (holder instanceof ValueHolder) {
            int i = ((ValueHolder) holder).value;
            ValueHolder other = (ValueHolder) initialState;
            if (i <= other.value) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}

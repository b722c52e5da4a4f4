/*
 * Coroutine body that subscribes the fragment's stateLiveData to an observer tied to the lifecycle
 * owner from R0, then completes without suspending. a0 starts a fresh instance through k and runs
 * u with the unit value. k copies only the fragment, which is held in the field named viewModel.
 */
package unnamed;

public final class StateObserverCoroutine extends t39 implements te3 {
    public final NotificationDateFragment viewModel;

    public StateObserverCoroutine(NotificationDateFragment fragment, nc1<? super StateObserverCoroutine> continuation) {
        super(2, (nc1) continuation);
        this.viewModel = fragment;
    }

    @Override
    public final Object a0(Object scope, Object continuation) {
        return ((StateObserverCoroutine) k((nc1) continuation, (td1) scope)).u(nt9.a);
    }

    @Override
    public final nc1 k(nc1 continuation, Object object) {
        return new StateObserverCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object u(Object object) {
        nt9 unit;
        ud1 state = ud1.COROUTINE_SUSPENDED;
        unit = nt9.a;
        hs7.b(object);
        NotificationDateFragment fragment = this.viewModel;
        uz4 stateLiveData = fragment.getViewModel().stateLiveData;

        wc3 lifecycleOwner = fragment.R0();
        // Updates go through FunctionAdapter into a CallbackHandler2 built with this fragment and
        // selector 14.
        CallbackHandler2 callback = new CallbackHandler2(fragment, 14);
        FunctionAdapter observer = new FunctionAdapter(callback);
        stateLiveData.e(lifecycleOwner, observer);

        return unit;
    }
}

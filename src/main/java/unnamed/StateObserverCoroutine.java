/*
 * Coroutine body that subscribes the fragment's stateLiveData to an observer tied to the lifecycle
 * owner from R0, then completes without suspending. invoke starts a fresh instance through create and runs
 * invokeSuspend with the unit value. create copies only the fragment, which is held in the field named viewModel.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class StateObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationDateFragment viewModel;

    public StateObserverCoroutine(NotificationDateFragment fragment, Continuation<? super StateObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateObserverCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new StateObserverCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(object);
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

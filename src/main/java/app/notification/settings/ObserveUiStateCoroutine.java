/*
 * Subscribes the date-notification screen to its view model's UI state. invoke builds a new
 * instance and runs invokeSuspend at once. That call registers a wrapped fragment callback as a
 * LiveData observer tied to the fragment's view lifecycle.
 */
package app.notification.settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDateViewModel;

import kotlin.ResultKt;
import app.soundselect.FunctionDelegateObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.FragmentCallbackLambda;
import app.function.TwoArgFunction;

public final class ObserveUiStateCoroutine extends SuspendLambda implements TwoArgFunction {

    public final ManageNotificationDate manageDate;

    public ObserveUiStateCoroutine(ManageNotificationDate manageDate, Continuation continuation2) {
        super(2, continuation2);
        this.manageDate = manageDate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ObserveUiStateCoroutine(this.manageDate, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object stateContinuation) {
        ObserveUiStateCoroutine coroutine = (ObserveUiStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) stateContinuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        ObserveUiStateCoroutine state = this;
        CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);


        ManageNotificationDate manager = state.manageDate;
        ManageNotificationDateViewModel vm = manager.getViewModel();
        LiveData uiState = vm.getUiState();
        // With the view lifecycle owner, LiveData removes the observer when the fragment's view is
        // destroyed; getViewLifecycleOwner throws if there is no view yet.
        LifecycleOwner lifecycleOwner = manager.getViewLifecycleOwner();

        // The fragment callback is wrapped in FunctionDelegateObserver so it can be passed as a
        // LiveData observer.
        FragmentCallbackLambda callback = new FragmentCallbackLambda(manager, 24);
        FunctionDelegateObserver delegateObserver = new FunctionDelegateObserver(26, callback);

        // LiveData.observe must run on the main thread; each run adds another observer, so running
        // this twice for one view delivers each change twice.
        uiState.observe(lifecycleOwner, delegateObserver);

        return Unit.INSTANCE;
    }
}

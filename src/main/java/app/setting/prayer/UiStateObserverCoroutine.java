/*
 * Coroutine body that subscribes the prayer notification settings fragment to its view model's UI
 * state for the life of the fragment's view. invoke creates a fresh instance and runs
 * invokeSuspend at once. The only work is one observe call, after which it returns Unit without
 * suspending.
 */
package app.setting.prayer;

import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;

import unnamed.FragmentCallbackLambda;
import app.soundselect.FunctionDelegateObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UiStateObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PrayTimesNotificationSettingsFragment fragment;

    public UiStateObserverCoroutine(PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = prayTimesNotificationSettingsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UiStateObserverCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UiStateObserverCoroutine uiStateObserverCoroutine = (UiStateObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        uiStateObserverCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment = this.fragment;
        LiveData uiState = prayTimesNotificationSettingsFragment.getViewModel().getUiState();
        // getViewLifecycleOwner throws if the fragment has no view yet, so this must run after the
        // view is created. Tying the observer to the view's lifecycle removes it when the view is
        // destroyed.
        LifecycleOwner viewLifecycleOwner = prayTimesNotificationSettingsFragment.getViewLifecycleOwner();
        // Each run registers a new observer instance, so running this twice for the same view
        // lifecycle would deliver every state change twice.
        uiState.observe(viewLifecycleOwner, new FunctionDelegateObserver(28, new FragmentCallbackLambda(prayTimesNotificationSettingsFragment, 27)));
        return Unit.INSTANCE;
    }
}

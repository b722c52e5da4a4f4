/*
 * Suspend lambda, invoked with a CoroutineScope, that links the widget settings activity to its
 * view model's settings live data. invoke builds a fresh copy through k, bound to the caller's
 * continuation, and runs its body with Unit. The body finishes in one step and never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsActivity;

public final class ObserveSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReligiousTimesWidgetSettingsActivity activity;

    public ObserveSettingsCoroutine(ReligiousTimesWidgetSettingsActivity religiousTimesWidgetSettingsActivity, Continuation<? super ObserveSettingsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = religiousTimesWidgetSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument is only cast. Each call works on a new instance rather than on this
        // one.
        return ((ObserveSettingsCoroutine) k((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new ObserveSettingsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any observer setup.
        ResultKt.throwOnFailure(obj);
        int i = ReligiousTimesWidgetSettingsActivity.defaultRequestCode;
        ReligiousTimesWidgetSettingsActivity settingsActivity = this.activity;
        uz4 liveData = settingsActivity.getViewModel().settingsLiveData;
        CallbackHandler2 callback = new CallbackHandler2(settingsActivity, 27);
        // Passes the activity to e as its first argument, together with an ObserverAdapter that
        // wraps a CallbackHandler2 built from the activity and 27.
        liveData.e(settingsActivity, new ReligiousTimesWidgetSettingsActivity.ObserverAdapter(callback));
        return Unit.INSTANCE;
    }
}

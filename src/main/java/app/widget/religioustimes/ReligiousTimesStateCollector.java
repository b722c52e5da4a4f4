/*
 * Coroutine body that, when run, subscribes the settings activity to the view model's widget state
 * LiveData. Each state change is passed to a FunctionDelegateObserver that wraps an activity
 * callback.
 */
package app.widget.religioustimes;

import kotlin.ResultKt;

import androidx.lifecycle.LiveData;

import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsActivity;

import app.soundselect.FunctionDelegateObserver;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import unnamed.FragmentCallbackLambda;


import app.function.TwoArgFunction;

public final class ReligiousTimesStateCollector extends SuspendLambda implements TwoArgFunction {

    public final ReligiousTimesWidgetSettingsActivity activity;

    public ReligiousTimesStateCollector(ReligiousTimesWidgetSettingsActivity religiousTimesWidgetSettingsActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = religiousTimesWidgetSettingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReligiousTimesStateCollector(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance with the given continuation and runs it at once with Unit as its
        // input.
        return ((ReligiousTimesStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Running this more than once adds another observer each time, so every change would then
        // reach the callback repeatedly.
        LiveData widgetState = this.activity.getViewModel().getWidgetState();
        ReligiousTimesWidgetSettingsActivity religiousTimesWidgetSettingsActivity = this.activity;
        // Passing the activity as the lifecycle owner means LiveData delivers only while the
        // activity is active and removes the observer when it is destroyed.
        widgetState.observe(religiousTimesWidgetSettingsActivity, new FunctionDelegateObserver(19, new FragmentCallbackLambda(religiousTimesWidgetSettingsActivity, 21)));
        return Unit.INSTANCE;
    }
}

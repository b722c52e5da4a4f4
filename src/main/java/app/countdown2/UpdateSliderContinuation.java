/*
 * Coroutine body that takes a list and hands it to the fragment's updateSlider. invoke builds a
 * fresh instance through create, stores the list in items, and runs invokeSuspend on that
 * instance, so each call works on its own copy rather than on this object.
 */
package app.countdown2;

import kotlin.ResultKt;

import com.prilavel.countdowntimer.ui.list.MainCountDownTimerFragment;

import java.util.ArrayList;

import app.function.TwoArgFunction;
import kotlin.Unit;
import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** @noinspection unchecked*/
public final class UpdateSliderContinuation extends SuspendLambda implements TwoArgFunction {
    public Object items;
    public final MainCountDownTimerFragment fragment;

    public UpdateSliderContinuation(MainCountDownTimerFragment mainCountDownTimerFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = mainCountDownTimerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        UpdateSliderContinuation copy = new UpdateSliderContinuation(fragment, continuation2);
        copy.items = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an ArrayList or the cast throws. The call finishes without suspending,
        // because invokeSuspend here returns Unit rather than a suspension marker.
        UpdateSliderContinuation copy = (UpdateSliderContinuation) create((ArrayList) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows only if the resumed value is a failed Result; invoke passes
        // Unit, which passes the check.
        ResultKt.throwOnFailure(obj);
        ArrayList items = (ArrayList) this.items;
        fragment.updateSlider(items);
        return Unit.INSTANCE;
    }
}

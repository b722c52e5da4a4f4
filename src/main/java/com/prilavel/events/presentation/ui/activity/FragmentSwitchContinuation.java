/*
 * Turns each emitted navigation event into fragment switches on the events activity. invoke builds
 * a fresh instance that holds the event through create, then runs invokeSuspend on it. For a
 * NavigateTo, invokeSuspend switches to every destination in order, and other event types do
 * nothing. The body never suspends, so invoke returns Unit directly.
 */
package com.prilavel.events.presentation.ui.activity;

import kotlin.ResultKt;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.Unit;

import app.coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.function.TwoArgFunction;


import app.navigation2.NavigateTo;
import app.navigation2.NavigationEvent;

// Collects navigation events and switches the activity to each destination fragment.
public final class FragmentSwitchContinuation extends SuspendLambda implements TwoArgFunction {
    /**
     * The event for this run, set by create; it stays null on an instance built directly by the
     * constructor.
     */
    public Object emittedValue;
    public final EventsActivity $activity;

    public FragmentSwitchContinuation(EventsActivity $activity, Continuation completion) {
        // Arity 2 matches invoke(event, continuation).
        super(2, completion);
        this.$activity = $activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FragmentSwitchContinuation instance = new FragmentSwitchContinuation($activity, completion);
        instance.emittedValue = value;
        return instance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FragmentSwitchContinuation instance = (FragmentSwitchContinuation) create((NavigationEvent) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before the event is read.
        ResultKt.throwOnFailure($result);
        NavigationEvent event = (NavigationEvent) emittedValue;
        if (event instanceof NavigateTo) {
            // Destinations must be an ArrayList of Fragment; with [A, B] this switches to A and
            // then to B, each with the same fixed arguments.
            for (Fragment it : (ArrayList<Fragment>) ((NavigateTo) event).destinations) {
                this.$activity.switchFragment(it, true, "", false);
            }
        }
        return Unit.INSTANCE;
    }
}

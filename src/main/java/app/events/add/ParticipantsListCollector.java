/*
 * A two-argument Kotlin coroutine lambda that receives an emitted participants list and passes it
 * to the fragment's view model. invoke builds a fresh copy through create, which stores the list
 * in participants, and then runs invokeSuspend on that copy. invokeSuspend does the hand-off and
 * returns Unit without suspending.
 */
package app.events.add;

import com.prilavel.events.presentation.ui.add.AddEventFragment;

import java.util.List;

import app.function.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class ParticipantsListCollector extends SuspendLambda implements TwoArgFunction {

    /**
     * Set only by create, before invokeSuspend reads it; an instance made directly by the
     * constructor leaves it null.
     */
    public Object participants;
    public final AddEventFragment fragment;

    public ParticipantsListCollector(AddEventFragment p0, Continuation p1) {
        // Arity 2 matches the list and continuation that invoke receives.
        super(2, p1);
        this.fragment = p0;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        ParticipantsListCollector collector = new ParticipantsListCollector(fragment, p1);
        collector.participants = p0;
        return collector;
    }

    @Override
    public final Object invoke(Object participantsList, Object continuation) {
        return ((ParticipantsListCollector) create((List) participantsList, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List participants = (List) this.participants;
        fragment.getViewModel().setParticipantsList(participants);
        return Unit.INSTANCE;
    }
}

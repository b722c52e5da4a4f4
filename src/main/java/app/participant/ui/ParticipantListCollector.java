/*
 * Forwards each participant list it receives to the fragment's view model through
 * addNewParticipant. create stores the list in a new instance, invoke runs that instance at once,
 * and invokeSuspend hands the list over and returns Unit without suspending.
 */
package app.participant.ui;

import kotlin.ResultKt;

import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;


public final class ParticipantListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object participants;
    public final AddEventParticipantFragment fragment;

    public ParticipantListCollector(AddEventParticipantFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object participants, Continuation continuation) {
        ParticipantListCollector collector = new ParticipantListCollector(this.fragment, continuation);
        collector.participants = participants;
        return collector;
    }

    @Override
    public final Object invoke(Object participants, Object continuation) {
        // The cast to List throws ClassCastException for any other argument type.
        return ((ParticipantListCollector)create((List)participants, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the list is read.
        ResultKt.throwOnFailure(unit);
        List participants = (List) this.participants;
        // The list is passed on exactly as received, with no empty or null check here.
        fragment.getViewModel().addNewParticipant(participants);
        return Unit.INSTANCE;
    }
}

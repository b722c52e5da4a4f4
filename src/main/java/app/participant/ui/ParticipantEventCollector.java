/*
 * Handles each ParticipantEvent it receives as a two-argument suspend function. create makes a new
 * instance holding the event, invoke runs that instance at once, and invokeSuspend finishes
 * without ever suspending.
 */
package app.participant.ui;

import kotlin.ResultKt;

import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.event.ui.ApplyChanges;
import app.event.ui.ParticipantEvent;


public final class ParticipantEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final AddEventParticipantFragment fragment;

    public ParticipantEventCollector(AddEventParticipantFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        ParticipantEventCollector collector = new ParticipantEventCollector(this.fragment, continuation);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((ParticipantEventCollector)create((ParticipantEvent)event, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any event is read.
        ResultKt.throwOnFailure(result);
        ParticipantEvent participantEvent = (ParticipantEvent) this.event;
        // Only ApplyChanges causes any action: the fragment first goes back, then goToSms receives
        // the event. Every other event type is ignored and Unit is returned.
        if(participantEvent instanceof ApplyChanges) {
            fragment.back();
            fragment.goToSms((ApplyChanges)participantEvent);
        }
        return Unit.INSTANCE;
    }
}

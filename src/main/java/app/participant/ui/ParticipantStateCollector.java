/*
 * Renders each AddEventParticipantUiState on the fragment. create stores the state in a fresh
 * instance, and invoke runs it at once. invokeSuspend then pushes the event detail, the
 * participant list, the apply-button status, the error message and the no-internet hint to the
 * fragment, in that order, and returns Unit without suspending.
 */
package app.participant.ui;

import kotlin.ResultKt;

import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantFragment;

import kotlin.coroutines.Continuation;

import app.event.details.EventDetail;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

import app.event.ui.AddEventParticipantUiState;
import com.prilavel.base.ui.structure.mvvm.ConsumableValue;


public final class ParticipantStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object uiState;
    public final AddEventParticipantFragment fragment;

    public ParticipantStateCollector(AddEventParticipantFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ParticipantStateCollector collector = new ParticipantStateCollector(this.fragment, continuation);
        collector.uiState = state;
        return collector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        // The cast to AddEventParticipantUiState throws ClassCastException for any other value
        // type.
        return ((ParticipantStateCollector)create((AddEventParticipantUiState)uiState, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the state is read.
        ResultKt.throwOnFailure(result);
        AddEventParticipantUiState uiState = (AddEventParticipantUiState) this.uiState;
        EventDetail eventDetail = uiState.getEventDetail();
        AddEventParticipantFragment fragment = this.fragment;
        fragment.setUpEventDetailsView(eventDetail);
        List participants = uiState.getParticipants();
        // The same participants list feeds both the recycler data and the fragment's participant
        // list.
        fragment.updateRecyclerData(participants);
        fragment.updateParticipantsList(participants);
        // An empty list gives false: zero participants passes false to scrollToFirstOfList, while
        // three participants pass true.
        boolean hasParticipants = !participants.isEmpty();
        fragment.scrollToFirstOfList(hasParticipants);
        boolean isApplyButtonEnable = uiState.isApplyButtonEnable();
        fragment.setButtonAddActiveStatus(isApplyButtonEnable);
        ConsumableValue errorMessage = uiState.getErrorMessage();
        fragment.setErrorMessage(errorMessage);
        boolean showNoInternetHint = uiState.getShowNoInternetHint();
        // The hint flag is passed through unchanged, so each new state can turn the hint on or
        // off.
        fragment.showNoInternetHint(showNoInternetHint);
        return Unit.INSTANCE;
    }
}

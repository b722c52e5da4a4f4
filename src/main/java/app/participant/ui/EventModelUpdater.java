/*
 * Applies an EventRecurrenceModel to an AddEventParticipantViewModel by storing it in eventModel
 * and rewriting the value of the _uiState flow. create makes a fresh instance carrying the
 * received model in event, invoke runs it at once, and invokeSuspend does the work without
 * suspending. The new state keeps the current apply-button flag and error message. It replaces the
 * participants with contacts made from the model, builds an EventDetail from the title, color and
 * start string, and passes false as the final copy argument.
 */
package app.participant.ui;

import kotlin.ResultKt;

import app.calendar.event.EventRecurrenceModel;
import app.calendar.event.ParticipantModel;
import app.calendar.event.ThemeColorOption;

import contact.ParticipantContactsKt;

import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel;

import kotlin.coroutines.Continuation;

import app.event.details.EventDetail;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.Unit;

import app.event.ui.AddEventParticipantUiState;


public final class EventModelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final AddEventParticipantViewModel view;

    public EventModelUpdater(AddEventParticipantViewModel view, Continuation completion) {
        super(2, completion);
        this.view = view;
    }

    @Override
    public final Continuation create(Object eventRecurrenceModel, Continuation completion) {
        EventModelUpdater updater = new EventModelUpdater(this.view, completion);
        updater.event = eventRecurrenceModel;
        return updater;
    }

    @Override
    public final Object invoke(Object eventRecurrenceModel, Object continuation) {
        return ((EventModelUpdater)create((EventRecurrenceModel)eventRecurrenceModel, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        EventRecurrenceModel eventRecurrenceModel = (EventRecurrenceModel) this.event;
        Unit unit1 = Unit.INSTANCE;
        // A null model returns at once, leaving eventModel and the UI state as they were.
        if(eventRecurrenceModel == null) {
            return unit1;
        }
        AddEventParticipantViewModel viewModel = view;
        viewModel.eventModel = eventRecurrenceModel;
        MutableStateFlow uiState = viewModel._uiState;
        MutableStateFlow flow;
        Object value;
        AddEventParticipantUiState uiState2;
        ArrayList list;
        String startDateAndTimeString;
        String title;
        ThemeColorOption color;
        // Retry until the state update is applied without a concurrent change.
        do {
            flow = uiState;
            value = flow.getValue();
            uiState2 = (AddEventParticipantUiState)value;
            Iterable participants = eventRecurrenceModel.getParticipants();
            // The list is rebuilt on every pass and sized to the participant count; for example, a
            // model with 3 participants gives 3 contacts, each mapped through toEventContact with
            // true.
            list = new ArrayList<>(eventRecurrenceModel.getParticipants().size());
            for (ParticipantModel next : (Iterable<ParticipantModel>)participants) {
                list.add(ParticipantContactsKt.toEventContact(next, true));
            }
            startDateAndTimeString = viewModel.getStartDateAndTimeString(viewModel.getApplication(), eventRecurrenceModel);
            title = eventRecurrenceModel.getTitle();
            color = eventRecurrenceModel.getColor();
        } while (!flow.compareAndSet(value, uiState2.copy(list, uiState2.isApplyButtonEnable(), new EventDetail(title, color, startDateAndTimeString), uiState2.getErrorMessage(), false)));
        return unit1;
    }
}

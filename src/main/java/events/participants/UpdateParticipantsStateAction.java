/*
 * Takes each EventRecurrenceModel handed to the lambda, stores it on the view model as eventModel,
 * and rebuilds the view model's _uiState from it. Participants that are not hosts become contacts
 * through toEventContact. An EventDetail is built from the event title, the color and a start
 * date-and-time string supplied by the view model. The state is written with a compare-and-set
 * loop on the MutableStateFlow, so a concurrent write makes the whole derivation run again against
 * the newer value. A null event returns Unit with no change.
 */
package events.participants;

import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantViewModel;
import app.calendar.event.EventRecurrenceModel;
import app.calendar.event.ParticipantModel;
import app.calendar.event.ThemeColorOption;
import java.util.ArrayList;
import contact.ParticipantContactsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import app.event.details.DeleteEventParticipantsUiState;
import app.event.details.EventDetail;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Updates the UI state with the event's non-host participants whenever the event model changes
public final class UpdateParticipantsStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event passed to invoke, set on the copy that create makes.
     */
    public Object state;
    public final RemoveEventParticipantViewModel viewModel;

    public UpdateParticipantsStateAction(RemoveEventParticipantViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateParticipantsStateAction action = new UpdateParticipantsStateAction(this.viewModel, completion);
        action.state = value;
        return action;
    }

    @Override
    public final Object invoke(Object eventRecurrenceModel, Object continuation) {
        // Returns whatever invokeSuspend returns, which is Unit on both of its paths.
        return ((UpdateParticipantsStateAction) create((EventRecurrenceModel) eventRecurrenceModel, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        DeleteEventParticipantsUiState uiState;
        ArrayList contacts;
        String dateStr;
        String title;
        ThemeColorOption color;
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        EventRecurrenceModel event = (EventRecurrenceModel) this.state;
        Unit unit = Unit.INSTANCE;
        // A null event leaves both eventModel and the UI state untouched.
        if (event == null) {
            return unit;
        }
        // Assigned before the state loop, so it is already in place if compareAndSet has to retry.
        this.viewModel.eventModel = event;
        MutableStateFlow state = this.viewModel._uiState;
        // All derived values are recomputed inside the loop because value is reread on each pass.
        // If compareAndSet fails, another writer has changed the state and the copy must be based
        // on that newer state.
        do {
            value = state.getValue();
            uiState = (DeleteEventParticipantsUiState) value;
            Iterable participants = (Iterable) event.getParticipants();
            ArrayList type = new ArrayList();
            for (Object participantObj : participants) {
                // Hosts are skipped. For example, an event with one host and two guests yields two
                // contacts.
                if (!((ParticipantModel) participantObj).isHost()) {
                    type.add(participantObj);
                }
            }
            int count = type.size();
            // Sized to the filtered count, so adding the mapped contacts does not resize the list.
            contacts = new ArrayList(count);
            for (ParticipantModel participant : (ArrayList<ParticipantModel>) type) {
                // The second argument is true for every contact.
                contacts.add(ParticipantContactsKt.toEventContact(participant, true));
            }
            // The string is built from the application that getMyApplication returns, together
            // with the event.
            dateStr = this.viewModel.getStartDateAndTimeString(this.viewModel.getMyApplication(), event);
            title = event.getTitle();
            color = event.getColor();
            // The apply button's state and the error message are kept; the no-internet hint is
            // cleared.
        } while (!state.compareAndSet(value, uiState.copy(contacts, uiState.isApplyButtonEnable(), new EventDetail(title, color, dateStr), uiState.getErrorMessage(), false)));
        return unit;
    }
}

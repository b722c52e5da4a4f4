/*
 * Renders each DeleteEventParticipantsUiState onto the participant-removal fragment, as a suspend
 * lambda that invoke runs to the end at once. invoke uses create to build a copy that carries the
 * state. invokeSuspend then pushes values into the fragment in this order: event details,
 * participant list, scroll request, apply button status, error text and no-internet hint. The
 * error arrives wrapped in a ConsumableValue and is unwrapped with consume before it is shown.
 */
package events.participants;

import com.prilavel.base.ui.structure.mvvm.ConsumableValue;
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.event.details.DeleteEventParticipantsUiState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RenderParticipantsStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoveEventParticipantsFragment fragment;
    /**
     * Holds the state on the copy that create builds. It is null on the instance that invoke is
     * called on.
     */
    public Object state;

    public RenderParticipantsStateAction(RemoveEventParticipantsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RenderParticipantsStateAction action = new RenderParticipantsStateAction(this.fragment, completion);
        action.state = value;
        return action;
    }

    @Override
    public final Object invoke(Object deleteEventParticipantsUiState, Object continuation) {
        RenderParticipantsStateAction action = (RenderParticipantsStateAction) create((DeleteEventParticipantsUiState) deleteEventParticipantsUiState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is ignored, and Unit is returned to the caller.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DeleteEventParticipantsUiState uiState = (DeleteEventParticipantsUiState) this.state;
        this.fragment.setUpEventDetailsView(uiState.getEventDetail());
        List participants = uiState.getParticipants();
        // The same list is then used for the scroll decision below.
        this.fragment.updateRecyclerData(participants);
        // Passes true only when the list has entries. For example, three participants give true
        // and an empty list gives false.
        this.fragment.scrollToFirstOfList(!participants.isEmpty());
        this.fragment.setButtonAddActiveStatus(uiState.isApplyButtonEnable());
        
        ConsumableValue consumableErr = uiState.getErrorMessage();
        // Stays null when the state has no error value, so setErrorMessage then receives null.
        String unwrapped = null;
        if (consumableErr != null) {
            // consume is called on each render whose state carries an error value, and its result
            // is cast to String.
            unwrapped = (String) consumableErr.consume();
        }
        this.fragment.setErrorMessage(unwrapped);
        this.fragment.showNoInternetHint(uiState.getShowNoInternetHint());
        return Unit.INSTANCE;
    }
}

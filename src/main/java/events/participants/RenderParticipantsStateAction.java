package events.participants;

import com.prilavel.base.ui.structure.mvvm.ConsumableValue;
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment;
import java.util.List;
import my.o;
import qy.f_2;
import app.event.details.DeleteEventParticipantsUiState;
import ry.a_2;
import sy.i_2;
import app.function.p_2;

/**
 * Applies each emitted participants UI state to the remove-participants fragment.
 */
public final class RenderParticipantsStateAction extends i_2 implements p_2 {
    public final RemoveEventParticipantsFragment fragment;
    public Object state;

    public RenderParticipantsStateAction(RemoveEventParticipantsFragment fragment, f_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final f_2 create(Object obj, f_2 completion) {
        RenderParticipantsStateAction action = new RenderParticipantsStateAction(this.fragment, completion);
        action.state = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderParticipantsStateAction action = (RenderParticipantsStateAction) create((DeleteEventParticipantsUiState) obj, (f_2) obj2);
        o unit = o.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 singleton = a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(obj);
        DeleteEventParticipantsUiState uiState = (DeleteEventParticipantsUiState) this.state;
        // The event header is set first, then the list, scroll position, button state, error text
        // and hint follow.
        this.fragment.setUpEventDetailsView(uiState.eventDetail);
        List participants = uiState.participants;
        this.fragment.updateRecyclerData(participants);
        // The flag is false for an empty list and true otherwise.
        this.fragment.scrollToFirstOfList(!participants.isEmpty());
        // The add button's active state follows isApplyButtonEnable on every emission.
        this.fragment.setButtonAddActiveStatus(uiState.isApplyButtonEnable);
        
        ConsumableValue consumableErr = uiState.errorMessage;
        String unwrapped = null;
        // A null errorMessage reaches setErrorMessage as null, and the fragment gets that call on
        // every render.
        if (consumableErr != null) {
            unwrapped = (String) consumableErr.consume();
        }
        this.fragment.setErrorMessage(unwrapped);
        this.fragment.showNoInternetHint(uiState.showNoInternetHint);
        return o.a;
    }
}

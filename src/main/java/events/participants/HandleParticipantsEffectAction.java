package events.participants;

import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment;
import my.o;
import qy.f_2;
import removeparticipant.DeleteEventParticipantsEffect;
import app.event.details.ParticipantsDeleted;
import ry.a_2;
import sy.i_2;
import app.function.p_2;

/**
 * Handles one-off effects coming from the remove-participants screen.
 */
public final class HandleParticipantsEffectAction extends i_2 implements p_2 {
    public final RemoveEventParticipantsFragment fragment;
    public Object effect;

    public HandleParticipantsEffectAction(RemoveEventParticipantsFragment fragment, f_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final f_2 create(Object obj, f_2 completion) {
        HandleParticipantsEffectAction action = new HandleParticipantsEffectAction(this.fragment, completion);
        action.effect = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HandleParticipantsEffectAction action = (HandleParticipantsEffectAction) create((DeleteEventParticipantsEffect) obj, (f_2) obj2);
        o unit = o.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 singleton = a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(obj);
        DeleteEventParticipantsEffect effect = (DeleteEventParticipantsEffect) this.effect;
        // Effects other than ParticipantsDeleted are ignored.
        if (effect instanceof ParticipantsDeleted) {
            // The fragment goes back first, and then the same fragment receives the deleted
            // participants through sendToSms.
            this.fragment.back();
            this.fragment.sendToSms((ParticipantsDeleted) effect);
        }
        return o.a;
    }
}

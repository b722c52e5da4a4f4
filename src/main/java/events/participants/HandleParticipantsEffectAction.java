/*
 * Reacts to one-off effects from the participant-removal screen as a Kotlin suspend lambda that
 * takes an effect and a continuation. invoke builds a fresh copy through create, which holds the
 * effect and the same fragment, and runs invokeSuspend on that copy straight away. The body has no
 * suspension point. A ParticipantsDeleted effect makes the fragment go back and then calls
 * sendToSms with that effect. Any other effect is ignored.
 */
package events.participants;

import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import removeparticipant.DeleteEventParticipantsEffect;
import app.event.details.ParticipantsDeleted;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HandleParticipantsEffectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoveEventParticipantsFragment fragment;
    /**
     * Set only on the copy that create returns. invokeSuspend reads it from there, so it stays
     * null on the instance the caller holds.
     */
    public Object effect;

    public HandleParticipantsEffectAction(RemoveEventParticipantsFragment fragment, Continuation completion) {
        // Arity 2 matches Function2: the effect and the continuation.
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HandleParticipantsEffectAction action = new HandleParticipantsEffectAction(this.fragment, completion);
        action.effect = value;
        return action;
    }

    @Override
    public final Object invoke(Object deleteEventParticipantsEffect, Object continuation) {
        HandleParticipantsEffectAction action = (HandleParticipantsEffectAction) create((DeleteEventParticipantsEffect) deleteEventParticipantsEffect, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, and Unit goes back to the caller.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure. invoke passes Unit, so it goes straight
        // through.
        kotlin.ResultKt.throwOnFailure(result);
        DeleteEventParticipantsEffect effect = (DeleteEventParticipantsEffect) this.effect;
        if (effect instanceof ParticipantsDeleted) {
            // back is called before sendToSms, so navigation is requested first.
            this.fragment.back();
            this.fragment.sendToSms((ParticipantsDeleted) effect);
        }
        return Unit.INSTANCE;
    }
}

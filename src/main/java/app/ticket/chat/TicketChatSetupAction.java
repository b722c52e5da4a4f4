/*
 * Coroutine block that wires the ticket chat fragment's observers in a fixed order: ticket closed,
 * loading, error messages, last messages, then new messages. create copies the fragment into a new
 * instance, and invoke runs it immediately. invokeSuspend never suspends and returns Unit.
 */
package app.ticket.chat;

import kotlin.ResultKt;

import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TicketChatSetupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // --- Fields ---
    public final TicketChatFragment fragment;

    // --- Constructors ---
    public TicketChatSetupAction(TicketChatFragment ticketChatFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ticketChatFragment;
    }

    // --- Public Methods ---
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; the new instance carries only the fragment.
        return new TicketChatSetupAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        TicketChatSetupAction autoMode0Lambda = (TicketChatSetupAction) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        autoMode0Lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each setup call runs once per invocation, so running this block twice calls every setup
        // method twice.
        this.fragment.setupOnTicketClosedObserver();
        this.fragment.setupLoadingObserver();
        this.fragment.setupErrorMessagesObserver();
        this.fragment.setupLastMessagesObserver();
        this.fragment.setupNewMessagesObserver();
        return Unit.INSTANCE;
    }
}

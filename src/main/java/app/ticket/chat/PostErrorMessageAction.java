/*
 * Coroutine block that publishes one error string to the ticket chat view model's _errorMessage.
 * create copies the view model and message into a fresh instance, and invoke runs it straight away
 * and returns Unit, because invokeSuspend never suspends.
 */
package app.ticket.chat;

import kotlin.ResultKt;

import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostErrorMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // --- Fields ---
    public final String message;
    public final TicketChatViewModel viewModel;

    // --- Constructors ---
    public PostErrorMessageAction(TicketChatViewModel ticketChatViewModel, String message, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketChatViewModel;
        this.message = message;
    }

    // --- Public Methods ---
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured view model and message are carried
        // over.
        return new PostErrorMessageAction(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        PostErrorMessageAction autoMode3Lambda = (PostErrorMessageAction) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        autoMode3Lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before the view model is touched.
        ResultKt.throwOnFailure(obj);
        this.viewModel._errorMessage.setValue(this.message);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine block, run in a CoroutineScope, that feeds one chat entry back into the ticket view
 * model. It first sets isInEditMode. For a file message with a non-null file, it posts the result
 * of createFileMessage to _newMessages. For a text message, it passes the text and a
 * SearchMultiLambda built with mode 1, the view model and the entry to ifNotBlank. create copies
 * the view model, entry and file into a new instance, and invoke runs it immediately.
 */
package app.ticket.chat;

import kotlin.ResultKt;

import com.prilavel.search.ui.search.SearchMultiLambda;
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.support2.TimedEntry;
import app.support2.UserFileMessage;
import app.support2.UserMessage;
import app.ui.coroutines.UiExtensionsKt;

public final class HandleAttachmentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // --- Fields ---
    public final TimedEntry attachment;
    public final File file;
    public final TicketChatViewModel viewModel;

    // --- Constructors ---
    public HandleAttachmentAction(TicketChatViewModel ticketChatViewModel, TimedEntry entry, File file, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketChatViewModel;
        this.attachment = entry;
        this.file = file;
    }

    // --- Public Methods ---
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured view model, entry and file are carried
        // over.
        return new HandleAttachmentAction(this.viewModel, this.attachment, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        HandleAttachmentAction autoMode4Lambda = (HandleAttachmentAction) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        autoMode4Lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This is set before the type checks, so it becomes true even when the entry is of neither
        // kind or the file is null.
        this.viewModel.isInEditMode = true;
        TimedEntry entry = this.attachment;
        // Any other TimedEntry subtype, and a file message whose file is null, produce no message.
        if (entry instanceof UserFileMessage) {
            if (this.file != null) {
                // The entry's own status is passed through unchanged to the created message.
                this.viewModel._newMessages.setValue(this.viewModel.createFileMessage(this.file, (UserFileMessage) entry, ((UserFileMessage) entry).status));
            }
        } else if (entry instanceof UserMessage) {
            UiExtensionsKt.ifNotBlank(((UserMessage) entry).message, new SearchMultiLambda(1, this.viewModel, entry));
        }
        return Unit.INSTANCE;
    }
}

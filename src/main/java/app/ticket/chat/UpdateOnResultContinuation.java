/*
 * Resume frame for TicketChatViewModel.updateOnResultReady that keeps a file, an entry, a view
 * model and the resumed value across suspensions. On resume it stores the value, sets the sign bit
 * of label and calls that method again with null arguments and itself.
 */
package app.ticket.chat;

import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.support2.TimedEntry;

public final class UpdateOnResultContinuation extends ContinuationImpl {
    public File file;
    public TimedEntry result;
    public Object resultValue;
    public int label;
    public final TicketChatViewModel owner;
    public TicketChatViewModel viewModel;

    public UpdateOnResultContinuation(TicketChatViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateOnResultReady(null, null, this);
    }
}

/*
 * Coroutine block that rebuilds the ticket chat's last-messages list from a list of response
 * items. Each item goes through the view model's addMessage into a new ArrayList. The filled list
 * is then published to _lastMessages in a single setValue call. create copies the view model and
 * list into a new instance, which invoke runs right away.
 */
package app.ticket.chat;

import kotlin.ResultKt;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.ticket.models.ticket_messages_models.TicketMessagesResponseModelItem;
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateLastMessagesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // --- Fields ---
    public final List messages;
    public final TicketChatViewModel viewModel;

    // --- Constructors ---
    public UpdateLastMessagesAction(TicketChatViewModel ticketChatViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketChatViewModel;
        this.messages = list;
    }

    // --- Public Methods ---
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateLastMessagesAction(this.viewModel, this.messages, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        UpdateLastMessagesAction autoMode1Lambda = (UpdateLastMessagesAction) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        autoMode1Lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData mutableLiveData = this.viewModel._lastMessages;
        // A new list is built instead of changing the current value, so observers see one complete
        // replacement; empty input publishes an empty list.
        ArrayList arrayList = new ArrayList();
        // The element cast is unchecked, so an element that is not a response item fails with
        // ClassCastException inside the loop, before anything is published.
        for (TicketMessagesResponseModelItem ticketMessagesResponseModelItem : (List<TicketMessagesResponseModelItem>) this.messages) {
            this.viewModel.addMessage(arrayList, ticketMessagesResponseModelItem);
        }
        // MutableLiveData.setValue must be called on the main thread, so this block has to run
        // there.
        mutableLiveData.setValue(arrayList);
        return Unit.INSTANCE;
    }
}

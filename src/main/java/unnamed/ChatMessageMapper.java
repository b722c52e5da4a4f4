/*
 * Converts a ticket's raw messages into chat items and publishes them through the view model's
 * messages LiveData. As a coroutine body, each run gets a new instance from create, is started
 * through invoke, and does all its work in invokeSuspend without calling anything that suspends.
 * Only the "user_message" and "supporter_response" types produce items; messages of any other type
 * are dropped. Every item's timestamp comes from converting the message date with a ClockConverter
 * built for one fixed zone string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ChatMessageMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose messages LiveData receives the mapped list.
     */
    public final TicketMessagesViewModel this$0;
    /**
     * Messages to map, read in order, so the output keeps their order.
     */
    public final List<TicketMessage> $rawMessages;

    public ChatMessageMapper(TicketMessagesViewModel viewModel, List<TicketMessage> list, Continuation<? super ChatMessageMapper> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$rawMessages = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a new instance through create for this call, then runs it once with Unit as the
        // resume value.
        return ((ChatMessageMapper) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model and list into the new instance, so every run maps the
        // same input.
        return new ChatMessageMapper(this.this$0, this.$rawMessages, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        MutableLiveData mutableLiveData = this.this$0.messages;
        // Built new on each run, so the LiveData always receives a new list rather than an old one
        // changed in place.
        ArrayList arrayList = new ArrayList();
        // A message without attachments becomes one text item; every attachment becomes an item of its own.
        for (TicketMessage ticketMessage : this.$rawMessages) {
            String type = ticketMessage.getType();
            if (Intrinsics.areEqual(type, "user_message")) {
                if (ticketMessage.getAttachments().isEmpty()) {
                    // With attachments present, no text item is made; for example, a user message
                    // with two attachments yields two UserAttachment items and no UserText.
                    arrayList.add(new ChatItem.UserText(new ClockConverter("GMT+3:30").toMillis(ticketMessage.getDate()), ticketMessage.getText(), MessageStatus.Sent, ticketMessage.getSender()));
                }
                List attachments = ticketMessage.getAttachments();
                if (attachments != null && !attachments.isEmpty()) {
                    for (TicketAttachment ticketAttachment : (List<TicketAttachment>) attachments) {
                        // Each attachment item repeats the message's date, sender and text, so the
                        // text is kept even though no separate text item exists.
                        arrayList.add(new ChatItem.UserAttachment(new ClockConverter("GMT+3:30").toMillis(ticketMessage.getDate()), AttachmentType.valueOf(ticketAttachment.getType()), null, ticketAttachment.getFileName(), MessageStatus.Sent, ticketMessage.getSender(), ticketMessage.getText(), 4, null));
                    }
                    Unit unit = Unit.INSTANCE;
                }
            } else if (Intrinsics.areEqual(type, "supporter_response")) {
                if (ticketMessage.getAttachments().isEmpty()) {
                    arrayList.add(new ChatItem.SupporterText(new ClockConverter("GMT+3:30").toMillis(ticketMessage.getDate()), ticketMessage.getText(), MessageStatus.Sent, ticketMessage.getSender()));
                }
                List attachments2 = ticketMessage.getAttachments();
                if (attachments2 != null && !attachments2.isEmpty()) {
                    for (TicketAttachment ticketAttachment2 : (List<TicketAttachment>) attachments2) {
                        // Supporter attachment items carry the same message fields as user ones
                        // but get fewer constructor arguments.
                        arrayList.add(new ChatItem.SupporterAttachment(new ClockConverter("GMT+3:30").toMillis(ticketMessage.getDate()), AttachmentType.valueOf(ticketAttachment2.getType()), ticketAttachment2.getFileName(), ticketMessage.getSender(), ticketMessage.getText()));
                    }
                    Unit unit2 = Unit.INSTANCE;
                }
            }
        }
        // Replaces the published list in one step; an empty input publishes an empty list.
        mutableLiveData.setValue(arrayList);
        return Unit.INSTANCE;
    }
}

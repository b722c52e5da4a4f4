/*
 * Coroutine body that sends an event's SMS text to its phone numbers through EventAction.sendSms.
 * invoke builds a fresh instance through create, which copies the event data and fragment and
 * ignores its value argument, and then runs invokeSuspend with Unit. invokeSuspend first rethrows
 * a failed result and does nothing when smsMessage is null; otherwise it requires the fragment's
 * eventSmsHandler to be set, takes the context from t1() and sends. It never suspends and returns
 * Unit when it completes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;

public final class SendEventSmsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarAction.EventDeleted eventData;
    public final EventDetailFragment handler;

    public SendEventSmsCoroutine(CalendarAction.EventDeleted eventData, EventDetailFragment handler, Continuation<? super SendEventSmsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.eventData = eventData;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SendEventSmsCoroutine) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendEventSmsCoroutine(eventData, handler, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CalendarAction.EventDeleted event = eventData;

        String smsMessage = event.smsMessage;
        if (smsMessage != null) {
            Context context;
            EventDetailFragment fragment = handler;
            // A null eventSmsHandler throws an uninitialized-property exception before any SMS is
            // sent.
            if (fragment.eventSmsHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventSmsHandler");
                throw null;
            }

            context = fragment.t1();

            // A null number list is replaced by an empty one, so sendSms always receives a list.
            ArrayList phoneNumbers = event.phoneNumbers;
            if (phoneNumbers == null) {
                phoneNumbers = new ArrayList();
            }

            EventAction.sendSms(context, smsMessage, phoneNumbers);
        }

        return Unit.INSTANCE;
    }
}

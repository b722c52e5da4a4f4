package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;

public final class SendEventSmsCoroutine extends t39 implements te3 {
    public final CalendarAction.EventDeleted eventData;
    public final EventDetailFragment handler;

    public SendEventSmsCoroutine(CalendarAction.EventDeleted eventData, EventDetailFragment handler, Continuation<? super SendEventSmsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.eventData = eventData;
        this.handler = handler;
    }

    @Override
    public final Object a0(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SendEventSmsCoroutine) k((Continuation) p2, scope)).u(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object value) {
        return new SendEventSmsCoroutine(eventData, handler, continuation);
    }

    @Override
    public final Object u(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CalendarAction.EventDeleted event = eventData;

        String smsMessage = event.smsMessage;
        if (smsMessage != null) {
            Context context;
            EventDetailFragment fragment = handler;
            if (fragment.eventSmsHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventSmsHandler");
                throw null;
            }

            context = fragment.t1();

            ArrayList phoneNumbers = event.phoneNumbers;
            if (phoneNumbers == null) {
                phoneNumbers = new ArrayList();
            }

            EventAction.sendSms(context, smsMessage, phoneNumbers);
        }

        return Unit.INSTANCE;
    }
}

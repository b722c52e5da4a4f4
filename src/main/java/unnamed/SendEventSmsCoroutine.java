package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;

public final class SendEventSmsCoroutine extends t39 implements te3 {
    public final CalendarAction.EventDeleted eventData;
    public final EventDetailFragment handler;

    public SendEventSmsCoroutine(CalendarAction.EventDeleted eventData, EventDetailFragment handler, nc1<? super SendEventSmsCoroutine> continuation) {
        super(2, (nc1) continuation);
        this.eventData = eventData;
        this.handler = handler;
    }

    @Override
    public final Object a0(Object p1, Object p2) {
        td1 scope = (td1) p1;
        return ((SendEventSmsCoroutine) k((nc1) p2, scope)).u(nt9.a);
    }

    @Override
    public final nc1 k(nc1 continuation, Object value) {
        return new SendEventSmsCoroutine(eventData, handler, continuation);
    }

    @Override
    public final Object u(Object result) {
        ud1 coroutineSingletons = ud1.COROUTINE_SUSPENDED;
        hs7.b(result);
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

        return nt9.a;
    }
}

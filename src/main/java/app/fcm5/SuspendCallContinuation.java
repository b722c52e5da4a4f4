/*
 * Coroutine continuation for FcmMessageHandler.resolveDropReason, holding only the resumed result
 * and the step label.
 */
package app.fcm5;

import fcm.handler.FcmMessageHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FcmMessageHandler owner;

    public SuspendCallContinuation(FcmMessageHandler fcmMessageHandler, Continuation continuation) {
        super(continuation);
        this.owner = fcmMessageHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's high bit, then calls resolveDropReason again with a null first argument,
        // passing this continuation back so the suspended call can continue.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveDropReason(null, this);
    }
}

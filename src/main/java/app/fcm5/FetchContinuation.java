/*
 * Coroutine continuation for FcmMessageHandler.handleMessage; its handler, headers and timestamp
 * fields keep the call's values across a suspension, and label holds the step to resume at.
 */
package app.fcm5;

import fcm.handler.FcmMessageHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class FetchContinuation extends ContinuationImpl {
    public FcmMessageHandler handler;
    public Map headers;
    public long timestamp;
    public Object result;
    public int label;
    public final FcmMessageHandler owner;

    public FetchContinuation(FcmMessageHandler fcmMessageHandler, Continuation continuation) {
        super(continuation);
        this.owner = fcmMessageHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets label's high bit, then re-enters handleMessage with a
        // null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleMessage(null, this);
    }
}

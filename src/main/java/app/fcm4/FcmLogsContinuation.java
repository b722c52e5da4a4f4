/*
 * Coroutine continuation for FcmLogsTestViewModel.fetchFcmLogs: on resume it stores the result,
 * sets the top bit of continuationState and re-enters fetchFcmLogs with itself.
 */
package app.fcm4;

import com.prilavel.test.ui.fcm.FcmLogsTestViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class FcmLogsContinuation extends ContinuationImpl {
    public int                  continuationState;
    public final FcmLogsTestViewModel model;
    public Object               result;
    public FcmLogsTestViewModel savedModel;

    public FcmLogsContinuation(FcmLogsTestViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is ORed in, so the lower bits of continuationState stay unchanged.
        this.continuationState |= Integer.MIN_VALUE;
        return this.model.fetchFcmLogs(this);
    }

}

/*
 * Suspend block of the popup sync request: posts the stored popups' state to popup/sync on the
 * popup base link and hands the reply, or the failure, to the holder's callback under the given tag,
 * the way RequestCallback reports an Rx request. It runs on the holder's IO scope and waits for the
 * reply there.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.prilavel.base.data.remote.retrofit.APIInterface;

import app.config.urls.UrlKey;
import header.HeaderKeyCache;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import payment.callback.RequestCallback;

public final class UpdatePopupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JsonObject body;
    public final PopupCoroutine coroutine;
    public final String tag;

    public UpdatePopupTask(JsonObject body, PopupCoroutine coroutine, String tag, Continuation continuation) {
        super(2, continuation);
        this.body = body;
        this.coroutine = coroutine;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new UpdatePopupTask(this.body, this.coroutine, this.tag, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((UpdatePopupTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RequestCallback reply = new RequestCallback(this.coroutine.callback, this.tag);
        try {
            APIInterface api = HeaderKeyCache.getInstance(UrlKey.POP_UP.key).createService(APIInterface.class);
            reply.handleResponse(api.getPopupList(this.body).blockingFirst());
        } catch (Exception e) {
            reply.onError(e);
        }
        return Unit.INSTANCE;
    }
}

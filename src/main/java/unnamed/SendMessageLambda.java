/*
 * Suspend lambda that writes its captured message string into a ConfigStore under
 * StoreKeys.VALUE_KEY. invoke calls create to get a fresh copy bound to the given store and
 * continuation, then runs invokeSuspend on that copy, so every call has its own receiver. The body
 * completes without ever suspending and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendMessageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String message;

    public SendMessageLambda(String str, Continuation<? super SendMessageLambda> continuation) {
        super(2, continuation);
        this.message = str;
    }

    @Override
    public final Object invoke(Object z, Object z2) {
        ConfigStore store = (ConfigStore) z;
        // Running on a new instance keeps concurrent invocations from overwriting each other's
        // receiver field.
        return ((SendMessageLambda) create(store, (Continuation) z2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object z, Continuation continuation) {
        SendMessageLambda lambda = new SendMessageLambda(this.message, continuation);
        lambda.receiver = z;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfigStore receiver = (ConfigStore) this.receiver;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure result, this rethrows it before any write
        // happens.
        ResultKt.throwOnFailure(obj);
        receiver.set(StoreKeys.VALUE_KEY, this.message);
        return Unit.INSTANCE;
    }
}

/*
 * Takes a ConfigStore and stores the captured int under PreferenceKeys.INT_PREFERENCE_KEY, then
 * returns Unit. Each run goes through create, which copies the coroutine and binds the store as
 * scope. Its body, invokeSuspend, then does the write.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SendIntegerCoroutine extends SuspendLambda implements TwoArgFunction {
    public final int value;
    public Object scope;

    public SendIntegerCoroutine(int i, Continuation<? super SendIntegerCoroutine> completion) {
        super(2, (Continuation) completion);
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfigStore configStore = (ConfigStore) obj;
        return ((SendIntegerCoroutine) create(configStore, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj2, Continuation obj) {
        SendIntegerCoroutine coroutine = new SendIntegerCoroutine(this.value, (Continuation) obj);
        coroutine.scope = obj2;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The scope must be a ConfigStore, set by create. Otherwise this cast fails.
        ConfigStore preferences = (ConfigStore) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        preferences.put(PreferenceKeys.INT_PREFERENCE_KEY, new Integer(value));
        return Unit.INSTANCE;
    }
}

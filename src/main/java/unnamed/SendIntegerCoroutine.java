/*
 * Takes a ConfigStore and stores the captured int under PreferenceKeys.INT_PREFERENCE_KEY, then
 * returns VoidResult. Each run goes through k, which copies the coroutine and binds the store as
 * scope. Its body, u, then does the write.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SendIntegerCoroutine extends t39 implements TwoArgFunction {
    public final int value;
    public Object scope;

    public SendIntegerCoroutine(int i, SubscriberSink<? super SendIntegerCoroutine> completion) {
        super(2, (SubscriberSink) completion);
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfigStore configStore = (ConfigStore) obj;
        return ((SendIntegerCoroutine) k((SubscriberSink) obj2, configStore)).u(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink k(SubscriberSink obj, Object obj2) {
        SendIntegerCoroutine coroutine = new SendIntegerCoroutine(this.value, (SubscriberSink) obj);
        coroutine.scope = obj2;
        return coroutine;
    }

    @Override
    public final Object u(Object result) {
        // The scope must be a ConfigStore, set by k. Otherwise this cast fails.
        ConfigStore preferences = (ConfigStore) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        preferences.put(PreferenceKeys.INT_PREFERENCE_KEY, new Integer(value));
        return VoidResult.INSTANCE;
    }
}

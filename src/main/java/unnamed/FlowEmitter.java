/*
 * Runs as a two-argument suspend lambda that writes index + 1 under the UPDATE_OPEN_APP_COUNT
 * preference key of the ConfigStore it receives. invoke builds a fresh instance bound to the store
 * through create and runs its body right away. The body never suspends and always returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class FlowEmitter extends SuspendLambda implements TwoArgFunction {
    public Object collector;
    public final int index;

    public FlowEmitter(int index, SubscriberSink<? super FlowEmitter> completion) {
        super(2, completion);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the store and p2 the completion, but create takes them in the reverse order, so
        // the arguments are swapped here.
        return ((FlowEmitter) create((SubscriberSink) p2, (ConfigStore) p1)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink completion, Object obj) {
        FlowEmitter suspendLambda = new FlowEmitter(this.index, completion);
        suspendLambda.collector = obj;
        return suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfigStore store = (ConfigStore) this.collector;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UpdatePreferenceKeys.INSTANCE.getClass();
        PreferenceSnapshot.PreferenceKey preferenceKey = UpdatePreferenceKeys.UPDATE_OPEN_APP_COUNT;
        int i = this.index;
        // Stores the incremented count, so index 4 writes 5.
        store.put(preferenceKey, new Integer(i + 1));
        return VoidResult.INSTANCE;
    }
}

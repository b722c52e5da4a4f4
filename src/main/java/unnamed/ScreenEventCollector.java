/*
 * Coroutine body that stores its enabled flag in a ConfigStore under
 * BackupFlags.SHOW_SUCCESSFUL_BACKUP_INFO. invoke calls create to get a fresh instance holding the
 * store in L$0, then runs invokeSuspend on it. invokeSuspend never suspends and ends with
 * VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScreenEventCollector extends SuspendLambda implements TwoArgFunction {
    public Object L$0;
    public final boolean enabled;

    public ScreenEventCollector(boolean enabled, SubscriberSink<? super ScreenEventCollector> completion) {
        // The arity of 2 matches the two arguments that invoke receives: the store and the
        // completion.
        super(2, (SubscriberSink) completion);
        this.enabled = enabled;

    }

    @Override
    public final Object invoke(Object store, Object completion) {
        return ((ScreenEventCollector) this.create((SubscriberSink) completion, (ConfigStore) store)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink completion, Object value) {
        // Each run works on its own copy, which carries the same flag and its own store in L$0.
        ScreenEventCollector collector = new ScreenEventCollector(this.enabled, completion);
        collector.L$0 = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConfigStore store = (ConfigStore) L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the store is written.
        ResultKt.throwOnFailure(result);
        BackupFlags.INSTANCE.getClass();
        store.setBoolean(BackupFlags.SHOW_SUCCESSFUL_BACKUP_INFO, enabled);
        return VoidResult.INSTANCE;
    }
}

/*
 * Decides when a global heart beat is due and hands heart-beat tasks to an injected executor. A
 * store from storageProvider is checked and updated under the object's lock. Both async methods
 * return an immediately completed task instead of scheduling work while the device user is locked.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public class GlobalHeartBeatController implements HeartBeatInfoSource, HeartBeatScheduler {
    public final Context appContext;
    public final Provider2 heartBeatProvider;
    public final Set heartBeatSet;
    public final Provider2 storageProvider;
    public final Executor executor;

    private GlobalHeartBeatController(Context context, String str, Set<HeartBeatSubscriber> set, Provider2 provider2, Executor executor) {
        // Argument order matters: the store provider comes first and the heart-beat source
        // provider fourth, matching the public constructor.
        this((Provider2) new LazyProvider3(new ServiceFactory(context, 1, str)), set, executor, provider2, context);
    }

    public static GlobalHeartBeatController create(AnnotatedType registry, ComponentRuntime componentRuntime) {
        // All dependencies come from the component runtime; the executor is the one qualified by
        // the given registry value.
        return new GlobalHeartBeatController((Context) componentRuntime.get(Context.class), ((ConfigStore2) componentRuntime.get(ConfigStore2.class)).getKey(), componentRuntime.getSet(HeartBeatSubscriber.class), componentRuntime.getProvider(HeartBeatSource.class), (Executor) componentRuntime.getQualified(registry));
    }

    /**
     * Synchronized, so for callers of this method the due check and the record happen as one step.
     */
    public final synchronized StepDataSource consumeHeartBeatResult() {
        long currentTimeMillis = System.currentTimeMillis();
        DatabaseHelper3 store = (DatabaseHelper3) this.storageProvider.get();
        if (!store.isDue(currentTimeMillis)) {
            return StepDataSource.NONE;
        }
        store.record();
        return StepDataSource.GLOBAL;
    }

    public final CompletableTask getHeartBeatResultAsync() {
        if (!DeviceState.isUserUnlocked(this.appContext)) {
            // A locked user gets a completed task holding an empty string, and HeartBeatTask is
            // not run.
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartBeatTask(this, 1));
    }

    public final void flushHeartBeats() {
        // With no subscribers, or while the user is locked, nothing is scheduled.
        if (this.heartBeatSet.size() <= 0) {
            Tasks.forResult(null);
        } else if (!DeviceState.isUserUnlocked(this.appContext)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartBeatTask(this, 0));
        }
    }

    public GlobalHeartBeatController(Provider2 provider2, Set<HeartBeatSubscriber> set, Executor executor, Provider2 provider22, Context context) {
        this.storageProvider = provider2;
        this.heartBeatSet = set;
        this.executor = executor;
        this.heartBeatProvider = provider22;
        this.appContext = context;
    }
}

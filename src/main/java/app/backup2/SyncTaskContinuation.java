/*
 * Keeps the resumed result and an int state for ThemeSyncWorker.runBackup, and passes itself back
 * to owner2's runBackup when resumed.
 */
package app.backup2;

import app.theme.sync.ThemeSyncWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncTaskContinuation extends ContinuationImpl {
    public ThemeSyncWorker owner;
    public Object result;
    public int state;
    public final ThemeSyncWorker owner2;

    public SyncTaskContinuation(ThemeSyncWorker syncWorker, Continuation continuation) {
        super(continuation);
        this.owner2 = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        // ORing in Integer.MIN_VALUE sets only the sign bit of state and leaves its other bits
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return owner2.runBackup(this);
    }
}

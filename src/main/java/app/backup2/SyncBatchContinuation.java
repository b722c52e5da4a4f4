/*
 * Holds the state BackupJob.collectBackup keeps across suspension: a data value, two ResultHolder
 * batches, the resumed result and an int state, with owner as the job to re-enter.
 */
package app.backup2;

import app.coroutine.ResultHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncBatchContinuation extends ContinuationImpl {
    public Object data;
    public ResultHolder firstBatch;
    public ResultHolder secondBatch;
    public Object result;
    public int state;
    public final BackupJob owner;

    public SyncBatchContinuation(BackupJob owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        // ORing in Integer.MIN_VALUE sets the sign bit, so state turns negative while its lower 31
        // bits keep their earlier value.
        this.state |= Integer.MIN_VALUE;
        return owner.collectBackup(this);
    }
}

/*
 * Resumption state for BackupCreator.backupDatabase: invokeSuspend records the resumed result, sets the sign
 * bit of label to mark the call as a resumption, and re-enters backupDatabase with this same
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation22 extends ContinuationImpl {
    public int label;
    public Object result;
    public final BackupCreator creator;

    public SuspendContinuation22(BackupCreator backupCreator, Continuation<? super SuspendContinuation22> continuation) {
        super((Continuation) continuation);
        this.creator = backupCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.creator.backupDatabase(this);
    }
}

/*
 * Continuation used while SyncEventScheduler.isSyncRunning is suspended. invokeSuspend stores the
 * resumed result, sets the high bit of label and calls isSyncRunning again with a null first
 * argument and this object.
 */
package sync.events;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public final SyncEventScheduler repository;
    public int label;
    public Object result;

    public RepositoryContinuation(SyncEventScheduler syncEventScheduler, Continuation continuation) {
        super(continuation);
        this.repository = syncEventScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.isSyncRunning(null, this);
    }
}

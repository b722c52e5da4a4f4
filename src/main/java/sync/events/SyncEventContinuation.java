/*
 * Continuation used while SyncEventWorker.doWork is suspended. invokeSuspend stores the resumed
 * result, sets the high bit of label and calls doWork again with this object.
 */
package sync.events;

import com.prilavel.events.domain.worker.SyncEventWorker;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncEventContinuation extends ContinuationImpl {
    public final SyncEventWorker worker;
    public Object result;
    public int label;

    public SyncEventContinuation(SyncEventWorker syncEventWorker, Continuation continuation) {
        super(continuation);
        this.worker = syncEventWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

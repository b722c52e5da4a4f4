/*
 * Continuation used while SyncContactsWorker.doWork is suspended. invokeSuspend stores the resumed
 * result, sets the high bit of label and calls doWork again with this object. The contactsWorker
 * field is not assigned by the code here.
 */
package sync.events;

import com.prilavel.events.domain.worker.SyncContactsWorker;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContactsContinuation extends ContinuationImpl {
    public final SyncContactsWorker worker;
    public Object result;
    public int label;
    public SyncContactsWorker contactsWorker;

    public SyncContactsContinuation(SyncContactsWorker syncContactsWorker, Continuation continuation) {
        super(continuation);
        this.worker = syncContactsWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

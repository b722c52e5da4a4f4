/*
 * Holds the suspended state of SyncContactsWorker.doWork. When the coroutine resumes,
 * invokeSuspend records the resumed value in result and calls doWork again with this continuation
 * so the work can carry on.
 */
package unnamed;

import com.prilavel.events.domain.worker.SyncContactsWorker;

public final class SyncContactsContinuation extends ContinuationBase2 {
    public Object result;
    public int resultFlags;
    public final SyncContactsWorker worker;

    public SyncContactsContinuation(SyncContactsWorker syncContactsWorker, SubscriberSink<? super SyncContactsContinuation> continuation) {
        super((SubscriberSink) continuation);
        this.worker = syncContactsWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.resultFlags |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

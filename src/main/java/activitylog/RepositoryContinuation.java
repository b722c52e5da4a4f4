/*
 * Continuation object for ActivityLogRepository.insertLog. It keeps the locals that insertLog
 * saves across a suspension. When resumed, it stores the result in flow and calls insertLog again
 * with a null first argument and itself, so the method picks up from this saved state.
 */
package activitylog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.log2.LogEntity;
import sync.SyncFlow;

public final class RepositoryContinuation extends ContinuationImpl {

    public Object L$0;
    public Object flow;
    public int iD;
    public final ActivityLogRepository this$0;
    public LogEntity value;
    public SyncFlow L$2;

    public RepositoryContinuation(
        ActivityLogRepository activityLogRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = activityLogRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.flow = $result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.iD = iD | Integer.MIN_VALUE;
        return this.this$0.insertLog(null, (Continuation) this);
    }
}

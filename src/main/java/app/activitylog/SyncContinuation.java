/*
 * Continuation for MultiRoleDispatcher.readLogBatches that keeps values across suspensions: three
 * lists, a start and end time, an index and a count, plus the resumed result.
 */
package app.activitylog;

import app.coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch.MultiRoleDispatcher;

import java.util.List;

public final class SyncContinuation extends ContinuationImpl {
    public MultiRoleDispatcher receiver;
    public List items;
    public List entries;
    public List pending;
    public long startTime;
    public long endTime;
    public int index;
    public int count;
    public Object result;
    public int stateFlags;
    public final MultiRoleDispatcher service;

    public SyncContinuation(MultiRoleDispatcher service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // Each resume sets the top bit of stateFlags and calls readLogBatches again with 0L, null
        // and this object.
        return service.readLogBatches(0L, null, this);
    }
}

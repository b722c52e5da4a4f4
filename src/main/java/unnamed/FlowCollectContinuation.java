/*
 * Continuation for AppLogPager.collectLogsUpTo. On resume, invokeSuspend stores the delivered
 * result and re-enters that method with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class FlowCollectContinuation extends ContinuationBase2 {
    public List firstList;
    public List secondList;
    public List thirdList;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public Object result;
    public int label;
    public long firstLong;
    public long secondLong;
    public final AppLogPager pager;

    public FlowCollectContinuation(AppLogPager appLogPager, Continuation<? super FlowCollectContinuation> continuation) {
        super((Continuation) continuation);
        this.pager = appLogPager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and leaves the low bits of label intact. collectLogsUpTo is then
        // called with 0 and null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.pager.collectLogsUpTo(0L, null, this);
    }
}

/*
 * Continuation state for a suspending invokeAll on ParallelRunner.Companion; it keeps the
 * iterator, pending value, result and label across suspensions.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

@SuppressWarnings("unchecked")
public final class SuspendContinuation18 extends ContinuationBase2 {
    public Iterator iterator;
    public Serializable pendingValue;
    public Object result;
    public int label;
    public final ParallelRunner.Companion collector;

    public SuspendContinuation18(final ParallelRunner.Companion collector, SubscriberSink<? super SuspendContinuation18> continuation) {
        super((SubscriberSink) continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label tells the resumed call that it is being re-entered with a
        // result rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        return ((ParallelRunner.Companion) null).invokeAll(collector, null, null, this);
    }
}

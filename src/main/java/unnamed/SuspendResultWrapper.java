/*
 * Continuation used when DataChannel.collectOnce suspends; its fields keep that call's locals and
 * step label from one suspension to the next.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultWrapper extends ContinuationBase2 {
    public CollectEntry entry;
    public ActiveJob job;
    public Object result;
    public int label;
    public DataChannel source;
    public CollectedValue collected;
    public final DataChannel owner;

    public SuspendResultWrapper(DataChannel channel, Continuation<? super SuspendResultWrapper> continuation) {
        super(continuation);
        this.owner = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed before control goes
        // back into collectOnce with itself.
        this.label |= Integer.MIN_VALUE;
        return DataChannel.collectOnce(this.owner, null, this);
    }
}

/*
 * Holds resumption state for ItemSyncer.sync. On resume it stores the result, sets the sign bit of
 * label, and re-enters sync with a null first argument and itself, so sync continues from the
 * fields saved here.
 */
package unnamed;

public final class SuspendContinuation9 extends ContinuationBase2 {
    public int firstLabel;
    public int secondLabel;
    public Object result;
    public int label;
    public AppLogRow firstValue;
    public ResultConverter secondValue;
    public final ItemSyncer owner;

    public SuspendContinuation9(ItemSyncer itemSyncer, ContinuationHandle<? super SuspendContinuation9> continuation) {
        super(continuation);
        this.owner = itemSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, this);
    }
}

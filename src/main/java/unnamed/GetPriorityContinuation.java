/*
 * Resumption frame for owner.getPriority: invokeSuspend stores the resumed value, sets the top bit
 * of resultFlags, and calls getPriority again with this same frame.
 */
package unnamed;

public final class GetPriorityContinuation extends BaseContinuationFrame {
    public Object result;
    public final DataStoreReader owner;
    public int resultFlags;

    public GetPriorityContinuation(DataStoreReader owner, ContinuationHandle<? super GetPriorityContinuation> completion) {
        super((ContinuationHandle) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.getPriority(this);
    }
}

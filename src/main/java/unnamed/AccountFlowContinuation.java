/*
 * Holds the suspended state of SearchRepository.findMatching. On resumption, invokeSuspend stores
 * the resumed value in result and calls findMatching again with this same continuation, so the
 * function can pick up where it left off.
 */
package unnamed;

public final class AccountFlowContinuation extends ContinuationBase2 {
    public StringSplitter mutex;
    public Object result;
    public final SearchRepository owner;
    public int resultFlags;

    public AccountFlowContinuation(SearchRepository accountDataStore, SubscriberSink<? super AccountFlowContinuation> continuation) {
        super((SubscriberSink) continuation);
        this.owner = accountDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.findMatching(null, this);
    }
}

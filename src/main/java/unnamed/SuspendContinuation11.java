/*
 * Continuation state for SearchViewModel2.loadRecentSearches. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and re-enters that method with this object so the method can
 * continue from its saved state.
 */
package unnamed;

public final class SuspendContinuation11 extends ContinuationBase2 {
    public final SearchViewModel2 owner;
    public Object result;
    public int label;

    public SuspendContinuation11(SearchViewModel2 searchViewModel2,
            SubscriberSink<? super SuspendContinuation11> continuation) {
        super(continuation);
        this.owner = searchViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel2.loadRecentSearches(this.owner, this);
    }
}

/*
 * Continuation state for SearchViewModel2.loadQueriesTable, keeping the resume result and label
 * between suspensions.
 */
package unnamed;

public final class ResultContinuation8 extends ContinuationBase2 {
    public int label;
    public Object result;
    public final SearchViewModel2 owner;

    public ResultContinuation8(SearchViewModel2 vm, SubscriberSink<? super ResultContinuation8> cont) {
        super(cont);
        owner = vm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label lets loadQueriesTable tell a resumed call from a fresh one
        // when it re-enters.
        label |= Integer.MIN_VALUE;
        return SearchViewModel2.loadQueriesTable(owner, this);
    }
}

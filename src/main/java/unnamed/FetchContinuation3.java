/*
 * Continuation state for DataFetcher.fetch. On resume it stores the result and calls fetch again
 * with itself.
 */
package unnamed;

public final class FetchContinuation3 extends ContinuationBase2 {
    public int label;
    public Object result;
    public final DataFetcher owner;

    public FetchContinuation3(DataFetcher fetcher, SubscriberSink<? super FetchContinuation3> sink) {
        super((SubscriberSink) sink);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before calling fetch again.
        this.label |= Integer.MIN_VALUE;
        int i = DataFetcher.mode;
        return this.owner.fetch(null, this);
    }
}

/*
 * Continuation state for CalbeRelFetcher.fetchDay, holding label, savedText and the latest
 * result. Resuming it calls fetchDay again, passing null and this object.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationBase2 {
    public int label;
    public String savedText;
    public Object result;
    public final CalbeRelFetcher fetcher;

    public ResumeContinuation3(CalbeRelFetcher fetcher, SubscriberSink<? super ResumeContinuation3> completion) {
        super((SubscriberSink) completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its other bits, before fetchDay is re-entered.
        this.label |= 0x80000000;
        return this.fetcher.fetchDay(null, this);
    }
}

/*
 * Continuation for RemoteConfigFetcher.fetchAppConfig. On resume, it stores the incoming result
 * and sets the top bit of label while keeping the lower bits. It then calls fetchAppConfig again
 * with itself, so the fetch continues with that result available.
 */
package unnamed;

public final class ResumeContinuation9 extends ContinuationBase2 {
    public int label;
    public Object result;
    public final RemoteConfigFetcher owner;

    public ResumeContinuation9(RemoteConfigFetcher remoteConfigFetcher, SubscriberSink<? super ResumeContinuation9> continuation) {
        super(continuation);
        this.owner = remoteConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAppConfig(this);
    }
}

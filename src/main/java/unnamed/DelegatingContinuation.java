/*
 * Continuation that stores the resumed result and re-enters NewsNotifier.showNewsNotifications
 * with itself, so the suspended call can pick up where it stopped.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationBase2 {

    public int state;
    public Object result;
    public final NewsNotifier delegate;

    public DelegatingContinuation(NewsNotifier delegate, SubscriberSink<? super DelegatingContinuation> subscriber) {
        super(subscriber);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state flags this call as a resumption, for showNewsNotifications
        // to read.
        this.state |= Integer.MIN_VALUE;
        return delegate.showNewsNotifications(this);
    }
}

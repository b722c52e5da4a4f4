/*
 * Continuation base that records its completion's context. On release it lets go of any
 * intercepted continuation before marking itself released.
 */
package unnamed;

import okhttp3.Interceptor;

public abstract class ContinuationBase2 extends BaseContinuation {
    public transient SubscriberSink continuation;
    public final ContinuationChain context;

    public ContinuationBase2(SubscriberSink<Object> completion) {
        // A null completion leaves the context null, and getContext then throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public ContinuationChain getContext() {
        ContinuationChain context = this.context;
        // throws if no context was set
        context.getClass();
        return context;
    }

    @Override
    public void releaseIntercepted() {
        SubscriberSink continuation = this.continuation;
        // Nothing is released when no continuation was intercepted or when the stored one is this
        // frame itself.
        if (continuation != null && continuation != this) {
            ContextElement element = getContext().get(Interceptor.KEY);
            // getClass acts as a null check, so an absent interceptor throws NullPointerException
            // here.
            element.getClass();
            Interceptor interceptor = (Interceptor) element;
            InterceptedContinuation intercepted = (InterceptedContinuation) continuation;
            intercepted.awaitRelease();
            ReusableContinuation reusable = intercepted.getReusable();
            if (reusable != null) {
                reusable.release();
            }
        }

        // This is set on every path, so after the call continuation always holds the released
        // marker.
        this.continuation = ReleasedMarker.INSTANCE;
    }

    public ContinuationBase2(SubscriberSink<Object> completion, ContinuationChain context) {
        super(completion);
        this.context = context;
    }
}

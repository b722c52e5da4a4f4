/*
 * Helpers that build, intercept and start continuations for two-argument suspend blocks.
 */
package unnamed;

public class CoroutineHelpers {

    /**
     * Creates a continuation that runs {@code block} with {@code receiver} and resumes
     * {@code completion}; a block that can create its own continuation is asked to do so.
     */
    public static SubscriberSink createIntercepted(
            TwoArgFunction block,
            SubscriberSink receiver, SubscriberSink completion) {
        block.getClass();
        // An n70 block builds its own continuation from completion and receiver.
        if (block instanceof n70) {
            return ((n70) block).k(completion, receiver);
        } else {
            ContinuationChain context = completion.getDisposable();
            // Other blocks are wrapped, with a separate form when completion's context is
            // EmptyContext.EMPTY.
            return context == EmptyContext.EMPTY ?
                    new SuspendInvokeContinuation(completion, block, receiver) :
                    new ContinuationWrapper(completion, context, block, receiver);
        }
    }

    /**
     * Returns the intercepted form of the continuation, creating it from the context's
     * interceptor on first use and caching it on the continuation.
     */
    public static SubscriberSink getIntercepted(
            SubscriberSink continuation) {
        continuation.getClass();
        ContinuationBase2 base = continuation instanceof ContinuationBase2 ? (ContinuationBase2) continuation : null;
        if (base != null) {
            continuation = base.continuation;
            // Only a ContinuationBase2 without a cached continuation looks up an interceptor; any
            // other continuation is returned unchanged.
            if (continuation == null) {
                rc1 interceptor = (rc1) base.getDisposable().createSubscription(rc1.c);
                SubscriberSink intercepted;
                if (interceptor != null) {
                    ContinuationDispatcher dispatcher = (ContinuationDispatcher) interceptor;
                    intercepted = new x22(dispatcher, base);
                } else {
                    intercepted = base;
                }
                // Caching makes later calls return the same object: an x22 around the dispatcher,
                // or base itself when the context has no interceptor.
                base.continuation = intercepted;
                return intercepted;
            }
        }
        return continuation;

    }

    /**
     * Invokes {@code block} with {@code param} directly, passing a continuation that wraps
     * {@code completion}.
     */
    public static Object startUndispatched(SubscriberSink completion, TwoArgFunction block, Object param) {
        block.getClass();
        ContinuationChain context = completion.getDisposable();
        // The wrapper type depends on whether completion's context is EmptyContext.EMPTY.
        n70 wrapper = context == EmptyContext.EMPTY ?
                new ObjectValueWrapper(completion) :
                new dj4(completion, context);
        mq9.c(2, block);
        // The block runs directly on the calling thread, and its return value is passed back to
        // the caller.
        return block.a0(param, wrapper);
    }
}

/*
 * Coroutine scope that simply holds the given ContinuationChain; it returns that chain and shows
 * it in toString.
 */
package unnamed;

public final class CoroutineScopeImpl2 implements CoroutineScopeLike {
    public final ContinuationChain context;

    public CoroutineScopeImpl2(ContinuationChain context) {
        this.context = context;
    }

    @Override
    public final ContinuationChain getScopeContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}

/*
 * Holds resumption state for a call routed through CoroutineLauncher.launch: the last result, a
 * label with its sign bit set on resume, and the saved session objects.
 */
package unnamed;

public final class ResultContinuation5 extends ContinuationBase2 {
    public Object result;
    public int label;
    public Flow2 session;
    public PredicateGuardCollector sessionStore;

    public ResultContinuation5(ContinuationHandle<? super ResultContinuation5> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineLauncher.launch(null, null, this);
    }
}

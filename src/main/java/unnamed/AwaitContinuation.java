/*
 * A continuation frame for a suspend call. On resume it stores the result, sets the top bit of
 * suspendFlags, calls dispatcher.isSuccessful again with itself, and returns what that call
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends ContinuationBase2 {
    public Object result;
    public int suspendFlags;
    public final SessionVerifier dispatcher;

    public AwaitContinuation(SessionVerifier dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.dispatcher.isSuccessful(this);
    }
}

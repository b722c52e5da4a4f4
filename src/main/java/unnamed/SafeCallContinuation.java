/*
 * Holds the suspended state of a SafeCallRunner.execute call: result keeps the value it resumed
 * with, and label keeps the position reached.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SafeCallContinuation extends ContinuationBase2 {
    public Object result;
    public int label;
    public final SafeCallRunner this$0;

    public SafeCallContinuation(SafeCallRunner runner, Continuation<? super SafeCallContinuation> completion) {
        super(completion);
        this.this$0 = runner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Setting the top bit flags that execute is being re-entered with this continuation rather
        // than started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this, null);
    }
}

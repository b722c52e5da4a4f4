/*
 * Holds the suspended state of AppConfigWorker.runTask across a suspension, with slots for a
 * request pair and a worker. On resume it saves the result and calls runTask on owner2 with a null
 * first argument.
 */
package app.config2;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Pair request;
    public AppConfigWorker owner;

    public final AppConfigWorker owner2;

    public LoadContinuation(AppConfigWorker owner2, Continuation completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the step number in the lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.runTask(null, (Continuation)this);
    }
}

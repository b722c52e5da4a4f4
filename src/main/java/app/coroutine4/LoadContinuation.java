package app.coroutine4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TimestampUpdater updater;

    public LoadContinuation(TimestampUpdater updater, Continuation continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so updateTimestamp continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.updater.updateTimestamp(0L, this);
    }
}

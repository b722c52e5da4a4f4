package app.coroutine4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HistoryWriter writer;

    public ReadContinuation(HistoryWriter writer, Continuation continuation) {
        super(continuation);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so insertEntry continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.writer.insertEntry(0L, null, 0, this);
    }
}

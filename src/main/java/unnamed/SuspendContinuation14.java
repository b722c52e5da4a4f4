/*
 * Resumes a suspended DataStoreReader.getTimestamp call: it stores the resumed value, flags the
 * label state and calls getTimestamp again with itself.
 */
package unnamed;

public final class SuspendContinuation14 extends ContinuationBase2 {
    public final DataStoreReader suspendFunction;
    public int labelState;
    public Object result;

    public SuspendContinuation14(DataStoreReader suspendFunction, SubscriberSink<? super SuspendContinuation14> continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit, the resumption flag of Kotlin suspend
        // state machines, and leaves the label bits intact.
        this.labelState |= Integer.MIN_VALUE;
        return this.suspendFunction.getTimestamp(this);
    }
}

/*
 * A resume step for DataStoreReader.isVisible. It stores the resumed result, sets the sign bit of
 * label so the re-entered call knows it is resuming, and calls isVisible again with itself.
 */
package unnamed;

public final class SuspendContinuation20 extends ContinuationBase2 {
    public Object result;
    public int label;
    public final DataStoreReader reader;

    public SuspendContinuation20(DataStoreReader flow, SubscriberSink<? super SuspendContinuation20> completion) {
        super((SubscriberSink) completion);
        this.reader = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.reader.isVisible(this);
    }
}

/*
 * Continuation for a suspending DataStoreReader.getCount call. It stores the resumed result, sets
 * the top bit of label, and calls getCount again, passing itself.
 */
package unnamed;

public final class CoroutineState
        extends ContinuationBase2 {
    public final DataStoreReader owner;
    public int label;
    public Object result;

    public CoroutineState(DataStoreReader dataStoreReader, SubscriberSink<? super CoroutineState> subscriberSink) {
        super(subscriberSink);
        this.owner = dataStoreReader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCount(this);
    }
}

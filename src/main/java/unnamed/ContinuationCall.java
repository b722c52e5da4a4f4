package unnamed;

/**
 * Continuation state for owner.collect. On resume it saves the result, sets the top bit of
 * labelBits to flag re-entry, and calls collect again with this object.
 */
public final class ContinuationCall extends ContinuationBase2 {
    public final PatternFilter owner;
    public Object result;
    public int labelBits;

    public ContinuationCall(PatternFilter owner, SubscriberSink completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return owner.collect(null, this);
    }
}

/*
 * Suspend-state holder for SessionRecorder.recordSession. invokeSuspend stores the resumed result,
 * sets the sign bit of label to mark a resumption, and calls recordSession again with placeholder
 * arguments so it continues from its saved state.
 */
package unnamed;

public final class RecordSessionContinuation extends ContinuationBase2 {
    public int label;
    public Object result;

    public final SessionRecorder owner;

    public RecordSessionContinuation(SessionRecorder sessionRecorder, SubscriberSink<? super RecordSessionContinuation> subscriberSink) {
        super(subscriberSink);
        this.owner = sessionRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordSession(0L, null, 0, this);
    }
}

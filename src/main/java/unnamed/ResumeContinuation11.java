/*
 * Resumption object for FlowMapper.loadItems.
 */
package unnamed;

public final class ResumeContinuation11 extends ContinuationBase2 {
    public final FlowMapper delegate;
    public Object result;
    public int state;

    public ResumeContinuation11(FlowMapper channel, SubscriberSink<? super ResumeContinuation11> continuation) {
        super((SubscriberSink) continuation);
        this.delegate = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value and sets the top bit of state without touching the lower bits, then
        // calls loadItems again with this same object.
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.loadItems(this);
    }
}

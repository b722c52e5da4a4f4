/*
 * Wraps a CalendarListener and forwards collection to it unchanged. create hands this wrapper to
 * ChannelFactory.fuse with the given context, capacity and overflow policy, so fusion sees the
 * wrapper instead of the delegate.
 */
package unnamed;

public final class FlowWrapper implements CalendarListener, Flow3, FragmentFactory {
    public final CalendarListener delegate;
    private final TaskCallback job;

    public FlowWrapper(CalendarListener calendarListener, TaskCallback taskCallback) {
        this.delegate = calendarListener;
        this.job = taskCallback;
    }

    @Override // unnamed.CalendarListener
    public Object collect(FlowCollector flowCollector, SubscriberSink subscriberSink) {
        return this.delegate.collect(flowCollector, subscriberSink);
    }

    @Override // unnamed.Flow3
    public Flow3 create(ContinuationChain continuationChain, int i, BufferOverflow bufferOverflow) {
        // The wrapper itself is passed, not the delegate.
        return ChannelFactory.fuse(this, continuationChain, i, bufferOverflow);
    }
}

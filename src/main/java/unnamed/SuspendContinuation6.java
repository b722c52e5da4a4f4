/*
 * Continuation that stores a resumed result, flags resultState, and calls the owning
 * FilterSettingsCollector's emit again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationBase2 {
    public Object value;
    public int resultState;
    public final FilterSettingsCollector owner;

    public SuspendContinuation6(FilterSettingsCollector filterSettingsCollector, SubscriberSink subscriberSink) {
        super(subscriberSink);
        this.owner = filterSettingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // ORing in only the top bit marks the resumption and leaves the lower bits of resultState
        // unchanged.
        this.resultState |= 0x80000000;
        FilterSettingsCollector filterSettingsCollector = this.owner;

        return filterSettingsCollector.emit(null, this);
    }
}

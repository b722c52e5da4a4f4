/*
 * Flow that collects its upstream through a PatternFilter built from the downstream receiver and
 * the stored strings.
 */
package unnamed;

public final class TransformedFlow implements Flow3 {
    public final Flow3 upstream;
    public final String[] strings;

    public TransformedFlow(Flow3 flow8, String[] strArr) {
        this.upstream = flow8;
        this.strings = strArr;
    }

    @Override // unnamed.Flow3
    public final Object collect(FlowReceiver flowReceiver, SubscriberSink subscriberSink) {
        Object collect = this.upstream.collect(new PatternFilter(flowReceiver, this.strings), subscriberSink);
        // Passes the suspension marker through so the caller suspends; any other result completes
        // as VoidResult.INSTANCE.
        return collect == CoroutineState.COROUTINE_SUSPENDED ? collect : VoidResult.INSTANCE;
    }
}

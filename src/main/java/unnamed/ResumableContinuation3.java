/*
 * Continuation step for MappingFlowCollector.mapValue. When resumed, it stores the incoming
 * result, sets the top bit of resultType while keeping its lower bits, and calls mapValue again
 * with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation3 extends ContinuationBase2 {
    public Object result;
    public int resultType;
    public final MappingFlowCollector collector;

    public ResumableContinuation3(MappingFlowCollector mappingFlowCollector, SubscriberSink subscriberSink) {
        super(subscriberSink);
        this.collector = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the rest of resultType is kept.
        this.resultType |= Integer.MIN_VALUE;
        return this.collector.mapValue(null, this);
    }
}

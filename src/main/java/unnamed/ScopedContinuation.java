/*
 * Continuation that stores the value it resumes with and calls back into the parent filter,
 * passing itself.
 */
package unnamed;

public final class ScopedContinuation extends ContinuationBase2 {

    public Object result;
    public int label;
    public final EventFilter parent;

    public ScopedContinuation(EventFilter parent, SubscriberSink continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets the highest bit of label while keeping its lower bits, before the parent runs again
        // with this continuation.
        this.label |= Integer.MIN_VALUE;

        return parent.filter(null, this);
    }
}

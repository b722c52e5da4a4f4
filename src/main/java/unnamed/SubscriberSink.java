/*
 * Sink that receives emitted values and exposes a ContinuationChain through getDisposable.
 */
package unnamed;

public interface SubscriberSink<T> {
    ContinuationChain getDisposable();
    void emit(Object value);
}

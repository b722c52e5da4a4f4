/*
 * Sink contract covering listener setup, flushing, release, and untyped access to a buffer and a
 * state.
 */
package unnamed;

public interface EventSink {
    void release();

    Object getBuffer();

    Object getState();

    void setListener(Listener listener);

    void flush();
}

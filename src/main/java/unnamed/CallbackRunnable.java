/*
 * Runnable that calls a callback's handler with a fixed index inside a trace section, and reports
 * any Throwable to that callback as a FailureCallback.
 */
package unnamed;

public class CallbackRunnable implements Runnable {
    public final Callbacks.Callback callback;
    public final int index;

    public CallbackRunnable(Callbacks.Callback callback, CallbackContext context, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void run() {
        Callbacks.Callback callback = this.callback;
        // try-with-resources closes the section before the catch block runs, even when handle
        // throws.
        try (TraceSection section = TraceSections.begin()) {
            TraceSections.check();
            // If this throws, the catch block casts the callback to FailureCallback, so a callback
            // of any other type fails there with a ClassCastException.
            callback.handler.handle(this.index);
        } catch (Throwable t) {
            ((CallbackHandlers.FailureCallback) callback).onFailure(t);
        }
    }
}

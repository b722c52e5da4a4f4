/*
 * Event listener that ignores the event it receives and calls injectActivityFields on the target
 * given at construction each time.
 */
package unnamed;

public class RetryCallbackForwarder implements OnEventListener {
    public final SuppliedTarget target;

    public RetryCallbackForwarder(SuppliedTarget suppliedTarget) {
        this.target = suppliedTarget;
    }

    @Override
    public final void onEvent(Event event) {
        this.target.injectActivityFields();
    }
}

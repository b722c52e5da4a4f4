/*
 * Unwraps a nested ActionResult and hands only its payload to the stored listener.
 */
package unnamed;

public class ResultForwarder implements ResultCallback {

    public final ActionResult.Listener listener;

    public ResultForwarder(ActionResult.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(ActionResult nestedActionResult) {
        // The listener never sees the wrapper, only getPayload().
        listener.onActionResult(nestedActionResult.getPayload());
    }
}

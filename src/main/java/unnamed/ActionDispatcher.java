/*
 * Forwards a result callback to the listener's view with a stored ClickAction.
 */
package unnamed;

public class ActionDispatcher implements ListenerCallback<AboutUsAdapter.AboutUsClickListener> {
    public final ClickAction dispatcher;

    /**
     * The adapter argument is accepted but never stored or used.
     */
    public ActionDispatcher(AboutUsAdapter adapter, ClickAction dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onResult(AboutUsAdapter.AboutUsClickListener listener) {
        listener.view.handle(this.dispatcher);
    }
}

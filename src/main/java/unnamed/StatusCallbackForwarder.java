/*
 * Event listener that ignores the event it receives and calls injectActivityFields on the activity
 * given at construction each time.
 */
package unnamed;

public class StatusCallbackForwarder implements OnEventListener {
    public final TicketActivityBase target;

    public StatusCallbackForwarder(TicketActivityBase activity) {
        this.target = activity;
    }

    @Override
    public final void onEvent(Event event) {
        this.target.injectActivityFields();
    }
}

/*
 * Forwards every event to host.inject(), ignoring the event's contents.
 */
package unnamed;

public class PlayerEventForwarder implements EventListener {

    public final BaseTestActivity host;

    public PlayerEventForwarder(BaseTestActivity host) {
        this.host = host;
    }

    @Override
    public final void onEvent(Event event) {
        host.inject();
    }
}

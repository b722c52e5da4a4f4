/*
 * Relays every event to target.inject() and ignores the event object, so repeated events call
 * inject each time.
 */
package unnamed;

public class Listener2 implements EventListener {
    public final LorsaNoBaseActivity target;

    public Listener2(LorsaNoBaseActivity target) {
        this.target = target;
    }

    @Override
    public final void onEvent(Event o) {
        target.inject();
    }
}

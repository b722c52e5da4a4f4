/*
 * Forwards each event it receives to target.inject(), without reading the event itself.
 */
package unnamed;

public class ListenerAdapter implements EventListener {
    public final WizardActivityBase target;

    public ListenerAdapter(WizardActivityBase target) {
        this.target = target;
    }

    @Override
    public final void onEvent(Event event) {
        this.target.inject();
    }
}

/*
 * Event listener that ignores the event it receives and forwards each call to inject on the
 * activity fixed at construction.
 */
package unnamed;

public class DelegatingCallback3 implements EventListener {
    public final InjectableActivity target;

    public DelegatingCallback3(InjectableActivity injectableActivity) {
        this.target = injectableActivity;
    }

    @Override // unnamed.EventListener
    public final void onEvent(Event event) {
        this.target.inject();
    }
}

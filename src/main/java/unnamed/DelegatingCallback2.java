/*
 * Event listener that ignores the event it receives and forwards each call to inject on the
 * activity fixed at construction.
 */
package unnamed;

public class DelegatingCallback2 implements EventListener {
    public final BrideNoActivityBase target;

    public DelegatingCallback2(BrideNoActivityBase brideNoActivityBase) {
        this.target = brideNoActivityBase;
    }

    @Override // unnamed.EventListener
    public final void onEvent(Event event) {
        this.target.inject();
    }
}

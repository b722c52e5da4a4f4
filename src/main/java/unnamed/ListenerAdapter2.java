/*
 * Adapts an EventListener so that every event, whatever it contains, triggers member injection on
 * the held controller.
 */
package unnamed;

public class ListenerAdapter2 implements EventListener
{
    public final InjectableActivity2 controller;
    
    public ListenerAdapter2(InjectableActivity2 controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onEvent(Event e) {
        this.controller.injectMembers();
    }
}

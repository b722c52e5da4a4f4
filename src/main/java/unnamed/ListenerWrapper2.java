/*
 * Adapts an event listener to a target: every event, whatever its content, triggers
 * target.notifyChanged.
 */
package unnamed;

public class ListenerWrapper2 implements EventListener {

    public final ListenerTarget target;

    public ListenerWrapper2(ListenerTarget target2) {
        target = target2;
    }

    @Override
    public final void onEvent(Event event) {
        target.notifyChanged();
    }
}

/*
 * Forwards every event to its target's inject call, ignoring the event's contents.
 */
package unnamed;

public class CallbackAdapter2 implements EventListener
{
    public final InjectionHost target;

    public CallbackAdapter2(InjectionHost target)
    {
        this.target = target;
    }

    @Override
    public final void onEvent(Event event)
    {
        target.inject();
    }
}

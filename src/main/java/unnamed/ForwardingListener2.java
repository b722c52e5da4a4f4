/*
 * Forwards each health event to a delegate listener and then to the listener held by a
 * HealthMonitor.HealthChecked target.
 */
package unnamed;

public class ForwardingListener2
        implements HealthListener {
    public final HealthMonitor.HealthChecked target;
    public final HealthListener delegate;

    public ForwardingListener2(HealthMonitor.HealthChecked target, HealthListener delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public void onEvent(HealthEvent healthEvent) {
        // The delegate runs first, so if it throws, the target's listener never sees the event.
        this.delegate.onEvent(healthEvent);
        this.target.listener.onEvent(healthEvent);
    }
}

/*
 * Forwarding helper that wraps each subchannel the delegate picks in a health-checked wrapper when
 * the pick arguments carry a health listener. The wrapper forwards to the original subchannel,
 * routes listener registration through ForwardingListener2, and adds a marker to the attributes it
 * reports.
 */
package unnamed;

public final class HealthCheckLoadBalancer extends ForwardingChannel {

    public final LoadBalancing.ChannelDelegate helper;

    public HealthCheckLoadBalancer(LoadBalancing.ChannelDelegate helper) {
        Checks3.checkNotNull(helper, "helper");
        this.helper = helper;
    }

    @Override
    public LoadBalancing.ChannelDelegate delegate() {
        return helper;
    }

    @Override
    public LoadBalancing.Subchannel pickSubchannel(LoadBalancing.PickSubchannelArgs args) {
        HealthListener healthListener = (HealthListener) args.getOption(LoadBalancing.HEALTH_LISTENER_KEY);
        LoadBalancing.Subchannel subchannel = super.pickSubchannel(args);
        // The subchannel is returned unwrapped when no listener was supplied, or when its
        // attributes already carry the health-checked marker.
        if (healthListener == null
                || subchannel.getAttributes().data.get(LoadBalancing.HEALTH_CHECKED_KEY) != null) {
            return subchannel;
        } else {
            return new HealthCheckedSubchannel(subchannel, healthListener);
        }
    }

    public static final class HealthCheckedSubchannel extends ForwardingDelegate {
        public final LoadBalancing.Subchannel delegate;
        public final HealthListener healthListener;

        /**
         * Both arguments are required; checkNotNull rejects null before either field is used.
         */
        public HealthCheckedSubchannel(LoadBalancing.Subchannel delegate, HealthListener healthListener) {
            Checks3.checkNotNull(delegate, "delegate");
            this.delegate = delegate;
            Checks3.checkNotNull(healthListener, "healthListener");
            this.healthListener = healthListener;
        }

        @Override
        public LoadBalancing.Subchannel getDelegate() {
            return delegate;
        }

        @Override
        public void registerHealthListener(HealthListener listener) {
            // The caller's listener is wrapped together with this wrapper before it reaches the
            // underlying subchannel.
            delegate.registerHealthListener(new ForwardingListener2(this, listener));
        }

        // Marks the attributes so the subchannel is not wrapped a second time.
        @Override
        public AttributeMap getAttributes() {
            // A new attribute map is built on every call from the forwarded attributes, so the
            // original subchannel's attributes stay unmarked.
            AttributeMap.Builder builder = super.getAttributes().toBuilder();
            builder.set(LoadBalancing.HEALTH_CHECKED_KEY, Boolean.TRUE);
            return builder.build();
        }
    }
}

/*
 * Pairs a load-balancer registry with a default policy name, both null-checked, and builds
 * balancers for that policy. Each PolicyBalancer looks the name up in the registry when created
 * and makes its delegate from the provider found, passing its helper. The nested picker and
 * balancer classes return fixed results.
 */
package unnamed;

public final class PolicySelector {

    public final e05 registry;
    public final String defaultPolicy;

    public final class PolicyBalancer {

        public final b05.e helper;
        public b05 delegate;
        public d05 provider;

        public PolicyBalancer(b05.e helper) {
            this.helper = helper;
            e05 policyRegistry = PolicySelector.this.registry;
            String policy = PolicySelector.this.defaultPolicy;
            d05 policyProvider = policyRegistry.c(policy);
            provider = policyProvider;
            // With no provider under the name, construction fails after logging where the provider
            // must be registered, and no delegate is created.
            if (policyProvider == null) {
                Logger3.fail(CommonUtils.concat3("Could not find policy '", policy, "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
                throw null;
            } else {
                delegate = policyProvider.a(helper);
            }
        }
    }

    public static final class FixedPickerFactory extends b05.j {

        public final xw8 status;

        public FixedPickerFactory(xw8 status) {
            this.status = status;
        }

        @Override
        public final b05.f a(b05.g pickArgs) {
            return b05.f.b(status);
        }
    }

    public static final class NoOpLoadBalancer extends b05 {

        private NoOpLoadBalancer() {}

        @Override
        public final xw8 a(b05.h addresses) {
            return xw8.e;
        }

        @Override
        public final void c(xw8 status) {}

        @Override
        public final void d(b05.h addresses) {}

        @Override
        public final void f() {}

        public NoOpLoadBalancer(AccessMarker marker) {
            this();
        }
    }

    public static final class NoResultPicker extends b05.j {

        private NoResultPicker() {}

        @Override
        public final b05.f a(b05.g pickArgs) {
            return b05.f.e;
        }

        @Override
        public final String toString() {
            return new Objects2.a(NoResultPicker.class.getSimpleName(), null).toString();
        }

        public NoResultPicker(AccessMarker marker) {
            this();
        }
    }

    public PolicySelector(e05 registry, String defaultPolicy) {
        Checks3.checkNotNull(registry, "registry");
        this.registry = registry;
        Checks3.checkNotNull(defaultPolicy, "defaultPolicy");
        this.defaultPolicy = defaultPolicy;
    }

    public PolicySelector(String defaultPolicy) {
        // Uses e05.b() as the registry.
        this(e05.b(), defaultPolicy);
    }

    public static final class e extends Exception {

        private e(String message) {
            super(message);
        }

        public e(String message, AccessMarker marker) {
            this(message);
        }
    }
}

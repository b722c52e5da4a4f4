/*
 * Pairs a required ServiceHolder2 with an optional BindingConfig. The constructor rejects a null
 * primary but accepts a null secondary.
 */
package unnamed;

import java.util.Objects;

public final class ServiceBinding {
    public final ServiceHolder2 primary;
    public final BindingConfig secondary;
    public ServiceBinding(ServiceHolder2 primary, BindingConfig secondary) {
        Objects.requireNonNull(primary);
        this.primary = primary;
        this.secondary = secondary;
    }
}

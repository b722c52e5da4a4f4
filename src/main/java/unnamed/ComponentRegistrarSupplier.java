/*
 * Supplies a fixed ComponentRegistrar as an InstanceProvider. get returns the same registrar on
 * every call, whatever kind holds.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentRegistrarSupplier implements InstanceProvider {
    public final int kind;
    public final ComponentRegistrar registrar;

    public ComponentRegistrarSupplier(ComponentRegistrar registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        return this.registrar;
    }
}

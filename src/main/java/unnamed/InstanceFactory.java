/*
 * Exposes a TaskSource.Factory subclass whose only construction path is create(), which returns a
 * new instance on every call.
 */
package unnamed;

public final class InstanceFactory extends TaskSource.Factory {

    private InstanceFactory() {
    }

    public static InstanceFactory create() {
        return new InstanceFactory();
    }
}

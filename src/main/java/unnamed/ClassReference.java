/*
 * Contract for a class source that can also report the Class it targets.
 */
package unnamed;

/**
 * A {@link ClassSource} that exposes its target {@link Class}.
 */
public interface ClassReference extends ClassSource {

    Class getTargetClass();
}

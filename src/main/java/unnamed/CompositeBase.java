/*
 * Abstract preference type that also receives load callbacks; it adds no members of its own.
 */
package unnamed;

public abstract class CompositeBase extends AbstractPreference implements LoadCallback {
}

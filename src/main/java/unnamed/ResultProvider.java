/*
 * Supplies a BaseRoot on demand through its one provide method.
 */
package unnamed;

public interface ResultProvider {
    BaseRoot provide();
}

/*
 * Declares one method, copy, which returns another Duplicable instance.
 */
package unnamed;

public interface Duplicable {
    Duplicable copy();
}

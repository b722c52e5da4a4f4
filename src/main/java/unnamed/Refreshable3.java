/*
 * Interface with a single no-argument refresh method for objects that can be told to reload.
 */
package unnamed;

public interface Refreshable3 {

    void refresh();
}

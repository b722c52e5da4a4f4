/*
 * Contract for objects that can reload their content on request through a single refresh call.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}

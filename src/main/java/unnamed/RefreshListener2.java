/*
 * Declares a single no-argument callback, onRefresh2, for implementers.
 */
package unnamed;

public interface RefreshListener2 {
    void onRefresh2();
}

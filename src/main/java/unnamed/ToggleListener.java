/*
 * Callback reporting a view id and the boolean value it toggled to.
 */
package unnamed;

public interface ToggleListener {
    void onItemToggled(int viewId, boolean newValue);
}

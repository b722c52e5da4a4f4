/*
 * Callback that receives a ListenerOwner along with a visibility flag and a progress value.
 */
package unnamed;

public interface PositionListener {
    void onPositionChanged(ListenerOwner topLockedView, boolean visible, float progress);
}

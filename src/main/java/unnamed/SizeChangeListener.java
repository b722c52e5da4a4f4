/*
 * Callback receiving a view's new width and height after its size changes.
 */
package unnamed;

public interface SizeChangeListener {
    void onSizeChanged(int newWidth, int newHeight);
}

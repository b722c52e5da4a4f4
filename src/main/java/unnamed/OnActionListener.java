package unnamed;

/**
 * Defines a listener interface for receiving action callbacks.
 */
public interface OnActionListener {
    /**
     * Called when an action occurs.
     */
    void onAction();
}

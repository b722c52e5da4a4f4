package unnamed;

/**
 * Callback with a single argument-free method, called to signal that some state changed.
 */
public interface StateCallback3 {
    void onStateChanged();
}

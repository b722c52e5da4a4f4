package unnamed;

/**
 * Callback with two state notifications, one method per state.
 */
public interface StateListener {
    void onStateA();

    void onStateB();
}

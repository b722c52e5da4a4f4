/*
 * Callback with a completion signal and coded events that carry arbitrary data.
 */
package unnamed;

public interface EventCallback2 {
    void onComplete();

    void onEvent(int code, Object data);
}

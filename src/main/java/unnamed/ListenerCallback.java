/*
 * Single-method callback that receives a ListenerState.Update result.
 */
package unnamed;

public interface ListenerCallback {
    void onResult(ListenerState.Update update);
}

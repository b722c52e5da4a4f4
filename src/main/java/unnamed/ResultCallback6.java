/*
 * Callback that receives a single ResponseListener2 result through onResult.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(ResponseListener2 result);
}

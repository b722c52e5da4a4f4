/*
 * Callback that receives a single value of any type.
 */
package unnamed;

public interface ValueCallback {
    void onValue(Object value);
}

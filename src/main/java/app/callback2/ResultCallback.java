/*
 * Callback that receives a single untyped result object.
 */
package app.callback2;

public interface ResultCallback {
    void onResult(Object result);
}

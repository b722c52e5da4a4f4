/*
 * Single-method callback that receives the listener it acts on (each implementer names its type).
 */
package unnamed;

public interface ListenerCallback<T> {
    void onResult(T listener);
}

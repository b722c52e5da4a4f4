/*
 * Single-method callback that receives one result as a plain Object.
 */
package unnamed;

public interface ResultCallback10 {
    void onResult(Object result);
}

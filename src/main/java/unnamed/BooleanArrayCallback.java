/*
 * Callback interface that receives a boolean array result through onResult.
 */
package unnamed;

public interface BooleanArrayCallback {
    void onResult(boolean[] result);
}

/*
 * Callback interface with one method that receives a boolean reporting whether data exists.
 */
package theme.callback;

public interface NoDataListener {
    void onNoDataCall(boolean hasData);
}

/*
 * Declares one callback that receives an int position.
 */
package unnamed;

public interface PageIndexListener {
    void onIndexChanged(int position);
}

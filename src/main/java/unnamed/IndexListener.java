/*
 * Callback interface with one method that receives an int index.
 */
package unnamed;

public interface IndexListener {
    void onIndexSelected(int index);
}

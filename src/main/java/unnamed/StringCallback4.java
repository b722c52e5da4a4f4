/*
 * Callback with one method that receives a single string result.
 */
package unnamed;

public interface StringCallback4 {
    void onResult(String result);
}

/*
 * Declares a one-method callback that receives a single string.
 */
package unnamed;

public interface TextCallback {
    void onText(String text);
}

/*
 * Callback for a tap on the retry text of an error view.
 */
package ui.error;

public interface ErrorRetryListener {
    /**
     * key is the retryKey the holder was given, so one listener can tell errors apart.
     */
    void onRetryErrorClick(String key);
}

/*
 * What AudioFocusManager reports 200 ms after it gives up audio focus (onFocusReleased) or after
 * a request while the phone is in normal audio mode (onFocusBlocked).
 */
package unnamed;

public interface FocusCallback {
    void onFocusReleased();

    void onFocusBlocked();
}

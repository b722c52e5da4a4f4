/*
 * A callback that receives a numeric status together with a message.
 */
package unnamed;

public interface StatusCallback {
    void onStatus(int status, String message);
}

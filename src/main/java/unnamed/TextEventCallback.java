/*
 * Callback for data payloads that carry a type and a speed, and for notifications that carry an
 * error code and a type.
 */
package unnamed;

public interface TextEventCallback {

    void onDataReceived(String type, int speed, byte[] data);
    void onNotified(int errorCode, String type);
}

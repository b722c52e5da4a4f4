/*
 * Callback with two events: the dismissal, and delivery of a message string.
 */
package login;

public interface MessageCallback {
    void onDismiss();
    void onMessage(String message);
}

/*
 * Callback for one-time code retrieval: onMsgReceived delivers the received pin, and onOtpTimeout
 * signals that no message arrived in time.
 */
package app.otp;

public interface OtpListener {
    void onMsgReceived(String pin);

    void onOtpTimeout();
}

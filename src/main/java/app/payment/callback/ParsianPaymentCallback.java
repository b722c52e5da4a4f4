/*
 * Callback for a payment result: a PaymentResponse on success, an int code on error.
 */
package app.payment.callback;

import com.prilavel.payment.sdk.parsian.model.PaymentResponse;

public interface ParsianPaymentCallback {
    void onSuccessParsian(PaymentResponse response);

    void onErrorParsian(int errorCode);
}

/*
 * Callback that reports loading visibility, an error text, or success with a payment pack
 * response.
 */
package app.ipv;

import com.prilavel.payment.paymentlog.model.PaymentPackResponse;

public interface IpvCallback {
    void showLoadingIPV(boolean visible);

    void errorIPV(String errorText);

    void successIPV(boolean sampleObtained, PaymentPackResponse paymentPackResponse);
}

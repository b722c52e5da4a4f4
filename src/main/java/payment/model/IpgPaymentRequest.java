/*
 * Request data for starting a payment, built in one of two ways.
 */
package payment.model;

import com.prilavel.payment.webservice.model.StartPaymentResponse;

public final class IpgPaymentRequest {
    public String merchantId;
    public final String orderId;
    public final String gateway;
    public String callbackUrl;
    public StartPaymentResponse.PaymentMeta paymentMeta;

    /**
     * Leaves merchantId null; the gateway is whatever the caller passes.
     */
    public IpgPaymentRequest(String orderId, String callbackUrl, StartPaymentResponse.PaymentMeta paymentMeta, String gateway) {
        this.callbackUrl = callbackUrl;
        this.paymentMeta = paymentMeta;
        this.orderId = orderId;
        this.gateway = gateway;
    }

    /**
     * Fixes gateway to ipg_payment and leaves callbackUrl and paymentMeta null.
     */
    public IpgPaymentRequest(String orderId, String merchantId) {
        this.merchantId = merchantId;
        this.orderId = orderId;
        this.gateway = "ipg_payment";
    }
}

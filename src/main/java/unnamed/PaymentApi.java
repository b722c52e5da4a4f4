/*
 * Declares four payment calls, each returning an AbstractPreference that wraps a Response of the
 * result type, and all carrying the same JSON content-type string. getPayment and abortPayment
 * take an id whose annotation name matches the {paymentId} placeholder in their paths;
 * createCharge and abortPayment also take a JsonObject.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.prilavel.payment.webservice.model.AbortResponse;

public interface PaymentApi {
    @hs3({"Content-Type: application/json"})
    @mi6("charge")
    AbstractPreference<Response<PaymentInfo>> createCharge(@ce0 JsonObject jsonObject);

    @hs3({"Content-Type: application/json"})
    @tf3("payments/{paymentId}")
    AbstractPreference<Response<PaymentTransaction>> getPayment(@kl6("paymentId") String str);

    @hs3({"Content-Type: application/json"})
    @tf3("charge/config")
    AbstractPreference<Response<ChargeConfig>> getChargeConfig();

    @hs3({"Content-Type: application/json"})
    @ni6("/payments/aborting/{paymentId}")
    AbstractPreference<Response<AbortResponse>> abortPayment(@kl6("paymentId") String str, @ce0 JsonObject jsonObject);
}

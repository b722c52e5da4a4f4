/*
 * Posts a JSON object to the payment service URL through JsonRequestBase, passing 1 as the first
 * base argument, declaring a JSON body type and adding a fixed appVersion header of 1.7 to every
 * call.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class AppVersionJsonRequest2 extends JsonRequestBase {
    public AppVersionJsonRequest2(PaymentSessionManager paymentSessionManager, String paymentServiceUrl, JSONObject jsonObject, ResponseListener responseListener, ErrorListener errorListener) {


        super(1, paymentServiceUrl, jsonObject, responseListener, errorListener);

    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Map getHeaders() {
        StringMap hashMap = new StringMap();
        hashMap.put("appVersion", "1.7");
        return hashMap;
    }
}

/*
 * Request that sends a JSONObject body using method code 1. It declares the body type as JSON and
 * adds an appVersion header. The PaymentManager2 argument is not passed on to the base class.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class JsonPostRequest extends JsonRequestBase {
    public JsonPostRequest(PaymentManager2 paymentManager, String str, JSONObject jSONObject, ResponseListener listener, ErrorListener errorListener) {
        super(1, str, jSONObject, listener, errorListener);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Map getHeaders() {
        // A new map is built on every call, holding only the appVersion entry.
        StringMap hashMap = new StringMap();
        hashMap.put("appVersion", "1.7");
        return hashMap;
    }
}

/*
 * Sends a JSON body through the shared JSON request base, declaring a JSON content type and
 * attaching a fixed appVersion header of 1.7 to each request.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class AppVersionRequest extends JsonRequestBase {
    public AppVersionRequest(VersionApiClient client, String str, JSONObject jSONObject, ResponseListener responseListener, ErrorListener errorListener) {
        // Method code 1 goes to the base class; the client argument is not kept.
        super(1, str, jSONObject, responseListener, errorListener);
    }

    @Override // unnamed.JsonRequestBase
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Map getHeaders() {
        // A new map is built on each call.
        StringMap stringMap = new StringMap();
        stringMap.put("appVersion", "1.7");
        return stringMap;
    }
}

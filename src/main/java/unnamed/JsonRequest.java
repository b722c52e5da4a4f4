/*
 * Request carrying a JSONObject body, created with the fixed code 1 and declaring its body as
 * application/json.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonRequest extends JsonRequestBase {

    public JsonRequest(TokenRequestSender sender, String url, JSONObject body, ResponseListener responseListener,
                       ErrorListener errorListener) {
        super(1, url, body, responseListener, errorListener);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }
}

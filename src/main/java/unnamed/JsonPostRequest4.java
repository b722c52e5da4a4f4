/*
 * Sends a JSON body and labels it application/json.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A request that sends a JSON body.
 */
public final class JsonPostRequest4 extends JsonRequestBase {

    public JsonPostRequest4(TokenRequestSender requestSender, String url, JSONObject jsonBody, ResponseListener successListener, ErrorListener errorListener) {
        // Passes 1 as the method code, along with the URL, the body and both listeners.
        super(1, url, jsonBody, successListener, errorListener);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

}

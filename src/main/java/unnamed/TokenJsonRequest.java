/*
 * Request that sends a JSON body as application/json and supplies two parameters: a fixed
 * appVersion of 1.7 and the token held by the given PayInfo.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class TokenJsonRequest extends JsonRequestBase {
    public final PayInfo tokenHolder;

    public TokenJsonRequest(ResultDispatcher dispatcher, String url, JSONObject requestBody, ResponseListener responseListener, ErrorListener errorListener, PayInfo tokenHolder) {
        // The dispatcher argument is not passed to the base class or stored anywhere.
        super(1, url, requestBody, responseListener, errorListener);
        this.tokenHolder = tokenHolder;
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Map getParams() {
        StringMap stringMap = new StringMap();
        stringMap.put("appVersion", "1.7");
        // The token is read each time getParams runs, so the value sent is the one on tokenHolder
        // at request time, not at construction.
        stringMap.put("Token", this.tokenHolder.token);
        return stringMap;
    }
}

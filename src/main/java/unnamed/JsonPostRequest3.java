/*
 * Request sent through no4 with method code 1 and a JSON object body. It reports the content type
 * application/json and builds a fresh header map holding only appVersion on each g() call.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class JsonPostRequest3 extends no4 {
    public JsonPostRequest3(ResultDispatcher resultDispatcher, String str, JSONObject jSONObject, fr7 responseListener, er7 errorListener) {
        super(1, str, jSONObject, responseListener, errorListener);
    }

    @Override
    public final String e() {
        return "application/json";
    }

    @Override
    public final Map g() {
        us headers = new us();
        headers.put("appVersion", "1.7");
        return headers;
    }
}

/*
 * Builds a JSON request that passes 1 as the first superclass argument, declares an
 * application/json content type and always supplies a fixed appVersion parameter of 1.7.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class AppVersionJsonRequest extends no4 {

    public AppVersionJsonRequest(PaymentManager paymentManager, String url, JSONObject body, fr7 successListener, er7 errorListener) {
        super(1, url, body, successListener, errorListener);
    }

    @Override
    public final String e() {
        return "application/json";
    }

    @Override
    public final Map g() {
        us params = new us();
        params.put("appVersion", "1.7");
        return params;
    }
}

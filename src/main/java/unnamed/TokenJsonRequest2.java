/*
 * JSON request that declares an application/json body and supplies token and appVersion
 * parameters. The token comes from the PaymentManager given at construction and is read when
 * getParams runs.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class TokenJsonRequest2 extends JsonRequestBase {

    public final PaymentManager tokenStore;

    public TokenJsonRequest2(final PaymentManager tokenStore, String url, final JSONObject jsonRequest, final ResponseListener listener,
                             final ErrorListener errorListener) {

        super(1, url, jsonRequest, listener, errorListener);

        this.tokenStore = tokenStore;
    }


    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Map getParams() {

        final StringMap params = new StringMap();

        // Each call writes PaymentManager.stepOffset as (stepIndex + 15) modulo 128; for example,
        // a stepIndex of 120 gives 135, stored as 7.
        int i = PaymentManager.stepIndex + 15;

        PaymentManager.stepOffset = i % 128;

        final int parity = i % 2;

        final String token = tokenStore.token;

        if (parity != 0) {
            throw null;
        }

        params.put("token", token);
        params.put("appVersion", "1.7");

        return params;
    }
}

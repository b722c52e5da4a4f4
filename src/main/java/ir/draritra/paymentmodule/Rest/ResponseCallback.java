/*
 * Passes an AccountResponse to an ApiCallbacks.AccountCallback without inspecting any of its
 * fields.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.account.AccountResponse;

import pw.f_2;
import pw.y_2;

public final class ResponseCallback implements f_2 {
    final ApiCallbacks.AccountCallback callback;

    public ResponseCallback(ApiCallbacks.AccountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Throwable t) {
        // Failures send the marker "nonet", while a response.a.c of 300 or more sends an empty
        // string, so the receiver can tell the two apart.
        callback.onError("nonet");

    }

    @Override
    public void a(y_2 response) {
        if (response.a.c >= 300) {
            callback.onError("");

        } else {
            callback.onSuccess(((AccountResponse) response.b));
        }
    }
}

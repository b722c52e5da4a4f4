/*
 * Reports a ProfileResponse to an ApiCallbacks.ProfileCallback. It succeeds only when status
 * equals "Success" exactly, with matching case. Otherwise it passes the server message or a fixed
 * Persian text.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.account.ProfileResponse;

import pw.f_2;
import pw.y_2;

public final class ServiceCallback implements f_2 {
    final ApiCallbacks.ProfileCallback callback;

    public ServiceCallback(ApiCallbacks.ProfileCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Throwable t) {
        // Failures send "nonet", while a response.a.c of 300 or more sends an empty string, so the
        // two cases stay distinguishable.
        callback.onError("nonet");
    }

    @Override
    public void a(y_2 response) {
        if (response.a.c >= 300) {
            callback.onError("");

        } else {
            if (((ProfileResponse) response.b).status.equals("Success")) {
                callback.onSuccess(((ProfileResponse) response.b));
            } else {
                // A null message falls back to the fixed text, but an empty message is passed on
                // as is.
                callback.onError(((ProfileResponse) response.b).message != null ? ((ProfileResponse) response.b).message : "عملیات ناموفق");
            }
        }
    }
}

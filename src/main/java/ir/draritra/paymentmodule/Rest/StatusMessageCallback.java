/*
 * Reports a CardResponse to an ApiCallbacks.CardCallback. Success requires status "Success"
 * exactly, and any other status passes the server message to onError.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.account.CardResponse;

import pw.f_2;
import pw.y_2;

public final class StatusMessageCallback implements f_2 {
    final ApiCallbacks.CardCallback callback;

    public StatusMessageCallback(ApiCallbacks.CardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Throwable t) {
        // "nonet" marks a thrown failure, while an empty string marks a response.a.c of 300 or
        // more.
        callback.onError("nonet");
    }

    @Override
    public void a(y_2 response) {
        if (response.a.c >= 300) {
            callback.onError("");

        } else {
            if (((CardResponse) response.b).status.equals("Success")) {
                callback.onSuccess(((CardResponse) response.b));
            } else {
                // A missing server message also becomes an empty string, so the listener sees the
                // same value it gets for a response.a.c of 300 or more.
                callback.onError(((CardResponse) response.b).message == null ? "" : ((CardResponse) response.b).message);
            }
        }
    }
}

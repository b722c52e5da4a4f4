/*
 * Reports a card check reply in CardCheckResponse to an ApiCallbacks.PaymentCallback. Only a
 * response.a.c below 300 together with status "0" reaches onSuccess. No branch offers a retry, and
 * the listener receives no error detail.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.transfer.CardCheckResponse;

import pw.f_2;
import pw.y_2;

public final class StatusCheckCallback implements f_2 {
    final ApiCallbacks.PaymentCallback callback;

    public StatusCheckCallback(ApiCallbacks.PaymentCallback callback) {
        this.callback = callback;

    }

    @Override
    public void a(Throwable t) {
        callback.onError();
    }

    @Override
    public void a(y_2 response) {
        if (response.a.c < 300) {
            if (((CardCheckResponse) response.b).status.equals("0")) {
                callback.onSuccess(((CardCheckResponse) response.b));
            } else {
                // Both branches call onError, so "-1", "-2" and any other status are handled
                // identically.
                if (((CardCheckResponse) response.b).status.equals("-1") || ((CardCheckResponse) response.b).status.equals("-2")) {
                    callback.onError();

                } else {
                    callback.onError();
                }
            }
        } else {
            callback.onError();
        }
    }
}

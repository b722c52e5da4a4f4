/*
 * Routes a card check reply in CardCheckResponse2 to an ApiCallbacks.TransferCallback. resultCode
 * "0" calls onSuccess and "-3" calls onRetry. Everything else, including thrown failures and a
 * response.a.c of 300 or more, calls onError.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.transfer.CardCheckResponse2;

import pw.f_2;
import pw.y_2;

public final class ResultCodeCallback implements f_2 {
    final ApiCallbacks.TransferCallback callback;

    public ResultCodeCallback(ApiCallbacks.TransferCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Throwable t) {
        callback.onError();
    }

    @Override
    public void a(y_2 response) {
        if (response.a.c < 300) {
            // The literal comes first in each comparison, so a null resultCode fails every equals
            // test and ends in onError instead of throwing.
            if ("0".equals(((CardCheckResponse2) response.b).resultCode)) {
                callback.onSuccess(((CardCheckResponse2) response.b));
            } else {
                // "-1" and "-2" lead to the same onError as any other unmatched code.
                if ("-1".equals(((CardCheckResponse2) response.b).resultCode) || "-2".equals(((CardCheckResponse2) response.b).resultCode)) {
                    callback.onError();

                } else if ("-3".equals(((CardCheckResponse2) response.b).resultCode)) {
                    callback.onRetry();
                } else {
                    callback.onError();
                }
            }
        } else {
            callback.onError();
        }
    }
}

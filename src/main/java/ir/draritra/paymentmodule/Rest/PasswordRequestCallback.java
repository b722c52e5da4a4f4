/*
 * Reports a password request to an ApiCallbacks.ResultCallback as either the PasswordResponse or
 * an error string. Every failure path uses the same fixed Persian text unless the server sent a
 * non-empty message. errorCode 0 is the only success condition.
 */
package ir.draritra.paymentmodule.Rest;

import android.text.TextUtils;

import ir.draritra.paymentmodule.Model.response.PasswordResponse;

import pw.f_2;
import pw.y_2;

public final class PasswordRequestCallback implements f_2 {
    final ApiCallbacks.ResultCallback callback;

    public PasswordRequestCallback(ApiCallbacks.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Throwable t) {
        callback.onError("درخواست رمز پویا با خطا مواجه شد");
    }

    @Override
    public void a(y_2 response) {
        if (response.a.c >= 300) {
            callback.onError("درخواست رمز پویا با خطا مواجه شد");
        } else {
            // This guard keeps the errorCode read below from throwing when response.b is null, and
            // reports the fixed text instead.
            if (response.b == null) {
                callback.onError("درخواست رمز پویا با خطا مواجه شد");
            } else {
                if (((PasswordResponse) response.b).errorCode == 0) {
                    callback.onSuccess(response.b);
                } else {
                    // TextUtils.isEmpty already treats null and "" alike, so either value gives
                    // the fixed text.
                    callback.onError(((PasswordResponse) response.b).message == null || TextUtils.isEmpty(((PasswordResponse) response.b).message) ? "درخواست رمز پویا با خطا مواجه شد" : ((PasswordResponse) response.b).message);
                }
            }
        }
    }
}

/*
 * Reports a merchant verification reply to an ApiCallbacks.WalletCallback without any error
 * detail. NoConnectivityException or SocketTimeoutException calls onNoConnection, and any other
 * failure calls onError. A reply succeeds only when response.a.c is below 300 and the
 * VerifyMerchantResponse has errorCode 0.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyMerchantResponse;

import java.net.SocketTimeoutException;

import pw.f_2;
import pw.y_2;

public final class NetworkStatusCallback implements f_2 {
    final ApiCallbacks.WalletCallback callback;

    public NetworkStatusCallback(ApiCallbacks.WalletCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Throwable t) {
        if (((t instanceof NoConnectivityException)) || (t instanceof SocketTimeoutException)) {
            callback.onNoConnection();
        } else {
            callback.onError();
        }
    }

    @Override
    public void a(y_2 response) {
        if (response.a.c >= 300) {
            callback.onError();
        } else {
            // Every nonzero errorCode, positive or negative, is treated the same way.
            if (((VerifyMerchantResponse) response.b).errorCode != 0) {
                callback.onError();
            } else {
                callback.onSuccess(((VerifyMerchantResponse) response.b));
            }
        }
    }
}

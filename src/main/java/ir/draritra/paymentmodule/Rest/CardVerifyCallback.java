/*
 * Maps the reply of a card verification call onto an ApiCallbacks.StatusCallback. Thrown failures
 * go through ErrorMapper.fromThrowable, and a response.a.c of 300 or more maps response.b with
 * ERRORCODE_500. Below that, the CardVerifyResponse succeeds only when resultCode is "0" and
 * isSuccess is true. Code "-3" calls onRetry with no arguments, and every other case, a null code
 * included, maps with ERRORCODE_200.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorMapper;
import ir.draritra.paymentmodule.Model.response.BaseResponse;
import ir.draritra.paymentmodule.Model.response.transfer.CardVerifyResponse;

import pw.f_2;
import pw.y_2;

public final class CardVerifyCallback implements f_2 {
    final ApiCallbacks.StatusCallback callback;

    public CardVerifyCallback(ApiCallbacks.StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Throwable t) {
        callback.onError(ErrorMapper.fromThrowable(t));
    }

    @Override
    public void a(y_2 response) {
        if (response.a.c >= 300) {
            callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b, ErrorMapper.ErrorCode.ERRORCODE_500));
        } else {
            // Checked before equals, so a missing code becomes an error rather than a
            // NullPointerException.
            if (((CardVerifyResponse) response.b).resultCode == null) {
                callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                        ErrorMapper.ErrorCode.ERRORCODE_200));
            } else {
                if (((CardVerifyResponse) response.b).resultCode.equals("0")) {
                    if (((CardVerifyResponse) response.b).isSuccess)
                        callback.onSuccess(((CardVerifyResponse) response.b));
                    else {
                        callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                                ErrorMapper.ErrorCode.ERRORCODE_200));
                    }
                } else if (((CardVerifyResponse) response.b).resultCode.equals("-3")) {
                    // This retry passes nothing back, unlike the callbacks that hold an OtpModel.
                    callback.onRetry();
                }
                else {
                    callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                            ErrorMapper.ErrorCode.ERRORCODE_200));
                }
            }
        }
    }
}

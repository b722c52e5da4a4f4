/*
 * Turns the outcome of an OTP call into one call on an ApiCallbacks.OtpCallback. A thrown failure
 * goes through ErrorMapper.fromThrowable. A reply is routed first by response.a.c, then by the
 * resultCode and isSuccess fields of the OtpResponse held in response.b. Only result code "-3"
 * leads to onRetry, which hands back the OtpModel kept from construction.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorMapper;
import ir.draritra.paymentmodule.Model.request.OtpModel;
import ir.draritra.paymentmodule.Model.response.BaseResponse;
import ir.draritra.paymentmodule.Model.response.OtpResponse;

import pw.f_2;
import pw.y_2;

public final class BranchResultCallback implements f_2 {
    final ApiCallbacks.OtpCallback callback;
    /**
     * Kept only so that the "-3" branch can return to the caller the same model it was built with.
     */
    final OtpModel model;

    public BranchResultCallback(ApiCallbacks.OtpCallback callback, OtpModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void a(Throwable t) {
        callback.onError(ErrorMapper.fromThrowable(t));
    }

    @Override
    public void a(y_2 response) {
        // Any value of 300 or above ends here with ERRORCODE_500, before resultCode or isSuccess
        // is read.
        if (response.a.c >= 300) {
            callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b, ErrorMapper.ErrorCode.ERRORCODE_500));
        } else {
            // Tested before the equals calls below, so a missing code is reported with
            // ERRORCODE_200 instead of throwing NullPointerException.
            if (((OtpResponse) response.b).resultCode == null) {
                callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                        ErrorMapper.ErrorCode.ERRORCODE_200));
            } else {
                if (((OtpResponse) response.b).resultCode.equals("0")) {
                    // Code "0" alone is not enough, because isSuccess must also be true. A "0"
                    // reply with isSuccess false is reported as an error with ERRORCODE_200.
                    if (((OtpResponse) response.b).isSuccess) {
                        callback.onSuccess(((OtpResponse) response.b));
                    } else {
                        callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                                ErrorMapper.ErrorCode.ERRORCODE_200));
                        String resultCode = ((OtpResponse) response.b).resultCode;
                    }
                } else if (((OtpResponse) response.b).resultCode.equals("-3")) {
                    callback.onRetry(model);
                } else {
                    String resultCode = ((OtpResponse) response.b).resultCode;
                    callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                            ErrorMapper.ErrorCode.ERRORCODE_200));
                }
            }
        }
    }
}

/*
 * Turns the outcome of a detail call into one call on an ApiCallbacks.DetailCallback. A thrown
 * failure goes through ErrorMapper.fromThrowable. A reply is routed first by response.a.c, then by
 * the resultCode and isSuccess fields of the DetailResponse held in response.b. Only code "-3"
 * leads to onRetry, which returns the OtpModel given to the constructor.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorMapper;
import ir.draritra.paymentmodule.Model.request.OtpModel;
import ir.draritra.paymentmodule.Model.response.BaseResponse;
import ir.draritra.paymentmodule.Model.response.charge.topup.DetailResponse;

import pw.f_2;
import pw.y_2;

public final class PaymentFallbackCallback implements f_2 {
    final ApiCallbacks.DetailCallback callback;
    /**
     * Kept only so that the "-3" branch can return to the caller the same model it was built with.
     */
    final OtpModel model;

    public PaymentFallbackCallback(ApiCallbacks.DetailCallback callback, OtpModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void a(Throwable t) {
        callback.onError(ErrorMapper.fromThrowable(t));
    }

    @Override
    public void a(y_2 response) {
        if (response.a.c >= 300) {
            // Any value of 300 or above ends here with ERRORCODE_500, before resultCode or
            // isSuccess is read.
            callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b, ErrorMapper.ErrorCode.ERRORCODE_500));
        } else {
            // Tested before the equals calls below, so a missing code is reported with
            // ERRORCODE_200 instead of throwing NullPointerException.
            if (((DetailResponse) response.b).resultCode == null) {
                callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                        ErrorMapper.ErrorCode.ERRORCODE_200));
            } else {
                if (((DetailResponse) response.b).resultCode.equals("0")) {
                    // Code "0" must also come with isSuccess true. For example, resultCode "0"
                    // with isSuccess false is mapped with ERRORCODE_200 rather than succeeding.
                    if (((DetailResponse) response.b).isSuccess) {
                        callback.onSuccess(((DetailResponse) response.b));
                    } else {
                        callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                                ErrorMapper.ErrorCode.ERRORCODE_200));
                        String resultCode = ((DetailResponse) response.b).resultCode;
                    }
                } else if (((DetailResponse) response.b).resultCode.equals("-3")) {
                    callback.onRetry(model);
                } else {
                    String resultCode = ((DetailResponse) response.b).resultCode;
                    callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                            ErrorMapper.ErrorCode.ERRORCODE_200));
                }
            }
        }
    }
}

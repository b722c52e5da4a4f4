/*
 * Reports a ResultResponse call to an ApiCallbacks.ReportCallback. Thrown failures go through
 * ErrorMapper.fromThrowable, and a response.a.c of 300 or more maps response.b with ERRORCODE_500.
 * Below that, only resultCode "0" reaches onSuccess, while a null or any other code maps with
 * ERRORCODE_200.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorMapper;
import ir.draritra.paymentmodule.Model.response.BaseResponse;
import ir.draritra.paymentmodule.Model.response.ResultResponse;

import pw.f_2;
import pw.y_2;

public final class DefaultCallback implements f_2 {
    final ApiCallbacks.ReportCallback callback;

    public DefaultCallback(ApiCallbacks.ReportCallback callback) {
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
            // Tested before equals, so a missing code becomes an error instead of a
            // NullPointerException.
            if (((ResultResponse) response.b).resultCode == null) {
                callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                        ErrorMapper.ErrorCode.ERRORCODE_200));
            } else {
                // There is no isSuccess check here: "0" alone counts as success, and "-3" gets no
                // retry path.
                if (((ResultResponse) response.b).resultCode.equals("0")) {
                    callback.onSuccess(((ResultResponse) response.b));
                } else {
                    String resultCode = ((ResultResponse) response.b).resultCode;
                    callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                            ErrorMapper.ErrorCode.ERRORCODE_200));
                }
            }
        }
    }
}

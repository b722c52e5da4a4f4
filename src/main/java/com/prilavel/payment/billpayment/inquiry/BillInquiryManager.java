/*
 * Runs telecom, cellphone and bill inquiries and reports their outcome through a
 * BillInquiryListener. Each call subscribes on the io scheduler, observes on the main thread
 * through a ThemesResponseCallback tagged "telecom_inquiry", "mobile_inquiry" or "bill_inquiry",
 * and shows loading, which onSuccess and onError hide again. Telecom and mobile results go to
 * onResultInquiry as a BillInquiryResult, while bill results go to onResponseBillInquiry as a
 * BillInquiryResponse. Errors for these tags are mapped by status code to a title and message, and
 * every listener call is skipped when the listener is null.
 */
package com.prilavel.payment.billpayment.inquiry;

import android.content.Context;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseLifecycleClass;
import com.prilavel.general.network.retrofit.APIInterface;

import app.core.billing.bill.inquiry.model.BillInquiryResponse;
import app.core.billing.bill.inquiry.model.BillInquiryResult;
import app.core.billing.network.model.ApiErrorItem;
import app.core.remote.api.client.callback.ApiResponseListener;
import app.core.remote.api.client.callback.ThemesResponseCallback;
import app.core.remote.api.client.error.ErrorMessageBuilder;
import app.core.remote.api.client.factory.RetrofitClientFactory;
import h.g.e.l_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.List;

public class BillInquiryManager extends BaseLifecycleClass implements ApiResponseListener {
    public BillInquiryListener mListener;
    public Context             mContext;

    public BillInquiryManager(Context context, BillInquiryListener listener) {
        this.mContext = context;
        mListener     = listener;
    }

    /**
     * The tag argument goes to the web service as-is, while the callback tag is always
     * "telecom_inquiry".
     */
    public void callTelecomeInquiry(String mobile, String tag) {
        APIInterface apiInterface = RetrofitClientFactory.getClient("general_retrofit_client").create(APIInterface.class);
        apiInterface.telecomInquiryWebService(mobile, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThemesResponseCallback(this, null, "telecom_inquiry"));
        showLoading(true);
    }

    public void callCellphoneInquiry(String mobile) {
        APIInterface apiInterface = RetrofitClientFactory.getClient("general_retrofit_client").create(APIInterface.class);
        apiInterface.cellphoneInquiryWebService(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThemesResponseCallback(this, null, "mobile_inquiry"));
        showLoading(true);
    }

    public void callBillInquiry(String recentBillId, String billType) {
        APIInterface apiInterface = RetrofitClientFactory.getClient("general_retrofit_client").create(APIInterface.class);

        l_2 params = new l_2();
        // The recent bill id is sent under the key "billParameter".
        params.a("billParameter", recentBillId);
        params.a("billType",      billType);
        apiInterface.billInquiryWebService(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThemesResponseCallback(this, null, "bill_inquiry"));
        showLoading(true);
    }

    @Override
    public void onSuccess(Object result, int statusCode, String tag) {
        // Telecom and mobile share one result type; the bill tag is compared ignoring case, and
        // for any other tag only the loading is hidden.
        if (tag.equals("telecom_inquiry") || tag.equals("mobile_inquiry")) {
            onResultInquiry((BillInquiryResult) result);
        } else if ("bill_inquiry".equalsIgnoreCase(tag)) {
            onResponseInquiry((BillInquiryResponse) result);
        }
        showLoading(false);
    }

    @Override
    public void onError(List errorList, int errorCode, String tag) {
        // Errors for unknown tags get the generic error title with the unexpected-error text.
        if (tag.equals("telecom_inquiry")
                || tag.equals("mobile_inquiry")
                || "bill_inquiry".equalsIgnoreCase(tag)) {
            manageInquiryError(errorList, errorCode);
        } else {
            showMessage(mContext.getResources().getString(R.string.error_str),
                    mContext.getResources().getString(R.string.error_un_expected));
        }
        showLoading(false);
    }

    private void onResponseInquiry(BillInquiryResponse responseInquiry) {
        if (mListener != null) mListener.onResponseBillInquiry(responseInquiry);
    }

    private void onResultInquiry(BillInquiryResult result) {
        if (mListener != null) mListener.onResultInquiry(result);
    }


    private void manageInquiryError(List errors, int errorCode) {
        // 424 uses the error_str title with the last item's message; 404 and 412 show one
        // billInquiry message per item; 400 depends on the item count; any other code builds a
        // timeout message.
        if (errorCode == 424) {    //424
            manageServerError(errors, errorCode);
        } else if (errorCode == 404) {    //404
            manageInquiryNotFound(errors, errorCode);
        } else if (errorCode == 400) {  //400
            manageInquiryBadRequest(errors, errorCode);
        } else if (errorCode == 412) {  //412
            manageInquiryPreconditionFailed(errors, errorCode);
        } else {//other error codes
            manageOtherError(errors);
        }
    }

    private void manageServerError(List errors, int errorCode) {
        // Only the last item's message is kept, and an empty list shows an empty text under the
        // error title.
        String errorMsg = "";
        for (ApiErrorItem error : (List<ApiErrorItem>) errors) {
            errorMsg = buildErrorMessage(error.message, errorCode);
        }
        showMessage(mContext.getResources().getString(R.string.error_str), errorMsg);
    }

    private void manageInquiryPreconditionFailed(List errors, int errorCode) {
        for (ApiErrorItem error : (List<ApiErrorItem>) errors) {
            String errorMsg = buildErrorMessage(error.message, errorCode);
            showMessage(mContext.getResources().getString(R.string.billInquiry), errorMsg);
        }
    }

    private void manageInquiryBadRequest(List errors, int errorCode) {
        // A 400 with an empty list shows no message at all.
        if (errors.size() == 1) {
            String errorMsg = "";
            for (ApiErrorItem error : (List<ApiErrorItem>) errors) {
                errorMsg = buildErrorMessage(error.message, errorCode);
            }
            showMessage(mContext.getResources().getString(R.string.billInquiry), errorMsg);
        } else if (errors.size() > 1) {
            String errorMsg = buildMultiErrorMessage(errors, errorCode);
            showMessage(mContext.getResources().getString(R.string.billInquiry), errorMsg.toString());
        }
    }

    private void manageInquiryNotFound(List errors, int errorCode) {
        for (ApiErrorItem error : (List<ApiErrorItem>) errors) {
            String errorMsg = buildErrorMessage(error.message, errorCode);
            showMessage(mContext.getResources().getString(R.string.billInquiry), errorMsg);
        }
    }

    private void manageOtherError(List errors) {
        String errorMsg = "";
        for (ApiErrorItem error : (List<ApiErrorItem>) errors) {
            // Each item's detail is passed where the code goes, after the timeout text, and only
            // the last item's result is shown.
            errorMsg = buildErrorMessage(mContext.getResources().getString(R.string.error_timeout_http), error.detail);
        }
        showMessage(mContext.getResources().getString(R.string.error_str), errorMsg);
    }

    private String buildErrorMessage(String errorMsg, int errorCode) {
        return ErrorMessageBuilder.getInstance(mContext).build(errorMsg, errorCode);
    }

    // joins every error message and appends the error code
    private String buildMultiErrorMessage(List errors, int errorCode) {
        ErrorMessageBuilder messageBuilder = ErrorMessageBuilder.getInstance(mContext);
        StringBuilder builder = new StringBuilder();
        // For a 400 with messages "A" and "B", the result is some_error formatted with "A", then
        // with "B", then code_error with "400".
        for (int i = 0; i < errors.size(); i++) {
            ApiErrorItem error = (ApiErrorItem) errors.get(i);
            // The strings come from the resources of the builder's own context rather than
            // mContext.
            builder.append(MessageFormat.format(messageBuilder.context.getResources().getString(R.string.some_error), error.message));
        }
        return builder.append(String.format(messageBuilder.context.getResources().getString(R.string.code_error), String.valueOf(errorCode)))
                .toString();
    }

    private void showLoading(boolean show) {
        // A null listener makes loading changes and messages silent no-ops.
        if (mListener != null) mListener.showInquiryLoading(show);
    }

    private void showMessage(String messageTitle, String messageText) {
        if (mListener != null)
            mListener.showInquiryMessage(messageTitle, messageText);
    }

    public interface BillInquiryListener {
        void showInquiryLoading(boolean show);

        void showInquiryMessage(String messageTitle, String messageText);

        void onResultInquiry(BillInquiryResult result);

        void onResponseBillInquiry(BillInquiryResponse response);
    }

}

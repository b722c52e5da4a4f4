/*
 * Checks whether the internet pack a past payment bought is still sold, by fetching the current
 * pack list for the payment's operator and SIM type. checkValidation copies the payment, stores
 * its pack code and starts the request on the io scheduler; RequestSubscriber delivers the result
 * on the main thread to onSuccess or onError. onSuccess and onError report to the IpvCallback
 * given through setListener, which must be set before the check, or the results are dropped.
 * Registered as a lifecycle observer, the object clears pending requests on ON_STOP.
 */
package com.prilavel.payment.repeat.util;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import payment.callback.RequestSubscriber;

import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.R;
import com.prilavel.payment.internetpacks.data.remote.CheckAlnoLioAPi;
import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;
import com.prilavel.payment.paymentlog.model.PaymentPackResponse;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.webservice.model.APIError;

import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import app.logging.ElementType;
import app.logging.ScreenName;
import app.storage2.MigrationManager;
import app.ipv.IpvCallback;
import app.config.urls.UrlKey;
import urlholder.GeneralUrlHolder;
import payment.callback.ApiCallback;
import io.reactivex.disposables.CompositeDisposable;
import network.NetworkUtils;

import java.util.List;

public class CheckAlnoLioValidation implements LifecycleObserver, ApiCallback {

    /**
     * Request tag passed to the subscriber and matched in onSuccess before the list is read.
     */
    public static final String INTERNET_PACK_LIST_WEBSERVICE = "internet_pack_list_webservice";

    private final CompositeDisposable mCompositeDisposable;
    private final GeneralUrlHolder repository;
    private final Context mContext;
    private String alnoLioCode;
    private IpvCallback mListener;
    /**
     * Replaced by a copy of the payment on every checkValidation. The constructor's value, with
     * purpose "internet", is only used if no check has run.
     */
    private PaymentPackResponse paymentModel;

    public CheckAlnoLioValidation(Context context, GeneralUrlHolder urlRepository) {
        this.mContext = context;
        this.repository = urlRepository;
        mCompositeDisposable = new CompositeDisposable();

        paymentModel = new PaymentPackResponse();
        paymentModel.setPurpose("internet");
    }

    public static CompositeDisposable getCompositeDisposable(CheckAlnoLioValidation validation) {
        return validation.mCompositeDisposable;
    }

    private String buildErrorMessage(String error, int errorCode) {
        return MigrationManager.getInstance(mContext).buildLabel(error, errorCode);
    }

    /**
     * An empty list reports an error. A match reports success true with that pack attached. No
     * match reports success false with packList cleared. The id is compared as text without regard
     * to case, so code "123" matches package id 123.
     */
    private void searchAlnoLioCodeInListOfServer(List<AlnoLioListModel> data) {
        if (data.isEmpty()) {
            if (mListener != null)
                mListener.errorIPV(mContext.getString(R.string.failure_to_buy_internet_pack));
            return;
        }

        for (AlnoLioListModel alnoLioModel : data) {
            String packIdServer = String.valueOf(alnoLioModel.getPackageId());
            if (alnoLioCode.equalsIgnoreCase(packIdServer)) {
                if (mListener != null) {
                    paymentModel.packList = alnoLioModel;
                    mListener.successIPV(true, paymentModel);
                }
                return;
            }
        }

        if (mListener != null) {
            paymentModel.packList = null;
            mListener.successIPV(false, paymentModel);
        }
    }

    public boolean checkValidation(PaymentsResponse data) {
        // The copy is taken before the caller's data is changed, so paymentModel keeps the
        // original purpose while the passed object is rewritten to "internet".
        PaymentPackResponse response = new PaymentPackResponse();
        response.setType(data.getType());
        response.setStatus(data.getStatus());
        response.setStatusText(data.getStatusText());
        response.setAmount(data.getAmount());
        response.setMeta(data.getMeta());
        response.setGateway(data.getGateway());
        response.setCreatedAt(data.getCreatedAt());
        response.setUpdatedAt(data.getUpdatedAt());
        response.setId(data.getId());
        response.setMessage(data.getMessage());
        response.setRoundCharity(data.isRoundCharity());
        response.roundCharityChecked = data.roundCharityChecked;
        response.setPurpose(data.getPurpose());
        response.packList = null;
        paymentModel = response;
        data.setPurpose("internet");
        alnoLioCode = data.getMeta().getCode();
        // When offline, the method returns false and the listener is not called; true means only
        // that the request was started.
        if (isNetworkConnected()) {
            if (mListener != null) mListener.showLoadingIPV(true);

            String operator = data.getMeta().getOperator();
            String simType = data.getMeta().getSimType();
            // The subscriber reports the result back through onSuccess / onError.
            GeneralUrlHolder.getGeneralUrl().createService(CheckAlnoLioAPi.class)
                    .callAlnoLioList(operator, simType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestSubscriber(mCompositeDisposable, this, "internet_pack_list_webservice"));
            return true;
        }

        return false;
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected(mContext);
    }

    @Override
    public void onError(List listErr, int statusCode, String requestTag) {
        String msg;
        // Status 700 or 701 gives the purchased-list message; 599 and above, or -1, gives the buy
        // failure. Any other code takes the message of the last APIError in the list, for example
        // the second of two errors for 404, and an empty result falls back to the connection
        // message.
        switch (statusCode) {
            case 700:
            case 701:
                msg = mContext.getString(R.string.error_to_get_purchased_product_list);
                break;
            default:
                if (statusCode >= 599 || statusCode == -1)
                    msg = mContext.getString(R.string.failure_to_buy_internet_pack);
                else {
                    msg = "";
                    for (APIError err : (List<APIError>) listErr)
                        msg = err.getMessage();

                    if (msg.isEmpty())
                        msg = mContext.getString(R.string.error_check_internet_connection);
                }
        }

        // The error is logged for the repeat-transaction screen before the listener is told, and
        // the listener gets the message after it passes through buildErrorMessage with the status
        // code.
        AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.setError(ScreenName.REPEAT_TRANSACTION, String.valueOf(statusCode), requestTag, msg);
        logger.logEvent(event);
        if (mListener != null) {
            mListener.showLoadingIPV(false);
            mListener.errorIPV(buildErrorMessage(msg, statusCode));
        }
    }

    @Override
    public void onSuccess(Object data, int statusCode, String requestTag) {
        // Loading is hidden even when the tag differs or the data is null; in those cases nothing
        // else is reported.
        if (mListener != null)
            mListener.showLoadingIPV(false);
        if (INTERNET_PACK_LIST_WEBSERVICE.equals(requestTag) && data != null)
            searchAlnoLioCodeInListOfServer((List<AlnoLioListModel>) data);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView() {
        // clear disposes the pending request so no callback arrives after stop, and the container
        // can still take later requests.
        mCompositeDisposable.clear();
    }

    public void setListener(IpvCallback ipvCallback) {
        this.mListener = ipvCallback;
    }


}

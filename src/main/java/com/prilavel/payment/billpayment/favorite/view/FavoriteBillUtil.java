/*
 * Manages saving and listing favorite bills for a payment screen and reports every outcome through
 * a FavoriteBillListener. showAddBillDialog opens the dialog, the dialog's add press leads to
 * callAddBill, and callBillList requests the saved list. Each request is subscribed on the io
 * scheduler and observed on the main thread through a ThemesResponseCallback whose tag,
 * "add_favorite_bill" or "get_favorite_bill", picks the branch taken later in onSuccess or
 * onError. The isWebServiceCalled flag is set when a request starts and cleared when its result
 * arrives, and cancel or a successful add go on to listener.callBillPayment only while it is
 * clear.
 */
package com.prilavel.payment.billpayment.favorite.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.LifecycleObserver;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseLifecycleClass;
import com.prilavel.general.network.retrofit.APIInterface;

import app.core.billing.bill.model.BillListResponse;
import app.core.billing.bill.model.FavoriteBillModel;
import app.core.billing.bill.ui.dialog.favorite.BillDialog;
import app.core.billing.bill.util.BillUtil;
import app.core.billing.network.model.ApiErrorItem;
import app.core.helper.AppHelper;
import app.location3.AppSettings;
import app.core.remote.api.client.callback.ApiResponseListener;
import app.core.remote.api.client.callback.ThemesResponseCallback;
import app.core.remote.api.client.factory.RetrofitClientFactory;
import h.g.e.l_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lib.toast.view.factory.ToastFactory;

import java.util.List;

public class FavoriteBillUtil extends BaseLifecycleClass implements BillDialog.BillDialogListener, ApiResponseListener, LifecycleObserver
{
    public final Context   mContext;
    public final BillUtil mBillUtil;
    /**
     * Created only by showAddBillDialog, yet read by callAddBill and by the add branches of
     * onSuccess and manageResponseError, so an add request must come from a dialog opened here
     * first.
     */
    public BillDialog     favoriteBillDialog;
    public final FavoriteBillListener listener;
    /**
     * True from the start of a request until onSuccess or onError clears it; while it is true,
     * onCancelPressed does not go on to bill payment.
     */
    public       boolean               isWebServiceCalled = false;
    /**
     * Both views supply window tokens for hiding the keyboard, and billIdAc also takes focus once
     * the list has loaded.
     */
    public final View                  billIdAc;
    public final View                  paymentIdEt;

    public FavoriteBillUtil(Context context, FavoriteBillListener listener, View billIdAc, View paymentIdEt) {
        this.mContext     = context;
        this.listener     = listener;
        this.billIdAc     = billIdAc;
        this.paymentIdEt  = paymentIdEt;
        mBillUtil         = new BillUtil(context);
    }

    public void showAddBillDialog(String billRecentId) {
        // The bill id is derived from the recent id by BillUtil, and the model is built with an
        // empty string as its third constructor argument.
        String billId   = mBillUtil.getBillId(billRecentId);
        FavoriteBillModel model = new FavoriteBillModel(billId, billRecentId, "");

        favoriteBillDialog = new BillDialog(mContext, R.layout.dialog_saving_bill);
        // dialog mode for adding a bill
        favoriteBillDialog.type = 2;
        // Setting this as listener routes the dialog's cancel, add and edit presses back to the
        // overrides below.
        favoriteBillDialog.listener = this;
        favoriteBillDialog.model = model;
        favoriteBillDialog.source = "payment";
        String title = mContext.getString(R.string.add_bill);
        String desc  = mContext.getString(R.string.add_bill_desc_dialog);
        favoriteBillDialog.title = title;
        favoriteBillDialog.description = desc;
        favoriteBillDialog.show();
    }

    private void manageResponseError(List          errorList,
                                     int           errorCode,
                                     String        tag) {
        // A 401 is handled the same way for both tags, before the switch, by clearing the stored
        // credentials and asking for login.
        if (errorCode == 401) {
            manageUnAuthorized();
        } else {
            // The tag decides which pending UI state is reset, the dialog's loading for an add and
            // the progress bar for a list; any other tag gets no handling.
            switch (tag) {
                case "add_favorite_bill":
                    favoriteBillDialog.setLoading(false);
                    manageAddBillError(errorList, errorCode);
                    break;
                case "get_favorite_bill":
                    listener.showProgressBar(false);
                    manageListBillError(errorList, errorCode);
                    break;
            }
        }
    }

    private void manageGetListResponse(BillListResponse response) {
        // The list goes to the listener only when count is positive and bills is non-null and
        // non-empty; a null or empty response makes no listener call.
        if (response != null && response.count > 0)
        {
            List<FavoriteBillModel> bills = response.bills;
            if (bills != null && bills.size() > 0)
                listener.getBillList(bills);
        }
    }

    private void manageListBillError(List errors, int errorCode) {
        switch (errorCode) {
            // List errors appear as snackbars and add errors as toasts; a 404 shows one snackbar
            // per error item, each call following the previous one.
            case 404:     //not found
                for (ApiErrorItem error : (List<ApiErrorItem>) errors) {
                    String errorMsg = buildErrorMessage(error.message, errorCode);
                    listener.showSnackBar(true, errorMsg);
                }
                break;
            case 500:    //server error 500
                listener.showSnackBar(true, mContext.getString(R.string.get_pack_config_error));
                break;
            default:    //other error
                manageOtherError(errorCode, true);
                break;
        }
    }

    private void manageAddBillError(List errors, int errorCode) {
        // The keyboard is hidden for every add error code before any message is shown.
        hideKeyboard();
        switch (errorCode) {
            // 409 and 400 share one path that shows one toast per error item, each message
            // followed by its code.
            case 409:     //conflict
            case 400:   //BadReq
                for (ApiErrorItem error : (List<ApiErrorItem>) errors) {
                    String errorMsg = buildErrorMessage(error.message, errorCode);
                    ToastFactory.create(mContext, errorMsg).show();
                }
                break;
            case 500:    //server error 500
                ToastFactory.create(mContext, mContext.getString(R.string.get_pack_config_error)).show();
                break;
            default:    //other error
                manageOtherError(errorCode, false);
                break;
        }
    }

    private void manageOtherError(int errorCode, boolean isList) {
        // checkInternet shows or clears the no-internet snackbar itself, so when offline no
        // further message is added here; when connected, 700 or 701 shows errorInternet and any
        // other code the general error, as a snackbar for lists or a toast for adds.
        boolean isConnect = checkInternet();
        if (isConnect) {
            if (errorCode == 700 || errorCode == 701) {
                if (isList)
                    listener.showSnackBar(true, mContext.getString(R.string.errorInternet));
                else
                    ToastFactory.create(mContext, mContext.getString(R.string.errorInternet)).show();
            } else {
                if (isList)
                    listener.showSnackBar(true, mContext.getString(R.string.get_pack_config_error));
                else
                    ToastFactory.create(mContext, mContext.getString(R.string.get_pack_config_error)).show();
            }
        }
    }

    private boolean checkInternet() {
        boolean isNetwork = AppHelper.getInstance().isNetworkAvailable(mContext);
        if (!isNetwork)
            listener.showSnackBar(true, mContext.getString(R.string.error_not_found_internet));
        else
            listener.showSnackBar(false, "");

        return isNetwork;
    }

    private String buildErrorMessage(String errorMsg, int errorCode) {
        // For a message "Bill exists" and code 409, the result is "Bill exists" followed by the
        // code_error string with "409" in its placeholder.
        return new StringBuilder().append(errorMsg).append(String.format(mContext.getString(R.string.code_error), String.valueOf(errorCode))).toString();
    }

    // hides the soft keyboard of both input fields
    private void hideKeyboard() {
        InputMethodManager billImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (billImm != null)
            billImm.hideSoftInputFromWindow(billIdAc.getWindowToken(), 0);
        InputMethodManager paymentImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (paymentImm != null)
            paymentImm.hideSoftInputFromWindow(paymentIdEt.getWindowToken(), 0);
    }

    public void callBillList() {
        callGetBillList();
    }

    private void callGetBillList() {
        // Each call builds a fresh APIInterface from the client registered as
        // "general_retrofit_client".
        APIInterface apiInterface = RetrofitClientFactory.getClient("general_retrofit_client").create(APIInterface.class);
        apiInterface.callBillList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThemesResponseCallback(this, null, "get_favorite_bill"));
        // When this runs on the main thread, the result is observed there too, so the progress bar
        // and flag are always set before onSuccess or onError can run.
        listener.showProgressBar(true);
        setWebserviceCalled (true);
    }

    private void manageUnAuthorized() {
        AppSettings preferences = AppSettings.getInstance(mContext);
        // Empty strings clear the stored token and user name before the login dialog is requested.
        preferences.setToken("");
        preferences.setUserName("");
        showLoginDialog();
    }

    private void setWebserviceCalled (boolean set) {
        isWebServiceCalled = set;
    }

    @Override
    public void onCancelPressed(boolean isEdit) {
        // isEdit is not used; cancel continues to bill payment only when no request is pending.
        if (!isWebserviceCalled())
            listener.callBillPayment();
    }

    @Override
    public void onAddBillDialogPressed(FavoriteBillModel model) {
        callAddBill(model);
    }

    /**
     * Edit presses from the dialog lead to no action here.
     */
    @Override
    public void onEditBillDialogPressed(FavoriteBillModel model) {
    }

    private boolean isWebserviceCalled () {
        return isWebServiceCalled;
    }

    private void showLoginDialog() {
        if (listener != null)
            listener.showLoginDialog();
    }

    private void callAddBill(FavoriteBillModel model) {
        APIInterface apiInterface = RetrofitClientFactory.getClient("general_retrofit_client").create(APIInterface.class);

        // The request carries three model fields under the keys billId, billName and billType.
        l_2 params = new l_2();
        params.a("billId",   model.billId);
        params.a("billName", model.billName);
        params.a("billType", model.billType);
        apiInterface.callAddBill(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThemesResponseCallback(this, null, "add_favorite_bill"));
        // The dialog shows loading until onSuccess dismisses it or the add branch of
        // manageResponseError resets it.
        favoriteBillDialog.setLoading(true);

        setWebserviceCalled (true);
    }

    @Override
    public void onSuccess(Object   responseBody,
                          int      statusCode,
                          String   tag) {
        // Results are dropped when the context is null or the view is not running, and then the
        // flag, dialog loading and progress bar all stay as they were.
        if (mContext != null && isViewRunning) {
            setWebserviceCalled (false);
            listener.showSnackBar(false, "");
            if (tag.equals("add_favorite_bill")) {
                favoriteBillDialog.dismiss();
                favoriteBillDialog.setLoading(false);
                manageAddBillResponse((FavoriteBillModel) responseBody);
            } else if (tag.equals("get_favorite_bill")) {
                listener.showProgressBar(false);
                final Context context = mContext;
                final View view = billIdAc;
                // The keyboard is shown only if the bill-id field actually gains focus; both
                // showSoftInput and toggleSoftInput are called on it.
                boolean isFocus = view.requestFocus();
                if (isFocus) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                manageGetListResponse((BillListResponse) responseBody);
            }
        }
    }

    private void manageAddBillResponse(FavoriteBillModel response) {
        Toast.makeText(mContext, R.string.add_bill_success, Toast.LENGTH_SHORT).show();

        FavoriteBillModel billItem = response;
        if (billItem != null)
            listener.updateAutoCompleteList(billItem);
        // The flag was cleared at the start of onSuccess, so payment follows here unless a
        // listener call above started another request.
        if (!isWebserviceCalled())
            listener.callBillPayment();
    }

    @Override
    public void onError(List           errorList,
                        int            errorCode,
                        String         tag) {
        if (mContext != null && isViewRunning) {
            // Any snackbar is cleared before the error is handled, and the flag is cleared only
            // after that handling.
            listener.showSnackBar(false, "");
            manageResponseError(errorList, errorCode, tag);
            setWebserviceCalled (false);
        }
    }

    public interface FavoriteBillListener {
        void callBillPayment();
        void showLoginDialog();
        void updateAutoCompleteList(FavoriteBillModel model);
        void getBillList(List<FavoriteBillModel> billList);
        void showProgressBar(boolean isShow);
        void showSnackBar(boolean isShow, String message);
    }
}

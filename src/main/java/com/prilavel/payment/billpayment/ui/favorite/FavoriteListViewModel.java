/*
 * Drives the favorite-bill screen. Each public entry point checks login and connectivity, then
 * builds a BillApi service and subscribes on an IO thread, with results delivered on the main
 * thread. The shared FavoriteBillCallback reports back to onSuccess or onError with a label naming
 * the request. Those handlers end the matching loading state, update the in-memory bill list, and
 * push each outcome through its own LiveData field for the fragment to observe. Successful adds,
 * edits and deletes are also broadcast on the app's event bus.
 */
package com.prilavel.payment.billpayment.ui.favorite;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import account.work.AccountRepository2;
import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import payment.callback.ApiCallback;
import unnamed.AnalyticsEvent;
import com.google.gson.JsonObject;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.billpayment.data.remote.BillApi;
import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;
import com.prilavel.payment.billpayment.ui.favorite.model.FavoriteBillResponse;
import com.prilavel.payment.billpayment.ui.favorite.model.PostBillResponse;
import com.prilavel.payment.webservice.model.APIError;
import app.data.TaggedValue;
import app.multi.EventChannel;
import app.task.TaskData;
import loading.LoadingState;
import app.logging.ElementType;
import app.logging.ScreenName;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import urlconfig.GeneralUrlProvider;

import java.util.ArrayList;
import java.util.List;

public class FavoriteListViewModel extends BaseViewModel implements ApiCallback {

    /**
     * These labels tie a response to its request: FavoriteBillCallback picks one per request type,
     * and the success and error handlers switch on them.
     */
    public static final String EDIT_FAVORITE_BILL_WEB_SERVICE = "edit_favorite_bill";
    public static final String DELETE_FAVORITE_BILL_WEB_SERVICE = "delete_favorite_bill";
    private static final String ADD_FAVORITE_BILL_WEB_SERVICE = "add_favorite_bill";
    private static final String GET_FAVORITE_BILL_WEB_SERVICE = "get_favorite_bill";
    /**
     * Loading kinds carried by LoadingState: list and delete use the progress dialog, while add
     * and edit use the indicator inside the dialog.
     */
    public static final int LOADING_PROGRESS_DIALOG = 1;
    public static final int LOADING_IN_FIELD = 2;
    public static final int LOADING_IN_DIALOG = 3;
    private final MutableLiveData<String> showToast = new MutableLiveData<>();
    private final MutableLiveData<String> showSnackBar = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLogin = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showEmptyMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> closeDialog = new MutableLiveData<>();
    private final MutableLiveData<LoadingState> showLoading = new MutableLiveData<>();
    protected final MutableLiveData<TaskData> showDialogMessage = new MutableLiveData<>();
    private final MutableLiveData<List<NorriNiaModel>> showAddBillDialog = new MutableLiveData<>();
    private final MutableLiveData<NorriNiaModel> showEditBillDialog = new MutableLiveData<>();
    private final MutableLiveData<List<NorriNiaModel>> billList = new MutableLiveData<>();
    private final AccountRepository2 accountRepository;
    private final GeneralUrlProvider billRepository;
    /**
     * Working copy of the bills on screen. It is replaced on each list load and changed in place
     * on add, edit and delete, then republished through billList. Positions coming from the UI
     * index into it.
     */
    private List<NorriNiaModel> mNorriNiaModelList;
    /**
     * Set when any request starts and cleared on any success or error. Only getFavoriteBillList
     * reads it, to skip a list request while one is outstanding.
     */
    private boolean isWebServiceCalled;
    /**
     * Stored by clickDeleteBillButtonDialog, so that the delete success handler knows which bill
     * to remove and which one to broadcast.
     */
    private NorriNiaModel deleteModel;

    public FavoriteListViewModel(Application application) {
        super(application);
        isWebServiceCalled = false;
        mNorriNiaModelList = new ArrayList<>();
        accountRepository = new AccountRepository2();
        billRepository = new GeneralUrlProvider();
    }

    private boolean checkLogin() {
        // The user counts as logged in when the stored account has a non-empty phone number.
        return !accountRepository.loadAccount().getPhoneNumber().isEmpty();
    }

    private boolean isWebserviceCalled() {
        return isWebServiceCalled;
    }

    private void setWebserviceCalled(boolean webserviceCalled) {
        isWebServiceCalled = webserviceCalled;
    }

    private boolean checkInternet() {
        if (isNetworkConnected()) {
            // A positive check also clears any earlier offline snackbar by posting empty text.
            setShowSnackBar("");
            return true;
        } else {
            setShowSnackBar(getString(2131952801));
            return false;
        }
    }

    private void showLoading(LoadingState loadingState) {
        showLoading.setValue(loadingState);
    }

    private void callList() {
        billRepository.getGeneralUrl().createService(BillApi.class)
                .callBillList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoriteBillCallback(this, this, 0));
    }

    private void setShowToast(String message) {
        showToast.setValue(message);
    }

    private void setShowSnackBar(String message) {
        showSnackBar.setValue(message);
    }

    private void setShowEmptyMessage(boolean show) {
        showEmptyMessage.setValue(show);
    }

    private void setShowLogin(boolean show) {
        showLogin.setValue(show);
    }

    private void setShowEditDialog(NorriNiaModel model) {
        showEditBillDialog.setValue(model);
    }

    private void setMessage(String title, String message, NorriNiaModel model) {
        showDialogMessage.setValue(new TaskData(model, title, message));
    }

    private void manageBillList(FavoriteBillResponse response, int code) {
        // A non-200 code or a null body leaves the list and the empty flag untouched. A positive
        // count hides the empty message and replaces the list, which is published only if it is
        // non-empty. A count of zero shows the empty message.
        if (code == 200 && response != null) {
            if (response.getCount() > 0) {
                setShowEmptyMessage(false);
                mNorriNiaModelList = response.getBills();
                if (mNorriNiaModelList != null && !mNorriNiaModelList.isEmpty()) {
                    setBillList(mNorriNiaModelList);
                }
            } else {
                setShowEmptyMessage(true);
            }
        }
    }

    private void setCloseDialog(boolean needToClose) {
        closeDialog.setValue(needToClose);
    }

    private void setBillList(List<NorriNiaModel> favModelList) {
        billList.setValue(favModelList);
    }

    private String getMobile() {
        return accountRepository.loadAccount().getPhoneNumber();
    }

    @Override
    public void onError(List list, int code, String label) {
        // Empty text clears any snackbar on screen before the error is reported.
        setShowSnackBar("");
        manageResponseError(list, code, label);
        setWebserviceCalled(false);
    }

    @Override
    public void onSuccess(Object response, int code, String label) {
        setShowSnackBar("");
        // The in-flight flag is cleared before dispatching, so any response lets a new list
        // request start. A label matching no case only clears these two values.
        setWebserviceCalled(false);
        // Example: a response labelled "delete_favorite_bill" hides the progress dialog, then
        // removes the bill remembered in deleteModel.
        switch (label) {
            case GET_FAVORITE_BILL_WEB_SERVICE -> {
                showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
                manageBillList((FavoriteBillResponse) response, code);
            }
            case EDIT_FAVORITE_BILL_WEB_SERVICE -> {
                showLoading(new LoadingState(false, LOADING_IN_DIALOG));
                manageEditBillResponse((NorriNiaModel) response);
            }
            case ADD_FAVORITE_BILL_WEB_SERVICE -> {
                showLoading(new LoadingState(false, LOADING_IN_DIALOG));
                manageAddBillResponse((NorriNiaModel) response);
            }
            case DELETE_FAVORITE_BILL_WEB_SERVICE -> {
                showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
                manageDeleteBillResponse((PostBillResponse) response);
            }
        }
    }

    private void manageEditBillResponse(NorriNiaModel response) {
        if (response != null) {
            // Every entry with the response's id is replaced by the returned bill. The whole list
            // is then republished and broadcast with the tag "edit_bill".
            for (int i = 0; i < mNorriNiaModelList.size(); i++) {
                if (mNorriNiaModelList.get(i).getId().equals(response.getId())) {
                    mNorriNiaModelList.set(i, response);
                }
            }
            setBillList(mNorriNiaModelList);
            emitActionChangeList("edit_bill", response);
        }
    }

    private void manageAddBillResponse(NorriNiaModel response) {
        if (response != null) {
            // The new bill goes at the end. The empty flag is recomputed afterwards, so it becomes
            // false after the first add.
            mNorriNiaModelList.add(response);
            setBillList(mNorriNiaModelList);
            setShowEmptyMessage(mNorriNiaModelList.isEmpty());
            emitActionChangeList("add_bill", response);
        }
    }

    private void manageDeleteBillResponse(PostBillResponse response) {
        if (response != null && response.getResult()) {
            int index = -1;
            // Finds the first bill whose id equals deleteModel's id. With ids [7, 9, 12] and a
            // deleteModel id of 9, index becomes 1 and that entry is removed.
            for (int i = 0; i < mNorriNiaModelList.size(); i++) {
                if (mNorriNiaModelList.get(i).getId().equals(deleteModel.getId())) {
                    index = i;
                    break;
                }
            }
            mNorriNiaModelList.remove(index);
            setBillList(mNorriNiaModelList);
            emitActionChangeList("delete_bill", deleteModel);
            setShowEmptyMessage(mNorriNiaModelList.isEmpty());
        }
    }

    /**
     * Broadcasts the change on the app's event bus (EventChannel's default channel). The label
     * names the kind of change and the key "change_bill" groups them.
     */
    private void emitActionChangeList(String tag, NorriNiaModel model) {
        EventChannel.getDefault().post(new TaggedValue(model, "change_bill", tag));
    }

    private void manageResponseError(List errors, int code, String label) {
        // Every error is first logged as an analytics event carrying the code and label, under the
        // favorite bill screen.
        AnalyticsEventLogger analyticsEventLogger = LazyLocator.getLocator();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.EVENT);
        analyticsEvent.trackError(ScreenName.BILL_FAVORITE, String.valueOf(code), label);
        analyticsEventLogger.logEvent(analyticsEvent);

        // A 401 skips the per-label handling: it turns off the loading kind of the failed request
        // and asks for login. For example, a 401 on "edit_favorite_bill" turns off
        // LOADING_IN_DIALOG.
        if (code == 401) {
            showLoading(new LoadingState(false, GET_FAVORITE_BILL_WEB_SERVICE.equals(label) || DELETE_FAVORITE_BILL_WEB_SERVICE.equals(label) ? LOADING_PROGRESS_DIALOG : LOADING_IN_DIALOG));
            setShowLogin(true);
        } else {
            switch (label) {
                case GET_FAVORITE_BILL_WEB_SERVICE, DELETE_FAVORITE_BILL_WEB_SERVICE -> {
                    showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
                    manageListAndDeleteBillError(errors, code);
                }
                case ADD_FAVORITE_BILL_WEB_SERVICE, EDIT_FAVORITE_BILL_WEB_SERVICE -> {
                    showLoading(new LoadingState(false, LOADING_IN_DIALOG));
                    manageAddEditBillError(errors, code);
                }
            }
        }
    }

    private void manageListAndDeleteBillError(List errors, int code) {
        // List and delete errors mostly surface in the snackbar. A 404 posts each server message
        // with the code appended, one after another, and the last one stays as the current value.
        // A 500 shows a fixed toast, and any other code goes to manageOtherError in snackbar mode.
        switch (code) {
            case 404 -> {
                for (APIError error : (List<APIError>) errors) {
                    setShowSnackBar(buildErrorMessage(error.getMessage(), code));
                }
            }
            case 500 -> setShowToast(getString(2131953019));
            default -> manageOtherError(code, true);
        }
    }

    private String buildErrorMessage(String message, int code) {
        // The resource string is a format pattern that receives the code; the formatted text is
        // appended to the server message.
        return message + String.format(getString(2131952478), code);
    }

    private void manageAddEditBillError(List errors, int code) {
        // Add and edit errors surface as toasts. For 400, 404 and 409, each server message is
        // posted with the code appended.
        switch (code) {
            case 400, 404, 409 -> {
                for (APIError error : (List<APIError>) errors) {
                    setShowToast(buildErrorMessage(error.getMessage(), code));
                }
            }
            case 500 -> setShowToast(getString(2131953019));
            default -> manageOtherError(code, false);
        }
    }

    private void manageOtherError(int code, boolean needToManageWithSnackBar) {
        // While offline no message is posted here. Codes 700 and 701 get one text and every other
        // code gets a general one; needToManageWithSnackBar sends it to the snackbar or to a
        // toast.
        if (isNetworkConnected()) {
            if (code == 700 || code == 701) {
                if (needToManageWithSnackBar) {
                    setShowSnackBar(getString(2131952802));
                } else {
                    setShowToast(getString(2131952802));
                }
            } else {
                if (needToManageWithSnackBar) {
                    setShowSnackBar(getString(2131953019));
                } else {
                    setShowToast(getString(2131953019));
                }
            }
        }
    }

    /**
     * A user who is not logged in gets the login prompt. Otherwise the call also needs
     * connectivity, and checkInternet posts the offline snackbar when it is missing. It also needs
     * no request in flight; then it shows the progress dialog, sets the flag and loads the list.
     */
    public void getFavoriteBillList() {
        if (checkLogin()) {
            if (checkInternet() && !isWebserviceCalled()) {
                showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
                setWebserviceCalled(true);
                callList();
            }
        } else {
            setShowLogin(true);
        }
    }

    public void onDeleteBill(int billPosition) {
        // Only asks for confirmation, with the bill attached; the delete itself starts when
        // clickDeleteBillButtonDialog is given that bill. The position must be within
        // mNorriNiaModelList.
        setMessage(getString(2131953834), getString(2131953835), mNorriNiaModelList.get(billPosition));
    }

    public void showEditDialog(int billPosition) {
        setShowEditDialog(mNorriNiaModelList.get(billPosition));
    }

    public void onAddNewBillClick() {
        // The add dialog receives the working list object itself, not a separate list.
        showAddBillDialog(mNorriNiaModelList);
    }

    private void showAddBillDialog(List<NorriNiaModel> modelList) {
        showAddBillDialog.setValue(modelList);
    }

    public void addNewBill(NorriNiaModel requestModel) {
        // Unlike the list load, add, edit and delete check connectivity before login and report
        // being offline as a toast. They set the in-flight flag without checking it first.
        if (isNetworkConnected()) {
            if (checkLogin()) {
                showLoading(new LoadingState(true, LOADING_IN_DIALOG));
                setWebserviceCalled(true);
                callAddBill(requestModel);
            } else {
                setShowLogin(true);
            }
        } else {
            setShowToast(getApplication().getString(2131952801));
        }
    }

    public void callAddBill(NorriNiaModel model) {
        // Type 1 makes the callback use the add label, which routes the result to
        // manageAddBillResponse or to the add/edit error path.
        billRepository.getGeneralUrl().createService(BillApi.class)
                .callAddBill(generateJson(model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoriteBillCallback(this, this, 1));
    }

    public void editBill(NorriNiaModel requestModel) {
        if (isNetworkConnected()) {
            if (checkLogin()) {
                showLoading(new LoadingState(true, LOADING_IN_DIALOG));
                setWebserviceCalled(true);
                callEditBill(requestModel);
            } else {
                setShowLogin(true);
            }
        } else {
            setShowToast(getApplication().getString(2131952801));
        }
    }

    public void callEditBill(NorriNiaModel model) {
        // Edit passes the bill's id separately from the three-field body built by generateJson;
        // type 2 selects the edit label.
        billRepository.getGeneralUrl().createService(BillApi.class)
                .callEditBill(model.getId(), generateJson(model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoriteBillCallback(this, this, 2));
    }

    public void clickDeleteBillButtonDialog(NorriNiaModel model) {
        if (isNetworkConnected()) {
            if (checkLogin()) {
                showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
                setWebserviceCalled(true);
                // The bill is stored before the call starts, so the success handler can find it in
                // the list.
                deleteModel = model;
                callDeleteBill(deleteModel);
            } else {
                setShowLogin(true);
            }
        } else {
            setShowToast(getApplication().getString(2131952801));
        }
    }

    public void callDeleteBill(NorriNiaModel model) {
        // Type 3 selects the delete label, which routes the result to manageDeleteBillResponse or
        // to the list/delete error path.
        billRepository.getGeneralUrl().createService(BillApi.class)
                .callDeleteBill(model.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoriteBillCallback(this, this, 3));
    }

    private JsonObject generateJson(NorriNiaModel model) {
        // The body carries only billId, billName and billType; the bill's own id is not part of
        // it.
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("billId", model.getBillId());
        requestBody.addProperty("billName", model.getBillName());
        requestBody.addProperty("billType", model.getBillType());
        return requestBody;
    }

    /**
     * These accessors expose the streams for the fragment to observe; each setter above writes to
     * exactly one of them.
     */
    public MutableLiveData<List<NorriNiaModel>> updateBillList() {
        return billList;
    }

    public MutableLiveData<String> getShowToast() {
        return showToast;
    }

    public MutableLiveData<Boolean> getShowEmptyMessage() {
        return showEmptyMessage;
    }

    public MutableLiveData<Boolean> closeDialog() {
        return closeDialog;
    }

    public MutableLiveData<LoadingState> loading() {
        return showLoading;
    }

    public MutableLiveData<String> getShowSnackBar() {
        return showSnackBar;
    }

    public MutableLiveData<TaskData> showDialogMessage() {
        return showDialogMessage;
    }

    public MutableLiveData<List<NorriNiaModel>> getAddBillDialog() {
        return showAddBillDialog;
    }

    public MutableLiveData<NorriNiaModel> getEditBillDialog() {
        return showEditBillDialog;
    }

    public MutableLiveData<Boolean> showLogin() {
        return showLogin;
    }

    @Override
    public void onDestroy() {
        // Posting empty text before teardown keeps the last snackbar message from remaining as the
        // stored value.
        setShowSnackBar("");
        super.onDestroy();
    }
}

/*
 * Loads the internet pack config, groups SIM types by operator and publishes the list for the
 * requested operator. It also publishes loading, error, login and unauthorized states as LiveData.
 * callConfigWebService is the entry point: it stores the operator, checks network and token, then
 * calls the API through RequestSubscriber. RequestSubscriber reports back through onSuccess or
 * onError with a caller tag. A success fills simTypePackMap, then publishes the stored operator's
 * list.
 */
package com.prilavel.payment.internetpacks.ui.simtype;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import payment.callback.RequestSubscriber;

import unnamed.MainApplication2;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.internetpacks.data.remote.InternetApi;
import com.prilavel.payment.internetpacks.ui.simtype.model.ConfigPackModel;
import com.prilavel.payment.internetpacks.ui.simtype.model.SimTypesItem;

import urlholder.GeneralUrlHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import account.work.AccountRepository2;

import payment.callback.ApiCallback;

import app.di4.AppContextProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SimTypeViewModel extends BaseViewModel implements ApiCallback {

    /**
     * Caller tag passed to RequestSubscriber; onSuccess matches it ignoring case, onError matches
     * it exactly.
     */
    public final static String INTERNET_PACK_CONFIG_WEBSERVICE = "internet_pack_config_webservice";
    private final MutableLiveData<Boolean> showLogin = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<List<SimTypesItem>> simTypeList = new MutableLiveData<>();
    /**
     * Keyed by operator string; a later response overwrites an existing entry, and entries are
     * never removed.
     */
    private final HashMap<String, List<SimTypesItem>> simTypePackMap = new HashMap<>();
    private final MutableLiveData<String> showErrorMessage = new MutableLiveData<>();
    private final GeneralUrlHolder internetRepository;
    private String operator;
    /**
     * A single list reused by getSimTypeArrays, so each publish posts the same object refilled in
     * place. The fragment copies it into its own list.
     */
    private List<SimTypesItem> simTypeArrays = new ArrayList<>();
    private final MutableLiveData<Boolean> unAuthorized = new MutableLiveData<>();

    public SimTypeViewModel(Application application) {
        super(application);
        this.internetRepository = new GeneralUrlHolder();
    }


    private void callConfig() {
        // Checks the network again; when offline it only sets an error message and no request or
        // loading starts.
        if (isConnect()) {
            showLoading(true);
            // The request runs on the io scheduler, and results are delivered on the main thread,
            // where LiveData setValue may be called.
            GeneralUrlHolder
                    .getGeneralUrl()
                    .createService(InternetApi.class)
                    .callAlnoLioConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestSubscriber(compositeDisposable, this, "internet_pack_config_webservice"));
        }
    }

    private boolean checkLogin() {
        // Counts as logged in only with a non-empty token; a null token would throw here.
        return !new AccountRepository2().loadAccount().getAuthorizationToken().isEmpty();
    }


    private List<SimTypesItem> getSimTypeArrays(String operator) {
        simTypeArrays.clear();

        // An operator missing from the map yields an empty list.
        List<SimTypesItem> temp = simTypePackMap.get(operator);
        if (temp != null) {
            simTypeArrays.addAll(temp);
        }

        return simTypeArrays;
    }

    private boolean isConnect() {
        if (!isNetworkConnected()) {
            setErrorMessage(getApplication().getString(R.string.noAccessInternet));
            return false;
        }
        return true;
    }

    private void initSettingPack(List<ConfigPackModel> configPackModelList) {
        for (ConfigPackModel configPackModel : configPackModelList) {
            String stringOperatorPay = configPackModel.getOperator();
            // Only three operator strings are stored; any other is skipped. A null operator throws
            // in the string switch, and null simTypes throw in the ArrayList copy.
            switch (stringOperatorPay) {
                case "hamrahe-avval":
                    ArrayList<SimTypesItem> simTypesItemsHa = new ArrayList<>(configPackModel.getSimTypes());
                    simTypePackMap.put("hamrahe-avval", simTypesItemsHa);
                    break;

                case "irancell":
                    ArrayList<SimTypesItem> simTypesItemsIr = new ArrayList<>(configPackModel.getSimTypes());
                    simTypePackMap.put("irancell", simTypesItemsIr);
                    break;

                case "rightel":
                    ArrayList<SimTypesItem> simTypesItemsRt = new ArrayList<>(configPackModel.getSimTypes());
                    simTypePackMap.put("rightel", simTypesItemsRt);
                    break;

            }
        }
    }

    private void manageConfigResponseError(int response_error) {
        // When offline, isConnect has already set the no-internet message, so nothing else is set.
        if (isConnect()) {
            // Codes 700 and 701 get the no-internet message, and any other code the generic
            // try-again message.
            if (response_error == 700 || response_error == 701) {
                setErrorMessage(AppContextProvider.getAppContext().getString(R.string.noAccessInternet));
            } else {
                setErrorMessage(AppContextProvider.getAppContext().getString(R.string.errorTryAgain));
            }
        }
    }

    private void manageResponsePackConfig(Object result) {
        // Unchecked cast: the config call must deliver a List of ConfigPackModel, or a
        // ClassCastException follows.
        initSettingPack((List<ConfigPackModel>) result);
        // Uses the operator stored by the latest callConfigWebService call.
        setSimTypeArray(operator);
    }

    private void manageUnauthorized() {
        // Observers react to any emission and ignore the value.
        unAuthorized.setValue(true);
    }

    public MutableLiveData<Boolean> loading() {
        return isLoading;
    }

    public MutableLiveData<Boolean> showLogin() {
        return showLogin;
    }

    public MutableLiveData<String> showErrorMessage() {
        return showErrorMessage;
    }

    public MutableLiveData<List<SimTypesItem>> getSimTypeList() {
        return simTypeList;
    }

    public MutableLiveData<Boolean> getUnAuthorized() {
        return unAuthorized;
    }

    public void callConfigWebService(String operator) {
        this.operator = operator;
        // Offline gives an error message, no token asks for login, and otherwise the request runs.
        if (isNetworkConnected()) {
            if (this.checkLogin()) {
                callConfig();
            } else {
                setShowLogin(true);
            }
        } else {
            setErrorMessage(AppContextProvider.getAppContext().getString(2131952464));
        }
    }

    public void showLoading(boolean isLoading) {
        this.isLoading.setValue(isLoading);
    }

    public void setErrorMessage(String message) {
        this.showErrorMessage.setValue(message);
    }

    private void setSimTypeList(List<SimTypesItem> simTypeList) {
        this.simTypeList.setValue(simTypeList);
    }

    private void setSimTypeArray(String operator) {
        // When the operator is absent from the map, nothing is posted and the screen keeps its
        // previous list state.
        if (!simTypePackMap.isEmpty() && simTypePackMap.containsKey(operator)) {
            simTypeArrays = getSimTypeArrays(operator);
            setSimTypeList(simTypeArrays);
        }
    }

    private void setShowLogin(boolean isShowLogin) {
        showLogin.setValue(isShowLogin);
    }

    @Override
    public void onError(List responseArraye, int httpResultCode, String callerName) {
        showLoading(false);
        // A 401 is handled before the caller tag is checked, so it applies to any call.
        if (httpResultCode == 401) {
            manageUnauthorized();
        } else if (callerName.equals(INTERNET_PACK_CONFIG_WEBSERVICE)) {
            manageConfigResponseError(httpResultCode);
        }

    }

    @Override
    public void onSuccess(Object result, int httpResultCode, String callerName) {

        if (INTERNET_PACK_CONFIG_WEBSERVICE.equalsIgnoreCase(callerName)) {
            manageResponsePackConfig(result);
        }

        // Loading is cleared after the list is published, and for any caller tag.
        showLoading(false);

    }


}

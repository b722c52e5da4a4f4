/*
 * Handles login and logout requests that arrive as URI strings, backed by an account store reached
 * through a ContextHolder. manageLoginInApp parses the query part and either ends the session
 * through unAuthorizedUser or saves a new account through saveInfo, which then asks for a push
 * token. Every handled request ends by setting restartApp, which observers watch to restart the
 * app, or by posting a SHOW_LOGIN event.
 */
package com.prilavel.auth.ui;

import app.profile.ProfileStore;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.multi.EventChannel;
import app.data.TaggedValue;
import app.backup2.BackupWriter;
import app.calendar2.DeviceUtils;
import app.context.ContextHolder;
import app.db.AccountTable;
import app.di4.AppContextProvider;
import app.interceptor.ApiHelper;
import app.layout2.LazyFactory;
import app.location3.AppSettings;
import app.payment.log.PaymentLogDb;
import app.profile2.ProviderFactory;

import unnamed.MainApplication2;
import com.prilavel.account.data.model.account.AccountModel;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.util.PaymentInputValidator;

import account.work.ServiceFactory;

import login.LoginInfoClearer;

import kotlin.Lazy;
import kotlin.Unit;

public class AuthViewModel extends BaseViewModel {

    private static final String TAG = "AuthViewModel";

    public static final String STARTER_URI_TAG = "?";
    public static final String SEPARATOR_URI_TAG = "&";
    public static final String EQUAL_URI_TAG = "=";
    public static final String LOGOUT_TAG = "logout";
    public static final String SHOW_LOGIN = "Show_Login";

    /**
     * Query parameters are read by position, so the cellphone pair must come before the token
     * pair.
     */
    private static final int CELLPHONE_INDEX=0;
    private static final int TOKEN_INDEX=1;

    private final ContextHolder repository;
    /**
     * Set to an empty string for a plain restart, or to resource text when a logged-in session
     * with a non-"0" profile is ended.
     */
    private final MutableLiveData<String> restartApp;

    public AuthViewModel(Application application) {
        super(application);
        final var appContext = AppContextProvider.getAppContext();
        repository = new ContextHolder(appContext);
        restartApp=new MutableLiveData<>();
    }

    public MutableLiveData<String> getRestartApp() {
        return restartApp;
    }

    /**
     * A user counts as logged in only while the stored account has a non-empty phone number.
     */
    public boolean isLogin() {
        return !getMobile().isEmpty();
    }

    public String getMobile() {
        AccountModel cell = repository.store.loadAccount();
        return cell.getPhoneNumber();
    }

    public void manageLoginInApp(String data) {

        if (data==null || data.isEmpty())
            return;

        // Without a "?" the string has no query, so nothing is parsed and only a restart is
        // signalled.
        int starterIndex = data.indexOf(STARTER_URI_TAG);
        if (starterIndex < 0) {
            restartApp.setValue("");
            return;
        }

        String subData=data.substring(starterIndex);

        // The logout check looks at the whole string, not just the query, and wins over any login
        // parameters.
        if (data.contains(LOGOUT_TAG)) {
            unAuthorizedUser();
        }
        else if (data.contains(SEPARATOR_URI_TAG)) {
            try {
                // Example: "x?cell=0912&token=abc" gives subData "?cell=0912&token=abc", which
                // splits into "?cell=0912" and "token=abc", so the phone is "0912" and the token
                // "abc".
                String[] dataSection = subData.split(SEPARATOR_URI_TAG);

                String[] cell_section = dataSection[CELLPHONE_INDEX].split(EQUAL_URI_TAG);
                String cellphoneNumber = cell_section[1];

                String[] token_section = dataSection[TOKEN_INDEX].split(EQUAL_URI_TAG);
                String token = token_section[1];

                saveInfo(cellphoneNumber, token);

                restartApp.setValue("");
            } catch (Exception e) {
                e.printStackTrace();
                restartApp.setValue("");
            }
        }
        else {
            restartApp.setValue("");
        }
    }

    public boolean checkMobileNumber(String mobile) {
        final var appContext = AppContextProvider.getAppContext();
        final PaymentInputValidator paymentInputValidator = new PaymentInputValidator(appContext);
        String checkError = paymentInputValidator.getMobileError(mobile);
        // The validator reports an empty error string for a number it accepts.
        return checkError.equalsIgnoreCase("");
    }

    private boolean isValidLoginUriData (String cellphoneNumber, String token){
        return (!cellphoneNumber.isEmpty() && checkMobileNumber(cellphoneNumber) && !token.isEmpty());
    }

    private void clearCachedBackupFiles() {
        new BackupWriter(getApplication()).execute(Unit.INSTANCE);
    }

    private String createContent() {
        return getApplication().getString(2131953857);

    }

    private void unAuthorizedUser() {
        if (isLogin()) {
            ProfileStore profileRepository = (ProfileStore) LazyFactory.create(ProviderFactory.REPOSITORY_FACTORY_0).getValue();
            // The profile id is read before any session data is cleared.
            String profileId = profileRepository.getProfileId2();

            new LoginInfoClearer(getApplication()).clear();

            //Clear Internal Storage
            clearCachedBackupFiles();

            getApplication();
            PaymentLogDb.getInstance().clearLog();

            // Setting API Manager to Null
            ApiHelper.instance = null;

            // Profile "0" takes the same path as a user who was not logged in: show login instead
            // of restarting with text.
            if (!profileId.equals("0")) {
                String content = createContent();
                restartApp.setValue(content);
            } else {
                EventChannel.getDefault().post(new TaggedValue("", SHOW_LOGIN));
                restartApp.setValue("");
            }

        }
        else {
            EventChannel.getDefault().post(new TaggedValue("", SHOW_LOGIN));
            restartApp.setValue("");
        }
    }

    private void saveInfo(String cellphone, String token) {

        // Saves only when both values are present and the number validates; an existing session is
        // never overwritten.
        if (isValidLoginUriData(cellphone,token)) {
            if (!isLogin()) {
                Lazy<?> accountTable = LazyFactory.create(ServiceFactory.DATABASE_FACTORY);

                LazyFactory.create(ServiceFactory.STORAGE_FACTORY);

                LazyFactory.create(ServiceFactory.SESSION_FACTORY);

                AccountModel account = new AccountModel(0L, cellphone, token,
                        "", "", null, 0L);

                // The account table's lazy value is forced before the account is written through
                // the store.
                accountTable.getValue();
                repository.store.updateAccount(account);

                saveFCMToken();
            }
        }
    }

    public void saveFCMToken() {
        final var memory = DeviceUtils.osVersion;
        // The push token arrives later through the callback, so it is stored only after this
        // method has returned.
        DeviceUtils.fetchPushToken((token, isSuccessful) -> storeFcmToken(isSuccessful, token));
    }

    private void storeFcmToken(boolean isSuccessful, String token) {

        // A failed token fetch leaves the stored token as it was.
        if (isSuccessful) {
            AppSettings app = AppSettings.getInstance(repository.context);
            app.setFcmToken(token);
        }
    }


}

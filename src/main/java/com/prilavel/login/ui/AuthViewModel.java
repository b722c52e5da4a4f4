/*
 * Keeps the login state, which is the mobile number and token stored in AppSettings.
 * manageLoginInApp reads a URL and clears both values when the URL contains the logout marker.
 * Otherwise it takes the first two query parameters as mobile number and token and stores them,
 * but only if they pass validation and nobody is logged in yet. After a store it requests the
 * Firebase messaging token and saves it through a callback. A user counts as logged in exactly
 * when the stored mobile number is non-empty.
 */
package com.prilavel.login.ui;

import android.app.Application;

import com.MyApplication;
import com.google.firebase.messaging.FirebaseMessaging;
import com.prilavel.base.mvvm.BaseViewModel;

import app.location3.AppSettings;

import fcm.FcmTokenHandler;

import repository.AuthRepository;

import utils.ScreenOrientation;

public class AuthViewModel extends BaseViewModel<AuthRepository> {

    public static final String LOGOUT_TAG = "logout";
    public static final String STARTER_URI_TAG = "?";
    public static final String SEPARATOR_URI_TAG = "&";
    public static final String EQUAL_URI_TAG = "=";
    private static final String TAG = "AuthViewModel";

    /**
     * Positions of the mobile and token parameters after the query is split on '&'. The parameter
     * order in the URL must match these positions.
     */
    private static final int CELLPHONE_INDEX = 0;
    private static final int TOKEN_INDEX = 1;


    public AuthViewModel(Application application) {
        super(application);
        setRepository(new AuthRepository(MyApplication.getAppContext()));
    }


    /**
     * Both arguments must be non-null. An empty number returns false before the validator runs.
     */
    private boolean isValidLoginUriData(String cellphoneNumber, String token) {
        return !cellphoneNumber.isEmpty() && checkMobileNumber(cellphoneNumber) && !token.isEmpty();
    }

    private void saveInfo(String mobile, String token) {
        // An existing login is never overwritten here; the stored number must be cleared first.
        if (isValidLoginUriData(mobile, token) && !isLogin()) {
            AppSettings.getInstance(getRepository().context).setMobile(mobile);
            AppSettings.getInstance(getRepository().context).setToken(token);
            saveFCMToken();
        }
    }
    /**
     * Clearing the mobile number is what makes isLogin return false afterwards.
     */
    private void unAuthorizedUser() {
        AppSettings controlDb = AppSettings.getInstance(MyApplication.getAppContext());
        //reset mobile Number & token
       controlDb.setToken("");
       controlDb.setMobile("");
    }

    public boolean checkMobileNumber(String mobile) {
        // an empty result means the number is valid
        String ex_ = new ScreenOrientation(MyApplication.getAppContext(), 2).validateNumber(mobile);
        return ex_.equalsIgnoreCase("");
    }

    public String getMobile() {
        return AppSettings.getInstance(getRepository().context).getMobile();
    }
    public boolean isLogin() {
        return !getMobile().equals("");
    }

    /**
     * params starts at the first '?', so the '?' stays attached to the first parameter name. Only
     * the text after each '=' is used, so that prefix is ignored. For "x?m=123&t=abc" the pieces
     * are "?m=123" and "t=abc", which give mobile "123" and token "abc".
     */
    public void manageLoginInApp(String url) {

            int indexStar = url.indexOf(STARTER_URI_TAG);
            String params = indexStar < 0 ? "" : url.substring(indexStar);

            // Logout takes priority: any URL containing "logout" anywhere clears the stored
            // values, even if it also carries parameters.
            if (url.contains(LOGOUT_TAG)) {
                unAuthorizedUser();
            } else if (url.contains(SEPARATOR_URI_TAG)) {
                // A URL with no '?', fewer than two parameters, or a parameter without '=' raises
                // ArrayIndexOutOfBoundsException. The catch below handles it, so a malformed URL
                // only prints a stack trace.
                try {
                    String[] arry = params.split(SEPARATOR_URI_TAG);
                    String cellphoneNumber = arry[CELLPHONE_INDEX].split(EQUAL_URI_TAG)[1];
                    String token = arry[TOKEN_INDEX].split(EQUAL_URI_TAG)[1];
                    saveInfo(cellphoneNumber, token);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

    }

    /**
     * Callback for the FCM token fetch. If the fetch failed, the stored token stays unchanged.
     */
    private void storeFcmToken(boolean isSuccesfull, String token) {
        if (isSuccesfull)
            AppSettings.getInstance(getRepository().context).setFcmToken(token);
    }

    /**
     * Runs asynchronously. The token is stored later, when the completion callback passes the task
     * and this listener to FcmTokenHandler.handleTokenTask.
     */
    public void saveFCMToken() {
        FcmTokenHandler.TokenListener response = this::storeFcmToken;
        FirebaseMessaging.getInstance().getToken()
                .b(task -> FcmTokenHandler.handleTokenTask(response, task));
    }

}

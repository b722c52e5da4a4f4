/*
 * Completes an in-app login from the intent's data URI. setupView hands the URI string, or an
 * empty string when there is no data, to the view model's manageLoginInApp and observes its
 * restart-app stream. An empty message just finishes; any other text is shown in a non-cancelable
 * warning whose button clears the session and restarts at SplashActivity in a fresh task.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.activity.badesaba.luncher.SplashActivity;
import com.prilavel.auth.ui.AuthViewModel;

import dialog.WarningDialog;
import dialog.DialogBuilder;

import session.SessionManager;

@dagger.hilt.android.AndroidEntryPoint
public class AuthActivity extends Hilt_AuthActivity<AuthViewModel>{

    public WarningDialog warningDialog;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public String getLayoutName() {
        return AuthActivity.class.getSimpleName();
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public AuthViewModel getViewModel() {
        // A ViewModelProvider scoped to this activity returns the same AuthViewModel on each call
        // and across configuration changes.
        return new ViewModelProvider(this).get(AuthViewModel.class);
    }

    @Override
    public void setupView() {
        String uriString = manageUri();
        mViewModel.manageLoginInApp(uriString);
        mViewModel.getRestartApp().observe(this, this::handleAuthResult);
    }

    private void handleAuthResult(String message) {
        if (!message.isEmpty())
            showLogoutDialog(message);
        else
            finish();
    }

    private void showLogoutDialog(String message) {
        DialogBuilder builder = warningDialog.builder;
        builder.title = getString(2131953055);
        builder.message = message;
        builder.positiveText = getString(2131953981);
        builder.positiveListener = () -> logoutAndRestart();
        builder.cancelable = false;
        builder.show();
    }

    private void logoutAndRestart() {
        PaymentServiceActivity.isPaymentRun = false;
        SessionManager.clearSession();

        Intent inent = new Intent(this, SplashActivity.class);
        inent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags replaces the flags set by addFlags just above, so the intent carries only
        // CLEAR_TASK and NEW_TASK, which empty the current task before the splash screen starts.
        inent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
            | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(inent);
        finish();
    }

    private String manageUri() {
        String result = "";
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            result = uri.toString();
        }
        return result;
    }
}

/*
 * Splash screen on top of Presenter: it supplies the layout, screen name and binding, and
 * setupView does the startup work. setupView starts a DelayedCallbackTask whose callback is an
 * ActionHandler over the view model, then gives each of six view-model events its own
 * SplashStepHandler. The view model comes from viewModelLazy, built from SplashViewModel and three
 * producer objects.
 */
package com.prilavel.splash.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.prilavel.badesaba.R;
import com.prilavel.payment.activity.PaymentServiceActivity;

import unnamed.ActionHandler;
import app.location3.AppSettings;
import kotlin.jvm.internal.Reflection;
import unnamed.DelayedCallbackTask;
import unnamed.GlideImageRequest;
import unnamed.Presenter;
import unnamed.SplashBinding;
import unnamed.SplashStepHandler;
import unnamed.SplashViewModel;
import app.theme.apply.ThemeResourceManager;
import unnamed.UpdateState;
import unnamed.h4a;
import unnamed.l5a;
import unnamed.n22;

public final class SplashActivity extends Presenter {

    public final l5a viewModelLazy;

    /**
     * Set by createBinding; setupView reads it for the splash image, so createBinding must have
     * run first.
     */
    public SplashBinding binding;
    public UpdateState adConfig;

    public static final int INITIAL_STATE = 0;

    public SplashActivity() {
        super();
        SplashActivity$a producer = new SplashActivity$a(this);
        l5a lazy = new l5a(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new SplashActivity$b(this), producer, new SplashActivity$c(null, this));
        this.viewModelLazy = lazy;
    }

    @Override
    public final boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public final h4a createBinding() {
        SplashBinding binding = SplashBinding.inflate(getLayoutInflater());
        this.binding = binding;
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.splash;
    }

    @Override
    public final String getScreenName() {
        return "View_Splash";
    }

    @Override
    public final void setupView() {
        // finish() does not end this method, so the task, the event handlers and the counter below
        // are still set up.
        if (PaymentServiceActivity.isActive) {
            finish();
        }
        if (!ThemeResourceManager.getInstance().isCustomThemeSupported()) {
            GlideImageRequest load = (GlideImageRequest) ((GlideImageRequest) com.bumptech.glide.a.b(this).c(this).p(R.drawable.splash).e(n22.a)).t(true);
            SplashBinding splashBinding = this.binding;
            load.G(splashBinding.splashImage);
        }
        SplashViewModel viewModel = getViewModel();
        // Cancel a still running startup task before starting a new one
        AsyncTask asyncTask = viewModel.loadTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
            viewModel.loadTask = null;
        }
        // Stored on the view model before it runs, so the next setupView call finds and cancels
        // it.
        DelayedCallbackTask delayedCallbackTask = new DelayedCallbackTask();
        viewModel.loadTask = delayedCallbackTask;
        delayedCallbackTask.callback = new ActionHandler(viewModel, 25);
        delayedCallbackTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"", "", ""});
        adConfig = new UpdateState(null, false, false);
        // Each event gets this activity and a SplashStepHandler with a distinct code from 0 to 5;
        // that code is all that separates the otherwise identical handler objects.
        getViewModel().showSplashEvent.e(this, new SplashStepHandler(this, 1));
        getViewModel().showMainEvent.e(this, new SplashStepHandler(this, 0));
        getViewModel().showOnboardingEvent.e(this, new SplashStepHandler(this, 3));
        getViewModel().finishEvent.e(this, new SplashStepHandler(this, 2));
        getViewModel().showWizardEvent.e(this, new SplashStepHandler(this, 5));
        getViewModel().showSplashAdEvent.e(this, new SplashStepHandler(this, 4));
        AppSettings appPreferences = AppSettings.getInstance(this);
        SharedPreferences sharedPreferences = appPreferences.prefs;
        // Counts every setupView call: an absent value reads as 0, so the first run stores 1 and a
        // stored 4 becomes 5; apply writes in the background.
        SharedPreferences.Editor editor = appPreferences.prefs.edit();
        editor.putInt("app_open_count", sharedPreferences.getInt("app_open_count", 0) + 1);
        editor.apply();
    }

    public final SplashViewModel getViewModel() {
        return (SplashViewModel) viewModelLazy.getValue();
    }
}

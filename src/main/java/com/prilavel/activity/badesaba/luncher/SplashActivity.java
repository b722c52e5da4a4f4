/*
 * Runs the splash screen: setupView may show a splash image, starts the view model's splash work,
 * then subscribes handlers that refresh widgets, load update info, install a downloaded
 * forced-update APK, show a progress animation and finally open the wizard or calendar screen.
 * updateInfo is the state these handlers share: initObjects sets an empty one, onUpdateAppData
 * replaces it, and both navigation methods copy its fields into extras. setupView also raises a
 * stored app-open counter.
 */
package com.prilavel.activity.badesaba.luncher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.bumptech.glide.Glide;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.wizard.ui.main.WizardActivity;
import com.prilavel.badesaba.databinding.SplashBinding;
import com.prilavel.service.worker.ForceUpdateDlWorker;
import com.prilavel.splash.ui.SplashViewModel;

import d8.ConnectionHelper;

import df.UpdateInfo;

import j0.c_2;

import l9.ApkInstaller;

import app.location3.AppSettings;

import pq.WidgetUpdater;

import q0.l_2;

import b0.e_2;

import yp.UpdateInfoProvider;

public class SplashActivity extends Hilt_SplashActivity<SplashViewModel> {

    private SplashBinding mBinding;
    private UpdateInfo updateInfo;

    @Override
    public void setupView() {
        // finish() only marks the activity as finishing; the rest of setupView still runs, and the
        // isFinishing check in onOpeningMainPage then keeps it from opening the calendar.
        finishPaymentServiceActivity();
        loadImageWithGlide();
        mViewModel.startSplash();
        initObjects();
        observeForceUpdate();
        observeOpenWizardPage();
        observeUpdateWidget();
        observeUpdateAppData();
        observeOpeningMainPage();
        observeProgressbar();

        AppSettings appPreferences = AppSettings.getInstance(this);
        SharedPreferences.Editor editor = appPreferences.sharedPreferences.edit();
        // Read, add one, write back: a stored count of 4 becomes 5; apply saves in the background
        // and returns at once.
        editor.putInt("app_open_count", appPreferences.getAppOpenCount() + 1);
        editor.apply();
    }

    @Override
    public SplashViewModel getViewModel() {
        return new ViewModelProvider(this).get(SplashViewModel.class);
    }

    @Override
    public String getLayoutName() {
        return "View_Splash";
    }

    @Override
    public int getLayoutId() {
        return 2131559059;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Kept in mBinding because loadImageWithGlide and onProgressbar read its views, so they
        // depend on this having run first.
        mBinding = SplashBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public boolean shouldSendAlarmLogsFromParent() {
        return false;
    }

    /**
     * The emitted value is ignored; any emission refreshes the widgets.
     */
    private void onUpdateWidget(Boolean aBoolean) {
        new WidgetUpdater().updateWidgets(this);
    }

    private void observeUpdateWidget() {

        mViewModel.getUpdateWidget().observe(this, this::onUpdateWidget);

    }

    private void onUpdateAppData(Boolean aBoolean) {
        // Replaces the empty UpdateInfo from initObjects, so a navigation after this carries the
        // loaded values and one before it carries the defaults.
        updateInfo = new UpdateInfoProvider(this).getUpdateInfo();
        mViewModel.doSomeWorkWhenAppIsUpdate(updateInfo.active);
    }

    private void observeUpdateAppData() {
        mViewModel.getCheckISUpdate().observe(this, this::onUpdateAppData);
    }

    private void onOpeningMainPage(Boolean isNeedToShowAd) {
        // Skips navigation once finish has been called, for example by the payment check or after
        // the wizard was opened.
        if (!isFinishing())
            goToMainPage(isNeedToShowAd);
    }

    private void observeOpeningMainPage() {
        mViewModel.getOpenMainPage().observe(this, this::onOpeningMainPage);
    }

    private void onProgressbar(Boolean aBoolean) {
        // Each emission shows and plays the animation at half speed and adds a value callback that
        // applies a color filter built from a color resource.
        mBinding.waitingPb.setVisibility(View.VISIBLE);
        mBinding.waitingPb.playAnimation();
        mBinding.waitingPb.setSpeed(0.5F);

        SimpleColorFilter simpleColorFilter = new SimpleColorFilter(getResources().getColor(2131099906));
        c_2 valueCallback = new c_2<>(simpleColorFilter);
        e_2 keyPath = new e_2("**");
        mBinding.waitingPb.addValueCallback(keyPath, LottieProperty.K, valueCallback);

    }

    private void observeProgressbar() {
        mViewModel.getShowProgress().observe(this, this::onProgressbar);
    }

    private void initObjects() {
        updateInfo = new UpdateInfo();
    }

    private void loadImageWithGlide() {
        if (!ConnectionHelper.getInstance().isEnabled())
            Glide.c(this).j(this)
                    .q(2131232063)
                    .e(l_2.a)
                    .o(true).B(mBinding.ivSplash);
    }

    private void observeForceUpdate() {
        mViewModel.getForceUpdateFileInfo().observe(this, this::onForceUpdate);
    }

    private void onForceUpdate(Pair<String, Integer> fileInfo) {
        // The path is built from the emitted pair's string and integer; installation starts only
        // if that file is already on disk, otherwise the event does nothing.
        String path = ForceUpdateDlWorker.getPathOfSave(this, fileInfo.first, fileInfo.second);

        ApkInstaller apkInstaller = new ApkInstaller();
        if (ApkInstaller.fileExists(path)) {
            apkInstaller.installApk(this, path);
        }
    }

    private void observeOpenWizardPage() {
        mViewModel.getOpenWizardPage().observe(this, this::openWizardActivity);
    }

    private void openWizardActivity(boolean isNeedToShowAd) {
        Intent intent = new Intent(this, WizardActivity.class);
        // The wizard gets the message list as a parcelable array-list extra, while goToMainPage
        // uses the plain putExtra overload; both send the same four keys, then finish so the
        // splash leaves the back stack.
        intent.putExtra("updateActiveKey", updateInfo.active);
        intent.putParcelableArrayListExtra("updateMessageKey", updateInfo.message);
        intent.putExtra("updateShowKey", updateInfo.show);
        intent.putExtra("showSnack", isNeedToShowAd);
        startActivity(intent);
        finish();
    }

    private void goToMainPage(Boolean isNeedToShowAd) {
        Intent intent = new Intent(this, CalendarActivity.class);
        intent.putExtra("updateActiveKey", updateInfo.active);
        intent.putExtra("updateMessageKey", updateInfo.message);
        intent.putExtra("updateShowKey", updateInfo.show);
        intent.putExtra("showSnack", isNeedToShowAd);
        startActivity(intent);
        finish();
    }

    private void finishPaymentServiceActivity() {
        if (PaymentServiceActivity.isPaymentRun)
            finish();
    }
}

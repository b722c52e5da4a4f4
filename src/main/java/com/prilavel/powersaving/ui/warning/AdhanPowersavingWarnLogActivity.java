/*
 * Shows a warning page about power-saving settings that affect alarms, driven entirely by LiveData
 * from AdhanPowerSavingWarnLogViewModel. onCreate asks the view model to call the power-saving web
 * service. setupView then passes the intent's data Uri to the view model, applies the theme, and
 * wires the toolbar, click listeners, observers and skip checkbox before sending its own warn log.
 * The observers redraw the page: permission buttons, a succeeded/delayed/failed alarm pie chart,
 * permission bottom sheets and a skip confirmation dialog. Each resume refreshes the view model
 * after a one-second delay, and onDestroy reports back to it with showAzanReportRatioIncrement.
 */
package com.prilavel.powersaving.ui.warning;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import appdialog.AppDialog;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ActivityWarnLogBinding;
import com.prilavel.badesaba.databinding.LayoutAlarmPiechartBinding;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet;

import powersavingmodel.PowerSavingLogType;
import app.reminder.PermissionStatus;

import powersavingdata.AzanReportSummary;
import powersavingdata.PowerSavingData;

import apptheme.ThemeManager;

import powersavingapi.PowerSavingWebService;

import piechart.AlarmPieChartRenderer;

import textspan.CenteredImageSpan;

import powersavingguide.PowerSavingGuidInfo;

import sevendays.report.SevenDaysReportPageStatus;

import apptoolbar.ToolbarConfig;
import apptoolbar.ToolbarListener;

public class AdhanPowersavingWarnLogActivity extends Hilt_AdhanPowersavingWarnLogActivity<AdhanPowerSavingWarnLogViewModel> implements View.OnClickListener, ToolbarListener {

    /**
     * Assigned only in getViewBinding, so every mBinding access below assumes that method has
     * already run.
     */
    private ActivityWarnLogBinding mBinding;
    @Inject
    public AppDialog dialog;
    @Inject
    public ToolbarConfig.Builder builder;
    /**
     * Changed only while the page type is WITHOUT_PERMISSIONS, and passed to sentFirebaseLog when
     * the back-to-app button is pressed.
     */
    private boolean isSkipWithoutPermissionsEnable = false;

    @Override
    public ViewBinding getViewBinding() {
        mBinding = ActivityWarnLogBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public AdhanPowerSavingWarnLogViewModel getViewModel() {
        // Scoped to this activity, so the provider returns the same view model instance across
        // configuration changes; the result is also stored in the inherited mViewModel field.
        mViewModel = new ViewModelProvider(this).get(AdhanPowerSavingWarnLogViewModel.class);
        return mViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warn_log;
    }

    @Override
    public String getLayoutName() {
        return "view_warnLog";
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The cast on the next line assumes mViewModel already holds an
        // AdhanPowerSavingWarnLogViewModel when super.onCreate returns.
        super.onCreate(bundle);
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).callPowerSavingWebService();
    }

    @Override
    public void setupView() {
        // getData() is null when the activity is started without a data Uri, and manageBundle
        // receives that null as-is.
        mViewModel.manageBundle(getIntent().getData());

        ThemeManager.getInstance().applyStyle(currView, currLayoutName);

        setUpToolbar();
        setOnClick();
        setupObservers();
        initializeSkipChekBox();
        // Runs after the observers are registered, so the log send is the last setup step.
        sendAlarmLogs();
    }

    /**
     * Any exception from the sender is printed and swallowed, so a failed log send never stops the
     * page from showing.
     */
    private void sendAlarmLogs() {
        try {
            powerSavingLogsSender.send(PowerSavingLogType.POWER_SAVING_WARN_LOG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false here, while sendAlarmLogs sends the POWER_SAVING_WARN_LOG type itself.
     */
    @Override
    public boolean shouldSendAlarmLogsFromParent() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The no-argument Handler posts to the current thread's looper, here the main thread, so
        // onResumeView runs about 1000 ms after every resume, including a return from a settings
        // screen.
        new Handler().postDelayed(() -> {
            resumeView();
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).showAzanReportRatioIncrement();
    }

    private void setupObservers() {
        observePageType();
        observeButtonsText();
        observeDisplayOverAppsPermissionButtonState();
        observeBatteryOptimizationButtonState();
        observeDisplayOverAppBottomSheet();
        observeDisplayBatteryBottomSheet();
        setHintText();
        observeIsNextStepAllow();
        observeShowSkipConfirmationDialog();
        observeAzanLogReportSummery();
        // setupView calls this again. setOnCheckedChangeListener replaces the earlier listener, so
        // only one listener stays attached.
        initializeSkipChekBox();
    }

    /**
     * Hides the back button and routes toolbar callbacks to onToolbarBackClick; the builder fields
     * must be set before build() is called.
     */
    private void setUpToolbar() {
        // builder is injected by Hilt, which runs before setupView.
        builder.setToolbarView(currView.findViewById(R.id.header));

        builder.title = getResources().getString(R.string.problWithDoze);
        builder.showBackButton = false;
        builder.listener = this;
        builder.build();
    }

    private void setOnClick() {
        mBinding.includePermissionbtn.btOverappCheck.setOnClickListener(this);
        mBinding.includePermissionbtn.btnBatteryCheck.setOnClickListener(this);
        mBinding.btnBackToApp.setOnClickListener(this);
        mBinding.btnSettingsGuide.setOnClickListener(this);
    }

    /**
     * Both sizes read the same dimension, so the icon bounds are square.
     */
    private void setHintText() {
        String strText = getResources().getString(R.string.alarm_skip_info_hint);
        int intSize = getResources().getDimensionPixelOffset(R.dimen.portable_icon_size);
        int width = getResources().getDimensionPixelOffset(R.dimen.portable_icon_size);
        SpannableStringBuilder builder = new SpannableStringBuilder(strText);

        // The "%s" placeholder in the hint is replaced by the info icon
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_alert_info);
        // mutate gives this drawable its own state, so changes made here do not reach other users
        // of the same resource.
        icon.mutate();
        icon.setBounds(0, 0, intSize, width);
        // The hint string must contain "%s": if it does not, indexOf returns -1 and setSpan
        // throws. For example, with "Tap %s to skip", start is 4 and the span covers characters 4
        // to 6.
        int start = strText.indexOf("%s");

        builder.setSpan(new CenteredImageSpan(icon), start, start+"%s".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvInfoText.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * When isAllow is false, unchecking cbSkip fires its change listener, which calls
     * clickOnSkipCheckbox(false). The button is then disabled, reset to the backToApp text and
     * dimmed to half opacity. When isAllow is true, the button is only enabled and made fully
     * opaque, and its text is left as it was.
     */
    private void setNextStepAllow(boolean isAllow) {
        if (!isAllow) {
            mBinding.cbSkip.setChecked(false);
        }
        mBinding.btnBackToApp.setEnabled(isAllow);
        if (isAllow) {
            mBinding.btnBackToApp.setAlpha(1.0f);
        } else {
            mBinding.btnBackToApp.setText(R.string.backToApp);
            mBinding.btnBackToApp.setAlpha(0.5f);
        }
    }

    /**
     * The page status supplies the checkbox visibility and message, the problem text and the
     * permission type that picks the button layout.
     */
    private void setupViewByPageType(SevenDaysReportPageStatus pageTypeInfo) {
        mBinding.gpSkip.setVisibility(pageTypeInfo.getCheckBoxVisibility());
        mBinding.tvSkip.setText(pageTypeInfo.getCheckBoxMessage());
        mBinding.tvProblemContent.setText(pageTypeInfo.getProblemMessage());
        updateUiWithReportTypeStatus(pageTypeInfo.getType());
    }

    @SuppressLint({"PrivateResource", "UseCompatLoadingForDrawables"})
    private void updateUiWithReportTypeStatus(PermissionStatus pageType) {
        // WITHOUT_PERMISSIONS shows both permission buttons, hides the settings guide and gives
        // the back button a red stroke. Every other status hides the permission buttons, shows the
        // guide and uses a green stroke.
        if (pageType == PermissionStatus.WITHOUT_PERMISSIONS) {
            mBinding.includePermissionbtn.btnBatteryCheck.setVisibility(View.VISIBLE);
            mBinding.includePermissionbtn.btOverappCheck.setVisibility(View.VISIBLE);
            mBinding.btnSettingsGuide.setVisibility(View.GONE);
            mBinding.btnBackToApp.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red_D81)));
        } else {
            mBinding.includePermissionbtn.btnBatteryCheck.setVisibility(View.GONE);
            mBinding.includePermissionbtn.btOverappCheck.setVisibility(View.GONE);
            mBinding.btnSettingsGuide.setVisibility(View.VISIBLE);
            mBinding.btnBackToApp.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.green_4C0)));
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateOverAppButton(Boolean havePermission) {
        changeButtonState(mBinding.includePermissionbtn.btOverappCheck, havePermission);
    }

    /**
     * The Boolean value is not read, so any emission opens a new display-over-apps sheet tagged as
     * a WARNING request.
     */
    private void showOverAppBottomSheet(Boolean showBottomSheet) {
        PermissionBottomSheet permissionBottomSheet = PermissionBottomSheet.newInstance(PowerSavingGuidInfo.GuidType.DisplayOverApps.type, PowerSavingWebService.PowerSavingRequestType.WARNING);
        permissionBottomSheet.show(getSupportFragmentManager(), null);
    }

    private void updateBatteryButton(Boolean havePermission) {
        changeButtonState(mBinding.includePermissionbtn.btnBatteryCheck, havePermission);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void changeButtonState(MaterialButtonRegularWithFontIcon button, boolean havePermission) {
        if (havePermission) {
            setButtonsView(button, R.color.permission_granted_bg, 0, 4);
        } else {
            setButtonsView(button, R.color.white, R.string.s_check_icon, 1);
        }
    }

    private void setButtonsView(MaterialButtonRegularWithFontIcon button, int colorRes, int fontIcon, int gravity) {
        button.setBackgroundColor(getResources().getColor(colorRes));
        button.setFontIcon(fontIcon);
        button.setFontIconGravity(gravity);
    }

    /**
     * As with the over-app sheet, the argument is ignored and each emission shows a new
     * battery-optimization sheet.
     */
    private void showBatteryBottomSheet(Boolean havePermission) {
        PermissionBottomSheet permissionBottomSheet = PermissionBottomSheet.newInstance(PowerSavingGuidInfo.GuidType.BatteryOptimization.type, PowerSavingWebService.PowerSavingRequestType.WARNING);
        permissionBottomSheet.show(getSupportFragmentManager(), null);
    }

    /**
     * Both labels come from the emitted PowerSavingData, which resolves them against this
     * activity's context.
     */
    private void updateButtonsText(PowerSavingData powerSavingData) {
        mBinding.includePermissionbtn.btOverappCheck.setText(powerSavingData.getOverAppButtonText(this));
        mBinding.includePermissionbtn.btnBatteryCheck.setText(powerSavingData.getBatteryButtonText(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btOverappCheck) {
            ((AdhanPowerSavingWarnLogViewModel) mViewModel).onClickOverAppPermission();
        } else if (id == R.id.btnBatteryCheck) {
            ((AdhanPowerSavingWarnLogViewModel) mViewModel).onClickBatteryPermission();
        } else if (id == R.id.btnBackToApp) {
            // finish() only schedules closing the activity, so the log call on the next line still
            // runs with the current skip flag.
            finish();
            ((AdhanPowerSavingWarnLogViewModel) mViewModel).sentFirebaseLog(isSkipWithoutPermissionsEnable);
        } else if (id == R.id.btnSettingsGuide) {

            // Builds a deep link with tab 1 and type azanType and opens it with ACTION_VIEW.
            // startActivity throws ActivityNotFoundException if no activity handles that scheme.
            int tabNumber = 1;
            String reportType = "azanType";
            Uri data = Uri.parse(new StringBuilder()
                    .append("badesaba://opinionList?tab=").append(tabNumber)
                    .append("&type=").append(reportType)
                    .toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, data);
            startActivity(intent);

        }
    }

    @Override
    public void onToolbarBackClick() {
        finish();
    }

    /**
     * System back is swallowed, so the page can be left only through btnBackToApp or the toolbar
     * back callback.
     */
    @Override
    public void onBackPressed() {
        // Nothing
    }

    /**
     * Each summary emission builds a new renderer that fills the three count views and the chart
     * from the succeeded, delayed and failed counts.
     */
    @SuppressLint("SetTextI18n")
    private void setupLogChart(AzanReportSummary azanReportSummary) {
        LayoutAlarmPiechartBinding binding = mBinding.layoutAlarmPiechart;
        AlarmPieChartRenderer alarmPieChartRenderer = new AlarmPieChartRenderer(
                binding.chart,
                new AlarmPieChartRenderer
                        .PieChartData(binding.tvSucceedAlarmsCount, binding.tvDelayedAlarmsCount, binding.tvFailedAlarmsCount, binding.ivInfo, azanReportSummary.getSucceedCount(), azanReportSummary.getDelayedCount(), azanReportSummary.getFailedCount())
        );
        alarmPieChartRenderer.render(this);
    }

    /**
     * Every observer in this group is bound to this activity's lifecycle, so updates arrive only
     * while it is at least started and stop after destroy.
     */
    private void observeDisplayOverAppsPermissionButtonState() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).getDisplayOverAppsPermissionState()
                .observe(this, this::updateOverAppButton);
    }

    private void observeDisplayOverAppBottomSheet() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).getDisplayOverAppBottomSheet()
                .observe(this, this::showOverAppBottomSheet);
    }

    private void observeBatteryOptimizationButtonState() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).getBatteryOptimizationPermissionState()
                .observe(this, this::updateBatteryButton);
    }

    private void observeDisplayBatteryBottomSheet() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).getDisplayBatteryBottomSheet()
                .observe(this, this::showBatteryBottomSheet);
    }

    private void observeButtonsText() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).getPowerSavingData()
                .observe(this, this::updateButtonsText);
    }

    private void observePageType() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).getPageTypeLiveData()
                .observe(this, this::setupViewByPageType);
    }

    private void observeIsNextStepAllow() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).isNextStepAllow()
                .observe(this, this::setNextStepAllow);
    }

    /**
     * Every check change is forwarded to the view model. Only on a WITHOUT_PERMISSIONS page is the
     * button text reset and the flag recorded; on other page types the flag keeps its previous
     * value.
     */
    private void initializeSkipChekBox() {
        mBinding.cbSkip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ((AdhanPowerSavingWarnLogViewModel) mViewModel).clickOnSkipCheckbox(isChecked);
            if (((AdhanPowerSavingWarnLogViewModel) mViewModel).getPageType() == PermissionStatus.WITHOUT_PERMISSIONS) {
                mBinding.btnBackToApp.setText(R.string.backToApp);
                isSkipWithoutPermissionsEnable = isChecked;
            }
        });
    }

    private void observeShowSkipConfirmationDialog() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).getSkipDialogText()
                .observe(this, this::showSkipConfirmationDialog);
    }

    private void observeAzanLogReportSummery() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).getAzanReportSummery()
                .observe(this, this::setupLogChart);
    }

    /**
     * title is a string resource id. The injected dialog's builder fields are overwritten on each
     * call, and the dialog is not cancelable, so the user must pick an action, which then goes to
     * confirmSkip or cancelSkip.
     */
    private void showSkipConfirmationDialog(Integer title) {
        dialog.builder.message = getString(title);
        dialog.builder.positiveText = getString(R.string.skip_warn_dialog_positive);
        dialog.builder.cancelable = false;
        dialog.builder.positiveListener = v -> confirmSkip();
        dialog.builder.negativeListener = v -> cancelSkip();
        dialog.builder.show();
    }

    private void confirmSkip() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).confirmSkipDialog();
    }

    private void cancelSkip() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).cancelSkipDialog();
    }

    /**
     * Called from the delayed runnable posted in onResume.
     */
    private void resumeView() {
        ((AdhanPowerSavingWarnLogViewModel) mViewModel).onResumeView();
    }

}

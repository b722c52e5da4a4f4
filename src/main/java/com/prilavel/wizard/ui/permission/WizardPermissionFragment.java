/*
 * Runs one permission step of a setup wizard: three permission buttons, a device-info header, a
 * guide text with an inline icon, and an optional skip checkbox. onCreate obtains a
 * fragment-scoped WizardPermissionViewModel and an activity-scoped WizardMainViewModel. setupView
 * wires clicks and subscribes to the fragment view model's LiveData streams. Button clicks go to
 * the view model, which answers through those streams with button colors, texts, bottom sheets,
 * dialogs and whether the wizard may advance. On each resume the view model is asked to re-check
 * state after a one-second delay, unless the fragment was paused in the meantime.
 */
package com.prilavel.wizard.ui.permission;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentWizardPermissionBinding;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet;
import com.prilavel.wizard.ui.main.WizardMainViewModel;

import autostart.AutoStartManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import app.calendar2.DeviceUtils;

import dialog.DialogBuilder;
import dialog.WarningDialog;

import kotlin.Lazy;

import app.powersaving4.PowerSavingType;

import unnamed.SystemUtils;

import unnamed.PermissionConfigPresenter.PermissionScreen;

import unnamed.CenteredImageSpan;

/**
 * Implements OnClickListener itself so the three permission buttons share one onClick that
 * dispatches by view id.
 */
public class WizardPermissionFragment extends BaseMVVMFragment implements View.OnClickListener {


    private FragmentWizardPermissionBinding mBinding;
    public WizardPermissionViewModel viewModel;
    private WizardMainViewModel activityViewModel;
    public WarningDialog dialog;
    /**
     * True between onResume and onPause; the delayed onResumeImpl reads it when it runs, so a
     * pause inside the delay cancels that re-check.
     */
    private boolean presentInThisPage;

    private void getActivityViewModel() {
        activityViewModel = new ViewModelProvider(requireActivity()).get(WizardMainViewModel.class);
    }

    private void setOnClick() {
        mBinding.includePermissionButtons.btnDisplayOverAppPermission.setOnClickListener(this);
        mBinding.includePermissionButtons.btnBatteryOptimizationPermission.setOnClickListener(this);
        mBinding.includePermissionButtons.btnAutoStart.setOnClickListener(this);
    }

    /**
     * Unticking the skip checkbox when the step is blocked also fires its change listener, so the
     * view model receives clickOnSkipCheckbox(false) as well. The fragment is sent with the flag
     * so the activity view model knows which step reported it.
     */
    private void setNextStepAllow(boolean isAllow) {
        if (!isAllow)
            mBinding.cbSkip.setChecked(false);

        activityViewModel.setNextStepState(new Pair<>(isAllow, this));
    }

    /**
     * Shown only when the SystemUtils device check passes and AutoStartManager.openSettings
     * returns true for this context; in every other case the button is GONE.
     */
    private void setBtnAutoStartVisibility() {
        if (SystemUtils.isXiaomiDevice()) {
            if (AutoStartManager.getInstance().openSettings(requireContext(), false, false)) {
                mBinding.includePermissionButtons.btnAutoStart.setVisibility(View.VISIBLE);
                return;
            }
        }
        mBinding.includePermissionButtons.btnAutoStart.setVisibility(View.GONE);
    }

    private void setMobileInfo() {
        mBinding.tvMobileModel.setText(getString(2131954351, DeviceUtils.getDeviceName()));
        mBinding.tvMobileAndroid.setText(getString(2131954350, DeviceUtils.osVersion));
    }

    @Override
    public ViewBinding getBindView() {
        // The binding is kept in mBinding, which every observer and click handler below reads, so
        // they all depend on this having run first.
        return mBinding = FragmentWizardPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wizard_permission;
    }

    @Override
    public void setupView() {

        // Handed over before the observers are registered below.
        viewModel.setLifeCycleOwner(getLifecycle());

        setOnClick();
        setMobileInfo();
        setBtnAutoStartVisibility();

        observeAlertIconState();
        observeButtonsText();
        observeDisplayOverAppsPermissionButtonState();
        observeBatteryOptimizationButtonState();
        observeBackgroundAutoStartButtonState();
        observeInfoText();
        observeShowSkipCheckbox();
        observeIsNextStepAllow();
        observeDisplayOverAppBottomSheet();
        observeDisplayBatteryBottomSheet();
        observeDisplayBackgroundAutoStartBottomSheet();
        observeShowSkipConfirmationDialog();

        // The checkbox listener is attached after the observers are registered.
        initializeSkipChekBox();

        // Deferred with post so the scroll view is laid out before its scroll range is checked.
        goneMobileInfoWhenCanScroll();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, while activityViewModel is scoped to the host activity and so
        // is shared with the wizard host.
        viewModel = new ViewModelProvider(this).get(WizardPermissionViewModel.class);
        getActivityViewModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        presentInThisPage = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        presentInThisPage = true;
        // Each resume posts its own runnable, and each checks presentInThisPage only when it runs.
        // A pause within 1000 ms therefore skips viewModel.onResumeView.
        new Handler().postDelayed(this::onResumeImpl, 1000);
    }

    private void onResumeImpl() {
        if (presentInThisPage) {
            viewModel.onResumeView();
        }
    }

    private void observeInfoText() {
        viewModel.getInfoText().observe(this, this::infoTextImpl);
    }

    // Replaces the "%s" placeholder of the text with a drawable.
    private void infoTextImpl(Integer textId) {
        // The span covers the two placeholder characters, [index, index + 2). For example, in "Tap
        // %s now" indexOf gives 4, so characters 4 and 5 are drawn as the icon.
        TextView tvScreenGuideDescription = mBinding.tvScreenGuideDescription;
        Context context = this.mContext;
        int textResId = textId;
        // Width and height read the same dimension, so the icon is square.
        int iconWidth = getResources().getDimensionPixelOffset(2131165249);
        int iconHeight = getResources().getDimensionPixelOffset(2131165249);
        String text = context.getResources().getString(textResId);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Drawable drawable = ContextCompat.getDrawable(context, 2131231375);
        // mutate gives this drawable its own state instead of the state shared by other drawables
        // loaded from the same resource.
        drawable.mutate();
        drawable.setBounds(0, 0, iconWidth, iconHeight);
        int placeholderIndex = text.indexOf("%s");
        builder.setSpan(new CenteredImageSpan(drawable), placeholderIndex, placeholderIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvScreenGuideDescription.setText(builder, TextView.BufferType.SPANNABLE);
    }

    private void observeDisplayOverAppsPermissionButtonState() {
        viewModel.getDisplayOverAppsPermissionState().observe(this, this::overAppsButtonStateImpl);
    }

    private void overAppsButtonStateImpl(Boolean overAppsPermissionState) {
        changeButtonState(mBinding.includePermissionButtons.btnDisplayOverAppPermission, overAppsPermissionState);
    }

    private void observeBatteryOptimizationButtonState() {
        viewModel.getBatteryOptimizationPermissionState().observe(this, this::batteryOptimizationStateImpl);
    }

    private void batteryOptimizationStateImpl(Boolean batteryOptimizationState) {
        changeButtonState(mBinding.includePermissionButtons.btnBatteryOptimizationPermission, batteryOptimizationState);
    }


    private void observeBackgroundAutoStartButtonState() {
        viewModel.getBackgroundAutoStartPermissionState().observe(this, this::backgroundAutoStartStateImpl);
    }

    private void backgroundAutoStartStateImpl(Boolean backgroundAutoStartState) {
        changeButtonState(mBinding.includePermissionButtons.btnAutoStart, backgroundAutoStartState);
    }

    /**
     * true selects one color, no font icon (0) and gravity 4; false selects another color, a font
     * icon and gravity 1. All three button observers route through here.
     */
    private void changeButtonState(MaterialButtonRegularWithFontIcon button, boolean buttonState) {

        if (buttonState) {
            setButtonsView(button, 2131101285, 0, 4);
        } else {
            setButtonsView(button, 2131101283, 2131952139, 1);
        }
    }

    private void setButtonsView(MaterialButtonRegularWithFontIcon button, int colorId, int icon, int iconGravity) {
        // getColor is given a color resource id and resolves it against the fragment's resources.
        button.setBackgroundColor(mContext.getResources().getColor(colorId));
        button.setFontIcon(icon);
        button.setFontIconGravity(iconGravity);
    }

    private void observeButtonsText() {
        viewModel.getPowerSavingData().observe(this, this::updateButtonsTextImpl);
    }

    /**
     * The config's texts are built with requireContext, so this only works while the fragment is
     * attached.
     */
    private void updateButtonsTextImpl(PowerSavingConfigModel config) {

        String mobileModelAndAndroid = mContext.getString(2131954351, viewModel.getDeviceName(config.getDeviceName()));

        mBinding.tvMobileModelAndroid.setText(config.getDeviceInfoText(requireContext()));
        mBinding.includePermissionButtons.btnDisplayOverAppPermission.setText(config.getDisplayOverAppsText(requireContext()));
        mBinding.includePermissionButtons.btnBatteryOptimizationPermission.setText(config.getBatteryOptimizationText(requireContext()));
        mBinding.includePermissionButtons.btnAutoStart.setText(config.getBackgroundAutoStartText(requireContext()));

        // Set last, so it replaces the value setMobileInfo wrote during setupView with the name
        // produced by viewModel.getDeviceName from the config's device name.
        mBinding.tvMobileModel.setText(mobileModelAndAndroid);
    }


    private void observeAlertIconState() {
        viewModel.getAlertIconState().observe(this, this::alertIconImpl);
    }

    /**
     * The emitted value is a drawable resource id that is resolved here.
     */
    private void alertIconImpl(Integer icon) {
        mBinding.ivAlert.setImageDrawable(ContextCompat.getDrawable(mContext, icon));
    }

    private void observeShowSkipCheckbox() {
        viewModel.getShowCheckbox().observe(this, this::skipCheckboxImpl);
    }

    private void skipCheckboxImpl(Boolean show) {
        mBinding.gpSkip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void observeShowSkipConfirmationDialog() {
        viewModel.getSkipDialogText().observe(this, this::skipDialogTextImpl);
    }

    /**
     * Fills in the builder held by the dialog field, which must already be set when the first
     * value arrives. The dialog is non-cancelable, so it closes only through the positive or
     * negative action, and each action reports back to the view model.
     */
    private void skipDialogTextImpl(Integer resourceId) {
        DialogBuilder builder = dialog.builder;
        builder.message = getString(resourceId);
        builder.positiveText = getString(2131952732);
        builder.cancelable = false;
        builder.positiveListener = this::skipConfirmationImpl;
        builder.negativeListener = this::skipCancelImpl;
        builder.show();
    }

    private void skipConfirmationImpl() {
        viewModel.confirmSkipDialog();
    }

    private void skipCancelImpl() {
        viewModel.cancelSkipDialog();
    }

    private void observeIsNextStepAllow() {
        // Every emission is forwarded to the activity view model via setNextStepAllow.
        viewModel.isNextStepAllow().observe(this, this::setNextStepAllow);
    }

    private void observeDisplayOverAppBottomSheet() {
        viewModel.getDisplayOverAppBottomSheet().observe(this, this::overAppBottomSheetImpl);
    }

    /**
     * The Boolean value is not read; any emission opens a new sheet for this permission type,
     * shown on the activity's fragment manager with no tag.
     */
    private void overAppBottomSheetImpl(Boolean isFromWizard) {
        PermissionBottomSheet.newInstance(PowerSavingType.DisplayOverApps.type, PermissionScreen.WIZARD)
                .show(requireActivity().getSupportFragmentManager(), null);
    }

    private void observeDisplayBatteryBottomSheet() {
        viewModel.getDisplayBatteryBottomSheet().observe(this, this::batteryBottomSheetImpl);
    }

    /**
     * Same pattern as overAppBottomSheetImpl, for the battery optimization type.
     */
    private void batteryBottomSheetImpl(Boolean isFromWizard) {
        PermissionBottomSheet.newInstance(PowerSavingType.BatteryOptimization.type, PermissionScreen.WIZARD)
                .show(requireActivity().getSupportFragmentManager(), null);
    }

    private void observeDisplayBackgroundAutoStartBottomSheet() {
        viewModel.getDisplayBackgroundAutoStartBottomSheet().observe(this, this::backgroundAutoStartSheetImpl);
    }

    /**
     * Same pattern, for the background auto-start type.
     */
    private void backgroundAutoStartSheetImpl(Boolean isFromWizard) {
        PermissionBottomSheet.newInstance(PowerSavingType.BackgroundAutoStart.type, PermissionScreen.WIZARD)
                .show(requireActivity().getSupportFragmentManager(), null);
    }

    private void initializeSkipChekBox() {
        // Fires for user taps and also for the programmatic uncheck in setNextStepAllow.
        mBinding.cbSkip.setOnCheckedChangeListener((buttonView, isChecked) -> skipCheckedChangeImpl(buttonView, isChecked));
    }

    private void skipCheckedChangeImpl(CompoundButton buttonView, boolean isChecked) {
        // buttonView is ignored; only the new checked state goes to the view model.
        viewModel.clickOnSkipCheckbox(isChecked);
    }

    private void goneMobileInfoWhenCanScroll() {
        mBinding.svPermission.post(this::goneMobileInfoWhenCanScrollImpl);
    }

    private void goneMobileInfoWhenCanScrollImpl() {
        // A direction of 1 tests for content below the viewport. If the page overflows, the
        // grouped model/OS labels are hidden and the single combined text view is shown instead;
        // if everything fits, the layout is left as it is.
        if (mBinding.svPermission.canScrollVertically(1)) {
            mBinding.gpMobileInfo.setVisibility(View.GONE);
            mBinding.tvMobileModelAndroid.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the three buttons registered in setOnClick reach here; an id matching none of the
        // branches is ignored.
        int id = v.getId();
        if (id == R.id.btn_display_over_app_permission) {
            viewModel.onClickOverAppPermission();
        } else if (id == R.id.btn_battery_optimization_permission) {
            viewModel.onClickBatteryPermission();
        } else if (id == R.id.btnAutoStart) {
            viewModel.onClickBackgroundAutoStartPermission();
        }
    }
}

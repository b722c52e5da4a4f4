/*
 * Shows a bottom sheet that explains one power-saving permission and sends the user to the
 * matching system settings screen. newInstance stores the permission key and source screen as
 * arguments. setupView hands them to the view model, subscribes to its page info, no-internet and
 * button-tint LiveData, wires the button, then binds the model to the layout. The confirm button
 * opens the settings page chosen by the key, logs a click event and dismisses the sheet. Page info
 * and the no-internet flag both write the same info row, so whichever emits last decides what it
 * shows.
 */
package com.prilavel.powersaving.ui.settingsbottomsheet;

import unnamed.Analytics2;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.BottomSheetPermissionBinding;
import com.prilavel.powersaving.data.model.remote.PowerSavingPermissionsGuideModel;

import autostart.AutoStartManager;
import battery.BatteryOptimizationChecker;
import unnamed.PermissionConfigPresenter.PermissionScreen;
import app.powersaving4.PowerSavingType;

public class PermissionBottomSheet extends InjectableBottomSheet {
    private static final String KEY_PERMISSION_CLICK = "permission";
    /**
     * Labels sent as the click event's second argument, one for each settings destination.
     */
    private static final String BATTERY_OPTIMIZATION_CLICK = "batteryOptimization";
    private static final String DISPLAY_OVER_OTHER_APPS_CLICK = "displayOverApps";
    private static final String BACKGROUND_AUTO_START_CLICK = "backgroundAutoStart";
    /**
     * Argument keys that the view model's getBundle reads back.
     */
    public static final String PERMISSION_KEY = "permission_key";
    public static final String FROM_KEY = "from_key";
    private PermissionBottomSheetViewModel viewModel;
    private BottomSheetPermissionBinding mBinding;

    @Override
    public ViewBinding getBindView() {
        // Inflated once and cached, so setupView and the observers all use the same binding.
        if (mBinding == null) {
            mBinding = BottomSheetPermissionBinding.inflate(getLayoutInflater());
        }
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider uses the factory from the overridden getDefaultViewModelProviderFactory and
        // scopes the view model to this fragment.
        viewModel = new ViewModelProvider(this).get(PermissionBottomSheetViewModel.class);
    }

    @Override
    public void setupView() {
        // Arguments are read first because getBundle sets the key that manageClick uses and
        // already pushes page info, which LiveData delivers to the observers below once they
        // subscribe.
        viewModel.getBundle(getArguments());
        observePageInfo();
        observeNoInternet();
        observeConfirmButtonBackground();
        setOnClick();
        mBinding.setViewModel(viewModel);
    }

    private void setOnClick() {
        mBinding.btnPermission.setOnClickListener(view -> {
            // dismiss runs after the settings screen is requested; two of the goto methods also
            // dismiss on their own.
            manageClick();
            dismiss();
        });
    }

    private void manageClick() {
        // The permission key must be non-null, since equals is called on it; any key other than
        // the two matched types opens battery optimization.
        if (viewModel.getPermissionKey().equals(PowerSavingType.DisplayOverApps.type)) {
            gotoDisplayOverAppsSetting();
            sendClickLogsFirebase(DISPLAY_OVER_OTHER_APPS_CLICK);
        } else if (viewModel.getPermissionKey().equals(PowerSavingType.BackgroundAutoStart.type)) {
            gotoBackgroundAutoStartSetting();
            sendClickLogsFirebase(BACKGROUND_AUTO_START_CLICK);
        } else {
            gotoBatteryOptimizationSetting();
            sendClickLogsFirebase(BATTERY_OPTIMIZATION_CLICK);
        }
    }

    private void observePageInfo() {
        viewModel.getPermissionBottomSheetModelLiveData().observe(this, this::onPageInfoChanged);
    }

    private void observeNoInternet() {
        viewModel.getNoInternet().observe(this, this::onNoInternetChanged);
    }

    private void observeConfirmButtonBackground() {
        viewModel.getPermissionButtonBackground().observe(this, this::onConfirmBackgroundChanged);
    }

    private void onPageInfoChanged(PowerSavingPermissionsGuideModel powerSavingPermissionsGuideModel) {
        String hint = powerSavingPermissionsGuideModel.getHint();
        // TextUtils.isEmpty treats a null hint and an empty hint alike, so either one hides the
        // info row.
        mBinding.infoLayout.rlInfo.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        mBinding.infoLayout.wizardInfoTv.setText(TextUtils.isEmpty(hint) ? "" : hint);
        mBinding.setBottomSheetModel(powerSavingPermissionsGuideModel);
        setUpInfoTextView(powerSavingPermissionsGuideModel);
    }

    private void onNoInternetChanged(Boolean isNoInternet) {
        if (isNoInternet) {
            mBinding.infoLayout.rlInfo.setVisibility(View.VISIBLE);
            mBinding.infoLayout.wizardInfoTv.setText(requireContext().getResources().getString(R.string.noInternet));
        } else {
            mBinding.infoLayout.rlInfo.setVisibility(View.GONE);
        }
    }

    private void onConfirmBackgroundChanged(Integer backgroundId) {
        // backgroundId is a color resource id, such as the red that the view model sets for the
        // SETTING and WARNING screens.
        mBinding.btnPermission.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(backgroundId)));
    }

    private void setUpInfoTextView(PowerSavingPermissionsGuideModel powerSavingPermissionsGuideModel) {
        // With an image, the picture shows and the reload row hides; without one, the reload row
        // shows instead.
        if (powerSavingPermissionsGuideModel.getImage() != null) {
            mBinding.ivImage.setVisibility(View.VISIBLE);
            mBinding.llBottomSheetPermissionReload.setVisibility(View.GONE);
        } else {
            mBinding.ivImage.setVisibility(View.GONE);
            mBinding.llBottomSheetPermissionReload.setVisibility(View.VISIBLE);
        }
    }

    private void gotoBatteryOptimizationSetting() {
        BatteryOptimizationChecker batteryOptimizationChecker = new BatteryOptimizationChecker(mContext);
        batteryOptimizationChecker.check();
        dismiss();
    }

    private void gotoDisplayOverAppsSetting() {
        Context context = mContext;
        // The overlay settings action exists from API 23 (M), so older devices go straight to
        // dismissing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package: URI opens the overlay page for this app rather than the full list.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }
        dismiss();
    }

    private void gotoBackgroundAutoStartSetting() {
        // Unlike the other two destinations, this one does not dismiss here; the click listener
        // does it.
        AutoStartManager.getInstance().openSettings(requireContext(), true, false);
    }

    private void sendClickLogsFirebase(String className) {
        // Logged under the "permission" category with no extra parameters.
        Analytics2.logClickEvent("permission", className, null);
    }

    public static PermissionBottomSheet newInstance(String permissionKey, PermissionScreen fromKey) {
        Bundle args = new Bundle();
        args.putString(PERMISSION_KEY, permissionKey);
        // Stored as Serializable, so the view model casts it back to PermissionScreen.
        args.putSerializable(FROM_KEY, fromKey);
        PermissionBottomSheet fragment = new PermissionBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_permission;
    }
}

/*
 * Holds the state behind the permission bottom sheet: page info for one permission, a no-internet
 * flag and the confirm button's tint. getBundle stores the permission key and source screen, then
 * preparePageInfo looks up that key's guide in the config the provider builds. When online,
 * callPowerSavingConfigWebService asks a presenter for config and re-runs preparePageInfo through
 * its listener once the request ends. When offline, both of these paths raise the no-internet
 * flag.
 */
package com.prilavel.powersaving.ui.settingsbottomsheet;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.powersaving.data.model.remote.PowerSavingPermissionsGuideModel;

import network.NetworkUtils;
import kotlin.Unit;
import powersaving.data.PowerSavingConfigRepository;
import unnamed.PermissionConfigPresenter;
import unnamed.PermissionConfigPresenter.PermissionScreen;
import app.powersaving4.PowerSavingGuideProvider;
import repository.AdhanPowerSavingRepository;

public class PermissionBottomSheetViewModel extends BaseViewModel {

    /**
     * The tint in getBundle uses postValue, so it reaches observers on a later main-thread pass,
     * while the other updates use setValue and apply at once.
     */
    private final MutableLiveData<PowerSavingPermissionsGuideModel> pageInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> noInternet = new MutableLiveData<>();
    private final MutableLiveData<Integer> permissionButtonBackground = new MutableLiveData<>();
    public static final String POWER_SAVING_INFO = "PowerSavingInfo";
    private String permissionKey;
    /**
     * Package-private; passed to the presenter as the source screen of the config request.
     */
    PermissionScreen fromKey;
    private final AdhanPowerSavingRepository repository;
    private final PowerSavingGuideProvider powerSavingPermissionsGuideInfo;

    public PermissionBottomSheetViewModel(Application application, AdhanPowerSavingRepository adhanPowerSavingRepository, PowerSavingGuideProvider powerSavingGuideProvider) {
        super(application);
        this.powerSavingPermissionsGuideInfo = powerSavingGuideProvider;
        this.repository = adhanPowerSavingRepository;
    }

    public void callPowerSavingConfigWebService() {
        if (NetworkUtils.isConnected(getApplication())) {
            // Cleared before the request so that an earlier offline message hides.
            noInternet.setValue(false);
            Context context = getApplication().getApplicationContext();
            PermissionConfigPresenter webService = new PermissionConfigPresenter(new PowerSavingConfigRepository(context), context);
            // When the request ends (config cached or failed) the page info is prepared again.
            webService.listener = () -> {
                preparePageInfo();
                // Unit.INSTANCE is returned because the listener is a Kotlin function type that
                // returns Unit.
                return Unit.INSTANCE;
            };
            webService.requestPermissionConfig(fromKey);
        } else {
            noInternet.setValue(true);
        }
    }

    public void getBundle(Bundle bundle) {
        if (bundle != null) {
            permissionKey = bundle.getString(PermissionBottomSheet.PERMISSION_KEY);
            fromKey = (PermissionScreen) bundle.getSerializable(PermissionBottomSheet.FROM_KEY);
            // Only the SETTING and WARNING screens get the red button; other screens keep the
            // layout's own tint.
            if (fromKey == PermissionScreen.SETTING || fromKey == PermissionScreen.WARNING) {
                permissionButtonBackground.postValue(R.color.red_waring);
            }
            // Runs after both fields are set because the lookup uses permissionKey; a null bundle
            // skips all of this, so the key stays null and no page info is built.
            preparePageInfo();
        }
    }

    public MutableLiveData<Boolean> getNoInternet() {
        return noInternet;
    }

    public String getPermissionKey() {
        return permissionKey;
    }

    public LiveData<PowerSavingPermissionsGuideModel> getPermissionBottomSheetModelLiveData() {
        return pageInfo;
    }

    public MutableLiveData<Integer> getPermissionButtonBackground() {
        return permissionButtonBackground;
    }

    public void preparePageInfo() {
        if (!NetworkUtils.isConnected(getApplication())) {
            // This only raises the flag and never clears it, so an earlier true stays until
            // callPowerSavingConfigWebService sets it to false.
            noInternet.setValue(true);
        }
        // Page info is still built when offline, from whatever config the provider returns.
        pageInfo.setValue(powerSavingPermissionsGuideInfo.buildConfig().findPermissionByKey(permissionKey));
    }
}

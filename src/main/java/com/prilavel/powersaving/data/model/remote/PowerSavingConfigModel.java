/*
 * Holds the server's power-saving guide config: a hasProblem flag, a device name and a list of
 * per-permission guides. Each of the three button-text methods finds a guide by its
 * PowerSavingType key through findPermissionByKey. It uses that guide's buttonText when present
 * and falls back to a bundled string otherwise.
 */
package com.prilavel.powersaving.data.model.remote;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.calendar2.DeviceUtils;

import app.powersaving4.PowerSavingType;

public class PowerSavingConfigModel {

    /**
     * Filled from the JSON key hasProblem, so isStatus and setStatus read and write that flag
     * despite the field name.
     */
    @SerializedName("hasProblem")
    private boolean status;

    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("permissions")
    private List<PowerSavingPermissionsGuideModel> permissionConfigList = null;

    public CharSequence getBackgroundAutoStartText(Context context) {
        PowerSavingPermissionsGuideModel guide = findPermissionByKey(PowerSavingType.BackgroundAutoStart.type);
        String text = guide != null ? guide.getButtonText() : null;

        // Server text is parsed as HTML, so tags in buttonText become styled spans. A missing
        // guide, a null text or an empty string all take the resource fallback, and the other two
        // text methods follow the same steps.
        if (text != null && !TextUtils.isEmpty(text)) {
            return Html.fromHtml(text);
        } else {
            return context.getString(R.string.open_auto_start);
        }
    }

    public CharSequence getBatteryOptimizationText(Context context) {
        PowerSavingPermissionsGuideModel guide = findPermissionByKey(PowerSavingType.BatteryOptimization.type);
        String text = guide != null ? guide.getButtonText() : null;

        if (text != null && !TextUtils.isEmpty(text)) {
            return Html.fromHtml(text);
        } else {
            return context.getString(R.string.open_battery_optimization);
        }
    }

    public CharSequence getDisplayOverAppsText(Context context) {
        PowerSavingPermissionsGuideModel guide = findPermissionByKey(PowerSavingType.DisplayOverApps.type);
        String text = guide != null ? guide.getButtonText() : null;

        if (text != null && !TextUtils.isEmpty(text)) {
            return Html.fromHtml(text);
        } else {
            return context.getString(R.string.open_display_over_apps);
        }
    }

    public String getDeviceInfoText(Context context) {
        // Resources.getString with format arguments uses String.format, so a null deviceName shows
        // up as the text null.
        return context.getString(R.string.device_info, deviceName, DeviceUtils.osVersion);
    }

    /**
     * Scans the list in order and returns the first guide whose key equals the argument, skipping
     * null entries. When keys repeat, later guides with the same key are never reached. A null
     * list or no match returns null.
     */
    public PowerSavingPermissionsGuideModel findPermissionByKey(String key) {
        if (permissionConfigList != null) {
            for (PowerSavingPermissionsGuideModel guide : permissionConfigList) {
                if (guide != null && guide.getKey().equals(key)) {
                    return guide;
                }
            }
        }
        return null;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public List getPermissionConfigList() {
        return permissionConfigList;
    }

    public boolean isStatus() {
        return status;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setPermissionConfigList(ArrayList permissionConfigList) {
        this.permissionConfigList = permissionConfigList;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

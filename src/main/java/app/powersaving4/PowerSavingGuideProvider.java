/*
 * Builds the power-saving permission config by merging the config saved in AppSettings with
 * built-in string resources. buildConfig reads the saved config, copies its status and looks up
 * one guide per permission key. It passes each guide through buildGuide, which sets the key and
 * fills any blank button text, title or description from resources. The result lists exactly three
 * guides, in the order display-over-apps, battery optimization, background auto-start. The device
 * name falls back to DeviceUtils when the saved one is empty.
 */
package app.powersaving4;

import android.content.Context;
import android.text.TextUtils;

import com.prilavel.badesaba.R;
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel;
import com.prilavel.powersaving.data.model.remote.PowerSavingPermissionsGuideModel;

import java.util.ArrayList;

import app.calendar2.DeviceUtils;

import app.location3.AppSettings;

public final class PowerSavingGuideProvider {

    public final Context context;
    public final AppSettings settings;

    public PowerSavingGuideProvider(Context context) {
        this.context = context;
        this.settings = AppSettings.getInstance(context);
    }

    /**
     * Only fields that are null or empty are filled, so texts from the saved config win over the
     * defaults. A null hint is handed to clearHint.
     */
    public static void fillMissingTexts(PowerSavingPermissionsGuideModel model, String buttonText, String title, String description) {
        if (model.getButtonText() == null || TextUtils.isEmpty(model.getButtonText()))
            model.setButtonText(buttonText);

        if (model.getTitle() == null || TextUtils.isEmpty(model.getTitle()))
            model.setTitle(title);

        if (model.getDescription() == null || TextUtils.isEmpty(model.getDescription()))
            model.setDescription(description);

        if (model.getHint() == null)
            model.clearHint();
    }

    /**
     * A null model is replaced by a new one. A key that matches none of the three types gets its
     * key set but no text filled.
     */
    public final PowerSavingPermissionsGuideModel buildGuide(PowerSavingPermissionsGuideModel existingModel, String key) {
        PowerSavingPermissionsGuideModel model = existingModel != null ? existingModel : new PowerSavingPermissionsGuideModel();
        model.setKey(key);

        // Keys are compared with the string values of PowerSavingType, so a saved key must match
        // them exactly.
        if (key.equals(PowerSavingType.DisplayOverApps.type)) {
            fillMissingTexts(
                    model,
                    context.getString(R.string.permission_display_over_apps_btn),
                    context.getString(R.string.permission_display_over_apps_title),
                    context.getString(R.string.permission_display_over_apps_description)
            );
        } else if (key.equals(PowerSavingType.BatteryOptimization.type)) {
            fillMissingTexts(
                    model,
                    context.getString(R.string.permission_battery_optimization_btn),
                    context.getString(R.string.permission_battery_optimization_title),
                    context.getString(R.string.permission_battery_optimization_description)
            );
        } else if (key.equals(PowerSavingType.BackgroundAutoStart.type)) {
            fillMissingTexts(
                    model,
                    context.getString(R.string.permission_background_auto_start_btn),
                    context.getString(R.string.permission_background_auto_start_title),
                    context.getString(R.string.permission_background_auto_start_description)
            );
        }

        return model;
    }

    public final PowerSavingConfigModel buildConfig() {
        // A missing saved config is swapped for a fresh one, so status and device name then come
        // from its defaults.
        PowerSavingConfigModel savedConfig = settings.getPermissionConfig();

        PowerSavingConfigModel output = new PowerSavingConfigModel();

        if (savedConfig == null)
            savedConfig = new PowerSavingConfigModel();
        output.setStatus(savedConfig.isStatus());

        ArrayList<PowerSavingPermissionsGuideModel> list = new ArrayList<>();
        PowerSavingPermissionsGuideModel displayOverAppsGuide;
        PowerSavingPermissionsGuideModel batteryOptimizationGuide;
        PowerSavingPermissionsGuideModel backgroundAutoStartGuide;
        // With no saved guides, three empty models are used; otherwise each guide is looked up by
        // key. A lookup that yields null is turned into a new model by buildGuide.
        if (savedConfig.getPermissionConfigList() == null || savedConfig.getPermissionConfigList().size() == 0) {
            displayOverAppsGuide = new PowerSavingPermissionsGuideModel();
            batteryOptimizationGuide = new PowerSavingPermissionsGuideModel();
            backgroundAutoStartGuide = new PowerSavingPermissionsGuideModel();
        } else {
            displayOverAppsGuide = savedConfig.findPermissionByKey(PowerSavingType.DisplayOverApps.type);
            batteryOptimizationGuide = savedConfig.findPermissionByKey(PowerSavingType.BatteryOptimization.type);
            backgroundAutoStartGuide = savedConfig.findPermissionByKey(PowerSavingType.BackgroundAutoStart.type);
        }
        // For example, a saved battery guide with a title but empty button text keeps its title
        // and gets the battery-optimization button string.
        displayOverAppsGuide = buildGuide(displayOverAppsGuide, PowerSavingType.DisplayOverApps.type);
        batteryOptimizationGuide = buildGuide(batteryOptimizationGuide, PowerSavingType.BatteryOptimization.type);
        backgroundAutoStartGuide = buildGuide(backgroundAutoStartGuide, PowerSavingType.BackgroundAutoStart.type);
        list.add(displayOverAppsGuide);
        list.add(batteryOptimizationGuide);
        list.add(backgroundAutoStartGuide);
        output.setPermissionConfigList(list);

        // A null or empty saved name falls back to the device's own name from DeviceUtils.
        String deviceName = savedConfig.getDeviceName();
        if (TextUtils.isEmpty(deviceName))
            deviceName = DeviceUtils.getDeviceName();

        output.setDeviceName(deviceName);
        return output;

    }


}

/*
 * View binding for a LinearLayout that holds five permission buttons. bind looks up each button by
 * ID in a fixed order and stops at the first one that is missing. In that case it logs the missing
 * view's resource name and returns null instead of a binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;

public final class PermissionsLayoutBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public final MaterialButtonRegularWithFontIcon alarmPermissionButton;

    public final MaterialButtonRegularWithFontIcon autoStartButton;

    public final MaterialButtonRegularWithFontIcon batteryButton;

    public final MaterialButtonRegularWithFontIcon displayOverAppButton;

    public final MaterialButtonRegularWithFontIcon fullScreenButton;

    /**
     * Private, so instances come only from bind once all five views are found.
     */
    private PermissionsLayoutBinding(LinearLayout rootView, MaterialButtonRegularWithFontIcon alarmPermissionButton, MaterialButtonRegularWithFontIcon autoStartButton, MaterialButtonRegularWithFontIcon batteryButton, MaterialButtonRegularWithFontIcon displayOverAppButton, MaterialButtonRegularWithFontIcon fullScreenButton) {
        this.rootView = rootView;
        this.alarmPermissionButton = alarmPermissionButton;
        this.autoStartButton = autoStartButton;
        this.batteryButton = batteryButton;
        this.displayOverAppButton = displayOverAppButton;
        this.fullScreenButton = fullScreenButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PermissionsLayoutBinding bind(View rootView) {
        // Always holds the ID last looked up, so after a break it names the view that was missing.
        int id;
        // Any break jumps past the return to the error path, so a single log line covers every
        // missing view.
        missingId:
        {
            id = R.id.btnAlarmAndRemindersPermission;
            MaterialButtonRegularWithFontIcon alarmPermissionButton = (MaterialButtonRegularWithFontIcon) ViewBindings.findChildViewById(rootView, id);
            if (alarmPermissionButton == null) {
                break missingId;
            }

            id = R.id.btn_auto_start;
            MaterialButtonRegularWithFontIcon autoStartButton = (MaterialButtonRegularWithFontIcon) ViewBindings.findChildViewById(rootView, id);
            if (autoStartButton == null) {
                break missingId;
            }

            id = R.id.btnBatteryOptimizationPermission;
            MaterialButtonRegularWithFontIcon batteryButton = (MaterialButtonRegularWithFontIcon) ViewBindings.findChildViewById(rootView, id);
            if (batteryButton == null) {
                break missingId;
            }

            id = R.id.btnDisplayOverAppPermission;
            MaterialButtonRegularWithFontIcon displayOverAppButton = (MaterialButtonRegularWithFontIcon) ViewBindings.findChildViewById(rootView, id);
            if (displayOverAppButton == null) {
                break missingId;
            }

            id = R.id.btnFullScreenPermission;
            MaterialButtonRegularWithFontIcon fullScreenButton = (MaterialButtonRegularWithFontIcon) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenButton == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root is not a LinearLayout.
            return new PermissionsLayoutBinding((LinearLayout) rootView, alarmPermissionButton,
                    autoStartButton, batteryButton, displayOverAppButton, fullScreenButton);
        }
        // getResourceName turns the numeric ID into its full resource name for the log message.
        String missingId = rootView.getResources().getResourceName(id);
        Logger2.error("Missing required view with ID: ".concat(missingId));
        // Callers must handle null, since a layout missing any of the five buttons yields no
        // binding.
        return null;
    }
}

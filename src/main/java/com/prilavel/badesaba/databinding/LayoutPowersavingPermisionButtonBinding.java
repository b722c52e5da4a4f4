/*
 * Binds the power-saving permission layout, a LinearLayout holding five
 * MaterialButtonRegularWithFontIcon buttons, to typed fields. Callers either inflate a fresh
 * layout through one of the inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which resolves the five buttons in a fixed order. It constructs the binding only
 * when all five are present, and otherwise throws with the resource name of the first absent id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;

public final class LayoutPowersavingPermisionButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonRegularWithFontIcon btnAlarmAndRemindersPermission;

    @NonNull
    public final MaterialButtonRegularWithFontIcon btnAutoStart;

    @NonNull
    public final MaterialButtonRegularWithFontIcon btnBatteryOptimizationPermission;

    @NonNull
    public final MaterialButtonRegularWithFontIcon btnDisplayOverAppPermission;

    @NonNull
    public final MaterialButtonRegularWithFontIcon btnFullScreenPermission;

    /**
     * Private, so every instance comes from bind, which has already confirmed that each argument
     * was found in the layout.
     */
    private LayoutPowersavingPermisionButtonBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButtonRegularWithFontIcon btnAlarmAndRemindersPermission,
            @NonNull MaterialButtonRegularWithFontIcon btnAutoStart,
            @NonNull MaterialButtonRegularWithFontIcon btnBatteryOptimizationPermission,
            @NonNull MaterialButtonRegularWithFontIcon btnDisplayOverAppPermission,
            @NonNull MaterialButtonRegularWithFontIcon btnFullScreenPermission) {
        this.rootView = rootView;
        this.btnAlarmAndRemindersPermission = btnAlarmAndRemindersPermission;
        this.btnAutoStart = btnAutoStart;
        this.btnBatteryOptimizationPermission = btnBatteryOptimizationPermission;
        this.btnDisplayOverAppPermission = btnDisplayOverAppPermission;
        this.btnFullScreenPermission = btnFullScreenPermission;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached to anything.
     */
    @NonNull
    public static LayoutPowersavingPermisionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPowersavingPermisionButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false uses parent only for layout parameters; attaching is left to
        // the addView call, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_powersaving_permision_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPowersavingPermisionButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookup order decides which id is reported when several are absent: if both
        // btn_auto_start and btn_full_screen_permission are missing, the break happens at
        // btn_auto_start and that name is the one thrown.
        missingId: {
            id = R.id.btn_alarm_and_reminders_permission;
            MaterialButtonRegularWithFontIcon btnAlarmAndRemindersPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnAlarmAndRemindersPermission == null) {
                break missingId;
            }

            id = R.id.btn_auto_start;
            MaterialButtonRegularWithFontIcon btnAutoStart = ViewBindings.findChildViewById(rootView, id);
            if (btnAutoStart == null) {
                break missingId;
            }

            id = R.id.btn_battery_optimization_permission;
            MaterialButtonRegularWithFontIcon btnBatteryOptimizationPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnBatteryOptimizationPermission == null) {
                break missingId;
            }

            id = R.id.btn_display_over_app_permission;
            MaterialButtonRegularWithFontIcon btnDisplayOverAppPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnDisplayOverAppPermission == null) {
                break missingId;
            }

            id = R.id.btn_full_screen_permission;
            MaterialButtonRegularWithFontIcon btnFullScreenPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnFullScreenPermission == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast assumes the root inflated from
            // this layout is a LinearLayout, and any other root type fails here with a
            // ClassCastException.
            return new LayoutPowersavingPermisionButtonBinding((LinearLayout) rootView,
                    btnAlarmAndRemindersPermission, btnAutoStart, btnBatteryOptimizationPermission,
                    btnDisplayOverAppPermission, btnFullScreenPermission);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception message names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

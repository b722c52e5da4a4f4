/*
 * Binds the wizard notification-permission step, a ConstraintLayout root holding three settings
 * buttons, a Group, an alert image and two text views. bind checks the three buttons, takes the
 * root itself as clNotificationPermission, then checks the Group, the image and the texts. It
 * hands all of them to the private constructor. The first missing child stops bind with a
 * NullPointerException that names it. Otherwise every public field holds a non-null final
 * reference.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutWizardNotificationPermissionBinding implements ViewBinding {
    /**
     * Private root returned by getRoot, the same object as clNotificationPermission.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The three buttons share one type and differ only by the id each was found under, so a
     * swapped id in the layout would not be caught here.
     */
    @NonNull
    public final MaterialButtonRegularWithFontIcon btnGoToAlarmSettings;
    @NonNull
    public final MaterialButtonRegularWithFontIcon btnGoToAppInfo;
    @NonNull
    public final MaterialButtonRegularWithFontIcon btnGoToFullScreenAlertPermissionSetting;
    /**
     * Same object as rootView, made public under its own name.
     */
    @NonNull
    public final ConstraintLayout clNotificationPermission;
    /**
     * A ConstraintLayout helper whose visibility applies to the views it references. It is bound
     * like any child, so a layout without it makes bind throw.
     */
    @NonNull
    public final Group groupHints;
    @NonNull
    public final AppCompatImageView ivAlert;
    @NonNull
    public final IranSansMediumTextView tvImpressive;
    @NonNull
    public final IranSansRegularTextView tvNotificationPermissionNecessityTitle;

    /**
     * Private, so every instance comes from bind with all nine references set.
     */
    private LayoutWizardNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull MaterialButtonRegularWithFontIcon btnGoToAlarmSettings,
                                                      @NonNull MaterialButtonRegularWithFontIcon btnGoToAppInfo,
                                                      @NonNull MaterialButtonRegularWithFontIcon btnGoToFullScreenAlertPermissionSetting,
                                                      @NonNull ConstraintLayout clNotificationPermission, @NonNull Group groupHints,
                                                      @NonNull AppCompatImageView ivAlert, @NonNull IranSansMediumTextView tvImpressive,
                                                      @NonNull IranSansRegularTextView tvNotificationPermissionNecessityTitle) {
        this.rootView = rootView;
        this.btnGoToAlarmSettings = btnGoToAlarmSettings;
        this.btnGoToAppInfo = btnGoToAppInfo;
        this.btnGoToFullScreenAlertPermissionSetting = btnGoToFullScreenAlertPermissionSetting;
        this.clNotificationPermission = clNotificationPermission;
        this.groupHints = groupHints;
        this.ivAlert = ivAlert;
        this.tvImpressive = tvImpressive;
        this.tvNotificationPermissionNecessityTitle = tvNotificationPermissionNecessityTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWizardNotificationPermissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWizardNotificationPermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only, and the root is added below when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_wizard_notification_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWizardNotificationPermissionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId:
        {
            // The buttons are checked first, in this order. With both the alarm-settings and
            // app-info buttons missing, the message names btn_go_to_alarm_settings.
            id = R.id.btn_go_to_alarm_settings;
            MaterialButtonRegularWithFontIcon btnGoToAlarmSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToAlarmSettings == null) {
                break missingId;
            }

            id = R.id.btn_go_to_app_info;
            MaterialButtonRegularWithFontIcon btnGoToAppInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToAppInfo == null) {
                break missingId;
            }

            id = R.id.btn_go_to_full_screen_alert_permission_setting;
            MaterialButtonRegularWithFontIcon btnGoToFullScreenAlertPermissionSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToFullScreenAlertPermissionSetting == null) {
                break missingId;
            }

            // The cast sits between lookups. It cannot break out, but if the root is not a
            // ConstraintLayout it throws ClassCastException only after all three buttons were
            // found. A missing button raises the NullPointerException first.
            ConstraintLayout clNotificationPermission = (ConstraintLayout) rootView;

            id = R.id.group_hints;
            Group groupHints = ViewBindings.findChildViewById(rootView, id);
            if (groupHints == null) {
                break missingId;
            }

            id = R.id.iv_alert;
            AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.tv_impressive;
            IranSansMediumTextView tvImpressive = ViewBindings.findChildViewById(rootView, id);
            if (tvImpressive == null) {
                break missingId;
            }

            // This is the last check, so a missing title is reported only when every other child
            // is present.
            id = R.id.tv_notification_permission_necessity_title;
            IranSansRegularTextView tvNotificationPermissionNecessityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationPermissionNecessityTitle == null) {
                break missingId;
            }

            // This repeats the earlier cast on the same object, so it cannot fail at this point.
            return new LayoutWizardNotificationPermissionBinding((ConstraintLayout) rootView,
                    btnGoToAlarmSettings, btnGoToAppInfo, btnGoToFullScreenAlertPermissionSetting,
                    clNotificationPermission, groupHints, ivAlert, tvImpressive,
                    tvNotificationPermissionNecessityTitle);
        }
        // For example, a missing group_hints gives "Missing required view with ID:
        // <package>:id/group_hints".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

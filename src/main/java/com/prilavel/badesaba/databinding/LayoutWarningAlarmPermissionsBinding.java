/*
 * Binds the alarm-permission warning layout, whose root is a CardView holding a settings button
 * and a warning text. Inflation delegates to bind, which needs both children present. If either is
 * missing, bind throws a NullPointerException naming the first one absent. The resulting fields
 * are final and set once.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class LayoutWarningAlarmPermissionsBinding implements ViewBinding {
    /**
     * Root CardView, the only view reached through getRoot rather than through a public field.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final MaterialButtonRegularWithFontIcon btnGoToSettings;
    @NonNull
    public final IranSansLightTextView tvNotificationWarning;

    /**
     * Private, so it is reached only after bind has found both children.
     */
    private LayoutWarningAlarmPermissionsBinding(@NonNull CardView rootView,
                                                 @NonNull MaterialButtonRegularWithFontIcon btnGoToSettings,
                                                 @NonNull IranSansLightTextView tvNotificationWarning) {
        this.rootView = rootView;
        this.btnGoToSettings = btnGoToSettings;
        this.tvNotificationWarning = tvNotificationWarning;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWarningAlarmPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWarningAlarmPermissionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false, then adds the root explicitly. That explicit add
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_warning_alarm_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWarningAlarmPermissionsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId:
        {
            // btn_go_to_settings is checked first, so when both children are missing the message
            // names it, not tv_notification_warning.
            id = R.id.btn_go_to_settings;
            MaterialButtonRegularWithFontIcon btnGoToSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToSettings == null) {
                break missingId;
            }

            id = R.id.tv_notification_warning;
            IranSansLightTextView tvNotificationWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationWarning == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a CardView.
            return new LayoutWarningAlarmPermissionsBinding((CardView) rootView, btnGoToSettings,
                    tvNotificationWarning);
        }
        // Turns the numeric id of the failed lookup into a name such as
        // "<package>:id/tv_notification_warning" for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

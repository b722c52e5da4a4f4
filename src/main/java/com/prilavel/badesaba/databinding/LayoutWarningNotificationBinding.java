/*
 * Binds a card layout that pairs a warning text with a go-to-settings button, giving callers typed
 * references to both views. The inflate overloads create the view tree and pass it to bind, which
 * checks that both children exist before building the object.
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

public final class LayoutWarningNotificationBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final MaterialButtonRegularWithFontIcon btnGoToSettings;

    @NonNull
    public final IranSansLightTextView tvNotificationWarning;

    private LayoutWarningNotificationBinding(@NonNull CardView rootView,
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
    public static LayoutWarningNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWarningNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, never by the inflater, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_warning_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWarningNotificationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, reporting the id last looked up.
        int id;
        missingId:
        {
            // The button is checked before the text, so if both are missing the error names
            // btn_go_to_settings.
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

            // The root must be a CardView, or this cast throws before any binding is returned.
            return new LayoutWarningNotificationBinding((CardView) rootView, btnGoToSettings,
                    tvNotificationWarning);
        }
        // Reached only after a break, with id holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

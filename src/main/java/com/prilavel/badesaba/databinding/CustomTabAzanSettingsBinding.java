/*
 * Binds the custom_tab_azan_settings layout, a LinearLayout root with one required title text.
 * bind fails with the resource name of that id when the text is absent. Both inflate overloads end
 * in bind.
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
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CustomTabAzanSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansRegularTextView tvCustomTabTitle;

    private CustomTabAzanSettingsBinding(@NonNull LinearLayout rootView, @NonNull IranSansRegularTextView tvCustomTabTitle) {
        this.rootView = rootView;
        this.tvCustomTabTitle = tvCustomTabTitle;
    }

    @NonNull
    public static CustomTabAzanSettingsBinding bind(@NonNull View view) {
        // With only one required child, the id is used directly in the message and no missingId
        // tracker is needed.
        IranSansRegularTextView tvCustomTabTitle = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tv_custom_tab_title);
        if (tvCustomTabTitle != null) {
            // The root is cast to LinearLayout only after the title is found.
            return new CustomTabAzanSettingsBinding((LinearLayout) view, tvCustomTabTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_custom_tab_title)));
    }

    @NonNull
    public static CustomTabAzanSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomTabAzanSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.custom_tab_azan_settings, viewGroup, false);
        // Adding happens after inflating with attachToRoot false, so bind receives the tab root
        // rather than the parent.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

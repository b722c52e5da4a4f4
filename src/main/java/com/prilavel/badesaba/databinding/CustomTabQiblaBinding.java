/*
 * Binds the custom_tab_qibla layout, a LinearLayout root with one required title text. bind throws
 * with the resource name of that id when the title is absent. Both inflate overloads feed the
 * inflated root into bind.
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

public final class CustomTabQiblaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansRegularTextView tvCustomTabQiblaTitle;

    private CustomTabQiblaBinding(@NonNull LinearLayout rootView, @NonNull IranSansRegularTextView tvCustomTabQiblaTitle) {
        this.rootView = rootView;
        this.tvCustomTabQiblaTitle = tvCustomTabQiblaTitle;
    }

    @NonNull
    public static CustomTabQiblaBinding bind(@NonNull View view) {
        // A single required child, so the error message uses tv_custom_tab_qibla_title directly
        // instead of a missingId tracker.
        IranSansRegularTextView tvCustomTabQiblaTitle = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tv_custom_tab_qibla_title);
        if (tvCustomTabQiblaTitle != null) {
            // The root cast to LinearLayout happens only once the title lookup has succeeded.
            return new CustomTabQiblaBinding((LinearLayout) view, tvCustomTabQiblaTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_custom_tab_qibla_title)));
    }

    @NonNull
    public static CustomTabQiblaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomTabQiblaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the tab root, not the parent, is returned and bound;
        // attaching is a separate, optional step.
        View root = layoutInflater.inflate(R.layout.custom_tab_qibla, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds custom_web_view_alert_layout, a LinearLayout root with a button, an image and a text view.
 * bind checks the three in a fixed order and throws on the first one missing, naming it. The
 * inflate overloads inflate, optionally attach, and then bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class CustomWebViewAlertLayoutBinding implements ViewBinding {
    /**
     * The button field is typed IranSansMediumButton, so the matching view in the layout must be
     * that class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final IranSansMediumButton btnOpenBrowser;

    @NonNull
    public final ImageView imageView4;

    /**
     * Despite its name, this field is typed IranSansLightTextView, and bind casts to that type.
     */
    @NonNull
    public final IranSansLightTextView iranSansRegularTextView;

    @NonNull
    private final LinearLayout rootView;

    private CustomWebViewAlertLayoutBinding(@NonNull LinearLayout rootView, @NonNull IranSansMediumButton btnOpenBrowser, @NonNull ImageView imageView4, @NonNull IranSansLightTextView iranSansRegularTextView) {
        this.rootView = rootView;
        this.btnOpenBrowser = btnOpenBrowser;
        this.imageView4 = imageView4;
        this.iranSansRegularTextView = iranSansRegularTextView;
    }

    @NonNull
    public static CustomWebViewAlertLayoutBinding bind(@NonNull View view) {
        // missingId follows each lookup. For example, if btnOpenBrowser is present and imageView4
        // is absent, the message names imageView4 and the text view is not checked.
        int missingId = R.id.btnOpenBrowser;
        IranSansMediumButton btnOpenBrowser = (IranSansMediumButton) ViewBindings.findChildViewById(view, R.id.btnOpenBrowser);
        if (btnOpenBrowser != null) {
            missingId = R.id.imageView4;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView4);
            if (imageView4 != null) {
                missingId = R.id.iranSansRegularTextView;
                IranSansLightTextView iranSansRegularTextView = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.iranSansRegularTextView);
                if (iranSansRegularTextView != null) {
                    // The root is cast to LinearLayout only after all children are found.
                    return new CustomWebViewAlertLayoutBinding((LinearLayout) view, btnOpenBrowser, imageView4, iranSansRegularTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static CustomWebViewAlertLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomWebViewAlertLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned for bind; it is added to viewGroup
        // only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.custom_web_view_alert_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

/*
 * Holds typed references to the views of the web_view_alert layout: a LinearLayout root holding a
 * button, an image view and a text view. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view tree to bind. Both paths end in bind, which looks up
 * each child by id and either builds the immutable holder or throws when a child is absent.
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

public final class WebViewAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansMediumButton btnOpenBrowser;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final IranSansLightTextView iranSansRegularTextView;

    private WebViewAlertBinding(@NonNull LinearLayout rootView, @NonNull IranSansMediumButton btnOpenBrowser,
            @NonNull ImageView imageView4, @NonNull IranSansLightTextView iranSansRegularTextView) {
        this.rootView = rootView;
        this.btnOpenBrowser = btnOpenBrowser;
        this.imageView4 = imageView4;
        this.iranSansRegularTextView = iranSansRegularTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return this layout's own root rather than the parent; a
        // given parent only supplies layout parameters. Attaching is done by hand below, so
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.web_view_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewAlertBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break out of this block leaves it naming the first
        // required child that was not found; for example, if the button is found but imageView4 is
        // not, the exception names imageView4's resource.
        missingId: {
            id = R.id.btn_open_browser;
            IranSansMediumButton btnOpenBrowser = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenBrowser == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.iranSansRegularTextView;
            IranSansLightTextView iranSansRegularTextView = ViewBindings.findChildViewById(rootView, id);
            if (iranSansRegularTextView == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a tree whose root is not a LinearLayout fails
            // here with ClassCastException instead of the missing-view exception.
            return new WebViewAlertBinding((LinearLayout) rootView, btnOpenBrowser, imageView4,
                    iranSansRegularTextView);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

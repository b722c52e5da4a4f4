/*
 * Wraps the wrap_content_webview layout, whose root is itself an InPageWebView, so rootView and
 * webView refer to the same object. inflate creates the view and hands it to bind, which only
 * casts the root. There are no child lookups, so bind never raises the missing-view error.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.webview.InPageWebView;

public final class WrapContentWebviewBinding implements ViewBinding {
    @NonNull
    private final InPageWebView rootView;

    @NonNull
    public final InPageWebView webView;

    private WrapContentWebviewBinding(@NonNull InPageWebView rootView,
                                      @NonNull InPageWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public InPageWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static WrapContentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WrapContentWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the InPageWebView itself is returned. A non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.wrap_content_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WrapContentWebviewBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check a null root would yield a binding
        // that holds nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        InPageWebView webView = (InPageWebView) rootView;

        return new WrapContentWebviewBinding((InPageWebView) rootView, webView);
    }
}

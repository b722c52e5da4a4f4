/*
 * Binds the custom toast layout, exposing its LinearLayout root and a single message text view
 * found by the toast_message id. inflate builds the layout and hands it to bind, which throws
 * naming that id when the view is absent.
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
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class ToastCustomLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final IranSansLightTextView toastMessage;

    private ToastCustomLayoutBinding(@NonNull LinearLayout rootView,
                                     @NonNull IranSansLightTextView toastMessage) {
        this.rootView = rootView;
        this.toastMessage = toastMessage;
    }

    @NonNull
    public static ToastCustomLayoutBinding bind(@NonNull View rootView) {
        // With only one lookup, id can only be R.id.toast_message when the exception below is
        // built.
        int id;
        missingId:
        {
            id = R.id.toast_message;
            IranSansLightTextView toastMessage = ViewBindings.findChildViewById(rootView, id);
            if (toastMessage != null) {
                // The root must be a LinearLayout; any other root type throws ClassCastException
                // even though the message view was found.
                return new ToastCustomLayoutBinding((LinearLayout) rootView, toastMessage);
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the view is added by hand after
        // inflating with attach off.
        View root = inflater.inflate(R.layout.toast_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}

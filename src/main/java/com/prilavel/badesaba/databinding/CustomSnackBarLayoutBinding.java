/*
 * Binds custom_snack_bar_layout to a FrameLayout root holding a close icon, an action text and a
 * message text. bind checks the three children in order and throws on the first one missing. The
 * inflate overloads create the layout, attach it only if asked, and then bind it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CustomSnackBarLayoutBinding implements ViewBinding {
    @NonNull
    public final FontIconTextView btnClose;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final IranSansMediumTextView snackButtonTv;

    @NonNull
    public final IranSansRegularTextView snackMessageTv;

    private CustomSnackBarLayoutBinding(@NonNull FrameLayout rootView, @NonNull FontIconTextView btnClose, @NonNull IranSansMediumTextView snackButtonTv, @NonNull IranSansRegularTextView snackMessageTv) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.snackButtonTv = snackButtonTv;
        this.snackMessageTv = snackMessageTv;
    }

    @NonNull
    public static CustomSnackBarLayoutBinding bind(@NonNull View view) {
        // missingId follows the lookups, so if btnClose is present but snackButtonTv is absent,
        // the error names snackButtonTv and snackMessageTv is never checked.
        int missingId = R.id.btnClose;
        FontIconTextView btnClose = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            missingId = R.id.snackButtonTv;
            IranSansMediumTextView snackButtonTv = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.snackButtonTv);
            if (snackButtonTv != null) {
                missingId = R.id.snackMessageTv;
                IranSansRegularTextView snackMessageTv = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.snackMessageTv);
                if (snackMessageTv != null) {
                    // The root is cast to FrameLayout only after all three children are found; a
                    // root of another type throws ClassCastException here.
                    return new CustomSnackBarLayoutBinding((FrameLayout) view, btnClose, snackButtonTv, snackMessageTv);
                }
            }
        }
        // Names only the first missing id, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static CustomSnackBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomSnackBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; it is added to the
        // parent only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.custom_snack_bar_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

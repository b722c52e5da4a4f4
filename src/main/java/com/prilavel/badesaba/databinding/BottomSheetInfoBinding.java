/*
 * Binds the bottom_sheet_info layout: a title, a description and an included confirm-buttons block
 * under a LinearLayout root. inflate creates the views and can attach them to a parent, then calls
 * bind. bind looks up the three children in order and stops at the first one missing, throwing a
 * NullPointerException that names its id. The finished object only holds references; callers set
 * the text and button behaviour through the public fields.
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

public final class BottomSheetInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the included layout's binding, not its raw view, so the confirm buttons are reached
     * through this nested object's own fields.
     */
    @NonNull
    public final ConfirmButtonLayoutBinding rootConfirmButtons;

    @NonNull
    public final IranSansRegularTextView tvDescription;

    @NonNull
    public final IranSansRegularTextView tvTitle;

    private BottomSheetInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ConfirmButtonLayoutBinding rootConfirmButtons,
            @NonNull IranSansRegularTextView tvDescription,
            @NonNull IranSansRegularTextView tvTitle) {
        this.rootView = rootView;
        this.rootConfirmButtons = rootConfirmButtons;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attaching happens on the next line, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetInfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Order of checks: root_confirm_buttons, tv_description, tv_title. If several are missing,
        // only the first in this order is reported.
        missingId: {
            id = R.id.root_confirm_buttons;
            View rootConfirmButtons = ViewBindings.findChildViewById(rootView, id);
            if (rootConfirmButtons == null) {
                break missingId;
            }
            // Wrapping happens as soon as the include is found and before the text views are
            // looked up.
            ConfirmButtonLayoutBinding binding_rootConfirmButtons = ConfirmButtonLayoutBinding.bind(rootConfirmButtons);

            id = R.id.tv_description;
            IranSansRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes that is the layout's root type; any other root
            // throws ClassCastException.
            return new BottomSheetInfoBinding((LinearLayout) rootView, binding_rootConfirmButtons,
                    tvDescription, tvTitle);
        }
        // id still holds the lookup that broke out, so the message names exactly that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the general_menu_item row to typed fields for two image views and a title, with the
 * ConstraintLayout root exposed both through getRoot and as llShareRoot. bind looks up the three
 * children by id, icon first, then left icon, then title. It throws with the resource name of the
 * first missing id instead of returning a partial binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class GeneralMenuItemBinding implements ViewBinding {
    /**
     * This is the same object as llShareRoot; bind requires the inflated root to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLeftIcon;

    /**
     * This is not a child view: bind assigns the root here, so this field and getRoot return one
     * object.
     */
    @NonNull
    public final ConstraintLayout llShareRoot;

    @NonNull
    public final IranSansRegularTextView tvTitle;

    private GeneralMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
                                   @NonNull ImageView ivLeftIcon, @NonNull ConstraintLayout llShareRoot,
                                   @NonNull IranSansRegularTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivLeftIcon = ivLeftIcon;
        this.llShareRoot = llShareRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeneralMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Parent supplies layout params, while false keeps the returned view the row root that
        // bind casts.
        View root = inflater.inflate(R.layout.general_menu_item, parent, false);
        // A non-null parent is needed when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeneralMenuItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_left_icon;
            ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon == null) {
                break missingId;
            }

            // This is taken by a cast rather than a lookup because it is the root itself; a wrong
            // root type fails here with a ClassCastException rather than the missing-view message.
            ConstraintLayout llShareRoot = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new GeneralMenuItemBinding((ConstraintLayout) rootView, ivIcon, ivLeftIcon, llShareRoot, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

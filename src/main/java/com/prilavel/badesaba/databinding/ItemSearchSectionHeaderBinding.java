/*
 * Binds an inflated item_search_section_header: a LinearLayout root with an icon and a title. bind
 * resolves iv_section_icon and then tv_section_title, and builds an instance only when both exist.
 * inflate builds the tree from the layout first and then calls bind.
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
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemSearchSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSectionIcon;

    @NonNull
    public final IranSansMediumTextView tvSectionTitle;

    private ItemSearchSectionHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSectionIcon, @NonNull IranSansMediumTextView tvSectionTitle) {
        this.rootView = rootView;
        this.ivSectionIcon = ivSectionIcon;
        this.tvSectionTitle = tvSectionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * If iv_section_icon is absent, tv_section_title is never looked up, and the message names
     * iv_section_icon. The root is cast to LinearLayout only after both lookups pass, so a wrong
     * root type shows up as ClassCastException.
     */
    @NonNull
    public static ItemSearchSectionHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_section_icon;
            ImageView ivSectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSectionIcon == null) {
                break missingId;
            }

            id = R.id.tv_section_title;
            IranSansMediumTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionTitle == null) {
                break missingId;
            }

            return new ItemSearchSectionHeaderBinding((LinearLayout) rootView, ivSectionIcon,
                    tvSectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached, then added to parent only when attachToParent is true, in
     * which case parent must not be null.
     */
    @NonNull
    public static ItemSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

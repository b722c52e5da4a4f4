/*
 * Binds an inflated item_evnotro_search_title row: a RelativeLayout holding an icon view and a
 * title view. inflate builds the tree and passes it to bind. bind looks up the two child ids and
 * returns an instance only when both are present.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

/**
 * Typed view references for item_evnotro_search_title. The root RelativeLayout is exposed twice,
 * as getRoot and as rlParent.
 */
public final class ItemEvnotroSearchTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontIconTextView ivIcon;

    /**
     * This is not a separate child. It is the root object itself, so a change through either
     * reference affects the same view.
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final IranSansMediumTextView tvEvnotroTitle;

    private ItemEvnotroSearchTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull FontIconTextView ivIcon, @NonNull RelativeLayout rlParent,
            @NonNull IranSansMediumTextView tvEvnotroTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlParent = rlParent;
        this.tvEvnotroTitle = tvEvnotroTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * rlParent comes from a cast of the root rather than from a lookup. A root that is not a
     * RelativeLayout therefore throws ClassCastException after iv_icon is found but before
     * tv_evnotro_title is checked.
     */
    @NonNull
    public static ItemEvnotroSearchTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            FontIconTextView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.tv_evnotro_title;
            IranSansMediumTextView tvEvnotroTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEvnotroTitle == null) {
                break missingId;
            }

            return new ItemEvnotroSearchTitleBinding((RelativeLayout) rootView, ivIcon, rlParent, tvEvnotroTitle);
        }
        // id still holds the first missing id, either iv_icon or tv_evnotro_title, and is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemEvnotroSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEvnotroSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root comes back rather than parent. Attaching is
        // done below only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_evnotro_search_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

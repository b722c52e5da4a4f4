/*
 * Binds the item_child_categroy_video layout, a LinearLayout holding an icon and a category name
 * label. bind aliases the root first, then looks up the icon and the label, and throws a
 * NullPointerException naming the first one absent. inflate creates the layout and binds it, and
 * can add it to a parent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class ItemChildCategroyVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * When built by bind, the same object as rootView, under the name of the layout's root.
     */
    @NonNull
    public final LinearLayout itemAllCatVideoLlRoot;

    @NonNull
    public final ImageView itemChildCatVideoIvIcon;

    @NonNull
    public final TextView itemChildCatVideoTvCatName;

    public ItemChildCategroyVideoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemAllCatVideoLlRoot, @NonNull ImageView itemChildCatVideoIvIcon,
            @NonNull TextView itemChildCatVideoTvCatName) {
        this.rootView = rootView;
        this.itemAllCatVideoLlRoot = itemAllCatVideoLlRoot;
        this.itemChildCatVideoIvIcon = itemChildCatVideoIvIcon;
        this.itemChildCatVideoTvCatName = itemChildCatVideoTvCatName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildCategroyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildCategroyVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root. When attachToParent is true the
        // root is added to parent by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_child_categroy_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildCategroyVideoBinding bind(@NonNull View rootView) {
        int id;
        // A missing view sets id and breaks out of this labelled block to the throw below; a full
        // set of views returns from inside the block.
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any child is checked.
            LinearLayout itemAllCatVideoLlRoot = (LinearLayout) rootView;

            ImageView itemChildCatVideoIvIcon = rootView.findViewById(R.id.item_child_cat_video_iv_icon);
            if (itemChildCatVideoIvIcon == null) {
                id = R.id.item_child_cat_video_iv_icon;
                break missingId;
            }

            TextView itemChildCatVideoTvCatName = rootView.findViewById(R.id.item_child_cat_video_tv_cat_name);
            if (itemChildCatVideoTvCatName == null) {
                id = R.id.item_child_cat_video_tv_cat_name;
                break missingId;
            }

            return new ItemChildCategroyVideoBinding((LinearLayout) rootView, itemAllCatVideoLlRoot,
                    itemChildCatVideoIvIcon, itemChildCatVideoTvCatName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

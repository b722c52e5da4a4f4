/*
 * Gives typed access to the item_parent_categroy_video layout: a LinearLayout root with an
 * ImageView, a RecyclerView, a title TextView and a separator View. inflate loads the layout and
 * passes its root to bind. bind finds the four children by id in a fixed order and builds the
 * binding only when every one is found. When any is absent, the first missing id in that order is
 * named in the thrown exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class ItemParentCategroyVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemCatVideoLlRoot;

    @NonNull
    public final ImageView itemParentCatVideoIvMore;

    @NonNull
    public final RecyclerView itemParentCatVideoRecyclerView;

    @NonNull
    public final TextView itemParentCatVideoTvTitle;

    @NonNull
    public final View itemParentCatVideoViewSeparator;

    /**
     * Stores the views as given, with no checks; bind is the path that guarantees none of them is
     * null.
     */
    public ItemParentCategroyVideoBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout itemCatVideoLlRoot,
                                          @NonNull ImageView itemParentCatVideoIvMore,
                                          @NonNull RecyclerView itemParentCatVideoRecyclerView,
                                          @NonNull TextView itemParentCatVideoTvTitle,
                                          @NonNull View itemParentCatVideoViewSeparator) {
        this.rootView = rootView;
        this.itemCatVideoLlRoot = itemCatVideoLlRoot;
        this.itemParentCatVideoIvMore = itemParentCatVideoIvMore;
        this.itemParentCatVideoRecyclerView = itemParentCatVideoRecyclerView;
        this.itemParentCatVideoTvTitle = itemParentCatVideoTvTitle;
        this.itemParentCatVideoViewSeparator = itemParentCatVideoViewSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemParentCategroyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParentCategroyVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root, not the parent;
        // attaching is then done with addView, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_parent_categroy_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParentCategroyVideoBinding bind(@NonNull View rootView) {
        // The root doubles as itemCatVideoLlRoot, so both fields refer to one LinearLayout; a root
        // of another type fails with ClassCastException.
        LinearLayout itemCatVideoLlRoot = (LinearLayout) rootView;

        // id holds the view that could not be found when the block is left early.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the view that failed. For
        // example, if the RecyclerView is absent, id holds item_parent_cat_video_recycler_view and
        // the title and separator are never searched.
        missingId:
        {
            id = R.id.item_parent_cat_video_iv_more;
            ImageView itemParentCatVideoIvMore = rootView.findViewById(id);
            if (itemParentCatVideoIvMore == null) {
                break missingId;
            }

            id = R.id.item_parent_cat_video_recycler_view;
            RecyclerView itemParentCatVideoRecyclerView = rootView.findViewById(id);
            if (itemParentCatVideoRecyclerView == null) {
                break missingId;
            }

            id = R.id.item_parent_cat_video_tv_title;
            TextView itemParentCatVideoTvTitle = rootView.findViewById(id);
            if (itemParentCatVideoTvTitle == null) {
                break missingId;
            }

            id = R.id.item_parent_cat_video_view_separator;
            // Typed as plain View, so any view class under this id is accepted.
            View itemParentCatVideoViewSeparator = rootView.findViewById(id);
            if (itemParentCatVideoViewSeparator == null) {
                break missingId;
            }

            return new ItemParentCategroyVideoBinding((LinearLayout) rootView, itemCatVideoLlRoot,
                    itemParentCatVideoIvMore, itemParentCatVideoRecyclerView, itemParentCatVideoTvTitle,
                    itemParentCatVideoViewSeparator);
        }
        // Converts the failing numeric id into its resource name so that the message shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

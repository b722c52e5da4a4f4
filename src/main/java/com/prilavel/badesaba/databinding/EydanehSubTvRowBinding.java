/*
 * Binds the eydaneh_sub_tv_row layout: a LinearLayout root wrapping a RelativeLayout that holds an
 * hour label, a reminder image and a second text view. bind checks all four children by id before
 * building the instance, so a binding it returns has no null field. inflate is a shortcut that
 * creates the tree first.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class EydanehSubTvRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Inner container found by id; it is a child of the root, not the root itself.
     */
    @NonNull
    public final RelativeLayout eydanehSubTvRowRlRoot;

    @NonNull
    public final TextView hourTv;

    @NonNull
    public final ImageView remindIv;

    @NonNull
    public final TextView tvTv;

    public EydanehSubTvRowBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout eydanehSubTvRowRlRoot, @NonNull TextView hourTv,
            @NonNull ImageView remindIv, @NonNull TextView tvTv) {
        this.rootView = rootView;
        this.eydanehSubTvRowRlRoot = eydanehSubTvRowRlRoot;
        this.hourTv = hourTv;
        this.remindIv = remindIv;
        this.tvTv = tvTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EydanehSubTvRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EydanehSubTvRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added to it separately when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.eydaneh_sub_tv_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EydanehSubTvRowBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups run in order; the first that returns null sets id and jumps past the return
        // to the throw.
        missingId: {
            RelativeLayout eydanehSubTvRowRlRoot = rootView.findViewById(R.id.eydaneh_sub_tv_row_rl_root);
            if (eydanehSubTvRowRlRoot == null) {
                id = R.id.eydaneh_sub_tv_row_rl_root;
                break missingId;
            }

            TextView hourTv = rootView.findViewById(R.id.hour_tv);
            if (hourTv == null) {
                id = R.id.hour_tv;
                break missingId;
            }

            ImageView remindIv = rootView.findViewById(R.id.remind_iv);
            if (remindIv == null) {
                id = R.id.remind_iv;
                break missingId;
            }

            TextView tvTv = rootView.findViewById(R.id.tv_tv);
            if (tvTv == null) {
                id = R.id.tv_tv;
                break missingId;
            }

            // Only the root is cast, so a root view that is not a LinearLayout throws
            // ClassCastException even after all children are found.
            return new EydanehSubTvRowBinding((LinearLayout) rootView, eydanehSubTvRowRlRoot,
                    hourTv, remindIv, tvTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

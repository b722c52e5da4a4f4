/*
 * Binds the eydaneh_topic_tv_row layout, whose RelativeLayout root holds a single text view. bind
 * needs only one lookup, so it throws directly instead of using a labelled block. inflate creates
 * the tree before binding it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class EydanehTopicTvRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * When built by bind, the same object as rootView, stored again under the name of the layout's
     * top view.
     */
    @NonNull
    public final RelativeLayout rlTopicTV;

    @NonNull
    public final TextView topicTv;

    public EydanehTopicTvRowBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlTopicTV, @NonNull TextView topicTv) {
        this.rootView = rootView;
        this.rlTopicTV = rlTopicTV;
        this.topicTv = topicTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EydanehTopicTvRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EydanehTopicTvRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eydaneh_topic_tv_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EydanehTopicTvRowBinding bind(@NonNull View rootView) {
        // The top view is cast rather than found, so a root that is not a RelativeLayout fails
        // here with ClassCastException before topic_tv is checked.
        RelativeLayout rlTopicTV = (RelativeLayout) rootView;

        TextView topicTv = rootView.findViewById(R.id.topic_tv);
        // A missing topic_tv is reported by its resource name in a NullPointerException.
        if (topicTv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.topic_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new EydanehTopicTvRowBinding((RelativeLayout) rootView, rlTopicTV, topicTv);
    }
}

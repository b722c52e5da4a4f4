/*
 * Binds the sub_sms_item layout. Its root RelativeLayout is kept both as the root and as
 * eydanehTopicRowRlRoot, and its only looked-up child is topicTv. inflate builds the tree and
 * passes it to bind, which fails at once if topicTv is absent.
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
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class SubSmsItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout eydanehTopicRowRlRoot;

    @NonNull
    public final IranSansLightTextView topicTv;

    private SubSmsItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout eydanehTopicRowRlRoot, @NonNull IranSansLightTextView topicTv) {
        this.rootView = rootView;
        this.eydanehTopicRowRlRoot = eydanehTopicRowRlRoot;
        this.topicTv = topicTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubSmsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubSmsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. The root is added to it
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.sub_sms_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubSmsItemBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException rather than a missing-view error.
        RelativeLayout eydanehTopicRowRlRoot = (RelativeLayout) rootView;

        int id = R.id.topic_tv;
        IranSansLightTextView topicTv = ViewBindings.findChildViewById(rootView, id);
        // With a single required child there is no labeled block, and the missing id is reported
        // directly.
        if (topicTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SubSmsItemBinding((RelativeLayout) rootView, eydanehTopicRowRlRoot, topicTv);
    }
}

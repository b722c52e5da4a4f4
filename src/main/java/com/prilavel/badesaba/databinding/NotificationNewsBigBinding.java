/*
 * Inflates or wraps the notification_news_big layout and exposes its LinearLayout root and five
 * image views through final fields. The inflate overloads differ only in whether a parent is given
 * and whether the root is attached to it. Both end in bind, which resolves every id before
 * building the holder and throws a NullPointerException that names the first id it cannot find.
 * Unlike the fcm holders, the root here is a LinearLayout, and getRoot returns that type.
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

/**
 * An instance only exists once bind has found all five views, so none of the public fields is
 * null.
 */
public final class NotificationNewsBigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDescription;

    @NonNull
    public final ImageView ivGoToNewsList;

    @NonNull
    public final ImageView ivNewsPic;

    @NonNull
    public final ImageView ivOpenNewsContent;

    @NonNull
    public final ImageView ivTitle;

    private NotificationNewsBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDescription,
            @NonNull ImageView ivGoToNewsList, @NonNull ImageView ivNewsPic, @NonNull ImageView ivOpenNewsContent,
            @NonNull ImageView ivTitle) {
        this.rootView = rootView;
        this.ivDescription = ivDescription;
        this.ivGoToNewsList = ivGoToNewsList;
        this.ivNewsPic = ivNewsPic;
        this.ivOpenNewsContent = ivOpenNewsContent;
        this.ivTitle = ivTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationNewsBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout params are built for the root, and it is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationNewsBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching is requested, so the inflater returns the layout's
        // root instead of the parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.notification_news_big, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationNewsBigBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // The order of the checks decides which id appears in the error when several views are
        // absent.
        missingId: {
            id = R.id.iv_description;
            ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
            if (ivDescription == null) {
                break missingId;
            }

            id = R.id.iv_go_to_news_list;
            ImageView ivGoToNewsList = ViewBindings.findChildViewById(rootView, id);
            if (ivGoToNewsList == null) {
                break missingId;
            }

            id = R.id.iv_news_pic;
            ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            id = R.id.iv_open_news_content;
            ImageView ivOpenNewsContent = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenNewsContent == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. Any other root type throws a
            // ClassCastException after all lookups have succeeded.
            return new NotificationNewsBigBinding((LinearLayout) rootView, ivDescription, ivGoToNewsList, ivNewsPic,
                    ivOpenNewsContent, ivTitle);
        }
        // id still holds the id whose lookup failed, and getResourceName expands it to its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or wraps the notification_news layout and holds its RelativeLayout root with two image
 * views. Both inflate overloads pass the inflated root to bind, which finds both ids and throws
 * naming the first one absent. It uses the same lookup steps as the other holders here.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

/**
 * The private constructor is reached only from bind, after both lookups succeed.
 */
public final class NotificationNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNewsPic;

    @NonNull
    public final ImageView ivTitle;

    private NotificationNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewsPic,
            @NonNull ImageView ivTitle) {
        this.rootView = rootView;
        this.ivNewsPic = ivNewsPic;
        this.ivTitle = ivTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching is handled separately, so bind
        // always receives the layout's own root.
        View root = inflater.inflate(R.layout.notification_news, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationNewsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // iv_news_pic is checked before iv_title, so if both are absent, only iv_news_pic is
        // named.
        missingId: {
            id = R.id.iv_news_pic;
            ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new NotificationNewsBinding((RelativeLayout) rootView, ivNewsPic, ivTitle);
        }
        // id holds the id of the failed lookup, and getResourceName gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

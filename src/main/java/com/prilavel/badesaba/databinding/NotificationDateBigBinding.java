/*
 * Binds notification_date_big: a RelativeLayout root with an included date layout, bound through
 * NotificationDateBinding, plus image and text views whose names refer to news and settings.
 * inflate creates the view tree, and bind resolves each required child by ID in a fixed order. It
 * returns the finished binding only when all of them are present. Callers reach the included date
 * views through includeDateNotificationContents and everything else through the public final
 * fields, which never change after construction.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NotificationDateBigBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NotificationDateBinding includeDateNotificationContents;

    @NonNull
    public final ImageView ivGoToNews;

    @NonNull
    public final ImageView ivGoToSetting;

    @NonNull
    public final TextView tvGoToNews;

    @NonNull
    public final TextView tvGoToSetting;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private NotificationDateBigBinding(@NonNull RelativeLayout rootView,
                                       @NonNull NotificationDateBinding includeDateNotificationContents, @NonNull ImageView ivGoToNews,
                                       @NonNull ImageView ivGoToSetting, @NonNull TextView tvGoToNews, @NonNull TextView tvGoToSetting) {
        this.rootView = rootView;
        this.includeDateNotificationContents = includeDateNotificationContents;
        this.ivGoToNews = ivGoToNews;
        this.ivGoToSetting = ivGoToSetting;
        this.tvGoToNews = tvGoToNews;
        this.tvGoToSetting = tvGoToSetting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationDateBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationDateBigBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root while still leaving it
        // unattached. addView then attaches it only when asked, and throws if parent is null.
        View root = inflater.inflate(R.layout.notification_date_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationDateBigBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            View includeDateNotificationContents;
            id = R.id.include_date_notification_contents;
            includeDateNotificationContents = ViewBindings.findChildViewById(rootView, id);
            if (includeDateNotificationContents != null) {
                // NotificationDateBinding.bind checks eleven views inside the included layout
                // first; one absent there throws from that call before ivGoToNews is looked up.
                NotificationDateBinding binding_includeDateNotificationContents = NotificationDateBinding.bind(includeDateNotificationContents);

                id = R.id.ivGoToNews;
                ImageView ivGoToNews = ViewBindings.findChildViewById(rootView, id);
                if (ivGoToNews == null) {
                    break missingId;
                }

                id = R.id.ivGoToSetting;
                ImageView ivGoToSetting = ViewBindings.findChildViewById(rootView, id);
                if (ivGoToSetting == null) {
                    break missingId;
                }

                id = R.id.tvGoToNews;
                TextView tvGoToNews = ViewBindings.findChildViewById(rootView, id);
                if (tvGoToNews == null) {
                    break missingId;
                }

                id = R.id.tvGoToSetting;
                TextView tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
                if (tvGoToSetting != null) {
                    return new NotificationDateBigBinding((RelativeLayout) rootView,
                            binding_includeDateNotificationContents, ivGoToNews, ivGoToSetting, tvGoToNews,
                            tvGoToSetting);
                }
            }
        }
        // Example: if tvGoToNews is absent, id was last set to R.id.tvGoToNews, so the message
        // ends with a resource name of the form package:id/tvGoToNews.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the notification_count_down_timer layout, whose root is a RelativeLayout, to typed fields:
 * a nested LayoutCountDownTimeContentsBinding and two ImageViews. Both inflate overloads end in
 * bind, which can also be called on an already inflated view, such as the included view passed in
 * by NotificationCountDownTimerBigBinding.bind. Lookups run in a fixed order, and the first absent
 * view stops binding with a NullPointerException naming its ID.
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

public final class NotificationCountDownTimerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutCountDownTimeContentsBinding includeCountDownTimeContents;

    @NonNull
    public final ImageView ivCountDownTitle;

    @NonNull
    public final ImageView ivCountDownUntilText;

    private NotificationCountDownTimerBinding(@NonNull RelativeLayout rootView,
                                              @NonNull LayoutCountDownTimeContentsBinding includeCountDownTimeContents, @NonNull ImageView ivCountDownTitle,
                                              @NonNull ImageView ivCountDownUntilText) {
        this.rootView = rootView;
        this.includeCountDownTimeContents = includeCountDownTimeContents;
        this.ivCountDownTitle = ivCountDownTitle;
        this.ivCountDownUntilText = ivCountDownUntilText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the view is added by hand below, which
        // needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.notification_count_down_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationCountDownTimerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks run in this order: the include, then ivCountDownTitle, then ivCountDownUntilText.
        // If the include is absent, the block ends with id still set to the include's ID, and that
        // ID is what gets reported.
        missingId: {
            View includeCountDownTimeContents;
            id = R.id.include_count_down_time_contents;
            includeCountDownTimeContents = ViewBindings.findChildViewById(rootView, id);
            if (includeCountDownTimeContents != null) {
                // Binding the include first means any view absent inside
                // LayoutCountDownTimeContentsBinding's layout is reported before this layout's own
                // image views are looked up.
                LayoutCountDownTimeContentsBinding binding_includeCountDownTimeContents = LayoutCountDownTimeContentsBinding.bind(includeCountDownTimeContents);

                id = R.id.ivCountDownTitle;
                ImageView ivCountDownTitle = ViewBindings.findChildViewById(rootView, id);
                if (ivCountDownTitle == null) {
                    break missingId;
                }

                id = R.id.ivCountDownUntilText;
                ImageView ivCountDownUntilText = ViewBindings.findChildViewById(rootView, id);
                if (ivCountDownUntilText != null) {
                    // The cast throws ClassCastException if the view passed to bind is not a
                    // RelativeLayout, even when all three children were found.
                    return new NotificationCountDownTimerBinding((RelativeLayout) rootView,
                            binding_includeCountDownTimeContents, ivCountDownTitle, ivCountDownUntilText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

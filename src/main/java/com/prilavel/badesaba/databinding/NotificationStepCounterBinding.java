/*
 * Wraps the notification_step_counter layout, whose root is a LinearLayout, in an object that
 * holds typed references to four image views and two text views. inflate builds the view tree and
 * passes it to bind, which fills every field or throws. The big step-counter binding also calls
 * bind on this layout's included root, so a view missing here fails that outer bind too.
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
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NotificationStepCounterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlayAndPause;

    @NonNull
    public final ImageView ivPlayState;

    @NonNull
    public final ImageView ivReceiverName;

    @NonNull
    public final ImageView ivStepCounted;

    /**
     * This is the root view itself, cast in bind. It is the same object that getRoot returns, not
     * a separate child.
     */
    @NonNull
    public final LinearLayout llActiveLorsaNoNotification;

    @NonNull
    public final TextView tvStepCountedNumber;

    @NonNull
    public final TextView tvTotalStepCountedNumber;

    private NotificationStepCounterBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView ivPlayAndPause,
                                           @NonNull ImageView ivPlayState, @NonNull ImageView ivReceiverName,
                                           @NonNull ImageView ivStepCounted,
                                           @NonNull LinearLayout llActiveLorsaNoNotification,
                                           @NonNull TextView tvStepCountedNumber,
                                           @NonNull TextView tvTotalStepCountedNumber) {
        this.rootView = rootView;
        this.ivPlayAndPause = ivPlayAndPause;
        this.ivPlayState = ivPlayState;
        this.ivReceiverName = ivReceiverName;
        this.ivStepCounted = ivStepCounted;
        this.llActiveLorsaNoNotification = llActiveLorsaNoNotification;
        this.tvStepCountedNumber = tvStepCountedNumber;
        this.tvTotalStepCountedNumber = tvTotalStepCountedNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationStepCounterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params. The
        // manual addView below requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.notification_step_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationStepCounterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and id is set before each one, so only the first missing
        // view is reported. For example, if both ivPlayState and tvStepCountedNumber are absent,
        // the message names ivPlayState, because the code breaks out before reaching the later
        // lookup.
        missingId: {
            id = R.id.ivPlayAndPause;
            ImageView ivPlayAndPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayAndPause == null) {
                break missingId;
            }

            id = R.id.ivPlayState;
            ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayState == null) {
                break missingId;
            }

            id = R.id.ivReceiverName;
            ImageView ivReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (ivReceiverName == null) {
                break missingId;
            }

            id = R.id.ivStepCounted;
            ImageView ivStepCounted = ViewBindings.findChildViewById(rootView, id);
            if (ivStepCounted == null) {
                break missingId;
            }

            // This cast takes no id, so it cannot trigger the missing-view message. A root that is
            // not a LinearLayout throws ClassCastException here instead.
            LinearLayout llActiveLorsaNoNotification = (LinearLayout) rootView;

            id = R.id.tvStepCountedNumber;
            TextView tvStepCountedNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvStepCountedNumber == null) {
                break missingId;
            }

            id = R.id.tvTotalStepCountedNumber;
            TextView tvTotalStepCountedNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalStepCountedNumber == null) {
                break missingId;
            }

            return new NotificationStepCounterBinding((LinearLayout) rootView, ivPlayAndPause,
                    ivPlayState, ivReceiverName, ivStepCounted, llActiveLorsaNoNotification,
                    tvStepCountedNumber, tvTotalStepCountedNumber);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the notification_step_counter_big layout, whose root is a LinearLayout, in an object that
 * holds typed references to its views. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each required child by id, binds the included step-counter layout
 * through NotificationStepCounterBinding.bind, and throws NullPointerException naming the first id
 * it cannot find.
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

public final class NotificationStepCounterBigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding for the included layout. Its own children are checked by
     * NotificationStepCounterBinding.bind, so a view missing inside the include fails there with
     * that inner id rather than here.
     */
    @NonNull
    public final NotificationStepCounterBinding includeLorsaNoContent;

    @NonNull
    public final ImageView ivStepsLeft;

    @NonNull
    public final ImageView ivStepsLeftNumber;

    /**
     * This is not a child lookup: bind casts the root view to fill it, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout llActiveLorsaNoNotification;

    private NotificationStepCounterBigBinding(@NonNull LinearLayout rootView,
                                              @NonNull NotificationStepCounterBinding includeLorsaNoContent,
                                              @NonNull ImageView ivStepsLeft, @NonNull ImageView ivStepsLeftNumber,
                                              @NonNull LinearLayout llActiveLorsaNoNotification) {
        this.rootView = rootView;
        this.includeLorsaNoContent = includeLorsaNoContent;
        this.ivStepsLeft = ivStepsLeft;
        this.ivStepsLeftNumber = ivStepsLeftNumber;
        this.llActiveLorsaNoNotification = llActiveLorsaNoNotification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationStepCounterBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationStepCounterBigBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params. The
        // view is added by hand below, which means parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.notification_step_counter_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationStepCounterBigBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out of this block leaves id holding the
        // first view that was not found, and the code after the block reports it. For example,
        // with the include present but ivStepsLeft absent, the message names ivStepsLeft and
        // ivStepsLeftNumber is never checked.
        missingId: {
            id = R.id.includeLorsaNoContent;
            View includeLorsaNoContent = ViewBindings.findChildViewById(rootView, id);
            // If the include is absent, this branch is skipped and control falls out of the block
            // with id still set to includeLorsaNoContent.
            if (includeLorsaNoContent != null) {
                NotificationStepCounterBinding binding_includeLorsaNoContent = NotificationStepCounterBinding.bind(includeLorsaNoContent);
                id = R.id.ivStepsLeft;
                ImageView ivStepsLeft = ViewBindings.findChildViewById(rootView, id);
                if (ivStepsLeft == null) {
                    break missingId;
                }

                id = R.id.ivStepsLeftNumber;
                ImageView ivStepsLeftNumber = ViewBindings.findChildViewById(rootView, id);
                if (ivStepsLeftNumber == null) {
                    break missingId;
                }

                // The cast throws ClassCastException if the layout's root is not a LinearLayout.
                // That check happens only after both image views have been found.
                LinearLayout llActiveLorsaNoNotification = (LinearLayout) rootView;

                return new NotificationStepCounterBigBinding((LinearLayout) rootView,
                        binding_includeLorsaNoContent, ivStepsLeft, ivStepsLeftNumber,
                        llActiveLorsaNoNotification);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

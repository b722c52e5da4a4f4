/*
 * Binds the layout_event_not_found layout, a ConstraintLayout holding a title, a description, an
 * image, a plain View and a back-to-event-list button. The inflate overloads inflate the layout
 * and pass it to bind. bind looks up five children by id, reuses the root as layoutEventNotFound
 * and builds the binding from all of them. If any child is missing, bind throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

@SuppressWarnings("unused")
public final class LayoutEventNotFoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnBackToEventList;

    /**
     * Typed as a plain View, so bind accepts a widget of any type with this id.
     */
    @NonNull
    public final View hLineButton;

    @NonNull
    public final ImageView ivNotFound;

    /**
     * Same object as rootView and getRoot(); bind assigns it by casting the root.
     */
    @NonNull
    public final ConstraintLayout layoutEventNotFound;

    @NonNull
    public final IranSansRegularTextView tvDescription;

    @NonNull
    public final IranSansMediumTextView tvEventNotFoundTitle;

    private LayoutEventNotFoundBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButtonRegular btnBackToEventList,
        @NonNull View hLineButton,
        @NonNull ImageView ivNotFound,
        @NonNull ConstraintLayout layoutEventNotFound,
        @NonNull IranSansRegularTextView tvDescription,
        @NonNull IranSansMediumTextView tvEventNotFoundTitle
    ) {
        this.rootView = rootView;
        this.btnBackToEventList = btnBackToEventList;
        this.hLineButton = hLineButton;
        this.ivNotFound = ivNotFound;
        this.layoutEventNotFound = layoutEventNotFound;
        this.tvDescription = tvDescription;
        this.tvEventNotFoundTitle = tvEventNotFoundTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEventNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEventNotFoundBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent is never passed to the inflater; attaching happens through addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_event_not_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEventNotFoundBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id pointing at the first missing
        // child. For example, with hLine_button and tv_description both absent, the message names
        // hLine_button.
        missingId: {
            id = R.id.btn_back_to_event_list;
            MaterialButtonRegular btnBackToEventList = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToEventList == null) {
                break missingId;
            }

            id = R.id.hLine_button;
            View hLineButton = ViewBindings.findChildViewById(rootView, id);
            if (hLineButton == null) {
                break missingId;
            }

            id = R.id.iv_not_found;
            ImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
            if (ivNotFound == null) {
                break missingId;
            }

            // Obtained by casting the root, not by a lookup. A root that is not a ConstraintLayout
            // throws ClassCastException here, after three children have already been found.
            ConstraintLayout layoutEventNotFound = (ConstraintLayout) rootView;

            id = R.id.tv_description;
            IranSansRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_event_not_found_title;
            IranSansMediumTextView tvEventNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEventNotFoundTitle == null) {
                break missingId;
            }

            return new LayoutEventNotFoundBinding((ConstraintLayout) rootView, btnBackToEventList, hLineButton,
                ivNotFound, layoutEventNotFound, tvDescription, tvEventNotFoundTitle);
        }
        // Resolves the id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout_event_search_not_found layout: a ConstraintLayout root with an image, a
 * no-result text, a plain View and the btnAddEventWithThisName button. The inflate overloads
 * inflate the layout and hand it to bind, which looks up the four children in order and keeps them
 * in final fields. The first child that cannot be found stops binding with a NullPointerException
 * naming its id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

@SuppressWarnings("unused")
public final class LayoutEventSearchNotFoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnAddEventWithThisName;

    /**
     * Declared as a plain View, so bind accepts any view type for this id.
     */
    @NonNull
    public final View hLineButtons;

    @NonNull
    public final AppCompatImageView ivNotFound;

    @NonNull
    public final IranSansRegularTextView tvNoResultFound;

    private LayoutEventSearchNotFoundBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButtonRegular btnAddEventWithThisName,
        @NonNull View hLineButtons,
        @NonNull AppCompatImageView ivNotFound,
        @NonNull IranSansRegularTextView tvNoResultFound
    ) {
        this.rootView = rootView;
        this.btnAddEventWithThisName = btnAddEventWithThisName;
        this.hLineButtons = hLineButtons;
        this.ivNotFound = ivNotFound;
        this.tvNoResultFound = tvNoResultFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEventSearchNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEventSearchNotFoundBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only shapes layout params here. attachToParent true triggers addView, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_event_search_not_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEventSearchNotFoundBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it holds the first missing child, in
        // the order btn_add_event_with_this_name, hLine_buttons, iv_not_found, tv_no_result_found.
        missingId: {
            id = R.id.btn_add_event_with_this_name;
            MaterialButtonRegular btnAddEventWithThisName = ViewBindings.findChildViewById(rootView, id);
            if (btnAddEventWithThisName == null) {
                break missingId;
            }

            id = R.id.hLine_buttons;
            View hLineButtons = ViewBindings.findChildViewById(rootView, id);
            if (hLineButtons == null) {
                break missingId;
            }

            id = R.id.iv_not_found;
            // findChildViewById returns whatever type the variable asks for, so a view with this
            // id that is not an AppCompatImageView fails with ClassCastException at this
            // assignment.
            AppCompatImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
            if (ivNotFound == null) {
                break missingId;
            }

            id = R.id.tv_no_result_found;
            IranSansRegularTextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResultFound == null) {
                break missingId;
            }

            // The root cast runs only after all four lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new LayoutEventSearchNotFoundBinding((ConstraintLayout) rootView, btnAddEventWithThisName,
                hLineButtons, ivNotFound, tvNoResultFound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

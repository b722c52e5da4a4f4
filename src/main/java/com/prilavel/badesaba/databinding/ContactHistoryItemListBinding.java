/*
 * Binds the contact_history_item_list layout to an object holding its ConstraintLayout root, two
 * guidelines and two text views. Both inflate methods end in bind, and callers with an already
 * inflated view can call bind directly. bind throws as soon as one required ID is missing, so any
 * returned binding has every field set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ContactHistoryItemListBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final IranSansRegularTextView nameTv;

    @NonNull
    public final IranSansRegularTextView phoneTv;

    private ContactHistoryItemListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull IranSansRegularTextView nameTv, @NonNull IranSansRegularTextView phoneTv) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactHistoryItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot build layout params from the root's layout
        // attributes, so whoever adds this view must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactHistoryItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build matching layout params, and the view is attached
        // by hand below; a true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.contact_history_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactHistoryItemListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID before looking it up, so after a break, id holds the first
        // missing ID; if both text views are absent, the message names nameTv.
        missingId: {
            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.nameTv;
            IranSansRegularTextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.phoneTv;
            IranSansRegularTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ContactHistoryItemListBinding((ConstraintLayout) rootView, guidelineEnd,
                    guidelineStart, nameTv, phoneTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds item_event_reminds, a MaterialCardView whose only required child is a remind text view.
 * Both inflate overloads end in bind. bind finds that child by id and returns the binding, or
 * throws a NullPointerException naming the id if it is missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemEventRemindsBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final IranSansMediumTextView tvRemind;

    private ItemEventRemindsBinding(
            @NonNull MaterialCardView rootView,
            @NonNull IranSansMediumTextView tvRemind
    ) {
        this.rootView = rootView;
        this.tvRemind = tvRemind;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventRemindsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventRemindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so adding happens only below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_event_reminds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventRemindsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id.
        int id;
        missingId:
        {
            id = R.id.tvRemind;
            IranSansMediumTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvRemind == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a wrong root type shows up as
            // ClassCastException only once tvRemind was found.
            return new ItemEventRemindsBinding((MaterialCardView) rootView, tvRemind);
        }
        // With a single lookup, id here is always R.id.tvRemind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

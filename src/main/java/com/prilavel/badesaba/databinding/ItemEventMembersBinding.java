/*
 * Binds item_event_members, a MaterialCardView holding a delete image and a name text view. Both
 * inflate overloads end in bind. bind finds each child by id and throws a NullPointerException
 * naming the first one missing. Otherwise the two final fields give direct access to the children.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemEventMembersBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final IranSansMediumTextView tvName;

    private ItemEventMembersBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ImageView ivDelete,
            @NonNull IranSansMediumTextView tvName
    ) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so attaching happens only through the addView call
        // below. That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_event_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventMembersBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id.
        int id;
        missingId:
        {
            // findChildViewById searches the root's descendants and returns null when the id is
            // absent. The null check turns that into a break out of the block.
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tvName;
            IranSansMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. Casting a root that is not a
            // MaterialCardView throws ClassCastException.
            return new ItemEventMembersBinding((MaterialCardView) rootView, ivDelete, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

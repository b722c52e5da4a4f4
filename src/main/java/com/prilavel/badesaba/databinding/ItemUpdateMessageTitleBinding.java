/*
 * Gives typed access to the two required children of the item_update_message_title layout under a
 * RelativeLayout root; bind checks both ids and throws naming the missing one, and the inflate
 * overloads create the tree and pass it to bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemUpdateMessageTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontIconTextView fitIcon;

    @NonNull
    public final IranSansMediumTextView tvMessage;

    private ItemUpdateMessageTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull FontIconTextView fitIcon, @NonNull IranSansMediumTextView tvMessage) {
        this.rootView = rootView;
        this.fitIcon = fitIcon;
        this.tvMessage = tvMessage;
    }

    /**
     * Checks fitIcon first, then tvMessage, and id tracks the current lookup; for example, a
     * layout lacking tvMessage yields a message ending in id/tvMessage. A root that is not a
     * RelativeLayout fails with ClassCastException, and only after both children are found.
     */
    public static @NonNull ItemUpdateMessageTitleBinding bind(@NonNull View rootView) {
        int id = R.id.fitIcon;
        FontIconTextView fitIcon = ViewBindings.findChildViewById(rootView, id);
        if (fitIcon != null) {
            id = R.id.tvMessage;
            IranSansMediumTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage != null) {
                return new ItemUpdateMessageTitleBinding((RelativeLayout) rootView, fitIcon, tvMessage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ItemUpdateMessageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemUpdateMessageTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root for bind; when attaching is
        // requested it is done with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_update_message_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }
}

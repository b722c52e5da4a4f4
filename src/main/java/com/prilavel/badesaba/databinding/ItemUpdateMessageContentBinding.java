/*
 * Wraps the item_update_message_content layout, a ConstraintLayout root with an image view, a
 * title text view and a LinearLayout container. inflate creates the layout and passes its root to
 * bind, which finds all three children or throws, then builds the binding through the private
 * constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemUpdateMessageContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Typed as LinearLayout, so ViewGroup methods such as addView are available on it without a
     * cast.
     */
    @NonNull
    public final LinearLayout llMessagesContainer;

    @NonNull
    public final IranSansMediumTextView tvTitle;

    private ItemUpdateMessageContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llMessagesContainer,
            @NonNull IranSansMediumTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llMessagesContainer = llMessagesContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUpdateMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUpdateMessageContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the inflated root; attaching happens by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_update_message_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run iv_icon, ll_messages_container, tv_title and stop at the first null; a root that
     * is not a ViewGroup fails at iv_icon, because the lookup then finds nothing.
     */
    @NonNull
    public static ItemUpdateMessageContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_messages_container;
            LinearLayout llMessagesContainer = ViewBindings.findChildViewById(rootView, id);
            if (llMessagesContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, so a root of another type throws
            // ClassCastException only after all three children were found.
            return new ItemUpdateMessageContentBinding((ConstraintLayout) rootView, ivIcon,
                    llMessagesContainer, tvTitle);
        }
        // Reports the id left by the failed lookup in its full resource-name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps end_of_chat_item_layout, a ConstraintLayout with a label and two line views, as typed
 * fields. inflate builds the tree and hands it to bind, which checks the three children in the
 * order label, left line, right line and throws naming the first one absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class EndOfChatItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IranSansMediumTextView tvYourTicketHasBeenClosed;

    @NonNull
    public final View vLineLeft;

    @NonNull
    public final View vLineRight;

    private EndOfChatItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull IranSansMediumTextView tvYourTicketHasBeenClosed,
                                       @NonNull View vLineLeft, @NonNull View vLineRight) {
        this.rootView = rootView;
        this.tvYourTicketHasBeenClosed = tvYourTicketHasBeenClosed;
        this.vLineLeft = vLineLeft;
        this.vLineRight = vLineRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EndOfChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EndOfChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.end_of_chat_item_layout, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EndOfChatItemLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.tvYourTicketHasBeenClosed;
            IranSansMediumTextView tvYourTicketHasBeenClosed = ViewBindings.findChildViewById(rootView, id);
            if (tvYourTicketHasBeenClosed == null) {
                break missingId;
            }

            id = R.id.vLineLeft;
            View vLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLineLeft == null) {
                break missingId;
            }

            id = R.id.vLineRight;
            View vLineRight = ViewBindings.findChildViewById(rootView, id);
            if (vLineRight == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root is checked only here, after all three children
            // are found.
            return new EndOfChatItemLayoutBinding((ConstraintLayout) rootView, tvYourTicketHasBeenClosed,
                    vLineLeft, vLineRight);
        }
        // Example: if vLineLeft is found but vLineRight is not, the break leaves id at
        // R.id.vLineRight and the message ends with that name. getResourceName itself throws
        // Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

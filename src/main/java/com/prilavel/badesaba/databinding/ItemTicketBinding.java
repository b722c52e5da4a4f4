/*
 * Holds direct references to the views of the item_ticket layout, whose root is a
 * MaterialCardView, so callers reach each child without repeated lookups. Both inflate overloads
 * create the layout and hand its root to bind, while bind alone wraps a view that already exists
 * and is the only caller of the private constructor. bind resolves eleven child views by id and
 * throws before building anything if one is absent, so every public field of a returned instance
 * is non-null and fixed for its lifetime.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemTicketBinding implements ViewBinding {
    /**
     * Root of the layout, private and reachable through getRoot, which returns it typed as
     * MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by id lookup, so both
     * fields point at the card.
     */
    @NonNull
    public final MaterialCardView cdTicketItemRoot;

    /**
     * ConstraintLayout Group; a visibility set on it is applied to every view it references in the
     * layout.
     */
    @NonNull
    public final Group groupTicketClosed;

    @NonNull
    public final AppCompatImageView ivArrowLeft;

    @NonNull
    public final AppCompatImageView ivTicketClosedBackground;

    @NonNull
    public final AppCompatImageView ivTicketOpen;

    @NonNull
    public final AppCompatImageView ivUnreadMark;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final IranSansMediumTextView tvSupportResponseStatus;

    @NonNull
    public final IranSansRegularTextView tvTicketClosed;

    @NonNull
    public final IranSansRegularTextView tvTicketDate;

    @NonNull
    public final IranSansRegularTextView tvTicketNumber;

    @NonNull
    public final IranSansRegularTextView tvTicketTitle;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found.
     */
    private ItemTicketBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cdTicketItemRoot, @NonNull Group groupTicketClosed,
            @NonNull AppCompatImageView ivArrowLeft,
            @NonNull AppCompatImageView ivTicketClosedBackground,
            @NonNull AppCompatImageView ivTicketOpen, @NonNull AppCompatImageView ivUnreadMark,
            @NonNull LinearLayout llTitle,
            @NonNull IranSansMediumTextView tvSupportResponseStatus,
            @NonNull IranSansRegularTextView tvTicketClosed,
            @NonNull IranSansRegularTextView tvTicketDate,
            @NonNull IranSansRegularTextView tvTicketNumber,
            @NonNull IranSansRegularTextView tvTicketTitle) {
        this.rootView = rootView;
        this.cdTicketItemRoot = cdTicketItemRoot;
        this.groupTicketClosed = groupTicketClosed;
        this.ivArrowLeft = ivArrowLeft;
        this.ivTicketClosedBackground = ivTicketClosedBackground;
        this.ivTicketOpen = ivTicketOpen;
        this.ivUnreadMark = ivUnreadMark;
        this.llTitle = llTitle;
        this.tvSupportResponseStatus = tvSupportResponseStatus;
        this.tvTicketClosed = tvTicketClosed;
        this.tvTicketDate = tvTicketDate;
        this.tvTicketNumber = tvTicketNumber;
        this.tvTicketTitle = tvTicketTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build layout
     * params from, and nothing is attached.
     */
    @NonNull
    public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false so that it returns the inflated root instead of parent, and
     * bind receives the right view; passing parent still lets layout params be built for that
     * container before the manual addView.
     */
    @NonNull
    public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ticket, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view whose root is a MaterialCardView; another root type fails the cast with
     * ClassCastException before any lookup runs.
     */
    @NonNull
    public static ItemTicketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root is taken by cast because ViewBindings.findChildViewById searches only
            // beneath the root and never matches the root itself.
            MaterialCardView cdTicketItemRoot = (MaterialCardView) rootView;

            // Each step stores its id before searching, so at the exit below id names the view
            // that failed. A view found under the right id but of another class fails the typed
            // assignment with ClassCastException instead.
            id = R.id.group_ticket_closed;
            Group groupTicketClosed = ViewBindings.findChildViewById(rootView, id);
            if (groupTicketClosed == null) {
                break missingId;
            }

            id = R.id.iv_arrow_left;
            AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowLeft == null) {
                break missingId;
            }

            id = R.id.iv_ticket_closed_background;
            AppCompatImageView ivTicketClosedBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivTicketClosedBackground == null) {
                break missingId;
            }

            id = R.id.iv_ticket_open;
            AppCompatImageView ivTicketOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivTicketOpen == null) {
                break missingId;
            }

            id = R.id.iv_unread_mark;
            AppCompatImageView ivUnreadMark = ViewBindings.findChildViewById(rootView, id);
            if (ivUnreadMark == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_support_response_status;
            IranSansMediumTextView tvSupportResponseStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportResponseStatus == null) {
                break missingId;
            }

            id = R.id.tv_ticket_closed;
            IranSansRegularTextView tvTicketClosed = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketClosed == null) {
                break missingId;
            }

            id = R.id.tv_ticket_date;
            IranSansRegularTextView tvTicketDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketDate == null) {
                break missingId;
            }

            id = R.id.tv_ticket_number;
            IranSansRegularTextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketNumber == null) {
                break missingId;
            }

            id = R.id.tv_ticket_title;
            IranSansRegularTextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketTitle == null) {
                break missingId;
            }

            return new ItemTicketBinding((MaterialCardView) rootView, cdTicketItemRoot,
                    groupTicketClosed, ivArrowLeft, ivTicketClosedBackground, ivTicketOpen,
                    ivUnreadMark, llTitle, tvSupportResponseStatus, tvTicketClosed, tvTicketDate,
                    tvTicketNumber, tvTicketTitle);
        }
        // getResourceName gives the full package:type/entry name, so a missing tv_ticket_date
        // appears in the message by that name, not as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

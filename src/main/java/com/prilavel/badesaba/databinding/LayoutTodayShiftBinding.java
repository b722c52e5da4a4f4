/*
 * Binds the today-shift layout to public final fields. The layout is a ConstraintLayout root with
 * a card view, two Guideline helpers, an icon and two text views in different font weights.
 * Inflation builds the tree and calls bind, which searches for six children by id. It constructs
 * the binding only when all six are present and throws otherwise. Nothing is mutable after
 * construction.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutTodayShiftBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot and cast from the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed only as View, so a caller must cast it before using anything more specific.
     */
    @NonNull
    public final View cardItem;
    /**
     * Guidelines are looked up like any other child, so bind fails on a layout that lacks either
     * one even though they draw nothing.
     */
    @NonNull
    public final Guideline guidLineCenterIcon;
    @NonNull
    public final Guideline guidLineStartIcon;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final IranSansMediumTextView tvShiftDescription;
    @NonNull
    public final IranSansLightTextView tvTitle;

    /**
     * Private, so every instance comes from bind with all seven references non-null.
     */
    private LayoutTodayShiftBinding(@NonNull ConstraintLayout rootView, @NonNull View cardItem,
                                    @NonNull Guideline guidLineCenterIcon, @NonNull Guideline guidLineStartIcon, @NonNull ImageView ivIcon,
                                    @NonNull IranSansMediumTextView tvShiftDescription,
                                    @NonNull IranSansLightTextView tvTitle) {
        this.rootView = rootView;
        this.cardItem = cardItem;
        this.guidLineCenterIcon = guidLineCenterIcon;
        this.guidLineStartIcon = guidLineStartIcon;
        this.ivIcon = ivIcon;
        this.tvShiftDescription = tvShiftDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTodayShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach, so the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTodayShiftBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here, and attachment happens in the next step, so
        // the root is added at most once. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_today_shift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTodayShiftBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId:
        {
            // Lookups run from card_item first to tv_title last. The first null breaks out with id
            // naming that view, and the views found before it are discarded.
            id = R.id.card_item;
            View cardItem = ViewBindings.findChildViewById(rootView, id);
            if (cardItem == null) {
                break missingId;
            }

            id = R.id.guid_line_center_icon;
            Guideline guidLineCenterIcon = ViewBindings.findChildViewById(rootView, id);
            if (guidLineCenterIcon == null) {
                break missingId;
            }

            id = R.id.guid_line_start_icon;
            Guideline guidLineStartIcon = ViewBindings.findChildViewById(rootView, id);
            if (guidLineStartIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_shift_description;
            IranSansMediumTextView tvShiftDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvShiftDescription == null) {
                break missingId;
            }

            // LayoutTodayOccasionBinding also binds a tv_title, but findChildViewById searches
            // only below this rootView, so the same id in another tree does not interfere.
            id = R.id.tv_title;
            IranSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if bind was given a view that is not a ConstraintLayout,
            // even when every child is present.
            return new LayoutTodayShiftBinding((ConstraintLayout) rootView, cardItem,
                    guidLineCenterIcon, guidLineStartIcon, ivIcon, tvShiftDescription, tvTitle);
        }
        // Reached only through a break, so id is the id of the missing child. For example, a
        // missing iv_icon yields a message ending in ":id/iv_icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the sixteen child views of the item_today_timeline layout, whose root
 * is a ConstraintLayout, among them plain Views, a MaterialCheckBox, two DashedBorderView
 * instances, a Group and four Guidelines. Both inflate overloads create the layout and pass its
 * root to bind, while bind alone wraps an existing view and is the only caller of the private
 * constructor. bind checks every child before constructing anything, so a returned binding never
 * holds a null field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.DashedBorderView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemTodayTimelineBinding implements ViewBinding {
    /**
     * Root of the layout; no public field aliases it here, so callers reach it only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts whatever view class carries this id, and only View
     * methods are available without a cast.
     */
    @NonNull
    public final View cardActiveItem;

    @NonNull
    public final View cardItem;

    @NonNull
    public final MaterialCheckBox cbEvent;

    @NonNull
    public final DashedBorderView dashLineActiveItem;

    @NonNull
    public final DashedBorderView dashLineVertical;

    /**
     * ConstraintLayout Group; a visibility set on it is applied to the views it references.
     */
    @NonNull
    public final Group gpCurrentItem;

    /**
     * Guidelines only position other views, yet they are bound and required like the rest, so
     * removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineBoarderDash;

    @NonNull
    public final Guideline guidelineCenterOfIcon;

    @NonNull
    public final Guideline guidelineEndOfIcon;

    @NonNull
    public final Guideline guidelineStartOfIcon;

    @NonNull
    public final ImageView ivCursorActiveItem;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final IranSansRegularTextView tvTime;

    @NonNull
    public final IranSansRegularTextView tvTitle;

    @NonNull
    public final View vDisableView;

    @NonNull
    public final View viewClickCbEvent;

    /**
     * Private; bind is its only caller and passes the root cast to ConstraintLayout plus each
     * looked-up child in declaration order.
     */
    private ItemTodayTimelineBinding(@NonNull ConstraintLayout rootView,
            @NonNull View cardActiveItem, @NonNull View cardItem,
            @NonNull MaterialCheckBox cbEvent, @NonNull DashedBorderView dashLineActiveItem,
            @NonNull DashedBorderView dashLineVertical, @NonNull Group gpCurrentItem,
            @NonNull Guideline guidelineBoarderDash, @NonNull Guideline guidelineCenterOfIcon,
            @NonNull Guideline guidelineEndOfIcon, @NonNull Guideline guidelineStartOfIcon,
            @NonNull ImageView ivCursorActiveItem, @NonNull ImageView ivIcon,
            @NonNull IranSansRegularTextView tvTime, @NonNull IranSansRegularTextView tvTitle,
            @NonNull View vDisableView, @NonNull View viewClickCbEvent) {
        this.rootView = rootView;
        this.cardActiveItem = cardActiveItem;
        this.cardItem = cardItem;
        this.cbEvent = cbEvent;
        this.dashLineActiveItem = dashLineActiveItem;
        this.dashLineVertical = dashLineVertical;
        this.gpCurrentItem = gpCurrentItem;
        this.guidelineBoarderDash = guidelineBoarderDash;
        this.guidelineCenterOfIcon = guidelineCenterOfIcon;
        this.guidelineEndOfIcon = guidelineEndOfIcon;
        this.guidelineStartOfIcon = guidelineStartOfIcon;
        this.ivCursorActiveItem = ivCursorActiveItem;
        this.ivIcon = ivIcon;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vDisableView = vDisableView;
        this.viewClickCbEvent = viewClickCbEvent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes have no
     * container to produce layout params from.
     */
    @NonNull
    public static ItemTodayTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false so it returns the inflated root rather than parent; passing
     * parent still lets it build layout params for that container before the manual addView.
     */
    @NonNull
    public static ItemTodayTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_today_timeline, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ConstraintLayout cast happens only after all sixteen lookups succeed, so a missing child
     * is reported before a wrong root type; a root that is not a ViewGroup makes the first lookup,
     * card_active_item, fail.
     */
    @NonNull
    public static ItemTodayTimelineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null, so only one missing id is
            // reported even when several are absent; id is set before each search so it names the
            // failed one at the exit.
            id = R.id.card_active_item;
            View cardActiveItem = ViewBindings.findChildViewById(rootView, id);
            if (cardActiveItem == null) {
                break missingId;
            }

            id = R.id.card_item;
            View cardItem = ViewBindings.findChildViewById(rootView, id);
            if (cardItem == null) {
                break missingId;
            }

            // If the view with this id is not a MaterialCheckBox, the assignment from the generic
            // lookup throws ClassCastException rather than reaching the missing-id path.
            id = R.id.cb_event;
            MaterialCheckBox cbEvent = ViewBindings.findChildViewById(rootView, id);
            if (cbEvent == null) {
                break missingId;
            }

            id = R.id.dash_line_active_item;
            DashedBorderView dashLineActiveItem = ViewBindings.findChildViewById(rootView, id);
            if (dashLineActiveItem == null) {
                break missingId;
            }

            id = R.id.dash_line_vertical;
            DashedBorderView dashLineVertical = ViewBindings.findChildViewById(rootView, id);
            if (dashLineVertical == null) {
                break missingId;
            }

            id = R.id.gp_current_item;
            Group gpCurrentItem = ViewBindings.findChildViewById(rootView, id);
            if (gpCurrentItem == null) {
                break missingId;
            }

            id = R.id.guideline_boarder_dash;
            Guideline guidelineBoarderDash = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBoarderDash == null) {
                break missingId;
            }

            id = R.id.guideline_center_of_icon;
            Guideline guidelineCenterOfIcon = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenterOfIcon == null) {
                break missingId;
            }

            id = R.id.guideline_end_of_icon;
            Guideline guidelineEndOfIcon = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEndOfIcon == null) {
                break missingId;
            }

            id = R.id.guideline_start_of_icon;
            Guideline guidelineStartOfIcon = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStartOfIcon == null) {
                break missingId;
            }

            id = R.id.iv_cursor_active_item;
            ImageView ivCursorActiveItem = ViewBindings.findChildViewById(rootView, id);
            if (ivCursorActiveItem == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_time;
            IranSansRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_disable_view;
            View vDisableView = ViewBindings.findChildViewById(rootView, id);
            if (vDisableView == null) {
                break missingId;
            }

            id = R.id.view_click_cb_event;
            View viewClickCbEvent = ViewBindings.findChildViewById(rootView, id);
            if (viewClickCbEvent == null) {
                break missingId;
            }

            return new ItemTodayTimelineBinding((ConstraintLayout) rootView, cardActiveItem,
                    cardItem, cbEvent, dashLineActiveItem, dashLineVertical, gpCurrentItem,
                    guidelineBoarderDash, guidelineCenterOfIcon, guidelineEndOfIcon,
                    guidelineStartOfIcon, ivCursorActiveItem, ivIcon, tvTime, tvTitle,
                    vDisableView, viewClickCbEvent);
        }
        // getResourceName turns the int id into its package:type/entry form, so a missing tv_time
        // is reported by name in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

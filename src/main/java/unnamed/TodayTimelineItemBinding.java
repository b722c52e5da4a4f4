/*
 * Holds typed references to the views of the item_today_timeline layout. inflate inflates the
 * layout without attaching it, then looks up each required child by id in a fixed order. Only when
 * every lookup succeeds does it pass them all to the private constructor. At the first missing
 * view the chain stops, that view's resource name is reported through Logger2.report and null is
 * returned. Callers must therefore check for null and add getRoot() to a parent themselves.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.DashedBorderView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class TodayTimelineItemBinding implements ViewBinding {
    /**
     * This is the inflated root, cast to ConstraintLayout in inflate, so the layout's top element
     * must be that type or the cast throws.
     */
    public final ConstraintLayout rootView;

    public final View cardActiveItem;

    public final View cardItem;

    /**
     * inflate casts the looked-up view to MaterialCheckBox, so a different widget type under this
     * id throws ClassCastException rather than being reported as missing.
     */
    public final MaterialCheckBox cbEvent;

    /**
     * This is looked up under the id gp_current_item, whose spelling differs from the field name.
     */
    public final Group gpCurrentItem;

    public final Guideline guidelineCenterOfIcon;

    public final Guideline guidelineEndOfIcon;

    public final ImageView ivCursorActiveItem;

    public final ImageView ivIcon;

    public final IranSansRegularTextView tvTime;

    public final IranSansRegularTextView tvTitle;

    public final View vDisableView;

    public final View viewClickCbEvent;

    /**
     * Because the constructor is private, only inflate creates instances, and it passes only views
     * that are all non-null.
     */
    private TodayTimelineItemBinding(ConstraintLayout rootView,
                                     View cardActiveItem,
                                     View cardItem,
                                     MaterialCheckBox cbEvent,
                                     DashedBorderView dashLineActiveItem,
                                     DashedBorderView dashLineVertical,
                                     Group gpCurrentItem,
                                     Guideline guidelineBoarderDash,
                                     Guideline guidelineCenterOfIcon,
                                     Guideline guidelineEndOfIcon,
                                     Guideline guidelineStartOfIcon,
                                     ImageView ivCursorActiveItem,
                                     ImageView ivIcon,
                                     IranSansRegularTextView tvTime,
                                     IranSansRegularTextView tvTitle,
                                     View vDisableView,
                                     View viewClickCbEvent) {
        this.rootView = rootView;
        this.cardActiveItem = cardActiveItem;
        this.cardItem = cardItem;
        this.cbEvent = cbEvent;
        this.gpCurrentItem = gpCurrentItem;
        this.guidelineCenterOfIcon = guidelineCenterOfIcon;
        this.guidelineEndOfIcon = guidelineEndOfIcon;
        this.ivCursorActiveItem = ivCursorActiveItem;
        this.ivIcon = ivIcon;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vDisableView = vDisableView;
        this.viewClickCbEvent = viewClickCbEvent;
    }

    /**
     * Returns the same root view that inflate created, and it is not attached to any parent.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    public static TodayTimelineItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Because attachToRoot is false, parent only supplies layout parameters, and the root is
        // not added to it.
        View root = inflater.inflate(R.layout.item_today_timeline, parent, false);

        // id is set just before each lookup, so after a failed check it still names the view that
        // was missing.
        int id;
        // When any check in this block fails, the nested ifs simply end and control falls through
        // to the report below. The only way out with a result is the return inside the innermost
        // check.
        missingId:
        {
            id = R.id.cardActiveItem;
            View cardActiveItem = ViewBindings.findChildViewById(root, R.id.cardActiveItem);
            if (cardActiveItem != null) {
                id = R.id.cardItem;
                View cardItem = ViewBindings.findChildViewById(root, R.id.cardItem);
                if (cardItem != null) {
                    id = R.id.cbEvent;
                    MaterialCheckBox cbEvent = (MaterialCheckBox) ViewBindings.findChildViewById(root, R.id.cbEvent);
                    if (cbEvent != null) {
                        id = R.id.dashLineActiveItem;
                        DashedBorderView dashLineActiveItem = (DashedBorderView) ViewBindings.findChildViewById(root, R.id.dashLineActiveItem);
                        if (dashLineActiveItem != null) {
                            id = R.id.dashLineVertical;
                            DashedBorderView dashLineVertical = (DashedBorderView) ViewBindings.findChildViewById(root, R.id.dashLineVertical);
                            if (dashLineVertical != null) {
                                id = R.id.gp_current_item;
                                Group gpCurrentItem = (Group) ViewBindings.findChildViewById(root, R.id.gp_current_item);
                                if (gpCurrentItem != null) {
                                    id = R.id.guidelineBoarderDash;
                                    Guideline guidelineBoarderDash = (Guideline) ViewBindings.findChildViewById(root, R.id.guidelineBoarderDash);
                                    if (guidelineBoarderDash != null) {
                                        id = R.id.guidelineCenterOfIcon;
                                        Guideline guidelineCenterOfIcon = (Guideline) ViewBindings.findChildViewById(root, R.id.guidelineCenterOfIcon);
                                        if (guidelineCenterOfIcon != null) {
                                            id = R.id.guidelineEndOfIcon;
                                            Guideline guidelineEndOfIcon = (Guideline) ViewBindings.findChildViewById(root, R.id.guidelineEndOfIcon);
                                            if (guidelineEndOfIcon != null) {
                                                id = R.id.guidelineStartOfIcon;
                                                Guideline guidelineStartOfIcon = (Guideline) ViewBindings.findChildViewById(root, R.id.guidelineStartOfIcon);
                                                if (guidelineStartOfIcon != null) {
                                                    id = R.id.ivCursorActiveItem;
                                                    ImageView ivCursorActiveItem = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCursorActiveItem);
                                                    if (ivCursorActiveItem != null) {
                                                        id = R.id.ivIcon;
                                                        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivIcon);
                                                        if (ivIcon != null) {
                                                            id = R.id.tvTime;
                                                            IranSansRegularTextView tvTime = (IranSansRegularTextView) ViewBindings.findChildViewById(root, R.id.tvTime);
                                                            if (tvTime != null) {
                                                                id = R.id.tvTitle;
                                                                IranSansRegularTextView tvTitle = (IranSansRegularTextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                                                                if (tvTitle != null) {
                                                                    id = R.id.vDisableView;
                                                                    View vDisableView = ViewBindings.findChildViewById(root, R.id.vDisableView);
                                                                    if (vDisableView != null) {
                                                                        id = R.id.viewClickCbEvent;
                                                                        View viewClickCbEvent = ViewBindings.findChildViewById(root, R.id.viewClickCbEvent);
                                                                        if (viewClickCbEvent != null) {
                                                                            // Every required view was found, including the
                                                                            // dashed lines and the start and border guidelines,
                                                                            // which the constructor receives but does not store.
                                                                            return new TodayTimelineItemBinding((ConstraintLayout) root, cardActiveItem, cardItem, cbEvent, dashLineActiveItem, dashLineVertical, gpCurrentItem, guidelineBoarderDash, guidelineCenterOfIcon, guidelineEndOfIcon, guidelineStartOfIcon, ivCursorActiveItem, ivIcon, tvTime, tvTitle, vDisableView, viewClickCbEvent);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name; for example, a missing tvTime is reported
        // with a name ending in id/tvTime.
        Logger2.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Returns null instead of throwing, so a missing view shows up only at call sites that
        // dereference the result.
        return null;
    }
}

/*
 * View binding for a countdown timer list item whose root is a MaterialCardView. inflate creates
 * the layout without attaching it to the parent, then looks up each required child in a fixed
 * order and stops at the first one that is missing. If every child is found, it builds the
 * binding. Otherwise it logs the resource name of the missing view and returns null. getRoot
 * returns the card.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CountDownTimerItemBinding
        implements ViewBinding {
    /**
     * Root of the inflated layout; inflate casts it, so the top element of the layout must be a
     * MaterialCardView.
     */
    public final MaterialCardView root;
    public final ConstraintLayout parentLayout;
    public final FontIconTextView arrowLeftIcon;
    public final FontIconTextView icon;
    public final LinearProgressIndicator remainingTimeProgress;
    public final IranSansRegularTextView dayLeftText;
    public final IranSansMediumTextView dayLeftDescriptionText;
    public final IranSansMediumTextView titleText;

    /**
     * Private, so instances come only from inflate, after every required child has been found.
     */
    private CountDownTimerItemBinding(MaterialCardView root, ConstraintLayout parentLayout, FontIconTextView arrowLeftIcon, FontIconTextView icon, LinearLayout titleLayout, LinearProgressIndicator remainingTimeProgress, IranSansRegularTextView dayLeftText, IranSansMediumTextView dayLeftDescriptionText, IranSansMediumTextView titleText) {
        this.root = root;
        this.parentLayout = parentLayout;
        this.arrowLeftIcon = arrowLeftIcon;
        this.icon = icon;
        this.remainingTimeProgress = remainingTimeProgress;
        this.dayLeftText = dayLeftText;
        this.dayLeftDescriptionText = dayLeftDescriptionText;
        this.titleText = titleText;
    }

    public static CountDownTimerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot set to false, the caller decides when the view is added to parent,
        // while parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.count_down_timer_item_list, parent, false);
        // id always holds the ID currently being looked up, so a failed lookup logs exactly that
        // view. Example: if fiIcon is absent, id is R.id.fiIcon when the chain falls through to
        // the log call.
        int id = R.id.clParent;
        ConstraintLayout parentLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.clParent);
        if (parentLayout != null) {
            id = R.id.fiArrowLeft;
            FontIconTextView arrowLeftIcon = (FontIconTextView)ViewBindings.findChildViewById(root, R.id.fiArrowLeft);
            if (arrowLeftIcon != null) {
                id = R.id.fiIcon;
                FontIconTextView icon = (FontIconTextView)ViewBindings.findChildViewById(root, R.id.fiIcon);
                if (icon != null) {
                    id = R.id.llTitle;
                    // The title layout must be present for inflate to succeed.
                    LinearLayout titleLayout = (LinearLayout)ViewBindings.findChildViewById(root, R.id.llTitle);
                    if (titleLayout != null) {
                        id = R.id.pbCounterRemainingTime;
                        LinearProgressIndicator remainingTimeProgress = (LinearProgressIndicator)ViewBindings.findChildViewById(root, R.id.pbCounterRemainingTime);
                        if (remainingTimeProgress != null) {
                            id = R.id.tvCounterDayLeft;
                            IranSansRegularTextView dayLeftText = (IranSansRegularTextView)ViewBindings.findChildViewById(root, R.id.tvCounterDayLeft);
                            if (dayLeftText != null) {
                                id = R.id.tvCounterDayLeftDescription;
                                IranSansMediumTextView dayLeftDescriptionText = (IranSansMediumTextView)ViewBindings.findChildViewById(root, R.id.tvCounterDayLeftDescription);
                                if (dayLeftDescriptionText != null) {
                                    id = R.id.tvCounterTitle;
                                    IranSansMediumTextView titleText = (IranSansMediumTextView)ViewBindings.findChildViewById(root, R.id.tvCounterTitle);
                                    if (titleText != null) {
                                        return new CountDownTimerItemBinding((MaterialCardView)root, parentLayout, arrowLeftIcon, icon, titleLayout, remainingTimeProgress, dayLeftText, dayLeftDescriptionText, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // full resource name for the log message.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Callers must handle null, because a missing view is reported through the log rather than
        // through an exception.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}

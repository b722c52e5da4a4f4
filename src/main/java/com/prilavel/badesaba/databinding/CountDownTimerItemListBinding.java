/*
 * Binds the count_down_timer_item_list layout, whose root is a MaterialCardView, to eight child
 * views: an inner ConstraintLayout, two font-icon views, a title container, a
 * LinearProgressIndicator and three text views. Both inflate methods end in bind, which checks
 * each ID in turn and throws at the first one it cannot find. A binding returned by bind has all
 * eight fields set, and getRoot returns the card itself.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CountDownTimerItemListBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * An inner container under the card, not the root; the root is reached only through getRoot.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final FontIconTextView fiArrowLeft;

    @NonNull
    public final FontIconTextView fiIcon;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearProgressIndicator pbCounterRemainingTime;

    @NonNull
    public final IranSansRegularTextView tvCounterDayLeft;

    @NonNull
    public final IranSansMediumTextView tvCounterDayLeftDescription;

    @NonNull
    public final IranSansMediumTextView tvCounterTitle;

    /**
     * Only bind calls this constructor, after each view has passed its null check.
     */
    private CountDownTimerItemListBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout clParent, @NonNull FontIconTextView fiArrowLeft,
            @NonNull FontIconTextView fiIcon, @NonNull LinearLayout llTitle,
            @NonNull LinearProgressIndicator pbCounterRemainingTime,
            @NonNull IranSansRegularTextView tvCounterDayLeft,
            @NonNull IranSansMediumTextView tvCounterDayLeftDescription,
            @NonNull IranSansMediumTextView tvCounterTitle) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.fiArrowLeft = fiArrowLeft;
        this.fiIcon = fiIcon;
        this.llTitle = llTitle;
        this.pbCounterRemainingTime = pbCounterRemainingTime;
        this.tvCounterDayLeft = tvCounterDayLeft;
        this.tvCounterDayLeftDescription = tvCounterDayLeftDescription;
        this.tvCounterTitle = tvCounterTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CountDownTimerItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes produce no layout params until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountDownTimerItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the view is added on the next lines only when
        // attachToParent is true; in that case parent must not be null.
        View root = inflater.inflate(R.layout.count_down_timer_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountDownTimerItemListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each block sets id first and breaks on null, so the throw after this block always
        // reports the first missing ID in field order; a layout lacking both fiIcon and llTitle
        // reports fiIcon.
        missingId: {
            id = R.id.clParent;
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.fiArrowLeft;
            FontIconTextView fiArrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (fiArrowLeft == null) {
                break missingId;
            }

            id = R.id.fiIcon;
            FontIconTextView fiIcon = ViewBindings.findChildViewById(rootView, id);
            if (fiIcon == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.pbCounterRemainingTime;
            // The result is cast to LinearProgressIndicator on assignment; a view with this ID but
            // of another class throws ClassCastException here rather than giving a missing-ID
            // error.
            LinearProgressIndicator pbCounterRemainingTime = ViewBindings.findChildViewById(rootView, id);
            if (pbCounterRemainingTime == null) {
                break missingId;
            }

            id = R.id.tvCounterDayLeft;
            IranSansRegularTextView tvCounterDayLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvCounterDayLeft == null) {
                break missingId;
            }

            id = R.id.tvCounterDayLeftDescription;
            IranSansMediumTextView tvCounterDayLeftDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCounterDayLeftDescription == null) {
                break missingId;
            }

            id = R.id.tvCounterTitle;
            IranSansMediumTextView tvCounterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCounterTitle == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException; the
            // arguments follow the constructor's parameter order.
            return new CountDownTimerItemListBinding((MaterialCardView) rootView, clParent,
                    fiArrowLeft, fiIcon, llTitle, pbCounterRemainingTime, tvCounterDayLeft,
                    tvCounterDayLeftDescription, tvCounterTitle);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, which is
        // then added to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

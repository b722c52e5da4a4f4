/*
 * Binds the count_down_timer_item layout, whose root is a LinearLayout, to eleven child views: a
 * progress bar, day, hour and min containers with their counter text views, an image view, a
 * font-icon view and a title. Instances come only from bind, through either inflate overload or
 * directly. bind looks the IDs up in a fixed order and stops at the first one that is missing, so
 * a returned binding never holds a null field. The root is kept apart from the public fields and
 * is returned by getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class CountDownTimerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar countDownPb;

    @NonNull
    public final LinearLayout day;

    @NonNull
    public final IranSansMediumTextView dayCounterStaticTv;

    @NonNull
    public final IranSansMediumTextView dayCounterTv;

    @NonNull
    public final LinearLayout hour;

    @NonNull
    public final IranSansMediumTextView hourCounterTv;

    @NonNull
    public final ImageView ivCounter;

    @NonNull
    public final LinearLayout min;

    @NonNull
    public final IranSansMediumTextView minCounterTv;

    @NonNull
    public final FontIconTextView moreCountDownIv;

    @NonNull
    public final IranSansLightTextView titleCountDownTv;

    /**
     * Private, so the only way to build a binding is through bind, which has already checked that
     * every argument is non-null.
     */
    private CountDownTimerItemBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar countDownPb, @NonNull LinearLayout day,
            @NonNull IranSansMediumTextView dayCounterStaticTv,
            @NonNull IranSansMediumTextView dayCounterTv, @NonNull LinearLayout hour,
            @NonNull IranSansMediumTextView hourCounterTv, @NonNull ImageView ivCounter,
            @NonNull LinearLayout min, @NonNull IranSansMediumTextView minCounterTv,
            @NonNull FontIconTextView moreCountDownIv,
            @NonNull IranSansLightTextView titleCountDownTv) {
        this.rootView = rootView;
        this.countDownPb = countDownPb;
        this.day = day;
        this.dayCounterStaticTv = dayCounterStaticTv;
        this.dayCounterTv = dayCounterTv;
        this.hour = hour;
        this.hourCounterTv = hourCounterTv;
        this.ivCounter = ivCounter;
        this.min = min;
        this.minCounterTv = minCounterTv;
        this.moreCountDownIv = moreCountDownIv;
        this.titleCountDownTv = titleCountDownTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountDownTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): there is no parent for layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountDownTimerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; attaching happens on the next lines, and
        // bind runs in both cases. A true flag needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.count_down_timer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountDownTimerItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Leaving this block by break skips the return and reaches the throw below, with id still
        // set to the ID that failed. The order of checks decides which ID is reported: if both
        // hour and min are absent, hour is named because it is checked first.
        missingId: {
            id = R.id.countDownPb;
            // The generic result is cast to the declared type when it is assigned, so a view that
            // has this ID but is not a ProgressBar throws ClassCastException instead of failing
            // the null check.
            ProgressBar countDownPb = ViewBindings.findChildViewById(rootView, id);
            if (countDownPb == null) {
                break missingId;
            }

            id = R.id.day;
            LinearLayout day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.dayCounterStaticTv;
            IranSansMediumTextView dayCounterStaticTv = ViewBindings.findChildViewById(rootView, id);
            if (dayCounterStaticTv == null) {
                break missingId;
            }

            id = R.id.dayCounterTv;
            IranSansMediumTextView dayCounterTv = ViewBindings.findChildViewById(rootView, id);
            if (dayCounterTv == null) {
                break missingId;
            }

            id = R.id.hour;
            LinearLayout hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.hourCounterTv;
            IranSansMediumTextView hourCounterTv = ViewBindings.findChildViewById(rootView, id);
            if (hourCounterTv == null) {
                break missingId;
            }

            // The ID in the layout is iv_counter; the field name is its camel-case form, so a
            // search for the field name will not find the layout attribute.
            id = R.id.iv_counter;
            ImageView ivCounter = ViewBindings.findChildViewById(rootView, id);
            if (ivCounter == null) {
                break missingId;
            }

            id = R.id.min;
            LinearLayout min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.minCounterTv;
            IranSansMediumTextView minCounterTv = ViewBindings.findChildViewById(rootView, id);
            if (minCounterTv == null) {
                break missingId;
            }

            id = R.id.moreCountDownIv;
            FontIconTextView moreCountDownIv = ViewBindings.findChildViewById(rootView, id);
            if (moreCountDownIv == null) {
                break missingId;
            }

            id = R.id.titleCountDownTv;
            IranSansLightTextView titleCountDownTv = ViewBindings.findChildViewById(rootView, id);
            if (titleCountDownTv == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. The root must be a
            // LinearLayout, or this cast throws ClassCastException.
            return new CountDownTimerItemBinding((LinearLayout) rootView, countDownPb, day,
                    dayCounterStaticTv, dayCounterTv, hour, hourCounterTv, ivCounter, min,
                    minCounterTv, moreCountDownIv, titleCountDownTv);
        }
        // getResourceName turns the numeric ID into its full name, in the package:type/entry form,
        // so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

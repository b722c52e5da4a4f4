/*
 * Binds the count_down_timer_remot_view layout, whose root is a LinearLayout, to fourteen child
 * views. These are a progress bar, an info container, day, hour and min containers, a
 * RelativeLayout, plain TextViews for the title and counters, and three ImageViews. Unlike the
 * other count-down bindings, its text fields are plain TextView and ImageView types. Either
 * inflate overload ends in bind, which looks the IDs up in order and throws at the first one
 * missing, so every field of a returned binding is set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class CountDownTimerRemotViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar countDownPb;

    @NonNull
    public final LinearLayout countDownTimerRemoteViewLlInfo;

    @NonNull
    public final LinearLayout day;

    @NonNull
    public final TextView dayCounterStaticTv;

    @NonNull
    public final TextView dayCounterTv;

    @NonNull
    public final LinearLayout hour;

    @NonNull
    public final TextView hourCounterTv;

    /**
     * A RelativeLayout child with the ID main; it is a different view from the LinearLayout root
     * returned by getRoot.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final LinearLayout min;

    @NonNull
    public final TextView minCounterTv;

    @NonNull
    public final ImageView refreshIv;

    @NonNull
    public final TextView titleCountDownTv;

    @NonNull
    public final ImageView widgetCountDownIvNext;

    @NonNull
    public final ImageView widgetCountDownIvPrev;

    /**
     * Private; bind is the only caller and passes views that have already passed the null check,
     * in the same order as these parameters.
     */
    private CountDownTimerRemotViewBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar countDownPb,
            @NonNull LinearLayout countDownTimerRemoteViewLlInfo, @NonNull LinearLayout day,
            @NonNull TextView dayCounterStaticTv, @NonNull TextView dayCounterTv,
            @NonNull LinearLayout hour, @NonNull TextView hourCounterTv,
            @NonNull RelativeLayout main, @NonNull LinearLayout min,
            @NonNull TextView minCounterTv, @NonNull ImageView refreshIv,
            @NonNull TextView titleCountDownTv, @NonNull ImageView widgetCountDownIvNext,
            @NonNull ImageView widgetCountDownIvPrev) {
        this.rootView = rootView;
        this.countDownPb = countDownPb;
        this.countDownTimerRemoteViewLlInfo = countDownTimerRemoteViewLlInfo;
        this.day = day;
        this.dayCounterStaticTv = dayCounterStaticTv;
        this.dayCounterTv = dayCounterTv;
        this.hour = hour;
        this.hourCounterTv = hourCounterTv;
        this.main = main;
        this.min = min;
        this.minCounterTv = minCounterTv;
        this.refreshIv = refreshIv;
        this.titleCountDownTv = titleCountDownTv;
        this.widgetCountDownIvNext = widgetCountDownIvNext;
        this.widgetCountDownIvPrev = widgetCountDownIvPrev;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountDownTimerRemotViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent supplies layout params, and the view
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountDownTimerRemotViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching happens by hand below. If
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.count_down_timer_remot_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountDownTimerRemotViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // After a failed check, control jumps past the return to the throw below, with id still
        // holding the ID that failed. Checks run in field order, so if refreshIv and both arrow
        // images are absent, refreshIv is reported.
        missingId: {
            id = R.id.countDownPb;
            ProgressBar countDownPb = ViewBindings.findChildViewById(rootView, id);
            if (countDownPb == null) {
                break missingId;
            }

            // The layout ID uses underscores, and the field countDownTimerRemoteViewLlInfo is its
            // camel-case form; renaming the ID in the layout changes the field name.
            id = R.id.countDownTimerRemoteView_ll_info;
            LinearLayout countDownTimerRemoteViewLlInfo = ViewBindings.findChildViewById(rootView, id);
            if (countDownTimerRemoteViewLlInfo == null) {
                break missingId;
            }

            id = R.id.day;
            LinearLayout day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.dayCounterStaticTv;
            // The result is cast to TextView on assignment, so a view with this ID but of an
            // unrelated class throws ClassCastException instead of reaching the missing-ID
            // message.
            TextView dayCounterStaticTv = ViewBindings.findChildViewById(rootView, id);
            if (dayCounterStaticTv == null) {
                break missingId;
            }

            id = R.id.dayCounterTv;
            TextView dayCounterTv = ViewBindings.findChildViewById(rootView, id);
            if (dayCounterTv == null) {
                break missingId;
            }

            id = R.id.hour;
            LinearLayout hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.hourCounterTv;
            TextView hourCounterTv = ViewBindings.findChildViewById(rootView, id);
            if (hourCounterTv == null) {
                break missingId;
            }

            id = R.id.main;
            RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.min;
            LinearLayout min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.minCounterTv;
            TextView minCounterTv = ViewBindings.findChildViewById(rootView, id);
            if (minCounterTv == null) {
                break missingId;
            }

            id = R.id.refreshIv;
            ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
            if (refreshIv == null) {
                break missingId;
            }

            id = R.id.titleCountDownTv;
            TextView titleCountDownTv = ViewBindings.findChildViewById(rootView, id);
            if (titleCountDownTv == null) {
                break missingId;
            }

            // The IDs widget_count_down_iv_next and widget_count_down_iv_prev map to the fields
            // widgetCountDownIvNext and widgetCountDownIvPrev.
            id = R.id.widget_count_down_iv_next;
            ImageView widgetCountDownIvNext = ViewBindings.findChildViewById(rootView, id);
            if (widgetCountDownIvNext == null) {
                break missingId;
            }

            id = R.id.widget_count_down_iv_prev;
            ImageView widgetCountDownIvPrev = ViewBindings.findChildViewById(rootView, id);
            if (widgetCountDownIvPrev == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CountDownTimerRemotViewBinding((LinearLayout) rootView, countDownPb,
                    countDownTimerRemoteViewLlInfo, day, dayCounterStaticTv, dayCounterTv, hour,
                    hourCounterTv, main, min, minCounterTv, refreshIv, titleCountDownTv,
                    widgetCountDownIvNext, widgetCountDownIvPrev);
        }
        // getResourceName gives the full package:type/entry name of the failed ID for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

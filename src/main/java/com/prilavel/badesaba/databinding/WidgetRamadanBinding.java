/*
 * Binds the Ramadan widget layout to typed view references: refresh and reminder containers,
 * remaining-time and lunar-day text, a group of ImageViews and their parent layouts. inflate
 * builds the tree and hands it to bind; bind looks up each required view in a fixed order and
 * either returns a holder with every field set or throws naming the first missing id. The fields
 * are final and assigned once, so a holder always reflects the tree it was built from.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class WidgetRamadanBinding implements ViewBinding {
    /**
     * Root of the tree; also exposed as widgetRamadanLlMain, so both fields refer to one
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout refreshBox;

    @NonNull
    public final ImageView refreshIv;

    @NonNull
    public final FrameLayout remindBox;

    @NonNull
    public final TextView tvRemainTime;

    @NonNull
    public final TextView updateWidgetTv;

    @NonNull
    public final LinearLayout widgetRamadanDayLl;

    @NonNull
    public final ImageView widgetRamadanIvArabicZekr;

    @NonNull
    public final ImageView widgetRamadanIvKhatmDay;

    @NonNull
    public final ImageView widgetRamadanIvPersonalKhatm;

    @NonNull
    public final ImageView widgetRamadanIvPrayerTimes;

    @NonNull
    public final ImageView widgetRamadanIvTasks;

    @NonNull
    public final ImageView widgetRamadanIvZikr;

    /**
     * Same object as the root, not a child view, so hiding or resizing it affects the whole
     * layout.
     */
    @NonNull
    public final LinearLayout widgetRamadanLlMain;

    @NonNull
    public final LinearLayout widgetRamadanLlPrentBottomButtons;

    @NonNull
    public final RelativeLayout widgetRamadanRlParent;

    @NonNull
    public final TextView widgetRamadanTvLunarDay;

    /**
     * Private so that instances are created only by bind after all lookups succeeded; the
     * constructor itself checks nothing.
     */
    private WidgetRamadanBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout refreshBox, @NonNull ImageView refreshIv,
        @NonNull FrameLayout remindBox, @NonNull TextView tvRemainTime,
        @NonNull TextView updateWidgetTv, @NonNull LinearLayout widgetRamadanDayLl,
        @NonNull ImageView widgetRamadanIvArabicZekr,
        @NonNull ImageView widgetRamadanIvKhatmDay,
        @NonNull ImageView widgetRamadanIvPersonalKhatm,
        @NonNull ImageView widgetRamadanIvPrayerTimes,
        @NonNull ImageView widgetRamadanIvTasks, @NonNull ImageView widgetRamadanIvZikr,
        @NonNull LinearLayout widgetRamadanLlMain,
        @NonNull LinearLayout widgetRamadanLlPrentBottomButtons,
        @NonNull RelativeLayout widgetRamadanRlParent,
        @NonNull TextView widgetRamadanTvLunarDay) {
        this.rootView = rootView;
        this.refreshBox = refreshBox;
        this.refreshIv = refreshIv;
        this.remindBox = remindBox;
        this.tvRemainTime = tvRemainTime;
        this.updateWidgetTv = updateWidgetTv;
        this.widgetRamadanDayLl = widgetRamadanDayLl;
        this.widgetRamadanIvArabicZekr = widgetRamadanIvArabicZekr;
        this.widgetRamadanIvKhatmDay = widgetRamadanIvKhatmDay;
        this.widgetRamadanIvPersonalKhatm = widgetRamadanIvPersonalKhatm;
        this.widgetRamadanIvPrayerTimes = widgetRamadanIvPrayerTimes;
        this.widgetRamadanIvTasks = widgetRamadanIvTasks;
        this.widgetRamadanIvZikr = widgetRamadanIvZikr;
        this.widgetRamadanLlMain = widgetRamadanLlMain;
        this.widgetRamadanLlPrentBottomButtons = widgetRamadanLlPrentBottomButtons;
        this.widgetRamadanRlParent = widgetRamadanRlParent;
        this.widgetRamadanTvLunarDay = widgetRamadanTvLunarDay;
    }

    /**
     * Typed as LinearLayout rather than View, so callers can use LinearLayout methods on the root
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the tree with no parent, so it is neither attached nor given a parent's layout
     * parameters.
     */
    @NonNull
    public static WidgetRamadanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetRamadanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root; with true the inflater would
        // return the parent and bind would look inside the wrong tree.
        View root = inflater.inflate(R.layout.widget_ramadan, parent, false);
        // A true flag requires a non-null parent; addView puts the root after the parent's
        // existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetRamadanBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the failure path after the block reports the right
        // view.
        int id;
        // Any null lookup breaks out to the shared error path; the return at the end is reached
        // only when all fifteen id lookups succeed.
        missingId: {
            // Order matters only for error reporting: if both refresh_box and tvRemainTime were
            // absent, the message would name refresh_box.
            id = R.id.refresh_box;
            LinearLayout refreshBox = ViewBindings.findChildViewById(rootView, id);
            if (refreshBox == null) {
                break missingId;
            }

            id = R.id.refresh_iv;
            ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
            if (refreshIv == null) {
                break missingId;
            }

            id = R.id.remind_box;
            FrameLayout remindBox = ViewBindings.findChildViewById(rootView, id);
            if (remindBox == null) {
                break missingId;
            }

            id = R.id.tvRemainTime;
            TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainTime == null) {
                break missingId;
            }

            id = R.id.update_widget_tv;
            TextView updateWidgetTv = ViewBindings.findChildViewById(rootView, id);
            if (updateWidgetTv == null) {
                break missingId;
            }

            id = R.id.widget_ramadan_day_ll;
            LinearLayout widgetRamadanDayLl = ViewBindings.findChildViewById(rootView, id);
            if (widgetRamadanDayLl == null) {
                break missingId;
            }

            id = R.id.widget_ramadan_iv_arabic_zekr;
            ImageView widgetRamadanIvArabicZekr = ViewBindings.findChildViewById(rootView, id);
            if (widgetRamadanIvArabicZekr == null) {
                break missingId;
            }

            id = R.id.widget_ramadan_iv_khatm_day;
            ImageView widgetRamadanIvKhatmDay = ViewBindings.findChildViewById(rootView, id);
            if (widgetRamadanIvKhatmDay == null) {
                break missingId;
            }

            id = R.id.widget_ramadan_iv_personal_khatm;
            ImageView widgetRamadanIvPersonalKhatm = ViewBindings.findChildViewById(rootView, id);
            if (widgetRamadanIvPersonalKhatm == null) {
                break missingId;
            }

            id = R.id.widget_ramadan_iv_prayer_times;
            ImageView widgetRamadanIvPrayerTimes = ViewBindings.findChildViewById(rootView, id);
            if (widgetRamadanIvPrayerTimes == null) {
                break missingId;
            }

            id = R.id.widget_ramadan_iv_tasks;
            ImageView widgetRamadanIvTasks = ViewBindings.findChildViewById(rootView, id);
            if (widgetRamadanIvTasks == null) {
                break missingId;
            }

            id = R.id.widget_ramadan_iv_zikr;
            ImageView widgetRamadanIvZikr = ViewBindings.findChildViewById(rootView, id);
            if (widgetRamadanIvZikr == null) {
                break missingId;
            }

            // Taken by a cast because the child search does not examine the root itself; a root of
            // another type throws ClassCastException here, before the remaining lookups run.
            LinearLayout widgetRamadanLlMain = (LinearLayout) rootView;

            id = R.id.widget_ramadan_ll_prent_bottom_buttons;
            LinearLayout widgetRamadanLlPrentBottomButtons = ViewBindings.findChildViewById(rootView, id);
            if (widgetRamadanLlPrentBottomButtons == null) {
                break missingId;
            }

            id = R.id.widget_ramadan_rl_parent;
            RelativeLayout widgetRamadanRlParent = ViewBindings.findChildViewById(rootView, id);
            if (widgetRamadanRlParent == null) {
                break missingId;
            }

            id = R.id.widget_ramadan_tv_lunar_day;
            TextView widgetRamadanTvLunarDay = ViewBindings.findChildViewById(rootView, id);
            if (widgetRamadanTvLunarDay == null) {
                break missingId;
            }

            // The root reaches the constructor twice, as rootView and as widgetRamadanLlMain,
            // which is why both fields share one object.
            return new WidgetRamadanBinding((LinearLayout) rootView, refreshBox, refreshIv,
                remindBox, tvRemainTime, updateWidgetTv, widgetRamadanDayLl,
                widgetRamadanIvArabicZekr, widgetRamadanIvKhatmDay, widgetRamadanIvPersonalKhatm,
                widgetRamadanIvPrayerTimes, widgetRamadanIvTasks, widgetRamadanIvZikr,
                widgetRamadanLlMain, widgetRamadanLlPrentBottomButtons, widgetRamadanRlParent,
                widgetRamadanTvLunarDay);
        }
        // Resolves the failing id to its resource name for the message; the exception means the
        // root given to bind does not contain this layout's views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

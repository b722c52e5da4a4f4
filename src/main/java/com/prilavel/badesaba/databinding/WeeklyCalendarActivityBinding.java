/*
 * Binds the weekly_calendar_activity layout: a LinearLayout root holding a FrameLayout, a
 * CustomViewPager, an ImageView, a nested LinearLayout, a text view and a plain View. The two
 * inflate overloads inflate the layout and pass its root to bind, which is also the entry point
 * for a caller that already has the tree. bind resolves six children by id in declaration order
 * and reuses the root itself as tabLayoutMainLinear. It returns an immutable holder, or throws
 * naming the first child that is missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

public final class WeeklyCalendarActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frWeeklyShow;

    /**
     * Not a separate child: bind assigns the root here, so this field and getRoot() return the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout tabLayoutMainLinear;

    @NonNull
    public final CustomViewPager weeklyCalendarActivityVpWeek;

    @NonNull
    public final ImageView weeklyCalendarIvClose;

    @NonNull
    public final LinearLayout weeklyCalendarLlPrayTimes;

    @NonNull
    public final IranSansLightTextView weeklyCalendarTvCity;

    /**
     * Typed as plain View, so any view class carrying this id in the layout satisfies the lookup.
     */
    @NonNull
    public final View weeklyCalendarViewHorizontalSeparator;

    private WeeklyCalendarActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frWeeklyShow,
            @NonNull LinearLayout tabLayoutMainLinear, @NonNull CustomViewPager weeklyCalendarActivityVpWeek,
            @NonNull ImageView weeklyCalendarIvClose, @NonNull LinearLayout weeklyCalendarLlPrayTimes,
            @NonNull IranSansLightTextView weeklyCalendarTvCity, @NonNull View weeklyCalendarViewHorizontalSeparator) {
        this.rootView = rootView;
        this.frWeeklyShow = frWeeklyShow;
        this.tabLayoutMainLinear = tabLayoutMainLinear;
        this.weeklyCalendarActivityVpWeek = weeklyCalendarActivityVpWeek;
        this.weeklyCalendarIvClose = weeklyCalendarIvClose;
        this.weeklyCalendarLlPrayTimes = weeklyCalendarLlPrayTimes;
        this.weeklyCalendarTvCity = weeklyCalendarTvCity;
        this.weeklyCalendarViewHorizontalSeparator = weeklyCalendarViewHorizontalSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeeklyCalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the root then carries no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyCalendarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps attaching under this method's control and returns the layout's root;
        // attachToParent true requires a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.weekly_calendar_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeklyCalendarActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching and breaks out of this block on null, so the
        // code after the block reports the first child that failed; lookups stop at that miss and
        // later children are never searched.
        missingId: {
            id = R.id.fr_weekly_show;
            FrameLayout frWeeklyShow = ViewBindings.findChildViewById(rootView, id);
            if (frWeeklyShow == null) {
                break missingId;
            }

            // Needs no lookup and cannot fail a null check; it leaves id unchanged, so a later
            // miss still reports its own id.
            LinearLayout tabLayoutMainLinear = (LinearLayout) rootView;

            id = R.id.weekly_calendar_activity_vp_week;
            CustomViewPager weeklyCalendarActivityVpWeek = ViewBindings.findChildViewById(rootView, id);
            if (weeklyCalendarActivityVpWeek == null) {
                break missingId;
            }

            id = R.id.weekly_calendar_iv_close;
            ImageView weeklyCalendarIvClose = ViewBindings.findChildViewById(rootView, id);
            if (weeklyCalendarIvClose == null) {
                break missingId;
            }

            id = R.id.weekly_calendar_ll_pray_times;
            LinearLayout weeklyCalendarLlPrayTimes = ViewBindings.findChildViewById(rootView, id);
            if (weeklyCalendarLlPrayTimes == null) {
                break missingId;
            }

            id = R.id.weekly_calendar_tv_city;
            IranSansLightTextView weeklyCalendarTvCity = ViewBindings.findChildViewById(rootView, id);
            if (weeklyCalendarTvCity == null) {
                break missingId;
            }

            id = R.id.weekly_calendar_view_horizontal_separator;
            View weeklyCalendarViewHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (weeklyCalendarViewHorizontalSeparator == null) {
                break missingId;
            }

            // rootView is cast here and again for tabLayoutMainLinear, so both fields hold the
            // same object.
            return new WeeklyCalendarActivityBinding((LinearLayout) rootView, frWeeklyShow, tabLayoutMainLinear,
                    weeklyCalendarActivityVpWeek, weeklyCalendarIvClose, weeklyCalendarLlPrayTimes,
                    weeklyCalendarTvCity, weeklyCalendarViewHorizontalSeparator);
        }
        // Reached only through a break, with id naming the missing child; for example, a missing
        // weekly_calendar_tv_city after the first four are found yields that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

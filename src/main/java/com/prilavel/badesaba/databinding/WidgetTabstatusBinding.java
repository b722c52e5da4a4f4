/*
 * Holds direct references to the views of the widget_tabstatus layout, found once by id so callers
 * can reach them without repeated lookups. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up each required child in a fixed order and wraps the in_pray_times
 * child in its own nested binding. The root must be a LinearLayout, and it is exposed both through
 * getRoot and through widgetLayout. If any required child id is absent, bind throws a
 * NullPointerException that names that id's resource entry and returns no binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class WidgetTabstatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;
    /**
     * A nested binding, not a View: PraytimeItemsTworowBinding.bind builds it over the
     * in_pray_times child.
     */
    @NonNull
    public final PraytimeItemsTworowBinding inPrayTimes;
    @NonNull
    public final ImageView ivCitySetting;
    @NonNull
    public final ImageView ivEvents;
    @NonNull
    public final ImageView ivNews;
    @NonNull
    public final ImageView ivPrayTime;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final LinearLayout llWidgetCity;
    @NonNull
    public final ListView lvNewsEvent;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final RelativeLayout widgetActionbarLl;
    /**
     * The same object as rootView. bind sets it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout widgetLayout;
    @NonNull
    public final LinearLayout widgetTabstatusLlParentRightButtons;

    /**
     * Only bind calls this, after every looked-up view has been checked for null.
     */
    private WidgetTabstatusBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
                                   @NonNull PraytimeItemsTworowBinding inPrayTimes, @NonNull ImageView ivCitySetting,
                                   @NonNull ImageView ivEvents, @NonNull ImageView ivNews, @NonNull ImageView ivPrayTime,
                                   @NonNull ImageView ivSetting, @NonNull LinearLayout llWidgetCity,
                                   @NonNull ListView lvNewsEvent, @NonNull TextView tvCityName,
                                   @NonNull RelativeLayout widgetActionbarLl, @NonNull LinearLayout widgetLayout,
                                   @NonNull LinearLayout widgetTabstatusLlParentRightButtons) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.inPrayTimes = inPrayTimes;
        this.ivCitySetting = ivCitySetting;
        this.ivEvents = ivEvents;
        this.ivNews = ivNews;
        this.ivPrayTime = ivPrayTime;
        this.ivSetting = ivSetting;
        this.llWidgetCity = llWidgetCity;
        this.lvNewsEvent = lvNewsEvent;
        this.tvCityName = tvCityName;
        this.widgetActionbarLl = widgetActionbarLl;
        this.widgetLayout = widgetLayout;
        this.widgetTabstatusLlParentRightButtons = widgetTabstatusLlParentRightButtons;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTabstatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML layout_ attributes of the root are not turned into
        // layout params for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTabstatusBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given. The parent only supplies
        // layout params, and the addView below attaches the view, so the inflated view is returned
        // rather than the parent.
        View root = inflater.inflate(R.layout.widget_tabstatus, parent, false);
        if (attachToParent) {
            // A caller passing attachToParent true must also pass a non-null parent; nothing
            // checks it before addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTabstatusBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            // Lookups run in a fixed order. If several views are missing, the error names the
            // first one in this order; for example, with both iv_news and tv_city_name absent, the
            // message names iv_news.
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.in_pray_times;
            View inPrayTimes = ViewBindings.findChildViewById(rootView, id);
            if (inPrayTimes == null) {
                break missingId;
            }
            // Runs only after in_pray_times has been found, so the nested bind never receives
            // null.
            PraytimeItemsTworowBinding binding_inPrayTimes = PraytimeItemsTworowBinding.bind(inPrayTimes);

            id = R.id.iv_city_setting;
            ImageView ivCitySetting = ViewBindings.findChildViewById(rootView, id);
            if (ivCitySetting == null) {
                break missingId;
            }

            id = R.id.iv_events;
            ImageView ivEvents = ViewBindings.findChildViewById(rootView, id);
            if (ivEvents == null) {
                break missingId;
            }

            id = R.id.iv_news;
            ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
            if (ivNews == null) {
                break missingId;
            }

            id = R.id.iv_pray_time;
            ImageView ivPrayTime = ViewBindings.findChildViewById(rootView, id);
            if (ivPrayTime == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ll_widget_city;
            LinearLayout llWidgetCity = ViewBindings.findChildViewById(rootView, id);
            if (llWidgetCity == null) {
                break missingId;
            }

            id = R.id.lv_news_event;
            ListView lvNewsEvent = ViewBindings.findChildViewById(rootView, id);
            if (lvNewsEvent == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.widget_actionbar_ll;
            RelativeLayout widgetActionbarLl = ViewBindings.findChildViewById(rootView, id);
            if (widgetActionbarLl == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            LinearLayout widgetLayout = (LinearLayout) rootView;

            id = R.id.widget_tabstatus_ll_parent_right_buttons;
            LinearLayout widgetTabstatusLlParentRightButtons = ViewBindings.findChildViewById(rootView, id);
            if (widgetTabstatusLlParentRightButtons == null) {
                break missingId;
            }

            return new WidgetTabstatusBinding((LinearLayout) rootView, flContent, binding_inPrayTimes,
                    ivCitySetting, ivEvents, ivNews, ivPrayTime, ivSetting, llWidgetCity, lvNewsEvent,
                    tvCityName, widgetActionbarLl, widgetLayout, widgetTabstatusLlParentRightButtons);
        }
        // getResourceName gives the package:type/entry form of the id that failed, which becomes
        // the message suffix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the simple_setting_ptaytimes_frg layout so callers can
 * use them without their own lookups. Either inflate method inflates the layout, adds it to a
 * parent if asked, and passes the root to bind. bind looks up every required child by ID and
 * builds the instance only when all of them are found. At the first missing view it throws
 * instead, naming that view's resource. The root must be a ConstraintLayout, and it is exposed
 * both through getRoot and through a public field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

/**
 * Instances come only from bind or inflate because the constructor is private. Each field is final
 * and set once, so the references stay valid only while the same inflated hierarchy is in use.
 */
public final class SimpleSettingPtaytimesFrgBinding implements ViewBinding {
    @NonNull
    public final MaterialButtonRegular btnPowersavingReport;
    @NonNull
    public final FontIconTextView headerActionNavigationBack;
    @NonNull
    public final ToggleButton headerActionToggle;
    @NonNull
    public final IranSansMediumTextView headerTitle;
    @NonNull
    public final RelativeLayout settingPraytimesRlParentRight;
    @NonNull
    public final RelativeLayout settingPraytimesRlToolbar;
    @NonNull
    public final View settingPraytimesViewSeparator;
    @NonNull
    public final RelativeLayout simolesettingLlAlarmsetting;
    @NonNull
    public final LinearLayout simolesettingLlAzansetting;
    @NonNull
    public final IranSansLightTextView simolesettingTvAlarmsetting;
    @NonNull
    public final IranSansLightTextView simolesettingTvAzansetting;
    @NonNull
    public final LinearLayout simpleSettingPtaytimesFrgLlHuawei;
    @NonNull
    public final LinearLayout simpleSettingPtaytimesFrgLlParentAlarmSetting;
    @NonNull
    public final LinearLayout simpleSettingPtaytimesFrgLlParentMainContent;
    @NonNull
    public final RelativeLayout simpleSettingPtaytimesFrgRlParentAzansettin;
    /**
     * This is the root view itself, not a separate child. It is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout simpleSettingPtaytimesFrgRlRoot;
    @NonNull
    public final ScrollView simpleSettingPtaytimesFrgSvParentMainContent;
    @NonNull
    public final CardView simplesettingCvPowersavingReport;
    @NonNull
    public final ImageView simplesettingImAlarmsetting;
    @NonNull
    public final ImageView simplesettingImAzansetting;
    @NonNull
    public final FrameLayout simplesettingRlHeader;
    @NonNull
    public final IranSansLightTextView simplesettingTvHuawei;
    @NonNull
    public final LinearLayout toolbarLeftLayout;
    /**
     * Kept private and returned through getRoot to satisfy the ViewBinding interface. It
     * duplicates simpleSettingPtaytimesFrgRlRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Performs no null checks of its own. It relies on bind having found every view first, and its
     * arguments must stay in the same order bind passes them.
     */
    private SimpleSettingPtaytimesFrgBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButtonRegular btnPowersavingReport, @NonNull FontIconTextView headerActionNavigationBack, @NonNull ToggleButton headerActionToggle, @NonNull IranSansMediumTextView headerTitle, @NonNull RelativeLayout settingPraytimesRlParentRight, @NonNull RelativeLayout settingPraytimesRlToolbar, @NonNull View settingPraytimesViewSeparator, @NonNull RelativeLayout simolesettingLlAlarmsetting, @NonNull LinearLayout simolesettingLlAzansetting, @NonNull IranSansLightTextView simolesettingTvAlarmsetting, @NonNull IranSansLightTextView simolesettingTvAzansetting, @NonNull LinearLayout simpleSettingPtaytimesFrgLlHuawei, @NonNull LinearLayout simpleSettingPtaytimesFrgLlParentAlarmSetting, @NonNull LinearLayout simpleSettingPtaytimesFrgLlParentMainContent, @NonNull RelativeLayout simpleSettingPtaytimesFrgRlParentAzansettin, @NonNull ConstraintLayout simpleSettingPtaytimesFrgRlRoot, @NonNull ScrollView simpleSettingPtaytimesFrgSvParentMainContent, @NonNull CardView simplesettingCvPowersavingReport, @NonNull ImageView simplesettingImAlarmsetting, @NonNull ImageView simplesettingImAzansetting, @NonNull FrameLayout simplesettingRlHeader, @NonNull IranSansLightTextView simplesettingTvHuawei, @NonNull LinearLayout toolbarLeftLayout) {
        this.rootView = rootView;
        this.btnPowersavingReport = btnPowersavingReport;
        this.headerActionNavigationBack = headerActionNavigationBack;
        this.headerActionToggle = headerActionToggle;
        this.headerTitle = headerTitle;
        this.settingPraytimesRlParentRight = settingPraytimesRlParentRight;
        this.settingPraytimesRlToolbar = settingPraytimesRlToolbar;
        this.settingPraytimesViewSeparator = settingPraytimesViewSeparator;
        this.simolesettingLlAlarmsetting = simolesettingLlAlarmsetting;
        this.simolesettingLlAzansetting = simolesettingLlAzansetting;
        this.simolesettingTvAlarmsetting = simolesettingTvAlarmsetting;
        this.simolesettingTvAzansetting = simolesettingTvAzansetting;
        this.simpleSettingPtaytimesFrgLlHuawei = simpleSettingPtaytimesFrgLlHuawei;
        this.simpleSettingPtaytimesFrgLlParentAlarmSetting = simpleSettingPtaytimesFrgLlParentAlarmSetting;
        this.simpleSettingPtaytimesFrgLlParentMainContent = simpleSettingPtaytimesFrgLlParentMainContent;
        this.simpleSettingPtaytimesFrgRlParentAzansettin = simpleSettingPtaytimesFrgRlParentAzansettin;
        this.simpleSettingPtaytimesFrgRlRoot = simpleSettingPtaytimesFrgRlRoot;
        this.simpleSettingPtaytimesFrgSvParentMainContent = simpleSettingPtaytimesFrgSvParentMainContent;
        this.simplesettingCvPowersavingReport = simplesettingCvPowersavingReport;
        this.simplesettingImAlarmsetting = simplesettingImAlarmsetting;
        this.simplesettingImAzansetting = simplesettingImAzansetting;
        this.simplesettingRlHeader = simplesettingRlHeader;
        this.simplesettingTvHuawei = simplesettingTvHuawei;
        this.toolbarLeftLayout = toolbarLeftLayout;
    }

    @NonNull
    public static SimpleSettingPtaytimesFrgBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup being tried. After a break it still names the view that
        // failed, so the error message after the block can report it.
        int id;
        // Labeled block used as an early exit. Any break skips straight to the throw at the end,
        // and only a pass in which all 22 lookups succeed reaches the return.
        missingId:
        {
            id = R.id.btn_powersaving_report;
            // findChildViewById is generic, so the result is cast to the declared type by
            // assignment. A view that has the ID but a different class fails with a
            // ClassCastException, not with the missing-view error below.
            MaterialButtonRegular btnPowersavingReport = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in a fixed order and the first failure wins. For example, if both
            // header_title and toolbarLeftLayout are absent, the loop breaks at header_title and
            // only that name appears in the exception.
            if (btnPowersavingReport == null) {
                break missingId;
            }

            id = R.id.header_action_navigation_back;
            FontIconTextView headerActionNavigationBack = ViewBindings.findChildViewById(rootView, id);
            if (headerActionNavigationBack == null) {
                break missingId;
            }

            id = R.id.header_action_toggle;
            ToggleButton headerActionToggle = ViewBindings.findChildViewById(rootView, id);
            if (headerActionToggle == null) {
                break missingId;
            }

            id = R.id.header_title;
            IranSansMediumTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.setting_praytimes_rl_parent_right;
            RelativeLayout settingPraytimesRlParentRight = ViewBindings.findChildViewById(rootView, id);
            if (settingPraytimesRlParentRight == null) {
                break missingId;
            }

            id = R.id.setting_praytimes_rl_toolbar;
            RelativeLayout settingPraytimesRlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (settingPraytimesRlToolbar == null) {
                break missingId;
            }

            id = R.id.setting_praytimes_view_separator;
            View settingPraytimesViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (settingPraytimesViewSeparator == null) {
                break missingId;
            }

            id = R.id.simolesetting_ll_alarmsetting;
            RelativeLayout simolesettingLlAlarmsetting = ViewBindings.findChildViewById(rootView, id);
            if (simolesettingLlAlarmsetting == null) {
                break missingId;
            }

            id = R.id.simolesetting_ll_azansetting;
            LinearLayout simolesettingLlAzansetting = ViewBindings.findChildViewById(rootView, id);
            if (simolesettingLlAzansetting == null) {
                break missingId;
            }

            id = R.id.simolesetting_tv_alarmsetting;
            IranSansLightTextView simolesettingTvAlarmsetting = ViewBindings.findChildViewById(rootView, id);
            if (simolesettingTvAlarmsetting == null) {
                break missingId;
            }

            id = R.id.simolesetting_tv_azansetting;
            IranSansLightTextView simolesettingTvAzansetting = ViewBindings.findChildViewById(rootView, id);
            if (simolesettingTvAzansetting == null) {
                break missingId;
            }

            id = R.id.simple_setting_ptaytimes_frg_ll_huawei;
            LinearLayout simpleSettingPtaytimesFrgLlHuawei = ViewBindings.findChildViewById(rootView, id);
            if (simpleSettingPtaytimesFrgLlHuawei == null) {
                break missingId;
            }

            id = R.id.simple_setting_ptaytimes_frg_ll_parent_alarm_setting;
            LinearLayout simpleSettingPtaytimesFrgLlParentAlarmSetting = ViewBindings.findChildViewById(rootView, id);
            if (simpleSettingPtaytimesFrgLlParentAlarmSetting == null) {
                break missingId;
            }

            id = R.id.simple_setting_ptaytimes_frg_ll_parent_main_content;
            LinearLayout simpleSettingPtaytimesFrgLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (simpleSettingPtaytimesFrgLlParentMainContent == null) {
                break missingId;
            }

            id = R.id.simple_setting_ptaytimes_frg_rl_parent_azansettin;
            RelativeLayout simpleSettingPtaytimesFrgRlParentAzansettin = ViewBindings.findChildViewById(rootView, id);
            if (simpleSettingPtaytimesFrgRlParentAzansettin == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it cannot trigger the missing-view path. A root
            // that is not a ConstraintLayout throws a ClassCastException here, after the 15
            // lookups above have already succeeded.
            ConstraintLayout simpleSettingPtaytimesFrgRlRoot = (ConstraintLayout) rootView;

            id = R.id.simple_setting_ptaytimes_frg_sv_parent_main_content;
            ScrollView simpleSettingPtaytimesFrgSvParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (simpleSettingPtaytimesFrgSvParentMainContent == null) {
                break missingId;
            }

            id = R.id.simplesetting_cv_powersaving_report;
            CardView simplesettingCvPowersavingReport = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingCvPowersavingReport == null) {
                break missingId;
            }

            id = R.id.simplesetting_im_alarmsetting;
            ImageView simplesettingImAlarmsetting = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingImAlarmsetting == null) {
                break missingId;
            }

            id = R.id.simplesetting_im_azansetting;
            ImageView simplesettingImAzansetting = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingImAzansetting == null) {
                break missingId;
            }

            id = R.id.simplesetting_rl_header;
            FrameLayout simplesettingRlHeader = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingRlHeader == null) {
                break missingId;
            }

            id = R.id.simplesetting_tv_huawei;
            IranSansLightTextView simplesettingTvHuawei = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingTvHuawei == null) {
                break missingId;
            }

            id = R.id.toolbarLeftLayout;
            LinearLayout toolbarLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftLayout == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field, so rootView and
            // simpleSettingPtaytimesFrgRlRoot always hold the same object.
            return new SimpleSettingPtaytimesFrgBinding((ConstraintLayout) rootView, btnPowersavingReport,
                    headerActionNavigationBack, headerActionToggle, headerTitle,
                    settingPraytimesRlParentRight, settingPraytimesRlToolbar,
                    settingPraytimesViewSeparator, simolesettingLlAlarmsetting,
                    simolesettingLlAzansetting, simolesettingTvAlarmsetting,
                    simolesettingTvAzansetting, simpleSettingPtaytimesFrgLlHuawei,
                    simpleSettingPtaytimesFrgLlParentAlarmSetting,
                    simpleSettingPtaytimesFrgLlParentMainContent,
                    simpleSettingPtaytimesFrgRlParentAzansettin,
                    simpleSettingPtaytimesFrgRlRoot, simpleSettingPtaytimesFrgSvParentMainContent,
                    simplesettingCvPowersavingReport, simplesettingImAlarmsetting,
                    simplesettingImAzansetting, simplesettingRlHeader, simplesettingTvHuawei,
                    toolbarLeftLayout);
        }
        // Reached only through a break. The numeric ID is turned into its full resource name so
        // the message reads as the layout ID rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException rather than returning a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SimpleSettingPtaytimesFrgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. With no parent, the layout's root layout
        // parameters have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSettingPtaytimesFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root instead of the
        // parent. That root is what bind needs to receive.
        View root = inflater.inflate(R.layout.simple_setting_ptaytimes_frg, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView. If a required view is missing, the exception
        // is thrown with the root already added to the parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind.
        return rootView;
    }
}

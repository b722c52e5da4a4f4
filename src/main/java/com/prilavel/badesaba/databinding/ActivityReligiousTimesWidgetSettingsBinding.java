/*
 * Binds the activity_religious_times_widget_settings layout to typed fields, including nested
 * binding objects for the parts built from other layouts. The inflate overloads create the layout
 * under a ConstraintLayout root and pass it to bind, which searches the tree for each required
 * view in one fixed order. Included parts are found as plain views and wrapped by their own
 * binding's bind method before the search goes on, so one call builds the whole tree of bindings.
 * The first view that cannot be found stops the process with a NullPointerException naming its
 * resource id, and no partly filled object is returned.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Use this class to access the views from the layout of the ActivityReligiousTimesWidgetSettings,
 * which is about setting religious times widget settings.
 * */
public final class ActivityReligiousTimesWidgetSettingsBinding implements ViewBinding {

    /**
     * Top-level ConstraintLayout. bind casts the root it receives to this type, so the layout's
     * root element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Nested binding for the view with id confirm_buttons. It is built by
     * NewWidgetConfirmButtonsBinding.bind over that view and is not a view reference itself.
     */
    @NonNull
    public final NewWidgetConfirmButtonsBinding confirmButtons;
    @NonNull
    public final FontIconTextView ivLocationReligiousTimeWidget;
    /**
     * The four LayoutRadioButtonBinding fields each wrap a separate view of the same type. They
     * are told apart only by the id under which bind found them.
     */
    @NonNull
    public final LayoutRadioButtonBinding llDarkBackground;
    @NonNull
    public final LayoutRadioButtonBinding llDarkFont;
    @NonNull
    public final LayoutRadioButtonBinding llLightBackground;
    @NonNull
    public final LayoutRadioButtonBinding llLightFont;
    @NonNull
    public final LinearLayout llLocation;
    /**
     * Plain container view. religiousTimeWidgetView is looked up by its own id, so bind does not
     * depend on how the two are nested.
     */
    @NonNull
    public final FrameLayout religiousTimeWidgetPreview;
    /**
     * Nested binding over the religiousTimeWidgetView view, giving access to its children through
     * WidgetReligiousTimesBinding rather than as a single view.
     */
    @NonNull
    public final WidgetReligiousTimesBinding religiousTimeWidgetView;
    @NonNull
    public final Slider sliderBackgroundOpacity;
    @NonNull
    public final SwitchMaterial switchShowAsrIshaPrayTime;
    @NonNull
    public final IranSansRegularTextView tvOpacityPercentage;
    @NonNull
    public final IranSansRegularTextView tvShowAsrIshaPrayTime;
    @NonNull
    public final IranSansRegularTextView tvTitleBackgroundColor;
    @NonNull
    public final IranSansRegularTextView tvTitleFontColor;
    @NonNull
    public final IranSansRegularTextView tvTitleOpacityPercentage;
    @NonNull
    public final IranSansRegularTextView tvTitleUserLocation;
    @NonNull
    public final IranSansRegularTextView tvUserLocation;
    @NonNull
    public final IranSansRegularTextView tvWidgetSettingTitle;

    /**
     * Private, so only bind creates instances, after all nineteen lookups have succeeded. The
     * parameter order must match the argument order in bind's return statement.
     */
    private ActivityReligiousTimesWidgetSettingsBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull NewWidgetConfirmButtonsBinding confirmButtons,
                                                        @NonNull FontIconTextView ivLocationReligiousTimeWidget,
                                                        @NonNull LayoutRadioButtonBinding llDarkBackground,
                                                        @NonNull LayoutRadioButtonBinding llDarkFont,
                                                        @NonNull LayoutRadioButtonBinding llLightBackground,
                                                        @NonNull LayoutRadioButtonBinding llLightFont,
                                                        @NonNull LinearLayout llLocation,
                                                        @NonNull FrameLayout religiousTimeWidgetPreview,
                                                        @NonNull WidgetReligiousTimesBinding religiousTimeWidgetView,
                                                        @NonNull Slider sliderBackgroundOpacity,
                                                        @NonNull SwitchMaterial switchShowAsrIshaPrayTime,
                                                        @NonNull IranSansRegularTextView tvOpacityPercentage,
                                                        @NonNull IranSansRegularTextView tvShowAsrIshaPrayTime,
                                                        @NonNull IranSansRegularTextView tvTitleBackgroundColor,
                                                        @NonNull IranSansRegularTextView tvTitleFontColor,
                                                        @NonNull IranSansRegularTextView tvTitleOpacityPercentage,
                                                        @NonNull IranSansRegularTextView tvTitleUserLocation,
                                                        @NonNull IranSansRegularTextView tvUserLocation,
                                                        @NonNull IranSansRegularTextView tvWidgetSettingTitle) {
        this.rootView = rootView;
        this.confirmButtons = confirmButtons;
        this.ivLocationReligiousTimeWidget = ivLocationReligiousTimeWidget;
        this.llDarkBackground = llDarkBackground;
        this.llDarkFont = llDarkFont;
        this.llLightBackground = llLightBackground;
        this.llLightFont = llLightFont;
        this.llLocation = llLocation;
        this.religiousTimeWidgetPreview = religiousTimeWidgetPreview;
        this.religiousTimeWidgetView = religiousTimeWidgetView;
        this.sliderBackgroundOpacity = sliderBackgroundOpacity;
        this.switchShowAsrIshaPrayTime = switchShowAsrIshaPrayTime;
        this.tvOpacityPercentage = tvOpacityPercentage;
        this.tvShowAsrIshaPrayTime = tvShowAsrIshaPrayTime;
        this.tvTitleBackgroundColor = tvTitleBackgroundColor;
        this.tvTitleFontColor = tvTitleFontColor;
        this.tvTitleOpacityPercentage = tvTitleOpacityPercentage;
        this.tvTitleUserLocation = tvTitleUserLocation;
        this.tvUserLocation = tvUserLocation;
        this.tvWidgetSettingTitle = tvWidgetSettingTitle;
    }

    /**
     * Returns the ConstraintLayout type directly, so callers need no cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReligiousTimesWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReligiousTimesWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // container while still returning the root itself; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_religious_times_widget_settings,
                parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since this call would
            // otherwise throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReligiousTimesWidgetSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first. Any exit from this labelled block, whether by an explicit
        // break or by falling past an if whose view was null, reaches the throw with id naming the
        // missing view.
        missingId:
        {
            id = R.id.confirm_buttons;
            // Looked up as a plain View because the element is wrapped by its own binding class. A
            // null result skips the whole nested chain and ends at the throw below.
            View confirmButtons = ViewBindings.findChildViewById(rootView, id);
            if (confirmButtons != null) {
                // The nested binding is built before the remaining lookups, so its own child views
                // are resolved as soon as its container is found.
                NewWidgetConfirmButtonsBinding binding_confirmButtons = NewWidgetConfirmButtonsBinding.bind(confirmButtons);
                id = R.id.iv_location_religious_time_widget;
                FontIconTextView ivLocationReligiousTimeWidget = ViewBindings.findChildViewById(rootView, id);
                if (ivLocationReligiousTimeWidget == null) {
                    break missingId;
                }

                // The four radio-button rows are checked in nesting order: dark background, dark
                // font, light background, light font. If ll_dark_font is missing, id is left at
                // R.id.ll_dark_font and that if fails. Control then drops out of every enclosing
                // block to the throw without trying the light rows.
                id = R.id.ll_dark_background;
                View llDarkBackground = ViewBindings.findChildViewById(rootView, id);
                if (llDarkBackground != null) {
                    LayoutRadioButtonBinding binding_llDarkBackground = LayoutRadioButtonBinding.bind(llDarkBackground);
                    id = R.id.ll_dark_font;
                    View llDarkFont = ViewBindings.findChildViewById(rootView, id);
                    if (llDarkFont != null) {
                        LayoutRadioButtonBinding binding_llDarkFont = LayoutRadioButtonBinding.bind(llDarkFont);
                        id = R.id.ll_light_background;
                        View llLightBackground = ViewBindings.findChildViewById(rootView, id);
                        if (llLightBackground != null) {
                            LayoutRadioButtonBinding binding_llLightBackground = LayoutRadioButtonBinding.bind(llLightBackground);
                            id = R.id.ll_light_font;
                            View llLightFont = ViewBindings.findChildViewById(rootView, id);
                            if (llLightFont != null) {
                                LayoutRadioButtonBinding binding_llLightFont = LayoutRadioButtonBinding.bind(llLightFont);
                                id = R.id.ll_location;
                                // Plain views found inside the nested ifs still use break
                                // missingId. That leaves all the nested blocks at once, with the
                                // same effect as a failed if.
                                LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
                                if (llLocation == null) {
                                    break missingId;
                                }

                                id = R.id.religiousTimeWidgetPreview;
                                FrameLayout religiousTimeWidgetPreview = ViewBindings.findChildViewById(rootView, id);
                                if (religiousTimeWidgetPreview == null) {
                                    break missingId;
                                }

                                id = R.id.religiousTimeWidgetView;
                                // Last included view in the chain. Once it is wrapped, the
                                // remaining lookups are all direct view fields checked with break.
                                View religiousTimeWidgetView = ViewBindings.findChildViewById(rootView, id);
                                if (religiousTimeWidgetView != null) {
                                    WidgetReligiousTimesBinding binding_religiousTimeWidgetView = WidgetReligiousTimesBinding.bind(religiousTimeWidgetView);
                                    id = R.id.sliderBackgroundOpacity;
                                    // From here on, each lookup is required in the same way. A
                                    // missing slider stops the search before the switch or any
                                    // text view is tried.
                                    Slider sliderBackgroundOpacity = ViewBindings.findChildViewById(rootView, id);
                                    if (sliderBackgroundOpacity == null) {
                                        break missingId;
                                    }

                                    id = R.id.switchShowAsrIshaPrayTime;
                                    SwitchMaterial switchShowAsrIshaPrayTime = ViewBindings.findChildViewById(rootView, id);
                                    if (switchShowAsrIshaPrayTime == null) {
                                        break missingId;
                                    }

                                    id = R.id.tvOpacityPercentage;
                                    IranSansRegularTextView tvOpacityPercentage = ViewBindings.findChildViewById(rootView, id);
                                    if (tvOpacityPercentage == null) {
                                        break missingId;
                                    }

                                    id = R.id.tv_show_asr_isha_pray_time;
                                    IranSansRegularTextView tvShowAsrIshaPrayTime = ViewBindings.findChildViewById(rootView, id);
                                    if (tvShowAsrIshaPrayTime == null) {
                                        break missingId;
                                    }

                                    id = R.id.tv_title_background_color;
                                    IranSansRegularTextView tvTitleBackgroundColor = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitleBackgroundColor == null) {
                                        break missingId;
                                    }

                                    id = R.id.tv_title_font_color;
                                    IranSansRegularTextView tvTitleFontColor = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitleFontColor == null) {
                                        break missingId;
                                    }

                                    id = R.id.tvTitleOpacityPercentage;
                                    IranSansRegularTextView tvTitleOpacityPercentage = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitleOpacityPercentage == null) {
                                        break missingId;
                                    }

                                    id = R.id.tv_title_user_location;
                                    IranSansRegularTextView tvTitleUserLocation = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitleUserLocation == null) {
                                        break missingId;
                                    }

                                    id = R.id.tv_user_location;
                                    IranSansRegularTextView tvUserLocation = ViewBindings.findChildViewById(rootView, id);
                                    if (tvUserLocation == null) {
                                        break missingId;
                                    }

                                    id = R.id.tvWidgetSettingTitle;
                                    IranSansRegularTextView tvWidgetSettingTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvWidgetSettingTitle == null) {
                                        break missingId;
                                    }

                                    // Eight arguments share the IranSansRegularTextView type and
                                    // four share LayoutRadioButtonBinding. Reordering them would
                                    // still compile but would bind views to the wrong fields. The
                                    // cast requires a ConstraintLayout root.
                                    return new ActivityReligiousTimesWidgetSettingsBinding((ConstraintLayout) rootView,
                                            binding_confirmButtons, ivLocationReligiousTimeWidget,
                                            binding_llDarkBackground, binding_llDarkFont, binding_llLightBackground,
                                            binding_llLightFont, llLocation, religiousTimeWidgetPreview,
                                            binding_religiousTimeWidgetView, sliderBackgroundOpacity,
                                            switchShowAsrIshaPrayTime, tvOpacityPercentage, tvShowAsrIshaPrayTime,
                                            tvTitleBackgroundColor, tvTitleFontColor, tvTitleOpacityPercentage,
                                            tvTitleUserLocation, tvUserLocation, tvWidgetSettingTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the numeric id into its
        // package:type/name form for the message. The local variable shares the label's name,
        // which Java allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

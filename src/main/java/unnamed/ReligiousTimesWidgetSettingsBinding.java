/*
 * View binding for the religious-times widget settings screen. inflate builds the layout detached
 * from any parent, then looks up each required child by id in a fixed order, binding nested
 * layouts as it goes. Every lookup must succeed: the first missing view ends the chain, and that
 * view's id, recorded just before each lookup, is logged by resource name before null is returned.
 * Twelve of the twenty views passed to the constructor are kept as fields; the rest are only
 * checked for presence. getRoot exposes the inflated ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.MergedDataBinderMapper;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ReligiousTimesWidgetSettingsBinding implements ViewBinding {
    /**
     * Top of the inflated layout and the value of getRoot. inflate casts the inflated view to this
     * type, so the layout's top element must be a ConstraintLayout or a ClassCastException
     * follows.
     */
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the confirm-buttons include, created by ConfirmButtonsBinding.bind on the
     * child found under R.id.confirmButtons.
     */
    public final ConfirmButtonsBinding confirmButtons;

    /**
     * llDarkBackground, llDarkFont, llLightBackground and llLightFont are four bindings of the
     * same layout_radio_button layout. Each is produced through the shared data-binding mapper
     * from its own child view.
     */
    public final LayoutRadioButtonBinding llDarkBackground;

    public final LayoutRadioButtonBinding llDarkFont;

    public final LayoutRadioButtonBinding llLightBackground;

    public final LayoutRadioButtonBinding llLightFont;

    /**
     * Plain LinearLayout, stored without a nested binding.
     */
    public final LinearLayout llLocation;

    /**
     * Binding for the widget view inside the screen, built with ReligiousTimesWidgetBinding.bind
     * from the child found under R.id.religiousTimeWidgetView.
     */
    public final ReligiousTimesWidgetBinding religiousTimeWidgetView;

    /**
     * Slider, switch and the two text views below are kept directly as their concrete widget
     * types, exactly as they were cast during lookup.
     */
    public final Slider sliderBackgroundOpacity;

    public final SwitchMaterial switchShowAsrIshaPrayTime;

    public final IranSansRegularTextView tvOpacityPercentage;

    public final IranSansRegularTextView tvUserLocation;

    /**
     * Private, so instances come only from inflate, after every lookup has returned non-null.
     * Parameters without a matching field are accepted but not stored.
     */
    private ReligiousTimesWidgetSettingsBinding(ConstraintLayout rootView, ConfirmButtonsBinding confirmButtons, FontIconTextView ivLocationReligiousTimeWidget, LayoutRadioButtonBinding llDarkBackground, LayoutRadioButtonBinding llDarkFont, LayoutRadioButtonBinding llLightBackground, LayoutRadioButtonBinding llLightFont, LinearLayout llLocation, FrameLayout religiousTimeWidgetPreview, ReligiousTimesWidgetBinding religiousTimeWidgetView, Slider sliderBackgroundOpacity, SwitchMaterial switchShowAsrIshaPrayTime, IranSansRegularTextView tvOpacityPercentage, IranSansRegularTextView tvShowAsrIshaPrayTime, IranSansRegularTextView tvTitleBackgroundColor, IranSansRegularTextView tvTitleFontColor, IranSansRegularTextView tvTitleOpacityPercentage, IranSansRegularTextView tvTitleUserLocation, IranSansRegularTextView tvUserLocation, IranSansRegularTextView tvWidgetSettingTitle) {
        this.rootView = rootView;
        this.confirmButtons = confirmButtons;
        this.llDarkBackground = llDarkBackground;
        this.llDarkFont = llDarkFont;
        this.llLightBackground = llLightBackground;
        this.llLightFont = llLightFont;
        this.llLocation = llLocation;
        this.religiousTimeWidgetView = religiousTimeWidgetView;
        this.sliderBackgroundOpacity = sliderBackgroundOpacity;
        this.switchShowAsrIshaPrayTime = switchShowAsrIshaPrayTime;
        this.tvOpacityPercentage = tvOpacityPercentage;
        this.tvUserLocation = tvUserLocation;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not attached
     * anywhere; the caller must add getRoot to its window or container.
     */
    public static ReligiousTimesWidgetSettingsBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_religious_times_widget_settings, null, false);
        // id always holds the id of the lookup about to run. When a check fails, the log after the
        // chain names exactly that view; for example, if llLocation is absent, id is
        // R.id.llLocation when the chain stops.
        int id = R.id.confirmButtons;
        View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.confirmButtons);
        if (viewFindChildViewById != null) {
            // Each nested binding is created as soon as its root is found, before later lookups
            // run. If a later view turns out to be missing, the bindings built so far are simply
            // dropped.
            ConfirmButtonsBinding confirmButtonsBindingBind = ConfirmButtonsBinding.bind(viewFindChildViewById);
            id = R.id.ivLocationReligiousTimeWidget;
            FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.ivLocationReligiousTimeWidget);
            if (fontIconTextView != null) {
                id = R.id.llDarkBackground;
                View viewFindChildViewById2 = ViewBindings.findChildViewById(view, R.id.llDarkBackground);
                if (viewFindChildViewById2 != null) {
                    int sdkInt = LayoutRadioButtonBinding.SDK_INT;
                    // The shared MergedDataBinderMapper binds all four radio-button children, each
                    // against R.layout.layout_radio_button, and its result is cast to
                    // LayoutRadioButtonBinding. The same layout id is used four times because each
                    // child is a separate include of that one layout.
                    MergedDataBinderMapper mapper = BindingMapperHolder.mapper;
                    LayoutRadioButtonBinding layoutRadioButtonBindingBind = (LayoutRadioButtonBinding) mapper.c(viewFindChildViewById2, R.layout.layout_radio_button);
                    id = R.id.llDarkFont;
                    View viewFindChildViewById3 = ViewBindings.findChildViewById(view, R.id.llDarkFont);
                    if (viewFindChildViewById3 != null) {
                        // Same mapper call as for llDarkBackground, now on the llDarkFont child.
                        LayoutRadioButtonBinding layoutRadioButtonBindingBind2 = (LayoutRadioButtonBinding) mapper.c(viewFindChildViewById3, R.layout.layout_radio_button);
                        id = R.id.llLightBackground;
                        View viewFindChildViewById4 = ViewBindings.findChildViewById(view, R.id.llLightBackground);
                        if (viewFindChildViewById4 != null) {
                            // Same mapper call again, for the llLightBackground child.
                            LayoutRadioButtonBinding layoutRadioButtonBindingBind3 = (LayoutRadioButtonBinding) mapper.c(viewFindChildViewById4, R.layout.layout_radio_button);
                            id = R.id.llLightFont;
                            View viewFindChildViewById5 = ViewBindings.findChildViewById(view, R.id.llLightFont);
                            if (viewFindChildViewById5 != null) {
                                // Last of the four radio-button bindings, for llLightFont.
                                LayoutRadioButtonBinding layoutRadioButtonBindingBind4 = (LayoutRadioButtonBinding) mapper.c(viewFindChildViewById5, R.layout.layout_radio_button);
                                id = R.id.llLocation;
                                // From here on, results of findChildViewById are cast straight to
                                // their widget class. A child of another class throws
                                // ClassCastException instead of taking the null branch.
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llLocation);
                                if (linearLayout != null) {
                                    id = R.id.religiousTimeWidgetPreview;
                                    // The preview frame is only required to exist. It is passed to
                                    // the constructor but not kept as a field.
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.religiousTimeWidgetPreview);
                                    if (frameLayout != null) {
                                        id = R.id.religiousTimeWidgetView;
                                        View viewFindChildViewById6 = ViewBindings.findChildViewById(view, R.id.religiousTimeWidgetView);
                                        if (viewFindChildViewById6 != null) {
                                            // Nested widget binding, created only after its child
                                            // view has been found.
                                            ReligiousTimesWidgetBinding religiousTimesWidgetBindingBind = ReligiousTimesWidgetBinding.bind(viewFindChildViewById6);
                                            id = R.id.sliderBackgroundOpacity;
                                            // The slider and the switch below follow the same
                                            // find, cast and null-check pattern before the text
                                            // views.
                                            Slider slider = (Slider) ViewBindings.findChildViewById(view, R.id.sliderBackgroundOpacity);
                                            if (slider != null) {
                                                id = R.id.switchShowAsrIshaPrayTime;
                                                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.switchShowAsrIshaPrayTime);
                                                if (switchMaterial != null) {
                                                    id = R.id.tvOpacityPercentage;
                                                    // First of eight IranSansRegularTextView lookups.
                                                    // Each one is required, even though only
                                                    // tvOpacityPercentage and tvUserLocation end up as
                                                    // fields.
                                                    IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvOpacityPercentage);
                                                    if (iranSansRegularTextView != null) {
                                                        id = R.id.tvShowAsrIshaPrayTime;
                                                        IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvShowAsrIshaPrayTime);
                                                        if (iranSansRegularTextView2 != null) {
                                                            id = R.id.tvTitleBackgroundColor;
                                                            IranSansRegularTextView iranSansRegularTextView3 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvTitleBackgroundColor);
                                                            if (iranSansRegularTextView3 != null) {
                                                                id = R.id.tvTitleFontColor;
                                                                IranSansRegularTextView iranSansRegularTextView4 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvTitleFontColor);
                                                                if (iranSansRegularTextView4 != null) {
                                                                    id = R.id.tvTitleOpacityPercentage;
                                                                    IranSansRegularTextView iranSansRegularTextView5 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvTitleOpacityPercentage);
                                                                    if (iranSansRegularTextView5 != null) {
                                                                        id = R.id.tvTitleUserLocation;
                                                                        IranSansRegularTextView iranSansRegularTextView6 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvTitleUserLocation);
                                                                        if (iranSansRegularTextView6 != null) {
                                                                            id = R.id.tvUserLocation;
                                                                            // tvUserLocation is the second text view that the
                                                                            // constructor keeps.
                                                                            IranSansRegularTextView iranSansRegularTextView7 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvUserLocation);
                                                                            if (iranSansRegularTextView7 != null) {
                                                                                id = R.id.tvWidgetSettingTitle;
                                                                                // Last lookup; reaching its non-null branch means
                                                                                // every required view exists.
                                                                                IranSansRegularTextView iranSansRegularTextView8 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvWidgetSettingTitle);
                                                                                if (iranSansRegularTextView8 != null) {
                                                                                    // The inflated root is cast to ConstraintLayout and
                                                                                    // handed over with every found view and nested
                                                                                    // binding, in constructor parameter order.
                                                                                    return new ReligiousTimesWidgetSettingsBinding((ConstraintLayout) view, confirmButtonsBindingBind, fontIconTextView, layoutRadioButtonBindingBind, layoutRadioButtonBindingBind2, layoutRadioButtonBindingBind3, layoutRadioButtonBindingBind4, linearLayout, frameLayout, religiousTimesWidgetBindingBind, slider, switchMaterial, iranSansRegularTextView, iranSansRegularTextView2, iranSansRegularTextView3, iranSansRegularTextView4, iranSansRegularTextView5, iranSansRegularTextView6, iranSansRegularTextView7, iranSansRegularTextView8);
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
            }
        }
        // Reached only when some lookup returned null. It logs through Logger2 instead of
        // throwing, and getResourceName turns the recorded id into a readable resource name.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Callers must handle a null binding; there is no partial binding to fall back on.
        return null;
    }
    @Override
    public final View getRoot() {
        // Returns the same root on every call, the one view that inflate produced.
        return this.rootView;
    }
}

/*
 * Inflates the location wizard screen and keeps its buttons and current-city views in fields.
 * inflate checks eleven child views in order, tracking the id being checked so a failure can name
 * it. Any missing view leads to a logged error and a null result. On success the ScrollView root
 * and all checked views go to the private constructor, which keeps the root, three buttons and the
 * current-city layout, icon and value.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class WizardGpsFragmentBinding implements ViewBinding {
    /**
     * Bound from the view with id automateSearchBtn.
     */
    public final MaterialButtonMediumWithFontIcon automateSearchButton;
    /**
     * Bound from the view with id currentCityCL.
     */
    public final ConstraintLayout currentCityLayout;
    /**
     * Bound from the view with id currentCityFi, a FontIconTextView.
     */
    public final FontIconTextView currentCityIcon;
    /**
     * Bound from currentCityTv; the label currentCityLabelTv is looked up too but gets no field.
     */
    public final IranSansMediumTextView currentCityValue;
    public final MaterialButtonMediumWithFontIcon manualSearchButton;
    /**
     * Bound from retryAutomateSearchBtn, a button held apart from automateSearchBtn.
     */
    public final MaterialButtonMediumWithFontIcon retryAutomateSearchButton;
    public final ScrollView rootView;

    /**
     * Parameters follow the lookup order in inflate, with the root first. descriptionTv,
     * guideline2, locationSettingFi and titleTv must exist but are not stored.
     */
    private WizardGpsFragmentBinding(ScrollView scrollView, MaterialButtonMediumWithFontIcon materialButtonMediumWithFontIcon, ConstraintLayout constraintLayout, FontIconTextView fontIconTextView, IranSansRegularTextView iranSansRegularTextView, IranSansMediumTextView iranSansMediumTextView, IranSansRegularTextView iranSansRegularTextView2, Guideline guideline, FontIconTextView fontIconTextView2, MaterialButtonMediumWithFontIcon materialButtonMediumWithFontIcon2, MaterialButtonMediumWithFontIcon materialButtonMediumWithFontIcon3, IranSansMediumTextView iranSansMediumTextView2) {
        this.rootView = scrollView;
        this.automateSearchButton = materialButtonMediumWithFontIcon;
        this.currentCityLayout = constraintLayout;
        this.currentCityIcon = fontIconTextView;
        this.currentCityValue = iranSansMediumTextView;
        this.manualSearchButton = materialButtonMediumWithFontIcon2;
        this.retryAutomateSearchButton = materialButtonMediumWithFontIcon3;
    }

    public static WizardGpsFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to
        // a container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_wizard_gps, null, false);
        int id = R.id.automateSearchBtn;
        MaterialButtonMediumWithFontIcon materialButtonMediumWithFontIcon = (MaterialButtonMediumWithFontIcon) ViewBindings.findChildViewById(inflate, R.id.automateSearchBtn);
        if (materialButtonMediumWithFontIcon != null) {
            id = R.id.currentCityCL;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.currentCityCL);
            if (constraintLayout != null) {
                id = R.id.currentCityFi;
                FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(inflate, R.id.currentCityFi);
                if (fontIconTextView != null) {
                    id = R.id.currentCityLabelTv;
                    IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.currentCityLabelTv);
                    if (iranSansRegularTextView != null) {
                        id = R.id.currentCityTv;
                        IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.currentCityTv);
                        if (iranSansMediumTextView != null) {
                            id = R.id.descriptionTv;
                            IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.descriptionTv);
                            if (iranSansRegularTextView2 != null) {
                                id = R.id.guideline2;
                                // The guideline is required as well: a layout without guideline2
                                // makes inflate return null.
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline2);
                                if (guideline != null) {
                                    id = R.id.locationSettingFi;
                                    FontIconTextView fontIconTextView2 = (FontIconTextView) ViewBindings.findChildViewById(inflate, R.id.locationSettingFi);
                                    if (fontIconTextView2 != null) {
                                        id = R.id.manualSearchBtn;
                                        MaterialButtonMediumWithFontIcon materialButtonMediumWithFontIcon2 = (MaterialButtonMediumWithFontIcon) ViewBindings.findChildViewById(inflate, R.id.manualSearchBtn);
                                        if (materialButtonMediumWithFontIcon2 != null) {
                                            id = R.id.retryAutomateSearchBtn;
                                            MaterialButtonMediumWithFontIcon materialButtonMediumWithFontIcon3 = (MaterialButtonMediumWithFontIcon) ViewBindings.findChildViewById(inflate, R.id.retryAutomateSearchBtn);
                                            if (materialButtonMediumWithFontIcon3 != null) {
                                                id = R.id.titleTv;
                                                IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.titleTv);
                                                if (iranSansMediumTextView2 != null) {
                                                    // The root is cast to ScrollView; a layout with
                                                    // another root type throws ClassCastException here.
                                                    return new WizardGpsFragmentBinding((ScrollView) inflate, materialButtonMediumWithFontIcon, constraintLayout, fontIconTextView, iranSansRegularTextView, iranSansMediumTextView, iranSansRegularTextView2, guideline, fontIconTextView2, materialButtonMediumWithFontIcon2, materialButtonMediumWithFontIcon3, iranSansMediumTextView2);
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
        // Shared exit for every failed lookup: it logs the resource name of id and returns null,
        // which callers must check.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

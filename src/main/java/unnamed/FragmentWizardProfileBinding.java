/*
 * Gives typed access to the views of the wizard profile layout. inflate() builds the view tree
 * with no parent, then looks up each expected child by ID in a fixed order, and creates the
 * binding only when every lookup succeeds. The first missing view stops the chain, is reported by
 * its resource name, and makes inflate() return null. Seven views are kept as fields, while the
 * description, main view, scroll view, title and tag views are only checked for presence. The
 * included section is wrapped in its own WizardInfoBinding, and getRoot() hands back the layout
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Instances come only from inflate(), since the constructor is private, so in any returned binding
 * rootView and the five child view fields are never null.
 */
public final class FragmentWizardProfileBinding implements RootViewProvider {
    public final ConstraintLayout rootView;
    public final IranSansMediumEditText birthdayEt;
    public final TextInputLayout birthdayLET;
    public final MaterialButtonMedium btnMan;
    public final MaterialButtonMedium btnWoman;
    public final MaterialButtonToggleGroup viewGender;
    public final WizardInfoBinding wizardPrivacyInclude;

    /**
     * Takes every looked-up view in layout order so inflate() can pass them all, but stores only
     * seven of the thirteen; the other six arguments are accepted and dropped.
     */
    private FragmentWizardProfileBinding(ConstraintLayout constraintLayout, IranSansMediumEditText iranSansMediumEditText, TextInputLayout textInputLayout, MaterialButtonMedium materialButtonMedium, MaterialButtonMedium materialButtonMedium2, IranSansRegularTextView iranSansRegularTextView, ConstraintLayout constraintLayout2, NestedScrollView nestedScrollView, IranSansMediumTextView iranSansMediumTextView, IranSansRegularTextView iranSansRegularTextView2, IranSansRegularTextView iranSansRegularTextView3, MaterialButtonToggleGroup materialButtonToggleGroup, WizardInfoBinding wizardInfoBinding) {
        this.rootView = constraintLayout;
        this.birthdayEt = iranSansMediumEditText;
        this.birthdayLET = textInputLayout;
        this.btnMan = materialButtonMedium;
        this.btnWoman = materialButtonMedium2;
        this.viewGender = materialButtonToggleGroup;
        this.wizardPrivacyInclude = wizardInfoBinding;
    }

    public static FragmentWizardProfileBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent and with attachToRoot false, so the caller must attach
        // getRoot() to a container itself. The cast on the success path assumes the layout's root
        // element is a ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.fragment_wizard_profile, null, false);
        // i always holds the ID of the lookup in progress and is updated just before each find, so
        // the report below names exactly the view that was absent.
        int i = R.id.birthday_et;
        IranSansMediumEditText iranSansMediumEditText = (IranSansMediumEditText) ChildViewFinder.find(inflate, R.id.birthday_et);
        if (iranSansMediumEditText != null) {
            i = R.id.birthdayLET;
            TextInputLayout textInputLayout = (TextInputLayout) ChildViewFinder.find(inflate, R.id.birthdayLET);
            if (textInputLayout != null) {
                i = R.id.btnMan;
                MaterialButtonMedium materialButtonMedium = (MaterialButtonMedium) ChildViewFinder.find(inflate, R.id.btnMan);
                if (materialButtonMedium != null) {
                    i = R.id.btnWoman;
                    MaterialButtonMedium materialButtonMedium2 = (MaterialButtonMedium) ChildViewFinder.find(inflate, R.id.btnWoman);
                    if (materialButtonMedium2 != null) {
                        i = R.id.descriptionTv;
                        IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ChildViewFinder.find(inflate, R.id.descriptionTv);
                        if (iranSansRegularTextView != null) {
                            i = R.id.profileMainView;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ChildViewFinder.find(inflate, R.id.profileMainView);
                            if (constraintLayout != null) {
                                i = R.id.scrollViewProfile;
                                NestedScrollView nestedScrollView = (NestedScrollView) ChildViewFinder.find(inflate, R.id.scrollViewProfile);
                                if (nestedScrollView != null) {
                                    i = R.id.titleTv;
                                    IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ChildViewFinder.find(inflate, R.id.titleTv);
                                    if (iranSansMediumTextView != null) {
                                        i = R.id.tvBirthdayTag;
                                        IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ChildViewFinder.find(inflate, R.id.tvBirthdayTag);
                                        if (iranSansRegularTextView2 != null) {
                                            i = R.id.tvGenderTag;
                                            IranSansRegularTextView iranSansRegularTextView3 = (IranSansRegularTextView) ChildViewFinder.find(inflate, R.id.tvGenderTag);
                                            if (iranSansRegularTextView3 != null) {
                                                i = R.id.viewGender;
                                                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) ChildViewFinder.find(inflate, R.id.viewGender);
                                                if (materialButtonToggleGroup != null) {
                                                    i = R.id.wizardPrivacyInclude;
                                                    // Kept as a plain View and handed to
                                                    // WizardInfoBinding.bind, which builds the nested
                                                    // binding from it.
                                                    View wizardPrivacyIncludeView = ChildViewFinder.find(inflate, R.id.wizardPrivacyInclude);
                                                    if (wizardPrivacyIncludeView != null) {
                                                        return new FragmentWizardProfileBinding((ConstraintLayout) inflate, iranSansMediumEditText, textInputLayout, materialButtonMedium, materialButtonMedium2, iranSansRegularTextView, constraintLayout, nestedScrollView, iranSansMediumTextView, iranSansRegularTextView2, iranSansRegularTextView3, materialButtonToggleGroup, WizardInfoBinding.bind(wizardPrivacyIncludeView));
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
        // Reached only when a lookup returned null. For example, if btnWoman is absent, the chain
        // stops with i set to R.id.btnWoman and that resource name is reported. Callers then
        // receive null and must check for it.
        Logger2.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the same root object that inflate() produced, not a child view.
        return this.rootView;
    }
}

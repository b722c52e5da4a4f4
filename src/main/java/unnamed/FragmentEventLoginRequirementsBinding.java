package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentEventLoginRequirementsBinding implements ViewBinding {
    public final MaterialButtonRegular btnLogin;
    public final FeatureTutorialBinding layoutSlider;
    public final ConstraintLayout rootView;

    private FragmentEventLoginRequirementsBinding(ConstraintLayout constraintLayout, MaterialButtonRegular materialButtonRegular, FeatureTutorialBinding featureTutorialBinding, IranSansRegularTextView iranSansRegularTextView, IranSansMediumTextView iranSansMediumTextView) {
        this.rootView = constraintLayout;
        this.btnLogin = materialButtonRegular;
        this.layoutSlider = featureTutorialBinding;
    }

    public static FragmentEventLoginRequirementsBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a view
        // hierarchy itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_event_login_requirements, null, false);
        // i always holds the id being looked up, so the log names the first missing view; e.g. a
        // found button with no tvDescription logs the name of R.id.tvDescription.
        int i = R.id.btnLogin;
        MaterialButtonRegular materialButtonRegular = (MaterialButtonRegular) ViewBindings.a(inflate, R.id.btnLogin);
        if (materialButtonRegular != null) {
            i = R.id.layoutSlider;
            View sliderView = ViewBindings.a(inflate, R.id.layoutSlider);
            if (sliderView != null) {
                FeatureTutorialBinding bind = FeatureTutorialBinding.bind(sliderView);
                i = R.id.tvDescription;
                IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.a(inflate, R.id.tvDescription);
                if (iranSansRegularTextView != null) {
                    i = R.id.tvLoginRequirement;
                    IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.a(inflate, R.id.tvLoginRequirement);
                    if (iranSansMediumTextView != null) {
                        // The cast requires the layout root to be a ConstraintLayout.
                        return new FragmentEventLoginRequirementsBinding((ConstraintLayout) inflate, materialButtonRegular, bind, iranSansRegularTextView, iranSansMediumTextView);
                    }
                }
            }
        }
        Logger2.log("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

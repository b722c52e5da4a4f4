/*
 * Binds a feature-tutorial layout whose root is a ConstraintLayout holding a CircleIndicator3 and
 * a ViewPager2.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FeatureTutorialBinding implements ViewBinding {
    public final CircleIndicator3 indicator;
    public final ConstraintLayout rootView;
    public final ViewPager2 pager;

    private FeatureTutorialBinding(
            ConstraintLayout rootView,
            CircleIndicator3 indicator,
            ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.pager = pager;
    }

    /**
     * Looks up the indicator and then the pager. id is set to each ID before its lookup, so when
     * one is missing the logged message names the ID that failed. On failure it logs and returns
     * null, so callers must check the result. The root is cast to ConstraintLayout only after both
     * children are found.
     */
    public static FeatureTutorialBinding bind(View view) {
        int id = R.id.cIndicator;
        CircleIndicator3 indicator = (CircleIndicator3) ViewBindings.findChildViewById(view, R.id.cIndicator);
        if (indicator != null) {
            id = R.id.vpFeatureTutorials;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vpFeatureTutorials);
            if (pager != null) {
                return new FeatureTutorialBinding((ConstraintLayout) view, indicator, pager);
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Holds typed references to the views of fragment_theme_main_list. inflate inflates the layout,
 * finds each required child by id through ViewBindings.findChildViewById, binds the included warning card through
 * WarningCardBinding, and passes all views to the private constructor. If any child is missing, it
 * reports that child's resource name through ErrorHelper.fail instead of returning a partial
 * binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class ThemeMainListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; inflate casts the layout root to
     * LinearLayout.
     */
    public final LinearLayout rootView;

    /**
     * Binding for the included warning card, built from the include's root view.
     */
    public final WarningCardBinding includeWarning;

    public final IranSansMediumTextView localThemeTitleTV;

    public final RecyclerView rvCategory;

    public final ImageSlider slider;

    public final CardView sliderLayout;

    public final SwipeRefreshLayout swipeRefresh;

    private ThemeMainListBinding(
            LinearLayout rootView,
            WarningCardBinding includeWarning,
            IranSansMediumTextView localThemeTitleTV,
            RecyclerView rvCategory,
            ImageSlider slider,
            CardView sliderLayout,
            SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.includeWarning = includeWarning;
        this.localThemeTitleTV = localThemeTitleTV;
        this.rvCategory = rvCategory;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ThemeMainListBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must add getRoot
        // to its own hierarchy.
        View root = inflater.inflate(R.layout.fragment_theme_main_list, null, false);
        // id is updated before each lookup so that, on failure, it holds the id of the view that
        // was not found.
        int id = R.id.includeWarning;
        View includeWarning = ViewBindings.findChildViewById(root, R.id.includeWarning);
        if (includeWarning != null) {
            // Only the include's root is found here; its children are found by
            // WarningCardBinding.bind.
            WarningCardBinding includeWarningBinding = WarningCardBinding.bind(includeWarning);
            id = R.id.localThemeTitleTV;
            IranSansMediumTextView localThemeTitleTV = (IranSansMediumTextView) ViewBindings.findChildViewById(root, R.id.localThemeTitleTV);
            if (localThemeTitleTV != null) {
                id = R.id.rvCategory;
                RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvCategory);
                if (rvCategory != null) {
                    id = R.id.slider;
                    ImageSlider slider = (ImageSlider) ViewBindings.findChildViewById(root, R.id.slider);
                    if (slider != null) {
                        id = R.id.slider_layout;
                        CardView sliderLayout = (CardView) ViewBindings.findChildViewById(root, R.id.slider_layout);
                        if (sliderLayout != null) {
                            id = R.id.swipe_refresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.swipe_refresh);
                            if (swipeRefresh != null) {
                                // All six lookups succeeded; the root must really be a
                                // LinearLayout, or this cast throws ClassCastException.
                                return new ThemeMainListBinding(
                                        (LinearLayout) root,
                                        includeWarningBinding,
                                        localThemeTitleTV,
                                        rvCategory,
                                        slider,
                                        sliderLayout,
                                        swipeRefresh);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the missing view, and null
        // is returned after the failure call.
        ErrorHelper.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}

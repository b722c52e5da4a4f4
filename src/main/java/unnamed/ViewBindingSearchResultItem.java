/*
 * Builds a typed holder for the views of one search result row. inflate expands the row layout
 * without attaching it to the parent, then looks up each required child by id in a fixed order,
 * and builds the holder only when all five are found. If any lookup fails, it reports the id that
 * was missing and returns null, so callers must check the result before use. getRoot hands back
 * the top ConstraintLayout for the adapter or parent to attach.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ViewBindingSearchResultItem
implements RootViewBinding {
    /**
     * The inflated top view; it is cast to ConstraintLayout, so the layout's root element must be
     * of that type.
     */
    public final ConstraintLayout root;
    public final MaterialCardView cvBadge;
    public final IranSansRegularTextView tvBadgeTitle;
    public final IranSansLightTextView tvPath;
    public final IranSansMediumTextView tvTitle;

    private ViewBindingSearchResultItem(ConstraintLayout constraintLayout, MaterialCardView materialCardView, FontIconTextView fontIconTextView, IranSansRegularTextView iranSansRegularTextView, IranSansLightTextView iranSansLightTextView, IranSansMediumTextView iranSansMediumTextView) {
        this.root = constraintLayout;
        this.cvBadge = materialCardView;
        this.tvBadgeTitle = iranSansRegularTextView;
        this.tvPath = iranSansLightTextView;
        this.tvTitle = iranSansMediumTextView;
    }

    public static ViewBindingSearchResultItem inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false for attachToRoot lets the caller attach the row later, as list adapters
        // require, while the parent still supplies layout parameters.
        View view = layoutInflater.inflate(R.layout.search_result_item_layout, viewGroup, false);
        // id is reassigned before each lookup, so when the chain stops it still holds the id that
        // failed, which is what the report below names.
        int id = R.id.cvBadge;
        MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(view, id);
        if (materialCardView != null) {
            id = R.id.fiArrowLeft;
            // fiArrowLeft must be present for the holder to be built, even though the constructor
            // does not keep it in a field.
            FontIconTextView fontIconTextView = (FontIconTextView)ViewBindings.findChildViewById(view, id);
            if (fontIconTextView != null) {
                id = R.id.tvBadgeTitle;
                IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView)ViewBindings.findChildViewById(view, id);
                if (iranSansRegularTextView != null) {
                    id = R.id.tvPath;
                    IranSansLightTextView iranSansLightTextView = (IranSansLightTextView)ViewBindings.findChildViewById(view, id);
                    if (iranSansLightTextView != null) {
                        id = R.id.tvTitle;
                        IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView)ViewBindings.findChildViewById(view, id);
                        if (iranSansMediumTextView != null) {
                            return new ViewBindingSearchResultItem((ConstraintLayout)view, materialCardView, fontIconTextView, iranSansRegularTextView, iranSansLightTextView, iranSansMediumTextView);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if tvPath is missing, id holds
        // R.id.tvPath and its resource name is reported.
        Logger2.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

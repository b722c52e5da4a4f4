/*
 * Binds the theme-category list item layout. inflate builds the view without attaching it to a
 * parent and finds the title text, the "more" header and the themes RecyclerView. It returns them
 * together with the root. When a required child is missing, the error names the first missing id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemThemeCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final IranSansMediumTextView categoryTitle;
    public final LinearLayout moreHeader;
    public final RecyclerView themesList;

    /**
     * Private, so a binding is only made by inflate once all three children are found.
     */
    private ItemThemeCategoryBinding(
            ConstraintLayout constraintLayout,
            IranSansMediumTextView iranSansMediumTextView,
            LinearLayout linearLayout,
            RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.categoryTitle = iranSansMediumTextView;
        this.moreHeader = linearLayout;
        this.themesList = recyclerView;
    }

    public static ItemThemeCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, the inflated view is not added to viewGroup. The caller must
        // add it, as list adapters do.
        View inflate = layoutInflater.inflate(R.layout.item_theme_category, viewGroup, false);
        // The variable i always holds the id currently being looked up. When a lookup returns
        // null, the error message names that id. For example, a missing themesRV is reported by
        // its own resource name, not by the title's.
        int i = R.id.categoryTitleTV;
        IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.categoryTitleTV);
        if (iranSansMediumTextView != null) {
            i = R.id.moreHeatherItem;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.moreHeatherItem);
            if (linearLayout != null) {
                i = R.id.themesRV;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.themesRV);
                if (recyclerView != null) {
                    // The cast requires the root of item_theme_category to be a ConstraintLayout.
                    return new ItemThemeCategoryBinding((ConstraintLayout) inflate, iranSansMediumTextView, linearLayout, recyclerView);
                }
            }
        }
        // This line is reached only when a lookup returned null. If nullPointer returns, the
        // method returns null.
        ExceptionHelper.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

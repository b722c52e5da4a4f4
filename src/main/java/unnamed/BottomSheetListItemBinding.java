/*
 * Builds typed references to a bottom sheet layout's views: inflate creates the layout with no
 * parent, finds the header text view and the recycler list by id, and wraps them with the root in
 * a binding whose getRoot returns that LinearLayout root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class BottomSheetListItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IranSansMediumTextView headerTitle;

    public final RecyclerView list;

    private BottomSheetListItemBinding(
            LinearLayout rootView,
            IranSansMediumTextView headerTitle,
            RecyclerView list
    ) {
        this.rootView = rootView;

        this.headerTitle = headerTitle;

        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BottomSheetListItemBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attach set to false, so the caller must
        // add getRoot() to a view hierarchy itself.
        View v = inflater.inflate(R.layout.bottom_sheet_list_item, null, false);
        // id always holds the view currently being looked up, so the failure message names the
        // first missing child; for example, a found header but an absent list leaves id at rvList
        // and the message names rvList's resource.
        int id = R.id.heatherTitleTV;
        IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(v, id);
        if (iranSansMediumTextView != null) {
            id = R.id.rvList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, id);
            if (recyclerView != null) {
                // The inflated root must be a LinearLayout, or this cast fails.
                return new BottomSheetListItemBinding((LinearLayout) v, iranSansMediumTextView, recyclerView);
            }
        }
        // If BindingErrors.fail returns, the caller receives null rather than a binding.
        BindingErrors.fail("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        return null;
    }
}

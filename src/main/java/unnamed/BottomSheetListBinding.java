/*
 * Inflates the bottom_sheet_list layout and keeps its root linear layout, item RecyclerView and
 * title view together, so callers reach them without repeated lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetListBinding implements BindingRoot {
    public final LinearLayout rootView;
    public final RecyclerView listOfItems;
    public final IranSansRegularTextView titleView;

    private BottomSheetListBinding(LinearLayout rootView, RecyclerView listOfItems, IranSansRegularTextView titleView) {
        this.rootView = rootView;
        this.listOfItems = listOfItems;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must attach the root view itself. Views are looked up
     * in order, and rootId always holds the id being sought: a missing list reports rvListOfItems,
     * and a missing title reports tvTitle. On failure, Logger2.fail is called and null is
     * returned.
     */
    public static BottomSheetListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottom_sheet_list, null, false);

        int rootId = R.id.rvListOfItems;
        RecyclerView listOfItems = (RecyclerView) BindingViews.findView(root, rootId);

        if (listOfItems != null) {
            rootId = R.id.tvTitle;
            IranSansRegularTextView titleView = (IranSansRegularTextView) BindingViews.findView(root, rootId);

            if (titleView != null) {
                return new BottomSheetListBinding((LinearLayout) root, listOfItems, titleView);
            }
        }

        String resourceName = root.getResources().getResourceName(rootId);
        Logger2.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}

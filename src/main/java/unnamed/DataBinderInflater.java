/*
 * Inflates a layout and hands the inflated view or views to the shared data-binding mapper, which
 * builds the binding object. When inflating straight into a parent, it counts the parent's
 * children before and after inflation to find exactly the views the layout added.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

public class DataBinderInflater {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private DataBinderInflater() {
    }

    public static DataBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup root, boolean attachToRoot) {
        final boolean useChildren = root != null && attachToRoot;
        final int startChildrenCount = useChildren ? root.getChildCount() : 0;
        final View rootView = inflater.inflate(layoutId, root, attachToRoot);
        final MergedDataBinderMapper mapper = DataBinderInflater.mapper;
        if (useChildren) {
            final int endChildrenCount = root.getChildCount();
            // Example: 3 children before and 5 after gives 2 added views, taken from indices 3 and
            // 4 and passed to b in order.
            final int childrenAdded = endChildrenCount - startChildrenCount;
            if (childrenAdded == 1) {
                final View view = root.getChildAt(endChildrenCount - 1);
                return mapper.c(view, layoutId);
            }
            final View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = root.getChildAt(i + startChildrenCount);
            }
            return mapper.b(layoutId, children);
        }
        // Without attaching to a parent, the inflated root itself is bound.
        return mapper.c(rootView, layoutId);
    }
}

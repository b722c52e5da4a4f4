/*
 * Grid layout manager that passes its layout arguments to RtlGridLayoutManager, ignores the
 * CharityFragment argument and makes p() always return false.
 */
package unnamed;

import android.content.Context;

import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;

public class FixedGridLayoutManager extends RtlGridLayoutManager{

    public FixedGridLayoutManager(CharityFragment charityFragment, Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public final boolean p() {
        return false;
    }
}

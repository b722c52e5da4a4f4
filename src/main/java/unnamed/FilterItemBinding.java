/*
 * Data binding base for a filter item layout. Of the views it is given, it keeps the left and
 * right LinearLayout containers, and it passes the binding component, root view and local field
 * count to DataBindingBase.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class FilterItemBinding extends DataBindingBase {
    public static final int DEFAULT_MODE = 0;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public FilterItemBinding(Object bindingComponent, View view, int localFieldCount, FontIconTextView fontIconTextView, FontIconTextView fontIconTextView2, LinearLayout linearLayout, LinearLayout linearLayout2, IranSansRegularTextView iranSansRegularTextView, IranSansRegularTextView iranSansRegularTextView2) {
        super(bindingComponent, view, localFieldCount);
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
    }
}

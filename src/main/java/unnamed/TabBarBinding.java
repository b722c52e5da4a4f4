/*
 * An abstract data binding for a three-slot tab bar with center, left and right layouts and a
 * NewsArchiveState view model; a concrete subclass supplies setViewModel.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class TabBarBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    /**
     * Starts null and is meant to be set through the subclass's setViewModel.
     */
    public NewsArchiveState viewModel;
    public final LinearLayout centerLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    /**
     * The icon and badge views are accepted, but only the three LinearLayouts are kept as fields.
     */
    public TabBarBinding(Object component, View root, int index, FontIconTextView centerIcon, FontIconTextView leftIcon, FontIconTextView rightIcon, LinearLayout centerLayout, LinearLayout leftLayout, LinearLayout rightLayout, IranSansRegularTextView centerBadge, IranSansRegularTextView leftBadge, IranSansRegularTextView rightBadge) {
        super(component, root, index);
        this.centerLayout = centerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    public abstract void setViewModel(NewsArchiveState newsArchiveState);
}

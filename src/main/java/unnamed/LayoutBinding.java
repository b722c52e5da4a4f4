/*
 * Holds the views of a layout with header, content, footer and left and right areas, and passes
 * the binding component, root view and local field count up to DataBindingBase. Subclasses supply
 * bindModel, bindTitle and bindViewState. The model, title and viewState fields sit alongside
 * these methods for the bound data.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class LayoutBinding extends DataBindingBase {

    /**
     * Always 0. Because it is assigned in a static block rather than inline, it is not a
     * compile-time constant, so other classes read the field instead of inlining the value.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final FontIconTextView backIcon;

    @NonNull
    public final FontIconTextView menuIcon;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final IranSansRegularTextView titleText;

    public com.prilavel.news.ui.bottomsheet.MenuNewsContentBottomSheet model;
    public String title;
    public ViewState viewState;
    /**
     * Many views are accepted, but only nine are stored: backIcon, menuIcon, the five
     * LinearLayouts, rootLayout and titleText. The others are not kept, yet callers must still
     * pass every argument in this exact order.
     */
    public LayoutBinding(Object bindingComponent, View view, int localFieldCount, FontIconTextView addIcon, FontIconTextView backIcon, FontIconTextView menuIcon, FontIconTextView shareIcon, FontIconTextView layoutGridIcon, FontIconTextView footerIcon, FontIconTextView rightIcon, FontIconTextView leftIcon, LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout rootLayout, IranSansRegularTextView shareText, IranSansRegularTextView viewListText, IranSansRegularTextView viewListView, IranSansRegularTextView titleText, IranSansRegularTextView footerText, IranSansRegularTextView rightText, IranSansRegularTextView leftText) {
        super(bindingComponent, view, localFieldCount);
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * The model may be null; bindTitle carries no nullability annotation.
     */
    public abstract void bindModel(@Nullable com.prilavel.news.ui.bottomsheet.MenuNewsContentBottomSheet model);

    public abstract void bindTitle(String title);

    public abstract void bindViewState(@Nullable ViewState viewState);

}

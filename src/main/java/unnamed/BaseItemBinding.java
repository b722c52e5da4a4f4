/*
 * Abstract data-binding base for a card item layout. The constructor receives every view of the
 * layout but keeps only the card, icon, title, container and divider as fields; all other views
 * are accepted and not stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class BaseItemBinding extends DataBindingBase {

    /**
     * Set to 0 in the static block below and never reassigned.
     */
    public static final int DEFAULT_VALUE;

    public final CardView cardView;
    public final FontIconTextView iconView;
    public final IranSansMediumTextView titleView;
    public final View divider;
    public final RelativeLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched to fields only by position. iconView is the parameter after ivImage,
     * and titleView follows ivIcon19, so reordering arguments stores the wrong view.
     */
    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           CardView card,
                           FontIconTextView ivIcon0, FontIconTextView ivIcon1, FontIconTextView ivIcon2, FontIconTextView ivIcon3, FontIconTextView ivIcon4, FontIconTextView ivIcon5, FontIconTextView ivIcon6, FontIconTextView ivIcon7, FontIconTextView ivIcon8, FontIconTextView ivIcon9, IranSansRegularTextView tvDesc, ImageView ivImage, FontIconTextView iconView, FontIconTextView ivIcon10, FontIconTextView ivIcon11, FontIconTextView ivIcon12, FontIconTextView ivIcon13, FontIconTextView ivIcon14, MaterialButtonRegularWithFontIcon btnIcon, FontIconTextView ivIcon15, FontIconTextView ivIcon16, FontIconTextView ivIcon17, FontIconTextView ivIcon18, FontIconTextView ivIcon19, IranSansMediumTextView titleView, ItemDataHolder layout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout container, RelativeLayout relativeLayout, View divider) {

        // The base class gets the binding component, root view and local field count before any
        // field here is set.
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = card;
        this.iconView = iconView;
        this.titleView = titleView;
        this.container = container;
        this.divider = divider;
    }
}

/*
 * Binds a header layout's child views by id. bind looks the children up one at a time in a fixed
 * order and builds the binding only when every one is found. If any is missing it logs the
 * resource name of that id and returns null instead of throwing. Only the root, the help and more
 * icons and the separator are kept afterwards.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class RakatHeaderBinding implements ViewBinding {

    public final FontIconTextView helpIcon;
    public final View separator;
    public final FontIconTextView moreIcon;
    public final LinearLayout root;

    /**
     * Every child view is passed in, but only four are stored. The title, back icon and the two
     * RelativeLayouts are only checked for presence by bind.
     */
    private RakatHeaderBinding(LinearLayout linearLayout, FontIconTextView fontIconTextView, IranSansMediumTextView iranSansMediumTextView, FontIconTextView fontIconTextView2, FontIconTextView fontIconTextView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, View view) {
        this.root = linearLayout;
        this.helpIcon = fontIconTextView2;
        this.moreIcon = fontIconTextView3;
        this.separator = view;
    }

    public static RakatHeaderBinding bind(View view) {
        // missingId is updated just before each lookup, so on failure it holds the first id not
        // found. For example, if rakat_shomar_more_iv is absent, the log names that id even though
        // the lookups before it succeeded.
        int missingId = R.id.header_action_navigation_back;
        FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.header_action_navigation_back);
        if (fontIconTextView != null) {
            missingId = R.id.rakat_shomar_header_title_tv;
            IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.rakat_shomar_header_title_tv);
            if (iranSansMediumTextView != null) {
                missingId = R.id.rakat_shomar_help_iv;
                FontIconTextView fontIconTextView2 = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.rakat_shomar_help_iv);
                if (fontIconTextView2 != null) {
                    missingId = R.id.rakat_shomar_more_iv;
                    FontIconTextView fontIconTextView3 = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.rakat_shomar_more_iv);
                    if (fontIconTextView3 != null) {
                        missingId = R.id.rakat_shomar_rl;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rakat_shomar_rl);
                        if (relativeLayout != null) {
                            missingId = R.id.toolbar_public_rl_parent;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar_public_rl_parent);
                            if (relativeLayout2 != null) {
                                missingId = R.id.toolbar_public_view_separator;
                                View separatorView = ViewBindings.findChildViewById(view, R.id.toolbar_public_view_separator);
                                if (separatorView != null) {
                                    // The passed view itself must be a LinearLayout, because it
                                    // becomes the root.
                                    return new RakatHeaderBinding((LinearLayout) view, fontIconTextView, iranSansMediumTextView, fontIconTextView2, fontIconTextView3, relativeLayout, relativeLayout2, separatorView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Callers must handle the null result, because a missing child is logged rather than
        // raised.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

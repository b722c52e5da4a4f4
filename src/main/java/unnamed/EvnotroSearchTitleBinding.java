/*
 * View binding for the search title item. It inflates the layout without attaching it to the
 * parent and checks that the icon and title children exist. It keeps only the root layout and the
 * title view. A missing child is logged by its resource name, and null is returned instead of a
 * binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class EvnotroSearchTitleBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final IranSansMediumTextView titleView;

    /**
     * The icon view and the second root reference are checked during inflate but not stored.
     */
    private EvnotroSearchTitleBinding(RelativeLayout relativeLayout, FontIconTextView fontIconTextView, RelativeLayout relativeLayout2, IranSansMediumTextView iranSansMediumTextView) {
        this.rootView = relativeLayout;
        this.titleView = iranSansMediumTextView;
    }

    public static EvnotroSearchTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_evnotro_search_title, viewGroup, false);
        // i holds the id to report. It starts at the icon and switches to the title only when the
        // icon was found but the title was not.
        int i = R.id.ivIcon;
        FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(inflate, R.id.ivIcon);
        if (fontIconTextView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvEvnotroTitle);
            if (iranSansMediumTextView != null) {
                return new EvnotroSearchTitleBinding(relativeLayout, fontIconTextView, relativeLayout, iranSansMediumTextView);
            }
            i = R.id.tvEvnotroTitle;
        }
        // Reached only when a required child is missing; the resource name of the id held in i
        // goes into the message.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

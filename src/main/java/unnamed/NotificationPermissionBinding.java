/*
 * Binds a notification-permission card layout. bind looks up four required child views under the
 * given root by id and, on success, wraps the root together with the close icon, help text and
 * description views. If any lookup returns null, bind reports the missing view's resource name
 * through Logger2 and returns null, so callers must check the result. getRoot returns the view
 * that was passed in, unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class NotificationPermissionBinding implements LayoutBinding {

    public final FontIconTextView closeIcon;
    public final IranSansLightTextView descriptionText;

    public final IranSansMediumTextView helpText;

    public final MaterialCardView root;

    private NotificationPermissionBinding(MaterialCardView materialCardView, FontIconTextView fontIconTextView, IranSansMediumTextView iranSansMediumTextView, FontIconTextView fontIconTextView2, IranSansLightTextView iranSansLightTextView) {
        this.root = materialCardView;
        this.closeIcon = fontIconTextView;
        this.helpText = iranSansMediumTextView;
        this.descriptionText = iranSansLightTextView;
    }

    /**
     * i always holds the id of the latest lookup, so the report names the first missing child. The
     * lookups after it are never attempted.
     */
    public static NotificationPermissionBinding bind(View view) {
        int i = R.id.fiClose;
        FontIconTextView fontIconTextView = (FontIconTextView) ChildViews.findChildViewById(view, i);
        if (fontIconTextView != null) {
            i = R.id.tvHelp;
            IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ChildViews.findChildViewById(view, i);
            if (iranSansMediumTextView != null) {
                i = R.id.tvHelpIcon;
                FontIconTextView fontIconTextView2 = (FontIconTextView) ChildViews.findChildViewById(view, i);
                if (fontIconTextView2 != null) {
                    i = R.id.tvNotificationPermissionDescription;
                    IranSansLightTextView iranSansLightTextView = (IranSansLightTextView) ChildViews.findChildViewById(view, i);
                    if (iranSansLightTextView != null) {
                        // The cast requires the passed view itself to be a MaterialCardView.
                        return new NotificationPermissionBinding((MaterialCardView) view, fontIconTextView, iranSansMediumTextView, fontIconTextView2, iranSansLightTextView);
                    }
                }
            }
        }
        Logger2.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

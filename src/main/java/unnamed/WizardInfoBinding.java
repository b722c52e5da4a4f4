/*
 * View binding for a layout with a RelativeLayout root holding an info_fi icon view and a
 * wizard_info_tv text view. bind looks the children up in order and returns null if either is
 * missing. It logs the resource name of the first missing id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.RelativeLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class WizardInfoBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final RelativeLayout root;
    public final IranSansRegularTextView infoTextView;

    /**
     * infoFi is required by bind but not kept. root and rootLayout receive the same
     * RelativeLayout.
     */
    private WizardInfoBinding(RelativeLayout rootView, FontIconTextView infoFi, RelativeLayout rootLayout, IranSansRegularTextView wizardInfoTv) {
        this.root = rootView;
        this.rootLayout = rootLayout;
        this.infoTextView = wizardInfoTv;
    }

    public static WizardInfoBinding bind(View rootView) {
        // id names the lookup in progress, so the log reports the first missing view. It switches
        // to wizard_info_tv only after info_fi is found.
        int id = R.id.info_fi;
        FontIconTextView infoFi = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.info_fi);
        if (infoFi != null) {
            // The root is cast without a check, so a root that is not a RelativeLayout throws
            // ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            id = R.id.wizard_info_tv;
            IranSansRegularTextView wizardInfoTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_info_tv);
            if (wizardInfoTv != null) {
                return new WizardInfoBinding(relativeLayout, infoFi, relativeLayout, wizardInfoTv);
            }
        }
        Logger2.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

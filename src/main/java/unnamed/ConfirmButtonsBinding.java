/*
 * Binds the cancel and confirm buttons inside an existing LinearLayout; bind looks up both ids and
 * reports the resource name of the first one it does not find through ErrorHelper.fail.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;

public final class ConfirmButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialButtonRegular cancelBTN;

    public final MaterialButtonRegular confirmBTN;

    private ConfirmButtonsBinding(
            LinearLayout rootView,
            MaterialButtonRegular cancelBTN,
            MaterialButtonRegular confirmBTN,
            LinearLayout llRoot) {
        this.rootView = rootView;
        this.cancelBTN = cancelBTN;
        this.confirmBTN = confirmBTN;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Works on a view that is already inflated, unlike an inflate method, so the caller owns the
     * view's place in the hierarchy.
     */
    public static ConfirmButtonsBinding bind(View rootView) {
        int vid = R.id.cancelBTN;
        MaterialButtonRegular cancelBTN = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, R.id.cancelBTN);
        if (cancelBTN != null) {
            vid = R.id.confirmBTN;
            MaterialButtonRegular confirmBTN = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, R.id.confirmBTN);
            if (confirmBTN != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout layout = (LinearLayout) rootView;
                return new ConfirmButtonsBinding(layout, cancelBTN, confirmBTN, layout);
            }
        }
        ErrorHelper.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(vid)));
        return null;
    }
}

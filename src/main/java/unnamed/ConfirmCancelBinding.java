/*
 * A view binding for a ConstraintLayout root that holds a cancel button and a confirm button. bind
 * fetches cancelBtn first and then confirmBtn, and builds a binding only when both are non-null.
 * Otherwise it logs the resource name of the first id that was not found and returns null, so
 * callers must check the result before using it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;

public final class ConfirmCancelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButtonRegular cancelButton;
    public final MaterialButtonRegular confirmButton;

    private ConfirmCancelBinding(ConstraintLayout rootView, MaterialButtonRegular cancelButton, MaterialButtonRegular confirmButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public static ConfirmCancelBinding bind(View view) {
        int cancelBtnId = R.id.cancelBtn;
        MaterialButtonRegular cancelButton = (MaterialButtonRegular) ViewBindings.findChildViewById(view, R.id.cancelBtn);

        if (cancelButton != null) {
            int confirmBtnId = R.id.confirmBtn;
            MaterialButtonRegular confirmButton = (MaterialButtonRegular) ViewBindings.findChildViewById(view, R.id.confirmBtn);

            if (confirmButton != null) {
                // The root view is cast to ConstraintLayout, so a different root type throws
                // ClassCastException.
                return new ConfirmCancelBinding((ConstraintLayout) view, cancelButton, confirmButton);
            }

            // This branch runs only when cancelBtn was found and confirmBtn was not, so the log
            // names confirmBtn.
            int missingFieldId = confirmBtnId;
            String resourceName = view.getResources().getResourceName(missingFieldId);
            Logger2.error("Missing required view with ID: ".concat(resourceName));
            return null;
        } else {
            // cancelBtn is checked first, so when both ids are missing only cancelBtn is logged.
            int missingFieldId = cancelBtnId;
            String resourceName = view.getResources().getResourceName(missingFieldId);
            Logger2.error("Missing required view with ID: ".concat(resourceName));
            return null;
        }
    }

    /**
     * Returns the same view that was passed to bind.
     */
    public final View getRoot() {
        return this.rootView;
    }
}

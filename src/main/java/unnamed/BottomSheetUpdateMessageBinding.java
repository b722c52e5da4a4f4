/*
 * View binding for the update-message bottom sheet. inflate builds the layout without a parent and
 * looks up six child views by id. It returns them in one holder, or logs the first missing id and
 * returns null. The ivLogo view is checked for presence but is not kept as a field.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;

public final class BottomSheetUpdateMessageBinding implements ViewBinding {
    public final MaterialButtonMedium btnCancel;
    public final MaterialButtonMedium btnConfirm;
    public final ImageView ivHeader;
    public final ImageView ivShadow;
    public final ConstraintLayout rootView;
    public final RecyclerView rvUpdate;

    /**
     * ivLogo is accepted so the signature matches inflate's call, but it is not stored.
     */
    private BottomSheetUpdateMessageBinding(ConstraintLayout rootView, MaterialButtonMedium btnCancel, MaterialButtonMedium btnConfirm, ImageView ivHeader, ImageView ivLogo, ImageView ivShadow, RecyclerView rvUpdate) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivHeader = ivHeader;
        this.ivShadow = ivShadow;
        this.rvUpdate = rvUpdate;
    }

    public static BottomSheetUpdateMessageBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must add getRoot() to
        // a container, and no parent layout params are applied.
        View viewInflate = layoutInflater.inflate(R.layout.bottom_sheet_update_message, null, false);
        // i always holds the id currently being checked, so the error message names the first view
        // not found. For example, if btnConfirm is missing, the chain stops with i equal to
        // R.id.btnConfirm.
        int i = R.id.btnCancel;
        MaterialButtonMedium materialButtonMedium = (MaterialButtonMedium) ViewBindings.findChildViewById(viewInflate, R.id.btnCancel);
        if (materialButtonMedium != null) {
            i = R.id.btnConfirm;
            MaterialButtonMedium materialButtonMedium2 = (MaterialButtonMedium) ViewBindings.findChildViewById(viewInflate, R.id.btnConfirm);
            if (materialButtonMedium2 != null) {
                i = R.id.ivHeader;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivHeader);
                if (imageView != null) {
                    i = R.id.ivLogo;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivLogo);
                    if (imageView2 != null) {
                        i = R.id.ivShadow;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivShadow);
                        if (imageView3 != null) {
                            i = R.id.rvUpdate;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvUpdate);
                            if (recyclerView != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // top element must be one.
                                return new BottomSheetUpdateMessageBinding((ConstraintLayout) viewInflate, materialButtonMedium, materialButtonMedium2, imageView, imageView2, imageView3, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // No exception is thrown for a missing view; callers must handle the null return.
        Logger2.error("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Turns a bottom sheet's slide offset into a flip of the owner's arrow icon around its X axis.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetRotationCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ActionButtonsController sheetOwner;

    public SheetRotationCallback(ActionButtonsController sheetOwner) {
        this.sheetOwner = sheetOwner;
    }

    @Override
    public final void onSlide(View bottomSheet, float offset) {
        View arrowView = sheetOwner.binding.arrowIcon;
        // Offset 1 gives 0 degrees, 0 gives 180, and 0.5 gives 90.
        arrowView.setRotationX((float)180 * (1.0F - offset));
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
    }
}

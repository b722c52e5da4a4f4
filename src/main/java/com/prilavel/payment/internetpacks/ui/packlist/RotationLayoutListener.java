/*
 * Global layout listener that reads the current display rotation and sets the state and peek
 * height of a bottom sheet's BottomSheetBehavior. The target is stored as Object and cast only
 * when a layout happens, so pairing a kind with the wrong fragment type fails with
 * ClassCastException at that point, not at construction. Both branches apply the same rotation
 * rule and run on each layout pass while the listener stays registered.
 */
package com.prilavel.payment.internetpacks.ui.packlist;

import android.view.Surface;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.payment.internetpacks.ui.simtype.SimTypeFragment;

// Adjusts a bottom sheet to the display rotation; kind selects which sheet.
public final class RotationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Kind 0 handles the period sheet, any other value the SIM type sheet.
     */
    public final int kind;
    public final Object target;

    public RotationLayoutListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override  // android.view.ViewTreeObserver$OnGlobalLayoutListener
    public final void onGlobalLayout() {
        PackagePeriodListFragment periodListFragment;
        SimTypeFragment simTypeFragment;
        int rotation;
        switch(this.kind) {
            case 0: {
                periodListFragment = (PackagePeriodListFragment)this.target;
                // The string "window" is the value of Context.WINDOW_SERVICE; getRotation returns
                // one of the four Surface rotation constants.
                rotation = ((WindowManager)periodListFragment.mContext.getSystemService("window")).getDefaultDisplay().getRotation();
                // ROTATION_0 only collapses the sheet. Every other rotation ends half expanded
                // with a peek height of 0, ROTATION_180 included after its collapse.
                if(rotation != Surface.ROTATION_0) {
                    // ROTATION_90 and ROTATION_270 take different paths here but make the same two
                    // calls.
                    if(rotation != Surface.ROTATION_90) {
                        if(rotation == Surface.ROTATION_180) {
                            periodListFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                        periodListFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        periodListFragment.getBottomSheetBehavior().setPeekHeight(0);
                        return;
                    }
                    periodListFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                    periodListFragment.getBottomSheetBehavior().setPeekHeight(0);
                    return;
                }
                periodListFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            default: {
                simTypeFragment = (SimTypeFragment)this.target;
                rotation = ((WindowManager)simTypeFragment.mContext.getSystemService("window")).getDefaultDisplay().getRotation();
                // Mirrors the kind 0 branch exactly; only the cast target differs, so a change to
                // the rotation rule has to be made in both branches.
                if(rotation != Surface.ROTATION_0) {
                    if(rotation != Surface.ROTATION_90) {
                        if(rotation == Surface.ROTATION_180) {
                            // This collapse is followed at once by the half-expanded state set on
                            // the next line.
                            simTypeFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                        simTypeFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        simTypeFragment.getBottomSheetBehavior().setPeekHeight(0);
                        return;
                    }
                    simTypeFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                    simTypeFragment.getBottomSheetBehavior().setPeekHeight(0);
                    return;
                }
                simTypeFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
        }
    }
}

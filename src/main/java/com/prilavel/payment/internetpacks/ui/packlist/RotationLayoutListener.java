package com.prilavel.payment.internetpacks.ui.packlist;

import android.view.ViewTreeObserver;
import android.view.WindowManager;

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
        // Kinds 0 and 1 never remove themselves, so they apply the state again on every global
        // layout pass.
        switch(this.kind) {
            case 0: {
                periodListFragment = (PackagePeriodListFragment)this.target;
                // getRotation returns the Surface rotation constants: 0 is the natural
                // orientation, 1 a quarter turn, 2 a half turn and 3 three quarters. "window" is
                // the window service name.
                rotation = ((WindowManager)periodListFragment.mContext.getSystemService("window")).getDefaultDisplay().getRotation();
                // Rotation 0 only sets state 4. Every other rotation ends with state 6 and a peek
                // height of 0, rotation 2 included after its state 4 call.
                if(rotation != 0) {
                    if(rotation != 1) {
                        if(rotation == 2) {
                            periodListFragment.getBottomSheetBehavior().setState(4);
                        }
                        periodListFragment.getBottomSheetBehavior().setState(6);
                        periodListFragment.getBottomSheetBehavior().setPeekHeight(0);
                        return;
                    }
                    periodListFragment.getBottomSheetBehavior().setState(6);
                    periodListFragment.getBottomSheetBehavior().setPeekHeight(0);
                    return;
                }
                periodListFragment.getBottomSheetBehavior().setState(4);
                return;
            }
            default: {
                simTypeFragment = (SimTypeFragment)this.target;
                // Same rotation rules as kind 0, applied to the SIM type sheet.
                rotation = ((WindowManager)simTypeFragment.mContext.getSystemService("window")).getDefaultDisplay().getRotation();
                if(rotation != 0) {
                    if(rotation != 1) {
                        if(rotation == 2) {
                            simTypeFragment.getBottomSheetBehavior().setState(4);
                        }
                        simTypeFragment.getBottomSheetBehavior().setState(6);
                        simTypeFragment.getBottomSheetBehavior().setPeekHeight(0);
                        return;
                    }
                    simTypeFragment.getBottomSheetBehavior().setState(6);
                    simTypeFragment.getBottomSheetBehavior().setPeekHeight(0);
                    return;
                }
                simTypeFragment.getBottomSheetBehavior().setState(4);
                return;
            }
        }
    }
}

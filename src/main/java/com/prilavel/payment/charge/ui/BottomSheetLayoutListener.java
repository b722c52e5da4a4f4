/*
 * Sets the contact-history bottom sheet's state from the display rotation whenever the fragment's
 * view lays out. ContactHistoryListFragment registers it on its view's tree observer in
 * onViewCreated. Each callback reads the rotation afresh and sets the sheet state, so a rotation
 * after the sheet has opened is also applied.
 */
package com.prilavel.payment.charge.ui;

import android.content.Context;
import android.view.Surface;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ContactHistoryListFragment fragment;

    public BottomSheetLayoutListener(ContactHistoryListFragment contactHistoryListFragment) {
        this.fragment = contactHistoryListFragment;
    }

    /**
     * ROTATION_0 collapses the sheet; ROTATION_90 and ROTATION_270 half-expand it with peek height
     * 0. Needs mContext, so it must run only while the fragment is attached.
     */
    @Override
    public final void onGlobalLayout() {
        // Reads the rotation from the window manager through the fragment's mContext on every
        // layout pass.
        int rotation = ((WindowManager) this.fragment.mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        ContactHistoryListFragment contactHistoryListFragment = this.fragment;
        if (rotation != Surface.ROTATION_0) {
            if (rotation != Surface.ROTATION_90) {
                // ROTATION_180 is portrait upside down and stays collapsed, like ROTATION_0.
                if (rotation == Surface.ROTATION_180) {
                    contactHistoryListFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                }
                // Only ROTATION_270 gets here, as getRotation returns one of the four Surface
                // constants.
                contactHistoryListFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                // With peek height 0, a later collapse leaves none of the sheet visible.
                contactHistoryListFragment.getBottomSheetBehavior().setPeekHeight(0);
                return;
            }
            // ROTATION_90 takes the same landscape handling as ROTATION_270 above.
            contactHistoryListFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            contactHistoryListFragment.getBottomSheetBehavior().setPeekHeight(0);
            return;
        }
        contactHistoryListFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}

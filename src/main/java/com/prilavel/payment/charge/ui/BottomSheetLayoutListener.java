package com.prilavel.payment.charge.ui;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ContactHistoryListFragment fragment;

    public BottomSheetLayoutListener(ContactHistoryListFragment contactHistoryListFragment) {
        this.fragment = contactHistoryListFragment;
    }

    /**
     * Display rotation is 0 to 3. 0 sets state 4. 1 and 3 set state 6 with peek height 0. Needs
     * mContext, so it must run only while the fragment is attached.
     */
    @Override
    public final void onGlobalLayout() {
        int rotation = ((WindowManager) this.fragment.mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        ContactHistoryListFragment contactHistoryListFragment = this.fragment;
        if (rotation != 0) {
            if (rotation != 1) {
                // Rotation 2 is portrait upside down and keeps state 4, like rotation 0.
                if (rotation == 2) {
                    contactHistoryListFragment.getBottomSheetBehavior().setState(4);
                    return;
                }
                contactHistoryListFragment.getBottomSheetBehavior().setState(6);
                contactHistoryListFragment.getBottomSheetBehavior().setPeekHeight(0);
                return;
            }
            contactHistoryListFragment.getBottomSheetBehavior().setState(6);
            contactHistoryListFragment.getBottomSheetBehavior().setPeekHeight(0);
            return;
        }
        contactHistoryListFragment.getBottomSheetBehavior().setState(4);
    }
}

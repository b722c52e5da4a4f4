/*
 * Injects an activity's dependencies when its context becomes available, choosing which Hilt base
 * class's inject() to call from the mode given at construction.
 */
package com.prilavel.news.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.ui.structure.BaseActivity;

public final class HiltInjectListener implements OnContextAvailableListener {

    public final int mode;
    /**
     * Must be an instance of the class its mode selects, or the cast in onContextAvailable throws
     * ClassCastException.
     */
    public final BaseActivity activity;

    public HiltInjectListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Mode 0 injects a ChartActivity, any other mode a GroupSettingActivity.
        switch (mode) {
            case 0:
                ((Hilt_ChartActivity) activity).inject();
                break;
            default:
                ((Hilt_GroupSettingActivity) activity).inject();
                break;
        }
    }
}

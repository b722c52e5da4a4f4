/*
 * Runs injection on an activity once its context becomes available, with an integer kind choosing
 * which activity type to cast it to.
 */
package com.prilavel.shifts.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.ui.structure.BaseActivity;

public final class ShiftInjectListener implements OnContextAvailableListener {
    public final int kind;

    public final BaseActivity activity;

    public ShiftInjectListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Kind 0 casts to Hilt_DefinitionShiftActivity and every other value to
        // Hilt_ShiftActivity, so an activity of the other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Hilt_DefinitionShiftActivity) this.activity).inject();
                return;
            default:
                ((Hilt_ShiftActivity) this.activity).inject();
                return;
        }
    }
}

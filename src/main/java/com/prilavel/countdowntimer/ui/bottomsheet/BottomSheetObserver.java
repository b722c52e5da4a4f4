/*
 * Routes LiveData emissions to CountDownTimerConfigBottomSheet, with one observer instance per
 * stream picked by the kind number given at construction: 0 for time left, 1 for the due-time
 * flag, 2 for the counter model, and 3 or any other value for the editable flag.
 */
package com.prilavel.countdowntimer.ui.bottomsheet;

import androidx.lifecycle.Observer;

import app.countdown.CountDownTimerModel;
import app.countdown.TimeLeft;

public final class BottomSheetObserver implements Observer {
    public final int kind;
    public final CountDownTimerConfigBottomSheet sheet;

    public BottomSheetObserver(CountDownTimerConfigBottomSheet sheet, int index) {
        this.kind = index;
        this.sheet = sheet;
    }

    @Override
    public final void onChanged(Object object) {
        // Each case casts the emitted Object to its stream's type, so pairing a kind with the
        // wrong LiveData fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                CountDownTimerConfigBottomSheet.dispatchTime(this.sheet, (TimeLeft) object);
                return;
            case 1:
                CountDownTimerConfigBottomSheet.dispatchCounterReachedToDueTime(this.sheet, (Boolean) object);
                return;
            case 2:
                CountDownTimerConfigBottomSheet.dispatchCounterInfo(this.sheet, (CountDownTimerModel) object);
                return;
            default:
                CountDownTimerConfigBottomSheet.dispatchEditableCounter(this.sheet, (Boolean) object);
                return;
        }
    }
}

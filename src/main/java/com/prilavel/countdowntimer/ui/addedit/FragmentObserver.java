/*
 * One LiveData observer class serves six streams of the add/edit fragment. The which index set in
 * setUpObservers picks the fragment forwarder that receives each value, after the value is cast to
 * String or Boolean.
 */
package com.prilavel.countdowntimer.ui.addedit;

import androidx.lifecycle.Observer;

public final class FragmentObserver implements Observer {
    public final int which;
    public final AddEditCountDownTimerFragment fragment;

    public FragmentObserver(AddEditCountDownTimerFragment addEditCountDownTimerFragment, int which) {
        this.which = which;
        this.fragment = addEditCountDownTimerFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Index 0 is the date text, 1 finish, 2 toast message, 3 title and 4 widget switch; any
        // other value, 5 included, goes to the notification switch. A value of the wrong type for
        // its index throws ClassCastException at the cast.
        switch (this.which) {
            case 0:
                AddEditCountDownTimerFragment.forwardDateText(this.fragment, (String) value);
                return;
            case 1:
                AddEditCountDownTimerFragment.forwardFinish(this.fragment, (Boolean) value);
                return;
            case 2:
                AddEditCountDownTimerFragment.forwardMessage(this.fragment, (String) value);
                return;
            case 3:
                AddEditCountDownTimerFragment.forwardTitle(this.fragment, (String) value);
                return;
            case 4:
                AddEditCountDownTimerFragment.applyWidgetSwitch(this.fragment, (Boolean) value);
                return;
            default:
                AddEditCountDownTimerFragment.applyNotificationBarSwitch(this.fragment, (Boolean) value);
                return;
        }
    }
}

/*
 * Routes checked-state changes of the fragment's two switches. which 0 is the widget switch, and
 * any other value, such as the 1 used in setUpSwitches, is the notification-bar switch. Both paths
 * pass the button and its new state on unchanged.
 */
package com.prilavel.countdowntimer.ui.addedit;

import android.widget.CompoundButton;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int which;
    public final AddEditCountDownTimerFragment fragment;

    public SwitchListener(AddEditCountDownTimerFragment addEditCountDownTimerFragment, int which) {
        this.which = which;
        this.fragment = addEditCountDownTimerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.which) {
            case 0:
                AddEditCountDownTimerFragment.handleWidgetSwitch(this.fragment, compoundButton, isChecked);
                return;
            default:
                AddEditCountDownTimerFragment.forwardShowInNotification(this.fragment, compoundButton, isChecked);
                return;
        }
    }
}

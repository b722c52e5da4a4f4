/*
 * Routes LiveData emissions from the charity view model to the matching static handler on
 * CharityPaymentFragment, using one observer instance per stream chosen by key. The fragment and
 * key are fixed at construction.
 */
package com.prilavel.payment.charity.ui.pay;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.task.TaskData;
import payment.model.IpgPaymentRequest;

public final class CharityFragmentObserver implements Observer {
    /**
     * Values 0 to 7 pick a fixed handler; any other value falls to the toast handler.
     */
    public final int key;
    public final CharityPaymentFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Each case casts the emitted value to its handler's parameter type, so an observer must
        // only be attached to LiveData of that type, or onChanged throws ClassCastException.
        switch (this.key) {
            case 0:
                CharityPaymentFragment.forwardUnAuthorized(this.fragment, (Boolean) obj);
                return;
            case 1:
                CharityPaymentFragment.forwardPaymentNavigator(this.fragment, (IpgPaymentRequest) obj);
                return;
            case 2:
                CharityPaymentFragment.forwardPageNavigator(this.fragment, (Fragment) obj);
                return;
            case 3:
                CharityPaymentFragment.forwardDismissPage(this.fragment, (Boolean) obj);
                return;
            case 4:
                CharityPaymentFragment.forwardShowLoading(this.fragment, (Boolean) obj);
                return;
            case 5:
                CharityPaymentFragment.forwardShowLoginDialog(this.fragment, (Boolean) obj);
                return;
            case 6:
                CharityPaymentFragment.forwardShowPaymentDialog(this.fragment, (TaskData) obj);
                return;
            case 7:
                CharityPaymentFragment.forwardShowDialog(this.fragment, (TaskData) obj);
                return;
            default:
                CharityPaymentFragment.forwardShowToast(this.fragment, (String) obj);
                return;
        }
    }

    public CharityFragmentObserver(CharityPaymentFragment fragment, int key) {
        this.key = key;
        this.fragment = fragment;
    }
}

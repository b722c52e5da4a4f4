/*
 * One Observer class serves many LiveData streams: the selector fixed at construction picks which
 * of eleven static CharityDetailFragment forward methods receives each emitted value, cast to the
 * type that method takes. Example: an observer built with selector 3 hands every CharityModel it
 * sees to forwardSetCharityData.
 */
package com.prilavel.payment.charity.ui.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ui.error.ErrorState;
import payment.model.IpgPaymentRequest;
import app.task.TaskData;

import com.prilavel.payment.charity.data.model.CharityModel;

public final class CharityDetailObserver implements Observer
{
    public final int selector;
    public final CharityDetailFragment fragment;

    public CharityDetailObserver(CharityDetailFragment fragment, int selector)
    {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object changed)
    {
        // The casts are unchecked, so pairing a selector with LiveData of another type throws
        // ClassCastException on the first emission.
        switch (selector)
        {
            case 0:
                CharityDetailFragment.forwardPageNavigator(fragment, (Fragment) changed);
                return;
            case 1:
                CharityDetailFragment.forwardShowLoginDialog(fragment, (Boolean) changed);
                return;
            case 2:
                CharityDetailFragment.forwardManageNoInternet(fragment, (ErrorState) changed);
                return;
            case 3:
                CharityDetailFragment.forwardSetCharityData(fragment, (CharityModel) changed);
                return;
            case 4:
                // Selectors 4, 8 and 9 all take TaskData but reach different fragment methods, so
                // swapping them still compiles yet routes the dialog wrongly.
                CharityDetailFragment.forwardShowErrorPaymentDialog(fragment, (TaskData) changed);
                return;
            case 5:
                CharityDetailFragment.forwardShowToast(fragment, (String) changed);
                return;
            case 6:
                CharityDetailFragment.forwardPaymentNavigator(fragment, (IpgPaymentRequest) changed);
                return;
            case 7:
                CharityDetailFragment.forwardShowLoading(fragment, (Boolean) changed);
                return;
            case 8:
                CharityDetailFragment.forwardShowPaymentDialog(fragment, (TaskData) changed);
                return;
            case 9:
                CharityDetailFragment.forwardShowDialog(fragment, (TaskData) changed);
                return;
            // Every selector outside 0 to 9 lands here, so such an observer must watch Boolean
            // values.
            default:
                CharityDetailFragment.forwardDisablePaymentButton(fragment, (Boolean) changed);
        }
    }
}

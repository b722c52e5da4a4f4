/*
 * Bridges a dialog's back and positive buttons to static forwarders on CharityPaymentFragment,
 * handing each the same fragment and flag given at construction, so one instance can serve both
 * buttons.
 */
package com.prilavel.payment.charity.ui.pay;

import dialoglisteners.DialogBackListener;
import dialoglisteners.DialogPositiveListener;

public final class CharityFragmentCallbacks implements DialogBackListener, DialogPositiveListener {

    public final CharityPaymentFragment fragment;
    /**
     * Passed through as is to both forwarders; this class never reads or branches on it.
     */
    public final boolean flag;

    public CharityFragmentCallbacks(CharityPaymentFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final void onBackClick() {
        CharityPaymentFragment.forwardPaymentMessageBack(this.fragment, this.flag);
    }

    @Override
    public final void onPositiveClick() {
        CharityPaymentFragment.forwardPaymentLogClick(this.fragment, this.flag);
    }
}

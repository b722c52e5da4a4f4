/*
 * Adapts a PermissionDenyListener cancel callback into one of two static CharityDetailFragment
 * calls, chosen by the selector fixed at construction.
 */
package com.prilavel.payment.charity.ui.detail;

import dialog.PermissionDenyListener;

public final class CharityDetailAction implements PermissionDenyListener
{
    public final int selector;
    public final CharityDetailFragment fragment;

    public CharityDetailAction(CharityDetailFragment fragment, int selector)
    {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel()
    {
        // Selector 0 routes to the payment-log handler; every other value falls to the
        // error-payment handler.
        switch (selector)
        {
            case 0:
                CharityDetailFragment.forwardPaymentLogClick(fragment);
                return;
            default:
                CharityDetailFragment.forwardErrorPaymentLogClick(fragment);
        }
    }
}

/*
 * Turns a PermissionResultListener confirm callback into one of three static CharityDetailFragment
 * calls, passing along the boolean captured at construction.
 */
package com.prilavel.payment.charity.ui.detail;

import dialog.PermissionResultListener;

public final class DetailActionHandler implements PermissionResultListener
{
    public final int selector;
    public final CharityDetailFragment fragment;
    public final boolean enabled;

    public DetailActionHandler(CharityDetailFragment fragment, boolean enabled, int selector)
    {
        this.selector = selector;
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void onConfirm()
    {
        // Selectors 0 and 1 pick the dialog and payment-message handlers; any other value goes to
        // the error-payment handler.
        switch (selector)
        {
            case 0:
                CharityDetailFragment.forwardShowDialogResult(fragment, enabled);
                return;
            case 1:
                CharityDetailFragment.forwardPaymentMessageResult(fragment, enabled);
                return;
            default:
                CharityDetailFragment.forwardErrorPaymentMessageResult(fragment, enabled);
        }
    }
}

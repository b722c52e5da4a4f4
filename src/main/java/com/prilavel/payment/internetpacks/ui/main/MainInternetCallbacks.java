/*
 * Forwards two callbacks to MainInternetFragment: accept hands over a login status as a
 * TaggedValue, and onCancel requests the payment log.
 */
package com.prilavel.payment.internetpacks.ui.main;

import dialog.PermissionDenyListener;
import app.data.TaggedValue;

public final class MainInternetCallbacks implements PermissionDenyListener, rx.b_2 {
    public final MainInternetFragment fragment;

    public MainInternetCallbacks(MainInternetFragment mainInternetFragment) {
        this.fragment = mainInternetFragment;
    }

    @Override
    public void accept(Object obj) {
        // A value that is not a TaggedValue fails here with ClassCastException.
        MainInternetFragment.onLoginStatusReceived(this.fragment, (TaggedValue) obj);
    }

    @Override
    public void onCancel() {
        MainInternetFragment.onPaymentLogRequested(this.fragment);
    }
}

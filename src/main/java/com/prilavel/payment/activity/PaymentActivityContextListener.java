/*
 * Turns the context-available event into a call to inject on the activity it was built for, which
 * it keeps a reference to.
 */
package com.prilavel.payment.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaymentActivityContextListener implements OnContextAvailableListener {
    public final Hilt_PaymentServiceActivity activity;

    public PaymentActivityContextListener(Hilt_PaymentServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}

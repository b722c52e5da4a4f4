/*
 * Handles the cancel button of the initiator's progress dialog. It cancels all pending token
 * requests and finishes the initiator with result code 3, errorType 201, state 2 and the static
 * order id.
 */
package com.telnono.lib.mpl.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import unnamed.TokenRequestSender;

public final class CancelClickListener implements DialogInterface.OnClickListener, CharSequence {
    public final CardToCardInitiator initiator;

    public CancelClickListener(CardToCardInitiator initiator) {
        this.initiator = initiator;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The sender is fetched with the static activity, which onCreate set to the initiator in
        // use.
        TokenRequestSender sender = TokenRequestSender.getInstance(CardToCardInitiator.activity);
        sender.cancelRequests();
        Intent intent = new Intent();
        intent.putExtra("errorType", 201);
        intent.putExtra("OrderID", CardToCardInitiator.orderId);
        intent.putExtra("state", 2);
        Activity activity = this.initiator;
        activity.setResult(3, intent);
        intent.putExtra("uniqueId", this);
        activity.finish();
    }

    @Override
    public final char charAt(int index) {
        return '\0';
    }

    @Override
    public final int length() {
        return 0;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return null;
    }
}

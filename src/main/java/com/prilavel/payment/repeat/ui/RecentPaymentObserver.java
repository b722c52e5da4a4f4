/*
 * Single LiveData observer class that turns each view-model event into a call on the fragment. The
 * selector, fixed at construction, picks one static forwarding method and the type the incoming
 * value is cast to. A mismatch between selector and value type throws ClassCastException.
 */
package com.prilavel.payment.repeat.ui;

import androidx.lifecycle.Observer;

import app.task.TaskData;
import ui.error.ErrorState;

import com.prilavel.payment.paymentlog.model.PaymentsResponse;

import java.util.List;

public final class RecentPaymentObserver implements Observer {

    /**
     * Chooses the branch in onChanged; values 0 to 8 each map to a fixed forwarding method.
     */
    public final int selector;
    public final RecentPaymentFragment fragment;

    public RecentPaymentObserver(RecentPaymentFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.selector) {
            case 8:
                RecentPaymentFragment.forwardManageNotValidItem(fragment, (PaymentsResponse) value);
                return;
            case 7:
                RecentPaymentFragment.forwardShowLoginDialog(fragment, (Boolean) value);
                return;
            case 6:
                RecentPaymentFragment.forwardRepeatTransactionPage(fragment, (PaymentsResponse) value);
                return;
            case 5:
                RecentPaymentFragment.forwardUnAuthorized(fragment, (Boolean) value);
                return;
            case 4:
                RecentPaymentFragment.forwardShowEmptyView(fragment, (Boolean) value);
                return;
            case 3:
                RecentPaymentFragment.callShowLoading(fragment, (Boolean) value);
                return;
            case 2:
                RecentPaymentFragment.forwardShowMessage(fragment, (TaskData) value);
                return;
            case 1:
                RecentPaymentFragment.forwardRecentList(fragment, (List) value);
                return;
            case 0:
                RecentPaymentFragment.forwardClearList(fragment, (Boolean) value);
                return;
            default:
                // Every selector outside 0 to 8, negatives included, lands here and is treated as
                // an ErrorState.
                RecentPaymentFragment.forwardInternetError(fragment, (ErrorState) value);
                return;
        }
    }
}

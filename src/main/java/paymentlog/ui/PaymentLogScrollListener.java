/*
 * Pagination hook for the payment log list that reads paging state from the fragment and asks it
 * for the next page.
 */
package paymentlog.ui;

import com.prilavel.base.ui.customwidget.PaginationScrollListener;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;

public final class PaymentLogScrollListener extends PaginationScrollListener {

    public final PaymentLogFragment fragment;

    public PaymentLogScrollListener(PaymentLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        return fragment.isLastPage;
    }

    @Override
    public boolean isLoading() {
        return fragment.isLoading;
    }

    @Override
    public void loadMoreItems() {
        // When offline nothing happens. Otherwise isLoading is set before the request, and this
        // listener never clears it. The page then advances, for example from 1 to 2 before
        // callPaymentLog(2).
        if (fragment.isOnline) {
            fragment.isLoading = true;
            fragment.currentPage = fragment.currentPage + 1;
            fragment.callPaymentLog(fragment.currentPage);
        }
    }
}

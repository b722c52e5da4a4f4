/*
 * Callback that receives the payments response of a clicked payment log item.
 */
package app.paymentlog;

import com.prilavel.payment.paymentlog.model.PaymentsResponse;

public interface PaymentItemClickListener {
    void onItemClick(PaymentsResponse paymentsResponse);
}

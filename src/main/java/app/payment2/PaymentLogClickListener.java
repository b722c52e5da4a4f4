/*
 * Receives the PaymentsResponse of a payment entry for its repeat and share actions.
 */
package app.payment2;

import com.prilavel.payment.paymentlog.model.PaymentsResponse;

public interface PaymentLogClickListener {

    void onRepeatPaymentClick(PaymentsResponse payment);

    void onItemClickShare(PaymentsResponse payment);
}

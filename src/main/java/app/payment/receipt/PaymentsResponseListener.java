/*
 * Callback interface through which a loaded PaymentsResponse is handed to one listener method.
 */
package app.payment.receipt;

import com.prilavel.payment.paymentlog.model.PaymentsResponse;

public interface PaymentsResponseListener {
    void onPaymentsLoaded(PaymentsResponse response);
}

/*
 * Callback contract for receiving a loaded payment; PaymentReceiptView implements it to build and
 * share a receipt.
 */
package app.payment.receipt

import com.prilavel.payment.paymentlog.model.PaymentsResponse

interface PaymentsResponseListener {
    fun onPaymentsLoaded(paymentsResponse: PaymentsResponse)
}

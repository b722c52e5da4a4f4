/*
 * Callback receiving the position of a tapped payment-service row.
 */
package com.prilavel.payment.paymentservice.adapter;

public interface PaymentServiceClickListener {
    void onClicked(int position);
}

/*
 * Callback that receives the chosen filter value and its title.
 */
package com.prilavel.payment.util;

public interface PaymentFilterListener {
    void onPaymentFilterSelected(int selectedFilter, String title);
}

/*
 * Empty marker type; the payment activity casts its generated component to it.
 */
package com.prilavel.payment.activity;

public interface PaymentServiceComponent {
}

/*
 * Empty type that the bottom sheet casts its generated component to during injection.
 */
package com.prilavel.payment.charity.ui.pay;

public interface CharityPaymentComponent {
}

/*
 * Empty type that the fragment's generated component is cast to during injection.
 */
package com.prilavel.payment.repeat.ui;

public interface RecentPaymentFragmentComponent {}

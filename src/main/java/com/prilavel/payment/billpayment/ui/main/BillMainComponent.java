/*
 * Member-less type that BillMainFragmentBase.inject casts the generated component to.
 */
package com.prilavel.payment.billpayment.ui.main;

public interface BillMainComponent {
}

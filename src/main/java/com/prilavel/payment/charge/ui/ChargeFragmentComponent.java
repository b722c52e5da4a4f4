/*
 * Empty component type that ChargeBaseFragment.inject casts its generated component to.
 */
package com.prilavel.payment.charge.ui;

public interface ChargeFragmentComponent {
}

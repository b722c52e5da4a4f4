/*
 * Empty type that CharityTagBaseFragment casts its generated component to during injection.
 */
package com.prilavel.payment.charity.ui.tag;

public interface CharityTagFragmentComponent {
}

/*
 * Declares an empty interface with no members in this package.
 */
package com.prilavel.payment.charity.ui.purposes;

public interface FragmentComponent {
}

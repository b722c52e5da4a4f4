/*
 * Type that the generated component is cast to during injection; it declares no members.
 */
package com.prilavel.payment.billpayment.ui.favorite;

public interface FavoriteListComponent {
}

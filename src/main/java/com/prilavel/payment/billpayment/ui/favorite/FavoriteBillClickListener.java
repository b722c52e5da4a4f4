/*
 * Callbacks for a row's edit and delete buttons, given the row position.
 */
package com.prilavel.payment.billpayment.ui.favorite;

public interface FavoriteBillClickListener {

    void onEditBillClicked(int position);

    void onDeleteBillClicked(int position);
}

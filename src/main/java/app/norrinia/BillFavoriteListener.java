/*
 * Callbacks fired by NorriNiaDialog: add in mode 2, edit in mode 1, and cancel, with true from a
 * back press and false from the cancel button.
 */
package app.norrinia;

import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;

public interface BillFavoriteListener {
    void onAddBillDialogPressed(NorriNiaModel norriNiaModel);

    void onCancelPressed(boolean z);

    void onEditBillDialogPressed(NorriNiaModel norriNiaModel);
}

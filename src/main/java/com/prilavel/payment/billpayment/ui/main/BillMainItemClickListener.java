/*
 * Handles a tap on an auto-complete suggestion, either by forwarding it to the main fragment or by
 * copying the chosen bill id into a payment dialog's input.
 */
package com.prilavel.payment.billpayment.ui.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;

import billpayment.BillPaymentDialog;

import java.util.Objects;

public final class BillMainItemClickListener implements AdapterView.OnItemClickListener {

    // 0: the listener is a BillMainFragment, otherwise a BillPaymentDialog.
    public final int type;

    public final View.OnClickListener listener;

    public BillMainItemClickListener(int type, View.OnClickListener onClickListener) {
        this.type = type;
        this.listener = onClickListener;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0:
                // The listener must actually be a BillMainFragment here, or the cast throws
                // ClassCastException.
                BillMainFragment.onAutoCompleteItemClick((BillMainFragment) this.listener, adapterView, view, position, id);
                return;
            default:
                // For every non-zero type the listener must be a BillPaymentDialog, whose
                // billIdAdapter holds the suggestions.
                BillPaymentDialog billPaymentDialog = (BillPaymentDialog) this.listener;
                // A missing item, or one without a bill id, is ignored and the input is left
                // untouched.
                if (!(billPaymentDialog.billIdAdapter.getItem(position) == null || billPaymentDialog.billIdAdapter.getItem(position).getBillId() == null)) {
                    NorriNiaModel item = billPaymentDialog.billIdAdapter.getItem(position);
                    Objects.requireNonNull(item);
                    String billId = item.getBillId();
                    billPaymentDialog.billIdInput.setText(billId);
                    EditText editText = billPaymentDialog.billIdInput;
                    // Moves the cursor to the end of the inserted id, so further typing appends to
                    // it.
                    editText.setSelection(editText.getText().length());
                    return;
                }
                return;
        }
    }
}

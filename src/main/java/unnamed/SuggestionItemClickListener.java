/*
 * Handles picks from a suggestion list of bill items, with mode choosing the target screen. In
 * mode 0 the chosen title is copied into the bill ID field of a BillPaymentFragment. In any other
 * mode it is handed to a HostFragment and its view model, which loads the bill type.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.Objects;

public final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final View.OnClickListener clickListener;

    /**
     * The listener must be a BillPaymentFragment when i is 0 and a HostFragment otherwise.
     * onItemClick casts it by mode, and a mismatch throws ClassCastException.
     */
    public SuggestionItemClickListener(View.OnClickListener clickListener, int i) {
        this.mode = i;
        this.clickListener = clickListener;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i3 = this.mode;
        View.OnClickListener onClickListener = this.clickListener;
        switch(i3) {
            case 0:
                BillPaymentFragment billPaymentFragment = (BillPaymentFragment)onClickListener;
                // Both the item and its title are checked, so a missing entry at position i makes
                // the click do nothing.
                if(billPaymentFragment.billIdAdapter.getItem(i) != null && billPaymentFragment.billIdAdapter.getItem(i).getTitle() != null) {
                    BillItem billItem = billPaymentFragment.billIdAdapter.getItem(i);
                    Objects.requireNonNull(billItem);
                    String billIdSuggestion = billItem.getTitle();
                    billPaymentFragment.billIdInput.setText(billIdSuggestion);
                    EditText editText = billPaymentFragment.billIdInput;
                    // Moves the cursor to the end of the inserted text. For a 13-digit ID, for
                    // example, the selection lands at index 13.
                    editText.setSelection(editText.getText().length());
                }
                return;
            default:
                HostFragment hostFragment = (HostFragment)onClickListener;
                if(hostFragment.adapter.getItem(i).getTitle() != null) {
                    BillItem billItem1 = hostFragment.adapter.getItem(i);
                    Objects.requireNonNull(billItem1);
                    String selectedHostId = billItem1.getTitle();
                    hostFragment.billId = selectedHostId;
                    ConverterViewModel converterViewModel = hostFragment.viewModel;
                    // The selected ID is stored on the fragment and on the view model before
                    // loadBillType runs with true as its second argument.
                    converterViewModel.unusedFlag.setValue(selectedHostId);
                    converterViewModel.loadBillType(selectedHostId, true);
                }
        }
    }
}

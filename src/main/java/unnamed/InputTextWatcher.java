/*
 * After each edit, copies the typed text into the bill payment view model as the bill id and turns
 * the button and the action on or off. Numeric input is checked as a bill code and its bill type
 * is loaded.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class InputTextWatcher implements TextWatcher {

    public final BillPaymentFragment fragment;

    public InputTextWatcher(BillPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        BillPaymentViewModel vm = fragment.viewModel;

        // Empty input clears the error detail, then stores the empty id and stops at the parse
        // below, because parseDouble throws on an empty string.
        if (editable.toString().equalsIgnoreCase(""))
            vm.errorDetail.i("");

        vm.billId = editable.toString();

        // Text that parseDouble rejects is still stored as billId, but the button states are left
        // unchanged.
        try {
            Double.parseDouble(vm.billId);
        } catch (NumberFormatException ignored) {
            return;
        }

        int inputLength = BillCodeValidator.validateBillCode(vm.billId);
        // A validator result of 100 is the only value treated as a valid bill code, both here and
        // in the billSource check below.
        vm.loadBillType(vm.billId, inputLength == 100);

        // A bill already known to the view model enables the button but disables the action.
        if (vm.containsBill(vm.billId)) {
            vm.setButtonEnabled(true);
            vm.setActionEnabled(false);
            return;
        }

        boolean inputValid = vm.isBillInputValid(vm.billId, vm.paymentId) ||
                (vm.billSource == 0 && BillCodeValidator.validateBillCode(vm.billId) == 100);

        vm.setButtonEnabled(inputValid);
        vm.setActionEnabled(inputValid);
    }
}

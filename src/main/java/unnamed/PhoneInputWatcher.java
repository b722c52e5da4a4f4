/*
 * Checks the phone number on the charge-purchase form after every edit and keeps the fragment's
 * view model in step with it. An empty field clears the stored cellphone, resets the form and
 * hides the error. A non-empty field is validated, stored in viewModel, and parsed with
 * PhoneParser to select an operator, together with the checkbox state. The latest text is always
 * recorded in enteredPhone.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class PhoneInputWatcher implements TextWatcher {
    public final BuyChargeFragment fragment;

    public PhoneInputWatcher(BuyChargeFragment fragment) {
        this.fragment = fragment;
    }
    // android.text.TextWatcher
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    // android.text.TextWatcher
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    // android.text.TextWatcher
    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.fragment.phoneReady) {
            this.fragment.viewModel.charityId = "";
            this.fragment.phoneReady = false;
        }
        if (!this.fragment.getPhoneText().isEmpty()) {
            String phone = this.fragment.getPhoneText();
            // A single character is never flagged. For example, "0" and "091" pass, while "08"
            // shows the error and resets the form.
            if (phone.length() >= 2 && !phone.startsWith("09")) {
                this.fragment.binding.phoneLayout.errorView.setVisibility(View.VISIBLE);
                this.fragment.resetForm();
            } else {
                // 4 is View.INVISIBLE, which hides the error but keeps its layout space, unlike
                // GONE.
                this.fragment.binding.phoneLayout.errorView.setVisibility(4);
                this.fragment.updateSubmitState();
            }
            BuyChargeViewModel viewModel = this.fragment.viewModel;
            String cellphone = this.fragment.getPhoneText();
            boolean checked = this.fragment.binding.optionsLayout.checkBox.isChecked();
            viewModel.cellphone = cellphone;
            App.Companion companion = App.Companion;
            Context context = companion.getAppContext();
            new PhoneParser(context);
            viewModel.selectOperator(PhoneParser.parse(cellphone), checked);
        } else {
            this.fragment.viewModel.cellphone = this.fragment.getPhoneText();
            this.fragment.resetForm();
            this.fragment.binding.phoneLayout.errorView.setVisibility(4);
        }
        this.fragment.enteredPhone = this.fragment.getPhoneText();
    }
}

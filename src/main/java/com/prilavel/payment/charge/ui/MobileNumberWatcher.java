/*
 * Reacts to each edit of the charge screen's phone field. It first validates the contact. A
 * non-empty field then has its format checked and is sent to the view model with the charity
 * switch state, while an empty field resets the page and hides the format error. The current text
 * is stored in mobileNum last.
 */
package com.prilavel.payment.charge.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class MobileNumberWatcher implements TextWatcher {
    public final ChargeFragment fragment;

    public MobileNumberWatcher(ChargeFragment payManagerFragment) {
        this.fragment = payManagerFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.fragment.validateContact();

        if (!this.fragment.getEditablePhone().isEmpty()) {
            this.fragment.checkMobileFormat(this.fragment.getEditablePhone());
            this.fragment.viewModel.onMobileNumberTextChange(this.fragment.getEditablePhone(), this.fragment.mBinding.charityInclude.charitySwitch.isChecked());
        } else {
            // The empty case uses the one-argument overload, with no charity flag.
            this.fragment.viewModel.onMobileNumberTextChange(this.fragment.getEditablePhone());
            this.fragment.showEmptyChargePageWhenUserIsNotLogin();
            // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
            // shift.
            this.fragment.mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.INVISIBLE);
        }

        // Set after both branches, so any code above that reads mobileNum still sees the previous
        // number.
        this.fragment.mobileNum = this.fragment.getEditablePhone();
    }
}

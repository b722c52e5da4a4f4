/*
 * Validates a text field after each edit by passing the new text and its TextInputLayout to the
 * fragment's static validation hook. For the mode-0 field it then also passes the text to the
 * fragment's primary-input handler. Only afterTextChanged does work, so each edit is handled once,
 * on the finished Editable.
 */
package com.prilavel.lorsano.ui.addedit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class FieldTextWatcher implements TextWatcher {

    public final TextInputLayout layout;
    public final AddEditLorsaNoFragment fragment;
    // 0 marks the field whose changes also trigger the extra fragment update
    public final int mode;

    public FieldTextWatcher(AddEditLorsaNoFragment fragment, TextInputLayout layout, int type) {
        this.mode = type;
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Any mode other than 0 takes the default branch and is only validated.
        switch (mode) {
            default:
                AddEditLorsaNoFragment.applyInputValidation(fragment, s, layout);
                break;
            case 0:
                AddEditLorsaNoFragment.applyInputValidation(fragment, s, layout);
                AddEditLorsaNoFragment.onPrimaryInputChanged(fragment, s);
                break;
        }
    }
}

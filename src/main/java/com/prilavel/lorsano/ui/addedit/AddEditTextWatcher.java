/*
 * Serves two unrelated watchers, selected by which constructor sets the action code. Code 0
 * (fragment, EditText, TextInputLayout) trims the name and validates it into the layout after each
 * edit. Code 1 (EditText, Button, Activity) moves focus to the button and hides the keyboard once
 * the text is long enough. The host and view fields are cast according to the action, so they must
 * hold the types that constructor supplies.
 */
package com.prilavel.lorsano.ui.addedit;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

public final class AddEditTextWatcher implements TextWatcher {
    public final int action;
    public final EditText editText;
    public final Object host;
    public final View view;

    public AddEditTextWatcher(AddEditLorsaNoFragment addEditLorsaNoFragment, EditText editText, TextInputLayout textInputLayout) {
        this.action = 0;
        this.host = addEditLorsaNoFragment;
        this.editText = editText;
        this.view = textInputLayout;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
            case 0:
                AddEditLorsaNoFragment addEditLorsaNoFragment = (AddEditLorsaNoFragment) this.host;
                EditText editText = this.editText;
                // Trimming runs before validation, so the validator sees the trimmed text.
                AddEditLorsaNoFragment.applyNameTrim(addEditLorsaNoFragment, editable, editText);
                AddEditLorsaNoFragment.applyInputValidation(addEditLorsaNoFragment, editable, (TextInputLayout) this.view);
                return;
            default:
                EditText editText2 = this.editText;
                // Once the field holds two or more characters, for example after typing a second
                // digit, focus jumps to the button and the soft keyboard closes; shorter text does
                // nothing.
                if (editText2.getText().length() >= 2) {
                    ((Button) this.view).requestFocus();
                    ((InputMethodManager) ((Activity) this.host).getSystemService("input_method")).hideSoftInputFromWindow(editText2.getWindowToken(), 0);
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.action) {
            case 0:
                break;
            default:
                if (start >= 2) {
                    charSequence.toString();
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public AddEditTextWatcher(EditText editText, Button button, Activity activity) {
        this.action = 1;
        new HashMap<>();
        this.editText = editText;
        this.view = button;
        this.host = activity;
    }

    private void ignoreBeforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    private void ignoreOnTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    private void ignoreTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

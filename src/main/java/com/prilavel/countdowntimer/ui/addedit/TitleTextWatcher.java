/*
 * Pushes every change of the title field into the view model's title as it happens, through
 * onTextChanged; the before and after callbacks do nothing. It writes the fragment's
 * package-private viewModel field, so it has to stay in this package.
 */
package com.prilavel.countdowntimer.ui.addedit;

import android.text.Editable;
import android.text.TextWatcher;

public final class TitleTextWatcher implements TextWatcher {
    public final AddEditCountDownTimerFragment fragment;

    public TitleTextWatcher(AddEditCountDownTimerFragment addEditCountDownTimerFragment) {
        this.fragment = addEditCountDownTimerFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.fragment.viewModel.setTitle(charSequence.toString());
    }
}

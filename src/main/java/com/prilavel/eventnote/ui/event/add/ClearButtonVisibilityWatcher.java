/*
 * Text watcher that makes one view (here a clear button) visible while the edited text is
 * non-empty and hides it with GONE when empty, checked after each change.
 */
package com.prilavel.eventnote.ui.event.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class ClearButtonVisibilityWatcher implements TextWatcher {
    private final View view;

    public ClearButtonVisibilityWatcher(View view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().isEmpty())
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
    }
}

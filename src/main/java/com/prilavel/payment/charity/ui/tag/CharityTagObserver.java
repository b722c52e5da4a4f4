/*
 * Passes changes from one LiveData to the CharityTagFragment helper chosen by kind. Kind 0 updates
 * the progress bar, kind 1 applies the tag list, and every other value handles an error state. The
 * cast on each value must match the LiveData that the fragment paired with that kind.
 */
package com.prilavel.payment.charity.ui.tag;

import androidx.lifecycle.Observer;

import java.util.List;

import ui.error.ErrorState;

public final class CharityTagObserver implements Observer {

    public final int kind;
    public final CharityTagFragment fragment;

    public CharityTagObserver(CharityTagFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                CharityTagFragment.showProgressBar(fragment, (Boolean) value);
                return;
            case 1:
                CharityTagFragment.applyTagList(fragment, (List) value);
                return;
            // Any kind other than 0 or 1 lands here, so its value must be an ErrorState.
            default:
                CharityTagFragment.handleInternetError(fragment, (ErrorState) value);
                return;
        }
    }
}

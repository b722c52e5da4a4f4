/*
 * Routes an editor action to one of three static handlers chosen by type, passing the two stored
 * objects cast to what that handler needs. Type 0 goes to EventSearchFragment, 1 goes to
 * CharityPaymentViewModel with a String, and any other value goes to SearchFragment.
 */
package com.prilavel.events.presentation.ui.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.payment.charity.ui.pay.CharityPaymentViewModel;
import com.prilavel.search.ui.search.SearchFragment;

public final class EventSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Object first;
    public final Object second;

    public EventSearchEditorActionListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets type 2, which reaches the default branch; the edit text goes in first and the fragment
     * in second, matching that branch's casts.
     */
    public EventSearchEditorActionListener(SearchFragment searchFragment, IranSansRegularEditText iranSansRegularEditText) {
        this.type = 2;
        this.second = searchFragment;
        this.first = iranSansRegularEditText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int listenerType = this.type;
        Object firstArg = this.first;
        Object secondArg = this.second;
        // The casts run on every call, so stored objects that don't match the type throw
        // ClassCastException here.
        switch (listenerType) {
            case 0:
                return EventSearchFragment.onEditorActionSearch((IranSansRegularEditText) firstArg, (EventSearchFragment) secondArg, textView, i, keyEvent);
            case 1:
                return CharityPaymentViewModel.onEditorAction((CharityPaymentViewModel) firstArg, (String) secondArg, textView, i, keyEvent);
            default:
                return SearchFragment.onSearchEditorAction((SearchFragment) secondArg, (IranSansRegularEditText) firstArg, textView, i, keyEvent);
        }
    }
}

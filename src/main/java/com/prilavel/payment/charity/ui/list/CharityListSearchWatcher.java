/*
 * Watches the search box: every edit first removes any pending search runnable from the search
 * field, then asks the fragment to trigger a new search request and records the new text.
 */
package com.prilavel.payment.charity.ui.list;

import android.text.Editable;
import android.text.TextWatcher;

public final class CharityListSearchWatcher implements TextWatcher {
	public final CharityListFragment fragment;

	public CharityListSearchWatcher(CharityListFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		CharityListFragment.triggerSearchRequest(fragment);
		CharityListFragment.setSearchText(fragment, s.toString());
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Do nothing
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// TextWatcher calls onTextChanged before afterTextChanged, so the old runnable is removed
		// before the next request is triggered.
		CharityListFragment.getBinding(fragment).searchbar.searchET.removeCallbacks(CharityListFragment.getRunnable(fragment));
	}
}

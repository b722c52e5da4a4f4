/*
 * Reads the search field's text only when run, so the view model searches whatever the box holds
 * at that moment rather than when the task was scheduled.
 */
package com.prilavel.payment.charity.ui.list;

public final class CharityListSearchRunnable implements Runnable {
	public final CharityListFragment fragment;

	public CharityListSearchRunnable(CharityListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		String text = String.valueOf(fragment.binding.searchbar.searchET.getText());
		fragment.viewModel.search(text);
	}
}

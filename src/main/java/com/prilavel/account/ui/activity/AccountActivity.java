/*
 * Hosts the profile screen. It inflates a plain fragment container and, in setupViews, registers
 * its own back callback and then adds a ProfileFragment into that container. The callback is kept
 * in a field so resetBackCallback can turn it off around a single dispatched back press.
 */
package com.prilavel.account.ui.activity;

import com.prilavel.badesaba.R;

import analytics.ScreenTracker;
import unnamed.BackCallback;
import unnamed.BaseFragmentActivity;
import unnamed.BaseFragmentContainerBinding;
import unnamed.LayoutBinding;
import unnamed.ProfileFragment;

public final class AccountActivity extends BaseFragmentActivity {

	public BackCallback backCallback;

	static {
		new Companion();
	}

	@Override
	public final LayoutBinding createBinding() {
		return BaseFragmentContainerBinding.inflate(getLayoutInflater());
	}

	@Override
	public final int getLayoutId() {
		return R.layout.base_fragment_container;
	}

	@Override
	public final void setupViews() {
		ScreenTracker.trackScreen(41);

		// Must run before resetBackCallback is ever called, since that method dereferences this
		// field.
		backCallback = new BackCallback(this);
		getOnBackPressedDispatcher().addCallback(this, backCallback);

		addFragment(new ProfileFragment(), false, "", false);
	}

	// Lets the dispatcher handle one back press without this activity's own callback.
	public final void resetBackCallback() {
		// If the callback stayed enabled, onBackPressed would send the press straight back to it
		// instead of to earlier callbacks or the default handling.
		backCallback.setEnabled(false);
		getOnBackPressedDispatcher().onBackPressed();
		backCallback.setEnabled(true);
	}

	@Override
	public final String getScreenName() {
		return "View_Profile";
	}

	public static final class Companion {
		private Companion() {}
	}
}

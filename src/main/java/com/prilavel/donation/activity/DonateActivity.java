/*
 * Hosts the donation screen. Its ViewModel is built lazily from the activity's own store, factory
 * and extras. It inflates a fragment-container binding, and on setup it records a screen view and
 * places a DonateFragment in the container. Back presses go first to any DonateFragment so it can
 * handle them in its web view, and the activity's normal back action runs only if that check
 * leaves the flag false.
 */
package com.prilavel.donation.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding;
import com.prilavel.donation.ui.activity.DonateActivityViewModel;
import com.prilavel.donation.ui.donate.DonateFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import analytics.ScreenTracker;

public final class DonateActivity extends Hilt_DonateActivity<DonateActivityViewModel> {
    /**
     * Nothing is built here; the first getValue call builds or fetches the ViewModel through the
     * three provider functions passed in the constructor, and later calls return the same
     * instance.
     */
    private final Lazy viewModelDelegate;
    private BaseFragmentContainerBinding _binding;

    public DonateActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DonateActivityViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
    }

    @Override
    public int getLayoutId() {
        return 2131558469;
    }

    @Override
    public String getLayoutName() {
        return "activity_donate";
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        BaseFragmentContainerBinding binding = BaseFragmentContainerBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        // Each call inflates a new binding and replaces the stored one.
        this._binding = binding;
        return binding;
    }

    @Override
    public DonateActivityViewModel getViewModel() {
        return this.requireViewModel();
    }

    private final DonateActivityViewModel requireViewModel() {
        return (DonateActivityViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void setupView() {
        ScreenTracker.trackScreen(42);
        // A fresh DonateFragment replaces the container's content each time setupView runs.
        this.navigateByReplace(DonateFragment.newInstance(), R.id.container, false, "", false);
    }

    @Override
    public void onBackPressed() {
        boolean isHandled = false;

        for (Fragment f : this.getSupportFragmentManager().getFragments()) {
            try {
                if (f instanceof DonateFragment) {
                    // Each DonateFragment found overwrites the flag, so with several of them the
                    // last one's answer decides; an exception from one is printed and leaves the
                    // flag as it was.
                    isHandled = ((DonateFragment) f).handleWebViewBack();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!isHandled) {
            super.onBackPressed();
        }

    }
}

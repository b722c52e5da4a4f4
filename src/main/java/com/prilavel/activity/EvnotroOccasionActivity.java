/*
 * Swaps the single container's content to each fragment the view model's navigator emits.
 * setupView passes the launching intent to the view model before it starts observing. Back presses
 * are offered to the current list fragment before the default handling runs.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivityViewModel;
import com.prilavel.salnamaoccasion.ui.occasion.OccasionListFragment;
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListFragment;

import analytics.ScreenTracker;

import common.FragmentSwitchListener;

/**
 * Hosts the evnotro and occasion list fragments in one container. It swaps them whenever the view
 * model's navigator emits a fragment.
 */
public class EvnotroOccasionActivity extends Hilt_EvnotroOccasionActivity<EvnotroOccasionActivityViewModel> implements FragmentSwitchListener {

    private static final String VIEW_NAME = "view_evnotro_occasion";

    @Override
    public int getLayoutId() {
        return 2131558469;
    }

    @Override
    public String getLayoutName() {
        return VIEW_NAME;
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return BaseFragmentContainerBinding.inflate(getLayoutInflater());
    }

    /**
     * For the two list fragments, the activity closes only when manageBackPress returns true, so
     * the fragment can consume the press itself. Any other content falls through to the default.
     * An exception is printed and swallowed, which leaves the activity open.
     */
    @Override
    public void onBackPressed() {
        try {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(com.google.android.material.R.id.container);
            if (currentFragment instanceof EvnotroListFragment) {
                if (((EvnotroListFragment) currentFragment).manageBackPress())
                    super.onBackPressed();
            } else if (currentFragment instanceof OccasionListFragment) {
                if (((OccasionListFragment) currentFragment).manageBackPress())
                    super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.trackScreen(21);
    }

    @Override
    public void setupView() {
        // Intent extras reach the view model before the navigator is observed.
        mViewModel.getBundle(getIntent());

        observeNavigator();
    }

    @Override
    public EvnotroOccasionActivityViewModel getViewModel() {
        // A ViewModelProvider scoped to this activity returns the same view model instance across
        // configuration changes, not a fresh one per call.
        return new ViewModelProvider(this).get(EvnotroOccasionActivityViewModel.class);
    }

    private void observeNavigator() {
        // Navigator emissions add no back-stack entry and pass an empty name, so back navigation
        // goes through onBackPressed rather than popping earlier fragments.
        mViewModel.getNavigator().observe(this, fragment -> onSwitch(fragment, false, "", false));
    }

    @Override
    public void onSwitch(Fragment fragment, boolean addToBackStack, String name, boolean isSingleTarget) {
        switchFragment(fragment, addToBackStack, name, isSingleTarget);
    }

    public void switchFragment(Fragment fragment, boolean addToBackStack, String name, boolean isSingleTarget) {
        // Replaces the container's current fragment; the flags and name are forwarded to
        // navigateByReplace unchanged.
        navigateByReplace(fragment, com.google.android.material.R.id.container, addToBackStack, name, isSingleTarget);
    }
}

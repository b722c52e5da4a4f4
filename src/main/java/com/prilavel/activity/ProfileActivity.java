/*
 * Shows ProfileFragment inside an MVVM base activity. The overrides supply the layout id and name,
 * style id, view binding and view model to the base class. setupView places the fragment in the
 * container with no back stack entry. getViewModel goes through ViewModelProvider, so repeated
 * calls in one activity return the same instance.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding;
import com.prilavel.profile.ui.ProfileActivityViewModel;
import com.prilavel.profile.ui.main.ProfileFragment;

public class ProfileActivity extends Hilt_ProfileActivity<ProfileActivityViewModel> {

    private static final String VIEW_NAME = "View_Profile";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 2131558461;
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
        // Inflates a new binding on each call from the activity's layout inflater.
        return BaseFragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupView() {
        navigateByReplace(ProfileFragment.newInstance(), R.id.container, false, "", false);
    }

    @Override
    public ProfileActivityViewModel getViewModel() {
        return new ViewModelProvider(this).get(ProfileActivityViewModel.class);
    }

    /**
     * Delegates to the normal back handling.
     */
    public void preActivity() {
        onBackPressed();
    }

}

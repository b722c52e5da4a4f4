/*
 * Hosts the test screens in one fragment container. initContent places TestMainFragment as the
 * first screen with no back stack entry and an empty tag. showFragment lets those fragments
 * navigate by passing all four of its arguments unchanged to addFragment, so whoever calls it
 * decides the back stack, tag and hide behaviour.
 */
package com.prilavel.test.ui.activity;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import unnamed.BaseFragmentContainerBinding;
import unnamed.BaseTestActivity;
import unnamed.FragmentNavigator;
import unnamed.TestMainFragment;
import unnamed.h4a;

public final class TestActivity extends BaseTestActivity implements FragmentNavigator {

    @Override
    public final String getScreenName() {
        return "test_layout";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public final h4a createBinding() {
        return BaseFragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initContent() {
        addFragment(new TestMainFragment(), false, "", false);
    }

    @Override
    public final void showFragment(Fragment fragment, boolean addToBackStack, String tag, boolean useHide) {
        addFragment(fragment, addToBackStack, tag, useHide);
    }
}

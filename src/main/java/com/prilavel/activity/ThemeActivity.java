package com.prilavel.activity;

import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;
import com.prilavel.badesaba.databinding.ActivityThemeBinding;
import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.theme.ui.main.ThemeActivityViewModel;
import com.prilavel.theme.ui.mainlist.ThemeMainListFragment;

import util.FragmentSwitchListener;

import observer.DndEventBus;

public class ThemeActivity extends BaseMVVMActivity<ThemeActivityViewModel> implements FragmentSwitchListener {

    public static final int VERSION_CODE_THEME_COMPATIBILITY = 22;
    /**
     * Also the event type posted in onPause.
     */
    public static final String OBSERVER_TYPE = "Theme";
    private static final String FRAGMENT_TAG = "theme_tag";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Passes the intent's uri, which is null when the activity was not opened from a link.
        mViewModel.initBundle(getIntent().getData());
    }

    @Override
    public void onPause() {
        super.onPause();
        b_2.k(ThemeActivity.OBSERVER_TYPE, "update", DndEventBus.getInstance());
    }

    /**
     * The main list goes in first; once observing starts, LiveData hands over its current value,
     * so a fragment already held by the navigator replaces the list.
     */
    @Override
    public void setupView() {
        navigateToMainList();
        setupNavigatorObserver();
    }

    @Override
    public ViewBinding getViewBinding() {
        return ActivityThemeBinding.inflate(getLayoutInflater());
    }

    @Override
    public ThemeActivityViewModel getViewModel() {
        return new ViewModelProvider(this).get(ThemeActivityViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return 2131558447;
    }

    @Override
    public String getLayoutName() {
        return "view_theme";
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public void onSwitch(Fragment fragment, boolean isBack, String tag, boolean hasAnimation) {
        switchFragment(fragment, isBack, tag, hasAnimation);
    }

    public void switchFragment(Fragment fragment, boolean isBack, String tag, boolean hasAnimation) {
        navigateByReplace(fragment, R.id.container, isBack, tag, hasAnimation);
    }

    /**
     * Navigator fragments always use FRAGMENT_TAG and never enter the back stack.
     */
    private void switchFromNavigator(Fragment fragment) {
        switchFragment(fragment, false, FRAGMENT_TAG, false);
    }

    private void navigateToMainList() {
        switchFragment(
                ThemeMainListFragment.newInstance(),
                false,
                "",
                false
        );
    }

    private void setupNavigatorObserver() {
        mViewModel.getNavigator()
                .observe(this, this::switchFromNavigator);
    }
}

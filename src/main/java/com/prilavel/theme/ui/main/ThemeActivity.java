package com.prilavel.theme.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ActivityThemeBinding;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;
import com.prilavel.theme.ui.mainlist.ThemeMainListFragment;

import app.data.TaggedValue;
import app.multi.EventChannel;

public class ThemeActivity extends BaseMVVMActivity implements FragmentSwitchListener {

    public static final int VERSION_CODE_THEME_COMPATIBILITY = 22;
    /**
     * Also the event type posted in onPause.
     */
    public static final String OBSERVER_TYPE = "Theme";
    private static final String FRAGMENT_TAG = "theme_tag";

    private ThemeActivityViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the intent's uri, which is null when the activity was not opened from a link.
        mViewModel.initBundle(getIntent().getData());
    }

    @Override
    public void onPause() {
        super.onPause();
        EventChannel.getDefault().post(new TaggedValue(ThemeActivity.OBSERVER_TYPE, "update"));
    }

    /**
     * The main list goes in first; once observing starts, LiveData hands over its current value,
     * so a fragment already held by the navigator replaces the list.
     */
    @Override
    public void setupView() {
        mViewModel = getViewModel();
        navigateToMainList();
        setupNavigatorObserver();
    }

    @Override
    public ViewBinding getBindView() {
        return ActivityThemeBinding.inflate(getLayoutInflater());
    }

    public ThemeActivityViewModel getViewModel() {
        return new ViewModelProvider(this).get(ThemeActivityViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    public String getLayoutName() {
        return "view_theme";
    }

    @Override
    public int styleId() {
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
    public void switchFromNavigator(Fragment fragment) {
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

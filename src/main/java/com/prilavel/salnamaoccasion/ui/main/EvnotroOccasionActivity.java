/*
 * Hosts the occasion screen in one fragment container and picks its first fragment from the
 * launching Intent. initView first builds the shared EvnotroOccasionActivityViewModel, then fills
 * its tab and calendar fields from a deep-link URI or from extras. It stores the chosen fragment in
 * the view model's navigator, observes it, and registers a back-press callback. The view
 * model must exist before the intent is read, because every value taken from the intent is written
 * straight into it.
 */
package com.prilavel.salnamaoccasion.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import androidx.lifecycle.ViewModelProvider;

import analytics.ScreenTracker;
import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListFragment;
import com.prilavel.salnamaoccasion.ui.occasion.OccasionListFragment;
import unnamed.BaseFragmentContainerBinding;
import unnamed.FragmentNavigator;
import unnamed.BackPressCallback4;
import unnamed.UrlParams;
import androidx.viewbinding.ViewBinding;

public class EvnotroOccasionActivity extends BaseActivity implements FragmentNavigator, FragmentSwitchListener {

    public static final int DEFAULT_INDEX = 0;
    public EvnotroOccasionActivityViewModel calendarViewModel;
    public BackPressCallback4 backPressCallback;

    public ViewBinding createBinding() {
        return BaseFragmentContainerBinding.inflate(getLayoutInflater());
    }

    public int getLayoutResId() {
        return R.layout.base_fragment_container;
    }

    public String getScreenName() {
        return "view_evnotro_occasion";
    }

    public void initView() {
        setupViewModel();
        handleIntentData();
        // The observer is attached only after handleIntentData has already stored the first
        // fragment in the view model's navigator.
        calendarViewModel.getNavigator().observe(this, fragment -> showFragment(fragment, false, "", false));
        configOnBackPress();
    }

    private void configOnBackPress() {
        backPressCallback = new BackPressCallback4(this, true);
        // Registered with the activity as lifecycle owner, so the callback is tied to this
        // activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getData() != null) {
                Uri uri = intent.getData();
                UrlParams urlParams = new UrlParams(uri);
                // Missing URI parameters fall back to tab 2, calendar type -1 and calendar id -1.
                // A value that is present but not numeric falls back to the same default.
                calendarViewModel.tab = EvnotroOccasionActivityViewModel.parseIntOrDefault(urlParams.lookup(ExtraKey.TAB.getKey(), String.valueOf(2)), 2);
                calendarViewModel.calendarType = EvnotroOccasionActivityViewModel.parseIntOrDefault(urlParams.lookup(ExtraKey.CALENDAR_TYPE.getKey(), String.valueOf(-1)), -1);
                calendarViewModel.calendarId = EvnotroOccasionActivityViewModel.parseIntOrDefault(urlParams.lookup(ExtraKey.CALENDAR_ID.getKey(), String.valueOf(-1)), -1);
                // The name is URL-decoded. When the parameter is absent, the defaultCalendar
                // string resource is used instead.
                calendarViewModel.calendarName = Uri.decode(urlParams.lookup(ExtraKey.CALENDAR_NAME.getKey(), calendarViewModel.getApplication().getResources().getString(R.string.defaultCalendar)));
            } else if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                calendarViewModel.tab = bundle.getInt(ExtraKey.TAB.getKey(), 2);
                calendarViewModel.calendarId = bundle.getInt(ExtraKey.CALENDAR_ID.getKey(), -1);
            }
        }
        Fragment fragment;
        // Only tab 1 opens the single-calendar fragment; the default tab 2 and any other value
        // open the calendars list. For example, a link with tab 1 and calendar id 5 passes "5",
        // the type and the name to newInstance.
        if (calendarViewModel.tab == 1) {
            fragment = OccasionListFragment.newInstance(String.valueOf(calendarViewModel.calendarId), calendarViewModel.calendarType, calendarViewModel.calendarName, true);
        } else {
            fragment = EvnotroListFragment.newInstance();
        }
        calendarViewModel.getNavigator().setValue(fragment);
    }

    @Override
    public void showFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        navigateByReplace(fragment, R.id.container, addToBackStack, tag, animate);
    }

    /** The calendars list opens a calendar's occasions through this, as through showFragment. */
    @Override
    public void onSwitch(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        navigateByReplace(fragment, R.id.container, addToBackStack, tag, animate);
    }

    private void setupViewModel() {
        calendarViewModel = new ViewModelProvider(this).get(EvnotroOccasionActivityViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(createBinding(), getLayoutResId(), getScreenName());
        initView();
        ScreenTracker.trackScreen(21);
    }
}

/*
 * Hosts the occasion screen in one fragment container and picks its first fragment from the
 * launching Intent. initView first builds the shared CalendarViewModel, then fills its tab and
 * calendar fields from a deep-link URI or from extras. It stores the chosen fragment in the view
 * model's currentFragment, observes currentFragment, and registers a back-press callback. The view
 * model must exist before the intent is read, because every value taken from the intent is written
 * straight into it.
 */
package com.prilavel.salnamaoccasion.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import analytics.ScreenTracker;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.BaseFragmentContainerBinding;
import unnamed.CalendarListFragment;
import unnamed.CalendarRepository;
import unnamed.CalendarViewModel;
import unnamed.FragmentNavigator;
import unnamed.OccasionBackPressCallback;
import unnamed.UrlParams;
import unnamed.ai7;
import androidx.viewbinding.ViewBinding;
import unnamed.n5a;
import unnamed.wd;

public class EvnotroOccasionActivity extends BaseActivity implements FragmentNavigator {

    public static final int DEFAULT_INDEX = 0;
    public CalendarViewModel calendarViewModel;
    public OccasionBackPressCallback backPressCallback;

    @Override
    public ViewBinding createBinding() {
        return BaseFragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public String getScreenName() {
        return "view_evnotro_occasion";
    }

    @Override
    public void initView() {
        setupViewModel();
        handleIntentData();
        // The observer is attached only after handleIntentData has already stored the first
        // fragment in currentFragment.
        calendarViewModel.currentFragment.e(this, new wd(this, 6));
        configOnBackPress();
    }

    private void configOnBackPress() {
        backPressCallback = new OccasionBackPressCallback(this, true);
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
                // A value that is present but not numeric makes Integer.parseInt throw
                // NumberFormatException.
                calendarViewModel.selectedTab = Integer.parseInt(urlParams.lookup(CalendarViewModel.Argument.TAB.key, String.valueOf(2)));
                calendarViewModel.selectedCalendarType = Integer.parseInt(urlParams.lookup(CalendarViewModel.Argument.CALENDAR_TYPE.key, String.valueOf(-1)));
                calendarViewModel.selectedCalendarId = Integer.parseInt(urlParams.lookup(CalendarViewModel.Argument.CALENDAR_ID.key, String.valueOf(-1)));
                // The name is URL-decoded. When the parameter is absent, the defaultCalendar
                // string resource is used instead.
                calendarViewModel.calendarName = Uri.decode(urlParams.lookup(CalendarViewModel.Argument.CALENDAR_NAME.key, calendarViewModel.context.getResources().getString(R.string.defaultCalendar)));
            } else if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                calendarViewModel.selectedTab = bundle.getInt(CalendarViewModel.Argument.TAB.key, 2);
                calendarViewModel.selectedCalendarId = bundle.getInt(CalendarViewModel.Argument.CALENDAR_ID.key, -1);
            }
        }
        Fragment fragment;
        // Only tab 1 opens the single-calendar fragment; the default tab 2 and any other value
        // open CalendarListFragment. For example, a link with tab 1 and calendar id 5 passes "5",
        // the name and the type to newInstance.
        if (calendarViewModel.selectedTab == 1) {
            fragment = CalendarRepository.newInstance(String.valueOf(calendarViewModel.selectedCalendarId), calendarViewModel.calendarName, calendarViewModel.selectedCalendarType, true);
        } else {
            fragment = new CalendarListFragment();
            fragment.x1(new Bundle());
        }
        calendarViewModel.currentFragment.i(fragment);
    }

    private void setupViewModel() {
        calendarViewModel = (CalendarViewModel) new n5a(this).a(ai7.a(CalendarViewModel.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.trackScreen(21);
    }
}

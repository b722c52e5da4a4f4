/*
 * Hosts a two-page ViewPager: page 0 searches across all events and page 1 shows the events of a
 * month. initBundle picks the starting page before anything else reads currentTab. A URI on the
 * intent takes precedence over the "type" extra. The pager is built before the sliding tabs
 * because the tabs attach to it. A search header appears only on the search page. Its typed text
 * is normalized, stored per tab in searchText, and pushed to each SearchInAllEventsFragment the
 * fragment manager currently holds. onPageSelected keeps currentTab and the header in step as the
 * user swipes.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import b6.DeepLinkParser;
import h6.FontUtils;
import eb.DateUtils;
import m3.EventLogger;
import z5.AppAnalytics;

import com.prilavel.badesaba.R;
import com.prilavel.base.HeaderBar;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;
import com.prilavel.events.view.EventsOfMonthFragment;
import com.prilavel.events.view.SearchInAllEventsFragment;

import java.util.List;

public class EventsActivity extends BaseActivity implements View.OnClickListener, HeaderBar.HeaderBackListener {

    /**
     * Type constants double as pager positions, so they must match the case order in
     * EventsPagerAdapter.getItem.
     */
    public static final int SearchEventsType = 0;
    public static final int ShowEventsMonthType = 1;
    public static final String Type_Key = "type";
    private static final String TAB = "tab";
    /**
     * Maps a pager position to its type. With {0, 1} the mapping is identity, so position 0 is the
     * search page.
     */
    private static final int[] typesID = {SearchEventsType, ShowEventsMonthType};
    private static final int PAGE_COUNT = 2;
    private String[] tabTitles;
    /**
     * The month page is the default when neither a URI nor an extra chooses a tab.
     */
    private int currentTab = ShowEventsMonthType;
    /**
     * Holds the last normalized query, indexed by type rather than position. manageShowSearch puts
     * it back into the box when the header reopens.
     */
    private String[] searchText = {"", ""};
    private EditText editText;
    private ViewPager pager;

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setLayoutView(R.layout.tablayout_base, "View_SearchInSalnamayeRasmi");
        AppAnalytics.trackScreen(21);
        // Must run before initView and prepareViewPager, since both read currentTab.
        initBundle();

        setHeaderTitleAndBackIcon();
        initView();
        prepareViewPager();
        // Runs after prepareViewPager because setViewPager needs the pager already built.
        prepareSlidingTabLayout();
    }

    /**
     * With a URI, a non-numeric "tab" value makes parseInt throw and lands on 0. An out-of-range
     * value is also reset to 0. For example, tab=1 opens the month page, while tab=7 or tab=x
     * opens the search page.
     */
    private void initBundle() {
        Bundle receiveData = getIntent().getExtras();
        Uri data = getIntent().getData();
        if (data != null) {
            DeepLinkParser deepLinkParser = new DeepLinkParser(data);
            try {
                deepLinkParser.key = TAB;
                deepLinkParser.defaultValue = String.valueOf(0);
                deepLinkParser.strict = false;
                currentTab = Integer.parseInt(deepLinkParser.getValue());
                if (currentTab < 0 || currentTab >= PAGE_COUNT) {
                    currentTab = 0;
                }
            } catch (Exception e) {
                currentTab = 0;
            }

        } else if (receiveData != null) {
            // Without a URI, the "type" extra chooses the page and falls back to the month page
            // when absent.
            currentTab = receiveData.getInt(Type_Key, ShowEventsMonthType);
        }
    }

    /**
     * Sets both header buttons visible or gone and routes their clicks to onClick. Only when
     * showing does it bind editText and attach the watcher. It always finishes by collapsing the
     * search box, so a newly selected page starts with the box closed.
     */
    private void initSearchHeader(boolean show) {
        int[] list = {R.id.ivDeleteSearch, R.id.header_action_search};
        View tmpView;
        for (int anIntList : list) {
            tmpView = getCurrView().findViewById(anIntList);
            if (show)
                tmpView.setVisibility(View.VISIBLE);
            else
                tmpView.setVisibility(View.GONE);
            tmpView.setOnClickListener(this);
        }

        if (show) {
            editText = getCurrView().findViewById(R.id.search_box_edit);
            editText.setTypeface(FontUtils.getTypeface());
            editText.addTextChangedListener(editTextWatcher);
        }

        manageHideSearch();
    }

    ////////////////////////////////////////////////////////// init component ////////////////////////////////////////////////////////////
    private void initView() {

        // getPageTitle indexes this array by position, so it needs at least PAGE_COUNT entries.
        tabTitles = getResources().getStringArray(R.array.manageEvents);
        // Only the search page needs the header set up at creation. Later pages get it from
        // onPageSelected.
        if (typesID[currentTab] == SearchEventsType) {
            initSearchHeader(true);
        }
    }

    /**
     * Does nothing if the box is already hidden. Otherwise it hides the box, plays the left_out
     * animation and closes the keyboard using editText's window token.
     */
    private void manageHideSearch() {
        View searchView = getCurrView().findViewById(R.id.inSearchHeader);
        if (searchView.getVisibility() == View.VISIBLE) {
            searchView.setVisibility(View.GONE);
            searchView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_out));

            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Acts only when the box is hidden. It refills the box with the stored query for the current
     * type and puts the cursor at its end. It then focuses the field and asks for the keyboard
     * with flag 1, which is InputMethodManager.SHOW_IMPLICIT.
     */
    private void manageShowSearch() {
        View searchView = getCurrView().findViewById(R.id.inSearchHeader);
        if (searchView.getVisibility() != View.VISIBLE) {
            searchView.setVisibility(View.VISIBLE);
            editText.setText(searchText[typesID[currentTab]]);
            editText.setSelection(searchText[typesID[currentTab]].length());
            editText.requestFocus();

            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, 1);
            searchView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.left_in));
        }
    }

    private void prepareSlidingTabLayout() {

        SlidingTabLayout mSlidingTab = findViewById(R.id.tab_layout_sliding_tabs);
        mSlidingTab.tabViewLayoutId = R.layout.custom_tab;
        mSlidingTab.tabViewTextId = 0;
        mSlidingTab.setDistributeEvenly(true);
        mSlidingTab.setViewPager(pager);
        mSlidingTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // currentTab is updated first because initSearchHeader, the watcher and
                // manageShowSearch all index by it.
                currentTab = position;
                initSearchHeader(typesID[currentTab] == SearchEventsType);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void prepareViewPager() {

        pager = findViewById(R.id.tab_layout_view_pager);
        FragmentManager manager = getSupportFragmentManager();
        EventsPagerAdapter adapterViewPager = new EventsPagerAdapter(manager);
        pager.setAdapter(adapterViewPager);
        // Selects the starting page chosen in initBundle.
        pager.setCurrentItem(currentTab);
    }

    /////////////////////////////////////////////////////////// utility ///////////////////////////////////////////////////////////
    public void sendBroadcastGotoEventsDay() {
        // Records an "updateCalendarInfo" event stamped with DateUtils.getCurrentDate().
        EventLogger.log("updateCalendarInfo", "update", DateUtils.getCurrentDate());
    }

    /////////////////////////////////////////////////////////// listener //////////////////////////////////////////////////////////////
    private TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Normalize the typed characters before searching
            String query = editText.getText().toString().trim()
                    .replace(getString(R.string.y2), getString(R.string.y1))
                    .replace(getString(R.string.k2), getString(R.string.k1));
            // For example, with the search page open, typing "  abc " stores "abc" under type 0.
            searchText[typesID[currentTab]] = query;

            Fragment page = null;
            // Covers every SearchInAllEventsFragment in the manager, not only the visible page. A
            // NullPointerException inside one is printed and the loop moves on to the rest.
            List<Fragment> list = getSupportFragmentManager().getFragments();
            for (int i = 0; i < list.size(); i++) {
                page = list.get(i);
                try {
                    if (page instanceof SearchInAllEventsFragment) {
                        ((SearchInAllEventsFragment) page).searchInItems(query);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The search icon opens the box and the delete icon closes it. Other views never reach
        // here, since only those two get this listener.
        switch (v.getId()) {

            case R.id.header_action_search:
                manageShowSearch();
                break;

            case R.id.ivDeleteSearch:
                manageHideSearch();
                break;
        }
    }

    /**
     * Puts the title on the header and sends its back action to onBackClick, which finishes the
     * activity.
     */
    private void setHeaderTitleAndBackIcon() {
        HeaderBar bar = new HeaderBar();
        bar.setView(getCurrView());
        bar.title = getString(R.string.manageEvents);
        bar.backListener = this;
        bar.build();
    }

    /**
     * FragmentPagerAdapter calls getItem only when it has no fragment yet for a position. Later
     * visits reuse the instance it already holds.
     */
    public class EventsPagerAdapter extends FragmentPagerAdapter {

        public EventsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Positions beyond 1 would return null, but getCount limits the pager to positions 0
            // and 1.
            switch (position) {
                case 0:
                    fragment = SearchInAllEventsFragment.newInstance();
                    break;
                case 1:
                    fragment = EventsOfMonthFragment.newInstance();
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }

}

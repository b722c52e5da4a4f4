/*
 * Hosts a two-tab pager of event screens, with a searchable SearchEventsFragment page at position
 * 0 and an EventsListFragment page at position 1, plus a slide-in search header above them.
 * onCreate picks the starting page from a deep-link URI or the "type" extra, builds the pager and
 * tab strip, and shows the search controls only when that page's mode is 0. The page listener
 * keeps currentPage in step with the pager. The text watcher reads currentPage to store the typed
 * text per mode, then pushes that text to every SearchEventsFragment the fragment manager holds.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.FontProvider;
import com.prilavel.badesaba.R;
import com.prilavel.events.ui.EventsListFragment;
import com.prilavel.events.ui.SearchEventsFragment;
import com.prilavel.slidingtabs.SlidingTabLayout;

public class ViewPagerEvents extends BaseActivity implements View.OnClickListener {

    /**
     * mode of each page; pages with mode 0 support searching
     */
    static final int[] pageModes = {0, 1};

    /**
     * Position of the page on screen; it defaults to 1, the event list, and is updated in onCreate
     * and on every page selection before any search text is stored against it.
     */
    int currentPage = 1;

    private ViewPager    viewPager;
    private EditText     searchBox;
    /**
     * Last search text per page mode, restored into the box when the search header is reopened.
     */
    private String[]     searchTexts = {"", ""};
    private String[]     pageTitles;
    private TextWatcher  searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // The trimmed text has every occurrence of the y2 and k2 string resources replaced by
            // y1 and k1 before it is stored or searched with.
            String sText = searchBox.getText().toString().trim();
            sText = sText.replace(getString(R.string.y2), getString(R.string.y1))
                    .replace(getString(R.string.k2), getString(R.string.k1));

            // Stored under the current page's mode, so with currentPage 0 it lands in
            // searchTexts[0].
            searchTexts[pageModes[currentPage]] = sText;

            FragmentManager fManager = getSupportFragmentManager();

            // Every SearchEventsFragment the manager currently holds gets the same text and
            // reloads its list; other fragments are skipped.
            for (Fragment fragment : fManager.getFragments()) {
                try {
                    if (fragment instanceof SearchEventsFragment) {
                        SearchEventsFragment shortFrag = (SearchEventsFragment) fragment;
                        shortFrag.adapter.searchText = sText;
                        shortFrag.refreshList();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLayout(R.layout.tablayout_base, "View_SearchInSalnamayeRasmi");

        // settings extra parameters in new intent
        Bundle extras = getIntent().getExtras();

        Uri data = getIntent().getData();
        // A URI takes priority over extras. With a URI containing '=', the text between the first
        // and second '=' is parsed: "...?page=0" selects page 0, while a non-number or a value
        // outside 0 to pageModes.length-1 leaves the default 1. A URI with no '=' opens page 0.
        if (data != null) {
            String str = data.toString();
            // Deeplinking
            if (str.indexOf("=") >= 0) {
                String[] parts = str.split("=");
                try {
                    int page = parts.length > 1 ? Integer.parseInt(parts[1]) : -1;
                    if (page >= 0 && page < pageModes.length) {
                        currentPage = page;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                currentPage = 0;
            }
        } else if (extras != null) {
            // Without a URI, the "type" extra picks the page as given, defaulting to 1.
            currentPage = extras.getInt("type", 1);
        }

        pageTitles = getResources().getStringArray(R.array.manageEvents);

        TextView headerTxt = layoutView.findViewById(R.id.header_title);
        headerTxt.setTypeface(FontProvider.getTypeface());
        headerTxt.setText(getString(R.string.manageEvents));

        int[] imageHeaderId = new int[]{
                R.id.header_action_navigation_back
        };

        for (int i = 0; i <= imageHeaderId.length - 1; i++) {
            ImageView iv = layoutView.findViewById(imageHeaderId[i]);
            iv.setVisibility(View.VISIBLE);
            iv.setOnClickListener(this);
        }

        // Only reached for a searchable start page; later page changes call setSearchVisible from
        // the listener instead.
        if (pageModes[currentPage] == 0) {
            setSearchVisible(true);
        }

        viewPager = findViewById(R.id.tab_layout_view_pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        EventsPagerAdapter adapter = new EventsPagerAdapter(fragmentManager);

        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(currentPage);

        SlidingTabLayout mSlidingTabLayout = findViewById(R.id.tab_layout_sliding_tabs);
        mSlidingTabLayout.initTabs();
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(viewPager);
        mSlidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // currentPage must be updated before the visibility check, since both this check
                // and the search watcher index pageModes with it.
                currentPage = i;
                setSearchVisible(pageModes[currentPage] == 0);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows or hides the search and clear-search icons, and when showing, looks up the search box
     * and attaches the watcher. It always ends by closing the search header, so switching pages
     * drops an open search panel.
     */
    private void setSearchVisible(boolean state) {

        int[] ids = new int[]{
                R.id.ivDeleteSearch,
                R.id.header_action_search
        };

        for (int i = 0; i < ids.length; i++) {
            ImageView imageView = layoutView.findViewById(ids[i]);
            if (state) imageView.setVisibility(View.VISIBLE);
            else imageView.setVisibility(View.GONE);
            imageView.setOnClickListener(this);
        }

        if (state) {
            searchBox = layoutView.findViewById(R.id.search_box_edit);
            searchBox.setTypeface(FontProvider.getTypeface());
            searchBox.addTextChangedListener(searchWatcher);
        }
        hideSearchHeader();
    }

    /**
     * Does nothing unless the header is visible. Otherwise it hides the header with the left_out
     * animation and closes the keyboard for searchBox, which must already have been looked up by
     * setSearchVisible(true).
     */
    private void hideSearchHeader() {
        View view = layoutView.findViewById(R.id.inSearchHeader);
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);

            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_out);
            view.startAnimation(anim);

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                finish();
                break;
            case R.id.header_action_search:

                View searchPnl = layoutView.findViewById(R.id.inSearchHeader);
                // Opens only when hidden. The box is refilled with the text saved for the current
                // mode and the cursor is placed at its end; setText fires the watcher, so the
                // saved text is reapplied to the search fragments before focus, keyboard and the
                // left_in slide follow.
                if (searchPnl.getVisibility() != View.VISIBLE) {
                    searchPnl.setVisibility(View.VISIBLE);

                    searchBox.setText(searchTexts[pageModes[currentPage]]);
                    searchBox.setSelection(searchTexts[pageModes[currentPage]].length());
                    searchBox.requestFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT);

                    Animation anim = AnimationUtils.loadAnimation(this, R.anim.left_in);
                    searchPnl.startAnimation(anim);
                }
                break;
            case R.id.ivDeleteSearch:
                hideSearchHeader();
                break;
        }
    }


    /**
     * Builds pages by position: 0 gives SearchEventsFragment and 1 gives EventsListFragment.
     * Titles come from the manageEvents string array, which must hold at least two entries.
     */
    final class EventsPagerAdapter extends FragmentPagerAdapter {

        public EventsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return SearchEventsFragment.newInstance();
                case 1:
                    return EventsListFragment.newInstance();
                default:
                    // Not reached while getCount returns 2.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }

    /**
     * Sends an action-only "gotoEventDay" broadcast through LocalBroadcastManager, so only
     * receivers registered with it in this process receive it.
     */
    public final void sendGotoEventDayBroadcast() {
        Intent intent = new Intent("gotoEventDay");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}

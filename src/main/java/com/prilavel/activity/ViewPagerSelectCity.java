/*
 * Lets the user pick a city by switching between a suggested-city fragment and a full-city-list
 * fragment, and by searching inside whichever one is shown. onCreate takes the starting mode from
 * the intent's data URI, or from the saved city mode when there is no URI: mode 0 shows the full
 * list and any other value shows suggestions. showFragment creates and installs a fresh fragment
 * each time it is called. The search header, keyboard and clear icon are opened from the search
 * icon and closed by hideSearchHeader. applySearch reaches into the current fragment's fields to
 * normalize the query, run the lookup and refresh that fragment's views.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.common.CityExpandableAdapter;
import com.prilavel.common.FontHolder;
import com.prilavel.common.ScreenUtils;
import com.prilavel.database.CityDatabase;
import com.prilavel.fragment.AllCityFragment;
import com.prilavel.fragment.CityChildClickListener;
import com.prilavel.fragment.SuggestCityFragment;
import app.location3.AppSettings;

public class ViewPagerSelectCity extends BaseActivity implements View.OnClickListener {
    public static final int[] cityIds = {7, 79, 284};
    public static final int[] defaultSelection = {1, 1};
    /**
     * Holds the fragment last created by showFragment. applySearch checks its type to choose a
     * search path, so it has to match what the container shows.
     */
    Fragment currentFragment;
    /**
     * A value of 0 selects the full city list and any other value selects suggestions. The initial
     * 2 is always replaced in onCreate.
     */
    private int selectionMode = 2;
    private SwitchCompat citySwitch;
    private EditText searchBox;
    private TextView.OnEditorActionListener editorActionListener = new SearchEditorActionListener(this);

    /**
     * Static entry that shows a fragment with animation: true picks the suggested list and false
     * picks the full list.
     */
    static void access$3000(ViewPagerSelectCity viewPagerSelectCity, boolean showSuggest) {
        viewPagerSelectCity.showFragment(showSuggest, true);
    }

    /**
     * Runs the trimmed query against the current fragment by writing directly into that fragment's
     * fields and views. Any fragment that is neither of the two handled types is left untouched.
     */
    private void applySearch() {
        String query = searchBox.getText().toString().trim();
        if (currentFragment instanceof SuggestCityFragment) {
            SuggestCityFragment suggestCityFragment = (SuggestCityFragment) currentFragment;
            // A non-empty query searches and shows the results, then returns. An empty query falls
            // through and hides the results header, the no-results view and the list.
            if (query.length() > 0) {
                suggestCityFragment.groupNames = null;
                suggestCityFragment.childNames = null;
                // Every y2 resource string is replaced by y1 and every k2 by k1, the same
                // substitution the full-list branch applies below, so both paths search one
                // spelling.
                String normalized = query.replace(suggestCityFragment.getString(R.string.y2), suggestCityFragment.getString(R.string.y1)).replace(suggestCityFragment.getString(R.string.k2), suggestCityFragment.getString(R.string.k1));
                String[] extraResults = new String[0];
                String[] groupResults;
                String[] childResults;
                // When searchType is 1, countries are queried directly in the database. Any other
                // value uses the fragment's in-memory indexes and also fills extraResults, which
                // stays empty on the database path.
                if (suggestCityFragment.searchType == 1) {
                    CityDatabase cityDatabase = suggestCityFragment.cityDatabase;
                    // The query is wrapped in % wildcards, so "ab" matches any name containing ab;
                    // the same pattern fills both placeholders.
                    String pattern = "%" + normalized + "%";
                    String sql = "SELECT MainID,EN_Name,EN_Name FROM TABLE_NAME_COUNTRY WHERE (EN_Name LIKE ?  OR EN_Name LIKE ?)";
                    Cursor cursor = cityDatabase.database.rawQuery(sql, new String[]{pattern, pattern});
                    // One entry is built per row as MainID##EN_Name with both parts trimmed, so id
                    // 12 and name X give "12##X". The cursor advances in step with the array
                    // index.
                    groupResults = new String[cursor.getCount()];
                    cursor.moveToFirst();
                    for (int i = 0; i < groupResults.length; i++) {
                        groupResults[i] = cursor.getString(cursor.getColumnIndex("MainID")).trim() + "##" + cursor.getString(cursor.getColumnIndex("EN_Name")).trim();
                        cursor.moveToNext();
                    }
                    cursor.close();
                    childResults = suggestCityFragment.cityDatabase.searchCities(normalized);
                } else {
                    groupResults = suggestCityFragment.suggestIndex.searchCountries(normalized);
                    childResults = suggestCityFragment.suggestIndex.searchCities(normalized);
                    extraResults = suggestCityFragment.countryIndex.search(normalized);
                }
                suggestCityFragment.setResults(groupResults, childResults, extraResults);
                // The results header, the no-results view and the list are all made visible
                // together.
                suggestCityFragment.resultsHeader.setVisibility(View.VISIBLE);
                suggestCityFragment.noResultsView.setVisibility(View.VISIBLE);
                suggestCityFragment.resultsList.setVisibility(View.VISIBLE);
                // A fresh adapter built from the fragment's cityIds is installed on every search,
                // along with a child-click listener bound to the fragment.
                CityExpandableAdapter cityExpandableAdapter = new CityExpandableAdapter(suggestCityFragment.getActivity(), suggestCityFragment.resultsList, suggestCityFragment.cityIds);
                suggestCityFragment.resultsList.setAdapter(cityExpandableAdapter);
                suggestCityFragment.resultsList.setOnChildClickListener(new CityChildClickListener(suggestCityFragment));
                return;
            }
            suggestCityFragment.noResultsView.setVisibility(View.GONE);
            suggestCityFragment.resultsHeader.setVisibility(View.GONE);
            suggestCityFragment.resultsList.setVisibility(View.GONE);
        } else if (currentFragment instanceof AllCityFragment) {
            AllCityFragment allCityFragment = (AllCityFragment) currentFragment;
            // The query is stored in searchText and given the same y and k substitutions. The code
            // then reloads the cities, refreshes the list and signals the data change, in that
            // order. An empty query also runs this path with empty text.
            allCityFragment.searchText = query;
            allCityFragment.searchText = allCityFragment.searchText.replace(allCityFragment.getString(R.string.y2), allCityFragment.getString(R.string.y1));
            allCityFragment.searchText = allCityFragment.searchText.replace(allCityFragment.getString(R.string.k2), allCityFragment.getString(R.string.k1));
            allCityFragment.loadCities();
            allCityFragment.refreshList();
            allCityFragment.notifyDataChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Both switch labels get the app font and route taps to onClick, where each one sets the
        // switch to its own side.
        int[] switchLabelIds = new int[]{R.id.select_city_switch_tv_suggest, R.id.select_city_switch_tv_all};
        super.onCreate(bundle);
        setContentLayout(R.layout.container_frg_select_city);
        this.citySwitch = (SwitchCompat) findViewById(R.id.select_city_switch_tv_switch);
        for (int viewId : switchLabelIds) {
            TextView textView = (TextView) findViewById(viewId);
            textView.setTypeface(FontHolder.typeface);
            textView.setOnClickListener(this);
        }
        AppSettings preferences = AppSettings.getInstance(this);
        Uri data = getIntent().getData();
        this.selectionMode = 1;
        if (data != null) {
            // The URI text is split on '=' and the piece after the first '=' is parsed as the
            // mode, so "x=0" gives 0 and opens the full list. The URI must contain '=' followed by
            // an integer.
            this.selectionMode = Integer.parseInt(data.toString().split("=")[1]);
        } else {
            this.selectionMode = preferences.getCityMode();
        }
        // The switch is set before its checked-change listener is attached a few lines below, so
        // this first showFragment call runs without animation and the listener does not react to
        // it.
        if (this.selectionMode == 0) {
            this.citySwitch.setChecked(false);
            showFragment(false, false);
        } else {
            this.citySwitch.setChecked(true);
            showFragment(true, false);
        }
        this.citySwitch.setOnCheckedChangeListener(new CitySwitchCheckedListener(this));
        TextView headerTitle = (TextView) this.rootView.findViewById(R.id.header_title);
        headerTitle.setTypeface(FontHolder.typeface);
        headerTitle.setText(getString(R.string.CitySelect));
        // The back and search icons in the header are made visible and route their clicks to
        // onClick.
        int[] headerActionIds = new int[]{R.id.header_action_navigation_back, R.id.header_action_search};
        for (int viewId : headerActionIds) {
            ImageView imageView = (ImageView) this.rootView.findViewById(viewId);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this);
        }
        this.searchBox = (EditText) this.rootView.findViewById(R.id.search_box_edit);
        this.searchBox.setTypeface(FontHolder.typeface);
        // Editor actions from the search box go to the SearchEditorActionListener created with
        // this activity.
        this.searchBox.setOnEditorActionListener(this.editorActionListener);
        // The clear icon is shown here, but whether it is enabled is toggled when the search
        // header opens and closes.
        ImageView deleteSearch = (ImageView) this.rootView.findViewById(R.id.ivDeleteSearch);
        deleteSearch.setVisibility(View.VISIBLE);
        deleteSearch.setOnClickListener(this);
        ((ImageView) this.rootView.findViewById(R.id.search_box_search_image)).setOnClickListener(this);
    }

    final void showFragment(boolean showSuggest, boolean animate) {
        FragmentTransaction transaction;
        if (showSuggest) {
            this.currentFragment = SuggestCityFragment.newInstance();
        } else {
            // The full list is seeded with the saved customCity preference, or -1 when that
            // preference is unset.
            this.currentFragment = AllCityFragment.newInstance(AppSettings.getInstance(this).prefs.getInt("customCity", -1));
        }
        // An open search header is closed first, which also clears the query, so the new fragment
        // starts without an old search.
        if (this.rootView.findViewById(R.id.inSearchHeader).getVisibility() == View.VISIBLE) {
            hideSearchHeader();
        }
        Fragment fragment = this.currentFragment;
        transaction = getSupportFragmentManager().beginTransaction();
        // The slide direction follows the switch state, so moving to suggestions and moving back
        // animate in opposite directions. replace swaps out whatever the container held before.
        if (animate) {
            if (this.citySwitch.isChecked()) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
        transaction.replace(R.id.container_frg_select_city_frame, fragment, "");
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // ScreenUtils.setup is called before finishScreen, as it is before every other ScreenUtils
        // use in these activities.
        ScreenUtils.setup();
        ScreenUtils.finishScreen(this);
    }

    /**
     * Broadcasts the "change_city" action through LocalBroadcastManager, so only receivers
     * registered in this app get it.
     */
    public final void notifyCityChanged() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("change_city"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                finish();
                return;
            case R.id.ivDeleteSearch:
                // hideSearchHeader empties the box before applySearch runs, so the search sees an
                // empty query. That hides the suggestion results or reloads the unfiltered full
                // list.
                hideSearchHeader();
                applySearch();
                return;
            case R.id.search_box_search_image:
                performSearch();
                return;
            case R.id.select_city_switch_tv_all:
                // The labels only set the switch state; this method does not swap fragments
                // itself.
                this.citySwitch.setChecked(false);
                return;
            case R.id.select_city_switch_tv_suggest:
                this.citySwitch.setChecked(true);
                return;
            case R.id.header_action_search:
                // Opening search disables back, enables the clear icon and hides the search icon,
                // and hideSearchHeader reverses these three steps.
                this.rootView.findViewById(R.id.header_action_navigation_back).setEnabled(false);
                this.rootView.findViewById(R.id.ivDeleteSearch).setEnabled(true);
                this.rootView.findViewById(R.id.header_action_search).setVisibility(View.INVISIBLE);
                View searchHeader = this.rootView.findViewById(R.id.inSearchHeader);
                // Only when the header is not already showing is the box reset and focused, the
                // soft keyboard shown and the slide-in animation played.
                if (searchHeader.getVisibility() != View.VISIBLE) {
                    searchHeader.setVisibility(View.VISIBLE);
                    this.searchBox.setText("");
                    this.searchBox.requestFocus();
                    ((InputMethodManager) getSystemService("input_method")).showSoftInput(this.searchBox, 1);
                    searchHeader.startAnimation(AnimationUtils.loadAnimation(this, R.anim.left_in));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The keyboard is hidden before the search runs on the box's current text.
     */
    final void performSearch() {
        hideKeyboard(this.searchBox);
        applySearch();
    }

    private void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The header is set GONE and then plays its slide-out animation. Hiding the keyboard and
     * emptying the box means a later applySearch sees an empty query, and the three header
     * controls return to their non-search states.
     */
    private void hideSearchHeader() {
        View searchHeader = this.rootView.findViewById(R.id.inSearchHeader);
        searchHeader.setVisibility(View.GONE);
        searchHeader.startAnimation(AnimationUtils.loadAnimation(this, R.anim.left_out));
        hideKeyboard(this.searchBox);
        this.searchBox.setText("");
        this.rootView.findViewById(R.id.ivDeleteSearch).setEnabled(false);
        this.rootView.findViewById(R.id.header_action_navigation_back).setEnabled(true);
        this.rootView.findViewById(R.id.header_action_search).setVisibility(View.VISIBLE);
    }
}

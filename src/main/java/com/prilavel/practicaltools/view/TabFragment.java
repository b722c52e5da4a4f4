package com.prilavel.practicaltools.view;

import app.dialog.WebViewDialog;
import snackbar.SnackbarBuilder;
import app.ui.widget.ToolbarBuilder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;
import com.prilavel.practicaltools.view.activity.PracticalToolsActivity;

/**
 * Hosts a ViewPager of tool tabs. The row of PracticalToolsActivity.TabContentID that holds id
 * sets the toolbar title, and that entry's position in the row sets the first tab. The "sms" entry
 * also gets a reference snackbar and a bottom margin.
 */
public class TabFragment extends TabBaseFragment implements ViewPager.OnPageChangeListener {

    private static final String SMS_REF_FILE_NAME = "sms_reference.html";
    private String id;
    private ViewPager pager;
    private int currentPage = 0;
    private int currentTab = 0;

    private String fragmentUri = "";
    private String[][] tabTitles;

    private SnackbarBuilder refSnackBuilder;

    ToolbarBuilder builder;

    public TabFragment() {
    }

    public static TabFragment newInstance(String id) {
        TabFragment tabFragment = new TabFragment();

        Bundle bundle = new Bundle();
        bundle.putString("keyFragment", id);
        bundle.putString("uri_tab", "");
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    /**
     * Unlike the one-argument factory, which stores an empty string, this passes uriTab through
     * unchanged.
     */
    public static TabFragment newInstance(String id, String uriTab) {
        TabFragment tabFragment = new TabFragment();

        Bundle bundle = new Bundle();
        bundle.putString("keyFragment", id);
        bundle.putString("uri_tab", uriTab);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    public static int getCurrentPage(TabFragment tabFragment) {
        return tabFragment.currentPage;
    }

    public static String getFragmentUri(TabFragment tabFragment) {
        return tabFragment.fragmentUri;
    }

    public static String[][] getTabTitles(TabFragment tabFragment) {
        return tabFragment.tabTitles;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("keyFragment", "");
            // Both factories always put "uri_tab", so this is only absent for arguments built some
            // other way.
            fragmentUri = getArguments().getString("uri_tab");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout and all setup below run once per instance. Later calls return the cached
        // view.
        if (!isCurrentViewInitialized()) {
            inflateLayout(inflater, container);
        }
        return getCurrView();
    }

    private void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        setLayoutView(2131559106, inflater, container);

        // Must run before setupToolbar and prepareViewPager. The toolbar title is indexed by
        // currentPage and the pager opens at currentTab.
        initPageNO();

        boolean shouldShowMainSearch = true;
        setupToolbar(shouldShowMainSearch);

        prepareViewPager();

        prepareSlidingTabLayout();

        if (id.equals("sms")) {
            showSmsReferenceSnackBar();
            setBottomMarginToParent();
        }
    }

    private void prepareSlidingTabLayout() {
        SlidingTabLayout indicator = getCurrView().findViewById(2131365525);
        indicator.tabViewLayoutId = 2131558557;
        indicator.tabViewTextId = 0;

        indicator.setDistributeEvenly(true);

        indicator.setViewPager(pager);
    }

    private void prepareViewPager() {
        pager = (ViewPager) getCurrView().findViewById(2131365526);
        FragmentManager fragmentManager = getChildFragmentManager();

        ToolsPagerAdapter pagerAdapter = new ToolsPagerAdapter(this, fragmentManager, 0);
        pager.setAdapter(pagerAdapter);

        pager.addOnPageChangeListener(this);

        //set current item  on open
        pager.setCurrentItem(currentTab);
    }

    private void initPageNO() {
        // Both are reset first, so an id found in no row opens row 0 at tab 0.
        this.currentTab = 0;
        this.currentPage = 0;

        int[] tabsRes = new int[]{2130903078, 2130903079};
        tabTitles = new String[tabsRes.length][];
        for (int i = 0; i < tabsRes.length; i++)
            tabTitles[i] = getResources().getStringArray(tabsRes[i]);

        // the first match in each row is taken; a later row overrides an earlier one
        for (int i = 0; i < PracticalToolsActivity.TabContentID.length; i++) {
            for (int j = 0; j < PracticalToolsActivity.TabContentID[i].length; j++) {
                if (PracticalToolsActivity.TabContentID[i][j].equals(id)) {
                    this.currentPage = i;
                    this.currentTab = j;
                    break;
                }
            }
        }
    }

    /**
     * True when the current row holds an "sms" entry, compared case-insensitively. Only such a row
     * rebuilds its toolbar on page change.
     */
    private boolean isSearchNeeded() {
        for (int j = 0; j < PracticalToolsActivity.TabContentID[currentPage].length; j++) {
            if (PracticalToolsActivity.TabContentID[currentPage][j].equalsIgnoreCase("sms")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPageSelected(int position) {
        // Search is offered only on the first tab. setupToolbar also requires currentPage == 0, so
        // other rows never get search.
        currentTab = position;
        if (isSearchNeeded())
            setupToolbar(currentTab == 0);
    }

    private void setupToolbar(boolean hasSearch) {
        // Indexed by currentPage, so this array needs at least one title per TabContentID row.
        String[] toolbarTitle = getResources().getStringArray(2130903047);

        // builder is assigned by TabBaseFragment.inject() during onAttach, before any view is
        // created.
        builder.setView(getCurrView());
        builder.title = toolbarTitle[currentPage];
        builder.backListener = () -> goBack();

        if (hasSearch && currentPage == 0) {
            builder.searchListener = this::runSearch;
        } else {
            builder.searchListener = null;
        }

        builder.build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each TaskEydFragment child redraws its list on every resume. Null slots from the manager
        // are skipped.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != null)
                if (fragment instanceof TaskEydFragment) {
                    TaskEydFragment taskEydFragment = (TaskEydFragment) fragment;
                    taskEydFragment.NotifyDataChangd();
                }
        }
    }

    private void goBack() {
        requireActivity().onBackPressed();
    }

    private void runSearch(String query) {
        // The query is trimmed, then two resource string pairs are substituted in this order
        // before it reaches the SMS tab.
        query = query.trim();

        String tmpChar = getString(2131954392);
        query = query.replace(tmpChar, getString(2131954391));

        tmpChar = getString(2131953166);
        query = query.replace(tmpChar, getString(2131953165));

        searchSms(query);
    }

    // region business logic
    private void searchSms(String query) {
        // Does nothing when no SmsFragment child exists. Exceptions are printed and not rethrown.
        try {
            SmsFragment smsFragment = getSmsFragment();
            if (smsFragment != null) {
                smsFragment.searchSubSms(query);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showHelpDialog() {
        String adres = getString(2131953384);
        WebViewDialog webViewDialog = new WebViewDialog(mContext, adres);
        webViewDialog.show2();
    }

    private void setBottomMarginToParent() {
        // Replaces the pager's params entirely: full width, wrap height, plus a bottom margin.
        // This assumes the pager's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, (int) requireContext().getResources().getDimension(2131165688));
        getCurrView().findViewById(2131365526).setLayoutParams(layoutParams);
    }

    private void showSmsReferenceSnackBar() {
        Activity activity = getActivity();
        // Without an activity no snackbar is shown and refSnackBuilder stays null.
        // manageBackPressed checks for that.
        if (activity == null) return;

        View container = activity.findViewById(R.id.container);

        refSnackBuilder = new SnackbarBuilder();
        refSnackBuilder.context = mContext;
        refSnackBuilder.message = mContext.getString(2131954051);
        refSnackBuilder.anchor = container;
        refSnackBuilder.show();

    }

    /**
     * Returns true when a child consumed back. The first child whose type matches the tab at the
     * current row and pager position handles it. If an sms, travel or task tab leaves back
     * unhandled, the snackbar is dismissed first.
     */
    public boolean manageBackPressed() {
        int position = pager.getCurrentItem();
        String tabType = PracticalToolsActivity.TabContentID[currentPage][position];
        boolean isHandled = false;
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            try {
                if (fragment instanceof TaskEydFragment && ((TaskEydFragment) fragment).getType().equalsIgnoreCase(tabType)) {
                    isHandled = ((TaskEydFragment) fragment).onBackPressed();
                    break;
                } else if (fragment instanceof SmsFragment && ((SmsFragment) fragment).getType().equalsIgnoreCase(tabType)) {
                    isHandled = ((SmsFragment) fragment).manageBackPress();
                    break;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        if ((tabType.equals("sms") || tabType.equals("travel") || tabType.equals("task_after") || tabType.equals("task_before"))
                && !isHandled) {
            if (refSnackBuilder != null && refSnackBuilder.snackbar != null)
                refSnackBuilder.snackbar.dismiss();
        }

        return isHandled;
    }

    /**
     * Compares exact class names, so a subclass of SmsFragment is not matched here, unlike the
     * instanceof checks in manageBackPressed. Returns the first match or null.
     */
    private SmsFragment getSmsFragment() {
        for (Fragment fragment : getChildFragmentManager().getFragments())
            if (fragment.getClass().getName().equals(SmsFragment.class.getName()))
                return (SmsFragment) fragment;

        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
    //endregion
}

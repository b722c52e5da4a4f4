/*
 * Shows a month-by-month ViewPager of HamayeshList_Fragment pages, with a header, a city filter, a
 * search bar and an ads slider. onCreate reads the year and month arguments, and onCreateView
 * builds the layout once through initView. The pager opens on the page for that year and month,
 * and currItem follows the selected page. A confirmed city is stored in HamayeshActivity, the
 * header title is rebuilt, and every list child in the fragment manager is told to refilter.
 * Search text is normalized and sent only to the child whose position equals currItem.
 */
package com.prilavel.hamayesh.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.f_2;
import com.prilavel.badesaba.R;
import com.prilavel.ads.data.model.DataAdsSlider;
import com.prilavel.general.util.imageslider.ImageSlider;
import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.hamayesh.HamayeshActivity;
import com.prilavel.hamayesh.adapter.HamayeshAdapter;

import java.util.List;

import fb.OptionSelectDialog;
import fb.OptionSelectListener;

import app.core.ads.slider.AdsSliderLoader;

import kc.CalendarDate;

import app.ads.AdsSliderListener;
import mb.HeaderBuilder;

import s7.AppUtils;

import x8.BackClickListener;

import zb.YearMonthSelectionBuilder;

import dp.BannerType;

public class HamayeshMain_Fragment extends BaseFragment implements View.OnClickListener,
        ViewPager.OnPageChangeListener, OptionSelectListener, TextWatcher, BackClickListener, AdsSliderListener {

    /**
     * Index of the visible pager page; setSearchForCurrentChild uses it to pick which child
     * receives the search word.
     */
    private int currItem;
    private EditText etSearch;
    private int yearUser;
    private int monthUser;


    /**
     * Either value may be -1, the default that getInt falls back to in onCreate; prepareViewPager
     * then keeps the builder's value for that field.
     */
    public static Fragment newInstance(int year, int month) {
        HamayeshMain_Fragment hamayeshListFragment = new HamayeshMain_Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("year_hamayesh", year);
        bundle.putInt("month_hamayesh", month);
        hamayeshListFragment.setArguments(bundle);
        return hamayeshListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yearUser = getArguments().getInt("year_hamayesh", -1);
        monthUser = getArguments().getInt("month_hamayesh", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflation and initView run only while BaseFragment reports no current view;
        // otherwise the existing view is returned without registering its listeners again.
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.hamayesh_main_layout, inflater, container);
            initView();
        }
        return getCurrView();
    }

    private void initView() {
        View header = getCurrView().findViewById(R.id.appBarLayout);
        setHeader();
        setHeaderFilterIcon();
        initSearchHeader(true);
        prepareViewPager();

        callApiGetAds();
    }

    /**
     * Example: newInstance(-1, 3) keeps the builder's year and sets only the month to 3 before the
     * adapter looks up the page position.
     */
    private void prepareViewPager() {
        YearMonthSelectionBuilder calendarFilterBuilder = new YearMonthSelectionBuilder(mContext);
        CalendarDate calendarDate = calendarFilterBuilder.getDate(1);

        if (yearUser != -1)
            calendarDate.year = yearUser;

        if (monthUser != -1)
            calendarDate.month = monthUser;

        ViewPager viewPager = getCurrView().findViewById(R.id.viewpager);
        HamayeshAdapter hamayeshAdapter = new HamayeshAdapter(mContext, getFragmentManager(), calendarDate);
        int position = hamayeshAdapter.getPositionOfYearMonth(calendarDate.year, calendarDate.month);

        viewPager.setAdapter(hamayeshAdapter);
        // setCurrentItem runs before this fragment is added as a page listener, so onPageSelected
        // is not called for the first page and currItem is set directly.
        viewPager.setCurrentItem(position);
        currItem = position;
        viewPager.addOnPageChangeListener(this);
    }

    private void setHeader() {
        int selectedCity = ((HamayeshActivity) getActivity()).getSelectedCity();
        String[] cities = ((HamayeshActivity) getActivity()).getOstanArrayNames();

        // The title is the hamayesh string followed by the city name in parentheses, so
        // selectedCity must be a valid index into the activity's array; it is rebuilt after each
        // city selection.
        String headerTitle = getString(R.string.hamayesh) + "(" + cities[selectedCity] + ")";

        HeaderBuilder headerBuilder = new HeaderBuilder();
        headerBuilder.setView(getCurrView());
        headerBuilder.title = headerTitle;
        headerBuilder.backListener = this; //click on Back Button
        headerBuilder.build();
    }

    private void setHeaderFilterIcon() {
        int[] lstHeader = {R.id.imFilter};
        for (int id : lstHeader) {
            View getId = getCurrView().findViewById(id);
            getId.setVisibility(View.VISIBLE);
            getId.setOnClickListener(this);
        }
    }

    /**
     * etSearch is assigned only when withSearch is true, and the show, hide and text-change
     * handlers all use it, so this must first run with true.
     */
    private void initSearchHeader(boolean withSearch) {
        int[] lstIdUnTouch = {R.id.imCloseSearch, R.id.imSearch};
        for (int id : lstIdUnTouch) {
            View view = getCurrView().findViewById(id);
            if (withSearch)
                view.setVisibility(View.VISIBLE);
            else
                view.setVisibility(View.GONE);

            view.setOnClickListener(this);
        }
        if (withSearch) {
            etSearch = getCurrView().findViewById(R.id.editSearch);
            etSearch.setTypeface(AppUtils.getTypeface());
            etSearch.addTextChangedListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The imFilter case is last, so it needs no break.
        switch (view.getId()) {
            case R.id.imSearch:
                manageShowSearch();
                break;
            case R.id.imCloseSearch:
                manageHideSearch();
                break;
            case R.id.imFilter:
                manageFilter();
        }
    }

    private void manageFilter() {
        String[] cities = ((HamayeshActivity) getActivity()).getOstanArrayNames();

        OptionSelectDialog optionSelectDialog = new OptionSelectDialog(mContext);
        // The dialog lists the same array that setHeader indexes, so the index returned in
        // selectOptionConfirmPressed matches it.
        optionSelectDialog.setData(this, cities, 0);
        optionSelectDialog.title = getString(R.string.select_city);
        optionSelectDialog.show();
    }

    private void manageShowSearch() {
        View layout_header_search = getCurrView().findViewById(R.id.rl_header_search);
        // The guard keeps the text from being cleared and the animation from replaying while the
        // bar is already open.
        if (layout_header_search.getVisibility() != View.VISIBLE) {
            layout_header_search.setVisibility(View.VISIBLE);
            // Clearing the field fires afterTextChanged, which sends an empty search word to the
            // current page's child.
            etSearch.setText("");
            etSearch.requestFocus();

            InputMethodManager inputManager = (InputMethodManager)
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(etSearch, 1);
            }

            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.show_down_to_up);
            layout_header_search.startAnimation(animation);
        }
    }

    private void manageHideSearch() {
        View layout_header_search = getCurrView().findViewById(R.id.rl_header_search);
        // Hiding does not clear etSearch, so the last word stays in the field and in the child
        // that received it.
        if (layout_header_search.getVisibility() == View.VISIBLE) {
            layout_header_search.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.hide_up_to_down);
            layout_header_search.startAnimation(animation);

            InputMethodManager inputManager = (InputMethodManager)
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            }
        }
    }

    /**
     * With addBackStack, the tag serves both as the fragment tag and as the back-stack entry name.
     */
    public void switchFragment(final Fragment dest_frg, boolean addBackStack, String tag) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, dest_frg, tag);
        if (addBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public void onBackParentPressed() {
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // currItem must follow the pager before the next keystroke, or the search word would go to
        // the previous page's child.
        currItem = i;
        manageHideSearch();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void selectOptionBackPressed() {

    }

    @Override
    public void selectOptionConfirmPressed(int i) {
        ((HamayeshActivity) getActivity()).setSelectedCity(i);
        setHeader();
        setFilterForChildes();
    }

    private void setFilterForChildes() {
        // This is the same fragment manager given to HamayeshAdapter, so the pager's pages appear
        // in this list; fragments of other types are skipped.
        List<Fragment> lstFrgChildHamayesh = getFragmentManager().getFragments();
        for (Fragment fragment : lstFrgChildHamayesh) {
            try {
                if (fragment instanceof HamayeshList_Fragment) {
                    HamayeshList_Fragment hamayeshCurrChild = (HamayeshList_Fragment) fragment;
                    hamayeshCurrChild.changeFilter();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    //search text Changed
    @Override
    public void afterTextChanged(Editable editable) {
        // This reads etSearch rather than editable; both hold the same text because only etSearch
        // registers this watcher. Example: "  word " becomes "word" before the replacements.
        String s = etSearch.getText().toString().trim();
        // Every occurrence of the arabic_keh string is replaced by the keh string, and likewise
        // for yeh, so typed variants match one spelling.
        s = s.replace(this.getString(R.string.arabic_keh), this.getString(R.string.keh));
        s = s.replace(this.getString(R.string.arabic_yeh), this.getString(R.string.yeh));
        setSearchForCurrentChild(s);
    }

    private void setSearchForCurrentChild(String s) {
        List<Fragment> lstFrgChildContact = getFragmentManager().getFragments();
        for (Fragment fragment : lstFrgChildContact) {
            try {
                if (fragment instanceof HamayeshList_Fragment) {

                    HamayeshList_Fragment hamayeshCurrChild = (HamayeshList_Fragment) fragment;
                    // Only the child on the visible page gets the word; the other pages keep
                    // whatever they last received.
                    if (hamayeshCurrChild.getPosition() == currItem)
                        hamayeshCurrChild.setSearchWord(s);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Called through the slider loader, whose listener is set to this fragment in callApiGetAds;
     * every argument comes from the clicked item, plus the slider banner type's key.
     */
    @Override
    public void onAdsSliderClick(DataAdsSlider dataAdsSlider) {
        f_2.z(mContext, dataAdsSlider.getTargetUri(), dataAdsSlider.name, dataAdsSlider.getImageUrl(),
                dataAdsSlider.id, BannerType.SLIDER_BANNER.getKey());
    }

    @Override
    public void onBackClick() {
        // The header back button is handed to the activity's own back handling rather than popping
        // anything here.
        getActivity().onBackPressed();
    }

    private void callApiGetAds() {

        ImageSlider adsSliderView = getCurrView().findViewById(R.id.ads_slider_view);
        // The slider is registered as an observer of this fragment's lifecycle, so it receives the
        // fragment's lifecycle events.
        getLifecycle().addObserver(adsSliderView);

        AdsSliderLoader adsSliderLoader = new AdsSliderLoader(mContext, adsSliderView, 17);
        // The listener is set before load so that clicks on loaded items reach onAdsSliderClick.
        adsSliderLoader.listener = HamayeshMain_Fragment.this;

        adsSliderLoader.load("7");
    }
}

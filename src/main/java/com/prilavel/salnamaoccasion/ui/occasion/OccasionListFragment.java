/*
 * Shows a calendar's occasions month by month, with previous and next arrows, a search bar, and
 * links to the evnotro list, the reminder sheet and the calendar screen. Arguments from
 * newInstance go to OccasionListViewModel in onViewCreated. setupView then wires clicks, the
 * toolbar, search and the list, and subscribes to the view model's LiveData, which drives the
 * month title, list contents, progress bar, search mode and empty view. The toolbar builder and
 * search adapter are set by the parent's inject during onAttach, before any view setup uses them.
 */
package com.prilavel.salnamaoccasion.ui.occasion;

import app.date.StructDate;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.OccasionClickListener;
import app.support.AppUtils;
import app.textwatch.InputTextWatcher;
import app.ui.widget.TextDrawable;
import app.ui.widget.ToolbarBackListener;
import app.ui.widget.ToolbarBuilder;
import app.ui.widget.ToolbarFirstIconListener;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentOccasionListBinding;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;
import com.prilavel.salnamaoccasion.ui.bottomSheet.AddToReminderBottomSheet;
import com.prilavel.salnamaoccasion.ui.main.ExtraKey;
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListFragment;
import com.prilavel.salnamaoccasion.ui.evnotro.adapter.EvnotroSearchAdapter;

import java.util.List;

public class OccasionListFragment extends InjectableMVVMFragment implements ToolbarBackListener, ToolbarFirstIconListener, View.OnClickListener, OccasionClickListener {
    private FragmentOccasionListBinding mBinding;
    private TextView toolbarFirstIcon;
    public static final String OPEN_FROM_URI = "openFromUri";

    public ToolbarBuilder builder;
    public EvnotroSearchAdapter searchAdapter;
    public OccasionListViewModel viewModel;

    /**
     * The calendar id is stored as a String, while the type is an int and openFromUri a boolean;
     * the view model receives this Bundle as given.
     */
    public static Fragment newInstance(String calendarId, int calendarType, String calendarName, boolean openFromUri) {
        OccasionListFragment fragment = new OccasionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ExtraKey.CALENDAR_ID.getKey(), calendarId);
        bundle.putString(ExtraKey.CALENDAR_NAME.getKey(), calendarName);
        bundle.putInt(ExtraKey.CALENDAR_TYPE.getKey(), calendarType);
        bundle.putBoolean(OPEN_FROM_URI, openFromUri);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return 2131558696;
    }

    @Override
    public void setupView() {
        setOnClicks();
        setUpToolbar();
        setupSearchBar();
        setUpOccasionRecyclersView();
        setUpObservers();
        // setPreviousAndNextButtonView reads viewModel.getMonth, so it runs after the view model
        // is asked for the current month and year.
        viewModel.getCurrentMonthAndYear();
        setPreviousAndNextButtonView();
    }

    @Override
    public ViewBinding getBindView() {
        // Keeps the binding in mBinding, which every other view method here and the static
        // bindingOf depend on.
        mBinding = FragmentOccasionListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments there is no calendar to show, so the fragment navigates back at once.
        if (getArguments() != null)
            viewModel.setUpBundle(getArguments());
        else
            back();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it lives until the fragment is destroyed
        // and outlives view recreation.
        viewModel = new ViewModelProvider(this).get(OccasionListViewModel.class);
    }

    private void setOnClicks() {
        mBinding.fitNextMonth.setOnClickListener(this);
        mBinding.fitPreviousMonth.setOnClickListener(this);
    }

    private void setUpToolbar() {
        // The toolbar is looked up inside the inflated view, so this needs getCurrView to be
        // non-null.
        toolbarFirstIcon = getCurrView().findViewById(R.id.first_icon_tv);
        builder.setView(getCurrView().findViewById(R.id.toolbar));
        builder.title = getResources().getString(2131953566);
        String firstToolbarLabel = getResources().getString(2131952273);
        String firstToolbarDescription = getResources().getString(2131953884);
        builder.firstLabel = firstToolbarLabel;
        builder.firstDescription = firstToolbarDescription;
        builder.firstListener = this;
        builder.backListener = this;
        builder.build();
    }

    private void setupSearchBar() {
        mBinding.searchBar.searchTIL.setStartIconDrawable(getDrawable());
        // Search kind 2 makes the watcher reach this fragment's binding and empty view through
        // bindingOf and forwardHideEmptyList.
        mBinding.searchBar.searchET.addTextChangedListener(new InputTextWatcher(this, 2));
    }

    private TextDrawable getDrawable() {
        // Builds the search icon from text drawn in the app's icon typeface at 20sp, centred and
        // tinted, instead of from an image.
        Context mContext = this.mContext;
        String text = mContext.getString(2131952318);
        int color = ContextCompat.getColor(this.mContext, 2131101177);
        Typeface typeface = AppUtils.getIconTypeface();

        TextDrawable drawable = new TextDrawable(mContext);
        drawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        drawable.setTypeface(typeface);
        drawable.setText(text);
        drawable.setTextColor(color);
        return drawable;
    }

    private void setUpOccasionRecyclersView() {
        // The progress bar stays visible until the first list arrives; updateOccasionList hides
        // it.
        mBinding.pbOccasion.setVisibility(View.VISIBLE);
        searchAdapter.setListener(this);
        mBinding.occasionRV.setLayoutManager(new LinearLayoutManager(mContext));
        // With no item animator, rows update without change animations when setData replaces the
        // list.
        mBinding.occasionRV.setItemAnimator(null);
        mBinding.occasionRV.setAdapter(searchAdapter);
    }

    /**
     * set up observers for observing the live data
     * ****************************************************************************************************
     */
    private void setUpObservers() {
        // The first four observers are tied to the view lifecycle, and the last four to the
        // fragment lifecycle, so the latter stay registered while the view is destroyed and
        // recreated.
        viewModel.getMonthAndYearLiveData().observe(getViewLifecycleOwner(), this::setMonthAndYearTitle);
        viewModel.getAllOccasionListLiveData().observe(getViewLifecycleOwner(), this::updateOccasionList);
        viewModel.getSearchBarHintLiveData().observe(getViewLifecycleOwner(), this::updateSearchBarHint);
        viewModel.getOpenCalendarLiveData().observe(getViewLifecycleOwner(), this::openCalendar);
        viewModel.getShowEvnotroIcon().observe(this, this::setFirstIconVisible);
        viewModel.getShowProgressbar().observe(this, this::setProgressVisible);
        viewModel.getEnableSearchMode().observe(this, this::manageSearchMode);
        viewModel.getShowNoSearchResult().observe(this, this::showEmptyLayout);
    }

    /**
     * Each emission replaces the whole adapter data and ends the loading state.
     */
    private void updateOccasionList(List<OccasionsShowingModel> occasionsShowingModels) {
        mBinding.pbOccasion.setVisibility(View.GONE);
        searchAdapter.setData(occasionsShowingModels);
    }

    private void setMonthAndYearTitle(String showingDate) {
        mBinding.tvMonth.setText(showingDate);
    }

    private void manageSearchMode(Boolean isSearchMode) {
        if (isSearchMode)
            enableSearchMode();
        else
            disableSearchMode();
    }

    /**
     * Search mode hides month navigation and the title, because results are not limited to one
     * month.
     */
    private void enableSearchMode() {
        mBinding.fitNextMonth.setVisibility(View.GONE);
        mBinding.fitPreviousMonth.setVisibility(View.GONE);
        mBinding.tvMonth.setVisibility(View.GONE);

    }

    /**
     * Arrows are not simply shown again here; their visibility is recomputed from the current
     * month, so month 1 or 12 still hides one of them.
     */
    private void disableSearchMode() {
        mBinding.tvMonth.setVisibility(View.VISIBLE);
        setPreviousAndNextButtonView();
    }

    private void setFirstIconVisible(Boolean aBoolean) {
        toolbarFirstIcon.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
    }

    private void setProgressVisible(Boolean isShow) {
        mBinding.pbOccasion.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    private void openCalendar(Boolean open) {
        // The Boolean value is ignored: every emission finishes the host activity and then starts
        // CalendarActivity through mContext.
        requireActivity().finish();
        showCalendar();
    }

    private void updateSearchBarHint(String hint) {
        // The resource is a format string, and the hint is put in its first placeholder.
        String newHint = String.format(getResources().getString(2131953911), hint);
        mBinding.searchBar.searchET.setHint(newHint);
    }

    private void showCalendar() {
        Intent geziIntent = new Intent(mContext, CalendarActivity.class);
        mContext.startActivity(geziIntent);
    }

    private void showEmptyLayout(Boolean show) {
        // Exactly one of the list and the empty view is visible after this call.
        if (show) {
            mBinding.occasionRV.setVisibility(View.GONE);
            showEmptyList();
        } else {
            mBinding.occasionRV.setVisibility(View.VISIBLE);
            hideEmptyList();
        }
    }

    private void hideEmptyList() {
        mBinding.includeEmptyList.getRoot().setVisibility(View.GONE);
    }

    private void showEmptyList() {
        mBinding.includeEmptyList.getRoot().setVisibility(View.VISIBLE);
        mBinding.includeEmptyList.emptyListTv.setText(2131953532);
    }

    /**
     * manage calendar navigation (next and previous month buttons)
     * ****************************************************************************************************
     */

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing view ids with the two arrow views; other ids are
        // ignored.
        if (v.getId() == mBinding.fitPreviousMonth.getId())
            previousButtonClick();
        else if (v.getId() == mBinding.fitNextMonth.getId())
            nextButtonClick();
    }

    /**
     * The view model changes the month first, then the arrows follow its new value. For example,
     * going from 11 to 12 hides next; going from 1 to 2 shows both again, which brings back
     * previous. INVISIBLE keeps the arrow's space, so the title does not shift.
     */
    private void nextButtonClick() {
        mBinding.pbOccasion.setVisibility(View.VISIBLE);
        viewModel.onNextMonthClick();
        if (viewModel.getMonth() == 12) {
            mBinding.fitNextMonth.setVisibility(View.INVISIBLE);
        } else {
            mBinding.fitNextMonth.setVisibility(View.VISIBLE);
            mBinding.fitPreviousMonth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of nextButtonClick: reaching month 1 hides previous, and any other month shows both
     * arrows.
     */
    private void previousButtonClick() {
        mBinding.pbOccasion.setVisibility(View.VISIBLE);
        viewModel.onPreviousMonthClick();
        if (viewModel.getMonth() == 1) {
            mBinding.fitPreviousMonth.setVisibility(View.INVISIBLE);
        } else {
            mBinding.fitPreviousMonth.setVisibility(View.VISIBLE);
            mBinding.fitNextMonth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The two checks are independent, so each month from 2 to 11 shows both arrows, and months 1
     * and 12 each hide one.
     */
    private void setPreviousAndNextButtonView() {
        if (viewModel.getMonth() == 12) {
            mBinding.fitNextMonth.setVisibility(View.INVISIBLE);
        } else {
            mBinding.fitNextMonth.setVisibility(View.VISIBLE);
        }
        if (viewModel.getMonth() == 1) {
            mBinding.fitPreviousMonth.setVisibility(View.INVISIBLE);
        } else {
            mBinding.fitPreviousMonth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when the caller should close the screen. In search mode it clears the query,
     * hides the empty view, leaves search mode and returns false, so the first back press only
     * exits search.
     */
    public boolean manageBackPress() {
        boolean shouldClose = false;
        if (viewModel.isUserInSerachMode()) {
            mBinding.searchBar.searchET.setText("");
            hideEmptyList();
            viewModel.setUserInSerachMode(false);
        } else
            shouldClose = true;
        return shouldClose;
    }

    @Override
    public void onToolbarFirstIconClick() {
        // Switches to the evnotro list with an empty tag; the true flag's meaning lies inside
        // changeFragment.
        changeFragment(EvnotroListFragment.newInstance(), true, "");
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    @Override
    public void onSearchItemClick(OccasionsShowingModel occasion) {
        viewModel.eventItemClick(occasion);
    }


    /**
     * display the add-to-reminder bottom sheet for the chosen occasion
     */

    @Override
    public void onReminderClick(OccasionsShowingModel occasionsShowingModel) {
        // The view model converts the occasion to a StructDate, which the sheet receives with the
        // occasion. The sheet is shown on the activity's fragment manager with no tag.
        StructDate eventDate = viewModel.getChristDate(occasionsShowingModel);
        AddToReminderBottomSheet bottom = (AddToReminderBottomSheet) AddToReminderBottomSheet.getInstance(occasionsShowingModel, eventDate);
        bottom.show(requireActivity().getSupportFragmentManager(), null);
    }

    /**
     * InputTextWatcher's search kind (2) reads the private binding and hides the empty view
     * through these.
     */
    public static FragmentOccasionListBinding bindingOf(OccasionListFragment fragment) {
        return fragment.mBinding;
    }

    /**
     * Lets outside callers hide the empty view, which hideEmptyList keeps private.
     */
    public static void forwardHideEmptyList(OccasionListFragment fragment) {
        fragment.hideEmptyList();
    }
}

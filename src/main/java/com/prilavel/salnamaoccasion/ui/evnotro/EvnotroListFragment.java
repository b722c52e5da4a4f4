/*
 * Shows the evnotro list and a search list and connects them to EvnotroListViewModel in both
 * directions. Each view-model LiveData is observed by an EvnotroListObserver that calls one of the
 * static forward methods, which reach the private view handlers. User actions such as item taps,
 * long presses, swipe refresh, snackbar retry and dialog buttons call back into the view model.
 * The view model is created in onCreate and the binding in getBindView, and both must be set
 * before setupView runs; the adapters and dialogs come from the base class's inject during
 * onAttach.
 */
package com.prilavel.salnamaoccasion.ui.evnotro;


import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentEvnotroListBinding;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;
import com.prilavel.salnamaoccasion.data.model.EvnotroModel;
import com.prilavel.salnamaoccasion.ui.bottomSheet.AddToReminderBottomSheet;
import com.prilavel.salnamaoccasion.ui.occasion.OccasionListFragment;
import com.prilavel.salnamaoccasion.ui.evnotro.adapter.EvnotroAdapter;
import com.prilavel.salnamaoccasion.ui.evnotro.adapter.EvnotroSearchAdapter;

import dialog.InfoDialog2;
import dialog.WarningDialog;
import dialog.InfoDialog;
import dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.widget.CustomSnackbar;
import app.ui.widget.TextDrawable;
import app.ui.widget.ToolbarBuilder;
import app.ui.widget.ToolbarBackListener;
import app.ui.widget.SnackbarDuration;
import app.ui.widget.SnackbarConfig;

import app.dispatch2.EvnotroClickListener;
import app.dispatch2.OccasionClickListener;
import calendar.download.DownloadListener;
import calendar.download.DownloadDialog;
import app.files.FileUtils;
import app.support.AppUtils;
import app.multi.EventChannel;
import app.data.TaggedValue;
import app.textwatch.InputTextWatcher;

public class EvnotroListFragment extends EvnotroListBaseFragment implements ToolbarBackListener, SwipeRefreshLayout.OnRefreshListener, EvnotroClickListener, DownloadListener, OccasionClickListener {

    /**
     * Passed to DownloadDialog in downloadEvnotro as the first of the two strings after the target
     * path, before FILE_DOWNLOAD_EXTENSION.
     */
    public static final String FILE_DOWNLOAD_PREV = "calendar";
    public static final String FILE_DOWNLOAD_EXTENSION = "db";
    /**
     * Filled, like the dialog fields below, by EvnotroListBaseFragment.inject during onAttach and
     * null before that, so nothing here may use them earlier.
     */
    public EvnotroAdapter evnotroAdapter;
    public EvnotroSearchAdapter searchAdapter;
    public WarningDialog deleteConfirmWarningDialog;
    public InfoDialog2 downloadSuccessDialog;
    public InfoDialog downloadConfirmDialog;
    /**
     * Created in onCreate through ViewModelProvider(this), so it is scoped to this fragment and
     * every observer and handler below shares the same instance.
     */
    public EvnotroListViewModel viewModel;
    /**
     * Replaced each time getBindView inflates; bindingOf exposes it and returns null before the
     * first inflation.
     */
    private FragmentEvnotroListBinding mBinding;
    /**
     * Holds only the snackbar shown last, so dismissSnackBar and onDestroy close that one alone.
     */
    private CustomSnackbar mCustomSnackBar;


    public static Fragment newInstance() {
        Fragment fragment = new EvnotroListFragment();
        // The bundle is empty; attaching it only means getArguments returns a bundle instead of
        // null.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentEvnotroListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    /**
     * Returns false after leaving search mode, which clears the search text, hides the empty view
     * and resets the flag; returns true and changes nothing when the user is not searching.
     */
    public boolean manageBackPress() {
        if (viewModel.isUserInSerachMode()) {
            mBinding.searchBar.searchET.setText("");
            hideEmptyList();
            viewModel.setUserInSerachMode(false);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void notifyDataDownload(int stateId, String name, int prevCall) {
        // Only stateId is passed on; name and prevCall are ignored here.
        viewModel.onDownloadFinished(stateId);
    }

    @Override
    public void onChangeShowCalendar(int evnotroId) {
        viewModel.showEvnotroInOccasionCard(evnotroId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evnotro_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EvnotroListViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Posts the occasionCard update event on the default channel before teardown, then closes
        // the last snackbar so it does not outlive the fragment.
        EventChannel.getDefault().post(new TaggedValue("occasionCard","update"));
        dismissSnackBar();
        super.onDestroy();
    }

    @Override
    public void onDownloadClick(EvnotroModel evnotroModel, int position) {
        // A download takes two steps: confirming the dialog calls viewModel.startDownload, and the
        // file transfer begins only when getStartDownload emits a model to downloadEvnotro.
        showDownloadConfirmDialog(evnotroModel, position);
    }

    @Override
    public void onItemLongPress(int position) {
        // A long press asks for confirmation before anything is deleted.
        showDeleteDialog(position);
    }

    @Override
    public void onRefresh() {
        // Reloads the data; the spinner is not reset here but follows the getSwipRefresh LiveData
        // through manageSwipeRefresh.
        viewModel.manageEvnotroData();
    }

    @Override
    public void onReminderClick(OccasionsShowingModel occasionModel) {
        // The sheet gets the date the view model computes for this occasion and is shown on the
        // activity's fragment manager rather than the child one.
        AddToReminderBottomSheet bottomSheet = (AddToReminderBottomSheet) AddToReminderBottomSheet.getInstance(occasionModel, viewModel.getOccasionDate(occasionModel));
        bottomSheet.show(requireActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onEvnotroItemClick(String evnotroName, int evnotroId, String evnotroDate) {
        // Hands the tapped evnotro's name, id and date to a new OccasionListFragment and swaps it
        // in through changeFragment.
        changeFragment(OccasionListFragment.newInstance(evnotroName, evnotroId, evnotroDate, false), true, "");
    }

    @Override
    public void onSearchItemClick(OccasionsShowingModel occasionModel) {
        viewModel.eventItemClick(occasionModel);
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    private void UpdateEvnotroList(List<EvnotroModel> evnotroList) {
        // Gives the adapter a new ArrayList, so the adapter's list and the LiveData's list are
        // different objects.
        evnotroAdapter.setData(new ArrayList<>(evnotroList));
    }

    private void showCalendar() {
        Intent calendarIntent = new Intent(mContext, CalendarActivity.class);
        mContext.startActivity(calendarIntent);
    }

    private void updateSearchList(List<OccasionsShowingModel> searchList) {

        // Unlike the evnotro list, the search list is handed over without copying.
        searchAdapter.setData(searchList);
    }

    @Override
    public void setupView() {
        // Observers are attached last, so values the LiveData already holds reach the handlers
        // only after the toolbar, search bar, both lists and the swipe listener exist.
        setUpToolbar();
        setupSearchBar();
        setUpEvnotroRecyclersView();
        setUpSearchRecyclersView();
        setUpSwipeRefresh();
        setUpObservers();
    }

    /**
     * Each case id must match a branch in EvnotroListObserver.onChanged, and its LiveData must
     * emit the type that branch casts to. Id 9 has no branch of its own and falls into the default
     * snack-warning branch.
     */
    private void setUpObservers() {
        viewModel.getShowProgressbar().observe(this, new EvnotroListObserver(this, 3));
        viewModel.getSwipRefresh().observe(this, new EvnotroListObserver(this, 4));
        viewModel.getInternetConnectionError().observe(this, new EvnotroListObserver(this, 5));
        viewModel.getEvnotroListToShow().observe(this, new EvnotroListObserver(this, 6));
        viewModel.getStartDownload().observe(this, new EvnotroListObserver(this, 7));
        viewModel.getShowMessage().observe(this,new EvnotroListObserver(this, 8));
        viewModel.getShowSnackBar().observe(this, new EvnotroListObserver(this, 9));
        viewModel.getOpenCalendar().observe(this, new EvnotroListObserver(this, 0));
        viewModel.getOccasionsShowingModel().observe(this, new EvnotroListObserver(this, 1));
        viewModel.getShowNoSearchResult().observe(this, new EvnotroListObserver(this, 2));
    }

    private void setUpEvnotroRecyclersView() {
        evnotroAdapter.setEvnotroListener(this);
        mBinding.evnotroRV.setLayoutManager(new LinearLayoutManager(mContext));
        // Item animations are switched off for this list and for the search list alike.
        mBinding.evnotroRV.setItemAnimator(null);
        mBinding.evnotroRV.setAdapter(evnotroAdapter);
    }

    private void setUpSearchRecyclersView() {
        searchAdapter.setListener(this);
        mBinding.searchRV.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.searchRV.setItemAnimator(null);
        mBinding.searchRV.setAdapter(searchAdapter);
    }


    private void setUpToolbar() {

        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        // The toolbar is looked up by id in the current root view rather than through the binding.
        toolbarBuilder.setView(getCurrView().findViewById(R.id.toolbar_view));
        toolbarBuilder.title = getResources().getString(R.string.evnotro_occasion_title);
        toolbarBuilder.backListener = this;
        toolbarBuilder.build();
    }

    private void setupSearchBar() {

        mBinding.searchBar.searchTIL.setStartIconDrawable(getDrawable());
        mBinding.searchBar.searchET.setHint(getResources().getString(R.string.search_hint_text));
        mBinding.searchBar.searchET.addTextChangedListener(new InputTextWatcher(this, 3));

    }

    private void setUpSwipeRefresh() {
        mBinding.evnotroSR.setOnRefreshListener(this);
    }


    /**
     * showProgress, showNoInternetDialogOnDownload, manageSwipeRefresh and showEmptyLayout unbox
     * their argument, so a null LiveData value throws NullPointerException.
     */
    private void showProgress(Boolean showProgress) {
        if (showProgress)
            mBinding.pbEvnotro.setVisibility(View.VISIBLE);
        else
            mBinding.pbEvnotro.setVisibility(View.GONE);
    }

    private void showMessage(String message) {
        // Reuses the injected dialog's builder, so each call overwrites the title, message and
        // buttons left by the previous use.
        DialogBuilder builder = downloadSuccessDialog.builder;
        builder.title = getString(2131952683);
        builder.message = message;
        builder.cancelable = true;
        builder.positiveText = getString(R.string.ok);
        builder.show();
    }

    private void showNoInternetDialogOnDownload(Boolean hasError) {

        // A false value shows nothing; every true value opens a new dialog on the child fragment
        // manager, even if one is already open.
        if (hasError) {

            SelectInternetDialog pickInternetDialog = SelectInternetDialog.newInstance();

            // Retry starts the download that the missing connection stopped again.
            pickInternetDialog.setListener(new InternetDialogListener() {
                @Override
                public void onRetryClickInDialogSelectInternet() {
                    viewModel.retryDownload();
                }

                @Override
                public void onCloseDialog() {
                }
            });

            pickInternetDialog.show(getChildFragmentManager(), null);
        }
    }


    private void hideEmptyList() {
        // Called from manageBackPress and forwardHideEmptyList as well, so leaving search also
        // removes the empty view.
        mBinding.includeEmptyList.getRoot().setVisibility(View.GONE);
    }


    private void showEmptyList() {
        mBinding.includeEmptyList.getRoot().setVisibility(View.VISIBLE);
        // The text is always the no-occasion-for-search string, whichever caller shows the empty
        // view.
        mBinding.includeEmptyList.emptyListTv.setText(R.string.no_occasion_for_search);
    }

    private void manageSwipeRefresh(Boolean hasToRefresh) {
        mBinding.evnotroSR.setRefreshing(hasToRefresh);
    }

    private void showEmptyLayout(Boolean showEmptyLayout) {
        // True hides the results and shows the empty view. False hides the empty view and shows
        // the results only if the field has text: for example, "ab" makes searchRV visible, while
        // an empty field keeps it gone.
        if (showEmptyLayout) {
            mBinding.searchRV.setVisibility(View.GONE);
            showEmptyList();
        } else {
            Editable searchText = mBinding.searchBar.searchET.getText();
            // A null Editable throws here rather than counting as empty text.
            Objects.requireNonNull(searchText);
            if (!searchText.toString().isEmpty())
                mBinding.searchRV.setVisibility(View.VISIBLE);
            else
                mBinding.searchRV.setVisibility(View.GONE);
            hideEmptyList();
        }
    }

    private void showSnackWarning(Pair<Boolean, String> showSnackPack) {

        // An empty or null message closes the last snackbar instead; otherwise first decides
        // whether a try-again action is offered.
        if (!TextUtils.isEmpty(showSnackPack.second)) {
            Context context = mContext;
            ConstraintLayout anchorView = mBinding.getRoot();
            SnackbarConfig config = new SnackbarConfig();
            config.hasAction = false;
            config.hasClose = false;
            // This value is replaced below by the SHORT length, so SnackbarDuration decides the
            // duration.
            config.duration = -2;
            config.context = context;
            config.anchorView = anchorView;
            config.duration = SnackbarDuration.getLength(SnackbarDuration.SHORT);
            config.hasAction = showSnackPack.first;
            String actionText = config.context.getString(R.string.try_again);
            config.actionText = actionText;
            // Tapping the action reloads data through onSnackAction, which also dismisses the
            // snackbar.
            config.actionListener = this::onSnackAction;
            config.message = showSnackPack.second;
            String error;
            // The message passed the non-empty test above and getString never returns null, so
            // neither check throws on this path.
            if (config.message == null) {
                error = "message is not specified.";
            } else if (config.hasAction && actionText == null) {
                error = "Snackbar has action but the action title is not specified.";
            } else {
                error = null;
            }
            if (error != null) {
                throw new IllegalStateException(error);
            }
            mCustomSnackBar = new CustomSnackbar(config);
            mCustomSnackBar.show();
        } else {
            dismissSnackBar();
        }
    }

    private void openCalendar(Boolean shouldOpen) {
        // Finishes the hosting activity, then starts CalendarActivity with mContext.
        requireActivity().finish();
        showCalendar();
    }

    /**
     * Starts downloading the selected evnotro's database file.
     */
    private void downloadEvnotro(EvnotroModel evnotroModel) {
        // The file goes under the absolute path FileUtils gives. This fragment is passed as the
        // listener, and its notifyDataDownload hands the state id to the view model.
        String path = FileUtils.getFilesDirectory(mContext, 2).getAbsolutePath();
        DownloadDialog downloadDialog = new DownloadDialog(requireActivity(), this, path, FILE_DOWNLOAD_PREV, FILE_DOWNLOAD_EXTENSION, false);
        downloadDialog.url = evnotroModel.getDownloadLink();
        downloadDialog.fileSize = evnotroModel.getFileSize();
        downloadDialog.startDownload();
    }

    /**
     * calls [EvnotroListViewModel.deleteEvnotro]
     */
    private void deleteEvnotroAt(int positionToDelete) {
        viewModel.deleteEvnotro(positionToDelete);
    }

    /**
     * calls [EvnotroListViewModel.startDownload]
     */
    private void startDownloadFor(EvnotroModel evnotroModel, int position) {
        viewModel.startDownload(evnotroModel, position);
    }

    /**
     * calls [EvnotroListViewModel.manageEvnotroData],
     * when user tap [CustomSnackbar]'s action
     */
    private void onSnackAction(CustomSnackbar customSnackbar) {
        viewModel.manageEvnotroData();
        customSnackbar.dismiss();
    }

    public void dismissSnackBar() {
        // Does nothing if no snackbar has been shown yet.
        if (mCustomSnackBar != null)
            mCustomSnackBar.dismiss();
    }

    private void showDeleteDialog(int position) {
        DialogBuilder builder = deleteConfirmWarningDialog.builder;
        builder.title = getString(2131953832);
        // The message embeds the evnotro name that the view model holds at this position.
        builder.message = getString(2131952612, viewModel.getEvnotroName(position));
        builder.cancelable = true;
        builder.negativeText = getString(2131952732);
        builder.positiveText = getString(2131953832);
        // The position is captured at long-press time, so confirming deletes that index even if
        // the list changed while the dialog was open.
        builder.positiveListener = () -> deleteEvnotroAt(position);
        builder.show();
    }

    private void showDownloadConfirmDialog(EvnotroModel evnotroModel, int position) {
        DialogBuilder builder = downloadConfirmDialog.builder;
        builder.title = getString(R.string.download_confirm_title);
        // The evnotro's calendar name fills the placeholder of the second string.
        builder.message = getString(R.string.download_confirm_title_p2, evnotroModel.getCalendarName());
        builder.cancelable = true;
        builder.negativeText = getString(2131952732);
        builder.positiveText = getString(2131952678);
        // On confirmation this model and position go to startDownloadFor.
        builder.positiveListener = () -> forwardDownloadConfirm(this, evnotroModel, position);
        builder.show();
    }

    /**
     * The search icon is text: the R.string.search glyph drawn at 20sp, centered, in the icon
     * typeface and the setting-title color.
     */
    private TextDrawable getDrawable() {
        String searchIconId = mContext.getString(R.string.search);
        @ColorInt int defaultColor = ContextCompat.getColor(mContext, R.color.settingItemTitleColor);
        Typeface typeface = AppUtils.getIconTypeface();
        TextDrawable drawable = new TextDrawable(mContext);
        drawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        drawable.setTypeface(typeface);
        drawable.setText(searchIconId);
        drawable.setTextColor(defaultColor);
        return drawable;
    }

    /**
     * These static forward methods let EvnotroListObserver and EvnotroDownloadAction reach the
     * private handlers; each passes its arguments on unchanged.
     */
    public static void forwardSnackAction(EvnotroListFragment fragment, CustomSnackbar customSnackbar) {
        fragment.onSnackAction(customSnackbar);
    }

    /**
     * The raw Pair must hold a Boolean first and a String second, as showSnackWarning reads them.
     */
    public static void forwardSnackWarning(EvnotroListFragment fragment, Pair pair) {
        fragment.showSnackWarning(pair);
    }

    public static void forwardCalendarOpen(EvnotroListFragment fragment, Boolean shouldOpen) {
        fragment.openCalendar(shouldOpen);
    }

    public static void forwardDownloadConfirm(EvnotroListFragment fragment, EvnotroModel evnotroModel, int position) {
        fragment.startDownloadFor(evnotroModel, position);
    }

    public static void forwardEmptyLayout(EvnotroListFragment fragment, Boolean showEmptyLayout) {
        fragment.showEmptyLayout(showEmptyLayout);
    }

    public static void forwardSwipeRefresh(EvnotroListFragment fragment, Boolean hasToRefresh) {
        fragment.manageSwipeRefresh(hasToRefresh);
    }

    public static void forwardDeleteEvnotro(EvnotroListFragment fragment, int position) {
        fragment.deleteEvnotroAt(position);
    }

    public static void forwardProgress(EvnotroListFragment fragment, Boolean showProgress) {
        fragment.showProgress(showProgress);
    }

    public static void forwardMessage(EvnotroListFragment fragment, String message) {
        fragment.showMessage(message);
    }

    /**
     * The raw list must contain only EvnotroModel items.
     */
    public static void forwardEvnotroList(EvnotroListFragment fragment, List evnotroList) {
        fragment.UpdateEvnotroList(evnotroList);
    }

    /**
     * The raw list's items must be OccasionsShowingModel, which updateSearchList hands to the
     * adapter as is.
     */
    public static void forwardSearchList(EvnotroListFragment fragment, List searchList) {
        fragment.updateSearchList(searchList);
    }

    public static void forwardNoInternetDialog(EvnotroListFragment fragment, Boolean hasError) {
        fragment.showNoInternetDialogOnDownload(hasError);
    }

    public static void forwardDownloadEvnotro(EvnotroListFragment fragment, EvnotroModel evnotroModel) {
        fragment.downloadEvnotro(evnotroModel);
    }

    public static FragmentEvnotroListBinding bindingOf(EvnotroListFragment fragment) {
        return fragment.mBinding;
    }

    public static void forwardHideEmptyList(EvnotroListFragment fragment) {
        fragment.hideEmptyList();
    }

}

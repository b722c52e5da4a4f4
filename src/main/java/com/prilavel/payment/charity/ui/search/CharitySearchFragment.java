/*
 * Runs a charity search as the user types: at least three characters schedule a search 500 ms
 * later, and each further edit restarts that wait. setupView wires the views, then opens the
 * keyboard, then attaches the list adapter with the view model's scroll listener. After that it
 * registers observers on the view model's LiveData streams for the result list, added items,
 * navigation, loading, dialogs and the connection error. keyBoardManager is created only in
 * showKeyboard, which runs 100 ms after setup, so it must have run before the back buttons call
 * hideKeyboard.
 */
package com.prilavel.payment.charity.ui.search;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.charity3.CharityOpenListener;
import app.task.TaskData;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import app.ui.text.KeyboardManager;
import ui.error.ErrorRetryListener;
import ui.error.ErrorState;
import ui.error.ErrorViewHolder;
import dialog.DialogBuilder;
import dialog.DialogOptions;
import dialog.ErrorDialog;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentCharitySearchBinding;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.ui.list.CharityListFilterType;
import com.prilavel.payment.charity.ui.list.CharityListFragment;
import com.prilavel.payment.charity.ui.list.adapter.CharityListAdapter;

import java.util.List;
import java.util.Objects;

public class CharitySearchFragment extends BaseMVVMFragment implements CharityOpenListener, ErrorRetryListener, View.OnClickListener {

    /**
     * Debounce wait: a search starts only if this much time passes with no further edit.
     */
    public static final int REQUEST_DELAY_MS = 500;
    public static final int MIN_SEARCH_CHAR = 3;
    public static final int SEARCH_PAGINATION_LIMIT_VALUE = 10;

    private FragmentCharitySearchBinding binding;
    public CharitySearchViewModel viewModel;
    private CharityListAdapter mCharityListAdapter;
    private KeyboardManager keyBoardManager;
    private ErrorViewHolder internetErrorManager;
    /**
     * One final instance, so every delayed search posts the same Runnable object. It starts a new
     * search for the field's text from the first page.
     */
    private final Runnable runnable = () -> viewModel.callSearchList(CharitySearchViewModel.NEW_SEARCH,
            String.valueOf(binding.searchEt.getText()), 0);
    /**
     * showDialog reads this field's builder, so it must be assigned before a dialog message
     * arrives.
     */
    public ErrorDialog errorDialog;

    /**
     * These static helpers let code holding only the fragment reach its binding, the shared
     * runnable and the debounced send.
     */
    public static FragmentCharitySearchBinding getBinding(CharitySearchFragment fragment) {
        return fragment.binding;
    }

    public static Runnable getRunnable(CharitySearchFragment fragment) {
        return fragment.runnable;
    }

    public static void sendSearchRequest(CharitySearchFragment fragment) {
        fragment.sendSearchRequestWithDelay();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CharitySearchViewModel.class);
    }


    @Override
    public ViewBinding getBindView() {
        binding = FragmentCharitySearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return 2131558665;
    }

    @Override
    public void setupView() {
        initialize();
        openKeyBoard();
        setSearchCharityListAdapter();
        observeSearchCharityList();
        observeUpdateSearchList();
        observerPageNavigator();
        observeLoading();
        observerShowMessage();
        observerShowErrorInternet();
    }

    private void initialize() {
        // The empty-state view starts hidden but its button is already made visible, so the button
        // appears whenever a search shows that view.
        binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
        binding.includeEmptyListLayout.emptyListButton.setVisibility(View.VISIBLE);
        binding.includeEmptyListLayout.emptyListTv.setText(getString(2131953532));
        binding.includeEmptyListLayout.emptyListButton.setText(getString(2131954029));

        binding.searchEt.addTextChangedListener(searchTextWatcher());

        binding.includeEmptyListLayout.emptyListButton.setOnClickListener(this);
        binding.charitySearchBack.setOnClickListener(this);
        binding.tvClearSearch.setOnClickListener(this);
    }

    private void openKeyBoard() {
        // Focus and the soft keyboard are requested 100 ms later, posted on the search field
        // itself.
        binding.searchEt.postDelayed(this::showKeyboard, 100);
    }

    private void setSearchCharityListAdapter() {
        mCharityListAdapter = new CharityListAdapter(mContext, this);
        binding.charitySearchRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.charitySearchRecycler.setAdapter(mCharityListAdapter);

        manageScrolling();
    }

    private void manageScrolling() {
        // Further pages are driven by the view model's scroll listener rather than by code in this
        // fragment.
        binding.charitySearchRecycler.addOnScrollListener(viewModel.getScrollListener());
    }

    private void setViewsVisibilityForShowList(List<CharityModel> list) {
        // A null or empty result shows the empty view instead of the list. The blank-search layout
        // is hidden in both cases.
        if (list == null || list.isEmpty()) {
            binding.includeEmptyListLayout.emptyListView.setVisibility(View.VISIBLE);
            binding.charitySearchRecycler.setVisibility(View.GONE);
        } else {
            binding.charitySearchRecycler.setVisibility(View.VISIBLE);
            binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
        }
        binding.blankSearchCharityLayout.setVisibility(View.GONE);
    }

    private void observeSearchCharityList() {
        viewModel.getSearchList().observe(this, this::manageShowList);
    }

    private void observeUpdateSearchList() {
        viewModel.getUpdateSearchList().observe(this, this::updateSearchList);
    }

    private void observeLoading() {
        viewModel.loading().observe(this, this::showLoading);
    }

    private void observerPageNavigator() {
        viewModel.navigator().observe(this, this::navigateTo);
    }

    private void observerShowMessage() {
        viewModel.showDialogMessage().observe(this, this::showMessageDialog);
    }

    private void observerShowErrorInternet() {
        viewModel.internetError().observe(this, this::showInternetError);
    }

    private void manageShowList(List<CharityModel> list) {
        setViewsVisibilityForShowList(list);

        // An empty result is not passed to the adapter, so the previous rows stay in it while the
        // list is hidden.
        if (list == null || list.isEmpty())
            return;
        mCharityListAdapter.showList(list);

    }

    private TextWatcher searchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Drops the runnable an earlier keystroke posted, before afterTextChanged queues
                // the next request.
                binding.searchEt.removeCallbacks(runnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendSearchRequestWithDelay();
            }
        };
    }

    private void sendSearchRequestWithDelay() {
        // Traced by length: "abc" posts the search in 500 ms, "ab" posts nothing, and "" switches
        // to the blank page. requireNonNull throws if the field has no Editable.
        if (Objects.requireNonNull(binding.searchEt.getText()).toString().length() >= 3) {
            binding.searchEt.postDelayed(runnable, REQUEST_DELAY_MS);
        } else if (binding.searchEt.getText().length() == 0) {
            setVisibilityForBlankPage();
        }
        // The clear button is only ever shown here; setVisibilityForBlankPage is what hides it
        // again.
        if (binding.searchEt.getText().length() > 0) {
            binding.tvClearSearch.setVisibility(View.VISIBLE);
        }
    }

    private void setVisibilityForBlankPage() {
        binding.charitySearchRecycler.setVisibility(View.GONE);
        binding.tvClearSearch.setVisibility(View.GONE);
        binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
        binding.blankSearchCharityLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCharityOpenClick(CharityModel charity) {
        viewModel.onCharityOpenClick(charity);
    }

    private void navigateTo(Fragment fragment) {
        changeFragment(fragment, "");
    }

    private void inPageError(boolean visibility, String message) {
        ErrorViewHolder manager = inPageErrorManager();
        manager.message = message;
        manager.showState(visibility);
    }

    private ErrorViewHolder inPageErrorManager() {
        // The error holder is built once and reused. Its retry goes to onRetryErrorClick through
        // this fragment, with the internet permission name as its retry key.
        if (internetErrorManager == null) {
            ErrorViewHolder errorViewHolder = new ErrorViewHolder();
            errorViewHolder.rootView = getCurrView();
            errorViewHolder.message = getString(2131954221);
            errorViewHolder.container = binding.charitySearchContainer;
            errorViewHolder.retryKey = Manifest.permission.INTERNET;
            errorViewHolder.listener = this;
            errorViewHolder.bindViews();
            internetErrorManager = errorViewHolder;
        }
        return internetErrorManager;
    }

    @Override
    public void onClick(View v) {
        // The empty-state button leaves the search, opens the charity list with the tag filter and
        // an empty value, then hides the keyboard.
        if (v.getId() == 2131363131) {
            back();
            changeFragment(CharityListFragment.newInstance(CharityListFilterType.TAG_FILTER.value, ""), "");
            keyBoardManager.hideKeyboard(v);
        } else if (v.getId() == R.id.charity_search_back) {
            back();
            keyBoardManager.hideKeyboard(v);
        } else if (v.getId() == R.id.tv_clear_search) {
            // Clearing the text runs the watcher, which sees length 0 and shows the blank page.
            binding.searchEt.setText("");
        }

    }

    @Override
    public void onRetryErrorClick(String inAppPageName) {
        viewModel.retryClick();
    }

    private void updateSearchList(List<CharityModel> newItems) {
        // Items from the update stream go to the adapter's update method, while the search stream
        // goes through manageShowList.
        mCharityListAdapter.updateCharityListList(newItems);
    }

    private void showInternetError(ErrorState value) {
        inPageError(value.visible, value.message);
    }

    private void showMessageDialog(TaskData message) {
        String title = message.name;
        // The payload must be a DialogOptions, or the cast throws a ClassCastException.
        boolean closeScreen = ((DialogOptions) message.payload).finishOnClose;
        // The task's name becomes the dialog title and its path becomes the message text.
        showDialog(title, message.path, closeScreen);
    }

    private void showKeyboard() {
        binding.searchEt.requestFocus();
        keyBoardManager = new KeyboardManager(mContext);
        IranSansMediumEditText searchEt = binding.searchEt;
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The system may return no input method service, in which case the keyboard is simply not
        // shown.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(searchEt, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private int getVisibility(boolean isLoading) {
        return isLoading ? View.VISIBLE : View.GONE;
    }

    private void handleDialogResult(boolean closeScreen) {
        if (closeScreen) {
            back();
        }
    }

    private void showDialog(String title, String message, boolean closeScreen) {
        DialogBuilder builder = errorDialog.builder;
        builder.title = title;
        builder.message = message;
        builder.cancelable = true;
        builder.positiveText = getString(2131952504);
        // Confirming closes the search screen only when finishOnClose was set.
        builder.positiveListener = () -> handleDialogResult(closeScreen);
        builder.show();

    }

    private void showLoading(Boolean isLoading) {
        // A null loading value is ignored and leaves the progress bar as it was.
        if (isLoading != null) {
            binding.searchProgressBar.setVisibility(getVisibility(isLoading));
        }
    }
}

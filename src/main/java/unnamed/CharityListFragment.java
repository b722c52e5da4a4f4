/*
 * Shows a searchable, filterable list of charities whose state lives in a fragment-scoped
 * CharityListViewModel. onCreate creates the view model, and setupViews then copies the filter
 * type and id from the arguments into it, derives filterTitle, requests the filters, wires the
 * search box, swipe refresh, retry button and adapter, and observes the view model's LiveData
 * streams. Filter taps, the search runnable, retry and refresh completion all change the shared
 * view-model fields (filterId, filterTitle, selectedPosition, page, searchText) before asking it
 * to load or search. Tapping a charity posts the next fragment to initialStateLiveData.
 */
package unnamed;

import app.ui.widget.ToolbarBuilder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;

public class CharityListFragment extends HiltBaseFragment3 implements RefreshListener2, RetryListener
        , FinishListener, CharityClickListener, FilterSelectionListener, View.OnClickListener, PersonChangeListener {

    public ForegroundNotifier keyboardHelper;
    public CharityListViewModel viewModel;
    public CharityListFragmentBinding binding;
    public AccountActionView personValidator;
    public CharityListAdapter adapter;
    public Button retryButton;
    public View emptyLayout;
    public TextView emptyMessage;

    public ErrorStateView loadingIndicator;

    public String filterType = "";
    public SmsBinder pagination;

    /**
     * Set to false right before the search box is cleared in code, in onFilterSelected and
     * onFinish.
     */
    public boolean ignoreSearchChange = false;

    /**
     * Both strings go into the arguments under the CharityFragment keys, and setupViews reads them
     * back with "" as the default.
     */
    public static CharityListFragment newInstance(String filterType, String filterValue) {
        CharityListFragment charityListFragment = new CharityListFragment();

        Bundle bundle = new Bundle();
        bundle.putString(CharityFragment.CharityKey.CHARITY_FILTER_TYPE_KEY.key, filterType);
        bundle.putString(CharityFragment.CharityKey.CHARITY_FILTER_ID_KEY.key, filterValue);
        charityListFragment.setArguments(bundle);

        return charityListFragment;
    }

    /**
     * A tag filter ("acting", compared ignoring case) clears filterTitle, and any other type
     * copies filterId into it. The whole filter list is then reloaded.
     */
    @Override
    public final void reload() {
        if (viewModel.filterType.equalsIgnoreCase(FilterType.TAG_FILTER.value)) {
            viewModel.filterTitle = "";
        } else {
            viewModel.filterTitle = viewModel.filterId;
        }
        viewModel.loadFilters();
    }

    /**
     * Reads the current search text. The first-item reset below needs filterItems to hold at least
     * one entry whenever filterId is non-empty.
     */
    public final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            String query = String.valueOf(binding.searchBar.searchInput.getText());
            viewModel.searchText = query;
            // A running search resets the selected filter to the first item
            if (!viewModel.filterId.isEmpty()) {
                viewModel.filterId = ((FilterItem) viewModel.filterItems.get(0)).id;
                if (viewModel.filterType.equalsIgnoreCase(FilterType.TAG_FILTER.value)) {
                    viewModel.filterTitle = "";
                } else {
                    viewModel.filterTitle = viewModel.filterId;
                }
                viewModel.selectedPosition = 0;
                viewModel.page = 0;
                // Posting 0 tells the refresh observer about the reset to the first filter
                // position.
                viewModel.refreshLiveData.setValue(0);
            }
            // The page is reset even when no filter was selected, so every search or reload starts
            // at the first page.
            viewModel.page = 0;
            // Only queries of three or more characters search. For example, "ab" just resets the
            // page and loads nothing, "abc" searches, and "" reloads the unfiltered list.
            if (!TextUtils.isEmpty(query) && query.length() >= 3) {
                // The analytics event is logged once per view-model lifetime, on the first search
                // that qualifies.
                if (!viewModel.searchLogged) {
                    Bundle bundle = new Bundle();
                    bundle.putString("click", "search");
                    AnalyticsLogger.logEvent("Charity", "Page", bundle);
                    viewModel.searchLogged = true;
                }
                viewModel.searchCharities();
                return;
            }
            if (TextUtils.isEmpty(query)) {
                viewModel.loadCharities();
            }
        }
    };

    @Override
    public final ViewBinding createViewBinding() {
        binding = CharityListFragmentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.charity_list_fragment;
    }

    /**
     * viewModel must already exist (onCreate makes it). Arguments override filterType and filterId
     * before filterTitle is derived, so the first loadFilters uses them.
     */
    @Override
    public final void setupViews() {
        personValidator = new AccountActionView(hostContext, getParentFragmentManager());
        personValidator.personChangeListener = this;
        Bundle arguments = getArguments();
        if (arguments != null) {
            viewModel.filterType = arguments.getString(CharityFragment.CharityKey.CHARITY_FILTER_TYPE_KEY.key, "");
            viewModel.filterId = arguments.getString(CharityFragment.CharityKey.CHARITY_FILTER_ID_KEY.key, "");
        }
        if (viewModel.filterType.equalsIgnoreCase(FilterType.TAG_FILTER.value)) {
            viewModel.filterTitle = "";
        } else {
            viewModel.filterTitle = viewModel.filterId;
        }
        viewModel.loadFilters();
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.setView(requireView());
        toolbarBuilder.title = getString(R.string.charities_list);
        toolbarBuilder.listener = this;

        toolbarBuilder.build();

        new AccountActionView(hostContext, binding.personStatus.personText, getParentFragmentManager());

        retryButton = requireView().findViewById(R.id.empty_list_button);
        emptyLayout = requireView().findViewById(R.id.emptyLayoutSv);
        emptyMessage = requireView().findViewById(R.id.empty_list_tv);

        binding.swipeRefresh.setOnRefreshListener(this);

        new ActivityNavigator();
        binding.searchBar.searchLayout.setStartIconDrawable(ActivityNavigator.createIcon(hostContext , hostContext.getString(R.string.bs_search) , hostContext.getColor(R.color.textColorDark) , 20));
        binding.searchBar.searchInput.setHint(getResources().getString(R.string.search_charity_name));

        retryButton.setOnClickListener(this);

        binding.searchBar.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        keyboardHelper = new ForegroundNotifier(hostContext);
        adapter = new CharityListAdapter(hostContext, this);

        binding.charityListItems.setLayoutManager(new LinearLayoutManager(hostContext));
        binding.charityListItems.setAdapter(adapter);
        // Spacing decoration takes the view model, so item spacing can depend on its state.
        binding.charityListItems.i(new ItemDecorationSpacing(viewModel));

        // Each LiveDataObserver gets this fragment and a distinct int code. Because the fragment
        // is the lifecycle owner, delivery stops when it is destroyed.
        viewModel.filterListLiveData.observe(this, new LiveDataObserver(this, 3));
        viewModel.loadingLiveData.observe(this, new LiveDataObserver(this, 8));
        viewModel.nextPageLiveData.observe(this, new LiveDataObserver(this, 7));
        viewModel.firstPageLiveData.observe(this, new LiveDataObserver(this, 5));
        viewModel.errorDialogLiveData.observe(this, new LiveDataObserver(this, 4));
        viewModel.messageLiveData.observe(this, new LiveDataObserver(this, 1));
        viewModel.emptyListLiveData.observe(this, new LiveDataObserver(this, 9));
        viewModel.hasMoreLiveData.observe(this, new LiveDataObserver(this, 2));
        viewModel.initialStateLiveData.observe(this, new LiveDataObserver(this, 0));
        viewModel.refreshLiveData.observe(this, new LiveDataObserver(this, 6));
    }

    /**
     * Switches between the empty layout and the list. The message only changes when the empty
     * layout is shown, and the retry button is shown or hidden separately from isVisible.
     */
    public final void showEmptyState(String message, boolean isVisible, boolean showRetry) {
        if (!isVisible) {
            emptyLayout.setVisibility(View.GONE);
            binding.charityListItems.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            binding.charityListItems.setVisibility(View.GONE);

            emptyMessage.setText(message);
        }

        if (showRetry) {
            retryButton.setText( getString(R.string.try_again));
            retryButton.setVisibility(View.VISIBLE);
        } else {
            retryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Picking any filter except the first clears a non-empty search. filterId then comes from
     * filterItems[position], and the list reloads only when searchText is empty. For example,
     * position 2 with "abc" typed clears the search and loads item 2's charities, while position 0
     * with "abc" updates filterId but loads nothing.
     */
    @Override
    public final void onFilterSelected(int position) {
        if (position != 0 && !binding.searchBar.searchInput.getEditableText().toString().isEmpty()) {
            this.ignoreSearchChange = false;
            viewModel.searchText = "";
            binding.searchBar.searchInput.setText("");
        }
        viewModel.filterId = ((FilterItem) viewModel.filterItems.get(position)).id;
        if (viewModel.filterType.equalsIgnoreCase(FilterType.TAG_FILTER.value)) {
            viewModel.filterTitle = "";
        } else {
            viewModel.filterTitle = viewModel.filterId;
        }
        viewModel.selectedPosition = position;
        viewModel.page = 0;
        if (viewModel.searchText.isEmpty()) {
            viewModel.loadCharities();
        }
    }

    /**
     * Pull-to-refresh completion returns to page 0, clears any search text, resets pagination to
     * page 0 and stops the refresh spinner.
     */
    @Override
    public final void onFinish() {
        viewModel.page = 0;
        if (!binding.searchBar.searchInput.getEditableText().toString().isEmpty()) {
            this.ignoreSearchChange = false;
            viewModel.searchText = "";
            binding.searchBar.searchInput.setText("");
        }
        pagination.resetPage(0);
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * The value is compared ignoring case against viewModel.filterType. Only TAG_FILTER changes
     * how filterTitle is derived.
     */
    public enum FilterType {
        TAG_FILTER("acting"), PURPOSE_FILTER("purpose");

        public final String value;

        FilterType(String value) {
            this.value = value;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so the view model keeps its filter, page and
        // search state across configuration changes.
        viewModel = new ViewModelProvider(this).get(CharityListViewModel.class);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Relies on keyboardHelper having been created in setupViews.
        keyboardHelper.hideKeyboard(binding.searchBar.searchInput);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // personValidator is created in setupViews, so the null check covers a resume before
        // setup. The label is refreshed on every resume.
        if (personValidator != null){
           binding.personStatus.personText.setText(personValidator.isLoggedIn() ?  getString(R.string.bs_person_validated) :  getString(R.string.bs_person));
        }

    }

    @Override
    public final void onPersonStatusChanged(String phone, boolean isLoggedIn) {
        // Ignores both arguments and reads the login state again from personValidator.
        binding.personStatus.personText.setText(personValidator.isLoggedIn() ?  getString(R.string.bs_person_validated) :  getString(R.string.bs_person));
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.empty_list_button) {
            // On retry, filters are fetched again only when none are loaded, and charities are
            // always reloaded.
            if (viewModel.filterItems == null || viewModel.filterItems.isEmpty()) {
                viewModel.loadFilters();
            }
            viewModel.loadCharities();
        }
    }


    @Override
    public final void onCharitySelected(CharityModel item) {
        BooleanLiveData liveDataEvent = viewModel.initialStateLiveData;
        // More than one province opens the purpose screen. Otherwise the detail screen opens with
        // the first province id, or "" when there is none. For example, 3 provinces open the
        // purpose screen, and 0 provinces open the detail screen with "".
        if (item.getProvinces().size() > 1) {
            liveDataEvent.setValue(CharityPurposeFragment.newInstance(item, viewModel.filterTitle));
            return;
        }
        String provinceId = !item.getProvinces().isEmpty() ? ((CharityProvinceModel) item.getProvinces().get(0)).getId() : "";
        liveDataEvent.setValue(CharityDetailFragment.newInstance(item, viewModel.filterTitle, provinceId));
    }

}

/*
 * Runs a charity search screen. setupViews sets up the empty-list state, wires the search field,
 * click handlers and result list, then registers CharitySearchObserver instances on the view
 * model's streams. viewModel is only assigned in c1, so c1 has to run before setupViews, because
 * setupRecyclerView and setupObserver both read it. searchRunnable starts each new query from page
 * 0. Selecting a charity puts the next fragment, purpose or detail, into
 * navigateCharityToPurposePage.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;

public class CharitySearchFragment extends BaseBindingFragment implements CharityClickListener,RetryListener,View.OnClickListener {

    public CharitySearchViewModel viewModel;
    public CharitySearchBinding searchBinding;
    public ErrorStateView binding;
    public CharityListAdapter adapter;
    public ForegroundNotifier navigator;
    public CallbackHolder navigationHost;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_charity_search;
    }

    @Override
    public final ViewBinding createViewBinding() {
        searchBinding = CharitySearchBinding.inflate(L0());
        return searchBinding;
    }

    @Override
    public final void setupViews() {

        // The empty state hides its icon and shows a button labelled to show all charities, which
        // onClick handles under R.id.empty_list_button.
        searchBinding.emptyListBinding.emptyListIcon.setVisibility(View.GONE);
        searchBinding.emptyListBinding.emptyListButton.setVisibility(View.VISIBLE);
        searchBinding.emptyListBinding.emptyListText.setText(P0(R.string.not_fount_any_item));
        searchBinding.emptyListBinding.emptyListButton.setText(P0(R.string.show_all_charities));

        searchBinding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        searchBinding.emptyListBinding.emptyListButton.setOnClickListener(this);
        searchBinding.charitySearchBack.setOnClickListener(this);
        searchBinding.clearSearchView.setOnClickListener(this);

        searchBinding.searchEditText.postDelayed(new PendingAction(this, 10), 100L);

        setupRecyclerView();

        setupObserver();
    }

    private void setupRecyclerView() {
        adapter = new CharityListAdapter(context,this);
        searchBinding.charitySearchRecycler.setLayoutManager(new LinearLayoutManager(context));
        searchBinding.charitySearchRecycler.setAdapter(adapter);
        // setupRecyclerView reads viewModel here, so it depends on c1 having assigned it.
        searchBinding.charitySearchRecycler.i(new InfiniteScrollListener(viewModel));
    }

    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);
        viewModel = (CharitySearchViewModel) new ViewModelProvider(this).a(Reflection.getOrCreateKotlinClass(CharitySearchViewModel.class));
    }

    private void setupObserver() {
        // The index selects which callback the observer runs.
        viewModel.charityList.e(this, new CharitySearchObserver(this, 3));
        viewModel.refreshCharityList.e(this, new CharitySearchObserver(this, 4));
        viewModel.navigateCharityToPurposePage.e(this, new CharitySearchObserver(this, 2));
        viewModel.navigateCharityToDetailPage.e(this, new CharitySearchObserver(this, 1));
        viewModel.addCharityToList.e(this, new CharitySearchObserver(this, 5));
        viewModel.connectionErrorState.e(this, new CharitySearchObserver(this, 0));
    }

    @Override
    public final void runSearch() {
        viewModel.loadCharities();
    }

    /**
     * Resets page and offset to 0 before storing the new text, so loadCharities starts from the
     * first page instead of continuing the previous query's paging.
     */
    public final Runnable searchRunnable = () -> {
        String searchText = String.valueOf(searchBinding.searchEditText.getText());
        viewModel.page = 0;
        viewModel.searchText = searchText;
        viewModel.offset = 0;
        viewModel.loadCharities();
    };

    @Override
    public final void onClick(View v) {
        int id = v.getId();

        // The empty-list button and the back button both call resetNavigation and then
        // navigator.onViewClicked. The empty-list button also adds a CharityListFragment built
        // from TAG_FILTER and an empty string.
        if (id == R.id.empty_list_button) {
            resetNavigation();
            addFragmentToActivity(CharityListFragment.newInstance(CharityListFragment.FilterType.TAG_FILTER.value, ""), true);
            navigator.onViewClicked(v);
        }
        else if (id == R.id.charity_search_back) {
            resetNavigation();
            navigator.onViewClicked(v);
        }
        else if (id == R.id.tv_clear_search) {
            // Setting empty text counts as an edit, so the text watcher attached in setupViews
            // runs just as it does for typed changes.
            searchBinding.searchEditText.setText("");
        }
    }

    @Override
    public final void onCharitySelected(CharityModel charity) {

        uz4 navigate = viewModel.navigateCharityToPurposePage;
        // More than one province opens CharityPurposeFragment. One or none opens
        // CharityDetailFragment with the first province's id, or "" when the list is empty. For
        // example, a single province p1 gives the detail page with p1's id. Both cases go through
        // navigateCharityToPurposePage.
        if (charity.getProvinces().size() > 1)
            navigate.i(CharityPurposeFragment.newInstance(charity , ""));
        else {
            String provinceId = charity.getProvinces().isEmpty() ? "" : ((CharityProvinceModel) charity.getProvinces().get(0)).getId();
             navigate.i(CharityDetailFragment.newInstance(charity , "" , provinceId));
        }
    }
}

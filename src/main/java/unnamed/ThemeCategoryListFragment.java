/*
 * Shows the themes of one category as a list, with a one-row strip of filter chips and a search
 * bar. newInstance packs the title, category id and default flag into arguments; onCreate reads
 * them back and gets the ThemeViewModel, and setupViews, which needs both, copies them onto the
 * view model, builds the toolbar and chips, starts loading and observes the view model's events.
 * loadContent fetches the category's themes, and its tags once, on a background scheduler with
 * results delivered on the main thread. Picking a chip filters the themes already loaded, without
 * a new request, and every retry path calls loadContent again.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import app.ui.widget.CustomSnackbar;
import app.logs.FilterSelectionListener;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ThemeCategoryListFragment extends InjectedFragmentBase implements ActionListener, View.OnClickListener, OnRefreshListener, FinishListener, FilterSelectionListener, DialogAction, SnackbarCallback {

    /**
     * Assigned in createViewBinding and used by every view method afterwards, so none of them may
     * run before the binding exists.
     */
    public ThemeCategoryListBinding binding;
    public String title;
    /**
     * Copied into viewModel.filterText, which both chooses which themes load and marks the
     * whole-category chip: a selected filter whose categoryId equals it counts as no tag filter.
     */
    public String categoryId;
    /**
     * Null-checked before each use; while null, picking a chip only records the selected filter.
     */
    public ThemeListAdapter listView;
    public ThemeViewModel viewModel;
    /**
     * Stays false when there are no arguments, since onCreate only overwrites it from a present
     * bundle.
     */
    public boolean hasDefault = false;
    public FilterChipAdapter categoryAdapter;
    /**
     * Holds the last error snackbar so loadContent, onSnackbarAction and onPause can dismiss it.
     */
    public CustomSnackbar snackbar;

    /**
     * The keys written here must match the ones onCreate reads; a mismatch leaves the field at its
     * default without any error.
     */
    public static ThemeCategoryListFragment newInstance(String title, String categoryId, boolean hasDefault) {
        ThemeCategoryListFragment fragment = new ThemeCategoryListFragment();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("category_id", categoryId);
        args.putBoolean("has_default", hasDefault);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final ViewBinding createViewBinding() {
        binding = ThemeCategoryListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_theme_category_list;
    }

    @Override
    public final void setupViews() {
        // From here on, loading and chip logic read viewModel.filterText rather than categoryId;
        // this relies on onCreate having run first.
        viewModel.addDefaultTheme = hasDefault;
        viewModel.filterText = categoryId;
        viewModel.query = title;

        InfoDialog2.ToolbarBuilder builder = new InfoDialog2.ToolbarBuilder();
        builder.setView(requireView().findViewById(R.id.cl_toolbar_parent));
        builder.title = viewModel.query;
        builder.backNavigator = this;
        builder.build();

        setSearchHint(context.getResources().getString(R.string.allFilter));
        binding.searchBarBinding.searchInput.setStartIconDrawable(new ColorAlphaUtils().tint(context, context.getString(R.string.bs_search), context.getColor(R.color.textColorLight) , 20));
        binding.filterRecyclerView.setVisibility(View.VISIBLE);
        // orientation 0 is horizontal
        RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(context, 1, 0, false);
        // Span count 1 keeps all chips in a single scrolling row.
        binding.filterRecyclerView.setLayoutManager(layoutManager);
        // Passing this fragment as the listener routes chip taps to onFilterSelected.
        categoryAdapter = new FilterChipAdapter(requireContext(), this);
        binding.filterRecyclerView.setAdapter(categoryAdapter);
        binding.searchBarBinding.searchInput.setStartIconDrawable(new ColorAlphaUtils().tint(context, context.getString(R.string.bs_search), context.getColor(R.color.textColorLight) , 20));
        binding.noDataBinding.noDataText.setText(getResources().getString(R.string.noThemeFound));
        binding.noDataBinding.noDataText.setVisibility(View.VISIBLE);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Network results arrive later on the main thread, and LiveData redelivers its latest
        // value, so even the offline event set synchronously here reaches the observer attached
        // below once the fragment is active.
        loadContent();

        // Stored in the view model's disposables, so the bus subscription is disposed together
        // with the view model.
        viewModel.disposables.add(Analytics.getInstance().subscribe(new BusEventHandler(this, 6)));

        // The integer chooses which handler ThemeCategoryObserver runs; each LiveData gets its own
        // code and follows this fragment's lifecycle.
        viewModel.loadingState.observe(this, new ThemeCategoryObserver(this, 0));
        viewModel.themeListEvent.observe(this, new ThemeCategoryObserver(this, 1));
        viewModel.filterListEvent.observe(this, new ThemeCategoryObserver(this, 5));
        viewModel.noInternetEvent.observe(this, new ThemeCategoryObserver(this, 4));
        viewModel.messageEvent.observe(this, new ThemeCategoryObserver(this, 2));
        viewModel.errorEvent.observe(this, new ThemeCategoryObserver(this, 3));

        binding.searchBarBinding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Themes are requested on every call, while tags are requested only while viewModel.tagFilters
     * is null or empty, so a retry refetches themes but reuses tags that already exist.
     */
    public final void loadContent() {
        if (snackbar != null) {
            snackbar.dismiss();
        }

        // themes of the category
        String selectedCategoryId = viewModel.filterText;
        Application application = viewModel.application;
        // When offline, no request is made: loading is cleared and noInternetEvent fires instead.
        if (NetworkUtils.isNetworkConnected(application)) {
            viewModel.setLoading(true);
            ThemeRepository.getThemes(selectedCategoryId)
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ThemesObserver(viewModel, viewModel, null, "theme"));
        } else {
            viewModel.setLoading(false);
            viewModel.noInternetEvent.setValue(Boolean.TRUE);
        }

        // tags are loaded only once
        List<FilterItem> tags = viewModel.tagFilters;
        // A non-empty list means tags were already fetched, so the method returns after only the
        // theme request.
        if (tags != null && !tags.isEmpty()) {
            return;
        }
        // The tag branch checks the network again, so when offline noInternetEvent is set twice in
        // one call.
        if (NetworkUtils.isNetworkConnected(viewModel.application)) {
            viewModel.setLoading(true);
            ObservableRequest<HttpResponse<List<ThemeTag>>> request = ((ThemeApi) ApiClient.getRetrofit(ServerConfig.UrlKey.THEME_URL_KEY.key).create(ThemeApi.class)).getTags();
            request.subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new TagsObserver(viewModel, viewModel, null, "tags"));
        } else {
            viewModel.setLoading(false);
            viewModel.noInternetEvent.setValue(Boolean.TRUE);
        }
    }

    /**
     * Acts only when a tag chip is selected, that is, selectedFilter has a non-null categoryId
     * that differs from filterText; it then selects chip 0, fires the adapter's listener as if
     * chip 0 were tapped and scrolls the strip back to the start.
     */
    public final void resetScrollPosition() {
        if (categoryAdapter != null) {
            if (viewModel.selectedFilter != null && viewModel.selectedFilter.categoryId != null
                    && !viewModel.selectedFilter.categoryId.equals(viewModel.filterText)) {
                categoryAdapter.selectPosition(0);
                categoryAdapter.listener.onFilterSelected(0);
                binding.filterRecyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * The try-again action has this fragment as its callback, so tapping it reaches
     * onSnackbarAction.
     */
    public final void showError(String message) {
        CustomSnackbar.SnackbarBuilder snackbarBuilder = new CustomSnackbar.SnackbarBuilder(context, binding.rootView);
        CustomSnackbar.Params params = snackbarBuilder.params;
        params.showAction = true;
        params.actionTitle = getString(R.string.try_again);
        params.message = message;
        params.callback = this;
        snackbar = snackbarBuilder.build();
        snackbar.show();

        // empty view
        if (viewModel.themes == null || viewModel.themes.isEmpty()) {
            // Themes already shown stay visible; the empty view appears only when none are loaded.
            binding.noDataBinding.rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No selection gives CATEGORY, a chip with a null id an empty type, an id differing from
     * filterText TAG, and an equal id CATEGORY; with filterText "12" and chip id "7" the details
     * open as TAG with id "7".
     */
    @Override
    public final void onReady(AppItem item) {
        String type;
        if (viewModel.selectedFilter != null) {
            if (viewModel.selectedFilter.categoryId == null) {
                type = "";
            } else if (!viewModel.selectedFilter.categoryId.equals(viewModel.filterText)) {
                type = ThemeDetailViewModel.ThemeType.TAG.value;
            } else {
                type = ThemeDetailViewModel.ThemeType.CATEGORY.value;
            }
        } else {
            type = ThemeDetailViewModel.ThemeType.CATEGORY.value;
        }

        addFragment(ThemeDetailsFragment.newInstance(type, viewModel.selectedFilter != null ? viewModel.selectedFilter.categoryId : "", item), true);
    }

    @Override
    public final void onMessage(AppItem item, String message) {

    }

    @Override
    public final void onFinish() {
        loadContent();
    }

    @Override
    public final void onClick(View view) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // other screens.
        viewModel = (ThemeViewModel) new ViewModelProvider(this).get(ClassReference.of(ThemeViewModel.class));

        if (getArguments() != null) {
            title = getArguments().getString("title");
            categoryId = getArguments().getString("category_id");
            hasDefault = getArguments().getBoolean("has_default");
        }
    }

    @Override
    public final void onSnackbarAction(CustomSnackbar snackbar) {
        loadContent();
        if (this.snackbar != null) {
            this.snackbar.dismiss();
        }
        // Retry also empties the search box.
        binding.searchBarBinding.searchEditText.setText("");
    }

    @Override
    public final void onFilterSelected(int position) {
        // Chip 0 keeps the search text and any other chip clears it; requireNonNull throws if no
        // Editable is returned.
        if(position != 0 ){
            Editable text = binding.searchBarBinding.searchEditText.getText();
            Objects.requireNonNull(text);
            text.clear();
        }
        // Throws if tagFilters is null or the position is out of range.
        FilterItem filter = (FilterItem) viewModel.tagFilters.get(position);
        if (filter.isTag) {
            if (listView != null) {
                List<AppItem> themes = viewModel.themes;
                String tagId = filter.categoryId;

                List<AppItem> filteredList = new ArrayList<>();
                if (themes != null) {
                    // A null tag id or the category's own id means the whole category, so the
                    // loaded list itself is shown.
                    if (tagId == null || tagId.equals(viewModel.filterText)) {
                        filteredList = viewModel.themes;
                    } else {
                        // Keeps themes whose tag list contains the id, in their original order:
                        // for tag "7", theme A with tags 3 and 7, theme B with no tags and theme C
                        // with tag 5 give only A.
                        for (int i = 0; i < themes.size(); i++) {
                            if (themes.get(i).getTags() == null) {
                                continue;
                            }

                            for (int j = 0; j < themes.get(i).getTags().size(); j++) {
                                if (themes.get(i).getTags().get(j).getRowId().equals(tagId)) {
                                    filteredList.add(themes.get(i));
                                    // Stops at the first matching tag so a theme is never added
                                    // twice.
                                    break;
                                }
                            }
                        }
                    }
                }

                // When themes is null, the adapter gets an empty list rather than null.
                listView.setItems(filteredList);
                listView.refresh();
            }
        } else {
            if (listView != null) {
                listView.setItems(viewModel.themes);
                listView.refresh();
            }

            List<AppItem> items = viewModel.themes;
        }

        // Recorded last, so onReady and resetScrollPosition see the chip just chosen.
        viewModel.selectedFilter = filter;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // snackbar
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public final void setSearchHint(String categoryName) {
        TextView searchEditText = binding.searchBarBinding.searchEditText;
        // The hint is the searchIn prefix followed by the name in double quotes.
        categoryName = getResources().getString(R.string.searchIn) + "\"" + categoryName + "\"";
        searchEditText.setHint(categoryName);
    }
}

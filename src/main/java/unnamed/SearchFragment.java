/*
 * Search screen: it takes an optional query argument, lets SearchViewModel run searches, and
 * switches between the result list, recent searches, search sections, loading, empty and error
 * views. The view model is resolved lazily with the fragment as store owner. Lazily built helpers
 * supply the suggestion adapter, the keyboard helpers and the recent-search row bindings.
 * setupViews wires everything after createViewBinding has assigned binding. Two LiveData observers
 * then drive the visibility methods, while showActionMode and showDeleteMode restyle every
 * recent-search row and record the mode in actionMode.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import app.theme.apply.ThemeResourceManager;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

/**
 * Fragment for the search screen
 */
public final class SearchFragment extends HiltFragment {
    public static final SearchFragment.Companion COMPANION = new SearchFragment.Companion((DefaultConstructorMarker) null);

    public final ViewModelLazy viewModelDelegate;
    public SearchBinding binding;
    public SearchInitializer searchInitializer;
    public ItemListAdapter searchResultAdapter;
    public SearchHelper unusedHelper;
    public DialogBuilder searchDialog;
    /**
     * Fallback state for the visibility updaters when they receive null; while it is unset, those
     * calls change nothing.
     */
    public SearchInitializerUiState initialUiState;
    /**
     * Each helper is built on first access by SearchLazyFactory, whose code from 0 to 4 picks the
     * object. Code 4 yields the list of recent-search row bindings read by getItemViews.
     */
    public final Lazy suggestionAdapter = LazyFactory.createSynchronizedLazy(new SearchLazyFactory(this, 0));
    public final Lazy textChangeHelper = LazyFactory.createSynchronizedLazy(new SearchLazyFactory(this, 1));
    public final Lazy historyHelper = LazyFactory.createSynchronizedLazy(new SearchLazyFactory(this, 2));
    public final Lazy voiceHelper = LazyFactory.createSynchronizedLazy(new SearchLazyFactory(this, 3));
    public final Lazy itemViews = LazyFactory.createSynchronizedLazy(new SearchLazyFactory(this, 4));
    /**
     * Starts in ACTION mode; showActionMode and showDeleteMode switch it together with the row
     * styling.
     */
    public SwipeActionType actionMode = SwipeActionType.ACTION;
    public final int layoutRes = R.layout.fragment_search;

    public SearchFragment() {
        SearchFragment$FragmentProvider fragmentProvider = new SearchFragment$FragmentProvider(this);
        Lazy ownerLazy = LazyFactory.createLazy(LazyMode.NONE, new SearchFragment$StoreProducer(fragmentProvider));
        // The view model is looked up on the first getViewModel call, keyed by SearchViewModel in
        // the fragment's own store, with factory and extras taken from the fragment's defaults.
        this.viewModelDelegate = new ViewModelLazy(ClassReference.of(SearchViewModel.class), new SearchFragment$ViewModelStoreGetter(ownerLazy), new SearchFragment$DefaultFactoryGetter(this, ownerLazy), new SearchFragment$ExtrasProducer((Function0) null, ownerLazy));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public final ScreenBinding createViewBinding() {
        return this.binding = SearchBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutRes;
    }

    @Override
    public final void setupViews() {
        // An incoming query is searched at once, before the adapters and observers below are
        // attached. A null, empty or blank value is ignored and surrounding whitespace is trimmed,
        // so "  news " searches for "news".
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            String query = arguments.getString("query");
            if (query != null && query.length() > 0 && !StringUtils2.isBlank(query)) {
                this.performSearch(StringUtils2.trim(query).toString());
            }
        }

        SearchViewModel viewModel = this.getViewModel();
        // Starts two jobs in the view model's scope; what they do lives in StateUpdater3 and
        // StartCoroutine.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StateUpdater3(viewModel, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StartCoroutine(viewModel, null), 3);

        KeyboardHelper helper = (KeyboardHelper) this.textChangeHelper.getValue();
        SearchBinding currentBinding = this.binding;
        // Opens the keyboard on the search input as the screen appears.
        helper.showKeyboard(currentBinding.searchBar.searchInput);

        this.searchResultAdapter = new ItemListAdapter(new RepositoryHolder(this));
        currentBinding = this.binding;
        RecyclerView resultList = currentBinding.resultRecyclerView;

        ItemListAdapter adapter = this.searchResultAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
            throw null;
        } else {
            resultList.setAdapter(adapter);

            currentBinding = this.binding;
            currentBinding.searchSectionsList.setAdapter((SearchResultsAdapter) this.suggestionAdapter.getValue());

            currentBinding = this.binding;
            SearchBarBinding searchBar = currentBinding.searchBar;
            // The clear button handler receives the search bar binding and code 22, which selects
            // its action.
            searchBar.clearButton.setOnClickListener(new AddEventClickListener(searchBar, 22, this));

            ArrayList list = this.getItemViews();
            int size = list.size();
            int i = 0;
            // Every recent-search row gets a long-click handler and a click handler that receives
            // the row itself; an empty list wires nothing.
            while (i < size) {
                Object element = list.get(i);
                i++;
                RecentSearchItemBinding item = (RecentSearchItemBinding) element;
                item.root.setOnLongClickListener(new SearchLongClickListener(this, 1));
                item.root.setOnClickListener(new AddEventClickListener(this, 23, item));
            }

            currentBinding = this.binding;
            currentBinding.backButton.setOnClickListener(new ClickDispatcher4(this, 5));
            // The callback is bound to the view lifecycle owner, so AndroidX removes it when the
            // view is destroyed.
            this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressCallback2(this));

            MutableLiveData resultsLiveData = this.getViewModel().resultsLiveData;
            SearchStateObserver resultsHandler = new SearchStateObserver(this, 1);
            // resultsLiveData goes to SearchStateObserver code 1, and searchStateLiveData goes to
            // code 0.
            resultsLiveData.observe(this, new SearchFragment$FunctionObserver(resultsHandler));

            MutableLiveData searchStateLiveData = this.getViewModel().searchStateLiveData;
            SearchStateObserver stateHandler = new SearchStateObserver(this, 0);
            searchStateLiveData.observe(this, new SearchFragment$FunctionObserver(stateHandler));

            // SRC_IN keeps the icon's shape and replaces its color with the theme's primary color;
            // if the drawable cannot be loaded, the image view is left unchanged.
            Drawable loadingDrawable = this.requireContext().getDrawable(R.drawable.ic_loading_search);
            if (loadingDrawable != null) {
                loadingDrawable.setColorFilter(ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                currentBinding = this.binding;
                currentBinding.loadingImage.setImageDrawable(loadingDrawable);
            }
        }
    }

    public final ArrayList getItemViews() {
        return (ArrayList) this.itemViews.getValue();
    }

    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Hides every auxiliary panel; the result RecyclerView itself is not touched here.
     */
    public final void hideResultViews() {
        SearchBinding currentBinding = this.binding;
        View view = currentBinding.recentSearchesLayout;
        view.setVisibility(View.GONE);
        view = currentBinding.noResultLayout.root;
        view.setVisibility(View.GONE);
        view = currentBinding.errorLayout.root;
        view.setVisibility(View.GONE);
        view = currentBinding.searchSectionsList;
        view.setVisibility(View.GONE);
        view = currentBinding.loadingLayout;
        view.setVisibility(View.GONE);
    }

    public final void performSearch(String query) {
        SearchBinding currentBinding = this.binding;
        // Echoes the query into the input so the field matches what is being searched, for example
        // when the query comes from the arguments.
        currentBinding.searchBar.searchInput.setText(query);

        SearchViewModel viewModel = this.getViewModel();
        viewModel.startObserving(new SearchEvent.Search(query, false, 2, null));
    }

    /**
     * Resets every row to the navigate style, with a left-arrow icon on a white background.
     */
    public final void showActionMode() {
        this.actionMode = SwipeActionType.ACTION;
        ArrayList list = this.getItemViews();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object element = list.get(i);
            i++;
            RecentSearchItemBinding item = (RecentSearchItemBinding) element;
            item.actionIcon.setImageDrawable(this.requireContext().getDrawable(R.drawable.ic_narrow_left_arrow));
            item.itemLayout.setBackgroundColor(this.requireContext().getColor(R.color.white));
        }
    }

    /**
     * Switches every row to the delete style, with a close icon on the delete background color.
     */
    public final void showDeleteMode() {
        this.actionMode = SwipeActionType.DELETE;
        ArrayList list = this.getItemViews();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object element = list.get(i);
            i++;
            RecentSearchItemBinding item = (RecentSearchItemBinding) element;
            item.actionIcon.setImageDrawable(this.requireContext().getDrawable(R.drawable.ic_close_large));
            item.itemLayout.setBackgroundColor(this.requireContext().getColor(R.color.delete_bg_color));
        }
    }

    /**
     * Shows recent searches only when the query is empty and the list is non-empty. A null
     * argument falls back to initialUiState, and if that is also null nothing changes. Example: an
     * empty input with two recent searches makes the layout visible, while the input "ab" hides
     * it.
     */
    public final void updateSearchIconVisibility(SearchInitializerUiState uiState) {
        if (uiState == null) {
            uiState = this.initialUiState;
            if (uiState != null) {
                if (uiState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchInitializerUiState");
                    throw null;
                }
            } else {
                uiState = null;
            }
        }

        if (uiState != null) {
            View recentView = this.binding.recentSearchesLayout;
            CharSequence text = this.binding.searchBar.searchInput.getText();
            // recent searches show only while the query is empty
            boolean visible = (text == null || text.length() == 0) && !uiState.recentSearches.isEmpty();
            // 0 and 8 are View.VISIBLE and View.GONE.
            recentView.setVisibility(visible ? 0 : 8);
        }
    }

    /**
     * Applies the same rule as updateSearchIconVisibility to the search sections list: shown for
     * an empty query with at least one section, and GONE otherwise.
     */
    public final void updateEmptyStateVisibility(SearchInitializerUiState uiState) {
        if (uiState == null) {
            uiState = this.initialUiState;
            if (uiState != null) {
                if (uiState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchInitializerUiState");
                    throw null;
                }
            } else {
                uiState = null;
            }
        }

        if (uiState != null) {
            View sectionsView = this.binding.searchSectionsList;
            CharSequence text = this.binding.searchBar.searchInput.getText();
            // search sections show only while the query is empty
            boolean visible = (text == null || text.length() == 0) && !uiState.searchSections.isEmpty();
            sectionsView.setVisibility(visible ? 0 : 8);
        }
    }

    @Override
    public final void j1() {
        // same as the base lifecycle implementation
        this.mCalled = true;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // FragmentStarter runs in a scope made from the main dispatcher rather than in a scope
        // taken from the fragment.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineConstants.mainDispatcher), null, null, new FragmentStarter(this, null), 3);
    }

    @Override
    public final void m1() {
        // same as the base lifecycle implementation
        this.mCalled = true;
        KeyboardHelper helper = (KeyboardHelper) this.textChangeHelper.getValue();
        SearchBinding currentBinding = this.binding;
        // Closes the keyboard that setupViews opened on the search input.
        helper.hideKeyboard(currentBinding.searchBar.searchInput);
    }
}

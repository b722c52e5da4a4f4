/*
 * Renders search screen state into the views of the SearchFragment it holds, with `kind` choosing
 * which state it accepts. Kind 0 takes a SearchUiState and sets the internet warning, loading
 * spinner, result list and not-found message. Any other kind takes a SearchInitializerUiState,
 * compares it field by field with the fragment's stored `searchInitializerUiState`, redraws only
 * what changed and then stores the new state. The kind-0 path reads that stored state when the
 * warning flag is set, so an initializer state must have been applied first or an uninitialized
 * error is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import com.prilavel.search.ui.search.SearchLongClickListener;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchStateObserver implements Mapper {

    /**
     * 0 selects the SearchUiState branch; every other value selects the SearchInitializerUiState
     * branch.
     */
    public final int kind;
    public final SearchFragment fragment;

    public SearchStateObserver(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.fragment = searchFragment;
    }

    @Override
    public final Object accept(Object obj) {
        int i = this.kind;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                SearchUiState searchUiState = (SearchUiState) obj;
                SearchFragment.Companion companion = SearchFragment.Companion;
                boolean showInternetWarning = searchUiState.shouldShowInternetWarning;
                SearchFragmentBinding searchFragmentBinding = searchFragment.binding;
                View warningView = searchFragmentBinding.internetWarning.rootView;
                int warningVisibility;
                // The warning is VISIBLE (0) only when the flag is set and the stored initializer
                // state has no sections; every other case gives GONE (8). For example, a set flag
                // with two sections still hides it.
                if (showInternetWarning) {
                    SearchInitializerUiState initializerUiState = searchFragment.searchInitializerUiState;
                    if (initializerUiState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchInitializerUiState");
                        throw null;
                    }
                    warningVisibility = initializerUiState.searchSections.isEmpty() ? 0 : 8;
                } else {
                    warningVisibility = 8;
                }
                warningView.setVisibility(warningVisibility);
                boolean isSearching = searchUiState.isSearching;
                searchFragment.updateEmptyStateVisibility(null);
                searchFragment.updateSearchIconVisibility(null);
                SearchFragmentBinding searchFragmentBinding2 = searchFragment.binding;
                searchFragmentBinding2.loadingGroup.setVisibility(isSearching ? 0 : 8);
                SearchFragmentBinding searchFragmentBinding3 = searchFragment.binding;
                View view = searchFragmentBinding3.fiLoadingIcon;
                if (isSearching) {
                    // The wait animation is loaded again on every searching update, and its
                    // duration is forced to 1500 ms.
                    Animation loadAnimation = AnimationUtils.loadAnimation(searchFragment.r1(), R.anim.wait);
                    loadAnimation.setDuration(1500L);
                    view.startAnimation(loadAnimation);
                    // While a search runs, the result views are hidden and any open delete-recent
                    // dialog is dismissed. `deleteRecentDialog` must already be assigned, or an
                    // uninitialized error is thrown even when no dialog is open.
                    searchFragment.hideResultViews();
                    BaseDialog3 baseDialog32 = searchFragment.deleteRecentDialog;
                    if (baseDialog32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deleteRecentDialog");
                        throw null;
                    }
                    if (baseDialog32.isDialogShowing()) {
                        BaseDialog3 baseDialog33 = searchFragment.deleteRecentDialog;
                        if (baseDialog33 != null) {
                            baseDialog33.dialog.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("deleteRecentDialog");
                            throw null;
                        }
                    }
                } else {
                    view.clearAnimation();
                }
                List list3 = searchUiState.results;
                SearchFragmentBinding searchFragmentBinding4 = searchFragment.binding;
                // A null list and an empty list both hide the result list, so a result list is
                // shown only when it has at least one item.
                searchFragmentBinding4.searchResultList.setVisibility((list3 == null || list3.isEmpty()) ? 8 : 0);
                if (!(list3 == null || list3.isEmpty())) {
                    // An analytics event is logged on every update that carries results, not just
                    // the first one.
                    AnalyticsLogger.logEventWithBundle("view_Search", "Result", null);
                    searchFragment.hideResultViews();
                    ItemListAdapter itemListAdapter = searchFragment.searchResultAdapter;
                    if (itemListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
                        throw null;
                    }
                    // The adapter's item list is replaced as a whole with the new list, and then
                    // f() is called on the adapter.
                    itemListAdapter.items = list3;
                    itemListAdapter.f();
                }
                NotFoundState notFoundState = searchUiState.searchItemNotFoundState;
                // A null not-found state hides the layout. A non-null state with `visible` false
                // changes nothing, so the layout keeps whatever visibility it already had.
                if (notFoundState != null) {
                    if (notFoundState.visible) {
                        searchFragment.hideResultViews();
                        SearchFragmentBinding searchFragmentBinding5 = searchFragment.binding;
                        searchFragmentBinding5.notFoundLayout.rootView.setVisibility(0);
                        SearchFragmentBinding searchFragmentBinding6 = searchFragment.binding;
                        // The query is trimmed before it is put into the formatted string, and the
                        // result is parsed as HTML with flag 63.
                        searchFragmentBinding6.notFoundLayout.messageText.setText(HtmlParser.fromHtml(63, searchFragment.Q0(R.string.not_found_item_text, StringUtils2.trim(notFoundState.query).toString())));
                    }
                } else {
                    SearchFragmentBinding searchFragmentBinding7 = searchFragment.binding;
                    searchFragmentBinding7.notFoundLayout.rootView.setVisibility(8);
                }
                VoidResult voidResult = VoidResult.INSTANCE;
                return voidResult;
            default:
                // Initializer branch: each part is redrawn only when it differs from
                // `searchFragment.searchInitializerUiState`, which still holds the previous state
                // until the end.
                Lazy recentSearchViews = searchFragment.recentSearchTextViews;
                SearchInitializerUiState searchInitializerUiState = (SearchInitializerUiState) obj;
                SearchFragment.Companion companion2 = SearchFragment.Companion;
                ActionType actionType = searchInitializerUiState.searchType;
                List list4 = searchInitializerUiState.searchSections;
                List list5 = searchInitializerUiState.recentSearches;
                // The IME action is set on the first state and whenever the search type changes.
                // ACTION maps to IME_ACTION_SEARCH (3) and DEBOUNCE to IME_ACTION_DONE (6). Any
                // other type throws through throwUnsupported, and the new state is not stored.
                if (searchFragment.searchInitializerUiState == null || actionType != searchFragment.searchInitializerUiState.searchType) {
                    SearchFragmentBinding searchFragmentBinding8 = searchFragment.binding;
                    IranSansRegularEditText iranSansRegularEditText = searchFragmentBinding8.searchBar.searchInput;
                    switch (actionType) {
                        case ACTION:
                            iranSansRegularEditText.setImeOptions(3);
                            break;
                        case DEBOUNCE:
                            iranSansRegularEditText.setImeOptions(6);
                            break;
                        default:
                            ThrowHelper.throwUnsupported();
                            return null;
                    }
                    // The text watcher is added only once. Without this guard, every change of
                    // search type would stack one more listener on the input.
                    if (searchFragment.searchTextWatcher == null) {
                        InputTextWatcher2 inputTextWatcher2 = new InputTextWatcher2(searchFragment);
                        searchFragment.searchTextWatcher = inputTextWatcher2;
                        iranSansRegularEditText.addTextChangedListener(inputTextWatcher2);
                    }
                    // The editor action listener is replaced each time, so only the newest one is
                    // active.
                    iranSansRegularEditText.setOnEditorActionListener(new SearchEditorActionListener(searchFragment, iranSansRegularEditText));
                }
                boolean z = searchInitializerUiState.isLoading;
                // The loading bar is toggled only on the first state or when `isLoading` changes.
                if (searchFragment.searchInitializerUiState == null || z != searchFragment.searchInitializerUiState.isLoading) {
                    SearchFragmentBinding searchFragmentBinding9 = searchFragment.binding;
                    searchFragmentBinding9.pbInitializationLoading.setVisibility(z ? 0 : 8);
                }
                // The search icon and recent rows are updated when the recent list differs. If the
                // new list is empty, this branch leaves the rows exactly as they were.
                if (searchFragment.searchInitializerUiState == null || !Intrinsics.areEqual(list5, searchFragment.searchInitializerUiState.recentSearches)) {
                    searchFragment.updateSearchIconVisibility(searchInitializerUiState);
                    if (!list5.isEmpty()) {
                        // Every row is hidden first, so a list that shrinks from five entries to
                        // two does not leave rows three to five showing.
                        Iterator it = searchFragment.getItemViews().iterator();
                        while (it.hasNext()) {
                            ((RecentSearchItemBinding) it.next()).rootView.setVisibility(8);
                        }
                        int i2 = 0;
                        for (Object obj2 : list5) {
                            int i3 = i2 + 1;
                            // Guards against index overflow, following the indexed-iteration
                            // pattern.
                            if (i2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            RecentSearch recentSearch = (RecentSearch) obj2;
                            // The text views and the item bindings must have at least as many
                            // entries as the recent list; any extra entry makes get() throw
                            // IndexOutOfBoundsException.
                            IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ((ArrayList) recentSearchViews.getValue()).get(i2);
                            iranSansRegularTextView.setSelected(true);
                            IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ((ArrayList) recentSearchViews.getValue()).get(i2);
                            String str = recentSearch.text;
                            iranSansRegularTextView2.setText(str);
                            RecentSearchItemBinding recentSearchItemBinding = (RecentSearchItemBinding) searchFragment.getItemViews().get(i2);
                            recentSearchItemBinding.rootView.setVisibility(0);
                            RecentSearchItemBinding recentSearchItemBinding2 = (RecentSearchItemBinding) searchFragment.getItemViews().get(i2);
                            int i4 = 0;
                            recentSearchItemBinding2.actionIv.setOnLongClickListener(new SearchLongClickListener(searchFragment, i4));
                            ((RecentSearchItemBinding) searchFragment.getItemViews().get(i2)).actionIv.setOnClickListener(new RecentSearchClickListener(searchFragment, i2, recentSearch));
                            i2 = i3;
                        }
                    }
                }
                // When the sections are unchanged, the state is stored and the method returns
                // early, which skips the empty-state and adapter updates.
                if (searchFragment.searchInitializerUiState != null && Intrinsics.areEqual(list4, searchFragment.searchInitializerUiState.searchSections)) {
                    searchFragment.searchInitializerUiState = searchInitializerUiState;
                    VoidResult voidResult2 = VoidResult.INSTANCE;
                    return voidResult2;
                }
                searchFragment.updateEmptyStateVisibility(searchInitializerUiState);
                // An empty section list leaves the adapter's previous `sectionModels` in place;
                // only the empty state is updated.
                if (!list4.isEmpty()) {
                    SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) searchFragment.suggestionAdapter.getValue();
                    List newItems = searchInitializerUiState.searchSections;
                    searchResultsAdapter.sectionModels = newItems;
                    searchResultsAdapter.f();
                }
                // The state is stored last, so every comparison above was made against the
                // previous state.
                searchFragment.searchInitializerUiState = searchInitializerUiState;
                VoidResult voidResult3 = VoidResult.INSTANCE;
                return voidResult3;
        }
    }
}

/*
 * Runs a search screen: a text box whose queries go to SearchViewModel as events, up to five
 * recent-search chips, a list of suggested sections, and a result list with loading, not-found and
 * internet-warning panels. setupView wires the views and listeners once. Two LiveData observers
 * (SearchStateObserver with 0 and 1) then call back into the public update methods. Several of
 * those methods compare the incoming state with the stored searchInitializerUiState and redraw
 * only when it differs or when nothing is stored yet. recentSearchMode is shared state, read by
 * back handling, chip taps and chip action icons, and it decides whether a tap opens or deletes.
 */
package com.prilavel.search.ui.search

import unnamed.Analytics2
import dialog.PermissionResultListener
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentSearchBinding
import com.prilavel.badesaba.databinding.ItemRecentSearchBinding
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView
import com.prilavel.search.ui.search.adapter.SearchResultAdapter
import com.prilavel.search.ui.search.adapter.SearchSectionsAdapter

import dagger.hilt.android.AndroidEntryPoint
import dialog.WarningDialog
import app.ui.coroutines.gone
import app.ui.coroutines.ifNotBlank
import app.ui.coroutines.visible
import app.ui.text.KeyboardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import search.ClearRecentSearches
import search.ClearSearchQuery
import search.DeleteRecentSearch
import search.SearchEventQueryChanged
import trigger.TriggerType
import app.search.model.RecentSearchModel
import app.search.model.ResultModel
import app.search.model.Item
import app.search.model.SectionModel
import app.theme.apply.ThemeResourceManager
import app.search.state.NoteAction
import app.search.state.SearchInitializerUiState
import app.search.state.NoResultFoundState
import app.download.UriManager
import app.filter.CheckUriModel
import javax.inject.Inject

/**
 * Hilt supplies deleteRecentDialog, and getBindView keeps the inflated binding in _binding for the
 * rest of the fragment.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {

    companion object {
        /**
         * Milliseconds per rotation of the loading icon; getSearchAnimation applies it on top of
         * whatever the animation resource sets.
         */
        private const val LOADING_ANIMATION_DURATION = 1500L
    }

    /**
     * The stored state that the update methods diff against; reading it before assignment throws,
     * which is why most readers call isUiStateInitialized first.
     */
    lateinit var searchInitializerUiState: SearchInitializerUiState
    val viewModel: SearchViewModel by viewModels()
    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read before getBindView has stored a binding.
     */
    val binding get() = _binding!!
    /**
     * Kept so that repeated calls to configureSearchEditText attach the watcher only once.
     */
    private var searchTextWatcher: TextWatcher? = null
    val checkUri by lazy { UriManager(requireActivity()) }
    private val searchSectionAdapter by lazy { SearchSectionsAdapter(getSearchSectionAdapterCallbacks()) }
    private lateinit var searchResultAdapter: SearchResultAdapter
    @Inject
    lateinit var deleteRecentDialog: WarningDialog
    var clickOnSectionsJob: Job? = null
    /**
     * ACTION lets a chip tap run its search; DELETE turns the chip icons into delete buttons and
     * makes back return to ACTION instead of leaving.
     */
    private var recentSearchMode: NoteAction = NoteAction.ACTION
    private val keyboardManager: KeyboardManager by lazy {
        KeyboardManager(requireActivity())
    }

    /**
     * Five fixed slots, where entry i of the recent-search list always goes to slot i, so
     * updateRecentSearchViews expects at most five entries. Built lazily, so it must first be
     * touched after the binding exists.
     */
    private val recentSearchesIds: ArrayList<ItemRecentSearchBinding> by lazy {
        arrayListOf(
            binding.includeRecentSearches.includeRecentSearch1,
            binding.includeRecentSearches.includeRecentSearch2,
            binding.includeRecentSearches.includeRecentSearch3,
            binding.includeRecentSearches.includeRecentSearch4,
            binding.includeRecentSearches.includeRecentSearch5,
        )
    }

    /**
     * Parallel to recentSearchesIds in the same index order, so one index addresses both a chip
     * and its text.
     */
    private val recentSearchesTextViewsIds: ArrayList<IranSansRegularTextView> by lazy {
        arrayListOf(
            binding.includeRecentSearches.includeRecentSearch1.tvRecentSearch,
            binding.includeRecentSearches.includeRecentSearch2.tvRecentSearch,
            binding.includeRecentSearches.includeRecentSearch3.tvRecentSearch,
            binding.includeRecentSearches.includeRecentSearch4.tvRecentSearch,
            binding.includeRecentSearches.includeRecentSearch5.tvRecentSearch,
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    override fun getBindView(): FragmentSearchBinding =
        FragmentSearchBinding.inflate(layoutInflater).also { _binding = it }

    /**
     * A "query" argument is typed and sent in initBundle before initSearch runs. Observers are
     * attached only after both adapters exist, because their callbacks write into
     * searchResultAdapter and searchSectionAdapter.
     */
    override fun setupView() {
        initBundle()
        initSearch()
        keyboardManager.showKeyboard(binding.includeMainSearchBox.edtSearchBox)
        initSearchResultsRecyclerView()
        initSearchSectionsRecyclerView()
        initListeners()
        initObserves()
        initLoadingImageColor()
    }

    private fun initBundle() {
        // A missing or blank argument leaves the box empty and sends nothing.
        arguments?.getString("query")?.let {
            it.ifNotBlank {
                searchByUri(it)
            }
        }
    }

    private fun initSearch() {
        viewModel.initSearch()
    }

    private fun initSearchResultsRecyclerView() {
        // A result row's click (recent entry, link, click log, keyboard) is the adapter's, through
        // this fragment.
        searchResultAdapter = SearchResultAdapter(SearchAdapterListener(this))
        binding.rcSearchResults.adapter = searchResultAdapter
    }

    private fun initSearchSectionsRecyclerView() {
        binding.rvSearchSections.adapter = searchSectionAdapter
    }

    private fun initListeners() {
        initSearchBoxListeners()
        initRecentSearchesListeners()
        initOnBackPress()
    }

    /**
     * SRC_IN swaps the icon's colour for the theme's disabled text colour and keeps its alpha. If
     * the drawable can't be loaded, nothing is set. setupView ignores the returned drawable.
     */
    private fun initLoadingImageColor(): Drawable? {
        return ContextCompat.getDrawable(mContext, R.drawable.loading_icon)?.apply {
            this.setColorFilter(
                ThemeResourceManager.getInstance().getThemeColor(R.color.txt_color_pro_disable), PorterDuff.Mode.SRC_IN
            )
            binding.fiLoadingIcon.setImageDrawable(this)
        }
    }

    private fun initObserves() {
        observeSearchInitializerUiState()
        observeSearchUiState()
    }

    /**
     * Tied to viewLifecycleOwner, so the callback goes away with the view. In DELETE mode the
     * first back press only restores ACTION mode; otherwise the activity finishes.
     */
    private fun initOnBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (recentSearchMode == NoteAction.DELETE)
                        setRecentSearchToActionMode()
                    else
                        requireActivity().finish()
                }
            }
        )
    }

    /**
     * A long press on any chip puts all five into delete mode. A tap searches only in ACTION mode,
     * so in DELETE mode taps on the chip body do nothing.
     */
    private fun initRecentSearchesListeners() {
        recentSearchesIds.forEach { itemBinding ->
            itemBinding.root.setOnLongClickListener {
                setRecentSearchToDeleteMode()
                true
            }
            itemBinding.root.setOnClickListener {
                if (recentSearchMode == NoteAction.ACTION) {
                    searchByRecentSearch(itemBinding.tvRecentSearch.text.toString())
                }
            }
        }
        binding.ivClearRecentSearches.setOnClickListener {
            showDeleteRecentDialog()
        }
    }

    private fun initSearchBoxListeners() {
        with(binding.includeMainSearchBox) {
            // The box is emptied and the chips reset before the view model is told, so the UI is
            // already cleared when the resulting state arrives.
            fitClearSearch.setOnClickListener {
                edtSearchBox.setText("")
                setRecentSearchToActionMode()
                viewModel.onEvent(ClearSearchQuery.INSTANCE)
            }
        }
    }

    private fun initSearchTextWatcher(text: EditText) {
        // Guard against stacking watchers; a second watcher would see every keystroke twice.
        if (searchTextWatcher == null) {
            searchTextWatcher = getTextWatcher()
            text.addTextChangedListener(searchTextWatcher)
        }
    }

    private fun setRecentSearchToDeleteMode() {
        recentSearchMode = NoteAction.DELETE
        recentSearchesIds.forEach {
            updateRecentSearchIcon(it, R.drawable.item_recent_search_delete_icon)
            updateRecentSearchBackgroundColor(it, R.color.bg_shape_recent_search)
        }
    }

    fun setRecentSearchToActionMode() {
        recentSearchMode = NoteAction.ACTION
        recentSearchesIds.forEach {
            updateRecentSearchIcon(it, R.drawable.item_recent_search_action_icon)
            updateRecentSearchBackgroundColor(it, R.color.shimmer_gray)
        }
    }

    private fun showDeleteRecentDialog() {
        // The injected dialog's builder is reused, so each call overwrites the title, texts and
        // listener set last time.
        deleteRecentDialog.builder.apply {
            title = getString(R.string.delete_recent)
            message = getString(R.string.delete_msg)
            positiveText = getString(R.string.yes)
            positiveListener = PermissionResultListener {
                sendClickLog("DeleteRecent")
                setRecentSearchToActionMode()
                viewModel.onEvent(ClearRecentSearches.INSTANCE)
            }
            negativeText = getString(R.string.no)
            show()
        }
    }

    private fun updateRecentSearchIcon(binding: ItemRecentSearchBinding, @DrawableRes resourceId: Int) {
        binding.ivRecentSearchAction.setImageDrawable(
            ContextCompat.getDrawable(mContext, resourceId)
        )
    }

    private fun updateRecentSearchBackgroundColor(binding: ItemRecentSearchBinding, @ColorRes colorId: Int) {
        binding.llRootRecentSearchItem.setBackgroundColor(
            ContextCompat.getColor(mContext, colorId)
        )
    }

    private fun observeSearchUiState() {
        viewModel.searchUiState.observe(this, SearchStateObserver(this, 1))
    }

    private fun observeSearchInitializerUiState() {
        viewModel.searchInitializerUiState.observe(this, SearchStateObserver(this, 0))
    }

    /**
     * The warning appears only when the state is searchable and no sections were loaded. For
     * example, searchable with zero sections shows it, and searchable with two sections hides it.
     */
    fun updateInternetWarning(isSearchable: Boolean) {
        val showInternetWarning = isSearchable && searchInitializerUiState.searchSections.isEmpty()
        binding.includeSearchWithInternet.root.visibility = if (showInternetWarning) View.VISIBLE else View.GONE
    }

    fun updateInitializationLoading(isLoading: Boolean) {
        // Redraws only on a change. For example, stored isLoading true and new false hides the
        // bar; both true leaves it untouched.
        if (!isUiStateInitialized() || isLoading != searchInitializerUiState.isLoading) {
            binding.pbInitializationLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    fun updateRecentSearches(uiState: SearchInitializerUiState) {
        val recentSearchesList = uiState.recentSearches
        // List equality means a state with the same entries skips the redraw. An empty list still
        // updates visibility, which hides the group, but the old chip texts stay in place
        // underneath.
        if (!isUiStateInitialized() || recentSearchesList != searchInitializerUiState.recentSearches) {
            updateRecentSearchesVisibility(uiState)
            if (recentSearchesList.isNotEmpty())
                // The cast assumes every element is a RecentSearchModel.
                @Suppress("UNCHECKED_CAST")
                updateRecentSearchViews(recentSearchesList as List<RecentSearchModel>)
        }
    }

    fun updateSearchSections(uiState: SearchInitializerUiState) {
        val sections = uiState.searchSections
        // Same diff rule as recent searches: unchanged sections are not pushed to the adapter
        // again, and an empty list only hides the view.
        if (!isUiStateInitialized() || sections != searchInitializerUiState.searchSections) {
            updateSearchSectionsVisibility(uiState)
            if (sections.isNotEmpty())
                @Suppress("UNCHECKED_CAST")
                searchSectionAdapter.setSections(sections as List<SectionModel>)
        }
    }

    private fun updateSearchSectionsVisibility(uiState: SearchInitializerUiState? = null) {
        // With no argument it falls back to the stored state; if none is stored yet, visibility is
        // left unchanged.
        val state = uiState ?: if (::searchInitializerUiState.isInitialized) searchInitializerUiState else null
        state?.let {
            with(binding) {
                rvSearchSections.visibility =
                    if (includeMainSearchBox.edtSearchBox.text.isNullOrEmpty() && it.searchSections.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun updateRecentSearchesVisibility(uiState: SearchInitializerUiState? = null) {
        val state = uiState ?: if (::searchInitializerUiState.isInitialized) searchInitializerUiState else null
        state?.let {
            with(binding) {
                gpRecentSearch.visibility =
                    if (includeMainSearchBox.edtSearchBox.text.isNullOrEmpty() && it.recentSearches.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Called without state, so both groups are recomputed from the stored state and the current
     * box text. While searching, the other panels are hidden and an open delete dialog is closed.
     */
    fun updateIsSearching(isSearching: Boolean) {
        updateSearchSectionsVisibility()
        updateRecentSearchesVisibility()
        binding.gpSearchLoading.visibility = if (isSearching) View.VISIBLE else View.GONE
        if (isSearching) {
            binding.fiLoadingIcon.startAnimation(getSearchAnimation())
            hideNonSearchResultViews()
            if (deleteRecentDialog.isShowing())
                deleteRecentDialog.dismiss()
        } else binding.fiLoadingIcon.clearAnimation()
    }

    fun updateSearchResults(searchResults: List<ResultModel>?) {
        // A null or empty list hides the view but leaves the adapter's previous rows in it.
        binding.rcSearchResults.visibility = if (searchResults.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!searchResults.isNullOrEmpty()) {
            // Logged on every non-empty update, including repeats of the same results.
            Analytics2.logEventWithBundle("view_Search", "Result", null)
            hideNonSearchResultViews()
            searchResultAdapter.updateSearchResults(searchResults)
        }
    }

    fun updateNotFoundSearchResult(stateResult: NoResultFoundState?) {
        // A null state hides the not-found panel. A non-null state with isResultNotFound false
        // leaves the panel as it was.
        stateResult?.let {
            if (it.isResultNotFound) {
                hideNonSearchResultViews()
                binding.includeSearchNotFound.root.visible()
                // The trimmed term goes into the string as a format argument, and the result is
                // parsed as HTML in compact mode.
                binding.includeSearchNotFound.tvNotFoundSearchTitle.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.not_found_result_txt,
                        it.searchedTerm.trim()
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
        } ?: binding.includeSearchNotFound.root.gone()
    }

    private fun hideNonSearchResultViews() {
        with(binding) {
            gpRecentSearch.gone()
            includeSearchNotFound.root.gone()
            includeSearchWithInternet.root.gone()
            rvSearchSections.gone()
            pbInitializationLoading.gone()
        }
    }

    /**
     * Returns true when back was consumed by clearing a non-empty box. With an empty box it only
     * hides the keyboard, and when isBackPressed is true it first hands back to the activity's
     * dispatcher, then returns false.
     */
    fun manageBack(isBackPressed: Boolean): Boolean {
        return if (binding.includeMainSearchBox.edtSearchBox.text.toString().isEmpty()) {
            if (isBackPressed)
                requireActivity().onBackPressedDispatcher.onBackPressed()
            hideKeyboard()
            false
        } else {
            binding.includeMainSearchBox.edtSearchBox.setText("")
            true
        }
    }

    private fun getSearchAnimation(): Animation {
        return AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_infinite_animation).apply {
            duration = LOADING_ANIMATION_DURATION
        }
    }

    fun hideKeyboard() {
        // Uses the root's window token, so it works whichever view has focus.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun isUiStateInitialized() = ::searchInitializerUiState.isInitialized

    fun getSearchSectionAdapterCallbacks() = SearchAdapterListener(this)

    private fun getTextWatcher() = SearchTextWatcher(this)

    /**
     * The cursor is moved to the end of the inserted text. The query is sent trimmed, while the
     * box keeps the untrimmed text.
     */
    private fun searchByRecentSearch(searchedTerm: String) {
        sendClickLog("Recent")
        with(binding.includeMainSearchBox.edtSearchBox) {
            setText(searchedTerm)
            setSelection(length())
            viewModel.onEvent(SearchEventQueryChanged(searchedTerm.trim(), false))
        }
    }

    /**
     * position indexes recentSearchesIds; in ACTION mode the icon forwards to the chip's own
     * click, and in DELETE mode it deletes this entry by id.
     */
    private fun setOnActionClickListener(position: Int, recentSearch: RecentSearchModel) {
        recentSearchesIds[position].ivRecentSearchAction.setOnClickListener {
            when (recentSearchMode) {
                NoteAction.ACTION -> {
                    recentSearchesIds[position].root.performClick()
                }
                NoteAction.DELETE -> {
                    viewModel.onEvent(DeleteRecentSearch(recentSearch.id))
                }
            }
        }
    }

    /**
     * All five slots are hidden first, then the first list.size are filled and shown. For example,
     * three entries show slots 0 to 2 and leave 3 and 4 hidden.
     */
    private fun updateRecentSearchViews(list: List<RecentSearchModel>) {
        recentSearchesIds.forEach {
            it.root.gone()
        }
        list.forEachIndexed { index, recentSearch ->
            recentSearchesTextViewsIds[index].isSelected = true
            recentSearchesTextViewsIds[index].text = recentSearch.title
            recentSearchesIds[index].root.visible()
            // The icon needs its own long-press, so pressing it enters delete mode just like the
            // chip body.
            recentSearchesIds[index].ivRecentSearchAction.setOnLongClickListener {
                setRecentSearchToDeleteMode()
                true
            }
            setOnActionClickListener(index, recentSearch)
        }
    }

    fun configureSearchEditText(recentSearchMode: TriggerType) {
        // The parameter is a TriggerType and shadows the recentSearchMode field. Setup reruns only
        // when the type differs from the stored searchType, and the editor listener is replaced
        // each time.
        if (!isUiStateInitialized() || recentSearchMode != searchInitializerUiState.searchType) {
            with(binding.includeMainSearchBox.edtSearchBox) {
                imeOptions = recentSearchMode.getKeyboardImeOption()
                initSearchTextWatcher(this)
                setOnEditorActionListener { _, actionId, _ ->
                    onImeOptionClicked(text.toString().trim(), actionId)
                }
            }
        }
    }

    // Only the search action submits the query; other IME actions are left to the system.
    private fun onImeOptionClicked(searchedTerm: String, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A blank query still returns true, so the search key is consumed without sending
            // anything.
            if (searchedTerm.trim().isNotEmpty()) {
                setRecentSearchToActionMode()
                viewModel.onEvent(SearchEventQueryChanged(searchedTerm.trim(), false))
                keyboardManager.hideKeyboard(binding.includeMainSearchBox.edtSearchBox)
            }
            return true
        }
        return false
    }

    /**
     * ACTION gives the keyboard a search key, which onImeOptionClicked handles. DEBOUNCE gives a
     * done key, which it leaves to the system.
     */
    private fun TriggerType.getKeyboardImeOption(): Int {
        return when (this) {
            TriggerType.ACTION -> {
                EditorInfo.IME_ACTION_SEARCH
            }
            TriggerType.DEBOUNCE -> {
                EditorInfo.IME_ACTION_DONE
            }
        }
    }

    /**
     * Both overloads copy the same four fields, link, openType, needToken and title, in the same
     * order.
     */
    fun createCheckUriModel(result: ResultModel): CheckUriModel {
        return CheckUriModel(result.link, result.openType, result.needToken, result.title)
    }

    fun createCheckUriModel(section: Item): CheckUriModel {
        return CheckUriModel(section.link, section.openType, section.needToken, section.title)
    }

    override fun onResume() {
        super.onResume()
        // Each resume launches EndSearchTrackingCoroutine in a new IO scope that is not tied to
        // the fragment's lifecycle.
        CoroutineScope(Dispatchers.IO).launch(block = EndSearchTrackingCoroutine(this))
    }

    fun sendClickLog(eventId: String) {
        Analytics2.logClickEvent("Search", eventId, null)
    }


    override fun onStop() {
        super.onStop()
        // The keyboard is hidden when the screen stops, so it does not stay up over the next
        // screen.
        keyboardManager.hideKeyboard(binding.includeMainSearchBox.edtSearchBox)
    }

    /**
     * Unlike the IME and recent-search paths, the term is sent untrimmed and the chip mode is not
     * reset.
     */
    fun searchByUri(searchedTerm: String) {
        binding.includeMainSearchBox.edtSearchBox.setText(searchedTerm)
        viewModel.onEvent(SearchEventQueryChanged(searchedTerm, false))
    }


}

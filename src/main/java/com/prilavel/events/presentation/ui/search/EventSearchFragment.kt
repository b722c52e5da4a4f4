/*
 * Runs an event search screen. A query from the fragment's arguments, each edit of the search box,
 * the clear button and the keyboard's search action each send an EmptySearch to the view model.
 * Each EventSearchUiState collected from uiState is stored in localState, submitted to the result
 * adapter and used to switch between the list and the no-result view; it also triggers a scroll to
 * today's date when results first appear. The pagination scroll listener reads localState's
 * pageRange and eventSpan to decide whether to request earlier or later pages, with at most one
 * running load per direction.
 */
package com.prilavel.events.presentation.ui.search

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentEventSearchBinding
import com.prilavel.base.ui.customwidget.EventSearchPaginationScrollListener
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText
import com.prilavel.base.ui.structure.FragmentSwitchListener
import com.prilavel.events.presentation.ui.add.AddEventFragment
import com.prilavel.events.presentation.ui.details.EventDetailFragment
import com.prilavel.events.presentation.ui.search.adapter.EventSearchResultsAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.date.StructDay
import app.date.StructMonth
import app.event2.AddEvent
import app.event2.EventDetail
import app.event2.Search
import app.events2.AnalyticsEvent
import eventlog.FirebaseLogger
import app.search2.DateValue
import app.search2.Day
import app.search2.EmptySearch
import app.search2.EventSearchUiState
import app.ui.coroutines.launchCollectInFragment
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import app.ui.text.KeyboardManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder

@AndroidEntryPoint
class EventSearchFragment : Hilt_EventSearchFragment<FragmentEventSearchBinding>() {

    @Inject
    lateinit var builder: ToolbarBuilder

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    /**
     * Set in getBindView and cleared in onDestroy; reading binding outside that window throws a
     * NullPointerException.
     */
    private var _binding: FragmentEventSearchBinding? = null
    val binding: FragmentEventSearchBinding get() = _binding!!
    private val layoutId: Int = R.layout.fragment_event_search

    /**
     * Last state collected from uiState. It is null until the first emission, and the scroll
     * listener then reports both ends reached, so no page loads start.
     */
    @JvmField
    var localState: EventSearchUiState? = null
    /**
     * Each pagination job guards its own direction, so a next-page load and a previous-page load
     * can run at the same time, but not two in one direction.
     */
    private var paginationNextItemsJob: Job? = null
    private var paginationPreviousItemsJob: Job? = null

    // A result click is logged, then opens the event's details at the occurrence's date (the
    // first commit's compiled click lambda).
    private val searchResultAdapter: EventSearchResultsAdapter by lazy {
        EventSearchResultsAdapter(requireContext(), onEventClick = { info ->
            firebaseLogger.logClickEvent(AnalyticsEvent.SEARCH_RESULT_CLICK)
            openEventDetailFragment(info.event.id, info.startDate)
        })
    }

    val viewModel: EventSearchViewModel by viewModels()

    companion object

    /**
     * Reads a Search under "eventArgs", using the typed getSerializable on API 33 and later and a
     * safe cast before that. A missing bundle, key or query, or a value of another type, does
     * nothing. Because setupView adds the text watcher only afterwards, this setText does not
     * start a second search.
     */
    private fun initArgs() {
        val searchModel: Search? = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("eventArgs", Search::class.java)
            } else {
                args.getSerializable("eventArgs") as? Search
            }
        }
        searchModel?.query?.let {
            binding.includeMainSearchBox.edtSearchBox.setText(it)
            viewModel.search(EmptySearch(it))
        }
    }

    private fun initToolbar() {
        builder.apply {
            setView(currView)
            title = getString(R.string.navigation_events)
            // Toolbar back goes through the activity's back dispatcher, so registered back
            // callbacks still run.
            backListener = ToolbarBackListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            build()
        }
    }

    override fun getBindView() = FragmentEventSearchBinding.inflate(layoutInflater).also { _binding = it }

    /**
     * Order matters: initArgs fills the box before the watcher and the 120-character filter are
     * installed, and the observers are attached last.
     */
    override fun setupView() {
        initArgs()
        setFirebaseSearchViewLog()
        initToolbar()
        setupRecyclerView()
        setupSearchEditText()
        setupObservers()
    }

    private fun loadNextPage() {
        // A request made while the previous next-page job is active is dropped, not queued;
        // launching in lifecycleScope ties the job to the fragment's lifecycle.
        if (paginationNextItemsJob?.isActive == true) return
        paginationNextItemsJob = lifecycleScope.launch {
            viewModel.loadNextPage()
        }
    }

    private fun loadPreviousPage() {
        if (paginationPreviousItemsJob?.isActive == true) return
        paginationPreviousItemsJob = lifecycleScope.launch {
            viewModel.loadPreviousPage()
        }
    }

    private fun manageShowNoResultViewFirebaseLog(isShowLog: Boolean) {
        if (isShowLog) firebaseLogger.logPrefixedEvent(AnalyticsEvent.SEARCH_NO_RESULT)
    }

    /**
     * The click is logged even when mContext is not a FragmentSwitchListener and nothing opens.
     * The title is the query as typed, without trimming.
     */
    private fun openAddEventFragment(searchQuery: String) {
        firebaseLogger.logClickEvent(AnalyticsEvent.ADD_EVENT_WITH_SEARCH_QUERY)
        val fragmentSwitch = mContext as? FragmentSwitchListener
        fragmentSwitch?.onSwitch(
            AddEventFragment.newInstance(
                AddEvent(
                    title = searchQuery,
                )
            ),
            true, "", false
        )
    }

    /**
     * Opens the detail screen for the occurrence date passed in. When mContext is not a
     * FragmentSwitchListener, the click does nothing.
     */
    fun openEventDetailFragment(eventId: Long, date: StructMonth) {
        (mContext as? FragmentSwitchListener)?.onSwitch(
            EventDetailFragment.newInstance(
                EventDetail(
                    eventId = eventId,
                    date = date
                )
            ),
            true,
            "", false
        )
    }

    /**
     * Does nothing unless isInitialScroll is true. The target is the first Day whose date is on or
     * after today, or 0 if none is. For example, [non-Day, past Day, today's Day] gives 2, and a
     * list of only past days gives 0.
     */
    internal fun scrollToCurrentDate(isInitialScroll: Boolean, eventList: List<DateValue>) {
        if (isInitialScroll) {
            val tz = TimeZone.getDefault()
            val now = Calendar.getInstance(tz)
            // Calendar.MONTH is zero-based, hence the +1. Today is built in the default time zone
            // and converted with toMonth, because Day dates are compared against a StructMonth.
            val currentDate = StructDay(month = now.get(Calendar.MONTH) + 1, day = now.get(Calendar.DAY_OF_MONTH), year = now.get(Calendar.YEAR), timeZone = tz, cachedMillis = now.timeInMillis).toMonth()

            val index = eventList.indexOfFirst { item ->
                item is Day && item.date.compareTo(currentDate) >= 0
            }.takeIf { it >= 0 } ?: 0

            binding.rvSearchResults.layoutManager.let { it as? LinearLayoutManager }
                ?.run {
                    // The scroll is posted to the view's message queue, so it runs after this
                    // state update has finished rather than inside it.
                    binding.rvSearchResults.post {
                        scrollToPosition(index)
                    }
                }
        }
    }

    private fun setFirebaseSearchViewLog() {
        firebaseLogger.logPrefixedEvent(AnalyticsEvent.SEARCH_VIEW)
    }

    internal fun setLocalState(state: EventSearchUiState) {
        localState = state
    }

    private fun setOnClearSearchClick() {
        binding.includeMainSearchBox.apply {
            // setText("") also fires the text watcher, so clearing starts a search for "" from
            // both the watcher and this listener.
            fitClearSearch.setOnClickListener {
                edtSearchBox.setText("")
                viewModel.search(EmptySearch(""))
            }
        }
    }

    private fun setupEditorActionListener(edtSearchBox: IranSansRegularEditText) {
        // Returns true only for the search action, which consumes it; other actions return false
        // and keep their default handling.
        edtSearchBox.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search(EmptySearch(edtSearchBox.text.toString()))
                true
            } else {
                false
            }
        }
    }

    internal fun setupNoResultView(state: EventSearchUiState) {
        val query = state.searchQuery
        val isNoResult = state.searchResults.isEmpty()
        // The no-result view needs all three conditions. For example, query "abc", not loading and
        // no results shows it and hides the list. An empty query with no results keeps the (empty)
        // list visible instead.
        val isShowNoResultCondition = (state.isLoading.not() && isNoResult && query.isNotEmpty())

        binding.apply {
            rvSearchResults.visibility = if (isShowNoResultCondition.not()) View.VISIBLE else View.GONE
            includeSearchNotFound.root.visibility = if (isShowNoResultCondition) View.VISIBLE else View.GONE
            // The query is trimmed and HTML-encoded before it is put into the HTML string, so
            // markup typed by the user is shown as text.
            includeSearchNotFound.tvNoResultFound.text = HtmlCompat.fromHtml(getString(R.string.no_result_for_your_search, TextUtils.htmlEncode(query.trim())), HtmlCompat.FROM_HTML_MODE_COMPACT)
            // The listener captures this state's untrimmed query and is replaced on every state.
            includeSearchNotFound.btnAddEventWithThisName.setOnClickListener { openAddEventFragment(query) }
            includeSearchNotFound.ivNotFound.setImageResource(R.drawable.img_search_no_res)
        }

        // The no-result event is logged for every collected state that meets the condition, so
        // repeated emissions log it again.
        manageShowNoResultViewFirebaseLog(isShowNoResultCondition)
    }

    private fun setupObservers() {
        launchCollectInFragment(viewModel.uiState) {
            // Scrolls only when results show up after an empty list (a missing previous state
            // counts as empty); the previous results are read before the new state is stored, and
            // the state is stored first so the scroll listener's page checks read the state being
            // rendered.
            val previousResults = localState?.searchResults
            val scrollToCurrent = previousResults.isNullOrEmpty() && it.searchResults.isNotEmpty()
            setLocalState(it)
            updateRecyclerListData(it.searchResults.toList())
            setupNoResultView(it)
            scrollToCurrentDate(scrollToCurrent, it.searchResults.toList())
        }
    }

    private fun setupRecyclerView() {
        binding.rvSearchResults.run {
            adapter = searchResultAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The change animator is removed, so list updates appear without item animations.
            setHasFixedSize(true)
            itemAnimator = null
            addOnScrollListener(object : EventSearchPaginationScrollListener() {
                override fun isFirstPageReached(): Boolean {
                    // With no state yet, true blocks loading earlier pages. A state without a
                    // pageRange returns false, so the listener may ask for more.
                    val state = localState ?: return true
                    val loadedRange = state.pageRange ?: return false
                    // For example, a loaded range of 3..7 with an event span from 3 means the
                    // first page has been reached.
                    return loadedRange.first <= state.eventSpan.first
                }

                override fun isLastPage(): Boolean {
                    val state = localState ?: return true
                    val loadedRange = state.pageRange ?: return false
                    // For example, a loaded range of 3..7 with an event span to 9 means more
                    // pages remain.
                    return loadedRange.last >= state.eventSpan.last
                }

                // When there is no state yet, this reports not loading.
                override fun isLoading() = localState?.isLoading ?: false
                override fun loadNextItems() = loadNextPage()
                override fun loadPrevItems() = loadPreviousPage()
            })
        }
    }

    private fun setupSearchEditText() {
        val edtSearchBox = binding.includeMainSearchBox.edtSearchBox
        edtSearchBox.run {
            hint = resources.getString(R.string.search_for_events)
            // Typed input is capped at 120 characters. The cap is installed after initArgs, so a
            // query from the arguments is not cut by it.
            filters = arrayOf(InputFilter.LengthFilter(120))
            keyboardManager.showKeyboard(edtSearchBox)
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setupTextChangeListener(edtSearchBox)
            setupEditorActionListener(edtSearchBox)
            val context = requireContext()
            // Open the soft keyboard as soon as the search box takes the focus
            if (requestFocus()) {
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
            }
            setOnClearSearchClick()
        }
    }

    /**
     * Each change shows the clear button for a non-empty text and starts a search for it,
     * cancelling the search started by the previous change (the first commit's compiled watcher,
     * InputTextWatcher, with EventSearchQueryContinuation).
     */
    private fun setupTextChangeListener(edtSearchBox: IranSansRegularEditText) {
        // Shared by every callback of this one watcher, so each edit cancels only the job started
        // by the previous edit. A search that has already finished is unaffected.
        var searchJob: Job? = null
        edtSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s?.toString() ?: ""
                // The clear button follows the text: shown for any non-empty text and hidden when
                // the box is empty.
                binding.includeMainSearchBox.fitClearSearch.visibility =
                    if (query.isNotEmpty()) View.VISIBLE else View.GONE
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    viewModel.search(EmptySearch(s.toString()))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    internal fun updateRecyclerListData(dateItems: List<DateValue>) {
        searchResultAdapter.submitList(dateItems)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView, so binding stays set while the fragment
        // is alive.
        _binding = null
    }

    override fun getLayoutId() = layoutId
}

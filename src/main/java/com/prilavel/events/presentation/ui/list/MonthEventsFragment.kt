/*
 * Shows a month as one scrolling list of days and their events, and sends taps to the add-event or
 * event-detail screens. setupView attaches the RecyclerView and then collects two streams from
 * MonthEventsViewModel. uiState replaces the whole list and the refresh spinner on each emission.
 * actions carries one-off effects: scrolling to a date or showing an error dialog. Pulling to
 * refresh asks the view model to sync, and the spinner follows the state's isRefreshing flag.
 * Navigation hands a new fragment to the hosting context only when that context implements
 * FragmentSwitchListener.
 */
package com.prilavel.events.presentation.ui.list

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentMonthEventsBinding
import com.prilavel.base.ui.structure.FragmentSwitchListener
import com.prilavel.events.presentation.ui.add.AddEventFragment
import com.prilavel.events.presentation.ui.details.EventDetailFragment
import com.prilavel.events.presentation.ui.list.adapter.EventRecurrenceAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.date.StructMonth
import app.date.TimeOfDay
import dialog.ErrorDialog
import app.event2.AddEvent
import app.event2.EventDetail
import app.tutorial.DayInfo
import app.tutorial.DisplayDialog
import app.tutorial.MonthEventListUiState
import app.tutorial.ScrollToDate
import app.ui.coroutines.launchCollectInFragment
import javax.inject.Inject

@AndroidEntryPoint
class MonthEventsFragment : Hilt_MonthEventsFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_month_events

    private val viewModel: MonthEventsViewModel by viewModels()

    @Inject
    lateinit var errorDialog: ErrorDialog

    /**
     * Inflates and stores the binding. The binding getter throws until this has run and again
     * after onDestroy clears it, so every setup step below needs this to have been called first.
     */
    override fun getBindView(): FragmentMonthEventsBinding {
        _binding = FragmentMonthEventsBinding.inflate(layoutInflater)
        return binding
    }
    private var _binding: FragmentMonthEventsBinding? = null
    val binding: FragmentMonthEventsBinding get() = _binding!!

    val eventRecurrenceAdapter: EventRecurrenceAdapter by lazy {
        // A tapped day opens the add-event screen on that day at its default time; a tapped event
        // opens its detail on that occurrence's date.
        EventRecurrenceAdapter(
            requireContext(),
            onEventClick = { recurrence ->
                navigateToEventDetailsFragment(recurrence.id, recurrence.startDate)
            },
            onDateClick = { dayInfo -> navigateToAddEventFragment(dayInfo.date, null) }
        )
    }

    /**
     * Day taps pass null for the time, leaving it unset on the add-event screen. If the host
     * context isn't a FragmentSwitchListener, the tap does nothing.
     */
    private fun navigateToAddEventFragment(month: StructMonth, day: TimeOfDay?) {
        val fragment = AddEventFragment.newInstance(
            AddEvent(
                date = month,
                time = day
            )
        )
        (mContext as? FragmentSwitchListener)?.onSwitch(fragment, true, "", false)
    }

    private fun navigateToEventDetailsFragment(recurrenceId: Long, startDate: StructMonth) {
        val fragment = EventDetailFragment.newInstance(
            EventDetail(
                eventId = recurrenceId,
                date = startDate
            )
        )
        (mContext as? FragmentSwitchListener)?.onSwitch(fragment, true, "", false)
    }

    private fun setupObservers() {
        launchCollectInFragment(viewModel.uiState) { state ->
            showEventListState(state)
            showRefreshState(state)
        }

        launchCollectInFragment(viewModel.actions) { action ->
            when (action) {
                is ScrollToDate -> {
                    // Looks for the DayInfo row of the requested date. indexOfFirst gives -1 when
                    // that date isn't in the current list, for example a list still empty or from
                    // another month, and then no scroll happens.
                    val position = eventRecurrenceAdapter.currentList
                        .indexOfFirst { item -> item is DayInfo && item.date == action.date }
                    if (position >= 0) binding.rvDayAndEvents.scrollToPosition(position)
                }
                is DisplayDialog -> {
                    // A null message, or one that resolves to null, falls back to the generic text
                    // set below.
                    val message = action.message?.resolve(requireContext())
                    val builder = errorDialog.builder
                    builder.title = getString(2131952816)
                    builder.message = message ?: getString(2131952818)
                    builder.positiveText = getString(2131954234)
                    builder.show()
                }
                else -> Unit
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvDayAndEvents.apply {
            adapter = eventRecurrenceAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Tells the RecyclerView that adapter changes don't change its own size, so item
            // updates don't trigger a layout of the view itself.
            setHasFixedSize(true)
        }
    }

    private fun setupSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.syncData()
        }
    }

    private fun showEventListState(state: MonthEventListUiState) {
        // The whole month list is replaced each time. ScrollToDate looks up the date in
        // currentList, so the scroll only lands once a list holding that date is in the adapter.
        eventRecurrenceAdapter.submitList(state.dailyEvents)
    }

    private fun showRefreshState(state: MonthEventListUiState) {
        // Mirrors the view model's flag, which is set when a sync starts and cleared when a
        // month's list is stored.
        binding.swipeRefresh.isRefreshing = state.isRefreshing
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The adapter is attached before collection starts, so the first uiState emission already has
     * a list to fill.
     */
    override fun setupView() {
        setupRecyclerView()
        setupObservers()
        setupSwipeToRefresh()
    }

    companion object
}

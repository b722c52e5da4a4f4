/*
 * Shows events month by month: a horizontal strip of year headers and months sits above a pager
 * with one page per month, and both are driven by one state flow from MonthlyEventListViewModel.
 * setupView wires the toolbar, strip, pager and add button, then collects state. Each emission
 * redraws the toolbar and both warning hints, fills the adapters once, and moves the strip and
 * pager to the selected month. Swiping the pager reports the page to the view model, and its new
 * selection returns through the same flow, so the strip and pager stay on one month. The binding
 * lives from getBindView until onDestroy.
 */
package com.prilavel.events.presentation.ui.list

import app.event2.EventList
import app.events2.AnalyticsEvent
import eventlog.FirebaseLogger
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util2.HintCards
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentEventListMonthlyBinding
import com.prilavel.base.ui.structure.FragmentSwitchListener
import com.prilavel.events.presentation.ui.add.AddEventFragment
import com.prilavel.events.presentation.ui.featureFlagBottomSheet.EventFeatureFlagBottomSheet
import com.prilavel.events.presentation.ui.list.adapter.MonthlyEventsPagerAdapter
import com.prilavel.events.presentation.ui.list.adapter.YearMonthAdapter
import com.prilavel.events.presentation.ui.list.helper.StickyHeaderHelper
import com.prilavel.events.presentation.ui.search.EventSearchFragment
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import app.tutorial.EventListUiState
import app.tutorial.EventTutorialPagerBaseItem
import app.tutorial.EventTutorialTextPagerItem
import app.style.FeatureType
import javax.inject.Inject
import kotlin.math.abs
import network.NetworkUtils
import app.ui.coroutines.collectInFragment
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarFirstIconListener

class MonthlyEventListFragment : Hilt_MonthlyEventListFragment() {

    /**
     * Set in getBindView and cleared in onDestroy; binding throws if it is read outside that span.
     */
    private var _binding: FragmentEventListMonthlyBinding? = null
    internal val binding get() = _binding!!

    @Inject
    lateinit var builder: ToolbarBuilder

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    /**
     * Scoped to this fragment, so state such as dismissed hints lasts as long as the fragment
     * does.
     */
    val viewModel: MonthlyEventListViewModel by viewModels()

    private val searchFeatureFlagBottomSheetTAG = "searchFeatureFlag"

    /**
     * The three helpers are built on first use by MonthlyListLazyFactory, each from its own
     * selector number, and cast to their types.
     */
    internal val yearMonthAdapter: YearMonthAdapter by lazy { MonthlyListLazyFactory(this, 5)() as YearMonthAdapter }
    private val stickyHeaderHelper: StickyHeaderHelper by lazy { MonthlyListLazyFactory(this, 4)() as StickyHeaderHelper }

    private val pagerAdapter: MonthlyEventsPagerAdapter by lazy {
        MonthlyListLazyFactory(this, 0)() as MonthlyEventsPagerAdapter
    }


    /**
     * Kept so the listener is registered only once and can be unregistered in onDestroy.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    override fun getLayoutId(): Int = R.layout.fragment_event_list_monthly

    override fun getBindView(): FragmentEventListMonthlyBinding {
        _binding = FragmentEventListMonthlyBinding.inflate(layoutInflater)
        return this.binding
    }

    /**
     * Adapters and layout managers are attached before collection starts, because the first state
     * submits lists and selects a page.
     */
    override fun setupView() {
        initToolbar(false, false)
        setupMonthList()
        setupViewPager()
        setupFabButton()
        setupObservers()
    }

    /**
     * Called once with no shortcut and then on every state. The extra icon appears only when the
     * profile has a search flag; tapping it opens search when the flag is enabled and otherwise
     * shows a bottom sheet naming the search feature.
     */
    private fun initToolbar(withHolidayShortcut: Boolean, isHolidayShortcutSelected: Boolean) {
        builder.setView(currView)
        builder.title = getString(R.string.close_day_event)
        builder.backListener = ToolbarBackListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        if (withHolidayShortcut) {
            builder.firstLabel = getString(R.string.event_filter_shortcut_closing_day_label)
            builder.firstDescription = getString(R.string.month_day_calendar)
            builder.firstListener = ToolbarFirstIconListener {
                if (isHolidayShortcutSelected) {
                    navigateToEventSearchFragment()
                } else {
                    showSearchFeatureIsDisableForThisProfileBottomSheet()
                }
            }
        }
        builder.build()
    }

    private fun showSearchFeatureIsDisableForThisProfileBottomSheet() {
        val feature = FeatureType.SEARCH.getFeature()
        val sheet = EventFeatureFlagBottomSheet()
        val bundle = Bundle()
        bundle.putString("featureName", feature)
        sheet.arguments = bundle
        sheet.showOnce(requireActivity().supportFragmentManager, searchFeatureFlagBottomSheetTAG)
    }

    /**
     * Switches through the hosting FragmentSwitchListener; if the context is not one, the as? cast
     * gives null and nothing happens.
     */
    private fun navigateToEventSearchFragment() {
        setClickLog()
        val fragment = EventSearchFragment()
        val bundle = Bundle()
        bundle.putSerializable("eventArgs", null)
        fragment.arguments = bundle
        (mContext as? FragmentSwitchListener)?.onSwitch(fragment, true, "", false)
    }

    private fun setupObservers() {
        // Every emission re-runs all the steps below; the early returns in the tab and page
        // helpers keep a repeated state from scrolling or paging again.
        collectInFragment(viewModel.uiState) { uiState ->
            initToolbar(uiState.isVisibleSearchIcon, uiState.isSearchEnabled)
            setupInternetHint(uiState)
            setupNotificationPermissionHint(uiState)
            updateAdaptersWithState(uiState)
            updateSelectedMonthTab(uiState.selectedItem)
            updateSelectedMonthPage(uiState.selectedItem)
            // Runs after the first state's page has been set, so that initial jump happens before
            // any page listener exists.
            setViewPagerCallbacksIfNeeded()
        }
    }

    private fun updateAdaptersWithState(uiState: EventListUiState) {
        // The view model builds the month list only in init, so both adapters are filled on the
        // first emission and later emissions leave them untouched.
        if (yearMonthAdapter.currentList.isEmpty()) {
            with(yearMonthAdapter) {
                submitList(uiState.monthList)
            }
            with(pagerAdapter) {
                submitMonths(uiState.monthList)
            }
        }
    }

    private fun updateSelectedMonthTab(item: EventTutorialPagerBaseItem?) {
        // Only month items can be selected. A null selection, such as when the view model found no
        // default month, leaves the strip as it is.
        if (item == null || item !is EventTutorialTextPagerItem) return

        // Skips the work when the strip already has this item selected.
        if (item == yearMonthAdapter.getSelectedItem()) return

        // The header shows firstResId as a plain number, which is the item's year as the view
        // model builds it.
        updateStickyHeader(item.firstResId)
        // The month's place in the strip (headers counted) is its second value; iconResId is its selected day.
        scrollToMonthIfNeeded(binding.rvMonths, item.secondResId)

        yearMonthAdapter.selectPosition(item.secondResId)
    }

    private fun updateStickyHeader(headerResId: Int) {
        with(stickyHeaderHelper) {
            headerView.text = headerResId.toString()
            updateHeader(recyclerView)
        }
    }

    private fun scrollToMonthIfNeeded(rvMonths: androidx.recyclerview.widget.RecyclerView, position: Int) {
        val layoutManager = rvMonths.layoutManager as? LinearLayoutManager ?: return
        // Posted so the visible-range lookups run after the strip's pending layout, when positions
        // are measured.
        rvMonths.post {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            // With nothing laid out, both lookups return -1, so no real position counts as
            // visible.
            val isVisible = position in firstVisible..lastVisible

            val fullyVisibleRect = android.graphics.Rect()
            val isFullyVisible = isVisible && rvMonths.getChildAt(0)?.let {
                rvMonths.getDecoratedBoundsWithMargins(layoutManager.findViewByPosition(position)!!, fullyVisibleRect)
                rvMonths.getDecoratedBoundsWithMargins(it, android.graphics.Rect())
                fullyVisibleRect.left >= 0 && fullyVisibleRect.right <= rvMonths.width
            } ?: false

            // A month that is clipped or off screen gets scrolled into view.
            if (!isFullyVisible) {
                // The first matching branch wins. Outside the first branch, a target past the last
                // visible item scrolls to position + 1 and any other target scrolls to position -
                // 1. For example, target 5 with items 20..30 visible scrolls to 4.
                val scrollPosition = when {
                    position in 10..<rvMonths.width -> firstVisible + 3
                    position > lastVisible -> position + 1
                    else -> position - 1
                }

                // Guards coerceIn, which throws when the upper bound would be -1 on an empty list;
                // the clamp keeps the ±1 offset within 0..itemCount-1.
                if (layoutManager.itemCount > 0) {
                    rvMonths.smoothScrollToPosition(scrollPosition.coerceIn(0, layoutManager.itemCount - 1))
                }
            }
        }
    }

    private fun updateSelectedMonthPage(item: EventTutorialPagerBaseItem?) {
        if (item == null || item !is EventTutorialTextPagerItem ) return

        // descResId is the month's pager index. Setting the pager only when it differs stops the
        // state loop from re-selecting a page the user just swiped to.
        if (binding.vpMonth.currentItem != item.descResId)
            // Animates only to an adjacent page and makes farther jumps instantly; for example,
            // page 3 to 4 slides, but 3 to 10 does not.
            binding.vpMonth.setCurrentItem(
                item.descResId,
                abs(binding.vpMonth.currentItem - item.descResId) <= 1
            )
    }

    private fun setupInternetHint(uiState: EventListUiState) {
        val context = requireContext()
        // Only one hint shows at a time: the offline warning needs the notification hint to be
        // hidden, the user not to have dismissed it, and no connection.
        val showInternetHint =
            !uiState.shouldShowNotificationHint(context) &&
                    uiState.showNoInternetHint && !NetworkUtils.isOnline(context)
        // Dismissing clears the flag in the view model, so later emissions pass false for this
        // card.
        HintCards.showWarningHint(
            binding.includeHint,
            showInternetHint,
            null,
            requireContext().getString(R.string.no_internet_available),
            null
        ) { viewModel.hideNoInternetHint() }
    }

    private fun setupNotificationPermissionHint(uiState: EventListUiState) {
        // Its action opens the alarm-permissions activity, and dismissing it turns off the view
        // model's showNotificationHint flag.
        HintCards.showWarningHint(
            binding.includeHintNotification,
            uiState.shouldShowNotificationHint(requireContext()),
            getString(R.string.warning_notification_disabled),
            getString(R.string.warning_notification_disabled_description),
            { navigateToAzanAndAlarmsPermissionActivity() }
        ) { viewModel.hideNotificationPermissionHint() }
    }

    private fun setViewPagerCallbacksIfNeeded() {
        // The null check keeps repeated emissions to a single registration.
        if (pageChangeCallback == null) {
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each selected page goes back to the view model, which maps the index to a
                    // month and republishes the selection.
                    viewModel.onPageChanged(position)
                }
            }
            binding.vpMonth.registerOnPageChangeCallback(pageChangeCallback!!)
        }

    }

    private fun setupViewPager() {
        binding.vpMonth.apply {
            adapter = pagerAdapter
            // Keeps one page built on each side of the current one. isSaveEnabled false stops the
            // pager from restoring its own current item, so the page comes from the view model's
            // selection.
            offscreenPageLimit = 1
            isSaveEnabled = false
        }


    }

    private fun setupFabButton() {
        binding.fabNew.setOnClickListener {
            navigateToAddEventFragment()
        }
    }

    private fun setClickLog() {
        firebaseLogger.logClickEvent(AnalyticsEvent.ADD_FAB)
    }

    private fun navigateToAddEventFragment() {
        setClickLog()
        val fragment = AddEventFragment.newInstance(null)
        (mContext as? FragmentSwitchListener)?.onSwitch(fragment, true, "", false)
    }

    private fun setupMonthList() {

        binding.rvMonths.apply {
            adapter = yearMonthAdapter
            // reverseLayout is true, so position 0, the first year header, sits at the end edge,
            // and later items run back toward the start.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
            // With no item animator, selection changes redraw without change animations.
            itemAnimator = null

        }
    }

    /**
     * The pager listener must be unregistered while _binding is still set, because binding throws
     * once it is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        pageChangeCallback?.let {
            binding.vpMonth.unregisterOnPageChangeCallback(it)
        }
        _binding = null
    }

    internal fun navigateToAzanAndAlarmsPermissionActivity() {
        startActivity(Intent(mContext, AzanAndAlarmsPermissionsActivity::class.java))
    }

    companion object {
        /** The monthly list opened at the given year, month and day, under "eventArgs", which its view model reads. */
        fun newInstance(args: EventList): MonthlyEventListFragment =
            MonthlyEventListFragment().apply { arguments = Bundle().apply { putSerializable("eventArgs", args) } }
    }
}

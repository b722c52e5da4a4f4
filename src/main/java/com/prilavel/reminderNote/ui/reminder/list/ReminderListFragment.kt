/*
 * Shows a list of reminders for one period type (ALL, MONTHLY, WEEKLY, YEARLY or DAILY) around a
 * date, split into future and past sections, with a search bar and a toolbar "more" menu.
 * newInstance packs the type, optional date and title flag into arguments, and onCreate unpacks
 * them, falling back to today's date. setupView builds the toolbar, asks ReminderListViewModel for
 * events and observes its streams. Normal and search results both go through setAdapter, which
 * rebuilds ParentReminderAdapter each time. Item clicks come back through invoke and reach the
 * view model, whose navigator stream drives changeFragment, and the activity-scoped view model
 * reports deletions.
 */
package com.prilavel.reminderNote.ui.reminder.list

import app.ui.widget.ToolbarFirstIconListener
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.textwatch.InputTextWatcher

import app.titled.TitledItems

import app.ui.text.KeyboardManager
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder

import app.model2.Event

import app.date.Epoch
import app.date.StructDate
import app.date.StructDay
import app.date.TimeOfDay


import app.task.TransferTask

import ui.filterpopup.FilterPopup
import ui.filterpopup.FilterPopupListener

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentReminderListBinding
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivityViewModel
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment
import com.prilavel.reminderNote.ui.main.adapter.ParentReminderAdapter
import com.prilavel.setting.ui.activity.SettingActivity

import java.util.Calendar
import java.util.TimeZone

/**
 * Implementing (Event) -> Unit lets the fragment itself be passed to ParentReminderAdapter as the
 * item-click callback, which lands in invoke.
 */
@AndroidEntryPoint
class ReminderListFragment : Hilt_ReminderListFragment(),
    FilterPopupListener, View.OnClickListener, TextView.OnEditorActionListener, ToolbarBackListener,
    (Event) -> Unit {

    @Inject
    lateinit var keyBoardManager: KeyboardManager

    /**
     * Starts true and is cleared in onCreate when no date arrived in the arguments. The FAB
     * handler uses it to decide whether a new reminder is pre-filled with userDate.
     */
    private var isUserSelectedDate = true

    @Inject
    lateinit var builder: ToolbarBuilder

    /**
     * Assigned in getBindView, so reading binding before that throws a NullPointerException.
     */
    private var _binding: FragmentReminderListBinding? = null
    val binding: FragmentReminderListBinding
        get() = _binding!!

    private lateinit var adapter: ParentReminderAdapter
    val viewModel: ReminderListViewModel by viewModels()
    private val sharedViewModel: ReminderNoteActivityViewModel by activityViewModels()

    /**
     * Holds the period key that selects the title, the empty text and what the view model loads.
     * onCreate turns a missing or null value into "ALL".
     */
    var type: String? = null
    /**
     * After onCreate this is non-null whenever arguments exist, because today's date replaces a
     * missing one.
     */
    var userDate: StructDate? = null

    private var hasSpecialTitle = false

    companion object {
        /**
         * onEditorAction compares the query length against this, so "ab" is rejected and "abc" may
         * search.
         */
        private const val MIN_SEARCH_CHAR = 3
        private const val KEY_TYPE = "type"
        private const val KEY_IS_USER_SELECTED_DATE = "isUserSelectedDate"
        private const val HAS_SPECIAL_TITLE = "hasSpecialTitle"
        /**
         * The three *_POSITION values are matched against the index that the filter popup reports
         * to onItemFilterPopupClick.
         */
        private const val SETTING_POSITION = 1
        private const val BACKUP_POSITION = 2
        private const val SEARCH_POSITION = 0

        @JvmStatic
        fun newInstance(
            type: String?,
            isUserSelectedDate: Boolean,
            date: StructDate?,
            hasSpecialTitle: Boolean
        ): ReminderListFragment {
            return ReminderListFragment()
                .apply {
                    val arg = Bundle().apply {
                        putString(KEY_TYPE, type)
                        // The date is stored only when the caller flags it as user-selected.
                        // Passing a date with false drops it, so onCreate falls back to today and
                        // clears isUserSelectedDate. The key's presence, not a boolean, carries
                        // the "user selected" meaning.
                        if (isUserSelectedDate && date != null) {
                            putSerializable(KEY_IS_USER_SELECTED_DATE, date)
                        }
                        putBoolean(HAS_SPECIAL_TITLE, hasSpecialTitle)
                    }
                    arguments = arg
                }
        }
    }

    /**
     * Only resets the bar's contents and brings the FAB back; callers hide searchLayout
     * themselves. The text is cleared only when non-empty, so an empty field does not fire its
     * TextWatcher again.
     */
    fun closeSearchMode() {
        binding.includeSearch.tvClearSearch.visibility = View.GONE
        if (binding.includeSearch.searchEt.text.toString().isNotEmpty()) {
            binding.includeSearch.searchEt.setText("")
        }
        binding.fabNewEvent.show()
    }

    /**
     * Unknown keys, null-safe "ALL" included, fall back to the generic title. DAILY uses
     * makeSpecialTitle only when the caller asked for it.
     */
    private fun getHeaderTitle(headerTitleByType: String): String {
        return when (headerTitleByType) {
            "ALL" -> {
                mContext.getString(R.string.two_all_title)
            }
            "MONTHLY" -> {
                mContext.getString(R.string.month_view)
            }
            "WEEKLY" -> {
                mContext.getString(R.string.weeks)
            }
            "YEARLY" -> {
                mContext.getString(R.string.forever)
            }
            "DAILY" -> {
                if (hasSpecialTitle) {
                    makeSpecialTitle()
                } else mContext.getString(R.string.daily_calendar)
            }
            else -> {
                mContext.getString(R.string.two_all_title)
            }
        }
    }

    private fun loadPage() {
        viewModel.requestEventList(type, userDate)
    }

    /**
     * Returns the plain daily title when userDate is today's device date. Calendar.MONTH is
     * 0-based, hence the +1 before comparing. For any other date it builds "selected_day weekday
     * day month": userDate is converted to millis at a default TimeOfDay in the default zone, then
     * back to a StructMonth, whose weekday indexes day_name_calendar. Its 1-based month is shifted
     * to index month_name, so March uses month_name[2]. With no userDate the result is "".
     */
    private fun makeSpecialTitle(): String {
        if (userDate != null) {
            val calShow = Calendar.getInstance()
            val showYear: Int = calShow.get(Calendar.YEAR)
            val showMonth: Int = calShow.get(Calendar.MONTH) + 1
            val showDay: Int = calShow.get(Calendar.DAY_OF_MONTH)
            val userCalTimeStamp = calShow.timeInMillis
            return if (userDate!!.day == showDay && userDate!!.month == showMonth && userDate!!.year == showYear) {
                mContext.getString(R.string.daily_calendar)
            } else {
                val userDateTimeMillis = userDate!!.computeMillisAt(
                    TimeOfDay(),
                    TimeZone.getDefault(),
                    true
                )
                val structUserDate = Epoch(userDateTimeMillis).toStructMonth(TimeZone.getDefault())
                val userDateTimeStamp: Int = structUserDate.getDayOfWeek()
                resources.getString(R.string.selected_day) +
                        " " +
                        resources.getStringArray(R.array.day_name_calendar)[userDateTimeStamp] +
                        " " +
                        structUserDate.day +
                        " " +
                        resources.getStringArray(R.array.month_name)[structUserDate.month - 1]
            }
        }
        return ""
    }

    /**
     * Opens SettingActivity with keyFragment 11, whereas the backup menu item passes 8.
     */
    private fun manageSetting() {
        val intent = Intent(mContext, SettingActivity::class.java)
        intent.putExtra("keyFragment", 11)
        startActivity(intent)
    }

    /**
     * When the activity view model flags a deletion, the list is replaced by an empty adapter and
     * the flag is reset to false. The reset makes one deletion be handled once rather than on
     * every later re-delivery.
     */
    private fun observeDeleteEvent() {
        sharedViewModel.getUpdatePageAfterDelete()
            .observe(this) { updatePageAfterDelete: Boolean ->
                if (updatePageAfterDelete) {
                    binding.fabNewEvent.show()
                    adapter = ParentReminderAdapter(requireContext(), arrayListOf(), null, {})
                    binding.rvReminders.adapter = adapter
                    sharedViewModel.setUpdatePageAfterDelete(false)
                }
            }
    }

    private fun observeShowList() {
        viewModel.getShowList().observe(this) { list -> setAdapter(list, false) }
    }

    private fun observeShowMoreMenu() {
        viewModel.showMoreMenu().observe(this) { list -> showMoreItem(list) }
    }

    private fun observeShowSearchList() {
        viewModel.getShowSearchList()
            .observe(this) { list -> setAdapter(list, true) }
    }

    /**
     * The non-null assertion makes a null fragment from the navigator throw instead of being
     * ignored.
     */
    private fun observerNavigator() {
        viewModel.navigator().observe(this) { fragment -> changeFragment(fragment!!, true, "") }
    }

    private fun openSearchMode() {
        // The FAB is hidden while search is open and shown again by closeSearchMode, so this check
        // keeps the menu item from reopening a search already in progress.
        if (binding.fabNewEvent.isShown) {
            binding.includeSearch.searchLayout.visibility = View.VISIBLE
            keyBoardManager.showKeyboard(binding.includeSearch.searchLayout)
            binding.fabNewEvent.hide()
        }
    }

    private fun searchTextWatcher(): TextWatcher {
        return InputTextWatcher(this, 1)
    }

    /**
     * Expects the map keys "FUTURE" and "PAST", and a missing key counts as empty. When both are
     * empty, the empty message is shown and an empty adapter is installed. Otherwise both sections
     * are always passed, even if one is empty, titled by titles_reminder[0] and [1]. In search
     * mode the current query is also handed to the adapter; for the normal list it gets null.
     */
    private fun setAdapter(eventList: Map<String, List<Event>>, isSearch: Boolean) {
        val future = eventList["FUTURE"].orEmpty()
        val past = eventList["PAST"].orEmpty()
        if (future.isEmpty() && past.isEmpty()) {
            binding.tvEmptyList.visibility = View.VISIBLE
            setEmptyText(isSearch)
            adapter = ParentReminderAdapter(requireContext(), emptyList(), null, {})
            binding.rvReminders.adapter = adapter
        } else {
            binding.tvEmptyList.visibility = View.GONE
            val title = listOf(
                TitledItems(
                    resources.getStringArray(R.array.titles_reminder)[0],
                    future
                ),
                TitledItems(
                    resources.getStringArray(R.array.titles_reminder)[1],
                    past
                )
            )
            adapter = ParentReminderAdapter(
                requireContext(),
                title,
                if (isSearch) {
                    binding.includeSearch.searchEt.getText().toString()
                } else null,
                this
            )
            binding.rvReminders.adapter = adapter
        }
    }

    /**
     * A search result uses the "no event found" text. For YEARLY or any unlisted type the text is
     * left as it was, since the when has no branch for it.
     */
    private fun setEmptyText(isSearch: Boolean) {
        val emptyTextView: TextView = binding.tvEmptyList
        if (!isSearch) {
            if (type != null) {
                when (type) {
                    "ALL" -> {
                        emptyTextView.text = getString(R.string.no_notes)
                    }
                    "MONTHLY" -> {
                        emptyTextView.text = getString(R.string.no_notes_month)
                    }
                    "WEEKLY" -> {
                        emptyTextView.text = getString(R.string.no_notes_weekly)
                    }
                    "DAILY" -> {
                        emptyTextView.text = getString(R.string.no_notes_daily)
                    }
                }
            }
        } else emptyTextView.text = getString(R.string.no_event_found)
    }

    private fun setOnclickListeners() {
        binding.fabNewEvent.setOnClickListener(this)
        binding.includeSearch.searchEt.setOnClickListener(this)
        binding.includeSearch.searchEt.addTextChangedListener(searchTextWatcher())
        binding.includeSearch.tvCancelSearch.setOnClickListener(this)
        binding.includeSearch.tvClearSearch.setOnClickListener(this)
    }

    private fun setupToolbar() {
        builder.apply {
            setView(currView)
            // type must be set before this runs, which onCreate does only when arguments exist.
            // Otherwise the !! throws. The first icon asks the view model for the more menu, which
            // comes back through observeShowMoreMenu into showMoreItem.
            title = getHeaderTitle(type!!)
            firstLabel = getString(R.string.searchAll)
            firstDescription = getString(R.string.searchContent)
            firstListener = ToolbarFirstIconListener { viewModel.onMoreClick() }
            backListener = this@ReminderListFragment
            build()
        }
    }

    /**
     * Reads the on-screen position of the toolbar's more button and passes it with the button's
     * height. The popup can then be placed relative to that button, with a fixed width from the
     * _160sdp dimension.
     */
    private fun showMoreItem(moreItem: ArrayList<TransferTask>) {
        val location = IntArray(2)
        val view = currView.findViewById<View>(R.id.actToolbarMoreBtn)
        view.getLocationOnScreen(location)
        val filterPopup = FilterPopup(mContext, this)
        filterPopup.anchorView = currView
        filterPopup.width = mContext.resources.getDimension(R.dimen._160sdp).toInt()
        filterPopup.showSafely(moreItem, location, view.height, false, 1)
    }

    /**
     * Called by the adapter for a tapped event. The current type goes along so the view model can
     * decide how to open it.
     */
    override fun invoke(instanceModel: Event) {
        viewModel.onEventOpenClick(instanceModel, type)
    }

    fun isSearchMode(): Boolean {
        return binding.includeSearch.searchLayout.visibility == View.VISIBLE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fab_new_event -> {
                // Without a user-chosen date the add screen opens blank; otherwise it is
                // pre-filled with userDate only.
                if (!isUserSelectedDate) {
                    (requireActivity() as ReminderNoteActivity).switchFragment(
                        AddReminderFragment.newInstance(),
                        false,
                        AddReminderFragment::class.java.name,
                        false
                    )
                } else {
                    (requireActivity() as ReminderNoteActivity).switchFragment(
                        AddReminderFragment.newInstance(
                            RemindPreFilledModel(null, null, userDate)
                        ),
                        false,
                        AddReminderFragment::class.java.name,
                        false
                    )
                }
            }
            // Hides the bar and keyboard first, then closeSearchMode empties the query and
            // restores the FAB.
            R.id.tvCancelSearch -> {
                binding.includeSearch.searchLayout.visibility = View.GONE
                keyBoardManager.hideKeyboard(binding.includeSearch.searchLayout)
                closeSearchMode()
            }
            R.id.tvClearSearch -> {
                binding.includeSearch.searchEt.setText("")
            }
        }
    }

    override fun onCloseFilterPopup() {}

    /**
     * Bundle.getString with a default also returns "ALL" when the stored type is explicitly null,
     * as newInstance may store.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            type = requireArguments().getString(KEY_TYPE, "ALL")
            userDate = requireArguments().getSerializable(KEY_IS_USER_SELECTED_DATE) as StructDate?
            hasSpecialTitle = requireArguments().getBoolean(HAS_SPECIAL_TITLE)
            // No date in the arguments means the list is for today. The StructDay uses a 1-based
            // month to match the Calendar.MONTH + 1 convention used elsewhere.
            if (userDate == null) {
                isUserSelectedDate = false
                // No date was passed in, so today's date is used
                val timeZone = TimeZone.getDefault()
                val calendar = Calendar.getInstance(timeZone)
                userDate = StructDay(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    timeZone,
                    calendar.timeInMillis
                )
                type = requireArguments().getString(KEY_TYPE, "ALL")
            }
        }
    }

    override fun onEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // The length is checked before the action id. So any short input shows the toast and
        // returns false, even for non-search actions. A query of three or more characters searches
        // only on IME_ACTION_SEARCH and returns true to consume it; other actions return false.
        if (view.text.toString().length >= MIN_SEARCH_CHAR) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.requestSearchEventList(type, view.text.toString(), userDate)
                return true
            }
        } else {
            Toast.makeText(mContext, getString(R.string.three_char_error), Toast.LENGTH_LONG)
                .show()
        }
        return false
    }

    override fun onItemFilterPopupClick(position: Int) {
        when (position) {
            SEARCH_POSITION -> openSearchMode()
            SETTING_POSITION -> manageSetting()
            BACKUP_POSITION -> {
                mContext.startActivity(
                    Intent(mContext, SettingActivity::class.java).apply {
                        putExtra("keyFragment", 8)
                    }
                )
            }
        }
    }

    /**
     * Reloads on every resume, so returning from the add screen or settings shows fresh data.
     * setupView also calls loadPage, so the first display requests twice.
     */
    override fun onResume() {
        super.onResume()
        loadPage()
    }

    /**
     * While searching, back only closes the search; it navigates away only when the bar is hidden.
     */
    override fun onToolbarBackClick() {
        val includeSearch = binding.includeSearch
        if (includeSearch.searchLayout.visibility == View.VISIBLE) {
            includeSearch.searchLayout.visibility = View.GONE
            closeSearchMode()
        } else {
            back()
        }
    }

    /**
     * The default empty text is set before any data arrives, and the toolbar is built before the
     * observers. loadPage runs before the list observers attach. This is fine only if the view
     * model's streams replay their latest value to new observers, as LiveData does.
     */
    override fun setupView() {
        setEmptyText(false)
        setupToolbar()
        observeDeleteEvent()
        loadPage()
        setOnclickListeners()
        observeShowList()
        observerNavigator()
        observeShowMoreMenu()
        observeShowSearchList()
    }

    /**
     * Must run before any access to binding, since it is the only place _binding is assigned.
     */
    override fun getBindView(): FragmentReminderListBinding {
        _binding = FragmentReminderListBinding.inflate(layoutInflater)
        return binding
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reminder_list
    }
}

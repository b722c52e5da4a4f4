package com.prilavel.eventnote.ui.reminder.list

import com.prilavel.badesaba.R

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.eventnote.ui.activity.ReminderNoteActivity
import com.prilavel.eventnote.ui.activity.ReminderNoteActivityViewModel
import com.prilavel.eventnote.ui.addReminder.AddReminderFragment
import com.prilavel.setting.ui.activity.SettingActivity
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment
import cf.DeleteObserver
import cf.EventExpandableAdapter
import ui.filterpopup.FilterPopup
import ui.filterpopup.FilterPopupListener
import df.EventGroup
import eb.FilterItem
import app.date.CalendarDate
import kc.CalendarDate2
import kc.EpochDate
import app.date.TimeOfDay
import ma.FragmentContract
import app.ui.widget.ToolbarBuilder
import ob.DateHelper
import oe.ReminderEvent
import app.ui.text.KeyboardManager
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class ReminderListFragment : BaseMVVMFragment(), ExpandableListView.OnChildClickListener, FilterPopupListener,
    View.OnClickListener, TextView.OnEditorActionListener, FragmentContract {

    /**
     * Starts true and turns false in onCreate only when no date was passed in.
     */
    private var isUserSelectedDate = true
    private var hasSpecialTitle = false
    private lateinit var type: String
    private lateinit var tvEmptyList: TextView
    private lateinit var mExpandableListView: ExpandableListView
    private lateinit var adapter: EventExpandableAdapter
    private lateinit var llSearch: View
    private lateinit var newEventFab: FloatingActionButton
    private lateinit var searchEditText: EditText
    lateinit var viewModel: ReminderListViewModel
    private lateinit var tvClearSearch: TextView
    private lateinit var tvCancelSearch: TextView
    private lateinit var keyBoardManager: KeyboardManager
    private var userDate: CalendarDate2? = null
    private lateinit var sharedViewModel: ReminderNoteActivityViewModel
    /**
     * Must be assigned before setupView runs, because setupToolbar uses it and nothing in this
     * class sets it.
     */
    lateinit var builder: ToolbarBuilder
    override fun getBindView(): ViewBinding? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reminder_list
    }

    /**
     * Search mode is defined by the search bar's visibility alone.
     */
    fun isSearchMode(): Boolean {
        return llSearch.visibility == View.VISIBLE
    }

    override fun setupView() {
        // Must run first, since setEmptyText and the later steps read these views.
        findView()
        setEmptyText(false)
        setupToolbar()
        // Must come before observeDeleteEvent, which reads sharedViewModel.
        getParentViewModel()
        observeDeleteEvent()
        loadPage()
        initiateView()
        observeShowList()
        observerNavigator()
        observeShowMoreMenu()
        observeShowSearchList()
    }

    private fun setupToolbar() {
        builder.setRootView(currView)
        builder.title = getHeaderTitle(type)
        val leftButtonText = getString(R.string.manage)
        val rightButtonText = getString(R.string.buttonOpenFactList)
        builder.leftButtonText = leftButtonText
        builder.rightButtonText = rightButtonText
        builder.clickListener = { viewModel.onMoreClick() }
        builder.contract = this
        builder.build()
    }

    private fun getHeaderTitle(type: String): String {
        return when (type) {
            "ALL" -> mContext.getString(R.string.headerSemiReminder)
            "MONTHLY" -> mContext.getString(R.string.headerMonthlyReminder)
            "DAILY" -> if (hasSpecialTitle) makeSpecialTitle() else mContext.getString(R.string.headerDailyReminder)
            "WEEKLY" -> mContext.getString(R.string.headerWeeklyReminder)
            "YEARLY" -> mContext.getString(R.string.headerYearlyReminder)
            else -> mContext.getString(R.string.headerSemiReminder)
        }
    }

    private fun getParentViewModel() {
        sharedViewModel = ViewModelProvider(requireActivity()).get(
            ReminderNoteActivityViewModel::class.java
        )
    }

    private fun observeDeleteEvent() {
        sharedViewModel.updatePageAfterDelete.observe(
            this,
            DeleteObserver(this)
        )
    }

    private fun initiateView() {
        newEventFab.setOnClickListener(this)
        searchEditText.setOnEditorActionListener(this)
        searchEditText.addTextChangedListener(searchTextWatcher())
        tvCancelSearch.setOnClickListener(this)
        tvClearSearch.setOnClickListener(this)
        mExpandableListView.setOnChildClickListener(this)
    }

    private fun loadPage() {
        viewModel.requestEventList(type, userDate)
    }

    private fun findView() {
        mExpandableListView = currView.findViewById(R.id.mExpandableListView)
        newEventFab = currView.findViewById(R.id.fab_fragment_collect_all_event)
        searchEditText = currView.findViewById(R.id.et_fragment_search)
        tvClearSearch = currView.findViewById(R.id.tv_clear_search_edit_text)
        tvCancelSearch = currView.findViewById(R.id.tv_cancel_icon_search_fragment)
        llSearch = currView.findViewById(R.id.ll_fragment_search)
        tvEmptyList = currView.findViewById(R.id.tv_empty_list)
    }

    private fun observeShowList() {
        viewModel.showList.observe(
            this@ReminderListFragment
        ) { mapList ->
            setAdapter(
                mapList,
                false
            )
        }
    }

    private fun observeShowSearchList() {
        viewModel.showSearchList.observe(
            this@ReminderListFragment
        ) { mapList ->
            setAdapter(
                mapList,
                true
            )
        }
    }

    private fun observeShowMoreMenu() {
        viewModel.showMoreMenu().observe(
            this@ReminderListFragment
        ) { filterPopupItems -> showMoreItem(filterPopupItems) }
    }


    private fun observerNavigator() {
        val navObserver =
            Observer { newFragment: Fragment? ->
                changeFragment(
                    newFragment,
                    true,
                    ""
                )
            }
        val fragmentLiveData = viewModel.navigator()
        fragmentLiveData.observe(this@ReminderListFragment, navObserver)
    }

    private fun setAdapter(
        mapList: Map<String, List<ReminderEvent>>,
        isComeFromSearch: Boolean
    ) {
        // Both the "FUTURE" and "PAST" keys must be present in every map posted to showList or
        // showSearchList. A missing key throws here, before anything is drawn.
        if (mapList["FUTURE"]!!.isEmpty() && mapList["PAST"]!!
                .isEmpty()
        ) {
            tvEmptyList.visibility = View.VISIBLE
            setEmptyText(isComeFromSearch)
            // An empty adapter is still installed so rows from the previous load are cleared
            // behind the empty-list text.
            adapter = EventExpandableAdapter(
                context,
                mExpandableListView,
                arrayListOf(),
                type
            )
            mExpandableListView.setAdapter(adapter)
            return
        }
        tvEmptyList.visibility = View.GONE
        val groupList = ArrayList<EventGroup>()
        val groupTitle = mContext.resources.getStringArray(R.array.group_title_list)
        // Index 0 of group_title_list titles the future group and index 1 titles the past group.
        // The array needs at least two entries in that order.
        groupList.add(EventGroup(groupTitle[0], mapList["FUTURE"]))
        groupList.add(EventGroup(groupTitle[1], mapList["PAST"]))
        adapter = EventExpandableAdapter(
            activity,
            mExpandableListView,
            groupList,
            type
        )
        mExpandableListView.setAdapter(adapter)
        // The future group is always expanded. The past group opens only for search results, or
        // when there are no future events, so the list never shows just a collapsed header.
        mExpandableListView.expandGroup(0)
        if (isComeFromSearch || mapList["FUTURE"]!!
                .size == 0
        ) mExpandableListView.expandGroup(1)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // When the caller supplied a date, the add form is prefilled with it. Otherwise it
            // opens blank.
            R.id.fab_fragment_collect_all_event -> if (!isUserSelectedDate)
                (requireActivity() as ReminderNoteActivity).switchFragment(
                    AddReminderFragment.newInstance(),
                    false,
                    AddReminderFragment::class.java.name,
                    false
                ) else {
                val reminderNoteActivity: ReminderNoteActivity =
                    requireActivity() as ReminderNoteActivity
                val remindPreFilledModel = RemindPreFilledModel(null, null, userDate)
                reminderNoteActivity.switchFragment(
                    AddReminderFragment.newInstance(remindPreFilledModel),
                    false,
                    AddReminderFragment::class.java.name,
                    false
                )
            }
            R.id.tv_cancel_icon_search_fragment -> {
                llSearch.visibility = View.GONE
                keyBoardManager.hideKeyboard(llSearch)
                closeSearchMode()
            }
            R.id.tv_clear_search_edit_text -> searchEditText.setText("")
            else -> {}
        }
    }

    private fun searchTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                tvClearSearch.visibility =
                    if (searchEditText.text.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun openSearchMode() {
        // The FAB is hidden while search is open, so this check keeps a second search click from
        // reopening the bar or keyboard.
        if (newEventFab.isShown) {
            llSearch.visibility = View.VISIBLE
            keyBoardManager.showKeyboard(llSearch)
            newEventFab.hide()
        }
    }

    private fun closeSearchMode() {
        tvClearSearch.visibility = View.GONE
        // Clears only when there is text, so an already empty field causes no extra TextWatcher
        // call.
        if (searchEditText.text.toString().isNotEmpty()) searchEditText.setText("")
        newEventFab.show()
    }

    /**
     * Back first closes an open search bar and clears its query. Only a second back leaves the
     * screen.
     */
    override fun onToolbarBackClick() {
        if (llSearch.visibility == View.VISIBLE) {
            llSearch.visibility = View.GONE
            closeSearchMode()
        } else back()
    }

    override fun onCloseFilterPopup() {
        //nothing
    }

    private fun showMoreItem(filterPopupItems: ArrayList<FilterItem>) {
        val location = IntArray(2)
        val toolbar: View = currView.findViewById(R.id.toolbar_fragment_toolbar)
        // The popup is placed from the toolbar's on-screen position and height, shifted by
        // moreMenuWidth.
        toolbar.getLocationOnScreen(location)
        val filterPopup = FilterPopup(mContext, this)
        filterPopup.anchorView = currView
        val screenWidth = mContext
            .resources.getDimension(R.dimen.moreMenuWidth).toInt()
        filterPopup.offset = screenWidth
        filterPopup.show(
            filterPopupItems, location, toolbar.height, false,
            1
        )
    }

    /**
     * These positions must match the order of items that showMoreMenu supplies to the popup.
     */
    override fun onItemFilterPopupClick(position: Int) {
        when (position) {
            SEARCH_POSITION -> openSearchMode()
            SETTING_POSITION -> manageSetting()
            BACKUP_POSITION -> {
                val context = mContext
                val keyFragment: Int = 8
                val intent = Intent(
                    context,
                    SettingActivity::class.java
                )
                intent.putExtra("keyFragment", keyFragment)
                context.startActivity(intent)
            }
        }
    }

    private fun manageSetting() {
        val activity: Context = mContext
        val keyFragment: Int = 11
        val intent = Intent(
            activity,
            SettingActivity::class.java
        )
        intent.putExtra("keyFragment", keyFragment)
        startActivity(intent)
    }

    private fun makeSpecialTitle(): String {
        // Without a selected date the title is empty. After onCreate, userDate is set whenever
        // arguments exist.
        return if (userDate != null) {
            val tz = TimeZone.getDefault()
            val calendar2 = Calendar.getInstance(TimeZone.getDefault())

            // date from device
            val nowYear = calendar2[Calendar.YEAR]
            // Shifted to 1-12 so it can be compared with the selected date's month.
            val nowMonth = calendar2[Calendar.MONTH] + 1
            val nowDay = calendar2[Calendar.DAY_OF_MONTH]

            // date from user selected
            val calendar = userDate!!

            //compare user selected date and device date
            if (calendar.day == nowDay && calendar.month == nowMonth &&
                calendar.year == nowYear
            ) {
                // The selected date is today, so the plain daily header is used instead of a dated
                // one.
                mContext.getString(R.string.headerDailyReminder)
            } else {
                // The selected day is turned into epoch millis and back into a CalendarDate in the
                // default zone, so the weekday is taken from a concrete instant.
                val millis =
                    calendar.toEpochMillis(TimeOfDay(0, 0, 0, 15), tz, true)
                val calendarDate = EpochDate(millis).toCalendarDate(tz)
                val dayOfWeek = DateHelper.getInstance().getDayOfWeek(calendarDate)
                // Builds dateST, weekday name, day number and month name. month_name is indexed
                // month - 1, so month 1 reads entry 0.
                resources.getString(R.string.dateST) + " " + resources.getStringArray(
                    R.array.day_name
                )[dayOfWeek] +
                        " " + calendarDate.day + " " + resources.getStringArray(R.array.month_name)[calendarDate.month - 1]
            }
        } else ""
    }

    override fun onChildClick(
        parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int,
        id: Long
    ): Boolean {
        // groupPosition and childPosition index into the adapter built by the latest setAdapter
        // call. Returning false leaves the click unconsumed.
        viewModel.onEventOpenClick(
            adapter.groups[groupPosition].events[childPosition],
            type
        )
        return false
    }

    /**
     * Reloads on every resume, so the list reflects changes made in the add or settings screens.
     */
    override fun onResume() {
        super.onResume()
        loadPage()
    }

    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // The length check runs before the action check. Any editor action with fewer than
        // MIN_SEARCH_CHAR characters shows the toast. Only IME_ACTION_SEARCH with three or more
        // characters searches and consumes the event.
        if (textView.text.toString().length >= MIN_SEARCH_CHAR) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.requestSearchEventList(
                    type,
                    textView.text.toString(),
                    userDate
                )
                return true
            }
        } else {
            Toast.makeText(
                mContext,
                getString(R.string.min_char_validation),
                Toast.LENGTH_LONG
            ).show()
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(
            ReminderListViewModel::class.java
        )
        keyBoardManager = KeyboardManager(context)
        // type is lateinit and assigned only here. The fragment must be created through
        // newInstance, or setupView fails on first use of type.
        if (arguments != null) {
            type = requireArguments().getString(KEY_TYPE, "ALL")
            userDate = requireArguments().getSerializable(
                KEY_IS_USER_SELECTED_DATE
            ) as CalendarDate2?
            hasSpecialTitle = requireArguments().getBoolean(HAS_SPECIAL_TITLE)
            // With no date in the arguments, today's date is used and the FAB opens an empty add
            // form. loadPage and search therefore always get a non-null userDate once arguments
            // exist.
            if (userDate == null) {
                isUserSelectedDate = false
                val timeZone = TimeZone.getDefault()
                val calendar =
                    Calendar.getInstance(timeZone)
                // Calendar.MONTH is zero-based, so March gives 2 and is stored as month 3.
                userDate = CalendarDate(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DAY_OF_MONTH],
                    timeZone, calendar.timeInMillis
                )
                type = arguments!!.getString(KEY_TYPE, "ALL")
            }
        }
    }

    private fun setEmptyText(isSearchMode: Boolean) {
        if (!isSearchMode) {
            // YEARLY and unknown types get no branch here and keep the text already in the view.
            when (type) {
                "ALL" -> tvEmptyList.text =
                    getString(R.string.noHasEventInHeaderReminder)

                "MONTHLY" -> tvEmptyList.text =
                    getString(R.string.noHasEventInMonthlyReminder)

                "DAILY" -> tvEmptyList.text =
                    getString(R.string.noHasEventInDailyReminder)

                "WEEKLY" -> tvEmptyList.text =
                    getString(R.string.noHasEventInWeeklyReminder)
            }
        } else {
            tvEmptyList.text = getString(R.string.emptyReminderSearch)
        }
    }

    companion object {
        private const val HAS_SPECIAL_TITLE = "hasSpecialTitle"
        private const val KEY_IS_USER_SELECTED_DATE = "isUserSelectedDate"
        private const val KEY_TYPE = "type"
        private const val MIN_SEARCH_CHAR = 3
        private const val SEARCH_POSITION = 0
        private const val SETTING_POSITION = 1
        private const val BACKUP_POSITION = 2

        @JvmStatic
        fun newInstance(type: String?): Fragment {
            // No date or title flag is stored. onCreate then falls back to today's date and the
            // plain header.
            val fragment = ReminderListFragment()
            val args = Bundle()
            args.putString(KEY_TYPE, type)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(
            type: String?,
            date: CalendarDate2?,
            hasSpecialTitle: Boolean
        ): Fragment {
            val fragment = ReminderListFragment()
            val args = Bundle()
            args.putString(KEY_TYPE, type)
            args.putSerializable(KEY_IS_USER_SELECTED_DATE, date)
            fragment.arguments = args
            args.putBoolean(HAS_SPECIAL_TITLE, hasSpecialTitle)
            return fragment
        }
    }
}

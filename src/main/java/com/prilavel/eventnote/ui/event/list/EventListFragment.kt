/*
 * Shows a user's events split into future and passed lists, with login gating, text search, an
 * overflow menu, pull-to-refresh and an offline hint. setupView wires the views once, and onResume
 * asks the view model to reload each time the screen returns. Results come back through LiveData
 * observers: setupLists fills both adapters, login state swaps between the list UI and a login
 * prompt, and loading and errors drive the refresh spinner, an error dialog or the hint card.
 * Search filters the view model's event list locally, and menu choices open search, settings or a
 * time zone screen.
 */
package com.prilavel.eventnote.ui.event.list

import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import dialog.PermissionResultListener
import android.content.Intent
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.AlertHintLayoutBinding
import com.prilavel.badesaba.databinding.FragmentEventListBinding
import app.ui.widget.ToolbarBuilder
import com.prilavel.base.ui.customwidget.textview.FontIconTextView
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.eventnote.ui.addEventAndReminder.AddEventReminderFragment
import com.prilavel.eventnote.ui.event.details.EventDetailsFragment
import com.prilavel.eventnote.ui.event.list.adapter.EventListAdapter
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.setting.ui.activity.SettingActivity
import eventdata.EventItem
import eventdata.FirebaseLogEvent
import textwatcher.SearchTextWatcher
import keyboard.KeyBoardManager
import ui.filterpopup.FilterPopup
import ui.filterpopup.FilterPopupListener
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem
import dialog.ErrorDialog
import java.util.TimeZone
import javax.inject.Inject

class EventListFragment() : Hilt_EventListFragment<EventListViewModel>(), FilterPopupListener {

    private var _binding: FragmentEventListBinding? = null
    /**
     * Throws if read before getBindView has assigned _binding, so binding must not be touched
     * before the view is built.
     */
    private val binding: FragmentEventListBinding get() = _binding!!
    override fun getBindView(): ViewBinding {
        _binding = FragmentEventListBinding.inflate(layoutInflater, null, false)
        return binding
    }

    override fun getViewModel(): EventListViewModel {
        return _viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_event_list
    }

    @Inject
    lateinit var builder: ToolbarBuilder

    @Inject
    lateinit var keyBoardManager: KeyBoardManager

    @Inject
    lateinit var errorDialog: ErrorDialog

    /**
     * Created on first use, so the login manager is only built once the login button is pressed.
     */
    val loginManager: LoginManager by lazy {
        LoginManager.createLoginManager(this)
    }

    private val _viewModel: EventListViewModel by viewModels()

    /**
     * Holds the menu last shown by showMoreItem; onItemFilterPopupClick turns a clicked position
     * back into a title through this list.
     */
    var popupMenuFilterList: List<FilterItem> = emptyList()

    @Inject
    lateinit var passedEventAdapter: EventListAdapter

    @Inject
    lateinit var futureEventAdapter: EventListAdapter

    /**
     * Arguments are handed to the view model first, before any view or observer can read them;
     * observers are attached after the adapters' views are set up, so delivered data always has
     * its RecyclerViews ready.
     */
    override fun setupView() {
        initArguments()
        setupToolbar()
        initUserNotAuthenticatedUi()
        setOnClickListener()
        setupEditText()
        initRecyclerViews()
        setupObservers()
        setupAlertDialogMessages()
        initSwipeRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from detail or add screens, so lists reflect
        // changes made there.
        prepareData()
    }

    private fun initArguments() {
        _viewModel.getDataFromBundle(arguments)
    }

    private fun setupToolbar() {
        // The right toolbar text opens the overflow menu through the view model, which answers
        // with a list that showMoreItem displays.
        builder.setView(currView).setTitle(getString(R.string.eventTitr)).showBack(true)
            .setRightText(resources.getString(R.string.bt_menu_serach))
            .setLeftText(resources.getString(R.string.reload))
            .setOnRightClick {
                mViewModel.onMoreClick()
            }
            .setOnBackClick { back() }
            .build()
    }

    private fun initUserNotAuthenticatedUi() {
        binding.includeLoginToSeeEvents.apply {
            tvNotFoundSearchDescription.text =
                getString(R.string.login_to_see_your_saved_events_message)
            // The same layout also holds the search "not found" view; here its text is replaced
            // with a login message and its button starts login.
            btnLoginTicket.setOnClickListener { onLoginClicked() }
        }
    }

    private fun setOnClickListener() {
        with(binding) {
            // Each section header toggles its own list; the FAB opens the add page and logs the
            // event.
            fabNewEvent.setOnClickListener {
                openAddEventPage()
                mViewModel.sendFireBaseLog(FirebaseLogEvent.ADD_SESSION_FROM_FAB.value)
            }

            llPassedEvents.setOnClickListener {
                showAndHideList(
                    rvPassedEvent,
                    fitPassedEvents,
                    tvItemNotFoundPassed,
                    passedEventAdapter
                )
            }

            llFutureEvent.setOnClickListener {
                showAndHideList(
                    rvFutureEvents,
                    fitFutureEvent,
                    tvItemNotFoundFuture,
                    futureEventAdapter
                )
            }
        }
    }

    private fun setupEditText() {
        // Filters locally on each text change instead of asking the server: note-mode items are
        // skipped, and an event matches when its title, description and place joined by spaces
        // contain the typed text (case-sensitive). Matches whose endTimestamp is before now go to
        // the passed list; an event ending exactly now counts as future.
        binding.includeSearch.searchEt.addTextChangedListener(SearchTextWatcher { text ->
            val myText = text.toString()
            val eventList = mViewModel.getAllEvents()
            val passedListData = ArrayList<EventItem>()
            val futureListData = ArrayList<EventItem>()
            val currentTimeMillis = System.currentTimeMillis()

            for (data in eventList) {
                if (data.isNoteMode()) continue

                val searchText = data.title + " " + data.desc + " " + data.place
                if (searchText.contains(myText)) {
                    if (data.endTimestamp < currentTimeMillis) {
                        passedListData.add(data)
                    } else {
                        futureListData.add(data)
                    }
                }
            }

            setupFutureEventList(futureListData)
            setupPassedEventList(passedListData)
        })

        with(binding.includeSearch) {
            tvCancelSearch.setOnClickListener { closeSearchBar() }
        }
    }

    private fun closeSearchBar() {
        // Clearing the text fires the search watcher, so both lists are rebuilt from all events
        // before the bar is hidden.
        binding.includeSearch.searchEt.setText("")
        binding.includeSearch.searchLayout.isVisible = false
        binding.fabNewEvent.show()
    }

    private fun initRecyclerViews() {
        with(binding) {
            // Nested scrolling is turned off on both lists so they move with the surrounding
            // layout rather than scrolling on their own.
            rvFutureEvents.isNestedScrollingEnabled = false
            rvPassedEvent.isNestedScrollingEnabled = false
        }
    }

    private fun setupObservers() {
        with(mViewModel) {
            // The fragment itself is the lifecycle owner for every observer, and each callback
            // writes to binding.
            isUserLoggedIn().observe(this@EventListFragment, ::initUserAuthenticated)
            getLoading().observe(this@EventListFragment, ::showLoading)
            getSettingMenuList().observe(this@EventListFragment, ::showMoreItem)
            getErrorMessage().observe(this@EventListFragment, ::showError)
            getEventData().observe(this@EventListFragment, ::setupLists)
            getInternalError().observe(this@EventListFragment) { showAlertDialog() }
        }
    }

    fun initUserAuthenticated(isLogin: Boolean) {
        if (isLogin) showUserAuthenticatedUi()
        else showUserNotAuthenticatedUi()
    }

    fun showLoading(isLoading: Boolean) {
        binding.swipeRefresh.isRefreshing = isLoading
    }

    fun showMoreItem(popupMenuFilterList: ArrayList<FilterItem>) {
        this.popupMenuFilterList = popupMenuFilterList

        // Reads the options view's position on screen so the popup is shown by it, passing the
        // view's height as well.
        val view = binding.root.findViewById<TextView>(R.id.fontViewOptions)
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        FilterPopup(mContext, this).apply {
            anchorView = currView
            popupWidth = mContext.resources.getDimension(R.dimen.dimen180).toInt()
            show(popupMenuFilterList, location, view.height, false, 1)
        }
    }

    fun showError(errorMessage: String) {
        // Stops the refresh spinner and closes any dialog still open, so a new error replaces the
        // old one; the retry button reloads events.
        binding.swipeRefresh.isRefreshing = false
        dismissErrorDialog()
        val config = errorDialog.builder
        config.title = resources.getString(R.string.error)
        config.message = errorMessage
        config.positiveText = getString(R.string.error_dialog_try_again)
        config.positiveListener = PermissionResultListener {
            dismissErrorDialog()
            mViewModel.callGetAllEvents()
        }
        config.show()
    }

    private fun dismissErrorDialog() {
        // The isInitialized check guards against the injected dialog not being set yet.
        if (::errorDialog.isInitialized && errorDialog.isShowing) {
            errorDialog.dismiss()
        }
    }

    fun setupLists(data: Map<String, List<EventItem>>) {
        binding.swipeRefresh.isRefreshing = false
        // Only the key "FUTURE" fills the future list; every other key fills the passed list. For
        // example {"FUTURE": [a], "PASSED": [b, c]} shows one future item and two passed ones; a
        // key missing from the map leaves that list unchanged.
        for (entry in data.entries) {
            if (entry.key == "FUTURE") {
                setupFutureEventList(entry.value)
            } else {
                setupPassedEventList(entry.value)
            }
        }
    }

    private fun setupFutureEventList(futureList: List<EventItem>) {
        // The list is copied into a new ArrayList and the adapter is attached again on each call;
        // the empty-state text and the list are shown in turn, never together.
        futureEventAdapter.setData(ArrayList(futureList), false, onItemClick = ::openEventDetail)
        with(binding) {
            rvFutureEvents.adapter = futureEventAdapter
            tvItemNotFoundFuture.isVisible = futureList.isEmpty()
            rvFutureEvents.isVisible = futureList.isNotEmpty()
        }
    }

    private fun setupPassedEventList(passedList: List<EventItem>) {
        // Same as the future list but passes true as the second argument to setData.
        passedEventAdapter.setData(ArrayList(passedList), true, onItemClick = ::openEventDetail)
        with(binding) {
            rvPassedEvent.adapter = passedEventAdapter
            tvItemNotFoundPassed.isVisible = passedList.isEmpty()
            rvPassedEvent.isVisible = passedList.isNotEmpty()
        }
    }

    private fun setupAlertDialogMessages() {
        binding.alertHint.tvClose.setOnClickListener { hideAlertDialog() }
    }

    private fun initSwipeRefresh() {
        // Pull-to-refresh only refetches; the spinner is stopped by setupLists, showError or
        // showAlertDialog.
        binding.swipeRefresh.setOnRefreshListener {
            mViewModel.callGetAllEvents()
        }
    }

    fun prepareData() {
        // getAllEvents is called for its effect on the view model; its returned list is not used
        // here.
        mViewModel.apply {
            getAllEvents()
            callGetAllEvents()
        }
    }

    fun openEventDetail(event: Long) {
        changeFragment(EventDetailsFragment.newInstance(event), true)
    }

    fun hideAlertDialog() {
        binding.alertHint.cvAlert.setGone()
    }

    fun showAlertDialog() {
        // Hides the hint card first, then shows it again with the calendar alert and no-connection
        // text on a red background.
        binding.swipeRefresh.isRefreshing = false
        hideAlertDialog()
        showHint(
            binding.alertHint,
            getString(R.string.calendar_alert),
            getString(R.string.no_connection),
            ContextCompat.getColor(mContext, R.color.redColor),
            R.drawable.itc_img_alert_dialog_eslamic_date
        )
    }

    private fun manageSetting() {
        val intent = Intent(mContext, SettingActivity::class.java).apply {
            // The "keyFragment" extra picks which settings page opens; the time zone menu item
            // uses 8 instead of 11.
            putExtra("keyFragment", 11)
        }
        startActivity(intent)
    }

    private fun showAndHideList(
        recyclerView: RecyclerView,
        textView: FontIconTextView,
        notFoundTextView: TextView,
        eventListAdapter: EventListAdapter
    ) {
        // Toggles a section: with 3 items and a hidden list, the list shows and the empty text
        // stays hidden; the next click hides the list. With 0 items the list stays hidden and only
        // the empty text toggles. The header icon points up whenever either view is visible.
        recyclerView.isVisible =
            eventListAdapter.itemCount > 0 && recyclerView.isVisible.not()
        notFoundTextView.isVisible =
            eventListAdapter.itemCount == 0 && notFoundTextView.isVisible.not()

        val isViewVisible = recyclerView.isVisible || notFoundTextView.isVisible
        textView.text = resources.getString(if (isViewVisible) R.string.template_up_icon else R.string.template_down_icon)
    }

    private fun onLoginClicked() {
        with(loginManager) {
            // On a successful login the events are fetched again, and the login observer then
            // switches to the list UI.
            showLoginDialog(LoginMode.EVENT)
            setOnLoginListener { mViewModel.callGetAllEvents() }
        }
    }

    //region login observers
    private fun showUserAuthenticatedUi() {
        with(binding) {
            llEventsMain.isVisible = true
            fabNewEvent.isVisible = true
            includeLoginToSeeEvents.llSearchNotFound.isVisible = false
            // Swipe refresh is enabled only while logged in, so a logged-out user cannot start a
            // fetch by pulling.
            swipeRefresh.isEnabled = true
        }
    }

    private fun showUserNotAuthenticatedUi() {
        with(binding) {
            llEventsMain.isVisible = false
            fabNewEvent.isVisible = false
            includeLoginToSeeEvents.llSearchNotFound.isVisible = true
            swipeRefresh.isEnabled = false
        }
    }
    //endregion

    private fun openSearchMode() {
        with(binding) {
            // Search opens only while the FAB is shown, which the search bar hides, so a second
            // open request while searching does nothing.
            if (fabNewEvent.isShown) {
                includeSearch.searchLayout.isVisible = true
                keyBoardManager.showKeyboard(includeSearch.searchLayout)
                fabNewEvent.hide()
            }
        }
    }

    private fun showHint(
        binding: AlertHintLayoutBinding,
        description: String?,
        warning: String?,
        @ColorInt backgroundColor: Int,
        @DrawableRes backgroundRes: Int
    ) {
        // Fills the given hint layout rather than the fragment's binding field; the parameter
        // shadows that field.
        binding.cvAlert.setVisible()
        binding.tvDescription.text = description
        binding.tvWarning.text = warning
        binding.cvAlert.setCardBackgroundColor(backgroundColor)
        binding.rootAlertHint.setBackgroundResource(backgroundRes)
    }

    private fun openAddEventPage() {
        // Hides the keyboard first, since the search bar may have left it open.
        keyBoardManager.hideKeyboard(requireActivity())
        // When the view model holds a user-chosen date, the add page is opened with that date
        // prefilled; otherwise it opens empty.
        if (_viewModel.getUserDate() != null) {
            changeFragment(
                AddEventReminderFragment.newInstanceWithModel(
                    true,
                    0,
                    true,
                    RemindPreFilledModel(null, null, _viewModel.getUserDate())
                )
            )
        } else {
            changeFragment(
                AddEventReminderFragment.newInstance(
                    true
                )
            )
        }
    }

    override fun onItemFilterPopupClick(position: Int) {
        // Throws if position is outside popupMenuFilterList. Items are matched by their localized
        // titles, so a title equal to none of the three strings does nothing.
        val title = popupMenuFilterList[position].title

        when (title) {
            getString(R.string.search) -> {
                openSearchMode()
                mViewModel.sendFireBaseLog(FirebaseLogEvent.SEARCH_SESSIONS.value)
            }

            getString(R.string.setting) -> {
                manageSetting()
            }

            getString(R.string.time_zone_msgTitle) -> {
                TimeZone.getTimeZone(
                    "GMT+3:30"
                )
                val context = mContext
                val intent = Intent(context, SettingActivity::class.java)
                intent.putExtra("keyFragment", 8)
                context.startActivity(intent)
            }
        }
    }

    override fun onCloseFilterPopup() {}

    companion object {
        /**
         * Argument keys for this screen; arguments are read only through the view model's
         * getDataFromBundle.
         */
        const val KEY_TYPE = "type"
        const val KEY_IS_USER_SELECTED_DATE = "isUserSelectedDate"
    }
}

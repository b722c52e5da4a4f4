/*
 * Runs the main events-and-notes screen, which shows event, reminder and note counts and lets the
 * user search them, add new items and move to list or detail screens. setupView wires the login
 * manager, views, click listeners, toolbar and LiveData observers, and each onResume asks the view
 * model to refresh counts, login state and the update badge. Search text flows from the search
 * field to the view model, whose answer comes back through showSearchMap into setAdapter, which
 * fills an expandable grouped list and a separate event RecyclerView. A floating button opens an
 * add menu over a clickable shadow, and back presses close that menu first, then search mode, and
 * only then leave the screen. A subscription on the RxUtils bus refreshes counts when a new event
 * is announced, and it lives until onDestroy.
 */
package com.prilavel.eventnote.ui.main

import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.bus.RxUtils
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentEventNoteBinding
import app.ui.widget.ToolbarBuilder
import com.prilavel.base.ToolbarClickListener
import com.prilavel.eventnote.ui.addEventAndReminder.AddEventReminderFragment
import com.prilavel.eventnote.ui.event.details.EventDetailsFragment
import com.prilavel.eventnote.ui.event.list.EventListFragment
import com.prilavel.eventnote.ui.event.list.adapter.EventListAdapter
import com.prilavel.eventnote.ui.note.details.NoteFragment
import com.prilavel.eventnote.ui.note.list.NoteListFragment
import com.prilavel.eventnote.ui.reminder.details.ReminderDetailsFragment
import com.prilavel.eventnote.ui.reminder.list.ReminderListFragment
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.setting.ui.activity.SettingActivity
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogBuilder
import dialog.PermissionResultListener
import dialog.WarningDialog
import eventdata.EventItem
import eventdata.FirebaseLogEvent
import eventnoteadapter.EventNoteAdapter
import eventnoteadapter.EventNoteItemListener
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem
import ui.filterpopup.FilterPopup
import ui.filterpopup.FilterPopupListener
import groupdata.EventGroupModel
import javax.inject.Inject
import keyboard.KeyBoardManager
import notedata.EventNoteItem
import app.data.TaggedValue
import rx.SubscriptionHandle
import settings.ConfigValue
import settingsprovider.ObservableHolder

/**
 * Acts as the filter popup listener for the more menu, the toolbar listener for back presses and
 * the item listener for grouped search results, with Hilt supplying the injected fields.
 */
@AndroidEntryPoint
class EventNoteFragment : BaseFragment<EventNoteViewModel>(), FilterPopupListener,
    ToolbarClickListener, EventNoteItemListener {

    @Inject
    lateinit var keyBoardManager: KeyBoardManager

    /**
     * Holds the view binding from getBindView until onDestroyView clears it; reading binding
     * outside that window throws a NullPointerException.
     */
    private var _binding: FragmentEventNoteBinding? = null
    val binding get() = _binding!!

    /**
     * Built in setupView instead of being injected, which is why onResume checks isInitialized
     * before relying on the login state.
     */
    lateinit var loginManager: LoginManager

    private lateinit var adapter: EventNoteAdapter

    /**
     * One injected adapter is reused for every search; showEventList replaces its data each time
     * rather than creating a new adapter.
     */
    @Inject
    lateinit var adapterEvents: EventListAdapter
    private val _viewModel: EventNoteViewModel by viewModels()

    /**
     * These four animations are loaded in initViews, so the floating menu can only be shown or
     * hidden after setupView has run.
     */
    private lateinit var showButton: Animation
    private lateinit var hideButton: Animation
    private lateinit var showLayout: Animation
    private lateinit var hideLayout: Animation
    /**
     * Disposed in onDestroy rather than onDestroyView, so the bus subscription lasts across view
     * recreation; its callback only touches the view model.
     */
    private var disposableEventAdded: SubscriptionHandle? = null

    /**
     * The shadow overlay is visible exactly while the add menu is open, so this reports whether
     * that menu is showing.
     */
    fun isVisibleAdd() = binding.frmShadow.isVisible

    fun isSearchMode() = binding.includeSearch.root.isVisible

    override fun getBindView(): ViewBinding {
        _binding = FragmentEventNoteBinding.inflate(layoutInflater)

        return binding
    }

    override fun getViewModel(): EventNoteViewModel = _viewModel

    override fun getLayoutId(): Int = R.layout.fragment_event_note

    /**
     * The login manager is created first because the login and logout dialogs driven by the
     * observers use it. Observers are attached last, so their callbacks find the listeners and
     * animations already set up.
     */
    override fun setupView() {
        loginManager = LoginManager(requireActivity(), childFragmentManager)

        initViews()
        setOnclickListener()
        setupToolbar()
        setupObservers()
    }

    private fun setupObservers() {
        observeShowAllEventsCount()
        observeShowAllRemindsCount()
        observeShowMonthlyRemindCount()
        observeShowWeeklyRemindCount()
        observeShowDailyRemindCount()
        observeShowNoteRemindCount()
        observeShowMoreMenu()
        observeShowSearchList()
        observeHideEventList()
        observeIsUserLogin()
        observeShowLoginDialog()
        observeShowLogOutDialog()
        observeOpenEventListFragment()
        observeNewEventAdded()
        observeEventHasUpdate()
    }

    private fun observeEventHasUpdate() = viewModel.eventHasUpdate.observe(this) {
        maybeSetSessionHasUpdateBadge(it)
    }

    /**
     * Reacts only to bus messages whose key is "add" and whose label is "newEventAdded"; any other
     * message is ignored. A match refetches counts with false, while the retry and count taps pass
     * true.
     */
    private fun observeNewEventAdded() {
        disposableEventAdded = RxUtils.getInstance().subscribe { generalObserverModel: TaggedValue ->
            if ("add" == generalObserverModel.key
                && "newEventAdded" == generalObserverModel.label
            ) mViewModel.getEventCounts(false)
        }
    }

    private fun observeOpenEventListFragment() = mViewModel.openEventListFragment.observe(this) {
        openEventListFragment()
    }

    /**
     * The count is placed into the event_count format string rather than shown bare like the
     * reminder and note counts below.
     */
    private fun observeShowAllEventsCount() = mViewModel.eventCounts.observe(this) {
        val eventCount = resources.getString(R.string.event_count, it)
        binding.tvEventCount.text = eventCount
    }

    private fun observeShowAllRemindsCount() = mViewModel.allRemindCount.observe(this) {
        binding.tvEventTotalCount.text = it.toString()
    }

    private fun observeShowMonthlyRemindCount() = mViewModel.monthlyRemindCount.observe(this) {
        binding.tvEventMonthlyCount.text = it.toString()
    }

    private fun observeShowWeeklyRemindCount() = mViewModel.weeklyRemindCount.observe(this) {
        binding.tvEventWeeklyCount.text = it.toString()
    }

    private fun observeShowDailyRemindCount() = mViewModel.dailyRemindCount.observe(this) {
        binding.tvEventDailyCount.text = it.toString()
    }

    private fun observeShowNoteRemindCount() = mViewModel.noteCounts.observe(this) {
        binding.tvNoteListCount.text = it.toString()
    }

    private fun observeShowMoreMenu() = mViewModel.settingMenuList.observe(this) {
        showMoreItem(it)
    }

    private fun observeShowSearchList() = mViewModel.showSearchMap.observe(this) {
        setAdapter(it)
    }

    /**
     * A true value hides both the event RecyclerView and its title row, and a false value shows
     * them again.
     */
    private fun observeHideEventList() = mViewModel.hideEventList.observe(this) {
        if (it) setEventSearchViewVisibility(false)
        else setEventSearchViewVisibility(true)
    }

    /**
     * Only the logged-out case acts here; after a login, showLoginDialog's success listener shows
     * the event views again.
     */
    private fun observeIsUserLogin() = mViewModel.isUserLoginLiveData.observe(this) {
        if (!it) setEventSearchViewVisibility(false)
    }

    /**
     * The function reference receives the Boolean that says whether the event list should open
     * once login succeeds.
     */
    private fun observeShowLoginDialog() = mViewModel.showLoginWithOpenListStatusAfterLogin.observe(
        this,
        ::showLoginDialog
    )

    private fun observeShowLogOutDialog() = mViewModel.showLogoutDialog.observe(this) {
        if (it) showLogoutDialog()
    }

    /**
     * The left action asks the view model for the more menu, which comes back through
     * settingMenuList into showMoreItem. The right action hands the login-state choice to the view
     * model, whose dialogs arrive through the login and logout observers.
     */
    private fun setupToolbar() {
        ToolbarBuilder().apply {
            setRootView(binding.root)
            setTitle(getString(R.string.menu_name))
            subtitle = getString(R.string.menu_note)
            description = ""

            setLeftClickListener { mViewModel.onMoreClick() }
            actionText = getString(R.string.search_image_description)
            actionDescription = ""
            setRightClickListener { mViewModel.onChangeLoginStateClick() }
            setClickListener(this@EventNoteFragment)
        }.build()
    }

    /**
     * Back presses are handled in priority order: first an open add menu is closed with animation,
     * then an open search bar is closed and reset, and only then does the screen leave through
     * back().
     */
    override fun onToolbarBackClick() {
        if (binding.frmShadow.isVisible) {
            hideFloatingButton(true)
        } else {
            if (binding.includeSearch.root.isVisible) {
                keyBoardManager.hideKeyboard(binding.includeSearch.searchEt)
                binding.includeSearch.root.isVisible = false
                closeSearchMode()
            } else {
                keyBoardManager.hideKeyboard(binding.includeSearch.searchEt)
                back()
            }
        }
    }

    /**
     * The four reminder rows differ only in the type string they give ReminderListFragment:
     * "MONTHLY", "DAILY", "ALL" or "WEEKLY".
     */
    private fun setOnclickListener() {
        binding.includeFloatingButton.fabNew.setOnClickListener {
            fabButtonAction()
        }
        binding.imgNoteLeftArrow.setOnClickListener {
            navigate(NoteListFragment())
        }
        binding.mainEventClEvent.setOnClickListener {
            mViewModel.onEventClick()
        }
        binding.mainEventMonthlyLl.setOnClickListener {
            openReminderList(
                "MONTHLY"
            )
        }
        binding.mainEventDailyLl.setOnClickListener {
            openReminderList(
                "DAILY"
            )
        }
        binding.mainEventAllLl.setOnClickListener { openReminderList("ALL") }
        binding.mainEventWeeklyLl.setOnClickListener {
            openReminderList(
                "WEEKLY"
            )
        }
        // The also block sends the analytics event only after the navigation call has returned.
        binding.includeFloatingButton.tvAddEvent.setOnClickListener {
            navigate(
                AddEventReminderFragment.newInstance(false)
            ).also {
                mViewModel.sendFireBaseLog(FirebaseLogEvent.ADD_SESSION_FROM_FAB.value)
            }
        }
        binding.includeFloatingButton.tvAddReminder.setOnClickListener {
            navigate(AddEventReminderFragment())
        }
        binding.includeFloatingButton.tvAddNote.setOnClickListener {
            // Passes 0 as the note id, while onChildClick passes the id of an existing note.
            val noteFragment = NoteFragment.newInstance(0)
            navigate(noteFragment)
        }
        binding.includeFloatingButton.llFloatingView.setOnClickListener {
            hideFloatingButton(true)
        }
        binding.frmShadow.setOnClickListener {
            hideFloatingButton(true)
        }
        binding.includeSearch.tvCancelSearch.setOnClickListener {
            cancelSearch()
        }
        binding.includeSearch.tvClearSearch.setOnClickListener {
            binding.includeSearch.searchEt.setText("")
        }
        binding.mainEventClNoteList.setOnClickListener {
            navigate(NoteListFragment())
        }
        // Tapping the count text and tapping the retry icon both refetch counts with the same true
        // flag.
        binding.tvEventCount.setOnClickListener {
            mViewModel.getEventCounts(true)
        }
        binding.ivRetry.setOnClickListener {
            mViewModel.getEventCounts(true)
        }
        binding.llEventTitle.setOnClickListener {
            showAndHideList()
        }
    }

    private fun initViews() {
        // Search can start in two ways: live typing through the text watcher, or the keyboard's
        // search action handled just below.
        binding.includeSearch.searchEt.addTextChangedListener(searchTextWatcher())
        // The search action is consumed only when the text has at least MIN_SEARCH_CHAR
        // characters. Shorter text shows a toast for any editor action and returns false, so the
        // default handling still runs; "ab" with search pressed gives the toast and false.
        binding.includeSearch.searchEt.setOnEditorActionListener { v, actionId, _ ->
            if (v.text.toString().length >= MIN_SEARCH_CHAR) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mViewModel.requestSearchEventNoteList(v.text.toString())
                    return@setOnEditorActionListener true
                }
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.MinCharEnter_Filter),
                    Toast.LENGTH_LONG
                ).show()
            }
            false
        }

        showButton = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_in_right)
        hideButton = AnimationUtils.loadAnimation(requireActivity(), R.anim.abc_fade_out)
        showLayout = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up_sidemenu)
        hideLayout = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_down_sidemenu)
    }

    fun maybeSetSessionHasUpdateBadge(hasUpdate: Boolean) = binding.run {
        if (hasUpdate) {
            tvBadgeHasEventsUpdate.visibility = View.VISIBLE
        } else {
            tvBadgeHasEventsUpdate.visibility = View.GONE
        }
    }

    /**
     * The list can only be opened when the adapter holds items. For example, with 0 items the list
     * stays hidden and the label shows llExoShow, so the label always matches the resulting
     * visibility.
     */
    private fun showAndHideList() = binding.run {
        rvEvent.isVisible = adapterEvents.itemCount > 0 && !rvEvent.isVisible
        fitResultSearchForEvent.text =
            resources.getString(if (rvEvent.isVisible) R.string.llExoHide else R.string.llExoShow)
    }

    /**
     * Builds a fresh adapter on every call and hands it the current search text, so the grouped
     * list always matches the latest query.
     */
    private fun initAdapter(eventModelList: List<EventGroupModel>) {
        adapter = EventNoteAdapter(
            mContext,
            this,
            binding.elvEventNotes,
            eventModelList,
            binding.includeSearch.searchEt.text.toString()
        )
        binding.elvEventNotes.setAdapter(adapter)
    }

    /**
     * The results are copied into a new ArrayList before setData, and tapping a row opens the
     * event detail screen for that id.
     */
    private fun showEventList(eventList: List<EventItem>) {
        binding.run {
            adapterEvents.setData(

                ArrayList(eventList),
                false,
                includeSearch.searchEt.text.toString()
            ) {
                openEventDetail(it)
            }

            rvEvent.adapter = adapterEvents
        }
    }

    fun setEventSearchViewVisibility(visibility: Boolean) = binding.run {
        rvEvent.isVisible = visibility
        llEventTitle.isVisible = visibility
    }

    /**
     * The first value maps the "EVENT" and "NOTE" keys to items, and the second is a separate
     * event list. The empty message appears only when all three are empty. Otherwise each part
     * with content is shown; for example, an empty map with two events updates only the event
     * RecyclerView and leaves the grouped list as it was.
     */
    fun setAdapter(list: Pair<Map<String, List<EventNoteItem>>, List<EventItem>>) {
        val emptyList = isListEmpty(
            list.first, "EVENT"
        )

        val eventList = list.second
        if (emptyList && isListEmpty(list.first, "NOTE") && eventList.isEmpty()) showEmptyList()
        else {
            if (!isListEmpty(list.first, "EVENT") || !isListEmpty(
                    list.first, "NOTE"
                )
            ) {
                showNonEmptyList(list.first)
            }
            if (eventList.isNotEmpty()) {
                showEventList(eventList)
            }
        }
    }

    /**
     * A key counts as empty when its entry is missing, null or an empty list.
     */
    private fun isListEmpty(list: Map<String, List<EventNoteItem>>, key: String): Boolean {
        return list[key].isNullOrEmpty()
    }

    /**
     * Passing an empty list to initAdapter clears any earlier grouped results while the empty
     * message is shown.
     */
    private fun showEmptyList() {
        binding.emptyMessageTv.setVisible()
        binding.nsvSearch.setGone()
        initAdapter(arrayListOf())
    }

    /**
     * The first group is always expanded. The second group is expanded only when the map's
     * "FUTURE" entry is missing or empty.
     */
    private fun showNonEmptyList(list: Map<String, List<EventNoteItem>>) {
        binding.emptyMessageTv.setGone()
        binding.nsvSearch.setVisible()

        initAdapter(createEventGroupModels(list))
        binding.elvEventNotes.expandGroup(0)
        if (isListEmpty(list, "FUTURE")) {
            binding.elvEventNotes.expandGroup(1)
        }
    }

    /**
     * Group titles come from indexes 0 and 1 of fragment_note_title. A missing "EVENT" or "NOTE"
     * entry is passed to EventGroupModel as null.
     */
    private fun createEventGroupModels(list: Map<String, List<EventNoteItem>>): List<EventGroupModel> {
        val eventModelList: MutableList<EventGroupModel> = mutableListOf()
        requireActivity().resources.getStringArray(R.array.fragment_note_title).also {
            eventModelList.add(EventGroupModel(it[0], list["EVENT"]))

            eventModelList.add(EventGroupModel(it[1], list["NOTE"]))
        }
        return eventModelList
    }

    private fun searchTextWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // There are three cases by length: at MIN_SEARCH_CHAR or more, search mode opens and a
        // search is requested; at 0, search mode closes; for 1 or 2 characters, only the event
        // list is hidden. Typing "a", "ab", "abc" therefore hides the list twice and then
        // searches.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if ((s?.length ?: 0) >= MIN_SEARCH_CHAR) {
                openSearchMode()
                viewModel.requestSearchEventNoteList(s.toString())
            } else if ((s?.length ?: 0) <= 0) {
                closeSearchMode()
            } else setEventSearchViewVisibility(false)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * The fab's shown state acts as a guard, so after the first qualifying keystroke hides the
     * fab, later keystrokes skip the layout swap and only request searches.
     */
    fun openSearchMode() = binding.apply {
        if (includeFloatingButton.fabNew.isShown) {
            eventNoteGridLl.setGone()
            nestedScrollView.setGone()
            nsvSearch.setVisible()
            binding.includeFloatingButton.fabNew.hide()
        }
    }

    /**
     * Clearing the text fires the watcher with length 0, which calls this method again. The
     * isNotEmpty check makes that second call find empty text and stop, so it does not loop.
     */
    fun closeSearchMode() = binding.apply {
        eventNoteGridLl.setVisible()
        nestedScrollView.setVisible()
        includeSearch.tvClearSearch.setGone()

        nsvSearch.setGone()
        emptyMessageTv.setGone()

        if (includeSearch.searchEt.text.toString().isNotEmpty()) {
            includeSearch.searchEt.setText("")
        }

        includeFloatingButton.fabNew.show()
    }

    /**
     * Hides the search bar and keyboard before restoring the normal layout, the same steps the
     * toolbar back path takes when search is open.
     */
    private fun cancelSearch() {
        binding.includeSearch.root.setGone()
        keyBoardManager.hideKeyboard(binding.includeSearch.searchEt)
        closeSearchMode()
    }

    /**
     * Whether the add menu is open is read from llFloatingView's visibility, so one button both
     * opens and closes it.
     */
    private fun fabButtonAction() =
        if (binding.includeFloatingButton.llFloatingView.visibility == View.VISIBLE) {
            hideFloatingButton(true)
        } else {
            showFloatingButton()
        }

    private fun loadPage() {
        mViewModel.requestEventCount()
    }

    /**
     * The add menu is hidden without animation so it is never left open when the screen is shown
     * again. The login check waits until setupView has created loginManager, and counts and the
     * update badge are then refreshed on every resume.
     */
    override fun onResume() {
        hideFloatingButton(false)
        if (this::loginManager.isInitialized) {
            mViewModel.checkUserLogin()
        }
        loadPage()
        mViewModel.checkEventHasUpdate()
        super.onResume()
    }

    /**
     * The shadow becomes clickable while shown, so tapping anywhere outside the menu closes it
     * through its click listener.
     */
    private fun showFloatingButton() {
        with(binding) {
            with(includeFloatingButton.llFloatingView) {
                this.setVisible()
                startAnimation(showLayout)
            }
            with(frmShadow) {
                this.setVisible()
                isClickable = true
                startAnimation(showLayout)
            }
            with(includeFloatingButton.fabNew) {
                startAnimation(hideButton)
            }
        }
    }

    private fun hideFloatingButton(animated: Boolean) = binding.run {
        if (animated) {
            hideFloatingButtonWithAnimation()
        } else {
            hideFloatingButtonWithOutAnimation()
        }
    }

    /**
     * The shadow is made unclickable as it is hidden, so taps reach the screen below again.
     */
    private fun hideFloatingButtonWithAnimation() {
        with(binding) {
            with(includeFloatingButton.llFloatingView) {
                this.setGone()
                startAnimation(hideLayout)
            }

            with(frmShadow) {
                startAnimation(hideLayout)
                isClickable = false
                this.setGone()
            }

            includeFloatingButton.fabNew.startAnimation(showButton)
        }
    }

    /**
     * Only the menu and shadow are hidden; the fab gets no animation, unlike the animated path.
     */
    private fun hideFloatingButtonWithOutAnimation() {
        binding.run {
            includeFloatingButton.llFloatingView.setGone()
            frmShadow.setGone()
        }
    }

    private fun openReminderList(reminderType: String) {
        navigate(
            ReminderListFragment.newInstance(reminderType)
        )
    }

    /**
     * Positions are matched against the companion constants; any other position is ignored.
     */
    override fun onItemFilterPopupClick(position: Int) {
        when (position) {
            SEARCH_POSITION -> {
                binding.run {
                    mViewModel.sendFireBaseLog(FirebaseLogEvent.SEARCH_EVENT_NOTE_SESSION.value)
                    keyBoardManager.showKeyboard(includeSearch.searchEt)
                    includeSearch.root.setVisible()
                }
            }
            SETTING_POSITION -> manageSetting()
            BACKUP_POSITION -> manageBackupRestore()
        }
    }

    /**
     * The keyFragment extra tells SettingActivity which screen to open; this one and
     * manageBackupRestore differ only in that value.
     */
    private fun manageSetting() {
        val intent = Intent(requireActivity(), SettingActivity::class.java)
        intent.putExtra("keyFragment", 11)
        startActivity(intent)
    }

    private fun manageBackupRestore() {
        val intent = Intent(requireActivity(), SettingActivity::class.java)
        intent.putExtra("keyFragment", 8)
        startActivity(intent)
    }

    /**
     * The popup is placed from the on-screen position and height of the tree_dot_ok view. Any
     * exception, such as that view being absent, is printed and no popup appears.
     */
    fun showMoreItem(list: ArrayList<FilterItem>) {
        try {
            val location = IntArray(2)
            val treeButton = binding.root.findViewById<TextView>(R.id.tree_dot_ok)
            treeButton.getLocationOnScreen(location)

            FilterPopup(requireActivity(), this).apply {
                anchorView = currView
                popupWidth = requireActivity().resources.getDimension(R.dimen.size180).toInt()
                show(
                    list,
                    location,
                    treeButton.height,
                    false,
                    1
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCloseFilterPopup() = Unit

    /**
     * The title is chosen by whether the stored setting's string equals "0". Confirming logs out
     * through loginManager first and then tells the view model, and the dialog cannot be dismissed
     * without choosing.
     */
    fun showLogoutDialog() {
        val isGregorian: Boolean =
            lazy(ObservableHolder).value.stringValue() == "0"

        val dialogConfig = DialogBuilder()
        WarningDialog(mContext, dialogConfig)
        dialogConfig.apply {
            title =
                if (isGregorian) getString(R.string.gregorian_confirm_logout_manager)
                else getString(R.string.confirm_logout_manager)
            positiveText = mContext.resources.getString(R.string.ok_message)
            positiveListener = PermissionResultListener {
                loginManager.logout()
                viewModel.onLogoutClick()
            }
            negativeText = mContext.resources.getString(R.string.cancel_message)
            message = mContext.resources.getString(R.string.can_only_event)
            cancelable = false
        }.show()
    }

    /**
     * The listener is attached after the dialog is requested, and a false response does nothing.
     * On success, this screen is replaced by a new instance without being added to the back stack,
     * the note counts card and event views are shown, and the event list opens if the caller asked
     * for it.
     */
    fun showLoginDialog(openListAfterLogin: Boolean) {
        loginManager.showLoginDialog(LoginMode.EVENT)
        loginManager.setOnLoginListener { response: Boolean ->
            if (response) {
                changeFragment(newInstance(), false)
                viewModel.onChangeLoginState()

                with(binding) {
                    cvNoteCounts.setVisible()
                    imgNoteLeftArrow.setGone()
                    setEventSearchViewVisibility(true)
                }

                if (openListAfterLogin) openEventListFragment()
            }
        }
    }

    fun openEventListFragment() {
        keyBoardManager.hideKeyboard(binding.includeSearch.searchEt)
        val eventListFragment = EventListFragment.newInstance()
        changeFragment(eventListFragment, true)
    }

    private fun disposeObserver() {
        disposableEventAdded?.dispose()
    }

    /**
     * An item whose type is 2 opens the note screen, and any other type opens reminder details for
     * the same id.
     */
    override fun onChildClick(instanceModel: EventNoteItem) {
        if (instanceModel.type == 2) {
            val fragment = NoteFragment.newInstance(instanceModel.id)
            navigate(fragment)
        } else {
            val fragment = ReminderDetailsFragment.newInstance(instanceModel.id)
            navigate(fragment)
        }
    }

    /**
     * Every forward move goes through here so the keyboard is hidden first; the new screen is
     * added with changeFragment's true flag.
     */
    private fun navigate(
        fragment: Fragment
    ) {
        keyBoardManager.hideKeyboard(binding.includeSearch.searchEt)
        changeFragment(fragment, true)
    }

    /**
     * Unlike navigate, this skips hiding the keyboard before opening the event details screen.
     */
    fun openEventDetail(instanceId: Long) {
        val eventDetailsFragment = EventDetailsFragment.newInstance(instanceId)
        changeFragment(eventDetailsFragment, true)
    }

    /**
     * Dropping the binding here lets the view be garbage collected, and binding must not be read
     * after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeObserver()
    }

    /**
     * The three positions are the menu indexes that onItemFilterPopupClick handles.
     * MIN_SEARCH_CHAR is the same threshold used by both the text watcher and the editor action
     * listener.
     */
    companion object {
        private const val SETTING_POSITION = 1
        private const val BACKUP_POSITION = 2
        private const val SEARCH_POSITION = 0

        const val MIN_SEARCH_CHAR = 3

        @JvmStatic
        fun newInstance(): Fragment = EventNoteFragment()
    }
}

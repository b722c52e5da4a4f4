/*
 * Shows reminder and note counts from ReminderNoteViewModel and opens filtered reminder lists,
 * note screens, add screens, settings and a search mode. setupView wires everything in order:
 * login manager, views and animations, click listeners, toolbar, then LiveData observers, while
 * onResume collapses the floating add menu and asks the view model to recount. Search results
 * arrive through showSearchMap and setAdapter routes them to an empty message or to an expandable
 * list of EVENT and NOTE groups. The visibility of the shadow overlay, the floating menu and the
 * search bar is shared state that the back handler and the query helpers read to decide what to
 * close first. Every screen change goes through navigate, which hides the keyboard before swapping
 * fragments.
 */
package com.prilavel.eventnote.ui.main

import analytics.FirebaseEvent
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentEventNoteBinding
import com.prilavel.eventnote.ui.addReminder.AddReminderFragment
import com.prilavel.eventnote.ui.note.details.NoteFragment
import com.prilavel.eventnote.ui.note.list.NoteListFragment
import com.prilavel.eventnote.ui.reminder.details.ReminderDetailsFragment
import com.prilavel.eventnote.ui.reminder.list.ReminderListFragment
import com.prilavel.login.util.login.LoginManager
import com.prilavel.setting.ui.activity.SettingActivity
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import eventadapter.EventNoteAdapter
import eventadapter.HamayeshClickListener
import eventgroup.EventGroup
import app.calendar.model2.ReminderEvent
import javax.inject.Inject
import app.ui.text.KeyboardManager
import ui.filterpopup.FilterPopup
import ui.filterpopup.FilterPopupListener
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem
import toolbar.FragmentContract
import app.ui.widget.ToolbarBuilder
import app.ui.coroutines.gone
import app.ui.coroutines.setInvisible as invisible
import app.ui.coroutines.visible as show

@AndroidEntryPoint
class ReminderNoteFragment : Hilt_ReminderNoteFragment(), FilterPopupListener,
    HamayeshClickListener, FragmentContract {

    /**
     * Not injected; setupView assigns it, so reading it before setupView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var keyBoardManager: KeyboardManager

    /**
     * Backing field filled by getBindView; the binding getter throws a NullPointerException if it
     * is read while this is still null.
     */
    private var _binding: FragmentEventNoteBinding? = null

    val viewModel: ReminderNoteViewModel by viewModels()

    /**
     * The four animations are loaded in initViews, and the animated path of hideFloatingButton and
     * showFloatingButton reads them, so that path must not run before initViews.
     */
    private lateinit var showButton: Animation
    private lateinit var hideButton: Animation
    private lateinit var showLayout: Animation
    private lateinit var hideLayout: Animation

    /**
     * Replaced with a new instance on every initAdapter call rather than updated in place.
     */
    private lateinit var adapter: EventNoteAdapter
    /**
     * Disposed in onDestroy through disposeObserver; the ?. call skips it when it is null.
     */
    private var disposableEventAdded: Disposable? = null

    val binding: FragmentEventNoteBinding get() = _binding!!

    override fun getLayoutId(): Int = R.layout.fragment_event_note

    /**
     * Inflates with the fragment's own layoutInflater and no parent, and stores the result in
     * _binding before returning it through the non-null getter.
     */
    override fun getBindView(): FragmentEventNoteBinding {
        _binding = FragmentEventNoteBinding.inflate(layoutInflater)

        return binding
    }

    /**
     * Order matters: initViews loads the animations and the search listeners before any observer
     * callback can touch them, and observers are registered last.
     */
    override fun setupView() {
        loginManager = LoginManager(requireActivity(), childFragmentManager)

        initViews()
        setOnclickListener()
        setupToolbar()
        setupObservers()
    }

    /**
     * The sub-icon click only asks the view model for the menu; the list comes back through
     * settingMenuList and is shown by showMoreItem. Setting listener to this routes toolbar back
     * presses to onToolbarBackClick.
     */
    private fun setupToolbar() {
        ToolbarBuilder().apply {
            setParams(binding.root)
            title = getString(R.string.reminder)
            startIcon = getString(R.string.eventIcon)
            descIcon = ""
            onSubIcon1ButtonClick = {
                viewModel.onMoreClick()
            }
            listener = this@ReminderNoteFragment
            build()
        }
    }

    /**
     * Every observer uses the fragment itself as lifecycle owner, so callbacks keep arriving until
     * the fragment is destroyed.
     */
    private fun setupObservers() {
        observeShowAllRemindsCount()
        observeShowMonthlyRemindCount()
        observeShowWeeklyRemindCount()
        observeShowDailyRemindCount()
        observeShowNoteRemindCount()
        observeShowMoreMenu()
        observeShowSearchList()
        observeShowEventsMovedHint()
    }

    private fun observeShowSearchList() {
        // Each emission rebuilds the adapter from scratch through setAdapter.
        viewModel.showSearchMap.observe(this) {
            setAdapter(it)
        }
    }

    private fun observeShowMoreMenu() {
        viewModel.settingMenuList.observe(this) {
            showMoreItem(it)
        }
    }

    private fun observeShowNoteRemindCount() {
        // The count values are assigned straight to the TextViews, so the view model supplies them
        // as ready-to-show text.
        viewModel.noteCounts.observe(this) {
            binding.apply {
                tvEventNoteNumber.text = it
            }
        }
    }

    private fun observeShowDailyRemindCount() {
        viewModel.dailyRemindCount.observe(this) {
            binding.apply {
                tvEventDailyNumber.text = it
            }
        }
    }

    private fun observeShowWeeklyRemindCount() {
        viewModel.weeklyRemindCount.observe(this) {
            binding.apply {
                tvEventWeeklyNumber.text = it
            }
        }
    }

    private fun observeShowMonthlyRemindCount() {
        viewModel.monthlyRemindCount.observe(this) {
            binding.apply {
                tvEventMonthlyNumber.text = it
            }
        }
    }

    private fun observeShowAllRemindsCount() {
        viewModel.allRemindCount.observe(this) {
            binding.apply {
                tvEventNumber.text = it
            }
        }
    }

    private fun observeShowEventsMovedHint() {
        viewModel.showEventsMovedHint.observe(this) {
            showEventsMovedHint(it)
        }
    }

    /**
     * When false, only the card visibility changes and the earlier text and colors stay on the
     * hidden card. When true, the title, description, icon, colors and action button are filled,
     * and the action runs the same onMoreClick as the toolbar sub-icon.
     */
    fun showEventsMovedHint(showEventMovedHint: Boolean) {
        binding.apply {
            includeEventHint.apply {
                val description =
                    getString(R.string.events_block_moved_hint_desc)
                val actionText = getString(R.string.backup_updated_enabled_hint_action)

                val onActionClickListener = {
                    viewModel.onMoreClick()
                }

                // Set for both cases before the branch, so hiding the hint needs no further work.
                cvAlert.visibility = if (showEventMovedHint) View.VISIBLE else View.GONE

                if (showEventMovedHint) {
                    tvWarning.text = getString(R.string.events_block_moved_hint_title)
                    tvDescription.text = description

                    rootAlertHint.context.apply {
                        tvWarningIcon.setTextColor(
                            AppConfig.getColorTheme().getColor(2131100086)
                        )
                        tvWarningIcon.text = getString(R.string.iconInfo)

                        cvAlert.setCardBackgroundColor(
                            AppConfig.getColorTheme().getColor(2131100086)
                        )
                    }
                    // invisible rather than gone, so the close label keeps its space in the layout
                    // while it cannot be seen.
                    tvClose.invisible()

                    if (actionText != null) {
                        btnAction.show()
                        btnAction.text = actionText
                        btnAction.setBackgroundColor(
                            AppConfig.getColorTheme().getColor(2131100086)
                        )
                        btnAction.setOnClickListener {
                            onActionClickListener.invoke()
                        }
                    } else {
                        btnAction.gone()
                    }
                }
            }
        }
    }

    /**
     * Closes one layer per press in priority order: the floating menu overlay first, then the
     * search bar, and only then leaves the screen. With both the menu and search open, the first
     * press closes only the menu and the second closes search.
     */
    override fun onToolbarBackClick() {
        binding.apply {
            if (frmShadow.visibility == View.VISIBLE) {
                hideFloatingButton(true)
            } else if (includeSearch.root.visibility == View.VISIBLE) {
                keyBoardManager.hideKeyboard(includeSearch.searchEt)
                // The search bar is hidden here because closeSearchMode restores the main views
                // and clears the text but does not hide the bar itself.
                includeSearch.root.visibility = View.GONE
                closeSearchMode()
            } else {
                keyBoardManager.hideKeyboard(includeSearch.searchEt)
                back()
            }
        }
    }

    /**
     * eventType 2 opens NoteFragment; every other value opens ReminderDetailsFragment, both keyed
     * by eventId.
     */
    override fun onChildClick(instanceModel: ReminderEvent) {
        val nextFragment: Fragment = if (instanceModel.eventType == 2) {
            NoteFragment.newInstance(instanceModel.eventId)
        } else {
            ReminderDetailsFragment.newInstance(instanceModel.eventId)
        }
        navigate(nextFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeObserver()
    }

    /**
     * Collapses the floating menu without animation so the screen never reappears with the menu
     * open, then asks the view model to recount.
     */
    override fun onResume() {
        hideFloatingButton(false)
        loadPage()
        super.onResume()
    }

    /**
     * Popup positions 0, 1 and 2 map to search, settings and backup; any other value is ignored.
     * The search branch logs an event, raises the keyboard and shows the search bar, but does not
     * switch the list views itself.
     */
    override fun onItemFilterPopupClick(eventType: Int) {
        when (eventType) {
            SEARCH_POSITION -> {
                viewModel.sendFireBaseLog(FirebaseEvent.SEARCH_EVENT_NOTE_SESSION.value)
                keyBoardManager.showKeyboard(binding.includeSearch.searchEt)
                binding.includeSearch.root.show()
            }

            SETTING_POSITION -> {
                manageSetting()
            }

            BACKUP_POSITION -> {
                manageBackupRestore()
            }
        }
    }

    /* Click Listeners */

    private fun setOnclickListener() {
        binding.apply {
            includeFloatingButton.apply {
                fabNew.setOnClickListener {
                    onFabClick()
                }
                tvAddReminder.setOnClickListener {
                    onAddReminderClick()
                }
                tvAddNote.setOnClickListener {
                    onNoteAddClick()
                }
                // Tapping the expanded menu's background collapses it, the same as tapping the
                // shadow overlay.
                llFloatingView.setOnClickListener {
                    onLayoutHideClick()
                }
            }

            imgNoteLeftArrow.setOnClickListener {
                onNoteListOpenClick()
            }

            frmShadow.setOnClickListener {
                onShadowHideClick()
            }

            mainEventMonthlyLl.setOnClickListener {
                onMonthlyClick()
            }

            mainEventDailyLl.setOnClickListener {
                onDailyClick()
            }

            mainEventAllLl.setOnClickListener {
                onAllClick()
            }

            mainEventWeeklyLl.setOnClickListener {
                onWeeklyClick()
            }

            includeSearch.apply {
                tvCancelSearch.setOnClickListener {
                    onCancelSearchClick()
                }
                tvClearSearch.setOnClickListener {
                    onClearSearchClick()
                }
            }
            mainEventClNoteList.setOnClickListener {
                onNoteListClick()
            }
        }
    }


    private fun onLayoutHideClick() {
        hideFloatingButton(true)
    }

    private fun onMonthlyClick() {
        openReminderList("MONTHLY")
    }

    private fun onDailyClick() {
        openReminderList("DAILY")
    }

    private fun onWeeklyClick() {
        openReminderList("WEEKLY")
    }

    private fun onAllClick() {
        openReminderList("ALL")
    }

    /**
     * Clearing the text fires searchTextWatcher, which hides this clear button again.
     */
    private fun onClearSearchClick() {
        binding.includeSearch.searchEt.setText("")
    }

    private fun onCancelSearchClick() {
        cancelSearch()
    }

    private fun onNoteListClick() {
        // The note-list row and the arrow icon both open the same NoteListFragment.
        navigate(NoteListFragment())
    }

    private fun onNoteListOpenClick() {
        navigate(NoteListFragment())
    }

    private fun onNoteAddClick() {
        // Reached from the add-note menu item, which passes 0 as the id.
        navigate(
            NoteFragment.newInstance(0)
        )
    }

    private fun onShadowHideClick() {
        hideFloatingButton(true)
    }

    private fun onAddReminderClick() {
        navigate(AddReminderFragment())
    }

    private fun onFabClick() {
        fabButtonAction()
    }

    /* End Click Listeners */

    private fun disposeObserver() {
        disposableEventAdded?.dispose()
    }

    private fun loadPage() {
        viewModel.requestEventCount()
    }

    private fun manageSetting() {
        // Opens the same SettingActivity as manageBackupRestore; only the keyFragment extra
        // differs.
        startActivity(
            Intent(
                requireActivity(),
                SettingActivity::class.java
            ).apply {
                putExtra("keyFragment", 11)
            }
        )
    }

    private fun manageBackupRestore() {
        startActivity(
            Intent(
                requireActivity(),
                SettingActivity::class.java
            ).apply {
                putExtra("keyFragment", 8)
            }
        )
    }

    /**
     * Hides the keyboard first so it does not stay open over the next screen, then hands the
     * fragment to changeFragment with true.
     */
    private fun navigate(fragment: Fragment) {
        keyBoardManager.hideKeyboard(binding.includeSearch.searchEt)
        changeFragment(fragment, true)
    }

    /**
     * The type strings used are MONTHLY, DAILY, WEEKLY and ALL, passed unchanged to
     * ReminderListFragment.newInstance.
     */
    private fun openReminderList(reminderListType: String) {
        val fragment: Fragment = ReminderListFragment.newInstance(reminderListType)
        navigate(fragment)
    }

    /**
     * The menu's own visibility decides the toggle: visible means collapse with animation,
     * otherwise expand.
     */
    private fun fabButtonAction() {
        if (binding.includeFloatingButton.llFloatingView.visibility == View.VISIBLE) {
            hideFloatingButton(true)
        } else {
            showFloatingButton()
        }
    }


    /**
     * Reached from the cancel label; hides the bar, the keyboard and the search results in one
     * step, the same outcome as the search branch of onToolbarBackClick.
     */
    private fun cancelSearch() {
        binding.apply {
            includeSearch.root.gone()
            keyBoardManager.hideKeyboard(includeSearch.searchEt)
            closeSearchMode()
        }
    }

    /**
     * The current search text is passed into each new adapter, and the list may be null or empty.
     */
    private fun initAdapter(adapterList: List<EventGroup>?) {
        binding.apply {
            adapter = EventNoteAdapter(
                getMContext(),
                this@ReminderNoteFragment,
                elvEventNotes,
                adapterList,
                includeSearch.searchEt.text.toString()
            )
            elvEventNotes.setAdapter(adapter)
        }
    }

    /**
     * Group order is fixed: index 0 pairs the first title with the EVENT list and index 1 pairs
     * the second title with the NOTE list. A missing key gives that group a null list, and the
     * string array needs at least two entries.
     */
    private fun createEventGroupModels(eventNoteMap: Map<String, List<ReminderEvent>>): List<EventGroup> {
        val modelList: MutableList<EventGroup> = ArrayList()
        val arrayTitles =
            requireActivity().resources.getStringArray(R.array.title_event_notes_groups)
        modelList.add(EventGroup(arrayTitles[0], eventNoteMap["EVENT"]))
        modelList.add(EventGroup(arrayTitles[1], eventNoteMap["NOTE"]))
        return modelList
    }

    private fun initViews() {

        binding.apply {

            includeSearch.searchEt.addTextChangedListener(searchTextWatcher())

            // Length is checked before the action id, so any editor action with fewer than
            // MIN_SEARCH_CHAR characters shows the toast. For example, "ab" plus search shows the
            // toast and returns false, while "abc" plus search requests results and returns true.
            includeSearch.searchEt.setOnEditorActionListener { v, actionId, _ ->
                var handled = false
                if (v.text.toString().length >= MIN_SEARCH_CHAR) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        viewModel.requestSearchEventNoteList(v.text.toString())
                        handled = true
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.reminder_at_least_3_chars),
                        Toast.LENGTH_LONG
                    ).show()
                }
                handled
            }

            showButton = AnimationUtils.loadAnimation(requireActivity(), R.anim.slideup)
            hideButton = AnimationUtils.loadAnimation(requireActivity(), R.anim.slidedown)
            showLayout = AnimationUtils.loadAnimation(requireActivity(), R.anim.slideup_fab)
            hideLayout = AnimationUtils.loadAnimation(requireActivity(), R.anim.slidedown_fab)
        }

    }

    private fun searchTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            /**
             * The clear button shows only when the text has a non-whitespace character, so "  "
             * keeps it hidden.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.includeSearch.tvClearSearch.visibility =
                    if (s.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * With animation, the menu and overlay are set gone and then animated out, the overlay stops
     * taking clicks, and the add button slides back in. Without animation, both views are only set
     * gone and the overlay's clickable flag is left as it was.
     */
    private fun hideFloatingButton(animation: Boolean) {
        binding.apply {
            if (animation) {
                includeFloatingButton.llFloatingView.gone()
                includeFloatingButton.llFloatingView.startAnimation(hideLayout)
                frmShadow.apply {
                    startAnimation(hideLayout)
                    isClickable = false
                    gone()
                }
                includeFloatingButton.fabNew.startAnimation(showButton)
            } else {
                includeFloatingButton.llFloatingView.gone()
                frmShadow.gone()
            }
        }
    }

    /**
     * The reverse of the animated hide: the overlay becomes visible and clickable so a tap outside
     * the menu collapses it, and the add button plays the slide-down animation.
     */
    private fun showFloatingButton() {
        binding.apply {
            includeFloatingButton.llFloatingView.show()
            includeFloatingButton.llFloatingView.startAnimation(showLayout)
            frmShadow.apply {
                show()
                isClickable = true
                startAnimation(showLayout)
            }
            includeFloatingButton.fabNew.startAnimation(hideButton)
        }
    }

    override fun onCloseFilterPopup() {
    }

    private fun isListEmpty(
        eventNoteMap: Map<String, List<ReminderEvent>>,
        eventType: String
    ): Boolean {
        // True when eventType's list is missing or empty. So with eventType "NOTE" this means
        // NOTE is absent or empty.
        return (eventNoteMap[eventType] == null ||
                        eventNoteMap[eventType]!!.isEmpty())
    }

    /**
     * Restores the main grid and scroll view and hides the search results and empty message. Text
     * is cleared only when present, so the text watcher fires only when there is something to
     * clear. Returns the binding because apply yields its receiver.
     */
    fun closeSearchMode(): FragmentEventNoteBinding = binding.apply {
        eventNoteGridLl.show()
        nestedScrollView.show()
        includeSearch.tvClearSearch.gone()
        nsvSearch.gone()
        emptyMessageTv.gone()

        if (includeSearch.searchEt.text.toString().isNotEmpty()) {
            includeSearch.searchEt.setText("")
        }
        includeFloatingButton.fabNew.show()
    }

    /**
     * Acts only while the add button is shown, so a second call while search results are already
     * up does nothing.
     */
    fun openSearchMode(): FragmentEventNoteBinding = binding.apply {
        if (includeFloatingButton.fabNew.isShown) {
            eventNoteGridLl.gone()
            nestedScrollView.gone()
            nsvSearch.show()
            includeFloatingButton.fabNew.hide()
        }
    }

    /**
     * Search mode is judged by the search bar's visibility, not by whether results are shown.
     */
    fun isSearchMode() = binding.includeSearch.root.visibility == View.VISIBLE

    /**
     * True while the shadow overlay is up, which is exactly while the floating add menu is
     * expanded.
     */
    fun isVisibleAdd() = binding.frmShadow.visibility == View.VISIBLE

    /**
     * Setting an adapter with an empty list clears any earlier results from the list view.
     */
    private fun showEmptyList() {
        binding.apply {
            emptyMessageTv.show()
            nsvSearch.gone()
        }
        initAdapter(ArrayList())
    }

    private fun showNonEmptyList(eventNoteMap: Map<String, List<ReminderEvent>>) {
        binding.apply {
            emptyMessageTv.gone()
            nsvSearch.show()

            initAdapter(createEventGroupModels(eventNoteMap))

            // Group 0 holds the EVENT list and is always expanded. Group 1 (NOTE) is expanded only
            // when the FUTURE list is missing or empty.
            elvEventNotes.expandGroup(0)
            if (isListEmpty(eventNoteMap, "FUTURE")) {
                elvEventNotes.expandGroup(1)
            }
        }
    }

    /**
     * The popup is anchored under the toolbar sub-icon, using its on-screen x and y and its
     * height. Any exception, such as a missing anchor view, is printed and no popup appears.
     */
    fun showMoreItem(menuList: ArrayList<FilterItem>) {
        try {
            val location = IntArray(2)
            val anchorView = binding.root.findViewById<TextView>(R.id.toolbar_subIcon1)
            anchorView.getLocationOnScreen(location)

            FilterPopup(requireActivity(), this).apply {
                currView = this@ReminderNoteFragment.currView
                popupWidth = requireActivity().resources.getDimension(R.dimen.width_note_popup)
                    .toInt()
                setData(menuList, location, anchorView.height, false, 1)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Shows the empty message only when both EVENT and NOTE are missing or empty. For example,
     * EVENT empty and NOTE with one item fails the first test, passes the second and shows the
     * list.
     */
    fun setAdapter(eventNoteMap: Map<String, List<ReminderEvent>>) {
        if (isListEmpty(eventNoteMap, "EVENT") &&
            isListEmpty(eventNoteMap, "NOTE")
        ) {
            showEmptyList()
        } else if (!isListEmpty(eventNoteMap, "EVENT") ||
            !isListEmpty(eventNoteMap, "NOTE")
        ) {
            showNonEmptyList(eventNoteMap)
        }
    }

    companion object {

        /**
         * Minimum query length checked by the search editor action before a search is requested.
         */
        const val MIN_SEARCH_CHAR = 3
        private const val SEARCH_POSITION = 0
        private const val SETTING_POSITION = 1
        private const val BACKUP_POSITION = 2


        /**
         * JvmStatic lets Java callers use ReminderNoteFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): Fragment {
            return ReminderNoteFragment()
        }

    }
}

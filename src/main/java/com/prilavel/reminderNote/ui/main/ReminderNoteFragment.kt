/*
 * Drives the combined reminder-and-note home screen: per-period reminder counts, a note count, a
 * floating button that expands into add actions, a search mode listing matching events, a
 * more-menu popup and a hint card. User actions call into ReminderNoteViewModel, and its LiveData
 * comes back through the observe* methods to update the views. setupView must run once the binding
 * exists, because every helper reads binding. Search mode, the expanded menu and the normal grid
 * are told apart only by view visibility, which onToolbarBackClick checks in a fixed order.
 */
package com.prilavel.reminderNote.ui.main

import com.prilavel.reminderNote.ui.reminder.list.ReminderListFragmentFactory
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.prilavel.events.presentation.ui.activity.EventsActivity
import com.prilavel.login.util.login.LoginManager
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment
import com.prilavel.reminderNote.ui.main.adapter.ParentReminderAdapter
import com.prilavel.reminderNote.ui.note.details.NoteFragment
import com.prilavel.reminderNote.ui.note.list.NoteListFragment
import com.prilavel.reminderNote.ui.reminder.details.ReminderDetailsFragment
import com.prilavel.reminderNote.ui.reminder.list.ReminderListFragment
import com.prilavel.setting.ui.activity.SettingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.task.TransferTask
import app.model2.Event
import app.ui.coroutines.setGone
import app.ui.coroutines.setInvisible
import app.ui.coroutines.setVisible
import ui.filterpopup.FilterPopup
import ui.filterpopup.FilterPopupListener
import app.titled.TitledItems
import app.reminder.model.SessionEvent
import javax.inject.Inject
import app.ui.text.KeyboardManager
import io.reactivex.disposables.Disposable
import app.theme.apply.ThemeResourceManager
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarFirstIconListener

/**
 * The fragment is also the (Event) -> Unit click callback handed to ParentReminderAdapter, so
 * invoke runs when a search result is tapped.
 */
@AndroidEntryPoint
class ReminderNoteFragment :
    Hilt_ReminderNoteFragment<FragmentEventNoteBinding>(),
    (Event) -> Unit, ToolbarBackListener,
    FilterPopupListener {

    private val layoutId: Int = R.layout.fragment_event_note
    /**
     * Released in onDestroy through disposeObserver; the safe call skips it while it is still
     * null.
     */
    private var disposableEventAdded: Disposable? = null

    /**
     * Scoped to this fragment by viewModels(), so each fragment instance gets its own view model.
     */
    val viewModel: ReminderNoteViewModel by viewModels()

    /**
     * Loaded in initViews. The button animations play on fabNew and the layout animations on the
     * expanded menu and shadow, so none of them may be read before setupView has run.
     */
    private lateinit var showButton: Animation
    private lateinit var hideButton: Animation
    private lateinit var showLayout: Animation
    private lateinit var hideLayout: Animation

    @Inject
    lateinit var keyBoardManager: KeyboardManager

    private lateinit var adapter: ParentReminderAdapter
    lateinit var loginManager: LoginManager
    /**
     * Set only in getBindView; the binding getter throws a NullPointerException if it is read
     * while this is null.
     */
    private var _binding: FragmentEventNoteBinding? = null
    val binding: FragmentEventNoteBinding get() = _binding!!

    companion object {
        /**
         * Indices that FilterPopup reports through onItemFilterPopupClick; any other index is
         * ignored there.
         */
        private const val SEARCH_POSITION = 0
        private const val SETTING_POSITION = 1
        private const val BACKUP_POSITION = 2
        /**
         * Minimum text length for the keyboard search action; shorter text shows a toast instead
         * of searching.
         */
        const val MIN_SEARCH_CHAR = 3

        @JvmStatic
        fun newInstance(): Fragment {
            return ReminderNoteFragment()
        }
    }

    override fun getLayoutId(): Int = layoutId

    /**
     * loginManager is created first, then the views and animations, click listeners and toolbar.
     * The observers are attached last, so any value they deliver finds the views already
     * configured.
     */
    override fun setupView() {
        loginManager = LoginManager(requireActivity(), childFragmentManager)
        initViews()
        setOnclickListener()
        setupToolbar()
        setupObservers()
    }

    override fun getBindView(): FragmentEventNoteBinding {
        _binding = FragmentEventNoteBinding.inflate(layoutInflater)
        return binding
    }

    private fun initViews() {

        binding.includeSearch.searchEt.addTextChangedListener(searchTextWatcher())
        // Returns true only when a search is actually requested. Example: "ab" shows the toast on
        // any editor action and returns false; "abc" with IME_ACTION_SEARCH calls
        // requestSearchEventNoteList; "abc" with another action returns false without a toast.
        binding.includeSearch.searchEt.setOnEditorActionListener { view, actionId, _ ->

            if (view.text.toString().length >= MIN_SEARCH_CHAR) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.requestSearchEventNoteList(view.text.toString())
                    return@setOnEditorActionListener true
                }
            } else {
                Toast.makeText(requireActivity(), getString(R.string.minCharactersNeededForSearch), Toast.LENGTH_LONG).show()
            }
            return@setOnEditorActionListener false
        }

        showButton = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_open)
        hideButton = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_close)
        showLayout = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_forward)
        hideLayout = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_backward)
    }

    /**
     * The watcher only toggles the clear button: it is hidden while the text is null or empty and
     * shown once the field has text. The search itself runs from the editor action, not on each
     * keystroke.
     */
    private fun searchTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.includeSearch.tvClearSearch.setGone()
                } else {
                    binding.includeSearch.tvClearSearch.setVisible()
                }
            }
        }
    }

    /**
     * Each period tile passes its type string to openReminderList, and both the note arrow and the
     * note-list area open NoteListFragment. tvAddNote opens NoteFragment with id 0, while invoke
     * passes the tapped event's id.
     */
    private fun setOnclickListener() {
        binding.includeFloatingButton.fabNew.setOnClickListener { fabButtonAction() }
        binding.imgNoteLeftArrow.setOnClickListener { navigate(NoteListFragment.newInstance()) }
        binding.mainEventMonthlyLl.setOnClickListener { openReminderList("MONTHLY") }
        binding.mainEventDailyLl.setOnClickListener { openReminderList("DAILY") }
        binding.mainEventAllLl.setOnClickListener { openReminderList("ALL") }
        binding.mainEventWeeklyLl.setOnClickListener { openReminderList("WEEKLY") }
        binding.includeFloatingButton.tvAddReminder.setOnClickListener { navigate(AddReminderFragment.newInstance()) }
        binding.includeFloatingButton.tvAddNote.setOnClickListener {
            val noteFragment = NoteFragment.newInstance(0)
            navigate(noteFragment)
        }
        // Tapping the expanded menu background or the shadow collapses the menu with animation.
        binding.includeFloatingButton.llFloatingView.setOnClickListener { hideFloatingButton(true) }
        binding.frmShadow.setOnClickListener { hideFloatingButton(true) }
        binding.includeSearch.tvCancelSearch.setOnClickListener { cancelSearch() }
        binding.includeSearch.tvClearSearch.setOnClickListener {
            val inputEditText = binding.includeSearch.searchEt
            inputEditText.setText("")
        }
        binding.mainEventClNoteList.setOnClickListener { navigate(NoteListFragment.newInstance()) }
    }

    /**
     * Each observer uses the fragment itself as lifecycle owner, so updates reach the views only
     * while the fragment is at least started.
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

    private fun observeShowAllRemindsCount() {
        viewModel.allRemindCount.observe(this) { binding.tvAll.text = it.toString() }
    }

    private fun observeShowDailyRemindCount() {
        viewModel.dailyRemindCount.observe(this) { binding.tvToday.text = it.toString() }
    }

    private fun observeShowEventsMovedHint() {
        viewModel.showEventsMovedHint.observe(this) { showEventsMovedHint(it) }
    }

    private fun observeShowMonthlyRemindCount() {
        viewModel.monthlyRemindCount.observe(this) { binding.tvCurrentMonth.text = it.toString() }
    }

    private fun observeShowMoreMenu() {
        viewModel.settingMenuList.observe(this) { showMoreItem(it) }
    }

    private fun observeShowNoteRemindCount() {
        viewModel.noteCounts.observe(this) { binding.tvNoteCount.text = it.toString() }
    }

    private fun observeShowSearchList() {
        // Each search result first switches to the search layout and then rebuilds the adapter.
        // openSearchMode changes the layout only on the first result, so later results just
        // replace the list.
        viewModel.showSearchMap.observe(this) {
            openSearchMode()
            setAdapter(it)
        }
    }

    private fun observeShowWeeklyRemindCount() {
        viewModel.weeklyRemindCount.observe(this) { binding.tvCurrentWeek.text = it.toString() }
    }

    /**
     * Runs on every return to this screen: the floating menu is collapsed without animation and
     * the counts are requested again, so they reflect changes made in screens opened from here.
     */
    override fun onResume() {
        hideFloatingButton(false)
        loadPage()
        super.onResume()
    }

    private fun loadPage() {
        viewModel.requestEventCount()
    }

    /**
     * The type strings MONTHLY, DAILY, WEEKLY and ALL come from the tile listeners and are passed
     * unchanged to the factory.
     */
    private fun openReminderList(reminderType: String) {
        navigate(ReminderListFragmentFactory.createWithType(reminderType))
    }

    /**
     * Both settings entries open SettingActivity and differ only in the keyFragment extra value.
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
     * The first toolbar icon only notifies the view model. The popup opens when settingMenuList
     * emits, through observeShowMoreMenu and showMoreItem.
     */
    private fun setupToolbar() {
        ToolbarBuilder().apply {
            setView(binding.root)
            title = getString(R.string.event_note)
            firstLabel = getString(2131952261)
            firstDescription = ""
            firstListener = ToolbarFirstIconListener { viewModel.onMoreClick() }
            backListener = this@ReminderNoteFragment
        }.build()
    }

    private fun fabButtonAction() {

        // The expanded state is read from llFloatingView visibility rather than a flag, so
        // anything that shows or hides that view also changes what the next FAB tap does.
        val isExpended = binding.includeFloatingButton.llFloatingView.visibility == View.VISIBLE
        if (isExpended) hideFloatingButton(true) else showFloatingButton()
    }

    /**
     * The shadow becomes clickable so that a tap outside the menu collapses it, and fabNew plays
     * the hide animation while the menu opens.
     */
    private fun showFloatingButton() {
        binding.run {
            includeFloatingButton.llFloatingView.setVisible()
            includeFloatingButton.llFloatingView.startAnimation(showLayout)
            frmShadow.setVisible()
            frmShadow.isClickable = true
            frmShadow.startAnimation(showLayout)
            includeFloatingButton.fabNew.startAnimation(hideButton)
        }
    }

    /**
     * needAnim is false only from onResume, where the menu is reset silently; every user-driven
     * collapse passes true.
     */
    private fun hideFloatingButton(needAnim: Boolean) {

        binding.run {
            if (needAnim) {
                hideFloatingButtonWithAnimation()
            } else {
                hideFloatingButtonWithOutAnimation()
            }
        }
    }

    /**
     * Views are set gone before their animations start. The shadow is also made non-clickable, and
     * fabNew plays showButton.
     */
    private fun hideFloatingButtonWithAnimation() {
        binding.run {
            includeFloatingButton.llFloatingView.setGone()
            includeFloatingButton.llFloatingView.startAnimation(hideLayout)
            frmShadow.startAnimation(hideLayout)
            frmShadow.isClickable = false
            frmShadow.setGone()
            includeFloatingButton.fabNew.startAnimation(showButton)
        }
    }

    /**
     * Plays no animation and leaves frmShadow's clickable flag unchanged.
     */
    private fun hideFloatingButtonWithOutAnimation() {
        binding.run {
            includeFloatingButton.llFloatingView.setGone()
            frmShadow.setGone()
        }
    }

    /**
     * Hides the keyboard on the search field before every fragment change, so it does not stay
     * open over the next screen.
     */
    private fun navigate(fragment: Fragment) {
        keyBoardManager.hideKeyboard(binding.includeSearch.searchEt)
        changeFragment(fragment, true)
    }

    /**
     * Either way, the chosen fragment receives the event's id.
     */
    override fun invoke(instanceModel: Event) {
        // type 2 is a note, everything else a reminder
        if (instanceModel.kind == 2) {
            val fragment = NoteFragment.newInstance(instanceModel.id)
            navigate(fragment)
        } else {
            val fragment = ReminderDetailsFragment.newInstance(instanceModel.id)
            navigate(fragment)
        }
    }

    /**
     * Search results arrive keyed by EVENT and NOTE. If both lists are missing or empty, the empty
     * message shows with an empty adapter; otherwise both groups are built. Example: an empty
     * EVENT list and a NOTE list with one event give two groups, the first empty and the second
     * holding one item.
     */
    fun setAdapter(groupEventMap: Map<String, List<Event>>) {

        if (isListEmpty(groupEventMap, "EVENT") && isListEmpty(groupEventMap, "NOTE")) {
            showEmptyList()
        } else if (!isListEmpty(groupEventMap, "EVENT") || !isListEmpty(groupEventMap, "NOTE")) {
            showNonEmptyList(groupEventMap)
        }
    }

    /**
     * A missing key counts as empty, just like an empty list.
     */
    private fun isListEmpty(groupEventMap: Map<String, List<Event>>, listKey: String): Boolean {
        return groupEventMap[listKey].isNullOrEmpty()
    }

    private fun showEmptyList() {
        binding.emptyMessageTv.setVisible()
        binding.rvSearch.setGone()
        initAdapter(ArrayList())
    }

    private fun showNonEmptyList(groupEventMap: Map<String, List<Event>>) {
        binding.emptyMessageTv.setGone()
        binding.rvSearch.setVisible()
        val groupParentReminder = createEventGroupModels(groupEventMap)
        initAdapter(groupParentReminder)
    }

    /**
     * Always adds two groups, EVENT first and then NOTE, titled from the first two entries of
     * R.array.course_type; a missing key yields a group with a null list.
     */
    private fun createEventGroupModels(groupedEvents: Map<String, List<Event>>): List<TitledItems> {
        val groupList: MutableList<TitledItems> = mutableListOf()
        val courseTypes = requireActivity().resources.getStringArray(R.array.course_type)

        groupList.add(TitledItems(courseTypes[0], groupedEvents["EVENT"]))
        groupList.add(TitledItems(courseTypes[1], groupedEvents["NOTE"]))
        return groupList
    }

    /**
     * A new adapter is built for every result. It receives the current search text and this
     * fragment as the item click callback.
     */
    private fun initAdapter(groupParentReminder: List<TitledItems>) {

        adapter = ParentReminderAdapter(mContext, groupParentReminder, binding.includeSearch.searchEt.text.toString(), this)
        binding.rvSearch.adapter = adapter
    }

    /**
     * States are checked in priority order: an expanded floating menu is collapsed first;
     * otherwise an open search bar is closed and the normal layout restored. Only when neither is
     * showing does the fragment go back, so one back tap undoes at most one of these states.
     */
    override fun onToolbarBackClick() {

        binding.run {

            when {
                frmShadow.visibility == View.VISIBLE -> {
                    hideFloatingButton(true)
                }

                includeSearch.root.visibility == View.VISIBLE -> {
                    keyBoardManager.hideKeyboard(binding.includeSearch.searchEt)
                    includeSearch.root.visibility = View.GONE
                    closeSearchMode()
                }

                else -> {
                    keyBoardManager.hideKeyboard(binding.includeSearch.searchEt)
                    back()
                }
            }
        }
    }

    /**
     * Closing the popup needs no reaction here.
     */
    override fun onCloseFilterPopup() {

    }

    /**
     * Search only logs a session event and reveals the search bar and keyboard. The results layout
     * appears later, when showSearchMap emits.
     */
    override fun onItemFilterPopupClick(position: Int) {

        when (position) {
            SEARCH_POSITION -> {
                viewModel.sendFireBaseLog(SessionEvent.SEARCH_EVENT_NOTE_SESSION.value)
                val inputEditText = binding.includeSearch.searchEt
                keyBoardManager.showKeyboard(inputEditText)
                binding.includeSearch.root.setVisible()
            }

            SETTING_POSITION -> {
                manageSetting()
            }

            BACKUP_POSITION -> {
                manageBackupRestore()
            }
        }
    }

    /**
     * Search mode is defined by the search bar's visibility, not by whether results are shown.
     */
    fun isSearchMode(): Boolean {

        return binding.includeSearch.root.visibility == View.VISIBLE
    }

    /**
     * True while the shadow behind the expanded floating menu is visible.
     */
    fun isVisibleAdd(): Boolean {

        return binding.frmShadow.visibility == View.VISIBLE
    }

    /**
     * Restores the grid and hides the results and the empty message. The text is cleared only when
     * it is non-empty, which also hides the clear button through the watcher. Returns the binding
     * for chaining.
     */
    fun closeSearchMode(): FragmentEventNoteBinding {

        binding.run {
            eventNoteGridLl.setVisible()
            nestedScrollView.setVisible()
            includeSearch.tvClearSearch.setGone()
            rvSearch.setGone()
            emptyMessageTv.setGone()
            if (includeSearch.searchEt.text.toString().isNotEmpty()) {
                includeSearch.searchEt.setText("")
            }
            includeFloatingButton.fabNew.show()
            return this
        }
    }

    /**
     * The layout switch is guarded by fabNew.isShown, so it runs once per search session. After
     * fabNew is hidden, later calls leave visibility alone, until closeSearchMode's fabNew.show()
     * makes the switch possible again.
     */
    fun openSearchMode(): FragmentEventNoteBinding {

        binding.run {
            if (includeFloatingButton.fabNew.isShown) {
                eventNoteGridLl.setGone()
                nestedScrollView.setGone()
                rvSearch.setVisible()
                includeFloatingButton.fabNew.hide()
            }
            return this
        }
    }

    /**
     * Performs the same steps as the search branch of onToolbarBackClick, started from the cancel
     * button.
     */
    private fun cancelSearch() {

        val includeSearchBinding = binding.includeSearch
        includeSearchBinding.root.setGone()
        keyBoardManager.hideKeyboard(includeSearchBinding.searchEt)
        closeSearchMode()
    }

    private fun disposeObserver() {
        disposableEventAdded?.dispose()
    }

    /**
     * super runs first, then disposeObserver disposes any subscription held in
     * disposableEventAdded.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposeObserver()
    }

    /**
     * Reads the more view's screen position into loc and passes it, with the view's height, to
     * showSafely; the popup width comes from pxSize30. Any exception while locating or showing the
     * popup is printed, and no popup appears.
     */
    fun showMoreItem(elementsHashMap: ArrayList<TransferTask>) {
        try {
            val loc = IntArray(2)
            val moreImgBtn = binding.root.findViewById<TextView>(R.id.more)
            moreImgBtn.getLocationOnScreen(loc)
            val xOffSet = requireActivity().resources.getDimension(R.dimen.pxSize30).toInt()
            val elementsPopup = FilterPopup(requireActivity(), this)
            elementsPopup.anchorView = currView
            elementsPopup.width = xOffSet
            elementsPopup.showSafely(elementsHashMap, loc, moreImgBtn.height, false, 1)
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    /**
     * showHint alone decides whether the card is visible. The texts, warning colours and action
     * button are set only when it is shown, and the close label is made invisible, so it keeps its
     * space.
     */
    fun showEventsMovedHint(showHint: Boolean) {
        val eventsMovedHintBinding = binding.includeEventHint
        val title = getString(R.string.your_events_are_in_note_section)
        val description = getString(R.string.you_can_see_all_your_events_in_note_section)
        val actionBtnText = getString(R.string.visit_set_contractor)

        // Turns the hint flag off in the view model before opening EventsActivity with the data
        // URI "list".
        fun onActionClicked() {
            viewModel.setShowEventFeatureMovedHint(false)
            val context: Context = requireActivity()
            val uri = Uri.parse("list")
            val intent = Intent(context, EventsActivity::class.java)
            intent.data = uri
            context.startActivity(intent)
        }

        showHint.let { showHint ->
            eventsMovedHintBinding.cvAlert.visibility = if (showHint) View.VISIBLE else View.GONE
            if (showHint) {
                eventsMovedHintBinding.tvWarning.text = title
                eventsMovedHintBinding.tvDescription.text = description

                eventsMovedHintBinding.rootAlertHint.context.let { context ->
                    eventsMovedHintBinding.tvWarningIcon.setTextColor(ThemeResourceManager.getInstance().getThemeColor(R.color.warning_hint_color))
                    eventsMovedHintBinding.tvWarningIcon.text = context.getString(R.string.icon_warning)
                    eventsMovedHintBinding.cvAlert.setCardBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(R.color.warning_hint_color))

                    eventsMovedHintBinding.tvClose.setInvisible()

                    actionBtnText?.let {
                        eventsMovedHintBinding.btnAction.setVisible()
                        eventsMovedHintBinding.btnAction.text = actionBtnText
                        eventsMovedHintBinding.btnAction.setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(R.color.warning_hint_color))
                        eventsMovedHintBinding.btnAction.setOnClickListener { onActionClicked() }
                    } ?: binding.includeEventHint.btnAction.setGone()
                }
            }
        }
    }
}

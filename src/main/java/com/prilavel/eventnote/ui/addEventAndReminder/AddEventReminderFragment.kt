/*
 * Lets the user create or edit a reminder or an event on one form, driven by a view model that
 * owns the data. The factories pack arguments, onCreate hands them to the view model, and
 * setupView wires the toolbar, views, edit-mode limits, LiveData observers and login manager in
 * that order. Each pageData emission replaces reminderModel and updatePageData redraws every
 * field; user input flows back through text watchers, pickers and bottom sheets into view model
 * calls. Handlers that read reminderModel rely on pageData having been emitted first, and the save
 * result observer picks the page to navigate to.
 */
package com.prilavel.eventnote.ui.addEventAndReminder

import com.prilavel.permission.notification.util.NotificationPermissionUtil
import unnamed.Analytics2
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import dialog.SettingsPermissionListener
import dialog.PermissionResultListener
import addeventreminder.AddEventReminderHolder
import unnamed.AlarmPermissionsState
import app.reminder2.ReminderMode
import addeventreminder.RecurrenceListener
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.AlertHintLayoutBinding
import com.prilavel.badesaba.databinding.FragmentAddReminderEventBinding
import com.prilavel.base.ListBottomSheetFragment
import com.prilavel.base.ListItem
import app.ui.widget.ToolbarBuilder
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton
import com.prilavel.eventnote.data.model.event.HostContactInformationModel
import com.prilavel.eventnote.data.model.event.ParticipantDataModel
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.eventnote.ui.addEventAndReminder.adapters.ContactsAdapter
import com.prilavel.eventnote.ui.addEventAndReminder.dialog.AddReminderBottomSheet
import com.prilavel.eventnote.ui.addEventAndReminder.dialog.RecurrenceBottomSheet
import com.prilavel.eventnote.ui.addEventAndReminder.dialog.addEvent.editHostInfo.EditHostContactInformationBottomSheet
import com.prilavel.eventnote.ui.addEventAndReminder.dialog.timezoneselection.TimeZoneSelectionBottomSheet
import com.prilavel.eventnote.ui.event.list.EventListFragment
import com.prilavel.eventnote.ui.reminder.list.ReminderListFragment
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import app.task.TaskType
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import com.prilavel.widget.widgetremind.WidgetRemindProvider
import commonutil.AlarmSettings
import commonutil.KeyBoardManager
import contactlist.ContactListener
import dialog.InfoDialog
import dialog.ErrorDialog
import datepicker.DatePickerImpl
import app.date.StructDay
import app.date.TimeOfDay
import dialogdata.DialogData
import dialogmessage.DialogMessage
import disposable.SubscriptionHandle
import eventdata.FirebaseLogEvent
import eventdata.TimeZoneData
import fullscreenalert.FullScreenAlertPermissionUtil
import progressdialog.ProgressDialogHelper
import reminderconfig.ReminderConstants
import remindmodel.RemindUiData
import app.bus.RxUtils
import app.data.TaggedValue
import widgetupdate.WidgetUpdater

/**
 * Implements ContactListener so the contacts adapter can report removals back through
 * onRemoveContactClick.
 */
class AddEventReminderFragment : Hilt_AddEventReminderFragment<AddEventReminderViewModel>(), ContactListener {

    /**
     * Assigned only in getBindView; reading binding before that throws, as with any unset
     * lateinit.
     */
    private lateinit var _binding: FragmentAddReminderEventBinding
    val binding: FragmentAddReminderEventBinding
        get() = _binding
    /**
     * Items for the occasion sheet; their isChecked flags are changed in place when a new occasion
     * is picked.
     */
    lateinit var occasionTitle: List<ListItem>
    lateinit var fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil
    lateinit var keyBoardManager: KeyBoardManager
    lateinit var contactsAdapter: ContactsAdapter
    /**
     * Used only to give the recurrence sheet the weekday of the current date.
     */
    lateinit var dateTimeUtil: AlarmSettings
    private lateinit var loginManager: LoginManager
    /**
     * Reused for the edit confirmation, whose checkbox carries the send-SMS choice.
     */
    lateinit var editEventDialog: InfoDialog
    lateinit var infoDialog: InfoDialog
    lateinit var errorDialog: ErrorDialog
    /**
     * Latest page state from pageData; click handlers and visibility checks read it at the time
     * they run.
     */
    lateinit var reminderModel: RemindUiData
    /**
     * Keeps the last host contact sheet created by showHostContactInformationBottomSheet.
     */
    private var editHostContactInformationBottomSheet: EditHostContactInformationBottomSheet? = null

    /**
     * At most one progress dialog is held; showMyDialog dismisses the old one before making a new
     * one.
     */
    private var progressMyDialog: ProgressDialogHelper? = null
    /**
     * Counts how many of the three optional fields (description, location, link) are shown; at
     * addLinearLayoutChildCountDefault the add-extra row is hidden.
     */
    private var linearLayoutChildGoneCount = 0
    /**
     * Created lazily when the time zone sheet opens and disposed in onDestroy; null means not
     * subscribed.
     */
    private var timeZoneDisposable: SubscriptionHandle? = null
    /**
     * Order must match ReminderConstants.colors, because setColor and the check listener map
     * positions between the two lists. Lazy so binding exists before it is read.
     */
    private val colorsViewId: List<IranSansRegularRadioButton> by lazy {
        with(binding) {
            listOf(
                rbBlueColor,
                rbRedColor,
                rbGreenColor,
                rbYellowColor
            )
        }
    }
    private val _viewModel: AddEventReminderViewModel by viewModels()
    /**
     * Registered as a field initializer, since the Activity Result API needs registration before
     * the fragment is started. Only RESULT_OK with a non-null data URI reaches extractContactInfo;
     * a cancelled pick is ignored.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // There are no request codes
        result.run {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.let { uri ->
                    extractContactInfo(uri)
                }
            }
        }
    }
    /**
     * Read by the start-date picker title and by the contact group visibility rule.
     */
    var isEventMode = false
    /**
     * From FROM_EVENT_LIST; when true, finishing an event pops back instead of opening a new event
     * list.
     */
    private var comeFromEvenList = false

    companion object {

        const val DEFAULT_RECURRENCE_INTERVAL = 1
        const val DAY_SIZE = 7
        /**
         * Position in the occasion list that marks the event occasion; compared against the picked
         * index in openOccasionBottomSheet.
         */
        const val EventOccasionIndex = 0
        /**
         * occasionId that switches on the end date and contact fields in
         * manageViewsVisibilityByOccasion.
         */
        const val EventOccasionItemId = 7
        const val MINIMUM_TITLE_LENGTH = 3
        /**
         * Number of optional extra fields; when all are shown the add-extra row has nothing left
         * to offer.
         */
        private const val addLinearLayoutChildCountDefault = 3

        // parameters
        const val TYPE = "type"
        const val JUST_EVENT_ENABLE = "just_event_enable"
        const val EVENT_ID = "event_id"
        const val EVENT_OCCASION_INDEX = "event_occasion_index"
        const val SHARED_REMIND_ID = "shared_remind_id"
        const val REMIND_PRE_FILLED_DATA = "remind_pre_filled_data"

        const val FROM_EVENT_LIST = "come_from_event_list"

        @JvmStatic
        fun newInstance(): Fragment {
            return AddEventReminderFragment()
        }

        @JvmStatic
        fun newInstance(eventId: Long, type: String): Fragment {
            val fragment = AddEventReminderFragment()
            fragment.arguments = bundleOf(EVENT_ID to eventId, TYPE to type)
            return fragment
        }

        @JvmStatic
        fun newInstance(shareRemindId: String): Fragment {
            val fragment = AddEventReminderFragment()
            val bundle = Bundle()
            bundle.putString(SHARED_REMIND_ID, shareRemindId)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(remindPreFilledModel: RemindPreFilledModel): Fragment {
            val fragment = AddEventReminderFragment()
            fragment.arguments = bundleOf(REMIND_PRE_FILLED_DATA to remindPreFilledModel)
            return fragment
        }

        @JvmStatic
        fun newInstance(
            justEventEnable: Boolean,
            occasionIndex: Int,
            fromEventList: Boolean,
            remindPreFilledModel: RemindPreFilledModel?
        ): Fragment {
            val fragment = AddEventReminderFragment()
            fragment.arguments = bundleOf(
                JUST_EVENT_ENABLE to justEventEnable,
                EVENT_OCCASION_INDEX to occasionIndex,
                FROM_EVENT_LIST to fromEventList,
                REMIND_PRE_FILLED_DATA to remindPreFilledModel
            )
            return fragment
        }
    }

    override fun getBindView(): ViewBinding {
        // Inflated with no parent and attachToRoot false; the instance is kept in _binding for all
        // later access.
        _binding = FragmentAddReminderEventBinding.inflate(layoutInflater, null, false)
        return binding
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_reminder_event
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is read before handing arguments over; a missing key or null bundle leaves it
        // false.
        arguments?.let {
            comeFromEvenList = it.getBoolean(FROM_EVENT_LIST, false)
        }
        mViewModel.getDataFromBundle(arguments)

    }

    override fun onDestroy() {
        // Drops the bus subscription so time zone updates stop reaching the view model after the
        // fragment is gone.
        super.onDestroy()
        disposeTimeZone()
    }

    override fun getViewModel(): AddEventReminderViewModel {
        return _viewModel
    }

    /**
     * The order matters: views and listeners exist before handleEditMode disables the occasion
     * field, observers come after so redraws find listeners installed, and the login manager is
     * created before any save click can read it.
     */
    override fun setupView() {
        setToolbar()
        initiateViews()
        handleEditMode()
        setupObservers()
        initLoginManager()
    }

    private fun initLoginManager() {
        // The login title view is looked up in currView; a successful login triggers registration,
        // and the manager follows the fragment lifecycle as an observer.
        loginManager = LoginManager(mContext, currView.findViewById<TextView>(R.id.vh_login_title), childFragmentManager).apply {
            setLoginMode(LoginMode.EVENT)
            setOnLoginChangeListener { isLogin, _ ->
                if (isLogin) {
                    mViewModel.registration(loginManager)
                }
            }
        }.also { lifecycle.addObserver(it) }
    }

    private fun initiateViews() {
        // More fields start collapsed; the views the group does not cover are handled by
        // visibleExtraField and collapseMoreInfo.
        initMoreFieldsVisibility()
        setColorsDrawable()
        initTextWatchersWithRemovableIcons()
        setViewsOnClick()
        addClearFunctionToEditTexts()
        setColorsOnCheckChanged()
        setupAlertDialogMessages()
        setMoreInfoOnClick()
        setSendSmsSwitchChangeListener()
        setupContactsAdapter()
    }

    private fun initMoreFieldsVisibility() {
        binding.gpMoreFields.setGone()
    }

    private fun initTextWatchersWithRemovableIcons() {
        setTitleTextChangedListener()
        setDescriptionTextChangedListener()
        setLocationTextChangedListener()
        setLinkTextChangedListener()
        setRecurrenceTextChangedListener()
        setOccasionTextChangedListener()
    }

    /**
     * The arrow text is set first because isExpandedMoreFields reads it, and
     * manageViewsVisibilityByOccasion depends on that answer for the contact group.
     */
    fun expandMoreField() {
        binding.run {
            gpMoreFields.setVisible()
            ivArrowMoreInfo.text = getString(R.string.angleUpIcon)
            visibleExtraField()
            manageViewsVisibilityByOccasion()
        }
    }

    /**
     * The optional groups and send-SMS row are hidden one by one because gpMoreFields does not
     * cover them; the chevron text makes isExpandedMoreFields false.
     */
    private fun collapseMoreInfo() {
        binding.run {
            gpMoreFields.setGone()
            ivArrowMoreInfo.text = getString(R.string.chevronDownIcon)
            gpLink.setGone()
            gpDescription.setGone()
            gpLocation.setGone()
            llSendSms.setGone()
        }
    }

    /**
     * Editing an event locks the occasion and hides the add-contact input.
     */
    private fun handleEditMode() {
        mViewModel.run {
            if (isInEventEditMode()) {
                binding.edtLayoutOccasion.isEnabled = false
                binding.edtLayoutAddContact.setGone()
            }
        }
    }

    private fun setupObservers() {
        observeInitPage()
        observeSaveDataState()
        observeShowHostContactInformation()
        observeShowConfirmationDialog()
        observeSendSmsStatusAfterEdit()
        observeUpdateSwitchSendSms()
    }

    /**
     * Shows an optional field when the user or the model adds it. The group shows only while more
     * fields are expanded, and the count rises only if the add label was still visible, so a field
     * is never counted twice. Example: count 2, tap the link label, the count becomes 3 and the
     * add-extra row is hidden. setText also fires the field's text watcher.
     */
    private fun handleAddVisibilities(view1: View, tv: TextView, etText: EditText, text: String?) {
        view1.visibility = if (isExpandedMoreFields()) View.VISIBLE else View.GONE
        val alreadyAdded = tv.visibility == View.GONE
        tv.visibility = View.GONE
        etText.setText(text)
        if (!alreadyAdded) linearLayoutChildGoneCount++

        if (linearLayoutChildGoneCount == addLinearLayoutChildCountDefault) {
            binding.llExtraField.visibility = View.GONE
            binding.fiExtraField.visibility = View.GONE
        }
    }

    /**
     * Removes the occasion click and its clear icon so the occasion cannot change, and retitles
     * the toolbar.
     */
    fun handleJustEventEnableState(justEventEnable: Boolean) {
        if (justEventEnable) {
            binding.run {
                etOccasion.setOnClickListener(null)
                edtLayoutOccasion.setStartIconDrawable(null)
                val title = getString(R.string.event_without_remind)
                setToolbar(title)
            }
        }
    }

    /**
     * Subscribes once; only bus values tagged "update_timezone_select" are cast to TimeZoneData
     * and passed to the view model.
     */
    private fun initTimeZoneDisposable() {
        if (timeZoneDisposable == null)
            timeZoneDisposable = RxUtils.getInstance().subscribe { data ->
                if (data.key == "update_timezone_select") {
                    data.value?.let { timeZoneData ->
                        mViewModel.updateTimeZone(timeZoneData as TimeZoneData)
                    }
                }
            }
    }

    /**
     * Each non-empty model value goes through handleAddVisibilities, which writes it into its
     * field and counts it.
     */
    private fun maybeVisibleExtraField() {
        binding.run {
            reminderModel.run {
                if (!description.isNullOrEmpty())
                    handleAddVisibilities(gpDescription, tvExtraDescription, etEventDescription, description)
                if (!address.isNullOrEmpty())
                    handleAddVisibilities(gpLocation, tvExtraLocation, etEventLocation, address)
                if (!link.isNullOrEmpty())
                    handleAddVisibilities(gpLink, tvExtraLink, etEventLink, link)
            }
        }
    }

    /**
     * Shows the add-extra row first, then each maybe-call either shows its group or shows its add
     * label.
     */
    private fun visibleExtraField() {
        // The count is rebuilt from scratch here. Each non-empty field adds one, so a filled
        // description and link give 2 and the row stays; all three filled give 3 and the row is
        // then hidden (setGone).
        linearLayoutChildGoneCount = 0
        binding.llExtraField.setVisible()
        binding.fiExtraField.setVisible()
        maybeVisibleLinkField()
        maybeVisibleDescriptionField()
        maybeVisibleLocationField()
        if (linearLayoutChildGoneCount == addLinearLayoutChildCountDefault) {
            binding.llExtraField.setGone()
            binding.fiExtraField.setGone()
        }
    }

    private fun disposeTimeZone() {
        // Resetting to null lets initTimeZoneDisposable subscribe again later.
        timeZoneDisposable?.dispose()
        timeZoneDisposable = null
    }

    /**
     * Sets a space at once and posts the empty text to the view's queue, so the field ends empty
     * and onDescriptionChange sees both values in turn.
     */
    private fun clearDescriptionText() {
        binding.etEventDescription.run {
            setText(" ")
            post { setText("") }
        }
    }

    fun isEventEditMode(): Boolean {
        return reminderModel.type == ReminderMode.EDIT_EVENT
    }

    private fun isReminderEditMode(): Boolean {
        return reminderModel.type == ReminderMode.EDIT_REMIND
    }

    /**
     * Empty link: group hidden and its add label shown. Otherwise the group shows and counts
     * toward addLinearLayoutChildCountDefault.
     */
    private fun maybeVisibleLinkField() {
        binding.run {
            if (etEventLink.text.isNullOrEmpty()) {
                gpLink.setGone()
                tvExtraLink.setVisible()
            } else {
                gpLink.setVisible()
                linearLayoutChildGoneCount++
            }
        }
    }

    private fun maybeVisibleDescriptionField() {
        binding.run {
            if (etEventDescription.text.isNullOrEmpty()) {
                gpDescription.setGone()
                tvExtraDescription.setVisible()
            } else {
                gpDescription.setVisible()
                linearLayoutChildGoneCount++
            }
        }
    }

    private fun maybeVisibleLocationField() {
        binding.run {
            if (etEventLocation.text.isNullOrEmpty()) {
                gpLocation.setGone()
                tvExtraLocation.setVisible()
            } else {
                gpLocation.setVisible()
                linearLayoutChildGoneCount++
            }
        }
    }

    /**
     * Default title is the add-new-event string; the back arrow calls back().
     */
    private fun setToolbar(title: String = getString(R.string.adding_new_event)) {
        ToolbarBuilder().apply {
            setContentView(currView)
            this.title = title
            isBackButtonVisible = true
            onBackClickListener = ToolbarBuilder.OnBackClickListener { back() }
            build()
        }
    }

    /**
     * Start icons act as clear buttons; recurrence and occasion also reset the view model, since
     * clearing the text alone does not remove the selection there.
     */
    private fun addClearFunctionToEditTexts() {
        binding.run {
            edtLayoutTitle.setStartIconOnClickListener { etTitle.setText("") }
            edtLayoutDescription.setStartIconOnClickListener { clearDescriptionText() }
            edtLayoutLink.setStartIconOnClickListener { etEventLink.setText("") }
            edtLayoutLocation.setStartIconOnClickListener { etEventLocation.setText("") }
            edtLayoutRecurrence.setStartIconOnClickListener {
                etEventRecurrence.setText("")
                mViewModel.removeRecurrence()
            }
            edtLayoutOccasion.setStartIconOnClickListener {
                etOccasion.setText("")
                mViewModel.removeSelectedOccasion()
            }
        }
    }

    /**
     * The full text goes to the view model after every change, including programmatic writes from
     * updatePageData.
     */
    private fun setTitleTextChangedListener() {
        binding.etTitle.addTextChangedListener(afterTextChanged = { text ->
            mViewModel.onTitleChange(text.toString())
        })
    }

    private fun setDescriptionTextChangedListener() {
        binding.etEventDescription.addTextChangedListener(afterTextChanged = { text ->
            mViewModel.onDescriptionChange(text.toString())
        })
    }

    private fun setLocationTextChangedListener() {
        binding.etEventLocation.addTextChangedListener(afterTextChanged = { text ->
            mViewModel.onAddressChange(text.toString())
        })
    }

    private fun setLinkTextChangedListener() {
        binding.etEventLink.addTextChangedListener(afterTextChanged = { text ->
            mViewModel.onLinkChange(text.toString())
        })
    }

    private fun setRecurrenceTextChangedListener() {
        binding.etEventRecurrence.addTextChangedListener(afterTextChanged = { text ->
            mViewModel.onRecurrenceChange(text.toString())
        })
    }

    /**
     * Only signals a change; the occasion itself comes from the selection sheet.
     */
    private fun setOccasionTextChangedListener() {
        binding.etOccasion.addTextChangedListener(afterTextChanged = {
            mViewModel.onOccasionChange()
        })
    }


    private fun setViewsOnClick() {
        setOpenContactImageViewOnClick()
        setEditTextOnClick()
        setContactEditTextOnClick()
        setTextViewsOnclick()
        setButtonsOnclick()
    }

    /**
     * Hides any shown hint before starting the contact picker and logging the event.
     */
    private fun setOpenContactImageViewOnClick() {
        binding.flOpenContactList.setOnClickListener {
            hideAlertDialog()
            startRequestToGetContactFromDevice()
            mViewModel.sendFireBaseLog(FirebaseLogEvent.ADD_PERSON_FROM_CONTACTS.value)
        }
    }

    /**
     * Each picker is seeded with the model values current at click time, so reminderModel must
     * already be set.
     */
    private fun setEditTextOnClick() {
        binding.run {
            etOccasion.setOnClickListener { openOccasionBottomSheet() }
            etStartDate.setOnClickListener {
                showDatePickerBottomSheetStartDate(
                    reminderModel.startTimeStructDate,
                    reminderModel.startTimeStructTime
                )
            }
            etEndDate.setOnClickListener {
                showDatePickerBottomSheetEndDate(
                    reminderModel.endTimeStructDate,
                    reminderModel.endTimeStructTime
                )
            }
            etEventRecurrence.setOnClickListener { maybeOpenRecurrenceBottomSheet() }
            etEventRemind.setOnClickListener { openAlarmBottomSheet() }
        }
    }

    private fun setContactEditTextOnClick() {
        binding.run {
            // On Done the typed text is added as a contact with no name, the scroll waits for
            // layout through post to reach the send-SMS row, and the field is cleared. Returning
            // true consumes the action.
            etContact.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val contact = etContact.text.toString()
                    hideAlertDialog()
                    mViewModel.addNewContact(null, contact)
                    scrollView3.post { scrollView3.smoothScrollTo(llSendSms.top, llSendSms.top) }
                    etContact.setText("")
                    true
                } else false
            }
        }
    }

    private fun setTextViewsOnclick() {
        binding.run {
            // Each label adds its field empty; the label then hides and the count rises.
            tvExtraDescription.setOnClickListener {
                handleAddVisibilities(gpDescription, tvExtraDescription, etEventDescription, "")
            }
            tvExtraLocation.setOnClickListener {
                handleAddVisibilities(gpLocation, tvExtraLocation, etEventLocation, "")
            }
            tvExtraLink.setOnClickListener {
                handleAddVisibilities(gpLink, tvExtraLink, etEventLink, "")
            }
        }
    }

    private fun setButtonsOnclick() {
        binding.run {
            // Keyboard is hidden before the save request, which needs the login manager.
            btnSave.setOnClickListener {
                hideKeyboard()
                mViewModel.manageSaveButtonClick(loginManager)
                mViewModel.sendFireBaseLog(FirebaseLogEvent.SUBMIT_SESSION.value)
            }
            btnCancel.setOnClickListener { back() }
        }
    }

    /**
     * Finds the color's position in ReminderConstants.colors and checks the radio button at that
     * position; checking it also fires the group listener with the same index.
     */
    private fun setColor(color: Int) {
        val colors = ReminderConstants.colors
        val selectedColorIndex = colors.indexOfFirst { it == color }

        colorsViewId[selectedColorIndex].isChecked = true
    }

    private fun setColorsDrawable() {
        binding.run {
            rbBlueColor.setButtonDrawable(R.drawable.event_blue_on_off_selector)
            rbRedColor.setButtonDrawable(R.drawable.event_red_on_off_selector)
            rbGreenColor.setButtonDrawable(R.drawable.event_green_on_off_selector)
            rbYellowColor.setButtonDrawable(R.drawable.event_yellow_on_off_selector)
        }
    }

    private fun setColorsOnCheckChanged() {
        // Sends the position of the checked button, matching the order of colorsViewId.
        binding.rgColorSelection.setOnCheckedChangeListener { _, checkedId ->
            val colorIndex = colorsViewId.indexOfFirst { checkedId == it.id }
            mViewModel.updateSelectedColor(colorIndex)
        }
    }

    private fun setupAlertDialogMessages() {
        binding.alertHint.tvClose.setOnClickListener { hideAlertDialog() }
    }

    private fun setMoreInfoOnClick() {
        binding.run {
            // The current visibility of gpMoreFields decides whether this tap collapses or
            // expands.
            llMoreInfo.setOnClickListener {
                if (gpMoreFields.visibility == View.VISIBLE) collapseMoreInfo() else expandMoreField()
            }
        }
    }

    private fun setSendSmsSwitchChangeListener() {
        binding.switchSendSms.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.updateSendSms(isChecked)
        }
    }

    private fun setupContactsAdapter(): RecyclerView {
        // The adapter gets a lambda so it asks for event edit mode whenever it needs it rather
        // than once.
        return binding.rvContacts.apply {
            contactsAdapter = ContactsAdapter(context, childFragmentManager) { isEventEditMode() }
            contactsAdapter.setListener(this@AddEventReminderFragment)

            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = contactsAdapter
        }
    }


    /**
     * utilities
     */

    private val recurrenceListener
        get() = RecurrenceListener(this)

    /**
     * Event mode picks the event wording for the start-date picker title.
     */
    private fun getStartDatePickerTitle(): String {
        return if (isEventMode) mContext.getString(R.string.choose_event_start_date_event) else mContext.getString(R.string.choose_event_start_date)
    }

    /**
     * Calendar info is always refreshed; for reminders, remind lists and both widget update paths
     * are also triggered.
     */
    private fun setObservable(isEventMode: Boolean) {
        RxUtils.getInstance().post(TaggedValue("updateCalendarInfo", "update"))
        if (!isEventMode) {
            RxUtils.getInstance().post(TaggedValue("ShowRemind", "update"))
            RxUtils.getInstance().post(TaggedValue("remindUpdated", "update"))
            val intent = Intent(mContext, WidgetRemindProvider::class.java)
            intent.action = "com.prilavel.widget.widgetremind.UPDATE"
            mContext.sendBroadcast(intent)
            WidgetUpdater.update(mContext)
        }
    }

    private fun openEventListFragment() {
        // Coming from the event list pops back to it; otherwise a new event list replaces this
        // page.
        if (comeFromEvenList) {
            back()
        } else {
            changeFragment(EventListFragment.newInstance(), false)
        }
    }

    private fun navigateToAzanAndAlarmsPermissionActivity() {
        // The flag is stored in the view model before the permission activity starts.
        _viewModel.setAzanAndAlarmsPermissionActivityShown(true)
        startActivity(
                Intent(mContext, AzanAndAlarmsPermissionsActivity::class.java)
        )
    }

    private fun dismissMyDialog() {
        // Safe to call with no dialog shown; the reference is kept.
        progressMyDialog?.dismiss()
    }

    private fun openTimeZoneListBottomSheet() {
        // The current time zone id is passed under "id"; the choice returns through the bus
        // subscription made right after showing.
        val bottomSheetTimeZoneSelection = TimeZoneSelectionBottomSheet().apply {
            arguments = Bundle().apply {
                putInt("id", reminderModel.timeZoneId)
            }
        }

        bottomSheetTimeZoneSelection.show(requireActivity().supportFragmentManager, "")
        initTimeZoneDisposable()
    }

    /**
     * The arrow label doubles as the expanded state.
     */
    fun isExpandedMoreFields() = binding.ivArrowMoreInfo.text == getString(R.string.angleUpIcon)


    /**
     * Acts only on success. Event flow in event mode opens the event list; event flow otherwise
     * opens the reminder list for remindId; any other flow goes back. Example: (true, true, "r1",
     * false) opens the reminder list with "r1".
     */
    fun navigateToProperPage(
        isSuccess: Boolean,
        isEventFlow: Boolean,
        remindId: String?,
        isEventMode: Boolean
    ) = if (isSuccess) {
        dismissMyDialog()
        setObservable(isEventMode)
        if (isEventFlow) {
            if (isEventMode) {
                openEventListFragment()
            } else {
                changeFragment(ReminderListFragment.newInstance(remindId), false)
            }
        } else {
            back()
        }
    } else {
    }

    fun showHostContactInformationBottomSheet(contactInformation: HostContactInformationModel) {
        // AddEventReminderHolder wraps this fragment as the sheet's callback; the sheet is shown
        // on the child fragment manager.
        val callback = AddEventReminderHolder(this)
        val phoneNumber = contactInformation.phoneNumber
        val eventId = contactInformation.eventId
        editHostContactInformationBottomSheet =
            EditHostContactInformationBottomSheet.newInstance(
                callback,
                phoneNumber,
                eventId
            ).apply {
                show(this@AddEventReminderFragment.childFragmentManager, null)
            }
    }

    fun showError(
        isNoInternet: Boolean,
        sendDigestErrorDialog: DialogMessage?,
        isSimpleDialog: Boolean
    ) {
        // Precedence: a simple dialog shows an inline hint, then no-internet shows the internet
        // dialog, else a dialog whose closePageOnDismiss comes from the message data cast to
        // DialogData.
        if (isSimpleDialog) {
            sendDigestErrorDialog?.run { showErrorDialog(title, message) }
        } else if (isNoInternet) {
            showInternetError()
        } else {
            sendDigestErrorDialog?.run {
                showErrorDialog(title, message, (data as DialogData).closePageOnDismiss)
            }
        }
    }

    fun showProgressbar(show: Boolean) {
        if (show) {
            showMyDialog()
        } else {
            dismissMyDialog()
        }
    }

    /**
     * Writes every field from the model, which also fires the text watchers, clears the end date
     * error, and sets the start hint only when one is given. Edit modes always expand the extra
     * fields.
     */
    fun updatePageData() {
        binding.run {
            etTitle.text = reminderModel.title
            etOccasion.text = reminderModel.occasionName
            etStartDate.text = reminderModel.startDate
            etEndDate.text = reminderModel.endDate
            edtLayoutEndDate.error = null
            etEventRemind.text = reminderModel.remind
            etEventRecurrence.text = reminderModel.recurrenceSummary
            reminderModel.startDateHint?.let { hint ->
                edtLayoutStartDate.hint = hint
            }
            maybeVisibleExtraField()
            setColor(reminderModel.selectedColor)
            manageViewsVisibilityByOccasion()
            if (isEventEditMode() || isReminderEditMode()) {
                expandMoreField()
            }
        }
    }

    fun manageInputsValidation(
        title: Boolean,
        startDate: String?,
        endDate: String?
    ) {
        // A true title flag shows the given messages: a non-null startDate goes on the title
        // layout, a null one opens more fields, and endDate goes on the end date layout. False
        // clears both errors.
        if (title) {
            if (startDate == null) binding.gpMoreFields.setVisible()
            startDate?.let { binding.edtLayoutTitle.error = it }
            endDate?.let { binding.edtLayoutEndDate.error = endDate }
        } else {
            binding.edtLayoutTitle.error = null
            binding.edtLayoutEndDate.error = null
        }
    }

    private fun manageViewsVisibilityByOccasion() {
        // Acts only while more fields are visible; the isInitialized check covers expandMoreField
        // running before the first pageData.
        if (binding.gpMoreFields.visibility == View.VISIBLE) {
            // The event occasion shows the end date and the contact fields
            if (this::reminderModel.isInitialized && reminderModel.occasionId == EventOccasionItemId) {
                binding.gpEndDate.setVisible()
                // Contacts show only when expanded, not editing an event, and in event mode.
                binding.gpContact.visibility =
                    if (isExpandedMoreFields() && !isEventEditMode() && isEventMode) View.VISIBLE else View.GONE
                Analytics2.logEvent(reminderModel.participants) {
                    binding.cvContacts.setVisible()
                    binding.tvTitleSelectedContacts.setVisible()
                    binding.llSendSms.setVisible()
                }
            } else {
                binding.gpEndDate.setGone()
                binding.gpContact.setGone()
                binding.cvContacts.setGone()
                binding.llSendSms.setGone()
                binding.tvTitleSelectedContacts.setGone()
            }
        }
    }

    fun manageNotificationPermission(alarmPermissionsState: AlarmPermissionsState) {
        // Missing notification permission, or a missing exact alarm permission that is shown to
        // the user, opens the permission activity; otherwise an overlay need shows a dialog.
        if (!alarmPermissionsState.isNotificationGranted ||
            (!alarmPermissionsState.isExactAlarmGranted &&
                    alarmPermissionsState.isExactAlarmVisible)
        ) {
            navigateToAzanAndAlarmsPermissionActivity()
        } else if (alarmPermissionsState.needsOverlayPermission) {
            NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.backup_in_progress))
        }
    }

    fun manageSendSms() {
        // SMS is sent only when the switch is on.
        if (binding.switchSendSms.isChecked) {
            mViewModel.maybeSendSms(requireActivity())
        }
    }

    fun showConfirmationDialog() {
        // Dialog text is set on every call before show.
        editEventDialog.builder.run {
            title = resources.getString(R.string.are_you_sure)
            message = resources.getString(R.string.for_event)
            positiveText = getString(R.string.fb_confirm)
            negativeText = getString(R.string.cancel)
            hasCheckBox = true
            checkBoxText = resources.getString(R.string.event_send_sms)
            // The SMS checkbox state is passed to the edit call when the dialog is confirmed.
            checkBoxConfirmListener = { isSmsChecked ->
                mViewModel.callEditEvent(loginManager, isSmsChecked)
            }
            show()
        }
    }

    private fun hideKeyboard() {
        // Hides the keyboard for each text field in turn.
        keyBoardManager.run {
            hide(binding.etTitle)
            hide(binding.etEventDescription)
            hide(binding.etEventLocation)
            hide(binding.etEventLink)
        }
    }

    private fun hideAlertDialog() {
        binding.alertHint.cvAlert.setGone()
    }

    private fun openAlarmBottomSheet() {
        // Copies the first remindTimesCount flags so the sheet edits its own array; the model's
        // array must have at least that many entries or arraycopy throws.
        val alarmBottomSheet = AddReminderBottomSheet()
        val selectedReminds = BooleanArray(ReminderConstants.remindTimesCount)
        System.arraycopy(reminderModel.selectedReminds, 0, selectedReminds, 0, ReminderConstants.remindTimesCount)
        alarmBottomSheet.setData(
            { alarms -> mViewModel.onAlarmSelected(alarms) },
            resources.getStringArray(R.array.remind_list),
            selectedReminds
        )
        alarmBottomSheet.show(childFragmentManager, null)
    }

    private fun maybeOpenRecurrenceBottomSheet() {
        // With a valid duration the sheet is built from the model's recurrence fields; otherwise
        // the end date layout shows an error.
        if (mViewModel.isDurationValid()) {
            val currentRecurrenceDurationType = mViewModel.getRecurrenceDurationType()
            val isEventMode = mViewModel.isEventType()
            with(reminderModel) {
                val recurrenceBottomSheet = RecurrenceBottomSheet(recurrenceIndex, currentRecurrenceDurationType, isEventMode, startTimeStructDate, endTimeStructDate)
                recurrenceBottomSheet.setData(
                    recurrenceListener,
                    resources.getStringArray(R.array.auto_remind_duration_list),
                    recurrenceIndex,
                    dateTimeUtil.getDayOfWeek(dateTimeUtil.getCurrentDate()),
                    recurrenceType, recurrenceInterval, recurrenceDaysOfWeek, recurrenceDaysOfMonth
                )
                recurrenceBottomSheet.show(childFragmentManager, null)
            }
        } else {
            binding.edtLayoutEndDate.run {
                error = getString(R.string.rfe_event_end_date_error_message)
            }
        }

    }

    private fun showDatePickerBottomSheetStartDate(
            jalaliDate: StructDay,
            timeOfDay: TimeOfDay
    ) {
        // Picks date and time separately; each result goes straight to its own view model update.
        DatePickerImpl(
                mContext,
                { selectedDate -> mViewModel.updateStartDate(selectedDate) },
                { selectedTime -> mViewModel.updateStartTime(selectedTime) },
                getStartDatePickerTitle()
        ).apply {
            setInitDate(jalaliDate, timeOfDay, true)
            show()
        }
    }

    private fun showDatePickerBottomSheetEndDate(
            jalaliDate: StructDay,
            timeOfDay: TimeOfDay) {
        DatePickerImpl(
                mContext,
                { selectedDate -> mViewModel.updateEndDate(selectedDate) },
                { selectedTime -> mViewModel.updateEndTime(selectedTime) },
                mContext.getString(R.string.event_end_date)
        ).apply {
            setInitDate(jalaliDate, timeOfDay, true)
            show()
        }
    }

    private fun startRequestToGetContactFromDevice() {
        // Asks for a phone entry so the returned URI points at a row with a number.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startForResult.launch(intent)
    }

    private fun showMyDialog() {
        // Dismisses any earlier dialog first so two never stack; cancelling clears it as well.
        dismissMyDialog()
        ProgressDialogHelper(this.mContext).apply {
            show()
            dialog?.setOnCancelListener { dismissMyDialog() }
            progressMyDialog = this
        }
    }


    private fun showHint(
            binding: AlertHintLayoutBinding,
            description: String,
            warning: String,
            @ColorInt color: Int,
            @DrawableRes drawable: Int
    ) {
        // Fills the inline hint card with text, background color and drawable.
        binding.cvAlert.setVisible()
        binding.tvDescription.text = description
        binding.tvWarning.text = warning
        binding.cvAlert.setCardBackgroundColor(color)
        binding.rootAlertHint.setBackgroundResource(drawable)
    }

    /**
     * Shows the error inline as a red hint, with the title as warning text, then reports via
     * consumeError.
     */
    private fun showErrorDialog(title: String, message: String) {
        hideKeyboard()
        hideAlertDialog()

        showHint(binding.alertHint, message, title, ContextCompat.getColor(mContext, R.color.Dark_Red), R.drawable.hint_background_error_type)

        getViewModel().consumeError()
    }

    private fun showInternetError() {
        // Retry only dismisses the dialog.
        val dialog = SelectInternetDialog.newInstance()
        dialog.setListener(object : InternetDialogListener {
            override fun onRetryClickInDialogSelectInternet() {
                dialog.dismiss()
            }

            override fun onCloseDialog() {}
        })
        dialog.prepare(TaskType.SEND_INFO)
        dialog.show(childFragmentManager, tag)
    }

    private fun showErrorDialog(title: String, message: String, isSingleOk: Boolean) {
        dismissMyDialog()
        // Both OK and close run onClose, which leaves the page only when isSingleOk is true.
        val onClose = { if (isSingleOk) back() }
        errorDialog.builder.run {
            this.title = title
            this.message = message
            positiveText = getString(R.string.ok)
            positiveListener = PermissionResultListener { onClose() }
            closeListener = SettingsPermissionListener { onClose() }
            show()
        }
        mViewModel.consumeError()
    }

    override fun onRemoveContactClick(contact: ParticipantDataModel) {
        // Callback from the contacts adapter; the view model owns the contact list.
        mViewModel.removeContact(contact)
    }


    // LiveData callbacks
    private fun observeInitPage() {
        // Each emission replaces reminderModel and redraws the whole page.
        mViewModel.pageData.observe(this) { pageData ->
            reminderModel = pageData
            updatePageData()
        }
    }

    private fun observeSaveDataState() {
        // The state is destructured in order: success, event flow, remind id, event mode.
        mViewModel.saveRemindDataState.observe(this) { (isSuccess, isEventFlow, remindId, isEvent) ->
            navigateToProperPage(isSuccess, isEventFlow, remindId, isEvent)
        }
    }

    private fun observeShowHostContactInformation() {
        mViewModel.showHostContactInformation.observe(this, ::showHostContactInformationBottomSheet)
    }

    private fun observeShowConfirmationDialog() {
        mViewModel.showConfirmationDialog.observe(this) { showConfirmationDialog() }
    }

    private fun observeSendSmsStatusAfterEdit() {
        mViewModel.sendSmsAfterEditEvent.observe(this) { manageSendSms() }
    }

    private fun observeUpdateSwitchSendSms() {
        // Keeps the switch in step with the view model; setting it fires the switch listener back
        // to updateSendSms.
        mViewModel.updateSendSmsSwitch.observe(this) { isChecked ->
            binding.switchSendSms.isChecked = isChecked
        }
    }

    private fun openOccasionBottomSheet() {
        // The previous item is unchecked before the view model gets the new index; index
        // EventOccasionIndex marks the event occasion.
        ListBottomSheetFragment(
                occasionTitle,
                getString(R.string.occasion_title),
                reminderModel.selectedOccasionIndex
        ) { occasionIndex ->
            occasionTitle[reminderModel.selectedOccasionIndex].isChecked = false
            mViewModel.onOccasionSelectedChange(occasionIndex, occasionIndex == EventOccasionIndex)
        }.show(childFragmentManager, null)
    }

    private fun extractContactInfo(uri: Uri) {
        // Only the number and name columns are queried, so both indexes exist.
        val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )
        val resolver: ContentResolver? = requireActivity().contentResolver
        val cursor = resolver?.query(uri, projection, null, null, null)
        cursor?.let {

            // Only the first row is used. Dashes are stripped from the number, so "555-0100"
            // becomes "5550100". The cursor is closed whether or not a row was found.
            if (cursor.moveToFirst()) {
                val numberIndex: Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val displayName: Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val phoneNumber = cursor.getString(numberIndex)
                val name = cursor.getString(displayName)
                hideAlertDialog()
                mViewModel.addNewContact(name, phoneNumber.replace("-", ""))
                mViewModel.sendFireBaseLog(FirebaseLogEvent.ADD_PERSON_BY_NUMBER.value)
            }
            it.close()
        }
    }

}

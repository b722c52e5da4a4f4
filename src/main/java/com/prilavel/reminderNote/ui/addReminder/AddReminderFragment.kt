/*
 * Runs the add and edit screen for a reminder or event. onCreate hands the launch arguments to
 * AddReminderViewModel; setupView then builds the toolbar, wires the inputs and observes the view
 * model's pageData and saveRemindDataState. User input goes from text watchers, pickers and bottom
 * sheets into view model update calls. Observers built from AddReminderObserver call back into
 * public methods here such as updatePageData, showError and navigateToProperPage. reminderModel
 * and occasionTitle are lateinit, so anything that reads them must run after they are set. The
 * optional description, location and link rows share one counter that decides when the "add" row
 * is hidden.
 */
package com.prilavel.reminderNote.ui.addReminder

import com.prilavel.permission.notification.util.NotificationPermissionUtil
import com.prilavel.reminderNote.ui.reminder.list.ReminderListFragmentFactory
import dialog.PermissionResultListener

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import app.dialog.LoadingDialog

import app.date.Epoch
import app.date.StructDate
import app.date.TimeOfDay

import app.calendar.datepicker.DateTimePickerManager
import app.calendar.datepicker.DefaultDateRangePicker

import app.calendar2.CalendarUtils

import app.calendar.model.EventModel

import app.menu.RadioButtonItemModel

import app.multi.EventChannel

import app.data.TaggedValue

import app.notification7.ReminderConstants

import app.reminder.model.SessionEvent

import app.task.TaskData

import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder

import app.ui.coroutines.gone as goneView
import app.ui.coroutines.visible as visibleView

import app.ui.text.KeyboardManager

import app.reminder2.AddReminderObserver
import app.reminder.listeners.DaysChangedListener
import app.reminder2.AddReminderTextWatcher
import unnamed.AlarmPermissionsState
import app.reminder2.RecurrenceRuleListener
import app.reminder2.ReminderMode

import clicklistener.FullScreenAlertPermissionUtil

import dialog.ErrorDialog
import dialog.InfoDialog

import dialog.DialogOptions

import io.reactivex.disposables.Disposable

import app.notification4.WidgetUpdater

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentAddReminderEventBinding
import com.prilavel.base.ui.bottomsheet.selectOption.SelectableListBottomSheetFactory
import com.prilavel.base.ui.bottomsheet.selectOption.SelectableListBottomSheetFragment
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.reminderNote.ui.addReminder.dialog.AddReminderBottomSheet
import app.reminder.listeners.RecurrenceBottomSheetFactory
import com.prilavel.reminderNote.ui.reminder.list.ReminderListFragment
import com.prilavel.widget.widgetremind.WidgetRemindProvider

@AndroidEntryPoint
class AddReminderFragment() : Hilt_AddReminderFragment() {
    @Inject
    lateinit var dateTimeUtil: CalendarUtils
    @Inject
    lateinit var errorDialog: ErrorDialog
    @Inject
    lateinit var infoDialog: InfoDialog
    @Inject
    lateinit var keyBoardManager: KeyboardManager
    @Inject
    lateinit var fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil
    /**
     * Options for the occasion bottom sheet; as a lateinit it must be set before
     * openOccasionBottomSheet runs, or the read throws.
     */
    lateinit var occasionTitle: List<RadioButtonItemModel>
    /**
     * Holds one loading dialog at a time: showMyDialog dismisses the held one before storing its
     * replacement.
     */
    private var progressMyDialog: LoadingDialog? = null
    /**
     * disposeTimeZone releases and clears this in onDestroy.
     */
    private var timeZoneDisposable: Disposable? = null
    private val layoutId: Int
    /**
     * Counts the optional fields (description, location, link) that are shown. When it equals
     * addLinearLayoutChildCountDefault (3), the extra-field "add" row is hidden. visibleExtraField
     * resets it to 0 and recounts; handleAddVisibilities adds to it.
     */
    private var linearLayoutChildGoneCount = 0
    /**
     * Read from FROM_EVENT_LIST in onCreate and false when the key or the arguments are absent.
     */
    private var comeFromEvenList = false
    val viewModel: AddReminderViewModel by viewModels()
    /**
     * Lazy because binding exists only after getBindView. The list order blue, red, green, yellow
     * is the color index: checking rbGreenColor sends 2 to updateSelectedColor, and setColor(2)
     * checks rbGreenColor.
     */
    private val colorsViewId: List<IranSansRegularRadioButton> by lazy {
        listOf(
            binding.rbBlueColor,
            binding.rbRedColor,
            binding.rbGreenColor,
            binding.rbYellowColor
        )
    }
    /**
     * The page state that updatePageData renders; click handlers read its dates, recurrence,
     * alarms and occasion index.
     */
    lateinit var reminderModel: EventModel
    /**
     * Picks the start date picker title: true gives event_date, false gives start_date.
     * navigateToProperPage has a parameter of the same name that shadows this field.
     */
    private var isEventMode = false
    /**
     * Argument keys and limits shared with callers; each newInstance variant fills a different
     * subset of keys.
     */
    companion object {
        const val EVENT_OCCASION_INDEX = "event_occasion_index"
        const val EVENT_ID = "event_id"
        const val FROM_EVENT_LIST = "come_from_event_list"
        const val TYPE = "type"
        const val SHARED_REMIND_ID = "shared_remind_id"
        const val DEFAULT_RECURRENCE_INTERVAL = 1
        const val MINIMUM_TITLE_LENGTH = 3
        const val REMIND_PRE_FILLED_DATA = "remind_pre_filled_data"
        /**
         * One per optional field, so reaching it means every optional field is already added.
         */
        private const val addLinearLayoutChildCountDefault = 3

        /**
         * Only SHARED_REMIND_ID is set, so FROM_EVENT_LIST reads as false in onCreate.
         */
        @JvmStatic
        fun newInstance(shareRemindId: String): Fragment = AddReminderFragment().apply {
            arguments = bundleOf(SHARED_REMIND_ID to shareRemindId)
        }

        /**
         * No arguments, so onCreate skips the FROM_EVENT_LIST read and getDataFromBundle receives
         * null.
         */
        @JvmStatic
        fun newInstance(): Fragment = AddReminderFragment()

        /**
         * bundleOf accepts only types a Bundle can hold, such as Parcelable or Serializable, and
         * throws IllegalArgumentException otherwise.
         */
        @JvmStatic
        fun newInstance(remindPreFilledModel: RemindPreFilledModel): Fragment =
            AddReminderFragment().apply {
                arguments = bundleOf(REMIND_PRE_FILLED_DATA to remindPreFilledModel)
            }

        /**
         * Opens with an event id and a type string, which getDataFromBundle reads in onCreate.
         */
        @JvmStatic
        fun newInstance(
            eventId: Long,
            type: String
        ): Fragment = AddReminderFragment().apply {
            arguments = bundleOf(EVENT_ID to eventId, TYPE to type)
        }

        /** A stored reminder to edit: its event_table id under remind_id, as the view model reads it. */
        @JvmStatic
        fun newInstanceWithId(remindId: Long, type: String?): Fragment = AddReminderFragment().apply {
            arguments = bundleOf("remind_id" to remindId, TYPE to type)
        }
    }

    /**
     * Non-null view of _binding; reading it before getBindView has run throws
     * NullPointerException.
     */
    val binding: FragmentAddReminderEventBinding
        get() = _binding!!
    private var _binding: FragmentAddReminderEventBinding? = null
    override fun getLayoutId() = layoutId
    /**
     * layoutId is a val, so it is assigned exactly once here and getLayoutId returns it.
     */
    init {
        layoutId = R.layout.fragment_add_reminder_event
    }

    /**
     * Inflates without a parent and stores the result in _binding, so binding and the lazy
     * colorsViewId can read it afterwards.
     */
    override fun getBindView(): FragmentAddReminderEventBinding {
        _binding = FragmentAddReminderEventBinding.inflate(layoutInflater, null, false)
        return binding
    }

    /**
     * The arguments reach the view model here, before setupView adds the observers that render its
     * data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            comeFromEvenList = it.getBoolean(FROM_EVENT_LIST, false)
        }
        viewModel.getDataFromBundle(arguments)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeTimeZone()
    }

    /**
     * Views and listeners are wired before the observers are added, so the first page data lands
     * in a screen whose listeners are already set.
     */
    override fun setupView() {
        setToolbar()
        initiateViews()
        setupObservers()
    }

    private fun setToolbar(title: String = getString(R.string.add_reminder)) {
        val toolbarBuilder = ToolbarBuilder()
        toolbarBuilder.setView(currView)
        toolbarBuilder.title = title
        // visible shows the back button.
        toolbarBuilder.visible = true
        toolbarBuilder.backListener = ToolbarBackListener { back() }
        toolbarBuilder.build()
    }

    private fun setupObservers() {
        observeInitPage()
        observeSaveDataState()
    }

    /**
     * A null value does nothing. A payload that is not DialogOptions throws ClassCastException at
     * the cast.
     */
    fun showError(value: TaskData?) {
        value?.let {
            // TaskData(payload, name, path) carries the title as its name and the message as its path.
            val title = it.name
            val message = it.path
            val finishOnDismiss = (it.payload as DialogOptions).finishOnClose
            showErrorDialog(title, message, finishOnDismiss)
        }
    }

    /**
     * Dismisses the loading dialog first so the error is not hidden behind it. The OK button
     * leaves the screen only when finishOnDismiss is true.
     */
    private fun showErrorDialog(
        title: String,
        message: String,
        finishOnDismiss: Boolean,
    ) {
        dismissMyDialog()
        val dialogBuilder = errorDialog.builder
        dialogBuilder.title = title
        dialogBuilder.message = message
        dialogBuilder.positiveText = getString(R.string.ok)
        dialogBuilder.positiveListener = PermissionResultListener {
            if (finishOnDismiss) {
                back()
            }
        }
        dialogBuilder.show()
        // The error is marked consumed as soon as the dialog is shown, not when it is dismissed.
        viewModel.consumeError()
    }

    /**
     * true shows a fresh loading dialog; false dismisses the held one.
     */
    fun showProgressbar(isShowProgressBar: Boolean) {
        if (isShowProgressBar) {
            showMyDialog()
        } else {
            dismissMyDialog()
        }
    }

    private fun disposeTimeZone() {
        timeZoneDisposable?.dispose()
        timeZoneDisposable = null
    }

    private fun initiateViews() {
        initMoreFieldsVisibility()
        setColorsDrawable()
        initTextWatchersWithRemovableIcons()
        setViewsOnClick()
        addClearFunctionToEditTexts()
        setColorsOnCheckChanged()
        setupAlertDialogMessages()
        setMoreInfoOnClick()
    }

    private fun setMoreInfoOnClick() {
        binding.llMoreInfo.setOnClickListener {
            if (binding.gpMoreFields.visibility == View.VISIBLE) {
                collapseMoreInfo()
            } else {
                expandMoreField()
            }
        }
    }

    /**
     * The arrow glyph doubles as the expanded state that isExpandedMoreFields reads, so it must
     * change together with gpMoreFields. The three field groups are hidden as well.
     */
    private fun collapseMoreInfo() {
        binding.apply {
            gpMoreFields.goneView()
            ivArrowMoreInfo.text = getString(R.string.ic_arrow_down)
            gpLink.goneView()
            gpDescription.goneView()
            gpLocation.goneView()
        }
    }

    /**
     * Called on a tap and from updatePageData in edit mode. visibleExtraField then recomputes
     * which optional fields and "add" labels show.
     */
    fun expandMoreField() {
        binding.apply {
            gpMoreFields.visibleView()
            ivArrowMoreInfo.text = getString(R.string.ic_arrow_up)
            visibleExtraField()
        }
    }

    /**
     * Recounts from the current text. If description, location and link all have text, the count
     * reaches 3 and the "add" row is hidden. With only two filled, the count is 2 and the row
     * stays, showing the third field's label.
     */
    private fun visibleExtraField() {
        linearLayoutChildGoneCount = 0
        binding.apply {
            llExtraField.visibleView()
            fiExtraField.visibleView()
            maybeVisibleLinkField()
            maybeVisibleDescriptionField()
            maybeVisibleLocationField()
            // Hide the extra field row when every optional field is already shown
            if (linearLayoutChildGoneCount == addLinearLayoutChildCountDefault) {
                llExtraField.goneView()
                fiExtraField.goneView()
            }
        }
    }

    /**
     * Each start icon clears its field. The occasion icon also drops the selection in the view
     * model, so the text and the stored occasion do not diverge.
     */
    private fun addClearFunctionToEditTexts() {
        binding.apply {
            edtLayoutTitle.setStartIconOnClickListener { etTitle.setText("") }
            edtLayoutDescription.setStartIconOnClickListener { clearDescriptionText() }
            edtLayoutLink.setStartIconOnClickListener { etEventLink.setText("") }
            edtLayoutLocation.setStartIconOnClickListener { etEventLocation.setText("") }
            edtLayoutOccasion.setStartIconOnClickListener {
                etOccasion.setText("")
                viewModel.removeSelectedOccasion()
            }
        }
    }

    /**
     * The text becomes a single space and is emptied on the next message-loop turn, so the
     * description watcher sees two changes, the last one empty.
     */
    private fun clearDescriptionText() {
        binding.etEventDescription.apply {
            // setText fires the AddReminderTextWatcher added in setDescriptionTextChangedListener.
            setText(" ")
            post {
                setText("")
            }
        }
    }

    /**
     * Reveals one optional field and hides its "add" label. The group stays hidden while the
     * more-fields section is collapsed. A call adds 1 to the shown-field count unless the field was
     * already added (its "add" label gone), and the "add" row is hidden when the count reaches 3.
     */
    private fun handleAddVisibilities(
        group: View,
        tv: TextView,
        editText: EditText,
        text: String,
    ) {
        group.visibility =
            if (isExpandedMoreFields()) View.VISIBLE else View.GONE
        // A hidden "add" label means the field was counted before, so repeated calls do not count
        // it twice.
        val alreadyAdded = tv.visibility == View.GONE
        tv.visibility = View.GONE
        // The "add" labels pass an empty string, which clears the field; maybeVisibleExtraField
        // passes the model's text.
        editText.setText(text)
        if (!alreadyAdded) linearLayoutChildGoneCount++

        // Set LinearLayout visibility to GONE only if all child views have visibility set to GONE
        if (linearLayoutChildGoneCount == addLinearLayoutChildCountDefault) {
            binding.apply {
                llExtraField.visibility = View.GONE
                fiExtraField.visibility = View.GONE
            }
        }
    }

    /**
     * Reads reminderModel, so it throws if called before that is assigned.
     */
    private fun isReminderEditMode() = reminderModel.pageOpenType == ReminderMode.EDIT_REMIND

    /**
     * The expanded state lives in the arrow's text, set by expandMoreField and collapseMoreInfo.
     */
    private fun isExpandedMoreFields(): Boolean {
        return binding.ivArrowMoreInfo.text == getString(R.string.ic_arrow_up)
    }

    private fun initMoreFieldsVisibility() {
        binding.gpMoreFields.goneView()
    }

    private fun initTextWatchersWithRemovableIcons() {
        setTitleTextChangedListener()
        setDescriptionTextChangedListener()
        setLocationTextChangedListener()
        setLinkTextChangedListener()
        setOccasionTextChangedListener()
    }

    private fun setViewsOnClick() {
        setEditTextOnClick()
        setTextViewsOnclick()
        setButtonsOnclick()
    }

    /**
     * mContext comes from the base fragment; the resource id is chosen by isEventMode.
     */
    private fun getStartDatePickerTitle(): String =
        mContext.getString(
            if (isEventMode) R.string.event_date
            else R.string.start_date
        )

    private fun getRecurrenceListener(): RecurrenceRuleListener {
        return RecurrenceRuleListener(this)
    }

    /**
     * Opens at the model's current start date and time. Date and time are sent to the view model
     * separately, and a null from the picker throws at the !!.
     */
    private fun showDatePickerBottomSheetStartDate(
        structDate: StructDate,
        structTime: TimeOfDay,
    ) {
        val mDatePicker: DateTimePickerManager = DefaultDateRangePicker(
            mContext,
            { date -> viewModel.updateStartDate(date!!) },
            { time -> viewModel.updateStartTime(time!!) },
            getStartDatePickerTitle(),
        )
        mDatePicker.setDateTime(structDate, structTime, true)
        mDatePicker.show()
    }

    /**
     * The observer built with 0 handles every pageData value while this fragment's lifecycle is
     * active.
     */
    private fun observeInitPage() {
        val pageObserver = AddReminderObserver(this, 0)
        viewModel.pageData.observe(this) { pageObserver(it) }
    }

    /**
     * The observer built with 1 handles each saveRemindDataState value, which can lead to
     * navigateToProperPage.
     */
    private fun observeSaveDataState() {
        val saveObserver = AddReminderObserver(this, 1)
        viewModel.saveRemindDataState.observe(this) { saveObserver(it) }
    }

    /**
     * The permission activity opens unless notifications are granted and either all permissions
     * are granted or the activity should not be shown. For example, notifications granted,
     * allPermissionsGranted false and shouldShowAzanAndAlarmsPermissionActivity true opens the
     * activity. Without notification permission the activity always opens.
     */
    fun manageNotificationPermission(permissionState: AlarmPermissionsState) {
        // Once this holds, only a missing channel permission is raised, through a dialog about
        // sound.
        if (permissionState.notificationPermissionGranted && (permissionState.allPermissionsGranted || !permissionState.shouldShowAzanAndAlarmsPermissionActivity)) {
            if (!permissionState.notificationChannelPermissionGranted) {
                NotificationPermissionUtil.showPermissionNeededDialog(
                    requireActivity(),
                    getString(R.string.snack_feature_sound)
                )
            }
        } else {
            navigateToAzanAndAlarmsPermissionActivity()
        }
    }

    /**
     * The flag goes to the view model before the activity starts.
     */
    private fun navigateToAzanAndAlarmsPermissionActivity() {
        viewModel.setAzanAndAlarmsPermissionActivityShown(true)
        startActivity(Intent(mContext, AzanAndAlarmsPermissionsActivity::class.java))
    }

    /**
     * Does nothing when isEventMode is false. Otherwise it hides the loading dialog and posts the
     * update notices, then either replaces this page with the reminder list for type or goes back.
     */
    fun navigateToProperPage(isEventMode: Boolean, openList: Boolean, type: String?) {
        if (isEventMode) {
            dismissMyDialog()
            setObservable()
            if (openList) {
                changeFragment(ReminderListFragmentFactory.createWithType(type), false)
            } else {
                back()
            }
        }
    }

    /**
     * setText on each input fires its AddReminderTextWatcher, so rendering the model also runs the
     * watchers. The start date hint changes only when the model has one.
     */
    fun updatePageData() {
        binding.apply {
            etTitle.setText(reminderModel.title)
            etOccasion.setText(reminderModel.occasionTitle)
            etStartDate.setText(reminderModel.startTimeText)
            etEventRemind.setText(reminderModel.alarmText)
            etEventRecurrence.setText(
                reminderModel.recurrence.getDisplayName(requireContext())
            )
            reminderModel.hint?.let {
                edtLayoutStartDate.hint = it
            }
        }
        // Runs after the main fields so the optional fields and their count match the model.
        maybeVisibleExtraField()
        setColor(reminderModel.color)
        // In edit mode the more-fields section opens so the stored optional values are visible.
        if (isReminderEditMode()) {
            expandMoreField()
        }
    }

    /**
     * The date picker opens at reminderModel's current start, so a second pick starts from the
     * first one's result.
     */
    private fun setEditTextOnClick() {
        binding.apply {
            etOccasion.setOnClickListener { openOccasionBottomSheet() }
            etStartDate.setOnClickListener {
                // Read at click time, not at setup, so the latest model values are used.
                val structDate = reminderModel.startTimeStructDate
                val structTime = reminderModel.startTimeStructTime
                showDatePickerBottomSheetStartDate(structDate, structTime)
            }
            etEventRecurrence.setOnClickListener { maybeOpenRecurrenceBottomSheet() }
            etEventRemind.setOnClickListener { openAlarmBottomSheet() }
        }
    }

    /**
     * The keyboard is hidden before the save request, and the submit event is logged after it.
     */
    private fun setButtonsOnclick() {
        binding.apply {
            btnSave.setOnClickListener {
                hideKeyboard()
                // Validation and saving happen in the view model; results return through
                // saveRemindDataState.
                viewModel.manageSaveButtonClick()
                viewModel.sendFireBaseLog(SessionEvent.SUBMIT_SESSION.value)
            }
            btnCancel.setOnClickListener { back() }
        }
    }

    /**
     * A field with text adds 1 to the count and shows its group. An empty field hides its group
     * and shows its "add" label. The location and description methods below work the same way.
     */
    private fun maybeVisibleLinkField() {
        val link = binding.etEventLink.text
        if (!link.isNullOrEmpty()) {
            linearLayoutChildGoneCount++
            binding.gpLink.visibleView()
        } else {
            binding.gpLink.goneView()
            binding.tvExtraLink.visibleView()
        }
    }

    private fun maybeVisibleLocationField() {
        val location = binding.etEventLocation.text
        if (!location.isNullOrEmpty()) {
            linearLayoutChildGoneCount++
            binding.gpLocation.visibleView()
        } else {
            binding.gpLocation.goneView()
            binding.tvExtraLocation.visibleView()
        }
    }

    private fun maybeVisibleDescriptionField() {
        val description = binding.etEventDescription.text
        if (!description.isNullOrEmpty()) {
            linearLayoutChildGoneCount++
            binding.gpDescription.visibleView()
        } else {
            binding.gpDescription.goneView()
            binding.tvExtraDescription.visibleView()
        }
    }

    /**
     * Only values that are non-null and non-empty are filled, in the order description, location,
     * link. Unlike visibleExtraField, the count is not reset here and relies on
     * handleAddVisibilities skipping fields already added.
     */
    private fun maybeVisibleExtraField() {
        binding.apply {
            reminderModel.description?.let {
                if (it.isNotEmpty()) handleAddVisibilities(
                    gpDescription,
                    tvExtraDescription,
                    etEventDescription,
                    reminderModel.description!!
                )
            }

            reminderModel.location?.let {
                if (it.isNotEmpty())
                    handleAddVisibilities(
                        gpLocation,
                        tvExtraLocation,
                        etEventLocation,
                        reminderModel.location!!
                    )
            }

            reminderModel.link?.let {
                if (it.isNotEmpty())
                    handleAddVisibilities(
                        gpLink,
                        tvExtraLink,
                        etEventLink,
                        reminderModel.link!!
                    )
            }
        }
    }

    /**
     * Tapping an "add" label reveals that field empty and counts it. After the third label, the
     * whole "add" row hides.
     */
    private fun setTextViewsOnclick() {
        binding.apply {
            tvExtraDescription.setOnClickListener {
                handleAddVisibilities(
                    gpDescription,
                    tvExtraDescription,
                    etEventDescription,
                    ""
                )
            }
            tvExtraLocation.setOnClickListener {
                handleAddVisibilities(
                    gpLocation,
                    tvExtraLocation,
                    etEventLocation,
                    ""
                )
            }
            tvExtraLink.setOnClickListener {
                handleAddVisibilities(
                    gpLink,
                    tvExtraLink,
                    etEventLink,
                    ""
                )
            }
        }
    }

    private fun setTitleTextChangedListener() {
        binding.etTitle.addTextChangedListener(AddReminderTextWatcher(this, 4))
    }

    private fun setDescriptionTextChangedListener() {
        binding.etEventDescription.addTextChangedListener(AddReminderTextWatcher(this, 0))
    }

    private fun setLocationTextChangedListener() {
        binding.etEventLocation.addTextChangedListener(AddReminderTextWatcher(this, 2))
    }

    private fun setLinkTextChangedListener() {
        binding.etEventLink.addTextChangedListener(AddReminderTextWatcher(this, 1))
    }

    private fun setOccasionTextChangedListener() {
        binding.etOccasion.addTextChangedListener(AddReminderTextWatcher(this, 3))
    }

    private fun hideAlertDialog() {
        binding.alertHint.cvAlert.goneView()
    }

    private fun setColorsDrawable() {
        binding.apply {
            rbBlueColor.setButtonDrawable(R.drawable.blue_rad)
            rbRedColor.setButtonDrawable(R.drawable.red_rad)
            rbGreenColor.setButtonDrawable(R.drawable.green_rad)
            rbYellowColor.setButtonDrawable(R.drawable.yellow_rad)
        }
    }

    /**
     * The checked button's position in colorsViewId becomes the color index. For example
     * rbRedColor sends 1. An id outside the list gives -1, which is passed on unchanged.
     */
    private fun setColorsOnCheckChanged() {
        binding.rgColorSelection.setOnCheckedChangeListener { _, checkedId ->
            val selectedIndex = colorsViewId.indexOfFirst { it.id == checkedId }
            viewModel.updateSelectedColor(selectedIndex)
        }
    }

    /**
     * Valid only when index is a position in ReminderConstants.colors and below 4. Otherwise pos
     * is -1 or past colorsViewId, and the lookup throws IndexOutOfBoundsException.
     */
    private fun setColor(index: Int) {
        // indexOfFirst over the indices returns index itself when it is in range: index 2 gives
        // pos 2 and checks rbGreenColor. Checking it fires the group listener, which sends 2 back
        // to updateSelectedColor.
        val pos = ReminderConstants.colors.indices.indexOfFirst { it == index }
        colorsViewId[pos].isChecked = true
    }

    private fun setupAlertDialogMessages() {
        binding.alertHint.tvClose.setOnClickListener {
            hideAlertDialog()
        }
    }

    /**
     * Three cases. Valid data with no message shows gpMoreFields. Valid data with a message shows
     * it as the title error. Invalid data clears the title error.
     */
    fun manageInputsValidation(
        isValidFormOfData: Boolean,
        errorMessage: String?,
    ) {
        if (isValidFormOfData) {
            if (errorMessage == null) {
                binding.gpMoreFields.visibleView()
            }
            errorMessage?.let {
                binding.edtLayoutTitle.error = it
            }
        } else {
            binding.edtLayoutTitle.error = null
        }
    }

    /**
     * Cancelling the dialog by back or outside touch goes through dismissMyDialog. If
     * progressDialog is null, no cancel listener is set.
     */
    private fun showMyDialog() {
        dismissMyDialog()
        val loadingDialog = LoadingDialog(mContext)
        loadingDialog.show()
        loadingDialog.progressDialog?.setOnCancelListener {
            dismissMyDialog()
        }
        progressMyDialog = loadingDialog
    }

    private fun dismissMyDialog() {
        progressMyDialog?.dismiss()
    }

    /**
     * Preselects reminderModel.occasionIndex and lists occasionTitle.
     */
    private fun openOccasionBottomSheet() {
        // The chosen occasion goes to the view model through the page observer's occasion kind (2).
        SelectableListBottomSheetFactory.createListBottomSheet(
            getString(R.string.choose_an_occasion),
            occasionTitle,
            reminderModel.occasionIndex,
            AddReminderObserver(this, 2)
        ).show(childFragmentManager, null)
    }

    /**
     * copyOf gives the sheet its own array, so toggling items in the sheet leaves
     * reminderModel.alarmList untouched until the view model updates it.
     */
    private fun openAlarmBottomSheet() {
        AddReminderBottomSheet().apply {
            // The checked alarms go to the view model (updateAlarm) when the sheet is confirmed.
            setData(
                DaysChangedListener { selectedItems -> viewModel.updateAlarm(selectedItems) },
                this@AddReminderFragment.resources.getStringArray(R.array.remind_titles),
                reminderModel.alarmList.copyOf()
            )
            // Shown on the child fragment manager, so the sheet follows this fragment's lifecycle.
            show(this@AddReminderFragment.childFragmentManager, null)
        }
    }

    /**
     * Hides the keyboard from each typed input before saving.
     */
    private fun hideKeyboard() {
        keyBoardManager.hideKeyboard(binding.etTitle)
        keyBoardManager.hideKeyboard(binding.etEventDescription)
        keyBoardManager.hideKeyboard(binding.etEventLocation)
        keyBoardManager.hideKeyboard(binding.etEventLink)
    }

    /**
     * Runs after a save in event mode, just before leaving. It posts the three update tags,
     * asks the reminder widget to refresh, and calls WidgetUpdater.disableNotifications.
     */
    private fun setObservable() {
        val updateCalendarInfo =
            TaggedValue("updateCalendarInfo", "update")
        EventChannel.getDefault().post(updateCalendarInfo)
        val showRemind = TaggedValue("ShowRemind", "update")
        EventChannel.getDefault().post(showRemind)
        val remindUpdated = TaggedValue("remindUpdated", "update")
        EventChannel.getDefault().post(remindUpdated)
        val widget = Intent(mContext, WidgetRemindProvider::class.java)
        widget.action = "com.prilavel.widget.widgetremind.UPDATE"
        mContext.sendBroadcast(widget)
        WidgetUpdater.disableNotifications(mContext)
    }

    /**
     * Passes the current recurrence and the start date as an Epoch, so the sheet works relative to
     * the chosen start. The rule picked in the sheet comes back through RecurrenceRuleListener.
     */
    private fun maybeOpenRecurrenceBottomSheet() {
        // computeStartMillis is read from reminderModel.startTimeStructDate at click time.
        RecurrenceBottomSheetFactory.create(
            getRecurrenceListener(),
            reminderModel.recurrence,
            Epoch(reminderModel.startTimeStructDate.computeStartMillis()),
            null
        ).show(childFragmentManager, null)
    }

}

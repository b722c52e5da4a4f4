/*
 * Drives the screen for creating or editing a reminder. In onCreate the arguments go to the view
 * model, and setupView then builds the toolbar, wires the listeners and starts observing. Each
 * page-data emission is copied into reminderModel and occasionTitle, and updatePageData pushes it
 * into the views. Picks made in bottom sheets and pickers go back to the view model, which
 * publishes new page data. The optional description, location and link rows share the counter
 * linearLayoutChildGoneCount, which hides the "add field" row once all three are in use. After a
 * successful save the fragment posts refresh events, updates widgets, closes the progress dialog
 * and either opens the reminder list or goes back.
 */
package com.prilavel.eventnote.ui.addReminder

import dialog.PermissionResultListener
import dialog.ErrorDialog
import addreminder.AddReminderCompanion
import unnamed.AlarmPermissionsState
import app.reminder2.ReminderMode
import addreminder.RecurrenceListener
import alarmpermission.FullScreenAlertPermissionUtil
import dialog.InfoDialog
import analytics.FirebaseEvent
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import calendar.CalendarDate2
import calendar.EpochDate
import app.date.TimeOfDay
import colors.ColorConstants
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentAddReminderEventBinding
import com.prilavel.base.ui.bottomsheet.selectOption.SelectableListBottomSheetFragment
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.eventnote.ui.addReminder.dialog.AddReminderBottomSheet
import com.prilavel.eventnote.ui.addReminder.dialog.RecurrenceBottomSheet
import com.prilavel.eventnote.ui.reminder.list.ReminderListFragment
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import com.prilavel.widget.widgetremind.WidgetRemindProvider
import datepicker.DatePickerBottomSheetBuilder
import datetime.DateTimeUtil
import errordata.DialogMessage
import errorhandling.ErrorEvent
import event.AppEvent
import eventbus.AppEventBus
import javax.inject.Inject
import app.ui.text.KeyboardManager
import occasion.OccasionListItem
import progressdialog.ProgressMyDialog
import io.reactivex.disposables.Disposable
import remindermodel.AddReminderModel
import app.ui.widget.ToolbarBuilder
import viewutil.hide
import viewutil.show
import widgetupdate.WidgetUpdater

/**
 * The Hilt-generated base class supplies injection; layoutId, getBindView and setupView override
 * inherited members, and back, changeFragment, mContext and currView are used here without being
 * declared in this class.
 */
class AddReminderFragment : Hilt_AddReminderFragment() {
    override val layoutId: Int = R.layout.fragment_add_reminder_event
    val viewModel: AddReminderViewModel by viewModels()

    /**
     * Assigned only in getBindView; the non-null binding getter below throws if it is read before
     * inflation.
     */
    private var _binding: FragmentAddReminderEventBinding? = null
    val binding: FragmentAddReminderEventBinding
        get() = _binding!!
    private var timeZoneDisposable: Disposable? = null
    /**
     * Lazy because the binding does not exist at construction time. The list order must match
     * ColorConstants.colors, since setColor and the check-change listener both map between the two
     * by position.
     */
    private val colorsViewId: List<IranSansRegularRadioButton> by lazy {
        listOf(binding.rbBlueColor, binding.rbRedColor, binding.rbGreenColor, binding.rbYellowColor)
    }
    /**
     * Set only when page data is observed; any click handler that reads it before the first
     * emission throws UninitializedPropertyAccessException.
     */
    lateinit var reminderModel: AddReminderModel
    lateinit var occasionTitle: List<OccasionListItem>
    @Inject
    lateinit var keyBoardManager: KeyboardManager
    @Inject
    lateinit var dateTimeUtil: DateTimeUtil
    @Inject
    lateinit var errorDialog: ErrorDialog
    @Inject
    lateinit var infoDialog: InfoDialog
    @Inject
    lateinit var fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil
    /**
     * Read from the FROM_EVENT_LIST argument and defaults to false when the key or the arguments
     * are absent.
     */
    private var comeFromEvenList = false
    /**
     * Counts how many of the three optional rows (description, location, link) are in use; it is
     * compared with addLinearLayoutChildCountDefault.
     */
    private var linearLayoutChildGoneCount = 0
    private var progressMyDialog: ProgressMyDialog? = null
    /**
     * Chooses the title shown on the start-date picker.
     */
    private var isEventMode: Boolean = false

    override fun getBindView(): FragmentAddReminderEventBinding {
        // Inflated with no parent and attachToRoot false, so the base class decides where the
        // returned root view goes.
        _binding = FragmentAddReminderEventBinding.inflate(layoutInflater, null, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { comeFromEvenList = it.getBoolean(FROM_EVENT_LIST, false) }

        // The same bundle, possibly null, is handed to the view model, which derives the page data
        // from it.
        viewModel.getDataFromBundle(arguments)
    }

    /**
     * Reveals one optional field and fills it with text. The field's group becomes visible only
     * while the more-fields section is expanded; otherwise the value is set but the row stays
     * hidden. The row counts as already added when its "add" label is already GONE, so repeating
     * the call for the same field does not count it twice.
     */
    private fun handleAddVisibilities(
        layout: View,
        tvExtra: TextView,
        editText: EditText,
        text: String?
    ) {
        layout.visibility = if (isExpandedMoreFields()) View.VISIBLE else View.GONE
        // Example: tapping description moves the count from 0 to 1 and location moves it to 2.
        // Link then moves it to 3, which equals the default, so both extra-field views are hidden.
        val alreadyAdded = tvExtra.visibility == View.GONE
        tvExtra.visibility = View.GONE
        editText.setText(text)
        // Hide the extra-fields row once all optional fields have been added
        if (!alreadyAdded && ++linearLayoutChildGoneCount == addLinearLayoutChildCountDefault) {
            binding.llExtraField.visibility = View.GONE
            binding.fiExtraField.visibility = View.GONE
        }
    }

    /**
     * Three outcomes: an error with a null message only expands the more-fields group; an error
     * with a message shows that message on the title input; no error clears the title error.
     */
    fun manageInputsValidation(hasError: Boolean, message: String?) {
        if (hasError) {
            if (message == null) binding.gpMoreFields.show()
            message?.let { binding.edtLayoutTitle.error = it }
        } else binding.edtLayoutTitle.error = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the time-zone subscription, if one is held, when the fragment is destroyed.
        disposeTimeZone()
    }

    /**
     * Nulled after disposal so that a second call does nothing.
     */
    private fun disposeTimeZone() {
        timeZoneDisposable?.dispose()
        timeZoneDisposable = null
    }

    /**
     * The views, including their text watchers, are set up before the observers, so the prefilled
     * text pushed in by updatePageData already drives the clear-icon visibility.
     */
    override fun setupView() {
        setToolbar()
        initiateViews()
        setupObservers()
    }

    private fun setupObservers() {
        observeInitPage()
        observeSaveDataState()
    }

    private fun observeSaveDataState() {
        // Uses the fragment as lifecycle owner. Every emission is forwarded, but only a successful
        // one causes navigation.
        viewModel.saveRemindDataState.observe(this) {
            navigateToProperPage(it.success, it.openReminderList, it.listTitle)
        }
    }

    /**
     * Does nothing when success is false. On success the progress dialog is closed and refresh
     * events are sent before the fragment leaves, either by replacing itself with the reminder
     * list or by going back.
     */
    fun navigateToProperPage(success: Boolean, openList: Boolean, listArg: String) {
        if (success) {
            dismissMyDialog()
            setObservable()
            if (openList) changeFragment(ReminderListFragment.newInstance(listArg), false)
            else back()
        }
    }

    private fun observeInitPage() {
        // Each emission overwrites both fields and re-renders the whole page, so a view-model
        // update after any bottom-sheet pick refreshes every input.
        viewModel.getPageData().observe(this) {
            reminderModel = it.reminderModel
            occasionTitle = it.filteredOccasion
            updatePageData()
        }
    }

    /**
     * A null event is ignored. Otherwise the event's data is expected to be a DialogMessage, whose
     * backOnDismiss decides whether closing the dialog also leaves the screen.
     */
    fun showError(error: ErrorEvent?) {
        error?.let {
            val title = it.title
            val message = it.message
            val backOnDismiss = (it.data as DialogMessage).backOnDismiss
            showErrorDialog(title, message, backOnDismiss)
        }
    }

    /**
     * Any current progress dialog is dismissed first, so at most one is on screen. Cancelling the
     * new dialog routes through the same dismiss path.
     */
    private fun showMyDialog() {
        dismissMyDialog()
        val dialog = ProgressMyDialog(mContext)
        dialog.show()
        dialog.dialog?.setOnCancelListener { dismissMyDialog() }
        progressMyDialog = dialog
    }

    private fun dismissMyDialog() {
        progressMyDialog?.dismiss()
    }

    fun showProgressbar(showProgress: Boolean) {
        if (showProgress) showMyDialog()
        else dismissMyDialog()
    }

    /**
     * Computed on each read, so it reflects isEventMode at the moment the picker opens.
     */
    private val startDatePickerTitle: String
        get() {
            return if (isEventMode) mContext.getString(R.string.event_title_ShowingPersianDate)
            else mContext.getString(R.string.new_remindShowingPersianDate)
        }

    private fun initMoreFieldsVisibility() {
        // The more-fields group starts hidden; expandMoreField is what reveals it later.
        binding.gpMoreFields.hide()
    }

    private fun setViewsOnClick() {
        setEditTextOnClick()
        setTextViewsOnclick()
        setButtonsOnclick()
    }

    private fun setEditTextOnClick() {
        with(binding) {
            etOccasion.setOnClickListener {
                openOccasionBottomSheet()
            }

            // The picker opens on the model's current start date and time.
            etStartDate.setOnClickListener {
                showDatePickerBottomSheetStartDate(
                    reminderModel.startTimeStructDate,
                    reminderModel.startTimeStructTime
                )
            }

            etEventRecurrence.setOnClickListener {
                maybeOpenRecurrenceBottomSheet()
            }
            etEventRemind.setOnClickListener {
                openAlarmBottomSheet()
            }
        }
    }

    private fun isReminderEditMode(): Boolean {
        return reminderModel.pageOpenType == ReminderMode.EDIT_REMIND
    }

    private fun openOccasionBottomSheet() {
        // Opens with the current occasionIndex preselected. The chosen position goes to the view
        // model, and its next page-data emission updates the occasion text.
        SelectableListBottomSheetFragment
            .newInstance(
                getString(R.string.eventTypeTitle),
                occasionTitle,
                reminderModel.occasionIndex,
                { position -> viewModel.updateOccasionOption(position) }
            )
            .show(childFragmentManager, null)
    }

    private fun openAlarmBottomSheet() {
        val addReminderBottomSheet = AddReminderBottomSheet()
        // The sheet receives a copy of the first remindCount flags, so the model's array is not
        // toggled directly; each change is reported per item through updateRemindsCheck. The
        // model's remindChecks must hold at least remindCount entries, or arraycopy throws.
        val alarmValues = BooleanArray(ColorConstants.remindCount)
        System.arraycopy(reminderModel.remindChecks, 0, alarmValues, 0, ColorConstants.remindCount)

        addReminderBottomSheet.setData(
            { position, isChecked -> viewModel.updateRemindsCheck(position, isChecked) },
            resources.getStringArray(R.array.alarm_list),
            alarmValues
        )

        addReminderBottomSheet.show(childFragmentManager, null)
    }

    private fun maybeOpenRecurrenceBottomSheet() {
        val recurrenceListener = getRecurrenceListener()
        // The start date is converted to epoch milliseconds and passed to the recurrence sheet
        // together with the current rule.
        val epochDate = EpochDate(reminderModel.startTimeStructDate.toTimeInMillis())
        RecurrenceBottomSheet
            .newInstance(recurrenceListener, reminderModel.recurrenceRule, epochDate, null)
            .show(childFragmentManager, null)
    }

    private fun getRecurrenceListener(): RecurrenceListener {
        // The listener is built around this fragment, which is how the recurrence result gets back
        // to the page.
        return RecurrenceListener(this)
    }

    private fun setTextViewsOnclick() {
        with(binding) {
            // Each "add" label passes empty text, so revealing a field through its label starts it
            // blank.
            tvExtraDescription.setOnClickListener {
                handleAddVisibilities(
                    layout = gpDescription,
                    tvExtra = tvExtraDescription,
                    editText = etEventDescription,
                    text = ""
                )
            }
            tvExtraLocation.setOnClickListener {
                handleAddVisibilities(
                    layout = gpLocation,
                    tvExtra = tvExtraLocation,
                    editText = etEventLocation,
                    text = ""
                )
            }
            tvExtraLink.setOnClickListener {
                handleAddVisibilities(
                    layout = gpLink,
                    tvExtra = tvExtraLink,
                    editText = etEventLink,
                    text = ""
                )
            }
        }
    }

    private fun setButtonsOnclick() {
        with(binding) {
            // The keyboard is hidden first; the view model handles validation and saving, and a
            // successful result comes back through saveRemindDataState.
            btnSave.setOnClickListener {
                hideKeyboard()
                viewModel.manageSaveButtonClick()
                viewModel.sendFireBaseLog(FirebaseEvent.SUBMIT_SESSION.value)
            }

            btnCancel.setOnClickListener { back() }
        }
    }

    /**
     * Order matters: the more-fields group is hidden before the listeners are attached, and
     * watchers are installed before the clear actions that change text.
     */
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

    private fun initTextWatchersWithRemovableIcons() {
        setTitleTextChangedListener()
        setDescriptionTextChangedListener()
        setLocationTextChangedListener()
        setLinkTextChangedListener()
        setOccasionTextChangedListener()
    }

    /**
     * Each input's start icon serves as a clear button. Clearing the occasion also clears the view
     * model's selection, because the text alone does not carry the chosen index.
     */
    private fun addClearFunctionToEditTexts() {
        with(binding) {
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

    private fun clearDescriptionText() {
        val descriptionEditText = binding.etEventDescription
        // Set a placeholder first, then clear the field on the next UI pass
        descriptionEditText.setText(" ")
        descriptionEditText.post { descriptionEditText.setText("") }
    }

    /**
     * Like the four watchers that follow it, this uses only afterTextChanged: the start (clear)
     * icon shows only while the field holds text. Example: typing "a" shows the icon, and deleting
     * it hides the icon again.
     */
    private fun setDescriptionTextChangedListener() {
        val textChangeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.edtLayoutDescription.isStartIconVisible = !s.isNullOrEmpty()
            }
        }
        binding.etEventDescription.addTextChangedListener(textChangeWatcher)
    }

    private fun setLocationTextChangedListener() {
        val textChangeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.edtLayoutLocation.isStartIconVisible = !s.isNullOrEmpty()
            }
        }
        binding.etEventLocation.addTextChangedListener(textChangeWatcher)
    }

    private fun setLinkTextChangedListener() {
        val textChangeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.edtLayoutLink.isStartIconVisible = !s.isNullOrEmpty()
            }
        }
        binding.etEventLink.addTextChangedListener(textChangeWatcher)
    }

    private fun setOccasionTextChangedListener() {
        val textChangeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.edtLayoutOccasion.isStartIconVisible = !s.isNullOrEmpty()
            }
        }
        binding.etOccasion.addTextChangedListener(textChangeWatcher)
    }

    private fun setTitleTextChangedListener() {
        val textChangeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.edtLayoutTitle.isStartIconVisible = !s.isNullOrEmpty()
            }
        }
        binding.etTitle.addTextChangedListener(textChangeWatcher)
    }

    private fun setupAlertDialogMessages() {
        // The close control on the hint card only hides the card; nothing else changes.
        binding.alertHint.tvClose.setOnClickListener { hideAlertDialog() }
    }

    private fun hideAlertDialog() {
        binding.alertHint.cvAlert.hide()
    }

    /**
     * Toggles the section according to the current visibility of the more-fields group.
     */
    private fun setMoreInfoOnClick() {
        with(binding) {
            llMoreInfo.setOnClickListener {
                if (gpMoreFields.visibility == View.VISIBLE) collapseMoreInfo()
                else expandMoreField()
            }
        }
    }

    /**
     * Collapsing also hides the three optional groups and restores the down-arrow glyph, which
     * isExpandedMoreFields reads as the collapsed state.
     */
    private fun collapseMoreInfo() {
        with(binding) {
            gpMoreFields.hide()
            ivArrowMoreInfo.text = getString(R.string.ic_hiAndroid_drop_down_down)
            gpLink.hide()
            gpDescription.hide()
            gpLocation.hide()
        }
    }

    /**
     * After showing the group, the optional rows are recomputed from the text the fields currently
     * hold.
     */
    fun expandMoreField() {
        with(binding) {
            gpMoreFields.show()
            ivArrowMoreInfo.text = getString(R.string.ic_hiAndroid_drop_down)
        }
        visibleExtraField()
    }

    /**
     * The expanded state lives only in the arrow TextView's text, so it stays correct only while
     * expandMoreField and collapseMoreInfo set these same two glyph strings.
     */
    private fun isExpandedMoreFields(): Boolean {
        return binding.ivArrowMoreInfo.text == getString(R.string.ic_hiAndroid_drop_down)
    }

    /**
     * The count is recomputed from zero. Each optional field that holds text is shown and counted
     * once; each empty field is hidden and its "add" label shown. Example: description and link
     * filled gives a count of 2, so the row stays; all three filled gives 3, so the row is hidden.
     */
    private fun visibleExtraField() {
        linearLayoutChildGoneCount = 0
        with(binding) {
            llExtraField.show()
            fiExtraField.show()

            maybeVisibleLinkField()

            maybeVisibleDescriptionField()

            maybeVisibleLocationField()

            if (linearLayoutChildGoneCount == addLinearLayoutChildCountDefault) {
                llExtraField.hide()
                fiExtraField.hide()
            }
        }
    }

    /**
     * Fills the optional fields from the model, skipping null or empty values. While the section
     * is collapsed the text is set but the rows stay hidden.
     */
    private fun maybeVisibleExtraField() {
        with(binding) {
            if (!reminderModel.description.isNullOrEmpty()) {
                handleAddVisibilities(
                    layout = gpDescription,
                    tvExtra = tvExtraDescription,
                    editText = etEventDescription,
                    text = reminderModel.description
                )
            }
            if (!reminderModel.location.isNullOrEmpty()) {
                handleAddVisibilities(
                    layout = gpLocation,
                    tvExtra = tvExtraLocation,
                    editText = etEventLocation,
                    text = reminderModel.location
                )
            }
            if (!reminderModel.link.isNullOrEmpty()) {
                handleAddVisibilities(
                    layout = gpLink,
                    tvExtra = tvExtraLink,
                    editText = etEventLink,
                    text = reminderModel.link
                )
            }
        }
    }

    private fun maybeVisibleLinkField() {
        // The field's current text decides whether the link row or its "add" label is shown, and a
        // filled field adds one to the count.
        binding.etEventLink.text.let {
            if (it.isNullOrEmpty()) {
                binding.gpLink.hide()
                binding.tvExtraLink.show()
            } else {
                linearLayoutChildGoneCount++
                binding.gpLink.show()
            }
        }
    }

    private fun maybeVisibleDescriptionField() {
        binding.etEventDescription.text.let {
            if (it.isNullOrEmpty()) {
                binding.gpDescription.hide()
                binding.tvExtraDescription.show()
            } else {
                linearLayoutChildGoneCount++
                binding.gpDescription.show()
            }
        }
    }

    private fun maybeVisibleLocationField() {
        binding.etEventLocation.text.let {
            if (it.isNullOrEmpty()) {
                binding.gpLocation.hide()
                binding.tvExtraLocation.show()
            } else {
                linearLayoutChildGoneCount++
                binding.gpLocation.show()
            }
        }
    }

    /**
     * Always called here without an argument, so the title comes from the default string; the back
     * arrow calls back().
     */
    private fun setToolbar(title: String = getString(R.string.newEvent)) {
        ToolbarBuilder().apply {
            attachTo(currView)
            this.title = title
            hasBackButton = true
            onBackClick = {
                back()
            }
            build()
        }
    }

    private fun hideKeyboard() {
        // Called on every input that can hold focus, since the one that raised the keyboard is not
        // tracked.
        keyBoardManager.hideKeyboard(binding.etTitle)
        keyBoardManager.hideKeyboard(binding.etEventDescription)
        keyBoardManager.hideKeyboard(binding.etEventLocation)
        keyBoardManager.hideKeyboard(binding.etEventLink)
    }

    /**
     * Sends three bus events, then an explicit broadcast with a custom action to the reminder
     * widget provider, then asks WidgetUpdater to refresh, so every view of reminder data is told
     * that something changed.
     */
    private fun setObservable() {
        AppEventBus.getInstance().post(AppEvent("updateCalendarInfo", "update"))
        AppEventBus.getInstance().post(AppEvent("ShowRemind", "update"))
        AppEventBus.getInstance().post(AppEvent("remindUpdated", "update"))
        val intent = Intent(mContext, WidgetRemindProvider::class.java)
        intent.action = "com.prilavel.widget.widgetremind.UPDATE"
        mContext.sendBroadcast(intent)

        WidgetUpdater.update(mContext)
    }

    /**
     * When the alarm-clock permission is needed and is either granted or the autostart-region flag
     * is false, only a missing full-screen permission leads to the activity and the full-screen
     * alarm message being passed on. In every other case, including when the alarm-clock
     * permission is not needed, the permissions activity opens.
     */
    fun manageNotificationPermission(alarmPermissions: AlarmPermissionsState) {
        with(alarmPermissions) {
            if (isAlarmClockPermissionNecessary && (isAlarmPermissionGranted || !isUserInXiaomiAutostartRegion)) {
                if (!isFullScreenAlarmNotificationPermissionGranted)
                    com.bumptech.glide.f_2.D(
                        requireActivity(),
                        getString(R.string.alert_dialog_full_screen_alarms_message)
                    )
            } else navigateToAzanAndAlarmsPermissionActivity()
        }
    }

    private fun navigateToAzanAndAlarmsPermissionActivity() {
        // The view model records that the permissions screen was shown before it is launched.
        viewModel.setAzanAndAlarmsPermissionActivityShown(true)
        val notificationIntent = Intent(mContext, AzanAndAlarmsPermissionsActivity::class.java)
        startActivity(notificationIntent)
    }

    /**
     * The progress dialog is closed first so it does not cover the error. Pressing OK goes back
     * only when backOnDismiss is true, and the view model is told the error has been handled once
     * the dialog is up.
     */
    private fun showErrorDialog(title: String, message: String, backOnDismiss: Boolean) {
        dismissMyDialog()
        errorDialog.builder.apply {
            this.title = title
            this.message = message
            positiveText = getString(R.string.ok)
            positiveListener = PermissionResultListener {
                if (backOnDismiss) back()
            }
        }.show()
        viewModel.consumeError()
    }

    /**
     * Assigns each color radio button its own selected-state drawable.
     */
    private fun setColorsDrawable() {
        with(binding) {
            rbBlueColor.setButtonDrawable(R.drawable.ic_blue_item_selected_background)
            rbRedColor.setButtonDrawable(R.drawable.ic_red_item_selected_background)
            rbGreenColor.setButtonDrawable(R.drawable.ic_green_item_selected_background)
            rbYellowColor.setButtonDrawable(R.drawable.ic_yellow_item_selected_background)
        }
    }

    private fun setColorsOnCheckChanged() {
        // The checked id is turned into a position in colorsViewId; an id that matches none of the
        // four buttons reaches updateSelectedColor as -1.
        binding.rgColorSelection.setOnCheckedChangeListener { _, checkedId ->
            val position = colorsViewId.indexOfFirst { it.id == checkedId }
            viewModel.updateSelectedColor(position)
        }
    }

    /**
     * Maps a color value to its index in ColorConstants.colors and checks the radio button at that
     * index. Checking it fires the group's listener, so the view model receives the same position
     * back.
     */
    private fun setColor(selectedColor: Int) {
        val position = ColorConstants.colors.indexOfFirst { it == selectedColor }
        colorsViewId[position].isChecked = true
    }

    /**
     * Writes every model field into the views. Setting the text fires the watchers above, so the
     * clear icons follow the loaded values, and edit mode opens the more-fields section.
     */
    fun updatePageData() {
        with(binding) {
            etTitle.setText(reminderModel.title)
            etOccasion.setText(reminderModel.occasionName)
            etStartDate.setText(reminderModel.startDateText)
            etEventRemind.setText(reminderModel.remindText)
            etEventRecurrence.setText(reminderModel.recurrenceRule.toDisplayText(requireContext()))
            // The start-date hint is replaced only when the model supplies one; otherwise the
            // layout's hint stays.
            reminderModel.startDateHint?.let { edtLayoutStartDate.hint = it }
            maybeVisibleExtraField()
            setColor(reminderModel.color)
            if (isReminderEditMode()) expandMoreField()
        }
    }

    /**
     * Date and time are reported through separate callbacks, and each one asserts its value is
     * non-null before passing it to the view model.
     */
    private fun showDatePickerBottomSheetStartDate(
        defaultDate: CalendarDate2,
        defaultTime: TimeOfDay
    ) {
        val builder =
            DatePickerBottomSheetBuilder(
                mContext,
                { date -> viewModel.updateStartDate(date!!) },
                { timeOfDay -> viewModel.updateStartTime(timeOfDay!!) },
                startDatePickerTitle
            )
        builder.setDefaultDateTime(defaultDate, defaultTime, true)
        builder.show()
    }

    /**
     * Two of the factories delegate to AddReminderCompanion. The shared-id factory stores the id
     * under SHARED_REMIND_ID, in the same arguments bundle that onCreate hands to the view model.
     */
    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return AddReminderFragment()
        }

        @JvmStatic
        fun newInstance(model: RemindPreFilledModel): Fragment {
            return AddReminderCompanion.newInstance(model)
        }

        @JvmStatic
        fun newInstance(id: Long, shareText: String): Fragment {
            return AddReminderCompanion.newInstance(id, shareText)
        }

        @JvmStatic
        fun newInstance(shareRemindId: String): Fragment {
            return AddReminderFragment().apply {
                arguments = Bundle().apply {
                    putString(SHARED_REMIND_ID, shareRemindId)
                }
            }
        }

        /**
         * These are argument-bundle keys and limits used when building or reading this screen's
         * arguments.
         */
        const val EVENT_ID = "event_id"
        const val EVENT_OCCASION_INDEX = "event_occasion_index"
        const val REMIND_PRE_FILLED_DATA = "remind_pre_filled_data"
        const val FROM_EVENT_LIST = "come_from_event_list"
        const val SHARED_REMIND_ID = "shared_remind_id"
        const val TYPE = "type"
        const val MINIMUM_TITLE_LENGTH = 3
        const val DEFAULT_RECURRENCE_INTERVAL = 1
        /**
         * Equals the number of optional fields (description, location, link); reaching it hides
         * the "add field" row.
         */
        private const val addLinearLayoutChildCountDefault = 3
    }

}

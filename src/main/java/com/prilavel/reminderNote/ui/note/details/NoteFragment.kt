/*
 * Drives a single note screen in three modes: add (no note id), preview (an existing note shown
 * read-only) and edit (preview made editable by a tap or by focusing a field). setupView looks up
 * the views, wires the click and focus handlers, subscribes to NoteViewModel's LiveData and calls
 * prepareData. prepareData either requests the note by id or prepares an empty form. User actions
 * (load, add, edit, delete, unsaved-changes check, reminder picker) go to the view model, and the
 * observers answer with toasts, navigation or a mode change. The mode flags isAdd, isEdit,
 * isPreview and isNoteSave are shared by the back, dialog and save paths, so the order in which
 * they change matters.
 */
package com.prilavel.reminderNote.ui.note.details

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import com.prilavel.badesaba.R

import app.alarm.permission.AlarmPermissionManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.ClipboardManager
import android.text.Editable
import android.text.Layout
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.note.ui.HiltNoteFragmentBase
import app.calendar2.CalendarUtils
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import app.date.Epoch
import dagger.hilt.android.AndroidEntryPoint
import app.date.StructDay
import app.date.StructMonth
import app.date.TimeOfDay
import app.calendar.datepicker.DateTimePickerManager
import app.calendar.datepicker.DefaultDateRangePicker
import app.calendar.datepicker.OnDateSelectedListener
import app.calendar.datepicker.OnTimeSelectedListener
import dialog.InfoDialog
import dialog.PermissionDenyListener
import dialog.PermissionResultListener
import dialog.SettingsPermissionListener
import dialog.WarningDialog
import unnamed.FontProvider
import clicklistener.FullScreenAlertPermissionUtil
import app.ui.text.KeyboardManager
import notes.Note
import app.support.AppUtils
import app.digits.ViewInflater
import app.ui.widget.TextDrawable
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class NoteFragment : HiltNoteFragmentBase(), View.OnClickListener, ToolbarBackListener,
    OnDateSelectedListener, OnTimeSelectedListener, View.OnFocusChangeListener {

    /**
     * Day the note is stamped with. Add mode sets it from the device calendar, and preview sets it
     * from the stored note date. setDataInNoteModel unwraps it with !!, so it must be set before
     * any save.
     */
    private var addNoteDate: StructMonth? = null
    /**
     * Recomputed from the current clock in setDataInNoteModel, so the saved time is the moment of
     * saving, not the time shown when the note was loaded.
     */
    private lateinit var addNoteTime: TimeOfDay
    private lateinit var btnCopy: Button
    private lateinit var btnDelete: Button
    private lateinit var btnEdit: Button
    private lateinit var btnReminder: Button
    private lateinit var btnSave: Button
    private lateinit var clParent: View
    private lateinit var dateTimeUtil: CalendarUtils
    private lateinit var etNoteContent: EditText
    private lateinit var etNoteTitle: EditText
    private lateinit var imgReminderDelete: ImageView
    private lateinit var keyBoardManager: KeyboardManager
    private lateinit var llReminder: View
    /**
     * Assigned in onNoteLoaded, or replaced with a new Note at save time when not editing. In add
     * mode, reading it before either assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mNoteModel: Note
    private lateinit var tvLetterCount: TextView
    private lateinit var tvNoteDate: TextView
    private lateinit var tvNoteReminderDate: TextView
    private lateinit var tvNoteReminderTime: TextView
    private lateinit var tvNoteTime: TextView
    private lateinit var viewSeparator: View
    @Inject
    lateinit var builder: ToolbarBuilder
    @Inject
    lateinit var deleteWarningDialog: WarningDialog
    @Inject
    lateinit var saveInfoDialog: InfoDialog
    /**
     * isPreview means the loaded note is read-only and isEdit that it has been made editable.
     * switchToEditableMode moves from preview to edit, and manageBackPressOnEditMode moves back.
     */
    private var isPreview = false
    private var isEdit = false
    private var isAdd = false
    /**
     * Set only by completeBack; other code reads and resets it through isBack and setBack.
     */
    private var back = false
    /**
     * Set after a successful add or edit so that the next onToolbarBackClick skips the
     * unsaved-changes check. Cleared when the screen returns to preview.
     */
    private var isNoteSave = false
    /**
     * Kept equal to the reminder row's visibility by manageReminderLayout. It decides whether a
     * save checks alarm permissions and writes a reminder time.
     */
    private var hasRemind = false
    /**
     * Once the permission screen has been launched, a later save with permissions still missing is
     * decided by the notification-channel check instead of reopening the screen.
     */
    private var isAzanAndAlarmsPermissionActivityShownOnce = false
    /**
     * Built on the first showReminderDialog call and reused afterwards.
     */
    private var dateTimePickerManager: DateTimePickerManager? = null
    /**
     * -1 means no id was passed, which selects add mode in prepareData.
     */
    private var noteId = -1L
    /**
     * Chooses what follows a successful add: SWITCH_TO_LIST_DIRECTLY asks the view model to switch
     * to the list, and any other value goes through onToolbarBackClick.
     */
    private var switchListType = SWITCH_TO_LIST_DIRECTLY

    /**
     * Save and showReminderDialog unwrap both with !!, so a reminder needs both the date and the
     * time set, either from the picker or from a stored reminder.
     */
    private var remindNoteTime: TimeOfDay? = null
    private var remindNoteDate: StructMonth? = null

    @Inject
    lateinit var alarmPermissionChecker: AlarmPermissionManager
    lateinit var viewModel: NoteViewModel
    @Inject
    lateinit var fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil


    /**
     * Without a reminder the note is saved straight away. With a reminder, if alarm permissions
     * are missing, the permission screen opens; once it has been shown and NotificationPermissionUtil.isEnabled() is true, the
     * save goes through NotificationPermissionUtil.isChannelEnabled on the general channel name instead. With permissions granted, the
     * same NotificationPermissionUtil.isChannelEnabled result picks between saving and the reminder_permission message.
     */
    private fun manageSaveNote() {
        if (!hasRemind)
            setDataInNoteModel()
        else {
            if (!alarmPermissionChecker.hasAllPermissions()) {
                if (NotificationPermissionUtil.isEnabled() && isAzanAndAlarmsPermissionActivityShownOnce) {
                    val notRemindChannelName = mContext.getString(R.string.channel_name_general)

                    if (NotificationPermissionUtil.isChannelEnabled(notRemindChannelName))
                        setDataInNoteModel()
                    else
                        NotificationPermissionUtil.showPermissionNeededDialog(
                            requireActivity(),
                            getString(R.string.reminder_permission)
                        )

                } else {
                    navigateToAzanAndAlarmsPermissionActivity()
                }
            } else {
                val remindChannelName = mContext.getString(R.string.channel_name_general)
                if (!NotificationPermissionUtil.isChannelEnabled(remindChannelName))
                    NotificationPermissionUtil.showPermissionNeededDialog(
                        requireActivity(),
                        getString(R.string.reminder_permission)
                    )
                else
                    setDataInNoteModel()
            }
        }
    }

    /**
     * The flag is set before launching, so the next save takes the channel-check branch of
     * manageSaveNote even if the user returns without granting anything.
     */
    private fun navigateToAzanAndAlarmsPermissionActivity() {
        isAzanAndAlarmsPermissionActivityShownOnce = true
        startActivity(Intent(mContext, AzanAndAlarmsPermissionsActivity::class.java))
    }

    /**
     * Preview passes false; a tap on a field then reaches onClick, which switches to edit mode.
     */
    private fun setFocusable(focusable: Boolean) {
        etNoteTitle.isFocusable = focusable
        etNoteContent.isFocusable = focusable
        etNoteTitle.isFocusableInTouchMode = focusable
        etNoteContent.isFocusableInTouchMode = focusable
    }

    /**
     * initVariable and findView run first because later steps use the calendar helper, the
     * keyboard manager and the lateinit views they set. prepareData runs last, after the observers
     * that receive its results are attached.
     */
    override fun setupView() {
        initVariable()
        findView()
        setupToolbar()
        setOnclick()
        observerNavigator()
        observeGetNote()
        observeShowReminderDialog()
        observeIsAddNoteSuccessful()
        observeIsEditNoteSuccessful()
        observeIsDeleteNoteSuccessful()
        observeSaveDialog()
        prepareData()
    }

    /**
     * GONE removes the reminder row from the layout instead of leaving empty space.
     */
    private fun manageReminderLayout(isShown: Boolean) {
        hasRemind = isShown
        if (isShown) {
            llReminder.visibility = View.VISIBLE
        } else {
            llReminder.visibility = View.GONE
        }
    }

    override fun getBindView(): ViewBinding? {
        return null
    }

    /**
     * findView looks up each view by id from this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_note
    }

    /**
     * Dispatches on the id of each view registered in setOnclick. The reminder button and the
     * reminder row also enter edit mode and hide the keyboard. They then ask the view model to
     * show the picker, and that request returns through observeShowReminderDialog.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvCopy -> {
                AppUtils.makeToast(
                    mContext,
                    getString(R.string.inCopyMode)
                ).show()
                // Copies only the content field, not the title, through the android.text
                // ClipboardManager and its text property.
                val clipboard = mContext
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val data = etNoteContent.text.toString()
                clipboard.text = data
            }
            R.id.tvDelete -> showConfirmRemoveDialog()
            R.id.btnChangeToid, R.id.etNoteContent, R.id.etNoteTitle -> switchToEditableMode(
                etNoteContent
            )
            R.id.btnCreateReminderId, R.id.rlReminderTitle -> {
                switchToEditableMode(btnReminder)
                hideKeyBoard()
                viewModel.setShowReminderDialog(true)
            }
            R.id.btnSave -> manageSaveNote()
            // Only hides the row and clears hasRemind. remindNoteDate and remindNoteTime keep
            // their values, so the picker reopens on them, and a save writes reminderDate 0.
            R.id.imgReminderDelete -> {
                switchToEditableMode(etNoteContent)
                keyBoardManager.showKeyboard(etNoteContent)
                manageReminderLayout(false)
            }
        }
    }

    /**
     * Only the first call made from preview changes the mode. Later calls just raise the keyboard
     * when the target is an EditText, so the reminder path enters edit mode without a keyboard.
     */
    private fun switchToEditableMode(view: View) {
        if (isPreview) {
            isEdit = true
            isPreview = false
            setViewVisibilityInEditMode()
            setFocusable(true)
        }

        if (view is EditText) {
            showKeyBoard()
        }
    }

    /**
     * While editing without a completed save, the view model compares the original text with the
     * current text. While adding, it compares the current text against empty strings. In every
     * other case the fragment leaves. The comparison result returns through observeSaveDialog to
     * onSaveDialog. After a successful edit, isNoteSave sends this call back to preview instead.
     */
    override fun onToolbarBackClick() {
        closeKeyboard(mContext, currView)
        if (isEdit) {
            if (!isNoteSave) {
                viewModel.haveUserWriteNote(
                    mNoteModel.title, etNoteTitle.text.toString(),
                    mNoteModel.content, etNoteContent.text.toString()
                )
            } else {
                manageBackPressOnEditMode()
            }
        } else if (isAdd && !isNoteSave) {
            viewModel.haveUserWriteNote(
                EMPTY_TEXT,
                etNoteTitle.text.toString(),
                EMPTY_TEXT,
                etNoteContent.text.toString()
            )
        } else {
            completeBack()
        }
    }

    /**
     * Refills the fields from mNoteModel. After a successful save it already holds the new text;
     * otherwise the on-screen edits are replaced by the stored text.
     */
    private fun manageBackPressOnEditMode() {
        managePreviewMode()
        setViewVisibilityInPreviewMode()
        isEdit = false
        isPreview = true
        isNoteSave = false
    }

    /**
     * The month is 1-based, so month 1 reads index 0 of month_name_persian. Picking a date is what
     * turns the reminder on; onTimeSelected only updates the shown time.
     */
    override fun onDateSelected(dateStruct: StructMonth) {
        remindNoteDate = dateStruct
        val dateInt = remindNoteDate!!.day
        val strMonth = resources.getStringArray(R.array.month_name_persian)[remindNoteDate!!.month - 1]
        val year = remindNoteDate!!.year
        tvNoteReminderDate.text = getString(R.string.show_date_in_note, dateInt, strMonth, year)
        manageReminderLayout(true)
    }

    override fun onTimeSelected(validatedTime: TimeOfDay) {
        remindNoteTime = validatedTime
        tvNoteReminderTime.text = getString(R.string.pars_clock, remindNoteTime!!.hour, remindNoteTime!!.minute)
    }

    /**
     * Only focus gains are handled, through the same switch a tap uses. Outside preview this only
     * shows the keyboard.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            when (v.id) {
                R.id.etNoteContent -> switchToEditableMode(etNoteContent)
                R.id.etNoteTitle -> switchToEditableMode(etNoteTitle)
            }
        }
    }

    /**
     * A null title or content leaves that field's current text unchanged, and for content the
     * letter count too. The method ends with the form read-only and the keyboard hidden.
     */
    private fun managePreviewMode() {
        mNoteModel.title?.let {
            etNoteTitle.setText(it)
        }
        mNoteModel.content?.let {
            etNoteContent.setText(it)
            tvLetterCount.text = it.length.toString()
        }
        setViewVisibilityInPreviewMode()
        setDateTime()
        setImageForViews()
        setFocusable(false)
        hideKeyBoard()
    }

    /**
     * Builds one icon drawable for each of the three action buttons from the first three entries
     * of note_mode_StringCode, sized at 26dp. Index i lines up with the copy, delete, edit order
     * in setDrawablesForViews.
     */
    private fun setImageForViews() {
        val typeface = FontProvider.getIconTypeface()
        val codeStrings = resources.getStringArray(R.array.note_mode_StringCode)
        val dimInPixel = 26f
        for (i in 0 until 3) {
            val textDrawable = TextDrawable(mContext)
            textDrawable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dimInPixel)
            textDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER)
            textDrawable.setTypeface(typeface)
            textDrawable.setText(codeStrings[i])
            textDrawable.setTextColor(resources.getColor(R.color.textColorPrimary))
            setDrawablesForViews(textDrawable, i)
        }

    }

    /**
     * The cast needs these buttons to be IranSansMediumButton in the layout, or it throws
     * ClassCastException. compoundDrawablePadding is in pixels, so 20 is not scaled by density.
     */
    private fun setDrawablesForViews(textDrawable: TextDrawable, i: Int) {
        val views = listOf(btnCopy, btnDelete, btnEdit)
        (views[i] as IranSansMediumButton).setCompoundDrawablesWithIntrinsicBounds(
            null, textDrawable, null, null
        )
        (views[i] as IranSansMediumButton).compoundDrawablePadding = 20
    }

    private fun setViewVisibilityInPreviewMode() {
        btnSave.visibility = View.GONE
        btnCopy.visibility = View.VISIBLE
        btnDelete.visibility = View.VISIBLE
        btnEdit.visibility = View.VISIBLE
        viewSeparator.visibility = View.VISIBLE
    }

    /**
     * Stored dates are epoch millis. Each one is converted to day, month and year for the date
     * line and passed through formatDate for the time line. A reminderDate above 0 marks a
     * reminder, matching the 0 that a save writes when there is none.
     */
    private fun setDateTime() {
        addNoteDate = dateTimeUtil.toCalendarDate(mNoteModel.date)
        addNoteTime = Epoch(mNoteModel.date).toStructTime()
        val dateInt = addNoteDate!!.day
        val strMonth = resources
            .getStringArray(R.array.month_name_persian)[addNoteDate!!.month - 1]
        val year = addNoteDate!!.year
        tvNoteDate.text = getString(R.string.show_date_in_note, dateInt, strMonth, year)
        tvNoteTime.text = dateTimeUtil.formatDate(mNoteModel.date)

        val reminderDate = mNoteModel.reminderDate
        if (reminderDate > 0) {
            remindNoteDate = dateTimeUtil.toCalendarDate(reminderDate)
            remindNoteTime = Epoch(mNoteModel.reminderDate).toStructTime()
            val reminderDateInt = remindNoteDate!!.day
            val reminderStrMonth = resources
                .getStringArray(R.array.month_name_persian)[remindNoteDate!!.month - 1]
            val reminderYear = remindNoteDate!!.year
            tvNoteReminderDate.text =
                getString(R.string.show_date_in_note, reminderDateInt, reminderStrMonth, reminderYear)
            tvNoteReminderTime.text = dateTimeUtil.formatDate(mNoteModel.reminderDate)
            manageReminderLayout(true)
        } else {
            manageReminderLayout(false)
        }
    }

    private fun setViewVisibilityInEditMode() {
        btnSave.visibility = View.VISIBLE
        btnCopy.visibility = View.GONE
        btnDelete.visibility = View.GONE
        btnEdit.visibility = View.GONE
        viewSeparator.visibility = View.GONE
    }

    private fun setupToolbar() {
        builder.setView(currView)
            .setTitle(getString(R.string.addEditNote))
            .setBackListener(this)
            .build()
    }

    /**
     * Validates the fields, then adds or edits. When editing, the loaded note object is updated in
     * place, so its other fields such as id are kept. Otherwise a new Note is filled. The day
     * comes from addNoteDate but the clock time is the current one, so a note from an earlier day
     * saved at 14:05 gets that day at 14:05.
     */
    private fun setDataInNoteModel() {
        hideKeyBoard()
        if (!isEdit) mNoteModel = Note()
        if (etNoteTitle.text.toString().isEmpty()) {
            etNoteTitle.error = getString(R.string.enter_title)
            etNoteTitle.requestFocus()
        }
        // With MINIMUM_TITLE_LENGTH 3, a two-character title stops here. An empty title first gets
        // enter_title and focus, then this error replaces it.
        if (ViewInflater.textLength(etNoteTitle) < MINIMUM_TITLE_LENGTH) {
            etNoteTitle.error = getString(R.string.error_note_title_length)
            return
        }
        etNoteTitle.error = null
        if (etNoteContent.text.toString().isEmpty()) {
            etNoteContent.error = getString(R.string.enterInformationNote)
            etNoteContent.requestFocus()
            return
        }
        mNoteModel.title = etNoteTitle.text.toString()
        mNoteModel.content = etNoteContent.text.toString()
        etNoteContent.error = null
        val iranTimeZone = TimeZone.getTimeZone("GMT+3:30")
        val cal = Calendar.getInstance(iranTimeZone)

        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        val second = cal.get(Calendar.SECOND)

        // The current hour, minute and second in a fixed GMT+3:30 zone are joined with
        // addNoteDate's day into millis by toMillisWithTime.
        addNoteTime = TimeOfDay(hour, minute, second, iranTimeZone)
        val time = dateTimeUtil.toMillisWithTime(addNoteDate!!.toDay(), addNoteTime)
        mNoteModel.date = time
        if (hasRemind) {
            val reminderTime = dateTimeUtil.toMillisWithTime(
                remindNoteDate!!.toDay(),
                remindNoteTime!!
            )
            mNoteModel.reminderDate = reminderTime
        } else {
            mNoteModel.reminderDate = 0
        }
        // The result returns through the isEditSuccessfully or isAddSuccessfully observer, which
        // shows a toast and moves on.
        if (isEdit) {
            viewModel.editNote(mNoteModel, hasRemind)
        } else {
            viewModel.addNote(mNoteModel, hasRemind)
        }
        setFocusable(false)
    }

    /**
     * Must run before anything uses the lateinit views. Because the watcher is attached here, the
     * letter count also follows setText calls made in preview.
     */
    private fun findView() {
        clParent = currView.findViewById(R.id.clParent)
        imgReminderDelete = currView.findViewById(R.id.imgReminderDelete)
        btnReminder = currView.findViewById(R.id.btnCreateReminderId)
        etNoteTitle = currView.findViewById(R.id.etNoteTitle)
        etNoteContent = currView.findViewById(R.id.etNoteContent)
        etNoteContent.addTextChangedListener(contentTextWatcher())
        btnSave = currView.findViewById(R.id.btnSave)
        btnSave.isSelected = true
        tvNoteDate = currView.findViewById(R.id.tvNoteDate)
        tvNoteTime = currView.findViewById(R.id.tvNoteTime)
        tvLetterCount = currView.findViewById(R.id.tvLetterCount)
        tvNoteReminderDate = currView.findViewById(R.id.tvNoteReminderDate)
        tvNoteReminderTime = currView.findViewById(R.id.tvNoteReminderTime)
        imgReminderDelete = currView.findViewById(R.id.imgReminderDelete)
        llReminder = currView.findViewById(R.id.rlReminderTitle)
        btnCopy = currView.findViewById(R.id.tvCopy)
        btnDelete = currView.findViewById(R.id.tvDelete)
        btnEdit = currView.findViewById(R.id.btnChangeToid)
        viewSeparator = currView.findViewById(R.id.viewRl)
    }

    /**
     * The fields get both a click and a focus listener, so a tap on a read-only preview field
     * still reaches onClick.
     */
    private fun setOnclick() {
        clParent.setOnClickListener(this)
        btnReminder.setOnClickListener(this)
        btnSave.setOnClickListener(this)
        imgReminderDelete.setOnClickListener(this)
        btnCopy.setOnClickListener(this)
        btnDelete.setOnClickListener(this)
        btnEdit.setOnClickListener(this)
        etNoteContent.onFocusChangeListener = this
        etNoteContent.setOnClickListener(this)
        etNoteTitle.onFocusChangeListener = this
        etNoteTitle.setOnClickListener(this)
        llReminder.setOnClickListener(this)
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun hideKeyBoard() {
        activity?.let {
            KeyboardManager().hideKeyboard(it)
        }
    }

    // Keeps the letter counter in sync with the note content
    private fun contentTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                tvLetterCount.text = etNoteContent.text.length.toString()
            }
        }
    }

    /**
     * Must run before prepareData, which needs dateTimeUtil and keyBoardManager.
     */
    private fun initVariable() {
        dateTimeUtil = CalendarUtils(0)
        keyBoardManager = KeyboardManager(mContext)
    }

    /**
     * With a note id the screen opens in preview, and the note appears when onNoteLoaded receives
     * it. Without an id it opens in add mode.
     */
    fun prepareData() {
        if (hasNoteId(noteId)) {
            isPreview = true
            viewModel.requestNote(noteId)
        } else {
            initiateDataInAddMode()
        }
    }

    /**
     * addNoteDate is only filled when null, so a date already set survives a repeat call. Calendar
     * months are 0-based, hence month + 1 (January becomes 1) before toMonth. The date uses the
     * device zone, while the shown time uses GMT+3:30. The method ends in the edit layout with the
     * title focused and the keyboard open.
     */
    private fun initiateDataInAddMode() {
        isAdd = true
        if (addNoteDate == null) {
            val iranTimeZone = TimeZone.getDefault()
            val cal = Calendar.getInstance(iranTimeZone)

            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val millis = cal.timeInMillis

            addNoteDate = StructDay(year, month + 1, day, iranTimeZone, millis)
                .toMonth()
        }
        val iranTimeZone = TimeZone.getTimeZone("GMT+3:30")
        val cal = Calendar.getInstance(iranTimeZone)

        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        val second = cal.get(Calendar.SECOND)
        addNoteTime = TimeOfDay(hour, minute, second, iranTimeZone)
        val dateInt = addNoteDate!!.day
        val strMonth = resources
            .getStringArray(R.array.month_name_persian)[addNoteDate!!.month - 1]
        val year = addNoteDate!!.year
        tvNoteDate.text = resources.getString(R.string.show_date_in_note, dateInt, strMonth, year)
        tvNoteTime.text = getString(R.string.pars_clock, addNoteTime.hour, addNoteTime.minute)
        llReminder.visibility = View.GONE
        setFocusable(true)
        etNoteTitle.requestFocus()
        keyBoardManager.showKeyboard(etNoteTitle)
        setViewVisibilityInEditMode()
    }

    private fun observerNavigator() {
        viewModel.navigator().observe(this) { onNavigate(it) }
    }

    private fun observeGetNote() {
        viewModel.note.observe(this) { onNoteLoaded(it) }
    }

    private fun observeShowReminderDialog() {
        viewModel.showReminderDialog().observe(this) { onShowReminderDialog(it) }
    }

    private fun observeIsAddNoteSuccessful() {
        viewModel.isAddSuccessfully.observe(this) { onAddNoteSuccess(it) }
    }

    private fun observeIsEditNoteSuccessful() {
        viewModel.isEditSuccessfully.observe(this) { onEditNoteSuccess(it) }
    }

    private fun observeIsDeleteNoteSuccessful() {
        // Delete results go to onSaveNoteSuccess, which acts only on true.
        viewModel.isDelete().observe(this) { onSaveNoteSuccess(it) }
    }

    private fun observeSaveDialog() {
        viewModel.showSaveDialog().observe(this) { onSaveDialog(it) }
    }

    /**
     * onToolbarBackClick runs with the current mode flags. From preview, with isEdit and isAdd
     * both false, it reaches completeBack.
     */
    private fun onSaveNoteSuccess(isDelete: Boolean) {
        if (isDelete) {
            AppUtils.makeToast(
                mContext,
                getString(R.string.noteDeleted)
            ).show()
            onToolbarBackClick()
        }
    }

    private fun onShowReminderDialog(shouldShowReminderDialog: Boolean) {
        if (shouldShowReminderDialog) {
            showReminderDialog()
        }
    }

    /**
     * isNoteSave is set first so that onToolbarBackClick returns to preview through
     * manageBackPressOnEditMode instead of repeating the unsaved-changes check.
     */
    private fun onEditNoteSuccess(isEditSuccessful: Long) {
        AppUtils.makeToast(
            mContext,
            getString(R.string.noteEdited)
        ).show()
        isNoteSave = true
        onToolbarBackClick()
    }

    /**
     * Receives the view model's answer to the changes check. With changes, the save dialog opens.
     * Without changes, an edit returns to preview and any other case leaves the screen.
     */
    private fun onSaveDialog(hasUserWrite: Boolean) {
        if (hasUserWrite) {
            showSaveDialog()
        } else {
            if (isEdit) {
                manageBackPressOnEditMode()
            } else {
                completeBack()
            }
        }
    }

    /**
     * Because isNoteSave is now true, the onToolbarBackClick branch goes straight to completeBack.
     * newInstance(id) always passes SWITCH_TO_LIST_WITH_BACK.
     */
    private fun onAddNoteSuccess(isAddSuccessful: Long) {
        AppUtils.makeToast(
            mContext,
            getString(R.string.noteAdded)
        ).show()
        isNoteSave = true
        if (switchListType == SWITCH_TO_LIST_DIRECTLY) {
            viewModel.switchToNoteList()
        } else {
            onToolbarBackClick()
        }
    }

    private fun onNavigate(fragment: Fragment) {
        changeFragment(fragment, false, "")
    }

    /**
     * A null note closes the screen with an error toast. prepareData sets isPreview before the
     * request, so the fields stay read-only unless isPreview has been cleared by the time the note
     * arrives.
     */
    private fun onNoteLoaded(note: Note?) {
        if (note == null) {
            back()
            AppUtils.makeToast(
                mContext,
                getString(R.string.error_in_loading_note)
            ).show()
            return
        }
        mNoteModel = note
        managePreviewMode()

        if (!isPreview) {
            setFocusable(true)
        }
    }

    private fun onRemoveCancel() {
        onCancelDialog(false)
    }

    /**
     * isQuitFromNote comes from the dialog's close listener, or is false from the cancel buttons.
     * When it is true nothing happens and the screen stays as it is. When false, an edit returns
     * to preview and other modes leave.
     */
    private fun onCancelDialog(isQuitFromNote: Boolean) {
        if (isEdit && !isQuitFromNote) {
            manageBackPressOnEditMode()
        } else if (!isQuitFromNote) {
            completeBack()
        }
    }

    private fun onSaveDialogCancel() {
        onCancelDialog(false)
    }

    /**
     * Uses the loaded note's id and passes hasRemind along with it.
     */
    private fun onConfirmRemove() {
        viewModel.requestDeleteNote(mNoteModel.id, hasRemind)
    }

    /**
     * An existing reminder reopens the picker at that date and time, and remindNoteTime must then
     * be set as well. Otherwise the picker starts at today in the device zone (month + 1) and the
     * current time in GMT+3:30.
     */
    private fun showReminderDialog() {
        if (dateTimePickerManager == null) {
            val dialogTitle = mContext.getString(R.string.remind_me)
            dateTimePickerManager = DefaultDateRangePicker(mContext, this, this, dialogTitle)
        }
        if (remindNoteDate != null) {
            dateTimePickerManager!!.setDateTime(remindNoteDate!!, remindNoteTime!!, true)
        } else {
            val zone = TimeZone.getDefault()
            val dateCal = Calendar.getInstance(zone)
            val year = dateCal.get(Calendar.YEAR)
            val month = dateCal.get(Calendar.MONTH) + 1
            val day = dateCal.get(Calendar.DAY_OF_MONTH)
            val millis = dateCal.timeInMillis
            val dateValidation = StructDay(month = month, day = day, year = year, timeZone = zone, cachedMillis = millis)
            val iranTimeZone = TimeZone.getTimeZone("GMT+3:30")
            val cal = Calendar.getInstance(iranTimeZone)

            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)
            val second = cal.get(Calendar.SECOND)
            val timeValidation = TimeOfDay(hour, minute, second, iranTimeZone)
            dateTimePickerManager!!.setDateTime(dateValidation.toMonth(), timeValidation, true)
        }
        dateTimePickerManager!!.show()
    }

    /**
     * Yes deletes through onConfirmRemove; cancel and close both go through onCancelDialog.
     */
    private fun showConfirmRemoveDialog() {
        deleteWarningDialog.builder.apply {
            title = getString(R.string.delete_title)
            message = getString(R.string.delete_message)
            cancelable = true
            closeListener = SettingsPermissionListener { onCancelDialog(it) }
            positiveText = getString(R.string.dialog_alert_yes)
            negativeListener = PermissionDenyListener { onRemoveCancel() }
            negativeText = getString(R.string.cancel)
            positiveListener = PermissionResultListener { onConfirmRemove() }
        }.show()
    }

    /**
     * Yes runs the whole save path again, permission checks included. The note_save_quit button
     * discards the changes through onSaveDialogCancel.
     */
    private fun showSaveDialog() {
        saveInfoDialog.builder.apply {
            title = getString(R.string.edit_save_error_title)
            message = getString(R.string.edit_save_error_message)
            cancelable = true
            closeListener = SettingsPermissionListener { onCancelDialog(it) }
            positiveText = getString(R.string.dialog_alert_yes)
            negativeListener = PermissionDenyListener { onSaveDialogCancel() }
            negativeText = getString(R.string.note_save_quit)
            positiveListener = PermissionResultListener { manageSaveNote() }
        }.show()
    }

    /**
     * When nothing has focus, a new View that is not attached to the window is passed instead.
     */
    private fun showKeyBoard() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                it.currentFocus ?: View(it), 0
            )
        }
    }

    /**
     * Hides the keyboard by the window token of the given view, and does nothing if the service is
     * null.
     */
    private fun closeKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Records the choice to leave before calling back(), so isBack reports it.
     */
    private fun completeBack() {
        back = true
        back()
    }

    private fun hasNoteId(noteId: Long): Boolean {
        return noteId != -1L
    }

    fun isBack(): Boolean {
        return back
    }

    fun setBack(back: Boolean) {
        this.back = back
    }

    companion object {
        private const val MINIMUM_TITLE_LENGTH = 3
        private const val EMPTY_TEXT = ""
        /**
         * Values stored under note_type and read into switchListType.
         */
        const val SWITCH_TO_LIST_DIRECTLY = 0
        const val SWITCH_TO_LIST_WITH_BACK = 1

        @JvmStatic
        fun newInstance(id: Long): Fragment {
            val fragment: Fragment = NoteFragment()
            val args = Bundle()
            args.putLong("note_Id", id)
            args.putInt("note_type", SWITCH_TO_LIST_WITH_BACK)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(switchType: Int): Fragment {
            val fragment: Fragment = NoteFragment()
            val args = Bundle()
            args.putInt("note_type", switchType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[NoteViewModel::class.java]
        if (arguments != null) {
            // With no arguments, switchListType stays SWITCH_TO_LIST_DIRECTLY. With arguments
            // but no note_type, it falls back to SWITCH_TO_LIST_WITH_BACK.
            noteId = arguments!!.getLong("note_Id", -1L)
            switchListType = arguments!!.getInt(
                "note_type", SWITCH_TO_LIST_WITH_BACK
            )
        }
    }
}

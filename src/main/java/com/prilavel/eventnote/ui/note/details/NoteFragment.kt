/*
 * Shows one note for reading, editing or creating, and hands loading, saving and deletion to
 * NoteViewModel, whose LiveData streams setupView subscribes to before prepareData starts work.
 * Any note id other than -1 in the arguments leads to requestNote and a read-only preview; without
 * one the screen opens in add mode stamped with the current date and time. The isPreview, isEdit,
 * isAdd and isNoteSave flags pick the visible buttons, whether the text fields take focus, and
 * what a back press does: typed text is passed to viewModel.haveUserWriteNote instead of leaving
 * at once. Reminder date and time come from a picker bottom sheet whose callbacks fill
 * remindNoteDate and remindNoteTime, and saving with a reminder checks alarm permission first.
 */
package com.prilavel.eventnote.ui.note.details

import com.prilavel.badesaba.R

import ab.DatePickerBottomSheetBuilder
import ab.DatePickerListener
import ab.DateTimePickerListener
import ab.DateTimePickerManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.ClipboardManager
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
import bl.ContentTextWatcher
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import dialog.WarningDialog
import dialog.PermissionDenyListener
import dialog.PermissionResultListener
import dialog.SettingsPermissionListener
import dialog.InfoDialog
import app.date.CalendarDate
import kc.DateCallback
import app.date.TimeOfDay
import km.AlarmPermissionChecker
import ma.FragmentContract
import ma.IconDrawableBuilder
import app.ui.widget.ToolbarBuilder
import mm.FullScreenAlertPermissionUtil
import ne.NoteModel
import ob.DateTimeUtil
import pz.TextUtil
import s7.AppUtils
import ts.TimeConverter
import app.ui.text.KeyboardManager
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment
import ye.ObserverCallback
import java.util.Calendar
import java.util.TimeZone

/**
 * Acts as its own click, focus and picker listener, so one onClick routes every button by view id
 * and the picker reports straight into onDateSelected and onTimeSelected.
 */
class NoteFragment : BaseMVVMFragment(), View.OnClickListener, FragmentContract, DatePickerListener,
    DateTimePickerListener, View.OnFocusChangeListener {
    lateinit var viewModel: NoteViewModel

    /**
     * -1 means no note was passed; hasNoteId tests exactly this value to choose add mode.
     */
    private var noteId: Long = -1
    /**
     * Stays 0 (SWITCH_TO_LIST_DIRECTLY) when the fragment has no arguments, but defaults to
     * SWITCH_TO_LIST_WITH_BACK when arguments exist without "note_type".
     */
    private var switchListType: Int = 0

    /**
     * True while a stored note is shown read-only; the first tap or focus then turns it into edit
     * mode.
     */
    private var isPreview: Boolean = false
    /**
     * Set only when leaving preview, so a save reuses the loaded mNoteModel and calls editNote
     * rather than addNote.
     */
    private var isEdit: Boolean = false
    private var isAdd: Boolean = false
    /**
     * Set after a successful add or edit so the next back press skips the unsaved-text check.
     */
    private var isNoteSave: Boolean = false
    /**
     * Kept in step with the reminder row's visibility by manageReminderLayout; it decides whether
     * a reminder time is saved and whether alarm permission is checked.
     */
    private var hasRemind: Boolean = false
    private var back: Boolean = false

    // add time is in 3:30 format.
    private var addNoteTime: TimeOfDay? = null

    /**
     * Date part of the note: today in the device zone in add mode, or derived from the stored
     * millis by setDateTime; a save reads it with !!, so one of those must have run.
     */
    private var addNoteDate: DateCallback? = null
    /**
     * Both reminder parts stay null until the picker or a stored reminder fills them; a save with
     * hasRemind true reads both with !!.
     */
    private var remindNoteDate: DateCallback? = null

    private var remindNoteTime: TimeOfDay? = null

    /**
     * Created on the first reminder request and reused, so later openings keep the same picker.
     */
    private var dateTimePickerManager: DateTimePickerManager? = null

    /**
     * Filled by loadNote or replaced by a fresh model in setDataInNoteModel; reading it before
     * either throws.
     */
    private lateinit var mNoteModel: NoteModel

    /**
     * Has to be assigned before setupView, because setupToolbar uses it.
     */
    lateinit var builder: ToolbarBuilder

    lateinit var saveInfoDialog: InfoDialog

    lateinit var deleteWarningDialog: WarningDialog

    private lateinit var keyBoardManager: KeyboardManager

    private lateinit var etNoteTitle: EditText
    private lateinit var etNoteContent: EditText
    private lateinit var tvLetterCount: TextView
    private lateinit var btnSave: Button

    private lateinit var tvNoteDate: TextView
    private lateinit var tvNoteTime: TextView
    private lateinit var tvNoteReminderDate: TextView
    private lateinit var tvNoteReminderTime: TextView
    private lateinit var imgReminderDelete: ImageView

    private lateinit var clParent: View
    private lateinit var llReminder: View

    private lateinit var btnReminder: Button
    private lateinit var btnCopy: Button
    private lateinit var btnDelete: Button
    private lateinit var btnEdit: Button

    private lateinit var viewSeparator: View

    private lateinit var dateTimeUtil: DateTimeUtil

    lateinit var alarmPermissionChecker: AlarmPermissionChecker
    /**
     * After the permission screen has been opened once, a later save without permission takes the
     * f_2 branch in manageSaveNote instead of reopening it.
     */
    private var isAzanAndAlarmsPermissionActivityShownOnce = false
    lateinit var fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil


    /**
     * Reads the note id and list type once; the view model survives configuration changes because
     * ViewModelProvider scopes it to this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(NoteViewModel::class.java)
        if (arguments != null) {
            noteId = arguments!!.getLong("note_Id", -1L)
            switchListType = arguments!!.getInt("note_type", SWITCH_TO_LIST_WITH_BACK)
        }
    }

    /**
     * Runs first in setupView because later steps use dateTimeUtil and keyBoardManager.
     */
    private fun initVariable() {
        dateTimeUtil = DateTimeUtil(0)
        keyBoardManager = KeyboardManager(mContext)
    }

    /**
     * Marks the fragment as leaving, readable through isBack, before back() runs.
     */
    private fun completeBack() {
        back = true
        back()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_note
    }

    /**
     * Returns null because views come from getLayoutId and are looked up by id in findView.
     */
    override fun getBindView(): ViewBinding? {
        return null
    }

    /**
     * Observers are registered before prepareData, so the results of requestNote and of later
     * saves reach their handlers.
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

    private fun findView() {

        clParent = currView.findViewById(R.id.cl_parent_noteFragment)
        imgReminderDelete = currView.findViewById(R.id.imv_deleteNoteReminder)
        btnReminder = currView.findViewById(R.id.btn_bellNote)
        etNoteTitle = currView.findViewById(R.id.et_TitleNote)
        etNoteContent = currView.findViewById(R.id.et_bodynote)
        etNoteContent.addTextChangedListener(contentTextWatcher())
        btnSave = currView.findViewById(R.id.btn_save_note)
        btnSave.isSelected = true
        tvNoteDate = currView.findViewById(R.id.tv_clock_noteFragment)
        tvNoteTime = currView.findViewById(R.id.tv_date_noteFragment)
        tvLetterCount = currView.findViewById(R.id.tv_letter_count)
        tvNoteReminderDate = currView.findViewById(R.id.tv_reminder_date_noteFragment)
        tvNoteReminderTime = currView.findViewById(R.id.tv_reminder_time_noteFragment)
        imgReminderDelete = currView.findViewById(R.id.imv_deleteNoteReminder)
        llReminder = currView.findViewById(R.id.ll_reminder_noteFragment)
        btnCopy = currView.findViewById(R.id.btn_copy_note)
        btnDelete = currView.findViewById(R.id.btn_remove_note)
        btnEdit = currView.findViewById(R.id.btn_edit_note)
        viewSeparator = currView.findViewById(R.id.view_editTitle_body)
    }

    private fun contentTextWatcher() : TextWatcher {
        return ContentTextWatcher(this, 11)
    }

    private fun setupToolbar() {
        builder.apply {
            attachTo(currView)
            title = getString(R.string.note)
            contract = this@NoteFragment
            build()
        }
    }

    /**
     * Title and body get both a focus and a click listener, so a tap in preview enters edit mode
     * even when the field already holds focus.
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
     * Each stream is observed with this fragment as lifecycle owner, so updates stop once it is
     * destroyed.
     */
    private fun observeIsAddNoteSuccessful() {
        viewModel.isAddSuccessfully.observe(this, ObserverCallback(this, 4))
    }

    private fun observeIsEditNoteSuccessful() {
        viewModel.isEditSuccessfully.observe(this, ObserverCallback(this, 3))
    }

    private fun observeIsDeleteNoteSuccessful() {
        viewModel.isDelete().observe(this, ObserverCallback(this, 0))
    }

    private fun observeSaveDialog() {
        viewModel.showSaveDialog().observe(this, ObserverCallback(this, 1))
    }

    private fun observeShowReminderDialog() {
        viewModel.showReminderDialog()
            .observe(this, ObserverCallback(this, 6))
    }

    private fun observeGetNote() {
        viewModel.note.observe(this, ObserverCallback(this, 5))
    }

    private fun observerNavigator() {
        viewModel.navigator().observe(this, ObserverCallback(this, 2))
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_remove_note -> showConfirmRemoveDialog()

            R.id.btn_save_note -> manageSaveNote()

            // The picker is not opened here; it opens when the view model's showReminderDialog
            // stream delivers true to handleReminderDialogRequest.
            R.id.btn_bellNote, R.id.ll_reminder_noteFragment -> {
                switchToEditableMode(btnReminder)
                hideKeyBoard()
                viewModel.setShowReminderDialog(true)
            }

            // Copies only the body text, not the title; the !! throws if the clipboard service is
            // missing.
            R.id.btn_copy_note -> {
                c_2.t(mContext, getString(R.string.item_note_copy))
                    .show()
                val clipboard = mContext
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard!!.text = etNoteContent.text.toString()
            }

            // Every target here passes etNoteContent, an EditText, so the keyboard is always
            // requested.
            R.id.et_TitleNote, R.id.et_bodynote, R.id.btn_edit_note -> switchToEditableMode(
                etNoteContent
            )

            // Hiding the row clears hasRemind, so the next save stores reminderDate 0;
            // remindNoteDate and remindNoteTime are kept and preset the picker if it is opened
            // again.
            R.id.imv_deleteNoteReminder -> {
                switchToEditableMode(etNoteContent)
                keyBoardManager.showKeyboard(etNoteContent)
                manageReminderLayout(false)
            }
        }
    }

    /**
     * Closing the dialog or pressing cancel ends in onCancelDialog(true), which does nothing; only
     * the positive button deletes.
     */
    private fun showConfirmRemoveDialog() {
        deleteWarningDialog.builder.apply {
            title = getString(R.string.delete)
            message = getString(R.string.delete_message)
            cancelable = true
            closeListener = SettingsPermissionListener { onCancelDialog(true) }
            negativeText = getString(R.string.cancel)
            negativeListener = PermissionDenyListener { dismissRemoveDialog() }
            positiveText = getString(R.string.delete)
            positiveListener = PermissionResultListener { deleteNote() }
            show()
        }
    }

    private fun dismissRemoveDialog() {
        onCancelDialog(true)
    }

    private fun deleteNote() {
        viewModel.requestDeleteNote(mNoteModel.id, hasRemind)
    }

    /**
     * With no reminder it saves at once. With a reminder and no alarm permission, the first save
     * opens the permission screen; later saves use f_2.q on the IsRemindNote string to choose
     * between saving and f_2.D with the power_error_alert_note text. With permission, the same
     * f_2.q check decides.
     */
    private fun manageSaveNote() {
        if (!hasRemind) setDataInNoteModel()
         else if (!alarmPermissionChecker.hasPermission()) {
            if (f_2.r() && isAzanAndAlarmsPermissionActivityShownOnce) {
                if (f_2.q(mContext.getString(R.string.IsRemindNote))) setDataInNoteModel()
                 else f_2.D(requireActivity(), getString(R.string.power_error_alert_note))
            } else navigateToAzanAndAlarmsPermissionActivity()
        } else if (!f_2.q(mContext.getString(R.string.IsRemindNote))) {
            f_2.D(requireActivity(), getString(R.string.power_error_alert_note))
        } else setDataInNoteModel()
    }

    /**
     * The flag is set before starting the activity, so a return to this screen follows the other
     * branch.
     */
    private fun navigateToAzanAndAlarmsPermissionActivity() {
        isAzanAndAlarmsPermissionActivityShownOnce = true
        startActivity(Intent(mContext, AzanAndAlarmsPermissionsActivity::class.java))
    }

    /**
     * Validates the fields, builds the model and sends it to the view model; a failed check
     * returns without sending anything.
     */
    private fun setDataInNoteModel() {
        hideKeyBoard()
        // In add mode each attempt starts from a new NoteModel; in edit mode the loaded model,
        // with its id, is updated in place.
        if (!isEdit) mNoteModel = NoteModel()
        if (etNoteTitle.text.toString().isEmpty()) {
            etNoteTitle.error = getString(R.string.need_title)
            etNoteTitle.requestFocus()
        }
        // The length check alone stops the save: a two-character title such as "ab" is below 3,
        // gets this error and nothing is sent.
        if (TextUtil.getLength(etNoteTitle) < MINIMUM_TITLE_LENGTH) {
            etNoteTitle.error = getString(R.string.note_title_message_error)
            return
        }
        mNoteModel.title = etNoteTitle.text.toString()
        etNoteTitle.error = null
        if (etNoteContent.text.toString().isEmpty()) {
            etNoteContent.error = getString(R.string.need_content)
            etNoteContent.requestFocus()
            return
        }
        mNoteModel.content = etNoteContent.text.toString()
        etNoteContent.error = null
        // TODO: if time zone change unexpected result comes.
        val timeZone = TimeZone.getTimeZone("GMT+3:30")
        val calendar = Calendar.getInstance(timeZone)
        // The clock part is taken at save time, not when the screen opened, and always in the
        // fixed +3:30 zone whatever the device zone.
        addNoteTime = TimeOfDay(
            calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], calendar[Calendar.SECOND],
            timeZone
        )
        // The stored date joins the note's calendar day with that save-time clock.
        val instantMillis = dateTimeUtil.toMillis(addNoteDate!!.toDate(), addNoteTime!!)
        mNoteModel.date = instantMillis
        // A reminder needs both remindNoteDate and remindNoteTime; without one, reminderDate 0
        // marks no reminder, the value setDateTime tests.
        if (hasRemind) {
            val instantMillis2 = dateTimeUtil.toMillis(remindNoteDate!!.toDate(), remindNoteTime!!)
            mNoteModel.reminderDate = instantMillis2
        } else mNoteModel.reminderDate = 0
        if (isEdit) viewModel.editNote(mNoteModel, hasRemind) else viewModel.addNote(
            mNoteModel,
            hasRemind
        )
        // The fields are locked right after the request; the success handlers then leave the
        // screen or return to preview.
        setFocusable(false)
    }

    /**
     * Presets the picker with the current reminder when there is one, otherwise with today in the
     * device zone and the current time in the +3:30 zone.
     */
    private fun showReminderDialog() {
        if (dateTimePickerManager == null) {
            dateTimePickerManager = DatePickerBottomSheetBuilder(
                mContext, this, this,
                mContext.getString(R.string.reminder)
            )
        }
        if (remindNoteDate != null) {
            dateTimePickerManager!!.setDateTime(remindNoteDate!!, remindNoteTime, true)
        } else {
            val timeZone = TimeZone.getDefault()
            val instance = Calendar.getInstance(timeZone)
            val year = instance[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so March (2) becomes 3; later code indexes monthList
            // with month - 1.
            val month = instance[Calendar.MONTH] + 1
            val dayOfMonth = instance[Calendar.DAY_OF_MONTH]
            val instantMillis = instance.timeInMillis
            val calendarDate = CalendarDate(year, month, dayOfMonth, timeZone, instantMillis, 0)
            val timeZoneTraining = TimeZone.getTimeZone("GMT+3:30")
            val calendarTraining = Calendar.getInstance(timeZoneTraining)
            val hour = calendarTraining[Calendar.HOUR_OF_DAY]
            val minute = calendarTraining[Calendar.MINUTE]
            val second = calendarTraining[Calendar.SECOND]
            val trainingTimeOfDay = TimeOfDay(hour, minute, second, timeZoneTraining)
            dateTimePickerManager!!.setDateTime(calendarDate.toDateCallback(), trainingTimeOfDay, true)
        }

        dateTimePickerManager!!.show()
    }

    /**
     * Confirming reruns manageSaveNote, including its permission checks; cancel calls
     * onCancelDialog(false), which drops the typed text.
     */
    private fun showSaveDialog() {
        saveInfoDialog.builder.apply {
            title = getString(R.string.save_desc)
            message = getString(R.string.dialog_desc_save_note)
            cancelable = true
            closeListener = SettingsPermissionListener { onCancelDialog(true) }
            negativeText = getString(R.string.cancel)
            negativeListener = PermissionDenyListener { dismissSaveDialog() }
            positiveText = getString(R.string.ok)
            positiveListener = PermissionResultListener { manageSaveNote() }
            show()
        }
    }

    /**
     * With discard true (a dialog closed without a button) nothing happens.
     */
    private fun onCancelDialog(discard : Boolean) {
        // In edit mode the fields go back to the saved note and preview mode; in add mode the
        // screen is left.
        if (isEdit && !discard) {
            manageBackPressOnEditMode()
        } else if (!discard) {
            completeBack()
        }

    }

    private fun dismissSaveDialog() {
        onCancelDialog(false)
    }

    /**
     * Hides the keyboard through the window token of the given view; a missing input service is
     * skipped.
     */
    private fun closeKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * With isNoteSave true and isAdd set, onToolbarBackClick skips the text check and calls
     * completeBack, unless SWITCH_TO_LIST_DIRECTLY asks the view model to switch to the list
     * instead.
     */
    private fun handleAddNoteSuccess(addedNoteId: Long?) {
        c_2.t(mContext, getString(R.string.add_note_successful))
            .show()
        isNoteSave = true
        if (switchListType == SWITCH_TO_LIST_DIRECTLY) viewModel.switchToNoteList() else {
            onToolbarBackClick()
        }
    }

    /**
     * With isEdit and isNoteSave both true, onToolbarBackClick calls manageBackPressOnEditMode, so
     * the screen stays and shows the saved note in preview.
     */
    private fun handleEditNoteSuccess(editedNoteId: Long?) {
        c_2.t(mContext, getString(R.string.edit_note_successful))
            .show()
        isNoteSave = true
        onToolbarBackClick()
    }

    /**
     * Acts only on true; a null value throws at the !!.
     */
    private fun handleDeleteNoteSuccess(t: Boolean?) {
        if (t!!) {
            c_2.t(mContext, getString(R.string.delete_note_successful))
                .show()
            onToolbarBackClick()
        }
    }

    /**
     * A false value skips the dialog and leaves edit mode or the screen at once, the same result
     * as the dialog's cancel button.
     */
    private fun handleSaveDialogRequest(shouldShowDialog: Boolean?) {
        if (shouldShowDialog!!) showSaveDialog() else if (isEdit) manageBackPressOnEditMode() else completeBack()
    }

    private fun handleReminderDialogRequest(shouldShowDialog: Boolean?) {
        if (shouldShowDialog!!) showReminderDialog()
    }

    private fun handleNavigation(fragment: Fragment) {
        changeFragment(fragment, false, "")
    }

    /**
     * Refills the fields from mNoteModel, which discards unsaved edits, then resets the flags to
     * preview.
     */
    private fun manageBackPressOnEditMode() {
        managePreviewMode()
        setViewVisibilityInPreviewMode()
        isEdit = false
        isPreview = true
        isNoteSave = false
    }

    private fun hideKeyBoard() {
        if (activity != null) keyBoardManager.hideKeyboard(activity!!)
    }

    /**
     * Falls back to a new View when nothing has focus, so showSoftInput always gets a view.
     */
    private fun showKeyBoard() {
        if (activity != null) {
            val inputMethodManager = activity!!
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(
                activity!!.currentFocus ?: View(activity), 0
            )
        }
    }

    /**
     * Null title or content leaves that field as it is; the letter count shows the character
     * length of the stored content.
     */
    private fun managePreviewMode() {
        val noteTitle = mNoteModel.title
        if (noteTitle != null) {
            etNoteTitle.setText(noteTitle)
        }
        val noteContent = mNoteModel.content
        if (noteContent != null) {
            etNoteContent.setText(noteContent)
            tvLetterCount.text = noteContent.length.toString()
        }
        setViewVisibilityInPreviewMode()
        setDateTime()
        setImageForViews()
        setFocusable(false)
        hideKeyBoard()
    }

    /**
     * The parameter shadows the field; this.hasRemind is the field.
     */
    private fun manageReminderLayout(hasRemind: Boolean) {
        this.hasRemind = hasRemind
        if (hasRemind) llReminder.visibility = View.VISIBLE else llReminder.visibility = View.GONE
    }

    /**
     * Builds one text-based icon per button from noteOptIcon entries 0 to 2, so that array needs
     * at least three entries, in copy, delete, edit order.
     */
    private fun setImageForViews() {
        val typeface = AppUtils.getAppTypeface()
        for (i in 0..2) {
            val iconDrawableBuilder = IconDrawableBuilder(mContext)
            iconDrawableBuilder.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f)
            iconDrawableBuilder.setAlignment(Layout.Alignment.ALIGN_CENTER)
            iconDrawableBuilder.setTypeface(typeface)
            iconDrawableBuilder.setText(resources.getStringArray(R.array.noteOptIcon)[i])
            iconDrawableBuilder.setColor(resources.getColor(R.color.mainTextColor))
            setDrawablesForViews(iconDrawableBuilder, i)
        }
    }

    private fun setViewVisibilityInPreviewMode() {
        btnSave.visibility = View.GONE
        btnCopy.visibility = View.VISIBLE
        btnDelete.visibility = View.VISIBLE
        btnEdit.visibility = View.VISIBLE
        viewSeparator.visibility = View.VISIBLE
    }

    private fun setViewVisibilityInEditMode() {
        btnSave.visibility = View.VISIBLE
        btnCopy.visibility = View.GONE
        btnDelete.visibility = View.GONE
        btnEdit.visibility = View.GONE
        viewSeparator.visibility = View.GONE
    }

    private fun setFocusable(isFocusable: Boolean) {
        etNoteTitle.isFocusable = isFocusable
        etNoteContent.isFocusable = isFocusable
        etNoteTitle.isFocusableInTouchMode = isFocusable
        etNoteContent.isFocusableInTouchMode = isFocusable
    }

    /**
     * Index 0, 1 and 2 map to copy, delete and edit; the cast throws if the layout's buttons are
     * not IranSansMediumButton.
     */
    private fun setDrawablesForViews(iconDrawableBuilder: IconDrawableBuilder, index: Int) {
        val views = listOf<View>(btnCopy, btnDelete, btnEdit)
        (views[index] as IranSansMediumButton).setCompoundDrawablesWithIntrinsicBounds(
            null, iconDrawableBuilder, null, null
        )
        (views[index] as IranSansMediumButton).compoundDrawablePadding = 20
    }

    private fun hasNoteId(id: Long): Boolean {
        return id != -1L
    }

    /**
     * addNoteDate is filled only when null, so a date already set is kept, while the time is
     * refreshed on every call.
     */
    private fun initiateDataInAddMode() {
        isAdd = true
        if (addNoteDate == null) {
            val timeZone = TimeZone.getDefault()
            val instance = Calendar.getInstance(timeZone)
            val year = instance[Calendar.YEAR]
            val month = instance[Calendar.MONTH] + 1
            val dayOfMonth = instance[Calendar.DAY_OF_MONTH]
            val instantMillis = instance.timeInMillis
            val calendarDate = CalendarDate(year, month, dayOfMonth, timeZone, instantMillis)
            addNoteDate = calendarDate.toDateCallback()
        }
        val timeZone = TimeZone.getTimeZone("GMT+3:30")
        val instance = Calendar.getInstance(timeZone)
        addNoteTime = TimeOfDay(
            instance[Calendar.HOUR_OF_DAY], instance[Calendar.MINUTE],
            instance[Calendar.SECOND], timeZone
        )
        // The month name comes from monthList at month - 1, so month 3 reads index 2.
        tvNoteDate.text = resources.getString(
            R.string.time_format, addNoteDate!!.year,
            resources.getStringArray(R.array.monthList)[addNoteDate!!.month - 1],
            addNoteDate!!.day
        )
        tvNoteTime.text = getString(R.string.time_format_in_number,
            addNoteTime!!.hour, addNoteTime!!.minute)

        llReminder.visibility = View.GONE
        setFocusable(true)
        etNoteTitle.requestFocus()
        keyBoardManager.showKeyboard(etNoteTitle)
        setViewVisibilityInEditMode()
    }

    /**
     * A stored note starts in preview and arrives later through the note stream; add mode is set
     * up at once.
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
     * isPreview is already true from prepareData, so the fields are made editable only when a tap
     * switched to edit mode before the note arrived.
     */
    private fun loadNote(noteModel: NoteModel?) {
        if (noteModel == null) {
            back()
            c_2.t(mContext, getString(R.string.failedInGetNote)).show()
        } else {
            mNoteModel = noteModel
            managePreviewMode()
            if (!isPreview) setFocusable(true)
        }
    }

    /**
     * Rebuilds date, time and reminder from the stored millis; a reminderDate above 0 shows the
     * reminder row, and 0 or less hides it and clears hasRemind.
     */
    private fun setDateTime() {
        addNoteDate = dateTimeUtil.toDateCallback(mNoteModel.date)
        addNoteTime = TimeConverter.fromMillis(mNoteModel.date)
        tvNoteDate.text = getString(
            R.string.time_format, addNoteDate!!.year,
            resources.getStringArray(R.array.monthList)[addNoteDate!!.month - 1],
            addNoteDate!!.day
        )
        tvNoteTime.text = dateTimeUtil.formatTime(mNoteModel.date)
        if (mNoteModel.reminderDate > 0) {
            remindNoteDate = dateTimeUtil.toDateCallback(mNoteModel.reminderDate)
            remindNoteTime = TimeConverter.fromMillis(mNoteModel.reminderDate)
            tvNoteReminderDate.text = getString(
                R.string.time_format, remindNoteDate!!.year,
                resources.getStringArray(R.array.monthList)[remindNoteDate!!.month - 1],
                remindNoteDate!!.day
            )
            tvNoteReminderTime.text = dateTimeUtil.formatTime(mNoteModel.reminderDate)
            manageReminderLayout(true)
        } else {
            manageReminderLayout(false)
        }
    }

    /**
     * Public access to the flag completeBack sets.
     */
    fun setBack(back: Boolean) {
        this.back = back
    }

    fun isBack(): Boolean {
        return back
    }

    /**
     * Picking a date turns the reminder on at once; the time arrives separately through
     * onTimeSelected.
     */
    override fun onDateSelected(dateSelected: DateCallback?) {
        remindNoteDate = dateSelected
        tvNoteReminderDate.text = getString(
            R.string.time_format, remindNoteDate!!.year,
            resources.getStringArray(R.array.monthList)[remindNoteDate!!.month - 1],
            remindNoteDate!!.day
        )
        manageReminderLayout(true)
    }

    override fun onTimeSelected(timeSelected: TimeOfDay?) {
        remindNoteTime = timeSelected
        tvNoteReminderTime.text = getString(
            R.string.time_format_in_number,
            remindNoteTime!!.hour, remindNoteTime!!.minute)
    }

    /**
     * Edit mode with unsaved changes compares old and new text in the view model; after a save it
     * returns to preview. Add mode without a save compares against empty strings. Every other case
     * leaves the screen, for example after a successful add.
     */
    override fun onToolbarBackClick() {
        closeKeyboard(mContext, currView)
        if (isEdit) {
            if (!isNoteSave) viewModel.haveUserWriteNote(
                mNoteModel.title, etNoteTitle.text.toString(), mNoteModel.content,
                etNoteContent.text.toString()
            ) else {
                manageBackPressOnEditMode()
            }
        } else if (isAdd && !isNoteSave) viewModel.haveUserWriteNote(
            "", etNoteTitle.text.toString(),
            "", etNoteContent.text.toString()
        ) else {
            completeBack()
        }
    }

    /**
     * Reacts only to gaining focus; losing focus changes nothing.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            when(view.id) {
                R.id.et_TitleNote -> switchToEditableMode(etNoteTitle)
                R.id.et_bodynote -> switchToEditableMode(etNoteContent)
            }

        }
    }

    /**
     * Leaves preview only once; in add mode it only shows the keyboard. The reminder button passes
     * a Button, so no keyboard is shown for it.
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

    companion object {
        private const val EMPTY_TEXT = ""

        /**
         * Lower bound checked against TextUtil.getLength of the title in setDataInNoteModel.
         */
        private const val MINIMUM_TITLE_LENGTH = 3

        /**
         * Read by handleAddNoteSuccess: WITH_BACK goes back through onToolbarBackClick, DIRECTLY
         * asks the view model to switch to the note list.
         */
        const val SWITCH_TO_LIST_WITH_BACK = 1
        const val SWITCH_TO_LIST_DIRECTLY = 0

        /**
         * Always sets WITH_BACK, so after a save the screen goes back rather than switching lists.
         */
        @JvmStatic
        fun newInstance(noteId: Long): Fragment {
            val fragment = NoteFragment()
            val args = Bundle()
            args.putLong("note_Id", noteId)
            args.putInt("note_type", SWITCH_TO_LIST_WITH_BACK)
            fragment.arguments = args
            return fragment
        }

        /**
         * If we are in add mode type of list is provide to help navigation to correct list.
         */
        @JvmStatic
        fun newInstance(typeList: Int): Fragment {
            // No "note_Id" is stored, so noteId stays -1 and the screen opens in add mode; an Int
            // argument selects this overload, so an id must be passed as a Long.
            val fragment = NoteFragment()
            val args = Bundle()
            args.putInt("note_type", typeList)
            fragment.arguments = args
            return fragment
        }
    }
}

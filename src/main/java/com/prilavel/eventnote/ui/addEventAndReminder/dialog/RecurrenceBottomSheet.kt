/*
 * Shows a bottom sheet where the user picks a recurrence period (day, week, month or year), how it
 * ends (endless, after a count, or on a date) and, for reminders, which weekdays repeat. The
 * caller must call setData before the view is created, because that call supplies the listener,
 * item titles, weekday flags, end type, end time and count. onViewCreated then resolves a default
 * period, disables the periods that recurrenceDurationType forbids and fills the widgets from that
 * state. Clicks change mSelectedItem, mSelectedDaysArray and recurrenceEndTime, and onConfirm
 * validates them before writing them to AddEventReminderViewModel and dismissing.
 */
package com.prilavel.eventnote.ui.addEventAndReminder.dialog

import app.ui.coroutines.setVisible
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetRecurrenceBinding
import com.prilavel.base.BaseBottomSheetFragment
import com.prilavel.eventnote.ui.addEventAndReminder.AddEventReminderViewModel

import java.util.Calendar

import jd.AddEventReminderListener

import ld.RecurrenceDurationType
import ld.RecurrenceListener

import la.AlarmSettings

import nf.DatePickerListener
import nf.DateTimePickerDialogManager
import nf.DateTimePickerManager

import app.date.StructDay
import app.date.TimeOfDay

import z8.ThemeColorProvider

/**
 * selectedItem is the starting period index, where -1 means none is chosen. recurrenceDurationType
 * decides which periods are disabled. The start and end days are used to fill the weekdays of an
 * event and to check the recurrence end date.
 */
class RecurrenceBottomSheet(private val selectedItem: Int, private val recurrenceDurationType: RecurrenceDurationType, private val isEventType: Boolean, private val startTimeStructDate: StructDay, private val endTimeStructDate: StructDay) : BaseBottomSheetFragment(), View.OnClickListener, DatePickerListener {

    /**
     * Must be non-null and an AddEventReminderListener whose fragment's mViewModel is an
     * AddEventReminderViewModel when the user confirms, because manageEndRecurrence casts it
     * without checking.
     */
    private var mListener: RecurrenceListener? = null
    private lateinit var binding : BottomSheetRecurrenceBinding
    /**
     * Holds a period position from 0 to 3, or -1 while nothing is chosen. setData overwrites the
     * value that init copied from the constructor.
     */
    private var mSelectedItem = 0
    /**
     * Set from itemNames at the period index and passed unchanged to the view model.
     */
    private var mSelectedTitle: String? = null

    /**
     * Seven weekday flags, indexed by the integer tag of each weekday TextView rather than by its
     * order on screen. setData assigns it, so any code that reads it before setData runs throws.
     */
    private lateinit var mSelectedDaysArray: BooleanArray
    private var itemNames = arrayOf<String>()
    /**
     * Created on the first click on the end-date label and reused for every later click.
     */
    private var dateTimePickerManager: DateTimePickerManager? = null

    /**
     * End of the recurrence in milliseconds, where 0 means unset. onViewCreated replaces 0 with
     * today's midnight, so after that the value is never 0.
     */
    private var recurrenceEndTime: Long = 0
    private val dateTimeUtil = AlarmSettings(0)

    private var recurrenceEndType = 0
    private var count = 0

    /**
     * Runs at construction, before setData; a setData call replaces this value.
     */
    init {
        mSelectedItem = selectedItem
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The view is inflated with attachToRoot false because the fragment returns it itself;
        // setTheme colours it before it is shown.
        binding = BottomSheetRecurrenceBinding.inflate(inflater,container,false)
        setTheme(binding.root)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order here matters. setViewsOnClick adds row listeners that
        // arrangeRadioButtonWithRecurrenceDurationType then removes for forbidden periods, so
        // swapping those two calls would leave disabled rows clickable.
        manageSelectedItemIndexAndRadioButtonsChecked()
        initRadioButton()
        setViewsOnClick()
        arrangeRadioButtonWithRecurrenceDurationType()

        setValues()
        setCircleBG()

        // Midnight today in dateTimeUtil's time zone becomes the default end date. Calendar months
        // start at 0, so a StructDay month of 3 is set as 2.
        if (recurrenceEndTime == 0L) {
            val todayStruct = AlarmSettings.gregorianToday()
            val calendar = Calendar.getInstance(dateTimeUtil.timeZone)
            calendar.set(todayStruct.year, todayStruct.month - 1, todayStruct.day, 0, 0, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            recurrenceEndTime = calendar.timeInMillis
        }
        // Overwrites the plain text that initRadioButton may have set with an underlined copy of
        // the stored end date.
        binding.dialogRecurrenceEtRecurrenceEndDate.text = setUnderLine(currentSolarDate)

        binding.confirmButtons.btnConfirm.text = getString(R.string.recurrence_confirm_btn)
        binding.confirmButtons.btnCancel.text = getString(R.string.note_alert_cancel)
        setupFullHeight()
    }

    /**
     * Checks the end-type radio button that matches recurrenceEndType. Any other value leaves all
     * three unchecked, and getEndRecurrenceSelectedItem then treats that as endless.
     */
    private fun initRadioButton() {
        when (recurrenceEndType) {
            ENDLESS_RECURRENCE ->
                binding.rbRepeatEveryDay.isChecked = true
            RECURRENCE_COUNT -> {
                binding.dialogRecurrenceEtRecurrenceCount.setText(count.toString())
                binding.rbRepeatCount.isChecked = true
            }
            RECURRENCE_END_DATE -> {
                binding.dialogRecurrenceEtRecurrenceEndDate.text = currentSolarDate
                binding.rbRepeatDueDate.isChecked = true
            }
        }
        // Keep the three end-type radio buttons mutually exclusive
        binding.rbRepeatCount.setOnClickListener {
            // Inside this branch !isChecked is always false, so clicking a checked button clears
            // the other two.
            if (binding.rbRepeatCount.isChecked) {
                binding.rbRepeatDueDate.isChecked = !binding.rbRepeatCount.isChecked
                binding.rbRepeatEveryDay.isChecked = !binding.rbRepeatCount.isChecked
            }
        }
        binding.rbRepeatDueDate.setOnClickListener {
            if (binding.rbRepeatDueDate.isChecked) {
                binding.rbRepeatCount.isChecked = !binding.rbRepeatDueDate.isChecked
                binding.rbRepeatEveryDay.isChecked = !binding.rbRepeatDueDate.isChecked
            }
        }
        binding.rbRepeatEveryDay.setOnClickListener {
            if (binding.rbRepeatEveryDay.isChecked) {
                binding.rbRepeatDueDate.isChecked = !binding.rbRepeatEveryDay.isChecked
                binding.rbRepeatCount.isChecked = !binding.rbRepeatEveryDay.isChecked
            }
        }
    }

    /**
     * Row and weekday clicks go through onClick. Confirm and cancel get their own lambdas, and the
     * end-date label opens the date picker.
     */
    private fun setViewsOnClick() {
        binding.llEveryMonth.setOnClickListener(this)
        binding.llEveryWeek.setOnClickListener(this)
        binding.llEveryYear.setOnClickListener(this)
        binding.llEveryDay.setOnClickListener(this)

        binding.includeWeeklyRemind.weeklyRemindTvSaturday.setOnClickListener(this)
        binding.includeWeeklyRemind.weeklyRemindTvSunday.setOnClickListener(this)
        binding.includeWeeklyRemind.weeklyRemindTvMonday.setOnClickListener(this)
        binding.includeWeeklyRemind.weeklyRemindTvTuesday.setOnClickListener(this)
        binding.includeWeeklyRemind.weeklyRemindTvWednesday.setOnClickListener(this)
        binding.includeWeeklyRemind.weeklyRemindTvThursday.setOnClickListener(this)
        binding.includeWeeklyRemind.weeklyRemindTvFriday.setOnClickListener(this)

        binding.confirmButtons.btnConfirm.setOnClickListener { onConfirm() }
        binding.confirmButtons.btnCancel.setOnClickListener { onCancel() }
        binding.confirmButtons.btnConfirm.isSelected = true
        binding.dialogRecurrenceEtRecurrenceEndDate.setOnClickListener(this)
    }

    /**
     * Dispatches on the id of the clicked view. Period rows check their radio button, weekday
     * views toggle their flag, and the end-date label opens the picker.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> onCancel()
            R.id.btnConfirm -> onConfirm()
            R.id.dialogRecurrenceEtRecurrenceEndDate -> showDatePicker()
            R.id.llEveryDay -> {
                manageRadioButtonsChecked(R.id.rbEveryDay)
            }
            R.id.llEveryMonth -> {
                manageRadioButtonsChecked(R.id.rbEveryMonth)
            }
            R.id.llEveryWeek -> {
                manageRadioButtonsChecked(R.id.rbEveryWeek)
            }
            R.id.llEveryYear -> {
                manageRadioButtonsChecked(R.id.rbEveryYear)
            }

            R.id.weeklyRemindTvSaturday, R.id.weeklyRemindTvSunday, R.id.weeklyRemindTvMonday, R.id.weeklyRemindTvTuesday, R.id.weeklyRemindTvWednesday, R.id.weeklyRemindTvThursday, R.id.weeklyRemindTvFriday -> selectDaysOfWeek(
                v.id
            )

        }
    }

    /**
     * Checks the radio button for mSelectedItem, and for a weekly reminder shows the weekday
     * panel. It refreshes the day views only when setData has already filled mSelectedDaysArray;
     * -1 matches no branch and checks nothing.
     */
    private fun setValues() {
        when (mSelectedItem) {
            EVERY_DAY_POSITION -> {
                binding.rbEveryDay.isChecked = true
            }
            EVERY_WEEK_POSITION -> {
                binding.rbEveryWeek.isChecked = true
                if (!isEventType)
                    binding.includeWeeklyRemind.root.setVisible()
                if (::mSelectedDaysArray.isInitialized)
                    setDaysOfWeekValue()
            }
            EVERY_MONTH_POSITION -> {
                binding.rbEveryMonth.isChecked = true
            }
            EVERY_YEAR_POSITION -> {
                binding.rbEveryYear.isChecked = true
            }
        }
    }

    /**
     * An index that is still -1 after defaulting means recurrence is not allowed at all, so no
     * period radio button gets checked.
     */
    private fun manageSelectedItemIndexAndRadioButtonsChecked() {
        maybeSetValueToSelectedItem()

        if (mSelectedItem == -1)
            return

        manageRadioButtonsChecked(radioButtonIds[mSelectedItem])
    }

    /**
     * Picks the shortest period that is still allowed: for example, WEEKLY_RECURRENCE_NOT_ALLOWED
     * gives the monthly position 2. An index other than -1 is kept as it is.
     */
    private fun maybeSetValueToSelectedItem() {
        if (mSelectedItem == -1) {
            when (recurrenceDurationType) {
                RecurrenceDurationType.DAILY_RECURRENCE_NOT_ALLOWED -> {
                    mSelectedItem = EVERY_WEEK_POSITION
                }
                RecurrenceDurationType.WEEKLY_RECURRENCE_NOT_ALLOWED -> {
                    mSelectedItem = EVERY_MONTH_POSITION
                }
                RecurrenceDurationType.MONTHLY_RECURRENCE_NOT_ALLOWED -> {
                    mSelectedItem = EVERY_YEAR_POSITION
                }
                RecurrenceDurationType.RECURRENCE_NOT_ALLOWED -> {
                    mSelectedItem = NO_SELECTED_ITEM_IN_FAILED_TYPE
                }
                else -> {
                    mSelectedItem = EVERY_DAY_POSITION
                }
            }
        }
    }

    /**
     * The restrictions add up: each level disables its own period and every shorter one, and
     * RECURRENCE_NOT_ALLOWED disables all four.
     */
    private fun arrangeRadioButtonWithRecurrenceDurationType() {
        when (recurrenceDurationType) {
            RecurrenceDurationType.DAILY_RECURRENCE_NOT_ALLOWED -> {
                disableDailyRecurrence()
            }
            RecurrenceDurationType.WEEKLY_RECURRENCE_NOT_ALLOWED -> {
                disableDailyRecurrence()
                disableWeeklyRecurrence()
            }
            RecurrenceDurationType.MONTHLY_RECURRENCE_NOT_ALLOWED -> {
                disableDailyRecurrence()
                disableWeeklyRecurrence()
                disableMonthlyRecurrence()
            }
            RecurrenceDurationType.RECURRENCE_NOT_ALLOWED -> {
                disableAllRecurrence()
            }
            else -> {}
        }
    }

    private fun disableAllRecurrence() {
        disableDailyRecurrence()
        disableWeeklyRecurrence()
        disableMonthlyRecurrence()
        disableYearRecurrence()
    }

    /**
     * Greys out the radio button, removes the row's click listener, colours the title red and
     * shows the overlap error. The other three disable methods do the same for their own period.
     */
    private fun disableDailyRecurrence() {
        binding.rbEveryDay.isEnabled = false
        binding.llEveryDay.setOnClickListener(null)
        binding.rbEveryDay.isClickable = false
        binding.titleEveryDay.setTextColor(resources.getColor(R.color.red))
        binding.tvDayRecurrenceOverlapError.setVisible()
    }

    private fun disableWeeklyRecurrence() {
        binding.rbEveryWeek.isEnabled = false
        binding.llEveryWeek.setOnClickListener(null)
        binding.rbEveryWeek.isClickable = false
        binding.titleEveryWeek.setTextColor(resources.getColor(R.color.red))
        binding.tvWeekRecurrenceOverlapError.setVisible()
    }

    private fun disableMonthlyRecurrence() {
        binding.rbEveryMonth.isEnabled = false
        binding.llEveryMonth.setOnClickListener(null)
        binding.rbEveryMonth.isClickable = false
        binding.titleEveryMonth.setTextColor(resources.getColor(R.color.red))
        binding.tvMonthRecurrenceOverlapError.setVisible()
    }

    private fun disableYearRecurrence() {
        binding.rbEveryYear.isEnabled = false
        binding.llEveryYear.setOnClickListener(null)
        binding.rbEveryYear.isClickable = false
        binding.titleEveryYear.setTextColor(resources.getColor(R.color.red))
        binding.tvYearRecurrenceOverlapError.setVisible()
    }

    /**
     * Out-of-range positions fall back to daily. The loop then checks only the matching radio
     * button, shows the end-type panel, stores the selection and shows the weekday panel only for
     * a weekly reminder. For example, rbEveryWeek gives i = 1, so mSelectedItem becomes 1.
     */
    private fun manageRadioButtonsChecked(checkedRadioButtonId: Int) {
        if (mSelectedItem < 0 || mSelectedItem > EVERY_YEAR_POSITION)
            mSelectedItem = EVERY_DAY_POSITION

        for (i in radioButtonIds.indices) {
            val radioButton = binding.root.findViewById<RadioButton>(radioButtonIds[i])
            if (checkedRadioButtonId == radioButtonIds[i]) {
                radioButton.isChecked = true

                binding.llFinishRecurrenceRadioButtons.setVisible()

                setSelectedItemValue(i)
                manageShowWeeklyRemind(selectedTimeTypes[i] == EVERY_WEEK_POSITION && !isEventType)
            } else
                radioButton.isChecked = false
        }
    }

    /**
     * Syncs the weekday views before the panel becomes visible, so the panel never shows stale
     * selections.
     */
    private fun manageShowWeeklyRemind(isVisible: Boolean) {
        if (isVisible)
            setDaysOfWeekValue()

        binding.includeWeeklyRemind.root.visibility = if (isVisible)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Toggles a weekday: a selected view gets deselected, and any other view gets selected.
     */
    private fun selectDaysOfWeek(textViewId: Int) {
        val clickedTextView = binding.root.findViewById<TextView>(textViewId)
        if (clickedTextView.isSelected) {
            deselectDay(clickedTextView)
        } else
            selectDay(clickedTextView)
    }

    /**
     * Maps a row index to a period constant and reads the title at that constant. itemNames must
     * therefore hold at least four titles, ordered day, week, month and year.
     */
    private fun setSelectedItemValue(i: Int) {
        mSelectedItem = selectedTimeTypes[i]
        mSelectedTitle = itemNames[mSelectedItem]
    }

    /**
     * The view's tag must parse as an integer from 0 to 6, because it is used as the slot in
     * mSelectedDaysArray.
     */
    private fun deselectDay(textView: TextView) {
        textView.isSelected = false
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.text_color_day_of_week
            )
        )
        mSelectedDaysArray[textView.tag.toString().toInt()] = false
    }

    private fun selectDay(textView: TextView) {
        textView.isSelected = true
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        mSelectedDaysArray[textView.tag.toString().toInt()] = true
    }

    /**
     * Measures each weekday view without constraints and raises the smaller side to match the
     * larger one. For example, a view 30 wide and 40 high gets width 40, which makes it square.
     */
    private fun setCircleBG() {
        for (i in deyOfWeekTextViewIds.indices) {
            val tv = binding.root.findViewById<TextView>(deyOfWeekTextViewIds[i])
            tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val height = tv.measuredHeight
            val width = tv.measuredWidth

            if (height > width)
                tv.width = height
            else tv.height = width
        }
    }

    /**
     * Sets each weekday view's colour and selected state from the flag at its tag.
     */
    private fun setDaysOfWeekValue() {
        for (i in deyOfWeekTextViewIds.indices) {
            val textView = binding.root.findViewById<TextView>(deyOfWeekTextViewIds[i])
            if (mSelectedDaysArray[textView.tag.toString().toInt()])
                selectDay(textView)
            else deselectDay(textView)
        }
    }

    /**
     * Underlines the whole text from index 0 to its length.
     */
    private fun setUnderLine(text: String): SpannableString {
        val content = SpannableString(text)
        content.setSpan(UnderlineSpan(), 0, text.length, 0)
        return content
    }

    /**
     * Uses today when no end time is set. StructDay months are used 1-based here, so month 1
     * reads array entry 0.
     */
    private val currentSolarDate: String
        get() {
            val structDate: StructDay
            if (recurrenceEndTime == 0L) {
                structDate = AlarmSettings.today()
            } else {
                structDate = dateTimeUtil.toJalaliDate(recurrenceEndTime)
            }

            val months =
                requireContext().resources.getStringArray(R.array.solar_month_names)
            return requireContext().getString(
                R.string.solar_date_formatter,
                structDate.day,
                months[structDate.month - 1],
                structDate.year
            )
        }

    /**
     * Uses the layout's resource entry name as the key that ThemeColorProvider themes by.
     */
    private fun setTheme(mainLayout: View) {
        val layoutName = resources.getResourceEntryName(R.layout.bottom_sheet_recurrence)
        ThemeColorProvider.instance().applyTheme(mainLayout, layoutName)
    }

    /**
     * Checks run in this order: the weekly day check, then, for events only, filling the weekdays
     * from the event range, then the end-type checks. Any failed check returns early and leaves
     * the sheet open with nothing saved.
     */
    private fun onConfirm() {
        if (maybeCheckWeeklyValidate()) return
        if (isEventType) calculateDaysOfWeekForEvent()

        val selectedRecurrenceEndItem = getEndRecurrenceSelectedItem()

        if (!isValidRecurrenceCount(selectedRecurrenceEndItem) || !entRecurrenceDateValidate(
                selectedRecurrenceEndItem
            ))
            return


        manageEndRecurrence(selectedRecurrenceEndItem)
    }

    /**
     * Returns true, after showing attention_for_choose_day through d_2.w, only for a weekly
     * reminder with no weekday flagged. Any true result stops onConfirm.
     */
    private fun maybeCheckWeeklyValidate(): Boolean {
        return if (mSelectedItem == EVERY_WEEK_POSITION && !isAnyDaySelected() && !isEventType) {
            d_2.w(requireContext(), getString(R.string.attention_for_choose_day)).show()
            return true
        } else false
    }

    private fun isAnyDaySelected(): Boolean {
        for (i in mSelectedDaysArray.indices) if (mSelectedDaysArray[i]) return true
        return false
    }

    // Marks every weekday covered by the event's start..end range
    private fun calculateDaysOfWeekForEvent() {
        val dateUtil = AlarmSettings()
        val endMillis = dateUtil.toMillis(AlarmSettings.toGregorian(endTimeStructDate))
        var startMillis = dateUtil.toMillis(AlarmSettings.toGregorian(startTimeStructDate))

        // Compares day numbers, so the time of day of each end does not matter. Start Monday and
        // end Wednesday marks three slots, a range of seven or more days marks all seven, and an
        // end before the start marks nothing. Flags that are already set are never cleared.
        while (dateUtil.toDayNumber(endMillis) >= dateUtil.toDayNumber(startMillis)) {
            val structDate = dateUtil.toJalali(startMillis)
            val dayOfWeek: Int = dateUtil.weekdayIndex(structDate)
            mSelectedDaysArray[dayOfWeek] = true

            startMillis += DAY_IN_MILLIS
        }
    }

    /**
     * The count button wins over the due-date button, and having neither checked means endless.
     */
    private fun getEndRecurrenceSelectedItem(): Int {
        return if (binding.rbRepeatCount.isChecked) RECURRENCE_COUNT
        else if (binding.rbRepeatDueDate.isChecked) RECURRENCE_END_DATE
        else ENDLESS_RECURRENCE
    }

    /**
     * Only the count end type is checked: empty text is rejected and so is a value of 0, while "5"
     * passes. Other end types always pass.
     */
    private fun isValidRecurrenceCount(recurrenceType: Int): Boolean {
        if (recurrenceType == RECURRENCE_COUNT) {
            if (TextUtils.isEmpty(binding.dialogRecurrenceEtRecurrenceCount.text.toString())) {
                d_2.w(requireContext(), getString(R.string.error_number_validate)).show()
                return false
            } else if (binding.dialogRecurrenceEtRecurrenceCount.text.toString().toInt() == 0) {
                val toastMsg = getString(R.string.recurrence_count_zero)
                d_2.w(requireContext(), toastMsg).show()
                return false
            }
        }
        return true
    }

    /**
     * Only the end-date type is checked. The chosen end must not be earlier, in raw milliseconds,
     * than the event's own end day converted the same way.
     */
    private fun entRecurrenceDateValidate(recurrenceType: Int): Boolean {
        if (recurrenceType == RECURRENCE_END_DATE
            && recurrenceEndTime < dateTimeUtil.toMillis(AlarmSettings.toGregorian(endTimeStructDate))) {
            d_2.w(requireContext(), getString(R.string.date_end_recurrence_validate_error)).show()
            return false
        }
        return true
    }

    /**
     * Each branch sends the period, title, weekday flags and end type to the view model. The count
     * and end time are 0 wherever they do not apply, and the sheet closes only after the state is
     * written.
     */
    private fun manageEndRecurrence(recurrenceType: Int) {
        when (recurrenceType) {
            ENDLESS_RECURRENCE -> {
                ((mListener!! as AddEventReminderListener).fragment.mViewModel as AddEventReminderViewModel).updateRecurrenceState(
                    mSelectedItem,
                    mSelectedTitle,
                    mSelectedDaysArray,
                    ENDLESS_RECURRENCE,
                    0,
                    0
                )
                dismissNow()
            }
            RECURRENCE_COUNT -> {
                ((mListener!! as AddEventReminderListener).fragment.mViewModel as AddEventReminderViewModel).updateRecurrenceState(
                    mSelectedItem,
                    mSelectedTitle,
                    mSelectedDaysArray,
                    RECURRENCE_COUNT,
                    binding.dialogRecurrenceEtRecurrenceCount.text.toString().toInt(),
                    0
                )
                dismissNow()
            }
            else -> {
                ((mListener!! as AddEventReminderListener).fragment.mViewModel as AddEventReminderViewModel).updateRecurrenceState(
                    mSelectedItem,
                    mSelectedTitle,
                    mSelectedDaysArray,
                    RECURRENCE_END_DATE,
                    0,
                    recurrenceEndTime
                )
                dismissNow()
            }
        }
    }

    /**
     * Closes the sheet without writing anything to the view model.
     */
    private fun onCancel() {
        dismissNow()
        mListener!!
    }

    /**
     * Opens the picker at the stored end date with the time 00:00 whenever an end time is set; the
     * plain show() is used only while it is still 0.
     */
    private fun showDatePicker() {
        if (dateTimePickerManager == null) {
            dateTimePickerManager = DateTimePickerDialogManager(
                requireContext(), this, requireContext().resources.getString(
                    R.string.title_date_picker
                ), false, 1
            )
        }
        if (recurrenceEndTime != 0L) {
            dateTimePickerManager!!.show(
                dateTimeUtil.toJalaliDate(recurrenceEndTime),
                TimeOfDay(0,0), false
            )
        } else {
            dateTimePickerManager!!.show()
        }
    }

    /**
     * Stores the picked day in milliseconds and shows it underlined. The value is only checked
     * against the event end once the user confirms.
     */
    override fun onDateSelected(newDate: StructDay) {
        binding.dialogRecurrenceEtRecurrenceEndDate.text = setUnderLine(
            requireContext().getString(
                R.string.solar_date_formatter,
                newDate.day,
                requireContext().resources.getStringArray(R.array.solar_month_names)[newDate.month - 1],
                newDate.year
            )
        )

        recurrenceEndTime = dateTimeUtil.toMillis(AlarmSettings.toGregorian(newDate))
    }

    /**
     * Seeds the flags with only the starting weekday, then replaces the whole array when one is
     * given. For example, startingDayOfWeek 2 with no array gives only slot 2 set.
     * startingDayOfWeek must lie from 0 to 6 even when an array is given. A passed array is kept
     * by reference, so weekday clicks change the caller's array too.
     */
    fun setData(
        listener: RecurrenceListener?,
        itemNames: Array<String>,
        selectedItemIndex: Int,
        startingDayOfWeek: Int,
        recurrenceEndType: Int,
        daySelectedArray: BooleanArray?,
        recurrenceEndTime: Long,
        recurrenceCount: Int
    ) {
        mListener = listener
        this.itemNames = itemNames
        mSelectedDaysArray = BooleanArray(7)
        mSelectedDaysArray[startingDayOfWeek] = true
        mSelectedItem = selectedItemIndex
        this.recurrenceEndType = recurrenceEndType
        this.recurrenceEndTime = recurrenceEndTime
        if (daySelectedArray != null) mSelectedDaysArray = daySelectedArray
        count = recurrenceCount
    }

    /**
     * Casts the dialog to BottomSheetDialog, stretches the content to match its parent and opens
     * the sheet fully expanded. If the Material container is not found, nothing changes.
     */
    private fun setupFullHeight() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val view = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (view != null) {
            val behavior = BottomSheetBehavior.from(view)
            setFullHeight(binding.root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    /**
     * Returns the constructor's value, not the period the user has picked since then.
     */
    fun getSelectedItem(): Int {
        return selectedItem
    }

    companion object {
        /**
         * These period constants have the same values as the EVERY_*_POSITION constants, so
         * selectedTimeTypes maps each row index to itself.
         */
        private const val DAILY = 0
        private const val WEEKLY = 1
        private const val MONTHLY = 2
        private const val YEARLY = 3

        private const val EVERY_DAY_POSITION = 0
        private const val EVERY_WEEK_POSITION = 1
        private const val EVERY_MONTH_POSITION = 2
        private const val EVERY_YEAR_POSITION = 3
        private const val NO_SELECTED_ITEM_IN_FAILED_TYPE = -1

        private const val ENDLESS_RECURRENCE = 0
        private const val RECURRENCE_COUNT = 1
        private const val RECURRENCE_END_DATE = 2

        private const val DAY_IN_MILLIS = 86400000L

        /**
         * The order matches the position constants: index 0 is daily and index 3 is yearly.
         */
        private val radioButtonIds = intArrayOf(
            R.id.rbEveryDay,
            R.id.rbEveryWeek,
            R.id.rbEveryMonth,
            R.id.rbEveryYear
        )

        /**
         * Used only to walk over the weekday views, so their order here does not decide which flag
         * each view uses; the view's tag does.
         */
        private val deyOfWeekTextViewIds = intArrayOf(
            R.id.weeklyRemindTvFriday,
            R.id.weeklyRemindTvThursday,
            R.id.weeklyRemindTvWednesday,
            R.id.weeklyRemindTvTuesday,
            R.id.weeklyRemindTvMonday,
            R.id.weeklyRemindTvSunday,
            R.id.weeklyRemindTvSaturday
        )

        private val selectedTimeTypes = intArrayOf(
            DAILY, WEEKLY, MONTHLY, YEARLY
        )
    }
}

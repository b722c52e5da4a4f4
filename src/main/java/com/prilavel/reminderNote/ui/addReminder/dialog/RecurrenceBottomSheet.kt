/*
 * Shows a bottom-sheet dialog where the user picks how a reminder repeats (none, daily, weekly,
 * monthly or yearly) and how the repetition ends (after a count, on a date, or never), then hands
 * the result to a callback. The working value lives in `currentRecurrence`. Type rows replace it,
 * end radio buttons swap its end, and weekday taps flip entries of its `days` array in place. The
 * secondary constructor must supply the listener and the other inputs before the view is created,
 * and `setupUI` builds the views before syncing them from that value. On confirm, the input is
 * checked for weekdays, then end date, then count, the typed count is folded in, and the result
 * goes to the listener before the sheet closes.
 */
package com.prilavel.reminderNote.ui.addReminder.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.theme.apply.ThemeResourceManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetRecurrenceBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton

import java.util.Calendar
import java.util.TimeZone

import app.date.Epoch
import app.date.StructMonth
import app.date.TimeOfDay

import app.calendar.event.DateRecurrenceEnd
import app.calendar.event.DailyRecurrence
import app.calendar.event.MonthlyRecurrence
import app.calendar.event.NoReminder
import app.calendar.event.RepeatCount
import app.calendar.event.RepeatForever
import app.calendar.event.Recurrence
import app.calendar.event.WeeklyRecurrence
import app.calendar.event.YearlyRecurrence

import app.reminder.listeners.RecurrenceResultCallback

import app.calendar.datepicker.DateTimePickerManager
import app.calendar.datepicker.DefaultDateRangePicker
import app.calendar.datepicker.OnDateSelectedListener

import app.ui.coroutines.setEnabledRecursively

import app.support.AppUtils


/**
 * The empty primary constructor lets the framework instantiate the fragment. In that case the
 * `lateinit` fields stay unset, which `onViewCreated` detects.
 */
class RecurrenceBottomSheet() : BaseBottomSheetFragment(), OnDateSelectedListener {

    /**
     * Working recurrence, replaced by type and end choices and mutated in place when weekdays are
     * toggled. This is what is sent on confirm.
     */
    private lateinit var currentRecurrence: Recurrence
    /**
     * Date the reminder is set for; it seeds the weekly preselection and is the reference for
     * end-date validation.
     */
    private lateinit var selectedDate: Epoch

    private lateinit var listener: RecurrenceResultCallback
    private var title: String? = null
    /**
     * Date shown in the end-date field and used when the due-date option is chosen. It is
     * overwritten by `getCurrentSolarDateString` and `onDateSelected`.
     */
    private lateinit var defaultEndTime: StructMonth

    private var _binding: BottomSheetRecurrenceBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; reading it outside that window throws
     * because `_binding` is null.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on the first `showDatePicker` call and dropped with the view, so a later show
     * builds a fresh one.
     */
    private var dateTimePickerManager: DateTimePickerManager? = null

    constructor(
        listener: RecurrenceResultCallback,
        currentRecurrence: Recurrence,
        selectedDate: Epoch,
        title: String?,
    ) : this() {
        this.listener = listener
        this.currentRecurrence = currentRecurrence
        this.selectedDate = selectedDate
        // The default end date is the later of today and the selected date.
        defaultEndTime = listOf(
            Epoch(Calendar.getInstance().timeInMillis).startOfDay(),
            selectedDate.startOfDay(),
        ).maxBy { it.millis }.toStructMonth()
        this.title = title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the dialog places the root itself.
        _binding = BottomSheetRecurrenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a listener (e.g. after recreation) the sheet can't report a result, so close it.
        if (!::listener.isInitialized) {
            dismiss()
            // Hides the keyboard using the focused view's window token, or a throwaway `View` when
            // nothing has focus.
            activity?.run {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    (currentFocus ?: View(this)).windowToken,
                    0,
                )
            }
            return
        }
        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so the fragment holds no views after they are destroyed.
        _binding = null
        dateTimePickerManager = null
    }

    private fun setupUI() {
        // With `skipCollapsed` and a zero peek height, dragging down hides the sheet instead of
        // stopping at a collapsed height.
        getBottomSheetBehavior().apply {
            skipCollapsed = true
            peekHeight = 0
        }

        applyTheme()
        setupBottomSheet()
        setupViews()
        setupClickListeners()
        // Must run last, since it touches the radio buttons and weekday views that the calls above
        // configure.
        updateUIFromCurrentRecurrence()
    }

    private fun applyTheme() {
        // The theme is looked up by the layout resource's entry name.
        val themeName = resources.getResourceEntryName(R.layout.bottom_sheet_recurrence)
        ThemeResourceManager.getInstance().applyThemeByName(binding.root, themeName)
    }

    private fun setupBottomSheet() {
        (dialog as BottomSheetDialog).let { bottomSheetDialog ->
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)

                // The root is set to `MATCH_PARENT` and the behavior to expanded so the sheet
                // opens at full height.
                setFullHeight(binding.root)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setupViews() {
        setupTitle()
        setupRecurrenceEndViews()
        setupConfirmButtons()
        setupWeekDaysCircleBackground()
    }

    private fun setupTitle() {
        // Falls back to the "today" string when no title was given.
        binding.dialogTitleTv.text = title ?: resources.getString(R.string.today)
    }

    private fun setupRecurrenceEndViews() {
        initializeRecurrenceEndRadioButtons()
        // Overwrites any text set by `initializeRecurrenceEndRadioButtons` with an underlined
        // version. `getCurrentSolarDateString` also stores the shown date into `defaultEndTime`.
        binding.dialogRecurrenceEtRecurrenceEndDate.setText(
            setUnderLine(
                getCurrentSolarDateString(),
            ),
        )
    }

    private fun setupConfirmButtons() {
        with(binding.confirmButtons) {
            confirmBtn.apply {
                text = getString(R.string.save)
                isSelected = true
            }
            cancelBtn.text = getString(R.string.cancel)
        }
    }

    private fun setUnderLine(text: String): SpannableString =
        SpannableString(text).apply {
            // The underline covers the whole string, from index 0 to its length.
            setSpan(UnderlineSpan(), 0, text.length, 0)
        }

    private fun setupWeekDaysCircleBackground() {
        DAY_OF_WEEK_IDS.forEach { dayId ->
            binding.root.findViewById<TextView>(dayId).apply {
                // Measures the natural size, then stretches the smaller side to match the larger
                // one so each day label is square. For example, a 40×30 label becomes 40 wide.
                measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                if (measuredHeight > measuredWidth) {
                    width = measuredHeight
                } else {
                    height = measuredWidth
                }
            }
        }
    }

    private fun setFullHeight(view: View) {
        // Reassigning `layoutParams` is what makes the view re-layout with the new height.
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    private fun setupClickListeners() {
        setupRecurrenceTypeClickListeners()
        setupWeekDaysClickListeners()
        setupControlClickListeners()
    }

    private fun setupRecurrenceTypeClickListeners() {
        with(binding) {
            // Each type row builds a new recurrence that carries over the current end, so the
            // chosen end survives switching types.
            llNoRecurrence.setOnClickListener {
                selectRecurrenceType(NoReminder)
            }
            llEveryDay.setOnClickListener {
                selectRecurrenceType(DailyRecurrence(currentRecurrence.end))
            }
            llEveryWeek.setOnClickListener {
                // Preselect the weekday of the selected date.
                selectRecurrenceType(
                    WeeklyRecurrence(
                        currentRecurrence.end,
                        BooleanArray(7) { day -> day == selectedDate.lazyValue.value },
                    ),
                )
            }
            llEveryMonth.setOnClickListener {
                selectRecurrenceType(MonthlyRecurrence(currentRecurrence.end))
            }
            llEveryYear.setOnClickListener {
                selectRecurrenceType(YearlyRecurrence(currentRecurrence.end))
            }
        }
    }

    private fun setupWeekDaysClickListeners() {
        with(binding.includeWeeklyRemind) {
            // Each handler passes its own view id. `toggleDayOfWeek` reads that view's tag as the
            // index into `days`.
            weeklyRemindTvSaturday.setOnClickListener { toggleDayOfWeek(it.id) }
            weeklyRemindTvSunday.setOnClickListener { toggleDayOfWeek(it.id) }
            weeklyRemindTvMonday.setOnClickListener { toggleDayOfWeek(it.id) }
            weeklyRemindTvTuesday.setOnClickListener { toggleDayOfWeek(it.id) }
            weeklyRemindTvWednesday.setOnClickListener { toggleDayOfWeek(it.id) }
            weeklyRemindTvThursday.setOnClickListener { toggleDayOfWeek(it.id) }
            weeklyRemindTvFriday.setOnClickListener { toggleDayOfWeek(it.id) }
        }
    }

    private fun setupControlClickListeners() {
        with(binding) {
            confirmButtons.confirmBtn.setOnClickListener {
                handleConfirm()
            }
            confirmButtons.cancelBtn.setOnClickListener {
                handleCancel()
            }
            dialogRecurrenceEtRecurrenceEndDate.setOnClickListener {
                showDatePicker()
            }
        }
    }

    private fun updateUIFromCurrentRecurrence() {
        updateRecurrenceRadioButtons()
        updateWeeklyRemindVisibility()
        (currentRecurrence as? WeeklyRecurrence)?.let { weeklyRecurrence ->
            updateWeekDaysSelection(weeklyRecurrence.days)
        }
    }

    /**
     * Weekday highlights are refreshed inside `updateWeeklyRemindVisibility` when the new type is
     * weekly.
     */
    private fun selectRecurrenceType(recurrence: Recurrence) {
        currentRecurrence = recurrence
        updateRecurrenceRadioButtons()
        updateWeeklyRemindVisibility()
    }

    private fun showDatePicker() {
        // Built once and reused. Each show resets the picker to `defaultEndTime`, and `this`
        // receives the chosen date via `onDateSelected`.
        if (dateTimePickerManager == null) {
            dateTimePickerManager =
                DefaultDateRangePicker(
                    requireContext(),
                    this,
                    requireContext().resources.getString(R.string.recurrence_end_date),
                    false,
                    1,
                )
        }

        dateTimePickerManager?.setDateTime(defaultEndTime, TimeOfDay(), false)
        dateTimePickerManager?.show()
    }

    private fun uncheckOtherRecurrenceEndRadioButtons(checkedButton: View) {
        // These three end options are kept exclusive only by this manual unchecking of the other
        // two.
        listOf(binding.rbRepeatCount, binding.rbRepeatDueDate, binding.rbRepeatEveryDay)
            .forEach { radioButton ->
                if (radioButton != checkedButton) {
                    radioButton.isChecked = false
                }
            }
    }

    private fun updateRecurrenceRadioButtons() {
        // Checks exactly the type button returned by `getSelectedRadioButton` and clears the rest.
        listOf(
            binding.rbNoRecurrence,
            binding.rbEveryDay,
            binding.rbEveryWeek,
            binding.rbEveryMonth,
            binding.rbEveryYear,
        ).forEach { radioButton ->
            radioButton.isChecked = radioButton == getSelectedRadioButton()
        }

        // The whole end-option group is disabled when there is no recurrence, since an end has no
        // meaning then.
        binding.llFinishRecurrenceRadioButtons.setEnabledRecursively(
            currentRecurrence != NoReminder,
        )
    }

    private fun getSelectedRadioButton(): IranSansRegularRadioButton =
        when (currentRecurrence) {
            NoReminder -> binding.rbNoRecurrence
            is DailyRecurrence -> binding.rbEveryDay
            is WeeklyRecurrence -> binding.rbEveryWeek
            is MonthlyRecurrence -> binding.rbEveryMonth
            is YearlyRecurrence -> binding.rbEveryYear
        }

    private fun updateWeeklyRemindVisibility() {
        val isWeeklyRecurrence = currentRecurrence is WeeklyRecurrence
        // `GONE` also frees the row's space when the type is not weekly.
        binding.includeWeeklyRemind.root.visibility = if (isWeeklyRecurrence) View.VISIBLE else View.GONE
        if (isWeeklyRecurrence) {
            (currentRecurrence as WeeklyRecurrence).days.let { days ->
                updateWeekDaysSelection(days)
            }
        }
    }

    private fun toggleDayOfWeek(dayId: Int) {
        // Selection state lives in the view's `isSelected`; toggling flips it and the matching
        // `days` entry together.
        val dayTextView = binding.root.findViewById<TextView>(dayId)
        if (dayTextView.isSelected) {
            deselectDay(dayTextView)
        } else {
            selectDay(dayTextView)
        }
    }

    private fun deselectDay(dayTextView: TextView) {
        dayTextView.isSelected = false
        dayTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.everyweek_item_txt_tint,
            ),
        )
        (currentRecurrence as? WeeklyRecurrence)?.days?.let { days ->
            days[dayTextView.tag.toString().toInt()] = false
        }
    }

    private fun selectDay(dayTextView: TextView) {
        dayTextView.isSelected = true
        dayTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.chooseLayer))
        (currentRecurrence as? WeeklyRecurrence)?.days?.let { days ->
            days[dayTextView.tag.toString().toInt()] = true
        }
    }

    private fun updateWeekDaysSelection(days: BooleanArray) {
        // For a `days` array true only at index 2, the view tagged "2" is highlighted and every
        // other listed day is cleared.
        DAY_OF_WEEK_IDS.forEach { dayId ->
            val dayTextView = binding.root.findViewById<TextView>(dayId)
            if (days[dayTextView.tag.toString().toInt()]) {
                selectDay(dayTextView)
            } else {
                deselectDay(dayTextView)
            }
        }
    }

    /**
     * The `&&` chain stops at the first failing check, so at most one error toast appears.
     */
    private fun validateInput(): Boolean = validateWeeklySelection() && validateRecurrenceEndDate() && validateRecurrenceCount()

    private fun validateWeeklySelection(): Boolean {
        // `apply` returns the boolean itself after showing a toast when no day is chosen.
        // Non-weekly recurrences pass.
        return (currentRecurrence as? WeeklyRecurrence)?.let { weeklyRecurrence ->
            weeklyRecurrence.days.any { it }.apply {
                if (!this) {
                    showToast(requireContext().resources.getString(R.string.weekly_remind_error))
                }
            }
        } ?: true
    }

    /**
     * Applies only to a date end. It fails when the end compares below the selected date, below
     * the start of today, or when the recurrence does not occur at the selected date, checked in
     * that order.
     */
    private fun validateRecurrenceEndDate(): Boolean {
        (currentRecurrence.end as? DateRecurrenceEnd)?.date?.let { endDate ->
            if (endDate.compareWith(selectedDate) < 0) {
                // Builds the start text from the selected date's weekday name, day, month name and
                // the current clock hour and minute. It keeps only the part after the last "-".
                // `month - 1` maps month 1 to array index 0.
                with(selectedDate.toStructMonth()) {
                    val currentTimeAsStructMonth =
                        TimeZone.getDefault().let { zone ->
                            val calendar = Calendar.getInstance(zone)
                            TimeOfDay(
                                hour = calendar.get(Calendar.HOUR_OF_DAY),
                                minute = calendar.get(Calendar.MINUTE),
                                second = calendar.get(Calendar.SECOND),
                                timeZone = zone,
                            )
                        }

                    val startTime =
                        requireContext().resources.getString(
                            R.string.date_time_with_day_of_week,
                            requireContext().resources.getStringArray(R.array.day_of_week_array)[getDayOfWeek()],
                            day,
                            requireContext().resources.getStringArray(R.array.month_persian)[month - 1],
                            currentTimeAsStructMonth.hour,
                            currentTimeAsStructMonth.minute,
                        ).split(
                            "-",
                        ).last()
                    showToast(getString(R.string.weekly_event_note_end_before_start, startTime.trim()))
                }
                return false
            }

            // Compared against the start of today, so an end date of today itself passes.
            if (endDate.compareWith(Epoch(Calendar.getInstance().timeInMillis).startOfDay()) < 0) {
                showToast(getString(R.string.weekly_recurrence_end_before_today))
                return false
            }

            if (!currentRecurrence.occursAt(selectedDate)) {
                showToast(getString(R.string.weekly_recurrence_end_not_on_selected_day))
                return false
            }
        }
        return true
    }

    /**
     * Rejects an empty or zero count. `let { false }` turns the toast's result into the failing
     * boolean.
     */
    private fun validateRecurrenceCount(): Boolean {
        (currentRecurrence.end as? RepeatCount)?.let {
            val count = binding.dialogRecurrenceEtRecurrenceCount.text.toString()
            return when {
                count.isEmpty() -> showToast(requireContext().resources.getString(R.string.end_recurrence_count_error)).let { false }
                count.toInt() == 0 -> showToast(requireContext().resources.getString(R.string.end_recurrence_count_zero_error)).let { false }
                else -> true
            }
        }
        return true
    }

    private fun showToast(text: String) {
        AppUtils.makeToast(requireContext(), text).show()
    }

    private fun handleConfirm() {
        // Validation must come first: it guarantees the count text is non-empty before
        // `finalizeRecurrence` parses it.
        if (!validateInput()) return

        finalizeRecurrence()
        listener.onResult(currentRecurrence.withEnd(currentRecurrence.end))
        // `dismissNow` removes the sheet synchronously after the result has been delivered.
        dismissNow()
    }

    private fun handleCancel() {
        dismissNow()
    }

    /**
     * Clicking the count option stores `RepeatCount(0)` as a placeholder, and the real number is
     * read from the text field only here. For example, the text "5" becomes `RepeatCount(5)`.
     */
    private fun finalizeRecurrence() {
        (currentRecurrence.end as? RepeatCount)?.let {
            binding.dialogRecurrenceEtRecurrenceCount.text
                .toString()
                .toInt()
                .let { count ->
                    currentRecurrence = currentRecurrence.withEnd(RepeatCount(count))
                }
        }
    }

    /**
     * Uses the recurrence's own end date if it has one, otherwise `defaultEndTime`. It writes the
     * choice back so the due-date option and the picker start from the date being shown.
     */
    private fun getCurrentSolarDateString(): String =
        when (val end = currentRecurrence.end) {
            is DateRecurrenceEnd -> end.date.toStructMonth()
            else -> defaultEndTime
        }.let { structMonth ->
            defaultEndTime = structMonth
            requireContext().getString(
                R.string.create_note_date_hint,
                structMonth.day,
                requireContext().resources.getStringArray(R.array.month_persian)[structMonth.month - 1],
                structMonth.year,
            )
        }

    private fun initializeRecurrenceEndRadioButtons() {
        // Checks the radio button matching the initial end and fills its field. Listeners are
        // attached afterwards, so this initial checking does not rewrite `currentRecurrence`.
        when (val end = currentRecurrence.end) {
            is RepeatCount -> {
                binding.run {
                    dialogRecurrenceEtRecurrenceCount.setText(end.count.toString())
                    rbRepeatCount.isChecked = true
                }
            }
            is DateRecurrenceEnd -> {
                binding.run {
                    dialogRecurrenceEtRecurrenceEndDate.setText(getCurrentSolarDateString())
                    rbRepeatDueDate.isChecked = true
                }
            }
            RepeatForever -> {
                binding.rbRepeatEveryDay.isChecked = true
            }
        }
        setupRecurrenceEndRadioButtonListeners()
    }

    private fun setupRecurrenceEndRadioButtonListeners() {
        binding.apply {
            // Click handlers act only when the button is checked after the click. Each replaces
            // the end and unchecks the other two options.
            rbRepeatCount.setOnClickListener {
                if (rbRepeatCount.isChecked) {
                    currentRecurrence = currentRecurrence.withEnd(RepeatCount(0))
                    uncheckOtherRecurrenceEndRadioButtons(rbRepeatCount)
                }
            }
            rbRepeatDueDate.setOnClickListener {
                if (rbRepeatDueDate.isChecked) {
                    // Takes the start-of-day millis of `defaultEndTime`, which is the date
                    // currently shown in the field.
                    currentRecurrence =
                        currentRecurrence.withEnd(DateRecurrenceEnd(Epoch(defaultEndTime.computeStartMillis())))
                    uncheckOtherRecurrenceEndRadioButtons(rbRepeatDueDate)
                }
            }
            rbRepeatEveryDay.setOnClickListener {
                if (rbRepeatEveryDay.isChecked) {
                    currentRecurrence = currentRecurrence.withEnd(RepeatForever)
                    uncheckOtherRecurrenceEndRadioButtons(rbRepeatEveryDay)
                }
            }
        }
    }

    /**
     * Always updates the shown text and `defaultEndTime`, but changes the recurrence end only when
     * the due-date option is checked. A date picked under another option is kept for when due-date
     * is chosen later.
     */
    override fun onDateSelected(date: StructMonth) {
        with(date) {
            binding.dialogRecurrenceEtRecurrenceEndDate.setText(
                setUnderLine(
                    requireContext().getString(
                        R.string.create_note_date_hint,
                        day,
                        requireContext().resources.getStringArray(R.array.month_persian)[month - 1],
                        year,
                    ),
                ),
            )
        }
        defaultEndTime = date
        if (binding.rbRepeatDueDate.isChecked) {
            currentRecurrence = currentRecurrence.withEnd(DateRecurrenceEnd(Epoch(date.computeStartMillis())))
        }
    }

    companion object {
        /**
         * Day views iterated for sizing and syncing. Each view's `days` index comes from its tag,
         * not from its position in this array.
         */
        private val DAY_OF_WEEK_IDS: IntArray =
            intArrayOf(
                R.id.weeklyRemindTvSaturday,
                R.id.weeklyRemindTvSunday,
                R.id.weeklyRemindTvMonday,
                R.id.weeklyRemindTvTuesday,
                R.id.weeklyRemindTvWednesday,
                R.id.weeklyRemindTvThursday,
                R.id.weeklyRemindTvFriday,
            )
    }
}

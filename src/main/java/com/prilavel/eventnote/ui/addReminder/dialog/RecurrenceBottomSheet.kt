/*
 * Shows a bottom sheet where the user picks how a reminder repeats (none, daily, weekly, monthly
 * or yearly) and when the repetition stops (after a count, on a date, or never), then passes the
 * chosen rule to a listener. The four-argument constructor supplies the listener, the starting
 * rule, the reminder's date and an optional title. Every click replaces `currentRecurrence` with a
 * new rule or a `withEnd` result. Weekday taps instead write straight into the `selectedDays`
 * array of the current weekly rule. `defaultEndTime` is shared by the end-date label, the date
 * picker and the due-date radio button. Confirm validates the input, reads the typed count into
 * the rule, notifies the listener and dismisses.
 */
package com.prilavel.eventnote.ui.addReminder.dialog

import ab.DatePickerBottomSheetBuilder
import ab.DatePickerListener
import ab.DateTimePickerManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.c_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetRecurrenceBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton
import d9.HamayeshViewHolder
import java.util.Calendar
import java.util.TimeZone
import kc.DateCallback
import kc.EpochDate
import app.date.TimeOfDay
import kf.CountRecurrenceEnd
import kf.DailyRecurrenceRule
import app.calendar.event.DateRecurrenceEnd
import kf.MonthlyRecurrenceRule
import kf.NoRecurrenceRule
import kf.RecurrenceOptions
import unnamed.RecurrenceRule
import kf.WeeklyRecurrenceRule
import kf.YearlyRecurrenceRule
import ny.fromMillis
import app.ui.coroutines.setVisible
import ue.RecurrenceListener

/**
 * Only the four-argument constructor fills the lateinit fields. An instance made through the empty
 * constructor, for example when the system recreates the fragment, is dismissed in
 * `onViewCreated`.
 */
@Suppress("LocalVariableName", "PrivatePropertyName")
internal class RecurrenceBottomSheet() : BaseBottomSheetFragment(), DatePickerListener {

    private lateinit var listener: RecurrenceListener
    /**
     * Replaced whenever the user picks a type or an end. For a weekly rule its `selectedDays`
     * array is changed in place by `selectDay` and `deselectDay`.
     */
    private lateinit var currentRecurrence: RecurrenceRule
    /**
     * Date of the reminder. It chooses the default weekday of a new weekly rule and is the
     * earliest end date that validation accepts.
     */
    private lateinit var selectedDate: EpochDate

    /**
     * Built on the first date-picker request, then reused until the view is destroyed.
     */
    private var dateTimePickerManager: DateTimePickerManager? = null
    private var title: String? = null
    /**
     * Date shown on the end-date label and preselected in the picker. The due-date radio button
     * turns it into a `DateRecurrenceEnd`.
     */
    private lateinit var defaultEndTime: DateCallback

    private var _binding: BottomSheetRecurrenceBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`. Outside that window `checkNotNull`
     * throws `IllegalStateException`.
     */
    private val binding get() = checkNotNull(_binding)

    constructor(
        listener: RecurrenceListener,
        currentRecurrence: RecurrenceRule,
        selectedDate: EpochDate,
        title: String?
    ) : this() {
        this.listener = listener
        this.currentRecurrence = currentRecurrence
        this.selectedDate = selectedDate
        // Takes the later of today and `selectedDate`, both normalized first. A reminder three
        // days ahead gets its own date as the default end. A reminder in the past gets today.
        defaultEndTime = listOf(EpochDate.normalize(EpochDate(Calendar.getInstance().timeInMillis)), EpochDate.normalize(selectedDate)).maxBy { it.millis }.toCalendarDate()
        this.title = title
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetRecurrenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated instance has no listener or rule. It closes at once and hides the keyboard
        // instead of running setup, which would read the uninitialized fields.
        if (!this::listener.isInitialized) {
            dismiss()
            activity?.run {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Falls back to a fresh View when no view in the activity has focus.
                imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
            }
            return
        }

        setupUI()
    }

    private fun setupUI() {
        // With collapsing skipped and a peek height of 0, the sheet moves only between expanded
        // and hidden.
        bottomSheetBehavior.apply {
            isSkipCollapsed = true
            peekHeight = 0
        }
        applyTheme()
        setupBottomSheet()
        setupViews()
        setupClickListeners()
        // Runs last, so the radio buttons and weekday views it updates already have their
        // listeners.
        updateUIFromCurrentRecurrence()
    }

    private fun applyTheme() {
        // The resolved resource entry name is the key under which the theme is applied to the root
        // view.
        val layoutId = resources.getResourceEntryName(2131558497)
        HamayeshViewHolder.getInstance().applyTheme(binding.root, layoutId)
    }

    private fun setupBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        // the dialog's bottom sheet container
        val bottomSheet = dialog.findViewById<View>(2131362916)
        // Only when the container is found is the content stretched to full height and the sheet
        // opened expanded.
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            binding.root.setFullHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupViews() {
        setupTitle()
        setupRecurrenceEndViews()
        setupConfirmButtons()
        setupWeekDaysCircleBackground()
    }

    private fun setupTitle() {
        // Falls back to a string resource when no title was passed in.
        binding.dialogTitleTv.text = title ?: resources.getString(2131953783)
    }

    private fun setupRecurrenceEndViews() {
        initializeRecurrenceEndRadioButtons()
        // Overwrites whatever `initializeRecurrenceEndRadioButtons` put on the label with
        // underlined text. Clicks on this label open the date picker. `getCurrentSolarDateString`
        // also syncs `defaultEndTime`.
        binding.dialogRecurrenceEtRecurrenceEndDate.text =
            getCurrentSolarDateString().setUnderLine()
    }

    private fun setupConfirmButtons() {
        binding.confirmButtons.apply {
            confirmBtn.text = getString(2131954114)
            cancelBtn.text = getString(2131952730)
            confirmBtn.isSelected = true
        }
    }

    private fun setupWeekDaysCircleBackground() {
        DAY_OF_WEEK_IDS.forEach { dayId ->
            val dayTextView = binding.root.findViewById<TextView>(dayId)
            // A measure spec of 0 means unspecified, so the view reports its natural size. The
            // smaller side is then set to the larger one. For example, a 40×30 measurement gives a
            // height of 40, making the view square.
            dayTextView.measure(0, 0)
            if (dayTextView.measuredHeight > dayTextView.measuredWidth) {
                dayTextView.width = dayTextView.measuredHeight
            } else {
                dayTextView.height = dayTextView.measuredWidth
            }
        }
    }

    private fun setupClickListeners() {
        setupRecurrenceTypeClickListeners()
        setupWeekDaysClickListeners()
        setupControlClickListeners()
    }

    private fun setupRecurrenceTypeClickListeners() {
        binding.apply {
            llNoRecurrence.setOnClickListener { selectRecurrenceType(NoRecurrenceRule) }
            // Each new type keeps the current end. Choosing a type always builds a fresh rule, so
            // weekday choices from an earlier weekly rule are lost after switching away and back.
            llEveryDay.setOnClickListener {
                selectRecurrenceType(DailyRecurrenceRule(currentRecurrence.end))
            }
            llEveryWeek.setOnClickListener {
                // Only the selected date's weekday starts as true. If `dayOfWeek()` returns 2, the
                // array is [F,F,T,F,F,F,F]. Indices must match the numeric tags of the day views.
                val selectedDaysArray = BooleanArray(7) { it == selectedDate.dayOfWeek() }
                selectRecurrenceType(
                    WeeklyRecurrenceRule(currentRecurrence.end, selectedDaysArray)
                )
            }
            llEveryMonth.setOnClickListener {
                selectRecurrenceType(MonthlyRecurrenceRule(currentRecurrence.end))
            }
            llEveryYear.setOnClickListener {
                selectRecurrenceType(YearlyRecurrenceRule(currentRecurrence.end))
            }
        }
    }

    private fun setupWeekDaysClickListeners() {
        binding.includeWeeklyRemind.apply {
            // Each handler passes its own view id, and `toggleDayOfWeek` looks that view up again
            // by the id.
            weeklyRemindTvSaturday.setOnClickListener {
                toggleDayOfWeek(weeklyRemindTvSaturday.id)
            }
            weeklyRemindTvSunday.setOnClickListener {
                toggleDayOfWeek(weeklyRemindTvSunday.id)
            }
            weeklyRemindTvMonday.setOnClickListener {
                toggleDayOfWeek(weeklyRemindTvMonday.id)
            }
            weeklyRemindTvTuesday.setOnClickListener {
                toggleDayOfWeek(weeklyRemindTvTuesday.id)
            }
            weeklyRemindTvWednesday.setOnClickListener {
                toggleDayOfWeek(weeklyRemindTvWednesday.id)
            }
            weeklyRemindTvThursday.setOnClickListener {
                toggleDayOfWeek(weeklyRemindTvThursday.id)
            }
            weeklyRemindTvFriday.setOnClickListener {
                toggleDayOfWeek(weeklyRemindTvFriday.id)
            }
        }
    }

    private fun setupControlClickListeners() {
        binding.apply {
            confirmButtons.confirmBtn.setOnClickListener { handleConfirm() }
            confirmButtons.cancelBtn.setOnClickListener { handleCancel() }
            dialogRecurrenceEtRecurrenceEndDate.setOnClickListener { showDatePicker() }
        }
    }

    private fun initializeRecurrenceEndRadioButtons() {
        // Sets the initial end controls from the rule. A count fills the count field, a date fills
        // the label and a forever end checks its button.
        when (val recurrenceEnd = currentRecurrence.end) {
            is CountRecurrenceEnd -> {
                binding.dialogRecurrenceEtRecurrenceCount.setText(recurrenceEnd.count.toString())
                binding.rbRepeatCount.isChecked = true
            }

            is DateRecurrenceEnd -> {
                binding.dialogRecurrenceEtRecurrenceEndDate.text = getCurrentSolarDateString()
                binding.rbRepeatDueDate.isChecked = true
            }

            RecurrenceOptions.Forever -> {
                binding.rbRepeatEveryDay.isChecked = true
            }
        }
        setupRecurrenceEndRadioButtonListeners()
    }

    private fun setupRecurrenceEndRadioButtonListeners() {
        binding.apply {
            // These three buttons are kept exclusive by hand through
            // `uncheckOtherRecurrenceEndRadioButtons`. A count end starts at 0, and the typed
            // number replaces it in `finalizeRecurrence` on confirm.
            rbRepeatCount.setOnClickListener {
                if (rbRepeatCount.isChecked) {
                    currentRecurrence = currentRecurrence.withEnd(CountRecurrenceEnd(0))
                    uncheckOtherRecurrenceEndRadioButtons(rbRepeatCount)
                }
            }
            rbRepeatDueDate.setOnClickListener {
                if (rbRepeatDueDate.isChecked) {
                    // Uses the date last shown or picked, so a date chosen before this button is
                    // checked is still applied.
                    currentRecurrence = currentRecurrence.withEnd(DateRecurrenceEnd(defaultEndTime.toMillis().fromMillis()))
                    uncheckOtherRecurrenceEndRadioButtons(rbRepeatDueDate)
                }
            }
            rbRepeatEveryDay.setOnClickListener {
                if (rbRepeatEveryDay.isChecked) {
                    currentRecurrence = currentRecurrence.withEnd(RecurrenceOptions.Forever)
                    uncheckOtherRecurrenceEndRadioButtons(rbRepeatEveryDay)
                }
            }
        }
    }

    private fun getCurrentSolarDateString(): String {
        // Prefers the rule's own end date and otherwise uses `defaultEndTime`. The result is
        // written back to `defaultEndTime`, so the label and the picker agree.
        val endDate = when (val recurrenceEnd = currentRecurrence.end) {
            is DateRecurrenceEnd -> {
                recurrenceEnd.endDate.toCalendarDate()
            }

            else -> defaultEndTime
        }

        defaultEndTime = endDate

        // The month is 1-based, so month 1 reads index 0 of the month-name array.
        return requireContext().getString(
            2131953815,
            defaultEndTime.day,
            requireContext().resources.getStringArray(2130903210)[endDate.month - 1],
            defaultEndTime.year
        )
    }

    private fun handleCancel() {
        dismissNow()
    }

    private fun handleConfirm() {
        // Runs the weekly, end-date and count checks in that order. The first failure shows its
        // own toast, and the rule is left unsent.
        if (!validateInput()) return
        finalizeRecurrence()
        // Passes the rule through `withEnd` with its own end, then closes the sheet.
        listener.onRecurrenceSelected(currentRecurrence.withEnd(currentRecurrence.end))
        dismissNow()
    }

    private fun validateInput(): Boolean {
        return validateWeeklySelection() &&
                validateRecurrenceEndDate() &&
                validateRecurrenceCount()
    }

    private fun validateRecurrenceCount(): Boolean {
        // Ends that are not a count skip this check.
        if (currentRecurrence.end !is CountRecurrenceEnd) return true

        val countStr = binding.dialogRecurrenceEtRecurrenceCount.text.toString()

        // Empty text and a count of 0 are each rejected with their own message.
        return when {
            countStr.isEmpty() -> {
                showToast(requireContext().resources.getString(2131953964))
                false
            }

            countStr.toInt() == 0 -> {
                showToast(requireContext().resources.getString(2131953499))
                false
            }

            else -> true
        }
    }

    private fun validateRecurrenceEndDate(): Boolean {
        val endRepeatDate =
            (currentRecurrence.end as? DateRecurrenceEnd)?.endDate ?: return true
        val todayDate = EpochDate.normalize(EpochDate(Calendar.getInstance().timeInMillis))

        // Checks in order: an end before the reminder's date, then an end before today, then a
        // rule that does not fall on the reminder's date. Each failure shows a different message.
        return when {
            endRepeatDate < selectedDate -> {
                val startDate = selectedDate.toCalendarDate()
                val context = requireContext()
                val zone = TimeZone.getDefault()
                val currentTime = Calendar.getInstance(zone)
                    .let { TimeOfDay(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE), it.get(Calendar.SECOND), zone) }
                // Builds a text from the start date's weekday name, day and month name plus the
                // current hour and minute. Only the part before the first hyphen goes into the
                // message.
                val date = context.resources.getString(
                    2131952839,
                    context.resources.getStringArray(2130903041)[startDate.dayOfWeekIndex()],
                    startDate.day,
                    context.resources.getStringArray(2130903210)[startDate.month - 1],
                    currentTime.hour,
                    currentTime.minute
                )
                showToast(getString(2131953149, date.split("-").first().trim()))
                false
            }

            endRepeatDate < todayDate -> {
                showToast(getString(2131953148))
                false
            }

            !currentRecurrence.matchesDate(selectedDate) -> {
                showToast(getString(2131953150))
                false
            }

            else -> true
        }
    }

    private fun validateWeeklySelection(): Boolean {
        // Only weekly rules need at least one chosen day.
        val weeklyRule = currentRecurrence as? WeeklyRecurrenceRule ?: return true

        val hasSelection = weeklyRule.selectedDays.any { it -> it }
        if (!hasSelection) {
            showToast(requireContext().resources.getString(2131953931))
        }

        return hasSelection
    }

    private fun finalizeRecurrence() {
        // Runs after validation, so a count end has non-empty, non-zero text here. That value
        // replaces the placeholder 0 set by the count button.
        if (currentRecurrence.end is CountRecurrenceEnd) {
            val countValue = binding.dialogRecurrenceEtRecurrenceCount.text
                .toString()
                .toInt()
            currentRecurrence =
                currentRecurrence.withEnd(CountRecurrenceEnd(countValue))
        }
    }

    /**
     * Callback from the date picker. It updates the label and stores the date as `defaultEndTime`,
     * so later picker openings and the due-date button use it. The rule itself changes only while
     * the due-date button is checked.
     */
    override fun onDateSelected(date: DateCallback) {
        val dateRecur = requireContext().getString(
            2131953815,
            date.day,
            requireContext().resources.getStringArray(2130903210)[date.month - 1],
            date.year
        )
        binding.dialogRecurrenceEtRecurrenceEndDate.text = dateRecur.setUnderLine()
        defaultEndTime = date
        if (binding.rbRepeatDueDate.isChecked) {
            currentRecurrence =
                currentRecurrence.withEnd(DateRecurrenceEnd(date.toMillis().fromMillis()))
        }
    }

    private fun showDatePicker() {
        if (dateTimePickerManager == null) {
            // This fragment is passed as the picker's listener, so the chosen date arrives in
            // `onDateSelected`.
            dateTimePickerManager = DatePickerBottomSheetBuilder(
                requireContext(),
                this,
                requireContext().resources.getString(2131953787),
                false,
                1
            )
        }

        // Opens the picker at `defaultEndTime` with a default `TimeOfDay`.
        dateTimePickerManager?.show(defaultEndTime, TimeOfDay(), false)
        dateTimePickerManager?.showDialog()
    }

    /**
     * Swaps in the new rule, then refreshes the type buttons and the weekday panel to match it.
     */
    private fun selectRecurrenceType(recurrenceRule: RecurrenceRule) {
        currentRecurrence = recurrenceRule
        updateRecurrenceRadioButtons()
        updateWeeklyRemindVisibility()
    }

    private fun updateUIFromCurrentRecurrence() {
        updateRecurrenceRadioButtons()
        updateWeeklyRemindVisibility()
        if (currentRecurrence is WeeklyRecurrenceRule) {
            updateWeekDaysSelection((currentRecurrence as WeeklyRecurrenceRule).selectedDays)
        }
    }

    private fun updateRecurrenceRadioButtons() {
        val recurrenceRadioButtons = listOf(
            binding.rbNoRecurrence,
            binding.rbEveryDay,
            binding.rbEveryWeek,
            binding.rbEveryMonth,
            binding.rbEveryYear
        )

        // Checks only the button that matches the current rule type and unchecks the rest.
        recurrenceRadioButtons.forEach { it.isChecked = it == getSelectedRadioButton() }

        // End options are hidden while no recurrence is selected.
        binding.llFinishRecurrenceRadioButtons.setVisible(currentRecurrence != NoRecurrenceRule)
    }

    private fun getSelectedRadioButton(): IranSansRegularRadioButton {
        return when (currentRecurrence) {
            NoRecurrenceRule -> binding.rbNoRecurrence
            is DailyRecurrenceRule -> binding.rbEveryDay
            is WeeklyRecurrenceRule -> binding.rbEveryWeek
            is MonthlyRecurrenceRule -> binding.rbEveryMonth
            is YearlyRecurrenceRule -> binding.rbEveryYear
        }
    }

    private fun updateWeeklyRemindVisibility() {
        val isWeeklySelected = currentRecurrence is WeeklyRecurrenceRule
        binding.includeWeeklyRemind.root.visibility =
            if (isWeeklySelected) View.VISIBLE else View.GONE

        if (isWeeklySelected) {
            updateWeekDaysSelection((currentRecurrence as WeeklyRecurrenceRule).selectedDays)
        }
    }

    private fun toggleDayOfWeek(@IdRes dayId: Int) {
        // The view's `isSelected` state, not the rule, decides whether this tap selects or
        // deselects the day.
        val isDaySelected = binding.root.findViewById<TextView>(dayId).isSelected
        if (isDaySelected) {
            deselectDay(binding.root.findViewById(dayId))
            return
        }
        selectDay(binding.root.findViewById(dayId))
    }

    private fun updateWeekDaysSelection(selectedDays: BooleanArray) {
        DAY_OF_WEEK_IDS.forEach { dayId ->
            val dayTextView = binding.root.findViewById<TextView>(dayId)
            // The view's tag, parsed as an integer, is the index into `selectedDays`. Each day
            // view therefore needs a numeric tag from 0 to 6.
            val dayTag = dayTextView.tag.toString().toInt()
            if (selectedDays[dayTag]) {
                selectDay(dayTextView)
            } else {
                deselectDay(dayTextView)
            }
        }
    }

    /**
     * Besides restyling the view, it writes `true` into the weekly rule's array at the tag index.
     * When the rule is not weekly, only the view changes.
     */
    private fun selectDay(dayTextView: TextView) {
        dayTextView.isSelected = true
        dayTextView.setTextColor(ContextCompat.getColor(requireContext(), 2131101233))
        (currentRecurrence as? WeeklyRecurrenceRule)?.run {
            selectedDays[dayTextView.tag.toString().toInt()] = true
        }
    }

    /**
     * Mirror of `selectDay`: restyles the view and writes `false` at the tag index of a weekly
     * rule.
     */
    private fun deselectDay(dayTextView: TextView) {
        dayTextView.isSelected = false
        dayTextView.setTextColor(
            ContextCompat.getColor(requireContext(), 2131101053)
        )
        (currentRecurrence as? WeeklyRecurrenceRule)?.run {
            selectedDays[dayTextView.tag.toString().toInt()] = false
        }
    }

    /**
     * Unchecks every end button except the one passed in, compared by reference.
     */
    private fun uncheckOtherRecurrenceEndRadioButtons(checkedRadioButton: View) {
        binding.apply {
            listOf(rbRepeatCount, rbRepeatDueDate, rbRepeatEveryDay).forEach { button ->
                if (button != checkedRadioButton) {
                    button.isChecked = false
                }
            }
        }
    }

    private fun String.setUnderLine(): SpannableString {
        val s = SpannableString(this)
        // Underlines the whole string, from index 0 to its length.
        s.setSpan(UnderlineSpan(), 0, s.length, 0)
        return s
    }

    private fun View.setFullHeight() {
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back makes the view apply the new height and request a fresh
        // layout.
        layoutParams = layoutParams
    }

    private fun showToast(message: String) {
        c_2.t(requireContext(), message).show()
    }

    /**
     * Drops the binding and the picker so nothing keeps the destroyed view alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        dateTimePickerManager = null
    }

    companion object {
        /**
         * Order of the day views. Their position in this array is never used as an index;
         * `selectedDays` is indexed by each view's tag.
         */
        private val DAY_OF_WEEK_IDS = intArrayOf(
            R.id.weeklyRemind_tv_saturday,
            R.id.weeklyRemind_tv_sunday,
            R.id.weeklyRemind_tv_monday,
            R.id.weeklyRemind_tv_tuesday,
            R.id.weeklyRemind_tv_wednesday,
            R.id.weeklyRemind_tv_thursday,
            R.id.weeklyRemind_tv_friday
        )

    }
}

/*
 * A bottom sheet that collects a start date in the Persian calendar, a time of day and a repeat
 * period for automatic backup, and hands all four values to a listener when the user confirms.
 * setupView runs from onViewCreated and fills the shared fields: date and dayOfWeek come from
 * today's Persian date, time from the current clock, and kind starts as "WEEKLY". From then on the
 * date picker, time picker and period rows overwrite those fields as the user changes them. On
 * confirm, the listener gets the current values and an analytics event is logged, then the dialog
 * is dismissed. Nothing is delivered unless setListener was called before confirm.
 */
package com.prilavel.backup.ui.bottomsheet

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import backup.BackupAnalytics
import backup.BackupEvent
import app.calendar2.CalendarUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetAutoBackupTimeDurationBinding
import dagger.hilt.android.AndroidEntryPoint
import app.date.StructMonth
import app.date.TimeOfDay
import listener.AutoBackupSettingListener
import persiancalendar.PersianCalendar
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class AutoBackupTimePeriodBottomSheetFragment : Hilt_AutoBackupTimePeriodBottomSheetFragment(), View.OnClickListener {

    @Inject
    lateinit var dateTimeUtil : CalendarUtils
    private var _binding: BottomSheetAutoBackupTimeDurationBinding? = null
    /**
     * Persian year, month and day that are handed to the listener; they start as today and follow
     * the date picker.
     */
    private lateinit var date: StructMonth
    private lateinit var time: TimeOfDay
    private lateinit var kind: String

    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var mListener: AutoBackupSettingListener? = null
    /**
     * Recomputed from date on every change, so the listener always gets a weekday that matches the
     * date passed with it.
     */
    private var dayOfWeek = 0


    @Inject
    lateinit var firebaseLogger: BackupAnalytics


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAutoBackupTimeDurationBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.bottom_sheet_auto_backup_time_duration, "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    fun setListener(listener: AutoBackupSettingListener) {
        mListener = listener
    }

    fun setupView() {
        setupFullHeight()
        onClick()
        setUpDatePicker()
        setUpTimePicker()
        setUpRadioButtons()
    }

    private fun setupFullHeight() {
        // The cast assumes the fragment's dialog is a BottomSheetDialog; any other dialog type
        // throws here.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // If the sheet container is not found, the height and expanded state are left as they
        // were.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            setFullHeight(binding.root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The params are reassigned so that the new MATCH_PARENT height is applied on the next
        // layout.
        view.layoutParams = layoutParams
    }

    private fun onClick() {
        binding.btnConfirm.setOnClickListener(this)
    }

    private fun setUpDatePicker() {
        val persianCalendar = PersianCalendar()
        persianCalendar.usePersianRules = true
        // year, month and day are read only after this sync, so the initial date is the calendar's
        // synced value.
        persianCalendar.syncFromCalendar()

        // The same name arrays are passed to the picker below, so the picker's labels come from
        // these resources.
        persianCalendar.monthNames = resources.getStringArray(R.array.month6)
        persianCalendar.weekdayNames = resources.getStringArray(R.array.dayOfWeek)

        date = StructMonth(
            persianCalendar.year,
            persianCalendar.month,
            persianCalendar.day
        )
        dayOfWeek = date.getDayOfWeek()

        val typeface =
            Typeface.createFromAsset(requireContext().assets, "fonts/iransans_fa.ttf")

        val datePicker = binding.datePicker
        datePicker.setIsPersianCalendar(true)
        // Selectable years run from the current Persian year up to 1499, so no past year can be
        // chosen.
        datePicker.setMaxYear(1499)
        datePicker.setMinYear(persianCalendar.year)
        datePicker.setMonthNames(persianCalendar.monthNames)
        datePicker.setDisplayClassDate(persianCalendar)
        datePicker.setTypeFace(typeface)
        // date and dayOfWeek are replaced together, keeping the pair consistent.
        binding.datePicker.setOnDateChangedListener { year, month, day ->
            date = StructMonth(year, month, day)
            dayOfWeek = date.getDayOfWeek()
        }
    }

    private fun setUpTimePicker() {
        // Starts from the device's local hour (0–23) and minute; for example 14:05 becomes
        // TimeOfDay(14, 5).
        val calendar = Calendar.getInstance()
        time = TimeOfDay(
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE]
        )

        val timePicker = binding.timePicker
        timePicker.hour = time.hour
        timePicker.minute = time.minute
        // Every change replaces time, so confirm sends the last shown hour and minute.
        binding.timePicker.setOnTimeChangedListener { hour, minute ->
            time = TimeOfDay(hour, minute)
        }
    }

    private fun setUpRadioButtons() {
        // The default period is "WEEKLY", which matches the rbWeekly button checked on the next
        // line.
        kind = "WEEKLY"
        binding.rbWeekly.isChecked = true
        // Each row layout sets its radio button and the matching kind string together, so the
        // checked button and kind stay in step.
        binding.llDaily.setOnClickListener {
            setActiveRadio(binding.rbDaily)
            kind = "DAILY"
        }
        binding.llMonthly.setOnClickListener {
            setActiveRadio(binding.rbMonthly)
            kind = "MONTHLY"
        }
        binding.llWeekly.setOnClickListener {
            setActiveRadio(binding.rbWeekly)
            kind = "WEEKLY"
        }
        binding.llYearly.setOnClickListener {
            setActiveRadio(binding.rbYearly)
            kind = "YEARLY"
        }
    }

    /**
     * Exclusion is handled by hand: the given button is checked and the other three are unchecked;
     * for example, passing rbMonthly clears rbDaily, rbWeekly and rbYearly.
     */
    private fun setActiveRadio(radioButton: RadioButton) {
        val allRadio: MutableList<RadioButton?> = ArrayList()
        allRadio.add(binding.rbDaily)
        allRadio.add(binding.rbMonthly)
        allRadio.add(binding.rbWeekly)
        allRadio.add(binding.rbYearly)
        radioButton.isChecked = true
        for (button in allRadio) {
            if (button != radioButton) {
                button!!.isChecked = false
            }
        }
    }


    companion object {}

    override fun onClick(v: View) {
        // Only the confirm button is wired to this listener; clicks on other views are ignored.
        when (v.id) {
            R.id.btnConfirm -> {
                // With no listener set, nothing is sent and no event is logged, but the sheet is
                // still dismissed.
                mListener?.let {
                    it.onChangeAutoBackupSetting(date, time, dayOfWeek, kind)
                    sendFirebasePeriodBackupEvent()
                }
                dialog!!.dismiss()
            }
        }
    }

    private fun sendFirebasePeriodBackupEvent() {
        firebaseLogger.logEvent(BackupEvent.PeriodBackup)
    }
}

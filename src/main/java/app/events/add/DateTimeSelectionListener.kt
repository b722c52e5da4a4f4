/*
 * Forwards the date-time picker's callbacks to the view model of a BottomSheetHandler, setting the
 * start date or start time. A null value throws through !!.
 */
package app.events.add

import app.date.StructMonth
import app.date.TimeOfDay
import app.calendar.datepicker.OnDateSelectedListener
import app.calendar.datepicker.OnTimeSelectedListener

class DateTimeSelectionListener(private val handler: BottomSheetHandler) :
    OnDateSelectedListener,
    OnTimeSelectedListener {

    override fun onDateSelected(st: StructMonth?) {
        handler.viewModel.updateStartDate(st!!)
    }

    override fun onTimeSelected(time: TimeOfDay?) {
        handler.viewModel.updateStartTime(time!!)
    }
}

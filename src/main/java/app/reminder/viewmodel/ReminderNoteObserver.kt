/*
 * Routes each observed value to one fragment view or handler by a fixed case index, turning
 * numbers into integer text.
 */
package app.reminder.viewmodel

import com.prilavel.reminderNote.ui.main.ReminderNoteFragment

// Shared observer for the fragment's LiveData; caseIndex selects which view or handler receives the value.
class ReminderNoteObserver(
    private val fragment: ReminderNoteFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Indices 0, 1, 3 and 5 set counters, and any index outside 0 to 6 falls to the week
        // counter.
        when (caseIndex) {
            // A value of 4.7 shows as "4" because toInt truncates, and a null or non-number value
            // throws at the cast.
            0 -> fragment.binding.tvAll.text = (value as Number).toInt().toString()
            1 -> fragment.binding.tvToday.text = (value as Number).toInt().toString()
            2 -> fragment.showEventsMovedHint(value as Boolean)
            3 -> fragment.binding.tvCurrentMonth.text = (value as Number).toInt().toString()
            4 -> fragment.showMoreItem(value as ArrayList<Any>)
            5 -> fragment.binding.tvNoteCount.text = (value as Number).toInt().toString()
            6 -> fragment.setAdapter(value as Map<String, Any>)
            else -> fragment.binding.weekTv.text = (value as Number).toInt().toString()
        }
    }
}

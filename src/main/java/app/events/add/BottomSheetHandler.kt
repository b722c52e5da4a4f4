/*
 * Builds and shows the add-event pickers: single-choice lists for duration and color, a
 * multi-choice reminder sheet, a date-time picker and a recurrence sheet. Each show method turns
 * the selection carried by its action into a preselected index or checked flags. Each picker
 * reports the user's choice back through a viewModel callback. The option lists are rebuilt on
 * every call, so their order alone ties indices and flags to options.
 */
package app.events.add

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.menu.RadioButtonItemModel
import com.prilavel.badesaba.databinding.BottomSheetColorListItemAdapterBinding
import com.prilavel.badesaba.databinding.BottomSheetListItemAdapterBinding
import com.prilavel.base.ui.bottomsheet.selectOption.BottomSheetListItemInflater
import com.prilavel.base.ui.bottomsheet.selectOption.ColorListItemInflater
import com.prilavel.base.ui.bottomsheet.selectOption.ListItemBinder
import com.prilavel.base.ui.bottomsheet.selectOption.SelectableListBottomSheetFragment
import com.prilavel.base.ui.bottomsheet.selectOption.SingleSelectionAdapter
import app.calendar.event.ReminderOneHourBefore
import app.calendar.event.DurationOption
import app.calendar.event.ReminderOption
import app.calendar.event.ThemeBlue
import app.calendar.event.ThemeDarkPurple
import app.calendar.event.ThemeDefault
import app.calendar.event.ThemeGreen
import app.calendar.event.ThemeLightGreen
import app.calendar.event.ThemeLightPurple
import app.calendar.event.ThemeOrange
import app.calendar.event.ThemePink
import app.calendar.event.ThemePurple
import app.calendar.event.ThemeRed
import app.calendar.event.ThemeYellow
import app.calendar.event.ThemeColorOption
import com.prilavel.events.presentation.ui.add.AddEventViewModel
import com.prilavel.reminderNote.ui.addReminder.dialog.AddReminderBottomSheet
import app.reminder.listeners.RecurrenceBottomSheetFactory
import app.calendar.datepicker.DateTimePickerManager
import app.calendar.datepicker.DefaultDateRangePicker
import app.event2.ShowDurationBottomSheet
import app.event2.ShowEventColorBottomSheet
import app.event2.ShowEventDateTimeBottomSheet
import app.event2.ShowRecurrenceBottomSheet
import app.event2.ShowRemindBottomSheet
import java.util.concurrent.atomic.AtomicLong

class BottomSheetHandler(
    val context: Context,
    val fragmentManager: FragmentManager,
    val viewModel: AddEventViewModel
) {

    /**
     * Clock time in milliseconds when the date-time picker last opened. It starts at 0, so the
     * first tap always passes the 500 ms check.
     */
    val lastClickTime = AtomicLong(0)

    fun showDurationBottomSheet(action: ShowDurationBottomSheet) {
        // Titles are resolved against the context each time the sheet opens.
        val items = durationOptions().map { RadioButtonItemModel(it.id, it.title.resolve(context)) }
        val title = context.getString(2131952846)
        // This is a separate values() call from the items, but it has the same order, so the index
        // points at the matching row. It is -1 when the action's duration is not among the
        // options.
        val selectedIndex = durationOptions().indexOf(action.selectedDuration)
        // Radio rows (the list row and binder that read a RadioButtonItemModel).
        val adapter = SingleSelectionAdapter<RadioButtonItemModel, BottomSheetListItemAdapterBinding>(
            items,
            BottomSheetListItemInflater.instance,
            "bottom_sheet_list_item_adapter",
            ListItemBinder.listItemBinder,
            viewModel::onDurationSelected,
            selectedIndex
        )
        SelectableListBottomSheetFragment(title, adapter).showOnce(fragmentManager, "durationBottomSheet")
    }

    fun showEventColorBottomSheet(action: ShowEventColorBottomSheet) {
        val colors = eventColors()
        // The order of eventColors() sets both the row order and this index. ThemeDefault comes
        // last, so its index is 10.
        val selectedIndex = eventColors().indexOf(action.selectedColor)
        val adapter = SingleSelectionAdapter<ThemeColorOption, BottomSheetColorListItemAdapterBinding>(
            colors,
            ColorListItemInflater.iINSTANCE,
            "bottom_sheet_list_item_adapter",
            ListItemBinder.colorItemBinder,
            viewModel::onEventColorSelected,
            selectedIndex
        )
        // The color sheet has no title, so null is passed.
        SelectableListBottomSheetFragment(null, adapter).showOnce(fragmentManager, "eventColorBottomSheet")
    }

    fun showRemindBottomSheet(action: ShowRemindBottomSheet) {
        val sheet = AddReminderBottomSheet()
        val titles = reminderOptions().map { it.title.resolve(context) }.toTypedArray()
        // There is one flag per reminder option, in the same order as the titles. If
        // selectedReminds holds only the second option, the flags are [false, true, false, …].
        val checkedItems = reminderOptions().map { action.selectedReminds.contains(it) }.toBooleanArray()
        // The sheet hands one flag per option, in the options' order: the checked ones are the reminders.
        sheet.setData({ checked -> viewModel.onRemindSelected(reminderOptions().filterIndexed { i, _ -> checked[i] }) }, titles, checkedItems, true)
        sheet.showOnce(fragmentManager, "reminderBottomSheet")
    }

    fun showEventDateTimeBottomSheet(action: ShowEventDateTimeBottomSheet) {
        // Example: taps at 1000 ms and 1300 ms are 300 ms apart, so the second is dropped. A tap
        // at 1600 ms opens the picker again, because lastClickTime changes only when a picker
        // opens.
        val currentTimeMillis = System.currentTimeMillis()
        // Ignores repeated taps within half a second
        if (currentTimeMillis - lastClickTime.get() >= 500L) {
            lastClickTime.set(System.currentTimeMillis())
            // Two separate listener instances serve as the date listener and the time listener. A
            // date choice updates the start date, and a time choice updates the start time.
            val picker: DateTimePickerManager = DefaultDateRangePicker(
                context,
                DateTimeSelectionListener(this),
                DateTimeSelectionListener(this),
                context.getString(2131954071)
            )
            // Seeds the picker with the action's current date and time before it is shown.
            picker.setDateTime(action.date, action.time, true)
            picker.show()
        }
    }

    fun showRecurrenceBottomSheet(action: ShowRecurrenceBottomSheet) {
        val title = context.resources.getString(2131952830)
        // The recurrence sheet gets the current recurrence and start calendar, and it reports its
        // choice to onRecurrenceSelected.
        RecurrenceBottomSheetFactory.create(
            { recurrence -> viewModel.onRecurrenceSelected(recurrence) },
            action.selectedRecurrence,
            action.startCalendar,
            title
        ).showOnce(fragmentManager, "recurrenceBottomSheet")
    }

    /**
     * The enum declaration order is the display order and the basis for selectedIndex.
     */
    private fun durationOptions(): List<DurationOption> = DurationOption.values()

    private fun eventColors() = listOf(
        ThemeYellow.INSTANCE,
        ThemePink.INSTANCE,
        ThemeOrange.INSTANCE,
        ThemeRed.INSTANCE,
        ThemeLightGreen.INSTANCE,
        ThemeGreen.INSTANCE,
        ThemeLightPurple.INSTANCE,
        ThemeDarkPurple.INSTANCE,
        ThemePurple.INSTANCE,
        ThemeBlue.INSTANCE,
        ThemeDefault.INSTANCE
    )

    /**
     * The declaration order sets the title order, the checked flags and the filterIndexed mapping
     * back to options.
     */
    private fun reminderOptions(): List<ReminderOption> = ReminderOption.values()
}

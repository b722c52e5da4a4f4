package com.prilavel.mainmenu;

import unnamed.Analytics2;
import app.date.TimeOfDay;

import android.content.Context;
import android.content.Intent;

import app.dialog.OptionDialog;
import app.dialog.OptionListener;
import app.download.UriManager;

import com.prilavel.badesaba.R;
import com.prilavel.base.util.manageuri.CalendarUriHandler;
import com.prilavel.praytimeshow.ui.PrayTimeActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;
import com.prilavel.shifts.ui.ShiftActivity;

/**
 * Handles the display and logic for the long-press options dialog on a calendar day cell.
 *
 * This class is responsible for:
 * - Building and showing the [OptionDialog] with day-specific actions.
 * - Implementing [OptionListener] to handle user selections.
 * - Dispatching the appropriate navigation based on the selected option.
 */
public final class CalendarDayOptionsHandler implements OptionListener {

    public final Context context;

    public CalendarDayOptionsHandler(Context context) {
        this.context = context;
    }

    /**
     * Displays the options dialog with a predefined list of actions for the selected calendar day.
     */
    public final void showOptionsDialog() {
        // The item order must match the icon order and the indices handled in
        // selectOptionConfirmPressed (0 to 4).
        String[] items = context.getResources().getStringArray(R.array.day_frag_clock);
        int[] icons = new int[]{R.drawable.ic_my_notes, R.drawable.ic_main_menu_events, R.drawable.ic_check_shift, R.drawable.ic_quran_header, R.drawable.ic_event};

        OptionDialog dialog = new OptionDialog(context);
        dialog.configure(this, items, 4);
        dialog.itemIds = icons;
        dialog.title = context.getString(R.string.day_options);
        dialog.show2();
    }

    /**
     * Handles a selection in the options dialog.
     *
     * Based on the index of the selected option, this method logs a click event and
     * launches the corresponding activity or action (Notes, Events, Shifts, etc.).
     *
     * @param idx The index of the option that was clicked, corresponding to `R.array.day_frag_clock`.
     */
    @Override
    public final void selectOptionConfirmPressed(int idx) {
        // Indices follow the order of R.array.day_frag_clock. Reordering that array also requires
        // reordering these cases and the icons. Each case first calls Analytics2.logClickEvent with the
        // "Calendar_LongPressDay" label and the option name.
        switch (idx) {
            case 0: //Notes
            {
                Analytics2.logClickEvent("Calendar_LongPressDay", "Note", null);
                Intent intent = new Intent(context, ReminderNoteActivity.class);
                // These extra keys and values must match what ReminderNoteActivity reads.
                intent.putExtra("keyFragment", "event_list");
                intent.putExtra("event_list_type", "DAILY");
                context.startActivity(intent);
                break;
            }
            case 1: //Events
            {
                Analytics2.logClickEvent("Calendar_LongPressDay", "Event", null);
                new CalendarUriHandler(context).openEventsList();
                break;
            }
            case 2: //Shifts
            {
                Analytics2.logClickEvent("Calendar_LongPressDay", "Shift", null);
                context.startActivity(new Intent(context, ShiftActivity.class));
                break;
            }
            case 3: //AmaleRooz
            {
                Analytics2.logClickEvent("Calendar_LongPressDay", "AmaleRooz", null);
                CalendarUriHandler uriHandler = new CalendarUriHandler(context);
                // This option opens a built URI through UriManager.checkLink instead of starting
                // an activity directly.
                new UriManager(context).checkLink(uriHandler.buildAmaalroozUri());
                break;
            }
            case 4: //TimeOfDay
            {
                Analytics2.logClickEvent("Calendar_LongPressDay", "PrayTime", null);
                context.startActivity(new Intent(context, PrayTimeActivity.class));
                break;
            }
            // Any index outside 0 to 4 does nothing.
            default:
                break;
        }
    }

    /**
     * Backing out of the dialog takes no action.
     */
    @Override
    public final void selectOptionBackPressed() {
    }
}

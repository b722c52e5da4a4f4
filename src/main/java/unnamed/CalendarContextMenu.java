/*
 * Shows a five-item menu of calendar long-press actions and performs the chosen one. show() builds
 * the dialog from the contextMenu_calendar string array and a parallel icon array, and registers
 * this object as the PageIndexListener; onIndexChanged maps the chosen position to an action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.prilavel.badesaba.R;
import app.download.UriManager;
import com.prilavel.praytimeshow.ui.PrayTimeActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;
import com.prilavel.shifts.ui.ShiftActivity;

public class CalendarContextMenu implements PageIndexListener {
        public final Context context;

        public CalendarContextMenu(Context context) {
                this.context = context;
        }

        /**
         * Each position logs a Calendar_LongPressDay click event labeled with its action and then
         * opens it: 0 the reminder note screen on its daily event list, 1 events through
         * AmaleRoozPresenter, 2 shifts, 3 the AmaleRooz URL opened through UriManager, and 4
         * prayer times. Any other position does nothing.
         */
        @Override
        public final void onIndexChanged(int index) {
                Context contextManager = this.context;
                switch (index) {
                        case 0:
                                AnalyticsLogger.logClickEvent("Calendar_LongPressDay", "Note", null);
                                AmaleRoozPresenter presenter = new AmaleRoozPresenter(contextManager);
                                Context presenterContext = presenter.context;
                                Intent reminderAddIntent = new Intent(presenterContext, ReminderNoteActivity.class);
                                reminderAddIntent.putExtra("keyFragment", "event_list");
                                reminderAddIntent.putExtra("event_list_type", "DAILY");
                                presenterContext.startActivity(reminderAddIntent);
                                return;
                        case 1:
                                AnalyticsLogger.logClickEvent("Calendar_LongPressDay", "Event", null);
                                AmaleRoozPresenter eventPresenter = new AmaleRoozPresenter(contextManager);
                                eventPresenter.openEvents();
                                return;
                        case 2:
                                AnalyticsLogger.logClickEvent("Calendar_LongPressDay", "Shift", null);
                                contextManager.startActivity(new Intent(contextManager, ShiftActivity.class));
                                return;
                        case 3:
                                AnalyticsLogger.logClickEvent("Calendar_LongPressDay", "AmaleRooz", null);
                                AmaleRoozPresenter amaleRoozPresenter = new AmaleRoozPresenter(contextManager);
                                new UriManager(amaleRoozPresenter.context).checkLink(amaleRoozPresenter.buildAmaleRoozUrl());
                                return;
                        case 4:
                                AnalyticsLogger.logClickEvent("Calendar_LongPressDay", "PrayTime", null);
                                contextManager.startActivity(new Intent(contextManager, PrayTimeActivity.class));
                                return;
                        default:
                                return;
                }
        }

        public final void show() {
                Context contextManager = this.context;
                String[] strings = contextManager.getResources().getStringArray(R.array.contextMenu_calendar);
                // Icons are matched to strings by position, so this order must follow both the
                // resource array and the case order in onIndexChanged.
                int[] drawables = {
                        R.drawable.ic_reminder_gray,
                        R.drawable.ic_people_gray,
                        R.drawable.ic_drawer_shift_schedule,
                        R.drawable.ic_babon_naeim_gray,
                        R.drawable.ic_card_oghat_gray
                };
                AlertBuilder alertBuilder = new AlertBuilder(contextManager);
                alertBuilder.setup(this, strings, 4);
                // Icons and title are set after setup() and before showDialog(), so they are in
                // place when the dialog is shown.
                alertBuilder.itemTypes = drawables;
                alertBuilder.title = contextManager.getString(R.string.ToolsTitrCategory);
                alertBuilder.showDialog();
        }
}

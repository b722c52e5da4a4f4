package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;
import com.prilavel.reminderNote.ui.note.list.NoteListFragment;
import com.prilavel.reminderNote.ui.reminder.list.ReminderListFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import app.date.Epoch;
import app.date.StructMonth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Reminders and notes from the main screen's note icon: a reminder without a title is refused; with a description
 * added and the page drawn again, location and link can still be added; one for 23:59 today
 * without repeat and a weekly one (each repeat pressed by its row's word in the repeat sheet, which shows the four
 * repeats) are saved and listed under Coming, one for 00:00 under Past, each section's title above its rows; a note is
 * saved and listed; the first is renamed, the second deleted; the renamed one's alarm is set and, fired, posts its
 * notification. (23:59 so the alarm falls in the day's window whenever the test runs, but in that minute; 00:00 is past
 * but in that minute.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class, qualifiers = "w411dp-h3000dp")
public class RemindersAppTest {
    private CalendarActivity main;
    private ReminderNoteActivity notes;

    @Test
    public void remindersAndANoteAreKeptAndTheAlarmNotifies() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran")); // a device in Iran
        // The reminders of 23:57 to 23:59 today must still be to come: a run in the day's last minutes waits for the next.
        long now = System.currentTimeMillis(), left = 86400000L - (now + TimeZone.getDefault().getOffset(now)) % 86400000L;
        if (left < 10 * 60000L) Thread.sleep(left + 61000L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        main = PracticalTools.mainScreen();

        View page = openAdd(R.id.tv_add_reminder);
        page.findViewById(R.id.btnSave).performClick();
        settle();
        assertNotNull(((TextInputLayout) page.findViewById(R.id.edtLayoutTitle)).getError());
        // A description added and the time picked (the page drawn again): location and link can still be added.
        page.findViewById(R.id.tvExtraDescription).performClick();
        ((EditText) page.findViewById(R.id.etEventDescription)).setText("Bring the card");
        page.findViewById(R.id.etStartDate).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        page.findViewById(R.id.tvExtraLocation).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.llExtraField).getVisibility());
        addReminder(page, "Dentist", 23, 59, R.string.no_reminder, R.string.no_reminder);
        notes.findViewById(R.id.fab_new_event).performClick(); // the list's +
        settle();
        addReminder(shown().getView(), "Gym", -1, -1, R.string.every_week, R.string.on_days_of_week);
        notes.findViewById(R.id.fab_new_event).performClick();
        settle();
        addReminder(shown().getView(), "Early", 0, 0, R.string.no_reminder, R.string.no_reminder); // past

        View note = openAdd(R.id.tv_add_note);
        ((EditText) note.findViewById(R.id.etNoteTitle)).setText("Shopping");
        ((EditText) note.findViewById(R.id.etNoteContent)).setText("Milk and bread");
        note.findViewById(R.id.btnSave).performClick();
        settle();
        assertTrue(shown() instanceof NoteListFragment);
        assertEquals("Shopping", ((TextView) shown().getView().findViewById(R.id.tv_note_title)).getText().toString());

        openNotes();
        notes.findViewById(R.id.mainEventAllLl).performClick();
        settle();
        // Dentist and Gym under Coming, Early under Past; the first two's order follows the weekly one's default start
        // time, which late in the day falls after 23:59.
        ViewGroup sections = notes.findViewById(R.id.rv_reminders);
        assertEquals(new java.util.TreeSet<>(Arrays.asList("Dentist", "Gym")), new java.util.TreeSet<>(titles(sections.getChildAt(0))));
        assertEquals(Arrays.asList("Early"), titles(sections.getChildAt(1)));
        titlesStandAboveTheirRows(sections);
        row("Dentist").performClick();
        settle();
        shown().getView().findViewById(R.id.eventDetailsEditTv).performClick();
        settle();
        View edit = shown().getView();
        ((EditText) edit.findViewById(R.id.etTitle)).setText("Dentist visit");
        save(edit);
        notes.onBackPressed();
        settle();
        row("Gym").performClick();
        settle();
        shown().getView().findViewById(R.id.eventDetailsDeleteTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        settle();
        assertEquals(Arrays.asList("Dentist visit", "Early"), titles(notes.findViewById(R.id.rv_reminders)));
        // A search cancelled empties its field and brings the whole list back.
        ((ReminderListFragment) shown()).onItemFilterPopupClick(0); // the more menu's search
        EditText query = shown().getView().findViewById(R.id.searchEt);
        query.setText("Early");
        settle();
        assertEquals(Arrays.asList("Early"), titles(notes.findViewById(R.id.rv_reminders)));
        shown().getView().findViewById(R.id.tvCancelSearch).performClick();
        settle();
        assertEquals("", query.getText().toString());
        assertEquals(Arrays.asList("Dentist visit", "Early"), titles(notes.findViewById(R.id.rv_reminders)));

        // The alarm of the renamed reminder, when it rings, posts the reminder's notification.
        PendingIntent alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(notes.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if ("Dentist visit".equals(shadowOf(scheduled.operation).getSavedIntent().getStringExtra("subject"))) alarm = scheduled.operation;
        }
        alarm.send();
        settle();
        List<String> posted = new ArrayList<>();
        for (Notification shown : shadowOf(notes.getSystemService(NotificationManager.class)).getAllNotifications()) {
            posted.add(String.valueOf(shown.extras.get(Notification.EXTRA_TITLE)));
        }
        assertTrue(posted.toString(), posted.contains("Dentist visit"));

        notesAreEditedAndDeleted(); // one test a class: the app's process starts once (pom.xml, app-start)
        countedRepeatsComeOnTheirDaysAndStop();
    }

    /**
     * Weekly x3 (on today's weekday, as the sheet picks) and daily x2 reminders made today, a count of 0 refused: both
     * come under Coming in All, Today, Week and Month (with the renamed reminder of 23:59); the main screen's day card
     * lists them on their days of the next three weeks and on no other.
     */
    private void countedRepeatsComeOnTheirDaysAndStop() {
        addReminder(openAdd(R.id.tv_add_reminder), "Weekly3", 23, 58, R.string.every_week, R.string.on_days_of_week, 3);
        notes.findViewById(R.id.fab_new_event).performClick();
        settle();
        addReminder(shown().getView(), "Daily2", 23, 57, R.string.every_day, R.string.recurrence_dailyCount, 2);
        for (int list : new int[] {R.id.mainEventAllLl, R.id.mainEventDailyLl, R.id.mainEventWeeklyLl, R.id.mainEventMonthlyLl}) {
            openNotes();
            notes.findViewById(list).performClick();
            settle();
            assertEquals(Arrays.asList("Daily2", "Weekly3", "Dentist visit"), titles(((ViewGroup) notes.findViewById(R.id.rv_reminders)).getChildAt(0)));
        }
        ViewPager month = main.findViewById(R.id.vp_main_calender);
        for (int day = 0; day <= 21; day++) {
            StructMonth date = new Epoch(System.currentTimeMillis() + day * 86400000L).toStructMonth(TimeZone.getDefault());
            if (day > 0 && date.day == 1) month.setCurrentItem(month.getCurrentItem() - 1); // a swipe to the next month
            MainScreenAppTest.tapDay(main, String.valueOf(date.day));
            assertEquals("day " + day, day == 0 ? Arrays.asList("Early", "Daily2", "Weekly3", "Dentist visit") : day == 1 ? Arrays.asList("Daily2")
                    : day % 7 == 0 && day < 21 ? Arrays.asList("Weekly3") : Arrays.asList(),
                    texts(main.findViewById(R.id.calenderInfo3RvEvent), R.id.card_reminder_item_tv_description));
        }
        // Their details pages show the counts.
        openNotes();
        notes.findViewById(R.id.mainEventAllLl).performClick();
        settle();
        for (String[] shownCount : new String[][] {{"Weekly3", "3"}, {"Daily2", "2"}}) {
            row(shownCount[0]).performClick();
            settle();
            assertEquals(notes.getString(R.string.repeat_x_time, shownCount[1]),
                    ((TextView) shown().getView().findViewById(R.id.eventDetailsRecurrenceTvCount)).getText().toString());
            notes.onBackPressed();
            settle();
        }
    }

    /** Each section's title (Coming, Past) stands above its own rows and below the rows of the section before. */
    private static void titlesStandAboveTheirRows(ViewGroup sections) {
        int above = 0;
        for (int i = 0; i < sections.getChildCount(); i++) {
            View title = sections.getChildAt(i).findViewById(R.id.tv_title), rows = sections.getChildAt(i).findViewById(R.id.rv_sub_list);
            int[] titleAt = new int[2], rowsAt = new int[2];
            title.getLocationOnScreen(titleAt);
            rows.getLocationOnScreen(rowsAt);
            assertTrue(i + ": " + above + " " + titleAt[1] + " " + rowsAt[1], above <= titleAt[1] && titleAt[1] + title.getHeight() <= rowsAt[1] && rows.getHeight() > 0);
            above = rowsAt[1] + rows.getHeight();
        }
    }

    /** Two notes are added (a two-letter title refused); the first, opened, is renamed and saved, the second deleted. */
    private void notesAreEditedAndDeleted() {
        View note = openAdd(R.id.tv_add_note);
        for (String[] typed : new String[][] {{"ab", "Novels"}, {"Books", "Novels"}, {"Tickets", "Two seats"}}) {
            ((EditText) note.findViewById(R.id.etNoteTitle)).setText(typed[0]);
            ((EditText) note.findViewById(R.id.etNoteContent)).setText(typed[1]);
            note.findViewById(R.id.btnSave).performClick();
            settle();
            if (typed[0].equals("Books")) shown().getView().findViewById(R.id.fab_new_note).performClick(); // the list's +
            settle();
            note = shown().getView();
        }
        assertTrue(noteTitles().containsAll(Arrays.asList("Books", "Tickets")) && !noteTitles().contains("ab"));
        ((View) PracticalTools.withText(shown().getView(), "Books").getParent()).performClick();
        settle();
        shown().getView().findViewById(R.id.btnChangeToid).performClick();
        // Renamed with its text emptied, the save refused and the edit quit unsaved: the note shows its stored title.
        ((EditText) shown().getView().findViewById(R.id.etNoteTitle)).setText("Books to read");
        ((EditText) shown().getView().findViewById(R.id.etNoteContent)).setText("");
        shown().getView().findViewById(R.id.btnSave).performClick();
        notes.onBackPressed();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
        settle();
        assertEquals("Books", ((EditText) shown().getView().findViewById(R.id.etNoteTitle)).getText().toString());
        shown().getView().findViewById(R.id.btnChangeToid).performClick();
        ((EditText) shown().getView().findViewById(R.id.etNoteTitle)).setText("Books to read");
        shown().getView().findViewById(R.id.btnSave).performClick();
        settle();
        notes.onBackPressed();
        settle();
        ((View) PracticalTools.withText(shown().getView(), "Tickets").getParent()).performClick();
        settle();
        shown().getView().findViewById(R.id.tvDelete).performClick();
        assertEquals(notes.getString(R.string.cancel), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        settle();
        List<String> listed = noteTitles();
        assertTrue(listed.toString(), listed.contains("Books to read") && !listed.contains("Books") && !listed.contains("Tickets"));
    }

    /** The listed notes' titles. */
    private List<String> noteTitles() {
        return texts(shown().getView().findViewById(R.id.note_rv), R.id.tv_note_title);
    }

    /** The note icon of the main screen's header: the reminders and notes page. */
    private void openNotes() {
        main.findViewById(R.id.main_header_item_add_alarm).performClick();
        notes = PracticalTools.follow(main, ReminderNoteActivity.class);
    }

    /** From the page's add button, its reminder or note item: the add page. */
    private View openAdd(int item) {
        openNotes();
        notes.findViewById(R.id.fab_new).performClick();
        settle();
        notes.findViewById(item).performClick();
        settle();
        return shown().getView();
    }

    /**
     * Types the title, sets the time on the date picker's wheels (when given), picks the repeat by pressing its row in
     * the repeat sheet, which shows the four repeats, and saves; the page shows the repeat picked.
     */
    private void addReminder(View page, String title, int hour, int minute, int repeat, int shownRepeat) {
        addReminder(page, title, hour, minute, repeat, shownRepeat, 0);
    }

    /** As above; a count above 0 ends the repeat after that many times (a count of 0 refused first). */
    private void addReminder(View page, String title, int hour, int minute, int repeat, int shownRepeat, int times) {
        ((EditText) page.findViewById(R.id.etTitle)).setText(title);
        page.findViewById(R.id.etStartDate).performClick();
        settle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup time = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(1);
        if (hour >= 0) {
            PracticalTools.turn((NumberPicker) time.getChildAt(0), hour);
            PracticalTools.turn((NumberPicker) time.getChildAt(1), minute);
        }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        page.findViewById(R.id.etEventRecurrence).performClick();
        settle();
        View sheet = shown().getChildFragmentManager().getFragments().get(0).getView();
        for (int choice : new int[] {R.string.every_day, R.string.every_week, R.string.every_month, R.string.every_year}) {
            assertTrue(notes.getString(choice), PracticalTools.withText(sheet, notes.getString(choice)).isShown());
        }
        View row = (View) PracticalTools.withText(sheet, notes.getString(repeat)).getParent();
        assertTrue(row.getHeight() > 0);
        row.performClick();
        View saturday = sheet.findViewById(R.id.weeklyRemindTvSaturday); // today's weekday is chosen already
        if (repeat == R.string.every_week && times == 0 && !saturday.isSelected()) saturday.performClick();
        if (times > 0) {
            sheet.findViewById(R.id.rb_repeat_count).performClick();
            ((EditText) sheet.findViewById(R.id.dialog_recurrence_et_recurrence_count)).setText("0");
            sheet.findViewById(R.id.confirm_btn).performClick();
            assertTrue(ShadowToast.showedCustomToast(notes.getString(R.string.end_recurrence_count_zero_error), R.id.toast_message));
            ((EditText) sheet.findViewById(R.id.dialog_recurrence_et_recurrence_count)).setText(String.valueOf(times));
        }
        sheet.findViewById(R.id.confirm_btn).performClick();
        settle();
        assertTrue(((EditText) page.findViewById(R.id.etEventRecurrence)).getText().toString()
                .startsWith(notes.getString(shownRepeat)));
        save(page);
    }

    /** Saves; on a device that has not granted full-screen alarms the page first opens the alarm permissions once. */
    private void save(View page) {
        save(notes, page);
    }

    /** Saves the page of the reminders screen, past the alarm permissions that its first save opens once. */
    public static void save(ReminderNoteActivity notes, View page) {
        page.findViewById(R.id.btnSave).performClick();
        shadowOf(notes.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent asked = shadowOf(notes).getNextStartedActivity();
        if (asked != null) {
            assertEquals(AzanAndAlarmsPermissionsActivity.class.getName(), asked.getComponent().getClassName());
            page.findViewById(R.id.btnSave).performClick();
            shadowOf(notes.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private Fragment shown() {
        return notes.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void settle() {
        shadowOf(notes.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The texts of the views with the id under the view, in order. */
    private static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        if (view.getId() == id) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        return texts;
    }

    /** The titles of the list's rows, in order. */
    public static List<String> titles(View view) {
        List<String> titles = new ArrayList<>();
        if (view.getId() == R.id.reminderListItemTitleTv) titles.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) titles.addAll(titles(((ViewGroup) view).getChildAt(i)));
        }
        return titles;
    }

    private View row(String title) {
        return row(notes.findViewById(R.id.rv_reminders), title);
    }

    /** The list's row of the reminder with the title; null when none. */
    public static View row(View view, String title) {
        if (view.getId() == R.id.item_reminder_list_cl_parent && titles(view).contains(title)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }
}

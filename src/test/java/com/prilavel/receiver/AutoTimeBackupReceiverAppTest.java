package com.prilavel.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.backup.ui.bottomsheet.AutoBackupTimePeriodBottomSheetFragment;
import com.prilavel.backup.ui.bottomsheet.BackupFileListBottomSheet;
import com.prilavel.backup.ui.bottomsheet.DeleteBackupBottomSheet;
import com.prilavel.backup.ui.bottomsheet.RestoreBottomSheet;
import com.prilavel.badesaba.LocalServer;
import com.prilavel.badesaba.PracticalTools;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.RemindersAppTest;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;
import com.prilavel.setting.ui.activity.SettingActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeSet;

import app.date.Epoch;
import app.date.StructMonth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Backup and restore from settings, signed in on the server replacement, pressing the page's rows by their words: auto
 * backup is saved daily, then weekly, from the time sheet's rows, the page showing the next time tomorrow, then seven
 * days on; with no backup on the server the online restore shows the server's not-found message; two reminders are
 * backed up (uploaded, the page lists its date), deleted, and the online restore brings them back. The scheduled auto-backup alarm posts the backup reminder
 * (id 1085) only when its mode asks for one; tapped, it backs up and uploads at once, and the page shows the next time
 * seven days on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class, qualifiers = "w411dp-h3000dp")
public class AutoTimeBackupReceiverAppTest {
    private CalendarActivity main;

    @Test
    public void remindersAreBackedUpAndRestoredAndTheAlarmBacksUp() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran")); // a device in Iran
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a device's storage is mounted
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        main = PracticalTools.mainScreen();
        try (LocalServer server = LocalServer.start()) {
            addReminder("Dentist");
            addReminder("Gym");
            assertEquals(new TreeSet<>(Arrays.asList("Dentist", "Gym")), reminders());

            main.findViewById(R.id.navigation_item_setting).performClick();
            SettingActivity settings = PracticalTools.follow(main, SettingActivity.class);
            settings.findViewById(R.id.Manage_backup_restore_rl).performClick();
            settle();
            confirm(); // the help shown on the first visit
            View page = settings.getSupportFragmentManager().findFragmentById(R.id.container).getView();
            page.findViewById(R.id.settingBackupRestoreLoginTv).performClick();
            server.signIn(settings, "09121234567");
            TextView date = page.findViewById(R.id.tvLastBackupDate);
            await(() -> settings.getString(R.string.error_no_backup_file).equals(date.getText().toString()));
            for (int word : new int[] {R.string.get_backup, R.string.restore, R.string.auto_backup_settings, R.string.reset_setting}) {
                assertTrue(row(page, settings.getString(word)).getHeight() > 0); // the page's rows, with their words
            }

            // Auto backup, daily then weekly: each saved from the time sheet, which closes; the page shows the next time.
            String daily = autoBackup(settings, R.string.every_day);
            String weekly = autoBackup(settings, R.string.every_week);
            assertTrue(daily, daily.startsWith(nextOn(settings, 1))); // tomorrow
            assertTrue(weekly, weekly.startsWith(nextOn(settings, 7))); // seven days on

            // No backup on the server yet: the page lists none, and the online restore shows the server's message.
            restoreOnline(settings);
            await(() -> "no backup".equals(message()));
            confirm();

            // Backup now, confirmed, with auto backup switched off: made, uploaded and listed.
            row(page, settings.getString(R.string.auto_backup_settings)).performClick();
            row(page, settings.getString(R.string.get_backup)).performClick();
            settle();
            confirm();
            await(() -> "backup saved".equals(message()));
            confirm();
            String listed = settings.getString(R.string.backup_last_upload_date_time, "\\d+", "\\d+", "\\d+", "\\d+", "\\d+");
            await(() -> date.getText().toString().matches(listed)); // its date and time
            assertFalse(((CheckBox) page.findViewById(R.id.settingBackupRestoreBackupAutoActiveCb)).isChecked());
            autoBackup(settings, R.string.every_week); // auto backup still off: the row's press opens the time sheet
            TextView menu = page.findViewById(R.id.fiLastBackupMenu); // the card's menu shows its icon's word
            assertEquals(settings.getString(R.string.bs_more), menu.getText().toString());
            menu.performClick();
            settle();
            LocalServer.shown(settings.getSupportFragmentManager(), DeleteBackupBottomSheet.class).dismiss(); // the delete sheet
            settle();

            for (String title : Arrays.asList("Dentist", "Gym")) {
                ReminderNoteActivity notes = openReminders();
                RemindersAppTest.row(notes.findViewById(R.id.rv_reminders), title).performClick();
                settle();
                notes.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.eventDetailsDeleteTv).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
                settle();
            }
            assertEquals(new TreeSet<>(), reminders());

            // The online restore downloads the backup and asks to restore it as of its date; confirmed, it restores.
            restoreOnline(settings);
            await(() -> message() != null && message().startsWith("Restoring the backup of"));
            confirm();
            await(() -> settings.getString(R.string.RestoreSuccessfully).trim().equals(message()));
            assertNull(LocalServer.shown(settings.getSupportFragmentManager(), BackupFileListBottomSheet.class)); // no file list to pick from
            assertEquals(new TreeSet<>(Arrays.asList("Dentist", "Gym")), reminders());

            // The auto-backup alarm: mode 0 posts nothing, mode 1 the reminder, which opens the backup page and backs up.
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            new AutoTimeBackupReceiver().onReceive(context, new Intent().putExtra("Mode", 0));
            assertNull(shadowOf(manager).getNotification(1085));
            new AutoTimeBackupReceiver().onReceive(context, new Intent().putExtra("Mode", 1));
            assertEquals("backup_notify_channel", shadowOf(manager).getNotification(1085).getChannelId());
            SettingActivity auto = Robolectric.buildActivity(SettingActivity.class,
                    shadowOf(shadowOf(manager).getNotification(1085).contentIntent).getSavedIntent()).setup().get();
            assertTrue(auto.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BackupRestoreFragment);
            await(() -> "backup saved".equals(message()));
            String next = ((TextView) page(auto).findViewById(R.id.backupDueDateTv)).getText().toString();
            assertTrue(next, next.startsWith(nextOn(auto, 7)));
        }
    }

    /** The next-backup label's start for the date the days after today. */
    private static String nextOn(SettingActivity settings, int days) {
        StructMonth date = new Epoch(System.currentTimeMillis() + days * 86400000L).toStructMonth(TimeZone.getDefault());
        return settings.getString(R.string.nextTimeForAutoBackup) + " " + settings.getString(R.string.backup_date_format,
                date.day, settings.getResources().getStringArray(R.array.solarMonthName)[date.month - 1], date.year, "");
    }

    /** The reminders page from the main screen's note icon, listing all reminders. */
    private ReminderNoteActivity openReminders() {
        main.findViewById(R.id.main_header_item_add_alarm).performClick();
        ReminderNoteActivity notes = PracticalTools.follow(main, ReminderNoteActivity.class);
        notes.findViewById(R.id.mainEventAllLl).performClick();
        settle();
        return notes;
    }

    private TreeSet<String> reminders() {
        return new TreeSet<>(RemindersAppTest.titles(openReminders().findViewById(R.id.rv_reminders)));
    }

    /** The restore row, its online restore. */
    private static void restoreOnline(SettingActivity settings) {
        row(page(settings), settings.getString(R.string.restore)).performClick();
        settle();
        RestoreBottomSheet sheet = LocalServer.shown(settings.getSupportFragmentManager(), RestoreBottomSheet.class);
        row(sheet.getDialog().getWindow().getDecorView(), settings.getString(R.string.online_restore)).performClick();
        settle();
    }

    /**
     * Turns auto backup on with the period's row of the time sheet (past the alarm permissions asked once; off first when
     * on), each row choosing its period alone; confirmed, the sheet closes and the switch is on. The next time shown.
     */
    private static String autoBackup(SettingActivity settings, int period) {
        CheckBox on = page(settings).findViewById(R.id.settingBackupRestoreBackupAutoActiveCb);
        View row = row(page(settings), settings.getString(R.string.auto_backup_settings));
        if (on.isChecked()) row.performClick();
        assertFalse(on.isChecked());
        shadowOf(settings).clearNextStartedActivities(); // the screens started before
        row.performClick();
        settle();
        Intent asked = shadowOf(settings).getNextStartedActivity();
        if (asked != null) {
            assertEquals(AzanAndAlarmsPermissionsActivity.class.getName(), asked.getComponent().getClassName());
            row.performClick();
            settle();
        }
        View sheet = LocalServer.shown(settings.getSupportFragmentManager(), AutoBackupTimePeriodBottomSheetFragment.class)
                .getDialog().getWindow().getDecorView();
        for (int choice : new int[] {R.string.every_month, R.string.every_year, R.string.every_day, R.string.every_week, period}) {
            row(sheet, settings.getString(choice)).performClick();
            for (int other : new int[] {R.string.every_day, R.string.every_week, R.string.every_month, R.string.every_year}) {
                assertEquals(other == choice, ((RadioButton) word(sheet, settings.getString(other))).isChecked());
            }
        }
        row(sheet, settings.getString(R.string.confirm)).performClick();
        settle();
        assertNull(LocalServer.shown(settings.getSupportFragmentManager(), AutoBackupTimePeriodBottomSheetFragment.class));
        assertTrue(on.isChecked());
        TextView next = page(settings).findViewById(R.id.backupDueDateTv);
        assertTrue(next.isShown());
        return next.getText().toString();
    }

    private static View page(SettingActivity settings) {
        return settings.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /** The view that shows the word; null when none. */
    private static View word(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = word(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** What a press on the word presses: the word's view, or the row that holds it. */
    private static View row(View view, String word) {
        View pressed = word(view, word);
        while (!pressed.isClickable()) pressed = (View) pressed.getParent();
        return pressed;
    }

    /** Saves a reminder with the title from the main screen's note icon, the page's add button. */
    private void addReminder(String title) {
        main.findViewById(R.id.main_header_item_add_alarm).performClick();
        ReminderNoteActivity notes = PracticalTools.follow(main, ReminderNoteActivity.class);
        notes.findViewById(R.id.fab_new).performClick();
        settle();
        notes.findViewById(R.id.tv_add_reminder).performClick();
        settle();
        View add = notes.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        ((EditText) add.findViewById(R.id.etTitle)).setText(title);
        RemindersAppTest.save(notes, add);
    }

    /** The message dialog shown last that still shows; null when none. */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tvContent) != null) return shown.get(i);
        }
        return null;
    }

    private static String message() {
        return dialog() == null ? null : ((TextView) dialog().findViewById(R.id.tvContent)).getText().toString();
    }

    /** Its positive button. */
    private static void confirm() {
        dialog().findViewById(R.id.btnPositive).performClick();
        settle();
    }

    /** Waits for the condition while the device's clock runs (the restore's steps are delayed). */
    private static void await(java.util.function.BooleanSupplier condition) {
        LocalServer.await(() -> {
            settle();
            return condition.getAsBoolean();
        });
    }

    private static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}

/*
 * Restores the app's tables and settings from a backup. Each table step follows the same order:
 * create the table in the backup database held by dbHolder and try adding every expected column,
 * read the backup's rows, drop and recreate the app's own table, then insert those rows. The item
 * getters count a backup table's rows for a RestoreTableItem and return null when the table is
 * missing. The two file restores read a serialized object stream and, only after success, reset
 * local state or run the azan settings sync.
 */
package unnamed;

import app.settings.backup.PreferencesRestorer;
import app.settings.backup.BackupObjectInputStream;
import app.profile.ProfileStore;

import app.ads.db.CategoryScoreTable;
import app.backup.model.RestoreTableItem;
import app.countdown.CountDownTimerModel;
import app.countdown3.CountDownNotifier;
import app.counter2.CounterDatabase;
import app.reminder.pending.AlarmScheduler;
import app.reminder.pending.PendingReminderType;
import app.prayer.fasting.RoozeTable;
import app.scoring.CategoryScoreModel;
import app.shift.db.ShiftDao;
import notes.Note;
import notes.db.NoteDatabase;
import app.settings.backup.BackupDatabaseHolder;
import prayercount.BrideNoCount;
import app.settings.backup.ResetController;
import alarms.PreferencesStore;
import app.azan.AzanManager;
import app.di.AppModule;
import app.obledex.db.ObledexDatabase;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.prilavel.badesaba.R;

import java.io.FileInputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class NoteCategoryMigrator {
    public final Context context;
    public final BackupDatabaseHolder dbHolder;

    public NoteCategoryMigrator(Context context, BackupDatabaseHolder dbHolder) {
        this.context = context;
        this.dbHolder = dbHolder;
    }

    /**
     * Labels the entry with its row count: title "Notes" and count 3 give "Notes(3)".
     */
    public static RestoreTableItem createItem(int count, int type, String title) {
        String itemName = title + "(" + count + ")";
        return new RestoreTableItem(type, itemName, count, false);
    }

    /**
     * Each score keeps its category and counts but not its Id, so the recreated table assigns new
     * ids.
     */
    public final void upgradeCategoryScoreTable() {
        new CategoryScoreTable();
        BackupDatabaseHolder databaseHolder = this.dbHolder;
        SQLiteDatabase database = databaseHolder.database;
        if (database != null) {
            // The column additions only run when the table could be created
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS categoryScore(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,CategoryId TEXT UNIQUE , DisplayCount INTEGER, CloseCount INTEGER, ClickCount INTEGER )");
                for (String column : new String[]{"Id integer ", "CategoryId integer ", "DisplayCount integer ", "CloseCount integer ", "ClickCount integer "}) {
                    try {
                        // Each ALTER runs in its own try, so a column the table already has fails
                        // alone and the remaining columns are still tried.
                        database.execSQL("ALTER TABLE  categoryScore ADD " + column);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // The backup's scores are held in memory before the app's table is dropped, since the copy
        // below depends on them.
        ArrayList<CategoryScoreModel> readCategoryScores = CategoryScoreTable.Companion.readAll(databaseHolder.database);
        CategoryScoreTable.Companion.openDatabase().execSQL("DROP TABLE IF EXISTS categoryScore");
        SQLiteDatabase newDatabase = CategoryScoreTable.Companion.openDatabase();
        try {
            newDatabase.execSQL("CREATE TABLE IF NOT EXISTS categoryScore(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,CategoryId TEXT UNIQUE , DisplayCount INTEGER, CloseCount INTEGER, ClickCount INTEGER )");
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // CategoryId is UNIQUE; SQLiteDatabase.insert reports a conflict by returning -1 rather
        // than throwing, so a duplicate category is skipped and the loop carries on.
        for (CategoryScoreModel categoryScore : readCategoryScores) {
            ContentValues values = new ContentValues();
            values.put("CategoryId", categoryScore.getCategoryId());
            values.put("DisplayCount", Integer.valueOf(categoryScore.getDisplayCount()));
            values.put("CloseCount", Integer.valueOf(categoryScore.getCloseCount()));
            values.put("ClickCount", Integer.valueOf(categoryScore.getClickCount()));
            CategoryScoreTable.Companion.openDatabase().insert("categoryScore", null, values);
        }
    }

    /**
     * Counters in the app's table get replaced with fresh ids, so their notifications and alarms
     * are cancelled first; then the backup's counters are inserted, their reminders rebuilt, their
     * alarms rescheduled and the widget refreshed.
     */
    public final void upgradeCounterTable() {
        CounterDatabase.getInstance();
        BackupDatabaseHolder databaseHolder = this.dbHolder;
        // The counters' notifications and alarms (the countdown screens' own).
        CountDownNotifier countDownNotifier = new CountDownNotifier(this.context);
        AlarmScheduler alarmScheduler = countDownNotifier.getAlarmSchedulerLazy().getValue();
        // Only counters whose startDate is at or before the current time are cleared here, oldest
        // date first.
        for (CountDownTimerModel counter : CounterDatabase.queryCounters("Select * from counter_table where startDate<=" + System.currentTimeMillis() + " order by date asc ")) {
            if (counter.hasNotify) {
                // Notification ids of counters are offset by 1500
                countDownNotifier.getCountdownNotifierLazy().getValue().getNotificationManagerLazy().cancel(counter.id + 1500);
            }
            // All three alarm kinds are cancelled for each such counter, whether or not it has a
            // notification.
            alarmScheduler.cancelAlarm(counter.id, PendingReminderType.DUE_DATE_PENDING_ID);
            alarmScheduler.cancelAlarm(counter.id, PendingReminderType.NINETY_FIVE_PERCENT_PENDING_ID);
            alarmScheduler.cancelAlarm(counter.id, PendingReminderType.NINETY_PERCENT_PENDING_ID);
        }
        SQLiteDatabase database = databaseHolder.database;
        // Columns are only added when createTable reports true for the backup database.
        if (CounterDatabase.createTable(database)) {
            String[] columns = CounterDatabase.getColumns();
            // Exactly the first ten entries of getColumns are tried, so that array must hold at
            // least ten.
            for (int i = 0; i < 10; i++) {
                try {
                    database.execSQL("ALTER TABLE counter_table ADD " + columns[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        SQLiteDatabase database2 = databaseHolder.database;
        ArrayList<CountDownTimerModel> counters = new ArrayList<>();
        Cursor cursor = database2.rawQuery("Select * from counter_table", null);
        // On an empty table the count is zero and the loop reads nothing.
        cursor.moveToFirst();
        int count = cursor.getCount();
        for (int row = 0; row < count; row++) {
            counters.add(CounterDatabase.fromCursor(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        // The app's counter table is dropped only after the backup's rows are held in memory.
        CounterDatabase.getDatabase().execSQL("DROP TABLE IF EXISTS counter_table");
        CounterDatabase.createTable(CounterDatabase.getDatabase());
        for (CountDownTimerModel counter : counters) {
            // The counter takes the row id of its new insert, so the reminders and alarm below
            // refer to the new row, not the backup's id.
            counter.id = (int) CounterDatabase.insertCounter(counter);
            if (counter.hasRemind) {
                countDownNotifier.insertReminders(countDownNotifier.buildReminderTimes(counter));
            }
            alarmScheduler.rescheduleCounter(counter);
        }
        // Runs once, after every counter is back.
        CountDownNotifier.Companion.refreshWidgetIfPresent(this.context);
    }

    /**
     * Copies one record of seven counts from the backup's Namaz_Rooze table into the recreated app
     * table.
     */
    public final void upgradeNamazTable() {
        RoozeTable.getInstance();
        BackupDatabaseHolder databaseHolder = this.dbHolder;
        SQLiteDatabase database = databaseHolder.database;
        if (RoozeTable.createTable(database)) {
            for (String column : new String[]{"namaz_sobh integer ", "namaz_zohr integer ", "namaz_asr integer ", "namaz_maghrib integer ", "namaz_esha integer ", "namaz_ayat integer ", "rooze integer "}) {
                try {
                    database.execSQL("ALTER TABLE Namaz_Rooze ADD " + column);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        BrideNoCount record = RoozeTable.readRow(databaseHolder.database);
        RoozeTable.getDatabase().execSQL("DROP TABLE IF EXISTS Namaz_Rooze");
        RoozeTable.createTable(RoozeTable.getDatabase());
        // The record is used without a null check, so readRow must yield a row.
        RoozeTable.insertRow(record.sobh, record.zohr, record.asr, record.maghrib, record.esha, record.ayat, record.rooze);
    }

    /**
     * The NoteDatabase singleton is created here if absent, before its static helpers are used.
     */
    public final void upgradeNoteTable() {
        if (NoteDatabase.instance == null) {
            NoteDatabase.instance = new NoteDatabase();
        }
        BackupDatabaseHolder databaseHolder = this.dbHolder;
        SQLiteDatabase database = databaseHolder.database;
        if (NoteDatabase.createTable(database)) {
            for (String column : new String[]{"title  text ", "description  text ", "note_time  long ", "remind_time long "}) {
                try {
                    database.execSQL("ALTER TABLE note_table ADD " + column);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The backup's notes are read before the app's note_table is dropped.
        ArrayList<Note> queryNotes = NoteDatabase.searchNotes(databaseHolder.database, "");
        NoteDatabase.getDatabase().execSQL("DROP TABLE IF EXISTS note_table");
        NoteDatabase.createTable(NoteDatabase.getDatabase());
        for (Note alarmNote : queryNotes) {
            // A missing title or content is stored as an empty string rather than null.
            if (alarmNote.title == null) {
                alarmNote.title = "";
            }
            if (alarmNote.content == null) {
                alarmNote.content = "";
            }
            NoteDatabase.insertNote(alarmNote);
        }
    }

    /**
     * The installments step of a restore: as the other tables' steps, the Obledex and SubObledex
     * tables are made in the backup if it lacks them, the app's copies dropped and made again, and
     * the backup's rows inserted.
     */
    public final void resetGhehsts() {
        SQLiteDatabase backup = this.dbHolder.database;
        ObledexDatabase.createObledexTable(backup);
        ObledexDatabase.createSubObledexTable(backup);
        SQLiteDatabase database = ObledexDatabase.getDatabase();
        database.execSQL("DROP TABLE IF EXISTS Obledex");
        database.execSQL("DROP TABLE IF EXISTS SubObledex");
        ObledexDatabase.createObledexTable(database);
        ObledexDatabase.createSubObledexTable(database);
        // Rows are copied column for column, ids included, Obledex before SubObledex; unlike the
        // other steps, no columns are added to the backup here.
        for (String table : new String[]{"Obledex", "SubObledex"}) {
            Cursor cursor = backup.rawQuery("SELECT * FROM " + table, null);
            try {
                while (cursor.moveToNext()) {
                    ContentValues values = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, values);
                    database.insert(table, null, values);
                }
            } finally {
                // The cursor is closed even when an insert throws.
                cursor.close();
            }
        }
    }

    /**
     * Shift rows are read as kind and id pairs; a backup without shifts leaves the app with the
     * default set from seedShifts instead of an empty table.
     */
    public final void upgradeShiftTable() {
        ShiftDao.getInstance();
        BackupDatabaseHolder databaseHolder = this.dbHolder;
        SQLiteDatabase database = databaseHolder.database;
        if (ShiftDao.createTable(database)) {
            for (String column : new String[]{"kind_shift  text ", "id_shift integer "}) {
                try {
                    database.execSQL("ALTER TABLE Shift ADD " + column);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        SQLiteDatabase database2 = databaseHolder.database;
        // A zero-length array marks an empty backup table and stays so when the cursor has no
        // rows.
        ItemModel[] items = new ItemModel[0];
        Cursor cursor = database2.rawQuery("Select * from Shift", null);
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            items = new ItemModel[cursor.getCount()];
            int count = cursor.getCount();
            for (int row = 0; row < count; row++) {
                items[row] = new ItemModel();
                String shiftKind = cursor.getString(cursor.getColumnIndex("kind_shift"));
                int shiftId = cursor.getInt(cursor.getColumnIndex("id_shift"));
                items[row].label = shiftKind;
                items[row].index = shiftId;
                cursor.moveToNext();
            }
        }
        cursor.close();
        ShiftDao.getDatabase().execSQL("DROP TABLE IF EXISTS Shift");
        ShiftDao.createTable(ShiftDao.getDatabase());
        if (items.length == 0) {
            ShiftDao.seedShifts();
            return;
        }
        for (ItemModel itemModel : items) {
            // Each shift is inserted with its id and kind as read from the backup.
            ShiftDao.insertShift(itemModel.index, itemModel.label);
        }
    }

    /**
     * The app's weekly_schedule is dropped and recreated before the backup is checked; if reading
     * the backup's table fails, the app table is recreated again and left without rows.
     */
    public final void upgradeWeeklyScheduleTable() {
        WeeklyScheduleDao.getInstance();
        BackupDatabaseHolder databaseHolder = this.dbHolder;
        SQLiteDatabase database = databaseHolder.database;
        if (WeeklyScheduleDao.createTable()) {
            for (String column : new String[]{"ring_first text", "ring_second text", "ring_third text", "ring_forth text", "ring_fifth text", "ring_sixth text", "ring_first_comment text", "ring_second_comment text", "ring_third_comment text", "ring_forth_comment text", "ring_fifth_comment text", "ring_sixth_comment  text "}) {
                try {
                    database.execSQL("ALTER TABLE weekly_schedule ADD " + column);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        WeeklyScheduleDao.getDatabase().execSQL("DROP TABLE IF EXISTS weekly_schedule");
        WeeklyScheduleDao.createTable();
        try {
            // This throwaway query only tests that the backup's table can be read; its cursor is
            // closed at once.
            databaseHolder.database.rawQuery("SELECT * FROM weekly_schedule", null).close();
        } catch (Exception e) {
            e.printStackTrace();
            WeeklyScheduleDao.recreateTable();
            return;
        }
        // Each backup schedule is inserted into the freshly created app table.
        Iterator it = WeeklyScheduleDao.getAll(databaseHolder.database).iterator();
        while (it.hasNext()) {
            WeeklySchedule weeklySchedule = (WeeklySchedule) it.next();
            WeeklyScheduleDao.insertSchedule(weeklySchedule);
        }
    }

    /**
     * The count falls back to 0 when counting throws, and the entry uses type 9.
     */
    public final RestoreTableItem getCategoryScoreItem() {
        BackupDatabaseHolder databaseHolder = this.dbHolder;
        if (!hasTable(databaseHolder.database, "categoryScore")) {
            return null;
        }
        new CategoryScoreTable();
        SQLiteDatabase database = databaseHolder.database;
        long count;
        try {
            count = DatabaseUtils.queryNumEntries(database, "categoryScore");
        } catch (Exception e) {
            e.printStackTrace();
            count = 0L;
        }
        // The long count is narrowed to int for the item.
        int rowCount = (int) count;
        String title = this.context.getString(R.string.banner_category_score);
        return createItem(rowCount, 9, title);
    }

    /**
     * Works like the category score entry but for note_table with type 8; a failed count is
     * ignored and leaves 0.
     */
    public final RestoreTableItem getNoteItem() {
        BackupDatabaseHolder databaseHolder = this.dbHolder;
        if (!hasTable(databaseHolder.database, "note_table")) {
            return null;
        }
        if (NoteDatabase.instance == null) {
            NoteDatabase.instance = new NoteDatabase();
        }
        SQLiteDatabase database = databaseHolder.database;
        long count = 0;
        try {
            count = DatabaseUtils.queryNumEntries(database, "note_table");
        } catch (Exception unused) {
        }
        int rowCount = (int) count;
        String title = this.context.getString(R.string.note_main);
        return createItem(rowCount, 8, title);
    }

    /**
     * Delegates to the static tableExists check; the instance created first is not kept.
     */
    public final boolean hasTable(SQLiteDatabase sQLiteDatabase, String tableName) {
        new ReminderTableMigrator(this.context);
        return ReminderTableMigrator.tableExists(sQLiteDatabase, tableName);
    }

    /**
     * The object stream over the file, resolving only the classes a settings backup holds; the file
     * is closed again when its header can't be read.
     */
    private static ObjectInputStream openObjectStream(String path) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(path);
        try {
            return new BackupObjectInputStream(fileInputStream);
        } catch (IOException e) {
            try {
                fileInputStream.close();
            } catch (IOException closeException) {
                closeException.printStackTrace();
            }
            // After the file is closed, the original header error is rethrown; a failure to close
            // is only printed.
            throw e;
        }
    }

    /**
     * Returns true only when restorePreferences returned normally. A file that can't be opened, or
     * a restore that throws, gives false, and close failures don't change the result. Local state
     * is reset only after success.
     */
    public final boolean restoreBackupFile(String path) {
        ResetController appInitializer = new ResetController(this.context);
        // The settings restore (the same holder the restore task uses for its settings step).
        PreferencesRestorer preferencesRestorer = new PreferencesRestorer(this.context);
        boolean restored = false;
        ObjectInputStream objectInputStream = null;
        try {
            ObjectInputStream objectInputStream2 = openObjectStream(path);
            objectInputStream = objectInputStream2;
            try {
                preferencesRestorer.restorePreferences(objectInputStream2);
                restored = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                objectInputStream2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw t;
        }
        if (restored) {
            appInitializer.resetLocalState();
        }
        return restored;
    }

    /**
     * Follows the same open, run, close pattern as restoreBackupFile, with the data-store restore
     * in place of the preferences restore and the azan sync in place of the reset.
     */
    public final boolean restoreFromFile(String path) {
        // The data-store backup's own tools (its writer is ProfileBackupExporter over the same
        // store): the general store, each profile's store by its key, the profile list.
        SerializedJsonStore backupStores = new SerializedJsonStore(this.context, AppModule.provideDataStore(this.context),
                AppModule.getPreferenceStore(), new ProfileStore());
        ObjectInputStream objectInputStream = null;
        boolean restored = false;
        try {
            ObjectInputStream objectInputStream2 = openObjectStream(path);
            objectInputStream = objectInputStream2;
            try {
                // Runs to its end before the stream is closed below.
                BackupRestoreCoroutine2 restore = new BackupRestoreCoroutine2(objectInputStream2, backupStores);
                CoroutineLauncher.runBlocking((scope, continuation) -> restore.invoke(scope, (Continuation<? super Unit>) continuation));
                // Set only when the blocking restore returned without throwing, so a failed
                // restore skips the sync below.
                restored = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                objectInputStream2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw t;
        }
        if (restored) {
            // The azan settings migration (app.azan.AzanManager) over the app's data store, the
            // profiles' store factory and the profile list, as the splash's DI builds it.
            new AzanManager(this.context, new PreferencesStore(AppModule.provideDataStore(this.context), new Gson()),
                    new app.datastore.flow.ProfileStore(AppModule.getPreferenceStore()),
                    new app.profile2.ProfileRepositoryHolder2(new app.profile.ProfileStore())).sync();
        }
        return restored;
    }
}

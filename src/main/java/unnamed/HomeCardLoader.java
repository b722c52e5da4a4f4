/*
 * Builds the list of restore cards from a backup database. loadCards opens the file at
 * dbPaths.databasePath and stores the handle in dbHolder, which the NoteCategoryMigrator in
 * cardFactory shares, so every per-type count reads that same database. It probes counter_table
 * first; if that fails it sets status to 9, notifies errorListener and stops. Otherwise it builds
 * one RestoreTableItem per entry of HomeCardTypes.ALL and appends the settings entries. It then
 * switches the presenter to loading and, 200 ms later on the main looper, hands the array to
 * TaskRunnable2.
 */
package unnamed;

import app.event.db.EventTable;
import app.obledex.db.ObledexDatabase;
import app.config4.EventDatabaseHelper;
import app.files.FileUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public final class HomeCardLoader {
    public static final Companion Companion = new Companion(null);
    public final DatabasePaths dbPaths;
    public final DatabaseHolder dbHolder;
    public final Context context;
    public final LoaderView presenter;
    public final BackupFileDetails store;
    public final ConfigProvider2 options;
    /**
     * Starts at 1 and becomes 9 only when the probe query in loadCards fails; no other value is
     * assigned here.
     */
    public int status;
    /**
     * Optional: when null, a failed load is recorded only in status.
     */
    public StatusListener errorListener;
    /**
     * Built on the same dbHolder as this loader, so it always reads whatever database loadCards
     * last opened; loadCards replaces it with a fresh instance after each successful pass.
     */
    public NoteCategoryMigrator cardFactory;

    public HomeCardLoader(Context context, LoaderView presenter,
                          BackupFileDetails store,
                          ConfigProvider2 options) {
        // getClass() throws NullPointerException for a null context before any field is assigned.
        context.getClass();
        this.presenter = presenter;
        this.store = store;
        this.options = options;
        this.context = context;
        // The holder is created before cardFactory and passed to it; the two must share this one
        // object for the counts to see the opened database.
        dbHolder = new DatabaseHolder();
        this.status = 1;
        cardFactory = new NoteCategoryMigrator(this.context, dbHolder);
        dbPaths = new DatabasePaths(this.context);
    }

    /**
     * Deletes the files at the database and backup paths held by dbPaths.
     */
    public final void deleteFiles() {
        new FileHelper();
        DatabasePaths paths = this.dbPaths;
        FileUtils.deleteFile(paths.databasePath);
        new FileHelper();
        FileUtils.deleteFile(paths.backupPath);
        new FileHelper();
        FileUtils.deleteFile(paths.databasePath);
    }

    /**
     * Must run before any card count is read: it fills dbHolder.database, which every case below
     * reads through the factory.
     */
    public final void loadCards() {
        CounterDao counterDao = CounterDao.getInstance();
        DatabaseHolder holder = this.dbHolder;
        String path = this.dbPaths.databasePath;
        SQLiteDatabase database;
        // Opens with flags 0, which is SQLiteDatabase.OPEN_READWRITE, and stores the result in the
        // shared holder while holding the holder's lock; a failed open stores null.
        synchronized (holder) {
            database = null;
            try {
                database = SQLiteDatabase.openDatabase(path, null, 0);
            } catch (Exception ignored) {
                // a failed open is reported by the check below
            }
            holder.database = database;
        }
        counterDao.getClass();

        try {
            // Probe query: if the open failed, database is null and rawQuery throws
            // NullPointerException, which this catch handles the same way as a missing
            // counter_table.
            database.rawQuery("SELECT * FROM counter_table", null).close();
        } catch (Exception e) {
            e.printStackTrace();
            this.status = 9;
            StatusListener listener = this.errorListener;
            if (listener != null) {
                listener.onStatus(9);
            }
            return;
        }
        ArrayList list = new ArrayList();
        // Cards are produced in the order of this array; a type number with no matching case is
        // skipped by the default branch.
        int[] cardTypes = HomeCardTypes.ALL;
        int index = 0;
        int length = cardTypes.length;

        while (index < length) {
            int cardType = cardTypes[index];
            NoteCategoryMigrator factory = this.cardFactory;
            Context factoryContext = factory.context;
            DatabaseHolder factoryDb = factory.dbHolder;
            switch (cardType) {
                case 1 -> {
                    new EventTable();
                    SQLiteDatabase eventDb = factoryDb.database;
                    long entries = 0L;
                    try {
                        // Counts rows of event_table; any failure leaves the count at 0.
                        entries = DatabaseUtils.queryNumEntries(eventDb, "event_table");
                    } catch (Exception ignored) {
                    }
                    int eventCount = (int) entries;
                    EventDatabaseHelper eventStore = EventDatabaseHelper.getInstance();
                    SQLiteDatabase indexDb = factoryDb.database;
                    eventStore.getClass();
                    String[] columns = new String[]{"id"};
                    int indexCount = 0;

                    try {
                        Cursor cursor = indexDb.query("Index_EVENT", columns, null, null, null, null, null);
                        indexCount = cursor.getCount();
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Falls back to the Index_EVENT row count only when event_table is missing or
                    // empty. Example: no event_table and 4 rows in Index_EVENT gives 4; both
                    // missing or empty gives 0.
                    if (!factory.hasTable(factoryDb.database, "event_table") || eventCount <= 0) {
                        if (factory.hasTable(factoryDb.database, "Index_EVENT") && indexCount > 0) {
                            eventCount = indexCount;
                        } else {
                            eventCount = 0;
                        }
                    }

                    String title = factoryContext.getString(R.string.maincard_remind);
                    title.getClass();
                    // Every count card is built the same way from count, type number and title.
                    list.add(NoteCategoryMigrator.buildCountItem(eventCount, 1, title));
                }
                case 2 -> {
                    int count_imp = 0;

                    NewsTable dbInstance = NewsTable.getInstance();
                    SQLiteDatabase db = factoryDb.database;
                    dbInstance.getClass();

                    String[] columns = {"id"};
                    // The table name is used exactly as spelled here; a query failure is logged
                    // and leaves the count at 0.
                    String TABLE_NEWS = "TABALE_NEWS";
                    try {

                        Cursor cursor = db.query(TABLE_NEWS, columns, null,
                                null, null, null, null);
                        count_imp = cursor.getCount();
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String title = factoryContext.getString(R.string.news_text);
                    title.getClass();
                    list.add(NoteCategoryMigrator.buildCountItem(count_imp, 2, title));
                }
                case 3 -> {
                    int installmentCount = 0;
                    // The count is the row count of table Obledex; a failed query leaves it at 0.
                    ObledexDatabase installmentDb = ObledexDatabase.getInstance(factoryContext);
                    SQLiteDatabase db = factoryDb.database;
                    installmentDb.getClass();
                    String[] columns = new String[]{"id_obledex"};

                    try {
                        Cursor cursor = db.query("Obledex", columns, null, null, null, null, null);
                        installmentCount = cursor.getCount();
                        cursor.close();
                    } catch (Exception ignored) {
                    }

                    String title = factoryContext.getString(R.string.obledex);
                    title.getClass();
                    list.add(NoteCategoryMigrator.buildCountItem(installmentCount, 3, title));
                }
                case 4 -> {
                    NamazDao namazDao = NamazDao.getInstance();
                    SQLiteDatabase db = factoryDb.database;
                    namazDao.getClass();
                    // The card's count is the sum of the seven counters in the returned row.
                    NamazRow row = NamazDao.readMissedCounts(db);
                    int missedCount = row.first + row.second + row.third + row.fourth + row.fifth + row.sixth + row.seventh;
                    String title = factoryContext.getString(R.string.namaz_ghaza);
                    title.getClass();
                    list.add(NoteCategoryMigrator.buildCountItem(missedCount, 4, title));
                }
                case 5 -> {
                    int filledRings = 0;
                    WeeklyScheduleDao scheduleDao = WeeklyScheduleDao.getInstance();
                    SQLiteDatabase db = factoryDb.database;
                    scheduleDao.getClass();

                    String query = "Select * from weekly_schedule order by id ASC ";

                    try {
                        Cursor cursor = db.rawQuery(query, null);
                        // After moveToFirst and one moveToNext the cursor sits on the second row,
                        // and the loop runs getCount() - 1 times, covering every row after the
                        // first.
                        cursor.moveToFirst();

                        if (cursor.getCount() > 0) {
                            // the first row is skipped
                            cursor.moveToNext();

                            for (int j = 1; j < cursor.getCount(); ++j) {
                                String[] strArray = new String[]{
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_first")),
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_second")),
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_third")),
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_forth")),
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_fifth")),
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_sixth")),
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_first_comment")),
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_second_comment")),
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_third_comment")),
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_forth_comment")),
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_fifth_comment")),
                                        cursor.getString(cursor.getColumnIndexOrThrow("ring_sixth_comment"))};
                                String trimmed;

                                for (int slot = 0; slot < 12; ++slot) {
                                    if (strArray[slot] == null) {
                                        trimmed = "";
                                    } else {
                                        trimmed = strArray[slot].trim();
                                    }

                                    // A slot counts when, after trimming, it is non-empty and not
                                    // "..." in any case. Example: a row with ring_first "Math",
                                    // ring_second "...", rest null adds 1.
                                    if (trimmed.length() > 0 && !trimmed.equalsIgnoreCase("...")) {
                                        ++filledRings;
                                    }
                                }

                                cursor.moveToNext();
                            }
                        }

                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String title = factoryContext.getString(R.string.weekly_schedule);
                    title.getClass();
                    list.add(NoteCategoryMigrator.buildCountItem(filledRings, 5, title));
                }
                case 6 -> {
                    int shiftCount = 0;
                    ShiftTable shiftTable = ShiftTable.getInstance(factoryContext);
                    SQLiteDatabase db = factoryDb.database;
                    shiftTable.getClass();
                    try {

                        // Counts all rows of table Shift; a failure leaves 0.
                        Cursor cursor = db.query("Shift", null, null, null, null, null, null);
                        shiftCount = cursor.getCount();
                        cursor.close();
                    } catch (Exception ignored) {
                    }

                    String title = factoryContext.getString(R.string.shit_work_restore);
                    title.getClass();
                    list.add(NoteCategoryMigrator.buildCountItem(shiftCount, 6, title));
                }
                case 7 -> {
                    int counterCount = 0;
                    CounterDao counters = CounterDao.getInstance();
                    SQLiteDatabase db = factoryDb.database;
                    counters.getClass();

                    String[] columns = {"id"};
                    String TABLE_COUNTER = "counter_table";
                    try {
                        // Same row count over counter_table that the probe in loadCards already
                        // checked.
                        Cursor cursor = db.query(TABLE_COUNTER, columns, null, null, null, null, null);
                        counterCount = cursor.getCount();
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String title = factoryContext.getString(R.string.day_counter);
                    title.getClass();
                    list.add(NoteCategoryMigrator.buildCountItem(counterCount, 7, title));
                }
                case 8 -> {
                    RestoreTableItem noteItem;
                    // Note and score cards come ready-made from the factory and are added only
                    // when it returns non-null.
                    if (factory.getNoteItem() != null) {
                        noteItem = factory.getNoteItem();
                        noteItem.getClass();
                        list.add(noteItem);
                    }
                }
                case 9 -> {
                    RestoreTableItem scoreItem;
                    if (factory.getCategoryScoreItem() != null) {
                        scoreItem = factory.getCategoryScoreItem();
                        scoreItem.getClass();
                        list.add(scoreItem);
                    }
                }
                default -> {
                }
            }
            ++index;
        }

        Context appContext = this.context;
        String settingTitle = appContext.getString(R.string.setting_app);
        settingTitle.getClass();
        // Entries titled from R.string.setting_app are appended after all per-type cards, so they
        // always come last.
        list.add(new RestoreTableItem(-1, settingTitle, 0, true));
        String settingTitle2 = this.context.getString(R.string.setting_app);
        settingTitle2.getClass();
        list.add(new RestoreTableItem(-1, settingTitle2, 0, true));

        // toArray with a zero-length array allocates a RestoreTableItem[] sized to the list.
        RestoreTableItem[] items = (RestoreTableItem[]) list.toArray(new RestoreTableItem[0]);

        // The cast throws ClassCastException if the presenter is any LoaderView other than a
        // LoaderViewModel.
        LoaderViewModel viewModel = (LoaderViewModel) this.presenter;
        viewModel.loading.update(Boolean.TRUE);
        // A fresh factory on the same context and holder replaces the old one; the finished items
        // are then posted to the main thread after a 200 ms delay with TaskRunnable2 code 6.
        this.cardFactory = new NoteCategoryMigrator(this.context, this.dbHolder);
        (new Handler(Looper.getMainLooper())).postDelayed(new TaskRunnable2(this, 6, items), 200L);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

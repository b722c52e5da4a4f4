/*
 * Reads and updates calendar occasion data from several databases. Static queryOccasions maps raw
 * rows for one calendar and month. getOccasionsForMonth goes through a lazily built
 * EvnotroOccasionProvider and its OccasionDao, and marks holidays in the subject text.
 * updateSubjectShowing toggles whether a calendar's subjects are shown.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.ArrayList;
import java.util.List;

public final class CalendarOccasionRepository {

    public final Context context;
    public final AppSettings database;
    public final Lazy lazyDao;

    /**
     * A null context fails at once; the preferences instance must also be non-null.
     */
    public CalendarOccasionRepository(Context context) {
        context.getClass();
        this.context = context;
        AppSettings instance = AppSettings.getInstance(context);
        instance.getClass();
        this.database = instance;
        this.lazyDao = LazyFactory.createSynchronizedLazy(new TaskDispatcher(this, 5));
    }

    /**
     * The calendar id is inserted into the SQL text as is, not bound as an argument, so it must
     * already be a valid SQL literal; rows come back sorted by day.
     */
    public static ArrayList queryOccasions(int calType, int month, String calId) {
        CalendarDatabase instance = CalendarDatabase.getInstance();
        instance.getClass();

        ArrayList occasions = new ArrayList();

        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append("myCalendar_Items");
        sb.append(" Where calID = ");
        sb.append(calId);
        sb.append(" and month=");
        sb.append(month);
        sb.append(" ORDER BY day ASC");

        SQLiteDatabase database = CalendarDatabase.getDatabase();
        Cursor cursor = database.rawQuery(sb.toString(), null);
        // After moving to the first row, the loop reads exactly getCount rows and advances after
        // each one; an empty result adds nothing.
        cursor.moveToFirst();

        for (int i = 0; i < cursor.getCount(); i++) {
            EvnotroOccasionModel occasionModel = instance.mapRow(cursor);
            // Every row gets the caller's calType, because the row mapping does not set it.
            occasionModel.calType = calType;
            occasions.add(occasionModel);
            cursor.moveToNext();
        }

        // The cursor is closed only on the normal path; an exception from mapRow leaves it open.
        cursor.close();
        return occasions;
    }

    public final EvnotroOccasionProvider getDao() {
        return (EvnotroOccasionProvider) lazyDao.getValue();
    }

    /**
     * Returns occasions built from OccasionEntity rows, with holiday entries having the provider's
     * red-font tag and holiday text appended to their subject.
     */
    public final ArrayList getOccasionsForMonth(int month, int day, int year, boolean isHoliday) {
        EvnotroOccasionProvider provider = getDao();
        OccasionDao occasionDao = provider.getOccasionDao();

        // The filter setting becomes 1 and otherwise 0, and goes to CalendarEventDao with
        // isHoliday likewise as 1 or 0.
        int type = 0;
        if (provider.settings.isFilterEnabled()) {
            type = 1;
        }

        Iterable iterable = (List) BillCoroutines.runQuery(occasionDao.database, true, false, new CalendarEventDao(month, year, isHoliday ? 1 : 0, type, day, 1));
        // Pre-sizes the list from the query result, falling back to 10 when sizeOrDefault cannot
        // get a size.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (OccasionEntity entry : (Iterable<OccasionEntity>) iterable) {
            EvnotroOccasionModel model = provider.toModel(entry);
            if (model.isHoliday) {
                model.subject = ViewUtils2.concat3(model.subject, provider.redFontTag, provider.holidayText);
            }
            list.add(model);
        }

        return list;
    }

    /**
     * Sets isShowing to 1 when checked and -1 when not, for every subject row whose calID matches
     * calendarId under SQL LIKE, so any wildcard characters in the id widen the match.
     */
    public final void updateSubjectShowing(String calendarId, boolean isChecked) {
        calendarId.getClass();

        SubjectDatabase.getInstance(context).getClass();

        String whereClause = "calID like ?";

        ContentValues values = new ContentValues();

        Integer value;
        if (isChecked) {
            value = Integer.valueOf(1);
        } else {
            value = Integer.valueOf(-1);
        }

        values.put("isShowing", value);

        StringBuilder tableName = new StringBuilder();
        tableName.append("myCalendar_Subject");

        SubjectDatabase.getDatabase().update(tableName.toString(), values, whereClause, new String[]{calendarId});
    }
}

/*
 * Wraps the SQLite database from MthDatabase for the EventReports table. The constructor requires
 * a non-null database and creates the table if it is missing, with a foreign key to
 * FeatureReports. The static helpers build a quoted SQL IN list and map a cursor row to an
 * EventReport, and insertEventReport writes one report.
 */
package unnamed;

import app.database2.MthDatabase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Objects;

public final class EventReportDatabase {

    public final SQLiteDatabase database;

    public EventReportDatabase() {
        MthDatabase helper = MthDatabase.getInstance();
        SQLiteDatabase database = helper.openDatabase();
        this.database = Objects.requireNonNull(database);

        // create EventReports table
        String CREATE_TABLE_EVENT_REPORTS_QUERY = "" +
                "CREATE TABLE IF NOT EXISTS EventReports (" +
                "Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "Event  text ," +
                "EventMeta text , " +
                "Date  long DEFAULT 0 ," +
                "FkEventReportsFeatureReportsId  INTEGER , " +
                "FOREIGN KEY ( FkEventReportsFeatureReportsId ) REFERENCES  FeatureReports ( Id)" +
                ")";
        // Creation errors are printed and swallowed, so construction succeeds even when the
        // statement fails.
        try {
            this.database.execSQL(CREATE_TABLE_EVENT_REPORTS_QUERY);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For ["a", "b"] this builds "( 'a'  , 'b'  )". An empty list skips the loop and returns just
     * "()", and a null entry appends the text null between the quotes.
     */
    public static String toSqlInList(List<String> eventReports) {
        StringBuilder sqlInList = new StringBuilder("(");
        int count = eventReports.size();
        for (int i = 0; i < count; i++) {
            String reportId = eventReports.get(i);
            sqlInList.append(" '");
            // Single quotes are doubled so the value stays inside the SQL literal.
            sqlInList.append(reportId == null ? null : reportId.replace("'", "''"));
            sqlInList.append("' ");
            if (i == eventReports.size() - 1) {
                sqlInList.append(" )");
            } else {
                sqlInList.append(" ,");
            }
        }
        return count == 0 ? "()" : sqlInList.toString();
    }

    /**
     * Reads columns by name; a null Event or EventMeta throws NullPointerException.
     */
    public static EventReport toEventReport(Cursor cursor) {
        Long Id = cursor.getLong(cursor.getColumnIndex("Id"));
        String Event = Objects.requireNonNull(cursor.getString(cursor.getColumnIndex("Event")));
        String EventMeta = Objects.requireNonNull(cursor.getString(cursor.getColumnIndex("EventMeta")));
        long Date = cursor.getLong(cursor.getColumnIndex("Date"));
        long FkEventReportsFeatureReportsId = cursor.getLong(cursor.getColumnIndex("FkEventReportsFeatureReportsId"));

        return new EventReport(
                Id,
                Event,
                EventMeta,
                Date,
                FkEventReportsFeatureReportsId
        );

    }

    /**
     * Returns the new row id, or -1 on failure as SQLiteDatabase.insert does. When the report's id
     * is null the Id column gets NULL, and SQLite assigns the next id.
     */
    public final long insertEventReport(EventReport eventReport) {
        ContentValues values = new ContentValues();
        values.put("Id", eventReport.id);
        values.put("Event", eventReport.event);
        values.put("EventMeta", eventReport.eventMeta);
        values.put("Date", Long.valueOf(eventReport.date));
        values.put("FkEventReportsFeatureReportsId", Long.valueOf(eventReport.fkEventReportsFeatureReportsId));

        return this.database.insert("EventReports", null, values);
    }
}

/*
 * Stores feature reports and their event reports in two SQLite tables, FeatureReports and
 * EventReports, linked by FkEventReportsFeatureReportsId. The constructor creates both table
 * helpers, and every method reaches the database through one of them, failing if that field has
 * been set to null. Updates fall back to inserts when no row matched, and reads walk a cursor into
 * model lists. Deletion removes the chosen feature reports and their events in one transaction.
 * Failures during reads and deletes are printed and give empty or partial results instead of
 * exceptions.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class ReportRepository {

    public FeatureReportTable featureReportTable;
    public EventReportDatabase reportEventsTable;

    public ReportRepository() {
        // Both fields are still null at this point, so both helpers are always created.
        if (featureReportTable == null) featureReportTable = new FeatureReportTable();
        if (reportEventsTable == null) reportEventsTable = new EventReportDatabase();
    }

    public final EventReportDatabase getReportEventsTable() {
        EventReportDatabase table = this.reportEventsTable;
        if (table == null) {
            // If throwUninitialized returns, throw null still ends the method with a
            // NullPointerException, so a null table is never returned.
            Intrinsics.throwUninitializedPropertyAccessException("reportEventsTable");
            throw null;
        }
        return table;
    }

    /**
     * Works as an upsert keyed by event name and feature report id: a match only has EventMeta and
     * Date overwritten, and a count of 0, as for a first-seen event, inserts the whole model
     * instead.
     */
    public final void updateEventReport(EventReportModel eventModel) {
        EventReportDatabase table = getReportEventsTable();
        ContentValues values = new ContentValues();
        values.put("EventMeta", eventModel.eventMeta);
        values.put("Date", eventModel.date);

        int count = table.database.update("EventReports", values, "Event=? AND FkEventReportsFeatureReportsId =? ",
                new String[]{eventModel.event, String.valueOf(eventModel.featureReportId)});

        if (count == 0) {
            table.insertEventReport(eventModel);
        }
    }

    /**
     * Like updateEventReport, but the row must also have EventMeta containing filter anywhere,
     * because it is wrapped as %filter% for LIKE, and % or _ inside filter act as wildcards. With
     * no match a new row is inserted, even if another row exists for the same event.
     */
    public final void updateEventReportWithMeta(EventReportModel eventModel, String filter) {
        EventReportDatabase table = getReportEventsTable();
        ContentValues values = new ContentValues();
        values.put("EventMeta", eventModel.eventMeta);
        values.put("Date", eventModel.date);
        String[] arguments = new String[]{eventModel.event, String.valueOf(eventModel.featureReportId), Texts.concat("%", filter, "%")};
        int count = table.database.update("EventReports", values, "Event=? AND FkEventReportsFeatureReportsId =? AND EventMeta Like ?", arguments);

        if (count == 0) {
            table.insertEventReport(eventModel);
        }
    }

    /**
     * Returns every event report of one feature report in cursor order; when the query fails, the
     * rows read so far are kept, so the list may be empty.
     */
    public final ArrayList<EventReportModel> getEventReports(long reportId) {
        EventReportDatabase table = getReportEventsTable();
        ArrayList<EventReportModel> eventReports = new ArrayList<>();
        Cursor cursor = null;

        try {
            String query = " Select * from EventReports WHERE FkEventReportsFeatureReportsId = " + reportId;
            cursor = table.database.rawQuery(query, null);
            // moveToFirst followed by count-bounded moveToNext visits each row once; with zero
            // rows the loop never runs.
            cursor.moveToFirst();
            int count = cursor.getCount();
            for (int i = 0; i < count; ++i) {
                eventReports.add(EventReportDatabase.toEventReport(cursor));
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor != null) {
            cursor.close();
        }

        return eventReports;
    }

    /**
     * Returns feature reports whose Feature is one of featureNames and, when reportDate is not
     * null, whose Date is strictly below it.
     */
    public final ArrayList<FeatureReportModel> getFeatureReports(List<String> featureNames, Long reportDate) {
        Cursor cursor = null;
        ArrayList<FeatureReportModel> featureReports = new ArrayList<>();

        FeatureReportTable table = this.featureReportTable;
        if (table == null) {
            Intrinsics.throwUninitializedPropertyAccessException("featureReportTable");
            throw null;
        }
        // Builds the IN list by hand: for names a and b the text becomes "( 'a'  , 'b'  )". With
        // an empty list it stays "(", so the query fails, the error is printed and an empty list
        // is returned.
        StringBuilder features = new StringBuilder("(");

        int size = featureNames.size();
        for (int i = 0; i < size; i++) {
            features.append(" '");
            // Quotes are doubled so a name cannot end the SQL string literal
            features.append(String.valueOf(featureNames.get(i)).replace("'", "''"));
            features.append("' ");
            if (i == featureNames.size() - 1) {
                features.append(" )");
            } else {
                features.append(" ,");
            }
        }

        String featureList = features.toString();

        try {
            String query = " Select * from FeatureReports WHERE Feature in " + featureList;
            if (reportDate != null) {
                query += " AND Date < " + reportDate;
            }

            cursor = table.database.rawQuery(query, null);
            cursor.moveToFirst();
            int count = cursor.getCount();
            for (int i = 0; i < count; ++i) {
                FeatureReportModel featureReport = FeatureReportTable.toFeatureReport(cursor);
                featureReports.add(featureReport);
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor != null) cursor.close();
        return featureReports;
    }

    /**
     * Uses the caller's reportId as Id and returns the rowid from SQLiteDatabase.insert, which is
     * -1 when the insert fails.
     */
    public final long insertFeatureReport(FeatureReportModel feature) {
        FeatureReportTable table = this.featureReportTable;
        if (table == null) {
            Intrinsics.throwUninitializedPropertyAccessException("featureReportTable");
            throw null;
        }

        ContentValues values = new ContentValues();
        values.put("Id", feature.reportId);
        values.put("Feature", feature.feature);
        values.put("FeatureMeta", feature.featureMeta);
        values.put("Date", feature.date);
        return table.database.insert("FeatureReports", null, values);
    }

    /**
     * Deletes the matching feature reports, then their event reports, between beginTransaction and
     * endTransaction. Changes are committed only if setTransactionSuccessful is reached; a caught
     * exception skips it, so endTransaction rolls everything back.
     */
    public final void deleteFeatureReports(List<String> featureNames, Long date) {

        SQLiteDatabase database = getReportEventsTable().database;
        String features = EventReportDatabase.toSqlInList(featureNames);
        try {
            database.beginTransaction();

            String query = "SELECT * FROM FeatureReports WHERE Feature in " + features;

            String dateQueryPart = "";
            if (date != null) {
                dateQueryPart = " AND Date < " + date;
            }

            String finalQuery = query + dateQueryPart;
            Cursor cursor = database.rawQuery(finalQuery, null);
            // getClass() makes a null cursor fail at once with a NullPointerException inside the
            // try.
            cursor.getClass();

            ArrayList<Integer> featureReportIds = new ArrayList<>();
            ArrayList<Integer> featureEventReportIds = new ArrayList<>();

            // Both lists receive the same Id from each row, so they always hold equal contents.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("Id"));
                featureReportIds.add(id);
                featureEventReportIds.add(cursor.getInt(cursor.getColumnIndex("Id")));
            }

            if (!featureEventReportIds.isEmpty()) {
                // ReportCleanup.beforeDelete gets the ids before any row is removed, and only when
                // at least one row matched.
                ReportCleanup.beforeDelete(featureEventReportIds);
            }

            cursor.close();

            // The date condition is appended again, so both DELETE statements apply the same Date
            // bound as the SELECT; a feature report that still has events dated at or after it is
            // kept along with those events.
            String deleteFeatureReportQuery = "DELETE FROM FeatureReports WHERE  Id in (" +
                    CollectionsKt.joinToString(featureEventReportIds, ", ", "", "", -1, "...", null) +
                    ")" + dateQueryPart + (date != null ? " AND Id NOT IN (SELECT FkEventReportsFeatureReportsId FROM EventReports WHERE Date >= ? AND FkEventReportsFeatureReportsId IS NOT NULL)" : "");

            database.execSQL(deleteFeatureReportQuery, date != null ? new Object[]{date} : new Object[0]);

            String deleteEventReportQuery = "DELETE FROM EventReports WHERE  FkEventReportsFeatureReportsId in (" +
                    CollectionsKt.joinToString(featureReportIds, ", ", "", "", -1, "...", null) +
                    ")" + dateQueryPart;

            database.execSQL(deleteEventReportQuery);

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // endTransaction is outside the try so it also runs after a caught failure.
        database.endTransaction();
    }

    /**
     * Returns the newest event report for a feature, since rows are ordered by Id descending and
     * only the first is read, or null when none match or the query fails. The event is bound to
     * LIKE, so % and _ in it match as wildcards.
     */
    public final EventReportModel findEventReport(long featureId, String event) {

        EventReportModel eventReport = null;
        EventReportDatabase table = getReportEventsTable();

        Cursor cursor = null;

        try {

            String query = " Select * from EventReports WHERE FkEventReportsFeatureReportsId = " + featureId + " AND Event Like ? order by Id DESC";

            cursor = table.database.rawQuery(query, new String[]{String.valueOf(event)});
            int count = cursor.getCount();
            if (count > 0) {
                cursor.moveToFirst();
                eventReport = EventReportDatabase.toEventReport(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor != null) {
            cursor.close();
        }

        return eventReport;
    }


}

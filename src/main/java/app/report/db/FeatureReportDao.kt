package app.report.db

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.database2.MthDatabase
import unnamed.FeatureReportModel

/**
 * The FeatureReports table (one row per reported feature; its EventReports rows point at it).
 * This was kind 28 of the merged MultiTypeHolder, which ReportDao reads by these names.
 */
class FeatureReportDao {
    val value: SQLiteDatabase = MthDatabase.getInstance().openDatabase()

    init {
        try {
            // IF NOT EXISTS makes repeated construction harmless. A failed CREATE is only
            // logged, and the open handle is kept.
            value.execSQL(
                "CREATE TABLE IF NOT EXISTS FeatureReports(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "Feature  text ," +
                        "FeatureMeta  text ," +
                        "Date  long DEFAULT 0 )")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor): FeatureReportModel {
            val id = cursor.getInt(cursor.getColumnIndex("Id"))
            val featureName = cursor.getString(cursor.getColumnIndex("Feature"))
            val meta = cursor.getString(cursor.getColumnIndex("FeatureMeta"))
            val date = cursor.getLong(cursor.getColumnIndex("Date"))

            return FeatureReportModel(id, featureName, meta, date)
        }
    }
}

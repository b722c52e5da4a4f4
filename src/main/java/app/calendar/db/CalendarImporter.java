/*
 * Copies every calendar item row from another SQLite file into the local myCalendar_Items table
 * with one INSERT ... SELECT, tagging each copied row with the given calendar id.
 */
package app.calendar.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Merges calendar item records from an external database file into the running database.
 */
public final class CalendarImporter {

    public static boolean importCalendarItems(SQLiteDatabase dbSuperMonth, String path, String idCalMonth) {
        boolean result = false;
        try {
            // Attaches the file under the alias hDB, which the select below reads from.
            dbSuperMonth.execSQL("ATTACH DATABASE '" + path + "' As 'hDB';");
            StringBuilder sqlString = new StringBuilder();
            sqlString.append("insert into ")
                    .append("myCalendar_Items")
                    .append(" (")
                    .append("month")
                    .append(",")
                    .append("day")
                    .append(",")
                    .append("subject")
                    .append(",")
                    .append("occasionId")
                    .append(",")
                    .append("description")
                    .append(",")
                    .append("calID")
                    .append(")");
            // The source ID column goes into occasionId, and calID comes from the bound parameter,
            // so all copied rows share idCalMonth.
            sqlString.append(" select month,day,subject,ID,description,").append("?").append(" As calID")
                    .append(" from hDB.myCalendar_Items");
            dbSuperMonth.execSQL(sqlString.toString(), new Object[]{String.valueOf(idCalMonth)});
            // Reached only when both the attach and the insert succeed; any exception is printed
            // and false is returned.
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs even after a failed attach or insert, so the alias is freed for the next
                // import; its own error is only printed.
                dbSuperMonth.execSQL("Detach  DATABASE 'hDB';");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}

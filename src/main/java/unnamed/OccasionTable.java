/*
 * Sets up occasion_table in the database from MthDatabase. The constructor creates the table if
 * it is absent, and fromCursor turns one row into an OccasionItem.
 */
package unnamed;

import app.calendar.model.CalendarEntry;
import app.database2.MthDatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

public final class OccasionTable {

    public static SQLiteDatabase getDatabase() {
        SQLiteDatabase database = MthDatabase.getInstance().openDatabase();
        // A null database fails here with NullPointerException instead of later inside a query.
        Objects.requireNonNull(database);
        return database;
    }

    public static OccasionItem fromCursor(Cursor cursor) {
        // A NULL in the title, freq or alarm column throws NullPointerException.
        return new OccasionItem(
                cursor.getLong(cursor.getColumnIndex("id")),
                cursor.getInt(cursor.getColumnIndex("item_id")),
                Objects.requireNonNull(cursor.getString(cursor.getColumnIndex("title"))),
                Objects.requireNonNull(cursor.getString(cursor.getColumnIndex("freq"))),
                Objects.requireNonNull(cursor.getString(cursor.getColumnIndex("alarm"))),
                cursor.getInt(cursor.getColumnIndex("color")));
    }

    /**
     * The row as the Kotlin screens read an occasion (CalendarEntry: the item id as id, the colour
     * as type, the title as name, the frequency as description, the alarm as imageLink). Columns
     * are looked up by name, so their order in the table does not matter.
     */
    public static CalendarEntry readOccasion(Cursor cursor) {
        cursor.getLong(cursor.getColumnIndex("id"));
        int itemId = cursor.getInt(cursor.getColumnIndex("item_id"));
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String freq = cursor.getString(cursor.getColumnIndex("freq"));
        String alarm = cursor.getString(cursor.getColumnIndex("alarm"));
        int color = cursor.getInt(cursor.getColumnIndex("color"));
        return new CalendarEntry(itemId, color, title, freq, alarm);
    }

    public OccasionTable() {
        SQLiteDatabase database = getDatabase();

        String[] columns = {"item_id int ", "title  text ", "freq  text ", "alarm  text ", "color int "};
        // Join all column definitions but the last with a trailing comma
        String content = "";
        // Only indexes 0 to 3 get the separator, so the fifth definition is added alone and the
        // list has no trailing comma.
        for (int i = 0; i < 4; i++) {
            content = ViewUtils2.concat3(content, columns[i], ", ");
        }

        String content2 = CommonUtils.concatPair(
                content, columns[4]);

        // Because of "if not exists", running the constructor again does no harm. Any SQL error is
        // printed and swallowed, so the constructor never throws for it.
        try {
            database.execSQL("create table if not exists " + "occasion_table (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + content2 + ");");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

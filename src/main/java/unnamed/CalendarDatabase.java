/*
 * Stores calendar occasions in a myCalendar_Items table and reads them back as
 * EvnotroOccasionModel objects. getInstance builds the singleton and makes sure the table exists
 * on every call. queryOccasions selects rows by calendar ID, month and day, and mapRow turns each
 * row into a model, decoding the subject and description blobs with the held DataHelper.
 */
package unnamed;

import account.profile2.DataHelper;
import app.othercity.MinorDb;

import app.database2.MthDatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.ArrayList;

public class CalendarDatabase {
    public static CalendarDatabase instance;
    public final DataHelper decryptor;

    private CalendarDatabase() {
        decryptor = new DataHelper(9);
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static synchronized CalendarDatabase getInstance() {
        if (instance == null)
            instance = new CalendarDatabase();

        // If the table cannot be made, for example when no database is available, the singleton is
        // cleared and null is returned, so callers must check for null; a later call tries again.
        instance = createTable() ? instance : null;

        return instance;
    }

    public static boolean createTable() {
        if (getDatabase() == null)
            return false;
        SQLiteDatabase db = getDatabase();
        /*Table Structure*/
        String[] tableCols = {
                "calID text ",
                "occasionId integer ",
                "month integer ",
                "day  integer ",
                "subject  text ",
                "description  text "};
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the column definitions with commas and no trailing comma; the first two give
        // "calID text , occasionId integer ".
        for (int i = 0; i < tableCols.length; i += 1) {
            stringBuilder.append(tableCols[i])
                    .append(i < tableCols.length - 1 ? ", " : "");
        }

        try {
            db.execSQL("create table if not exists myCalendar_Items (" +
                    "ID  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + stringBuilder + ");");
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }

        return true;
    }

    public final ArrayList<EvnotroOccasionModel> queryOccasions(int calType,
            String calID,
            int month,
            int day) {
        ArrayList<EvnotroOccasionModel> occasionList = new ArrayList<>();

        // Month and day are ints written into the SQL text, while calID is bound as a parameter.
        String query = "select * from myCalendar_Items where " +
                "calID=? and " +
                "month=" + month + " and " +
                "day=" + day;

        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(calID)});
        cursor.moveToFirst();

        // Loops by row count after moveToFirst, so an empty result skips the loop and returns an
        // empty list.
        for (int j = 0; j < cursor.getCount(); j += 1) {
            EvnotroOccasionModel model = mapRow(cursor);
            // calType is not stored in the table; the caller's value is copied into every model.
            model.calType = calType;
            occasionList.add(model);
            cursor.moveToNext();
        }
        cursor.close();

        return occasionList;
    }

    public final EvnotroOccasionModel mapRow(Cursor cursor) {
        EvnotroOccasionModel model = new EvnotroOccasionModel();
        model.id = cursor.getInt(cursor.getColumnIndex("ID"));
        model.calId = cursor.getString(cursor.getColumnIndex("calID"));
        model.occasionId = cursor.getInt(cursor.getColumnIndexOrThrow("occasionId"));
        // Both text columns are stored as blobs, decoded with a shared key, and then trimmed of
        // surrounding whitespace.
        model.subject = decryptor.decrypt(MinorDb.path,
                cursor.getBlob(cursor.getColumnIndex("subject"))).trim();
        model.description = decryptor.decrypt(MinorDb.path,
                cursor.getBlob(cursor.getColumnIndex("description"))).trim();
        model.month = cursor.getInt(cursor.getColumnIndex("month"));
        model.day = cursor.getInt(cursor.getColumnIndex("day"));

        return model;
    }

}

/*
 * Keeps notes in one SQLite table, note_table, inside the database that MthDatabase opens; every
 * operation gets its handle through getDatabase. Constructing an instance creates the table if it
 * is absent, and the static methods insert, update, delete, look up by id, search by keyword and
 * select by reminder-time range, with readNote turning the current cursor row into a Note. Failure
 * handling differs: createTable, deleteNote and getNotesInRange catch exceptions, while
 * searchNotes, updateNote, getNote and insertNote do not.
 */
package notes.db;

import app.database2.MthDatabase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import notes.Note;

import java.util.ArrayList;

public final class NoteDatabase {
    public static NoteDatabase instance;

    public NoteDatabase() {
        createTable(getDatabase());
    }

    public static boolean createTable(SQLiteDatabase db) {
        boolean status;

        String[] tableColumn = {"title  text ", "description  text ", "note_time  long ", "remind_time long "};

        StringBuilder columnsName = new StringBuilder();

        // The first three column definitions get a trailing comma and the fourth is appended
        // without one, giving "title  text , description  text , note_time  long , remind_time
        // long "; this relies on the array holding exactly four entries.
        for (int i = 0; i < 3; i++) {
            columnsName.append(tableColumn[i]).append(", ");
        }

        columnsName.append(tableColumn[3]);

        try {
            // "if not exists" makes repeated construction harmless, and id is the autoincrement
            // key that deleteNote, updateNote and getNote address.
            String CreateQuery = "create table if not exists note_table (" +
                    "id" +
                    "  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + columnsName + ");";

            db.execSQL(CreateQuery);

            status = true;
        } catch (Exception e) {
            e.printStackTrace();
            status = false;
        }

        return status;
    }

    public static boolean deleteNote(long id) {
        // Deleting an id that matches no row still returns true; only an exception turns the
        // result to false.
        boolean status = true;

        try {
            String deleteQuery = "DELETE FROM note_table WHERE id" + " = " + id;
            SQLiteDatabase db = getDatabase();
            db.execSQL(deleteQuery);
        } catch (Exception ignored) {
            status = false;
        }

        return status;
    }

    public static ArrayList<Note> searchNotes(SQLiteDatabase db, String filterKeyword) {
        ArrayList<Note> filteredData = new ArrayList<>();
        String query;
        String[] queryArgs = null;
        // A null or empty keyword selects every note; otherwise it is wrapped as %keyword% and
        // bound twice, once for title and once for description, so "milk" matches a title "Buy
        // milk today". Both queries list newest note_time first.
        if (!TextUtils.isEmpty(filterKeyword)) {
            query = "Select * from note_table where (title like ?) or" + " (" + "description" + " like ?) order by "
                    + "note_time" + " DESC ";
            String pattern = "%" + filterKeyword + "%";
            queryArgs = new String[]{pattern, pattern};
        } else {
            query = "Select * from note_table order by " + "note_time" + " DESC ";
        }

        Cursor cursor = db.rawQuery(query, queryArgs);
        cursor.moveToFirst();

        // Reads exactly getCount rows, advancing after each, so an empty result skips the loop and
        // readNote never sees the position past the end.
        for (int i = 0; i < cursor.getCount(); i++) {
            filteredData.add(NoteDatabase.readNote(cursor));
            cursor.moveToNext();
        }

        cursor.close();

        return filteredData;
    }

    public static ArrayList<Note> getNotesInRange(long from, long to) {
        ArrayList<Note> result = new ArrayList<>();

        try {
            // Both bounds are inclusive: with from 100 and to 200, reminders at 100, 150 and 200
            // are returned, 99 and 201 are not.
            String query = "Select * from note_table where " + "remind_time" + " <= " + to +
                    " and " + "remind_time" + " >=" + from;

            SQLiteDatabase db = getDatabase();
            Cursor cursor = db.rawQuery(query, null);


            cursor.moveToFirst();

            if (cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    Note note = NoteDatabase.readNote(cursor);
                    result.add(note);
                    cursor.moveToNext();
                }
            }

            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Rewrites the row with this id. Returns the number of rows changed, 0 when no row has it.
     */
    public static int updateNote(long id, String title, String description, long noteTime, long remindTime) {
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("description", description);
        cv.put("note_time", noteTime);
        cv.put("remind_time", remindTime);
        // All four columns are overwritten, so a caller must pass the current values of any field
        // it means to keep.
        return getDatabase().update("note_table", cv, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The note with this id, or null when no row has it.
     */
    public static Note getNote(long id) {
        Cursor cursor = getDatabase().rawQuery("Select * from note_table where id = ?", new String[]{String.valueOf(id)});
        try {
            // At most one row can match because id is the primary key, and the finally block
            // closes the cursor whether readNote returns or throws.
            return cursor.moveToFirst() ? readNote(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public static SQLiteDatabase getDatabase() {
        // Each call asks the MthDatabase singleton to open the database; no method here closes the
        // handle it gets.
        return MthDatabase.getInstance().openDatabase();
    }

    public static Note readNote(Cursor cursor) {
        // Columns are looked up by name, so a result lacking one of them throws
        // IllegalArgumentException; id is read as an int.
        return new Note(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                cursor.getString(cursor.getColumnIndexOrThrow("description")),
                cursor.getLong(cursor.getColumnIndexOrThrow("note_time")),
                cursor.getLong(cursor.getColumnIndexOrThrow("remind_time"))
        );
    }

    /**
     * The Note's content goes to the description column, date to note_time and reminderDate to
     * remind_time; the return is the new row id, or -1 when SQLiteDatabase.insert fails.
     */
    public static long insertNote(Note note) {
        ContentValues cv = new ContentValues();
        cv.put("title", note.title);
        cv.put("description", note.content);
        cv.put("note_time", note.date);
        cv.put("remind_time", note.reminderDate);

        SQLiteDatabase db = getDatabase();
        return db.insert("note_table", null, cv);

    }
}

package app.database4;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Mutable holder for one database handle; null until a caller assigns it. The Eid task lists
 * add their rows through it: a task (TaskEydTBL) numbered after the type's highest idSub, and a
 * sub-task (SubTaskTbl) numbered after its task's highest sid, not yet done.
 */
public final class WritableDatabaseHolder {
    public SQLiteDatabase database;

    public final void addNewSubject(String title, int type) {
        ContentValues values = new ContentValues();
        values.put("taskName", title);
        values.put("type", type);
        values.put("idSub", readMax("SELECT COALESCE(MAX(idSub), 0) FROM TaskEydTBL WHERE type = ?",
                String.valueOf(type)) + 1);
        database.insert("TaskEydTBL", null, values);
    }

    public final void addSubTaskItem(String subject, int type, int idSub) {
        ContentValues values = new ContentValues();
        values.put("subject", subject);
        values.put("type", type);
        values.put("idsub", idSub);
        values.put("sid", readMax("SELECT COALESCE(MAX(sid), 0) FROM SubTaskTbl WHERE type = ? AND idsub = ?",
                String.valueOf(type), String.valueOf(idSub)) + 1);
        values.put("isdone", 0);
        database.insert("SubTaskTbl", null, values);
    }

    private int readMax(String sql, String... args) {
        try (Cursor cursor = database.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}

/*
 * Adds, updates, deletes and lists calendar notes in note_tbl, using the private database that
 * setDB fetches. setDB must run first, and no method here creates the table, so note_tbl must
 * already exist. Each note holds a subject, a date as year, month and day, a reminder flag and an
 * hour and minute. getNotes selects by month and day only, and getAllNotes returns every row; both
 * copy the rows into NoteItem arrays.
 */
package com.prilavel.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.badesaba.Constants;
import com.prilavel.struct.NoteItem;

public class ManageDBNote {

    /**
     * Null until setDB runs; any method called before that throws a NullPointerException.
     */
    private SQLiteDatabase myDataBase;

    private static final String ID_Note = "id";
    private static final String subject_Note = "subject";
    private static final String year_Note = "year";
    private static final String month_Note = "month";
    private static final String day_Note = "day";
    private static final String isRemind_Note = "isRemind";
    private static final String hour_Note = "hour";
    private static final String min_Note = "min";

    private static final String TABALE_NOTE = "note_tbl";

    public void setDB()
    {
        this.myDataBase = Constants.publicClassVar.manageSqlLiteInPrivate.getDB();
    }


    /**
     * No id is supplied, so the table assigns it. The boolean reminder flag is stored as 1 or 0.
     * Returns false only when insert reports -1.
     */
    public boolean addNote(String _subject, int _year, int _month, int _day, boolean _isRemind,int _hour,int _min)
    {
        ContentValues cvm=new ContentValues();
        cvm.put(subject_Note, _subject);
        cvm.put(year_Note, _year);
        cvm.put(month_Note, _month);
        cvm.put(day_Note, _day);
        cvm.put(isRemind_Note, _isRemind);
        cvm.put(hour_Note, _hour);
        cvm.put(min_Note, _min);
        return myDataBase.insert(TABALE_NOTE, null, cvm) != -1;
    }

    public boolean deleteNote(long inID)
    {
        String where = ID_Note + "=" + inID;
        // A null where would delete every row, but the id is always concatenated here, so at most
        // the rows with that id go. An unknown id deletes nothing and the method returns false.
        int res = myDataBase.delete(TABALE_NOTE, where, null);

        return res != 0;
    }

    public boolean updateNote(int inID, String _subject, int _year, int _month, int _day, boolean _isRemind, int _hour,int _min)
    {
        String whereClause = null;
        // The where clause has no ? placeholders, so an empty argument array is enough.
        String[] whereArg = new String[0];
        whereClause = ID_Note + "=" + inID;
        ContentValues cvm = new ContentValues();
        cvm.put(subject_Note, _subject);
        cvm.put(year_Note, _year);
        cvm.put(month_Note, _month);
        cvm.put(day_Note, _day);
        cvm.put(isRemind_Note, _isRemind);
        cvm.put(hour_Note, _hour);
        cvm.put(min_Note, _min);
        // Replaces every stored field for the id. Returns false when no row has that id.
        int res = myDataBase.update(TABALE_NOTE, cvm, whereClause, whereArg);

        return res != 0;
    }

    public NoteItem[] getNotes(int setMonth ,int setDay)
    {
        String[] strCol = {ID_Note, subject_Note,year_Note,month_Note,day_Note, isRemind_Note,hour_Note,min_Note};

        // The year is not part of the filter, so month 3 and day 21 return notes from any year
        // with that month and day. There is no ORDER BY, so the order is unspecified.
        String strArg = month_Note + "="+setMonth+" and "+ day_Note + "="+setDay;

        Cursor cursor = myDataBase.query(TABALE_NOTE, strCol, strArg, null, null, null, null);

        NoteItem[] note;
        note = new NoteItem[cursor.getCount()];
        cursor.moveToFirst();

        for (int i = 0; i < note.length; i++) {
            note[i] = new NoteItem();
            note[i].id = cursor.getInt(cursor.getColumnIndex(ID_Note));
            note[i].subject = cursor.getString(cursor.getColumnIndex(subject_Note));
            note[i].year = cursor.getInt(cursor.getColumnIndex(year_Note));
            note[i].month = cursor.getInt(cursor.getColumnIndex(month_Note));
            note[i].day = cursor.getInt(cursor.getColumnIndex(day_Note));

            int isremind = cursor.getInt(cursor.getColumnIndex(isRemind_Note));
            // Only a stored 1 counts as a reminder; any other value reads as false.
            note[i].isRemind = isremind == 1;
            note[i].hour = cursor.getInt(cursor.getColumnIndex(hour_Note));
            note[i].min = cursor.getInt(cursor.getColumnIndex(min_Note));
            cursor.moveToNext();
        }

        cursor.close();

        return note;
    }

    /**
     * Reads every note with the same row mapping as getNotes, without a date filter.
     */
    public NoteItem[] getAllNotes()
    {
        String[] strCol = {ID_Note, subject_Note,year_Note,month_Note,day_Note, isRemind_Note,hour_Note,min_Note};

        Cursor cursor = myDataBase.query(TABALE_NOTE, strCol, null, null, null, null, null);

        NoteItem[] note;
        note = new NoteItem[cursor.getCount()];
        cursor.moveToFirst();

        for (int i = 0; i < note.length; i++) {
            note[i] = new NoteItem();
            note[i].id = cursor.getInt(cursor.getColumnIndex(ID_Note));
            note[i].subject = cursor.getString(cursor.getColumnIndex(subject_Note));
            note[i].year = cursor.getInt(cursor.getColumnIndex(year_Note));
            note[i].month = cursor.getInt(cursor.getColumnIndex(month_Note));
            note[i].day = cursor.getInt(cursor.getColumnIndex(day_Note));

            int isremind = cursor.getInt(cursor.getColumnIndex(isRemind_Note));
            note[i].isRemind = isremind == 1;
            note[i].hour = cursor.getInt(cursor.getColumnIndex(hour_Note));
            note[i].min = cursor.getInt(cursor.getColumnIndex(min_Note));
            cursor.moveToNext();
        }

        cursor.close();

        return note;
    }

}

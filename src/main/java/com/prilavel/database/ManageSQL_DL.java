/*
 * Reads two audio lookup tables, moazen_tbl and remind_tbl, from the private database that setDB
 * fetches, so setDB must run first. The list methods join each row's f_name, e_name and id with
 * "@". The getters return e_name for a single id. addNewAzanId inserts one fixed moazen row when
 * it is missing.
 */
package com.prilavel.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.R;

public class ManageSQL_DL {
    private SQLiteDatabase myDataBase;
	private final Context mContext;

    private static final String id_moazen = "id_moazen";
    private static final String e_name = "e_name";
    private static final String f_name = "f_name";
    private static final String id_remind = "id_remind";

    /**
     * The fixed id and file name that addNewAzanId inserts when the row is absent.
     */
    private int id_azan_Estedio=27;
    private String e_name_estedio="Estedio.mp3";

    public static final String TABALE_MOAZEN="moazen_tbl";
    public static final String TABALE_Remind="remind_tbl";

    public static final String feild = "@";

    
	public ManageSQL_DL(Context con) {
		this.mContext=con;
	}
	
	public void setDB()
	{
		this.myDataBase=Constants.publicClassVar.manageSqlLiteInPrivate.getDB();
	}
	
	public String[] getMoazenTBL()
    {
        String strSQL= "SELECT "+" * "+" FROM "+ TABALE_MOAZEN +" ;";
        Cursor cursor = myDataBase.rawQuery(strSQL, null);
        String[] f_e_id=new String[cursor.getCount()];
        cursor.moveToFirst();
        for (int i = 0; i < f_e_id.length; i++)
        {
        	// trim removes surrounding spaces from the stored names; a NULL name makes trim throw
        	// a NullPointerException.
        	String _f=cursor.getString(cursor.getColumnIndex(f_name)).trim();
        	String _e=cursor.getString(cursor.getColumnIndex(e_name)).trim();
        	String _id_moazen=Integer.toString(cursor.getInt(cursor.getColumnIndex(id_moazen)));
            f_e_id[i]=_f+feild+_e+feild+_id_moazen;
            cursor.moveToNext();
        }
        cursor.close();
        return f_e_id;
    }

    public String[] getRemindTBL()
    {
        String strSQL= "SELECT "+" * "+" FROM "+ TABALE_Remind +" ;";
        Cursor cursor = myDataBase.rawQuery(strSQL, null);
        String[] f_e_id=new String[cursor.getCount()];
        cursor.moveToFirst();
        for (int i = 0; i < f_e_id.length; i++)
        {
        	// Same entry format as getMoazenTBL, but the id comes from id_remind.
        	String _f=cursor.getString(cursor.getColumnIndex(f_name)).trim();
        	String _e=cursor.getString(cursor.getColumnIndex(e_name)).trim();
        	String _id_moazen=Integer.toString(cursor.getInt(cursor.getColumnIndex(id_remind)));
            f_e_id[i]=_f+feild+_e+feild+_id_moazen;
            cursor.moveToNext();
        }
        cursor.close();
        return f_e_id;
    }

    public String getAzanNameEN(int nFajr)
    {
        String res;
        // An id with no row leaves the cursor empty, so getString after moveToFirst throws instead
        // of returning null.
        String strSQL = "SELECT ("+e_name+")  FROM "+TABALE_MOAZEN+" WHERE "+id_moazen+"="+nFajr+" ;";
        Cursor cursor = myDataBase.rawQuery(strSQL, null);
        cursor.moveToFirst();
        res = cursor.getString(0);
        cursor.close();
        return res;
    }

    public String getRemindNameEN(int nRemindAudio)
    {
        String res;
        // Unknown ids fail the same way as in getAzanNameEN.
        String strSQL = "SELECT ("+e_name+")  FROM "+TABALE_Remind+" WHERE "+id_remind+"="+nRemindAudio+" ;";
        Cursor cursor = myDataBase.rawQuery(strSQL, null);
        cursor.moveToFirst();
        res = cursor.getString(0);
        cursor.close();
        return res;
    }

    public void addNewAzanId()
    {
        String strSQL = "SELECT ("+id_moazen+")  FROM "+TABALE_MOAZEN+" WHERE "+id_moazen+"="+id_azan_Estedio+" ;";
        Cursor cursor = myDataBase.rawQuery(strSQL, null);
        cursor.moveToFirst();
        int c = cursor.getCount();
        // Inserts only when no row has id 27, so repeated calls add at most one row. f_name comes
        // from the app's string resources, so it follows the current locale.
        if (c == 0) {

            String f_name_estedio=mContext.getString(R.string.fname_estedio);

            ContentValues cvm=new ContentValues();
            cvm.put(e_name, e_name_estedio);
            cvm.put(f_name, f_name_estedio);
            cvm.put(id_moazen, id_azan_Estedio);

            myDataBase.insert(TABALE_MOAZEN, null, cvm);

        }
        cursor.close();
    }
}

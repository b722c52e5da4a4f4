/*
 * Stores news items in a SQLite table and reads them back as StructNews arrays, id arrays or
 * counts. setDB must run before any other method, because every query goes through the myDataBase
 * field that it fills. Deleting is soft: deleteNews sets the read-status column to DELETE_ST. The
 * listing, lookup and count queries filter that value out, while getMaxNewsId and getNewsLastIds
 * still see deleted rows. Some methods call createNewsTABLE first so that the table exists, and
 * the rest assume it does. UpdateNewsTable and isNewstableNew add and detect the newer columns in
 * a table built by an older schema.
 */
package com.prilavel.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.badesaba.Constants;
import com.prilavel.news.StructNews;

public class ManageDBNews {
    /**
     * Null until setDB runs. Until then isOPenDB returns false and any query throws a
     * NullPointerException.
     */
    private SQLiteDatabase myDataBase;

    /**
     * The same table name is also written out literally in the SQL of updateNews and
     * UpdateNewsTable, so changing only this constant would not move those statements.
     */
    public static final String TABALE_NEWS = "TABALE_NEWS";
    public static final String NEWS_TITLE = "title";
    public static final String NEWS_CONTENT = "content";
    public static final String NEWS_CALLID = "callId";
    public static final String NEWS_SEND = "send_st";
    public static final String NEWS_Date = "date";
    public static final String NEWS_DEFAULT_ID = "id";
    public static final String NEWS_ID_NEWS = "idnew";
    /**
     * Holds UNREAD_ST (0), READ_ST (1) or DELETE_ST (5). Its column default is 0, so newly
     * inserted rows count as unread.
     */
    public static final String NEWS_READ = "read_st";
    /**
     * The column is named "comment"; getNewsForShowNotification copies it into openLink.
     */
    public static final String NEWS_LINK = "comment";
    /**
     * Defaults to -1 both in createNewsTABLE and in the ALTER in UpdateNewsTable; only updatelike
     * changes it.
     */
    public static final String NEWS_Like_ST = "likeST";
    public static final String NEWS_Count_Like = "likeCount";
    public static final String NEWS_isNotifi = "isNotify";
    public static final String NEWS_ShowNotifi = "ShowNotify";
    public static final String NEWS_Count_Visitor = "countVisitor";
    public static final String NEWS_titleNotifi = "titleNotify";

    /**
     * These are spliced as literal text into WHERE clauses that compare the integer isNotify and
     * ShowNotify columns.
     */
    public static final String True_ST = "1";
    public static final String False_ST = "0";

    public static final int UNREAD_ST = 0;
    public static final int READ_ST = 1;
    /**
     * Marks a row as deleted while keeping it in the table; every query that compares read_st with
     * "<>" 5 skips such rows.
     */
    public static final int DELETE_ST = 5;

    /**
     * The database object comes from the shared in-memory holder, and every other method in this
     * class depends on it.
     */
    public void setDB(){this.myDataBase = Constants.publicClassVar.manageSqlLiteInMemory.getDB();}

    public void deleteNews(int idnews)
    {
        // The row stays in the table. Every row whose idnew equals idnews is marked, because the
        // update matches idnew rather than the primary key.
        updateReadStatus(idnews,DELETE_ST);
    }

    public long insertIntoNEWS(int idnew,String title_Notifi,String title,String content,String comment,String date, int isnotifi,int countlike,int countVisitor)
    {
        // Creates the table on first use, so the insert works on a fresh database.
        createNewsTABLE();
        ContentValues cvm=new ContentValues();
        cvm.put(NEWS_ID_NEWS, idnew);
        cvm.put(NEWS_TITLE, title);
        cvm.put(NEWS_titleNotifi, title_Notifi);
        cvm.put(NEWS_CONTENT, content);
        cvm.put(NEWS_LINK, comment);
        cvm.put(NEWS_Date, date);
        cvm.put(NEWS_isNotifi, isnotifi);
        // ShowNotify is forced to 0, so a row inserted with isnotifi 1 qualifies for
        // getNewsForShowNotification until updateShowNotifi flips it.
        cvm.put(NEWS_ShowNotifi,0);
        cvm.put(NEWS_Count_Like,countlike);
        cvm.put(NEWS_Count_Visitor,countVisitor);
        // read_st, send_st and likeST take their column defaults. idnew has no unique constraint,
        // so inserting the same idnew twice creates two rows. The result is the new row id, or -1
        // if the insert fails.
        return myDataBase.insert(TABALE_NEWS, null, cvm);
    }
    public void updateNews(int idnew,String title_Notifi,String title,String content,String comment,String date, int isnotifi,int countlike,int countVisitor)
    {
        // The five text values are bound as ? parameters and the integers are concatenated into
        // the SQL. Every row with a matching idnew is rewritten. Read, send and like state are
        // left untouched, and if no row matches, nothing changes and no error is raised.
        String strSQL = "UPDATE TABALE_NEWS SET  "+
                NEWS_titleNotifi+"=?,"+
                NEWS_TITLE+"=?,"+
                NEWS_CONTENT+"=?,"+
                NEWS_LINK+"=?,"+
                NEWS_Date+"=?,"+
                NEWS_isNotifi+"="+isnotifi+","+
                NEWS_Count_Like+"="+countlike+","+
                NEWS_Count_Visitor+"="+countVisitor+"  " +
                "WHERE "+NEWS_ID_NEWS+"="+idnew+" ;";
        // String.valueOf turns a null argument into the text "null", so a null title is stored as
        // those four letters rather than as SQL NULL.
        myDataBase.execSQL(strSQL, new Object[]{String.valueOf(title_Notifi), String.valueOf(title),
                String.valueOf(content), String.valueOf(comment), String.valueOf(date)});
    }
    private void createNewsTABLE()
    {
        // "if not exists" makes repeat calls leave an existing table and its rows unchanged.
        // Missing newer columns on an older table are added only by UpdateNewsTable.
        String sqlDataStore  = "create table if not exists " +TABALE_NEWS+ " (" +
                NEWS_DEFAULT_ID + " integer primary key autoincrement,"+
                NEWS_ID_NEWS + " integer not null,"+
                NEWS_TITLE + " text not null,"+
                NEWS_titleNotifi + " text,"+
                NEWS_CONTENT + " text not null,"+
                NEWS_CALLID + " integer ,"+
                NEWS_LINK + " text , "+
                NEWS_READ + " integer  DEFAULT (0) , "+
                NEWS_SEND + " integer  DEFAULT (0) , "+
                NEWS_Date +" text , "+
                NEWS_isNotifi + " integer   DEFAULT (0),"+
                NEWS_ShowNotifi + " integer  DEFAULT (0),"+
                NEWS_Count_Like+ " integer  DEFAULT (0),"+
                NEWS_Like_ST+ " integer  DEFAULT (-1),"+
                NEWS_Count_Visitor +" integer  DEFAULT (0)" +
                ")";
        myDataBase.execSQL(sqlDataStore);
    }

    /**
     * Does not create the table, so it needs the table to exist already. Returns non-deleted rows
     * newest insert first, or an empty array when there are none.
     */
    public StructNews[] getNews()
    {
        String[] strCol = {NEWS_ID_NEWS, NEWS_TITLE,NEWS_READ};
        String OrderBy = NEWS_DEFAULT_ID  + " DESC";
        Cursor cursor = myDataBase.query(TABALE_NEWS, strCol,NEWS_READ + "<>" + DELETE_ST,null,null,null,OrderBy);
        StructNews[] structNews = new StructNews[cursor.getCount()];
        cursor.moveToFirst();
        for (int i = 0; i < structNews.length; i++) {
            structNews[i] = new StructNews();
            structNews[i].idNews = cursor.getInt(cursor.getColumnIndex(NEWS_ID_NEWS));
            // Appending "" turns a null title into the text "null" rather than leaving it null.
            structNews[i].title = cursor.getString(cursor.getColumnIndex(NEWS_TITLE)) + "";
            structNews[i].readStatus = Integer.toString(cursor.getInt(cursor.getColumnIndex(NEWS_READ)));
            cursor.moveToNext();
        }
        cursor.close();
        return structNews;
    }
    /**
     * The query is wrapped as "%query%", so "rain" matches any title containing it. A % or _ typed
     * in the query acts as a wildcard, and SQLite LIKE ignores ASCII case by default.
     */
    public StructNews[] getNews(String query)
    {
        String[] strCol = {NEWS_ID_NEWS, NEWS_TITLE,NEWS_READ};

        String strArg = NEWS_TITLE + " LIKE ? AND "+ NEWS_READ + "<>" +DELETE_ST ;
       String OrderBy = NEWS_DEFAULT_ID + " DESC";

        Cursor cursor = myDataBase.query(TABALE_NEWS,strCol,strArg,new String[]{"%"+query+"%"},null,null,OrderBy);
        StructNews[] structNews = new StructNews[cursor.getCount()];
        cursor.moveToFirst();
        for (int i = 0; i < structNews.length; i++) {
            structNews[i] = new StructNews();
            structNews[i].idNews = cursor.getInt(cursor.getColumnIndex(NEWS_ID_NEWS));
            structNews[i].title = cursor.getString(cursor.getColumnIndex(NEWS_TITLE)) + "";
            structNews[i].readStatus = Integer.toString(cursor.getInt(cursor.getColumnIndex(NEWS_READ)));
            cursor.moveToNext();
        }
        cursor.close();
        return structNews;
    }
    public StructNews[] getNewsForShowNotification()
    {
        String[] strCol = {NEWS_ID_NEWS, NEWS_TITLE,NEWS_titleNotifi,NEWS_CONTENT,NEWS_LINK,NEWS_READ,NEWS_SEND,NEWS_Date};
        // Selects rows marked for notification (isNotify 1) that have not been shown yet
        // (ShowNotify 0) and are not deleted. Without ORDER BY the row order is unspecified.
        String strArg = NEWS_isNotifi + "="+True_ST+" and "+ NEWS_ShowNotifi + "="+False_ST +" AND "+NEWS_READ + "<>"+DELETE_ST;
        Cursor cursor = myDataBase.query(TABALE_NEWS,strCol,strArg,null,null,null,null);
        StructNews[] structNews = new StructNews[cursor.getCount()];
        cursor.moveToFirst();
        for (int i = 0; i < structNews.length; i++) {
            structNews[i] = new StructNews();
            structNews[i].idNews = cursor.getInt(cursor.getColumnIndex(NEWS_ID_NEWS));
            structNews[i].title = cursor.getString(cursor.getColumnIndex(NEWS_TITLE)) + "";
            structNews[i].titleNotify = cursor.getString(cursor.getColumnIndex(NEWS_titleNotifi)) + "";
            structNews[i].content = cursor.getString(cursor.getColumnIndex(NEWS_CONTENT)) + "";
            structNews[i].openLink = cursor.getString(cursor.getColumnIndex(NEWS_LINK)) + "";
            structNews[i].readStatus= Integer.toString(cursor.getInt(cursor.getColumnIndex(NEWS_READ)));
            structNews[i].sendStatus= Integer.toString(cursor.getInt(cursor.getColumnIndex(NEWS_SEND)));
            structNews[i].titleNotify = cursor.getString(cursor.getColumnIndex(NEWS_titleNotifi));
            structNews[i].date = cursor.getString(cursor.getColumnIndex(NEWS_Date)) + "";
            cursor.moveToNext();
        }
        cursor.close();
        return structNews;
    }
    public StructNews getNews(int i)
    {
        createNewsTABLE();
        String[] strCol = {NEWS_TITLE,NEWS_CONTENT,NEWS_LINK,NEWS_READ,NEWS_SEND,NEWS_Count_Like,NEWS_Date,NEWS_Count_Visitor,NEWS_Like_ST};
        // The id is matched against idnew, and only the first matching row is read. A deleted or
        // unknown id gives an empty cursor, so the getString after moveToFirst throws;
        // getCountNewsWithId returns 0 for such ids.
        String strArg = NEWS_ID_NEWS + "="+i +" AND "+NEWS_READ + "<>" +DELETE_ST;
        Cursor cursor = myDataBase.query(TABALE_NEWS,strCol,strArg,null,null,null,null);
        StructNews structNews = new StructNews();
        cursor.moveToFirst();
        structNews.title = cursor.getString(cursor.getColumnIndex(NEWS_TITLE));
        structNews.content = cursor.getString(cursor.getColumnIndex(NEWS_CONTENT));
        // send_st is read as text, so the default value comes back as "0".
        structNews.sendStatus= cursor.getString(cursor.getColumnIndex(NEWS_SEND));
        structNews.date = cursor.getString(cursor.getColumnIndex(NEWS_Date));
        structNews.countLike = cursor.getInt(cursor.getColumnIndex(NEWS_Count_Like));
        structNews.like = cursor.getInt(cursor.getColumnIndex(NEWS_Like_ST));
        structNews.countVisitor = cursor.getInt(cursor.getColumnIndex(NEWS_Count_Visitor));
        cursor.close();
        return structNews;
    }
    public int[] getNewsId()
    {
        createNewsTABLE();
        // Returns the same ids, in the same newest-first order, as getNews().
        String strSQL = "SELECT ("+NEWS_ID_NEWS+") FROM "+TABALE_NEWS+" WHERE "+NEWS_READ+"<>"+DELETE_ST+" ORDER BY "+NEWS_DEFAULT_ID+" DESC;";
        Cursor cursor = myDataBase.rawQuery(strSQL, null);
        int[] id=new int[cursor.getCount()];
        cursor.moveToFirst();
        for (int i = 0; i < id.length; i++) {
            id[i] = cursor.getInt(cursor.getColumnIndex(NEWS_ID_NEWS));
            cursor.moveToNext();
        }
        cursor.close();
        return id;
    }
    public int[] getNewsId(String query)
    {
        createNewsTABLE();
        // The title filter works like getNews(String), with the query bound as "%query%".
        String strSQL = "SELECT ("+NEWS_ID_NEWS+") FROM "+TABALE_NEWS+" WHERE "+NEWS_TITLE+ " LIKE ?"+" AND "+NEWS_READ+"<>"+DELETE_ST+" ORDER BY "+NEWS_DEFAULT_ID+" DESC;";
        Cursor cursor = myDataBase.rawQuery(strSQL, new String[]{"%"+query+"%"});
        int[] id=new int[cursor.getCount()];
        cursor.moveToFirst();
        for (int i = 0; i < id.length; i++) {
            id[i] = cursor.getInt(cursor.getColumnIndex(NEWS_ID_NEWS));
            cursor.moveToNext();
        }
        cursor.close();
        return id;
    }


    public void  updateShowNotifi(int idNews)
    {
        // Sets ShowNotify to 1 on every row with this idnew, which drops them from
        // getNewsForShowNotification.
        String strSQL = "UPDATE "+TABALE_NEWS+" SET  "+NEWS_ShowNotifi+"="+True_ST+"  WHERE  "+NEWS_ID_NEWS+"="+idNews+" ;";
        myDataBase.execSQL(strSQL);
    }
    public void updateReadStatus(int idNews,int status)
    {
        // The status is written as given, with no range check; passing DELETE_ST hides the rows
        // from every query except getMaxNewsId and getNewsLastIds.
        String strSQL = "UPDATE "+TABALE_NEWS+" SET  "+NEWS_READ+"="+status+"  WHERE  "+NEWS_ID_NEWS+"="+idNews+" ;";
        myDataBase.execSQL(strSQL);
    }

    public void updatelike(int idNews,int statusLike,int countLike)
    {
        // Stores the like state and count exactly as the caller passes them; nothing here
        // increments or recomputes the count.
        String strSQL = "UPDATE "+TABALE_NEWS+" SET  "+NEWS_Like_ST+"="+statusLike+" "+
                ", "+NEWS_Count_Like+"="+countLike+" " +
                "WHERE  "+NEWS_ID_NEWS+"="+idNews+" ;";
        myDataBase.execSQL(strSQL);
    }
    public void updateSendStatus(int idNews, int send)
    {
        // Overwrites send_st with the given value on every row with this idnew.
        String strSQL = "UPDATE "+TABALE_NEWS+" SET  "+NEWS_SEND+"="+send+"  WHERE  "+NEWS_ID_NEWS+"="+idNews+" ;";
        myDataBase.execSQL(strSQL);
    }
    public  int getMaxNewsId()
    {	createNewsTABLE();
        // Deleted rows are included, so the maximum does not drop after deleteNews. On an empty
        // table MAX yields one NULL row, which the SQLite cursor reads as 0.
        String strSQL = "SELECT MAX("+NEWS_ID_NEWS+") AS max_id FROM "+TABALE_NEWS+" ;";
        Cursor cursor = myDataBase.rawQuery(strSQL, null);
        int res;
        cursor.moveToFirst();
        if (cursor.getColumnCount() == 0)
            res = 0;
        else
            res = cursor.getInt(0);
        cursor.close();
        return res;
    }
    public int getCountUnRead()
    {
        createNewsTABLE();
        // Counts rows whose read_st is 0, so read rows (1) and deleted rows (5) are both excluded.
        String strSQL = "SELECT COUNT("+NEWS_ID_NEWS+") "+" FROM "+TABALE_NEWS+" WHERE "+NEWS_READ+"="+UNREAD_ST+" AND "+NEWS_READ+"<>"+DELETE_ST+" ;";
        Cursor cursor = myDataBase.rawQuery(strSQL, null);
        cursor.moveToFirst();
        int c = cursor.getInt(0);
        cursor.close();
        return c;
    }

    public int getCountNewsWithId(int idSearchPage)
    {
        createNewsTABLE();
        // The count is 0 when the id is absent or deleted, and 2 or more when the same idnew was
        // inserted several times.
        String strSQL = "SELECT COUNT("+NEWS_TITLE+") "+" FROM "+TABALE_NEWS+" WHERE "+NEWS_ID_NEWS+"="+idSearchPage+" AND "+NEWS_READ+"<>"+DELETE_ST+" ;";
        Cursor cursor = myDataBase.rawQuery(strSQL, null);
        cursor.moveToFirst();
        int c = cursor.getInt(0);
        cursor.close();
        return c;
    }
    /**
     * Returns the same count as getCountNewsWithId, but takes the id as a bound string parameter.
     */
    public int getindex(String idSearchPage)
    {
        createNewsTABLE();
        String strSQL = "SELECT COUNT("+NEWS_TITLE+") "+" FROM "+TABALE_NEWS+" WHERE "+NEWS_ID_NEWS+"=?"+" AND "+NEWS_READ+"<>"+DELETE_ST+" ;";
        // SQLite applies the column's integer affinity to the bound text, so "12" matches a stored
        // 12.
        Cursor cursor = myDataBase.rawQuery(strSQL, new String[]{String.valueOf(idSearchPage)});
        cursor.moveToFirst();

        int c = cursor.getInt(0);
        cursor.close();
        return c;
    }

    public boolean isOPenDB()
    {
        // Returns true only after setDB has supplied a database that is still open.
        return myDataBase!=null && myDataBase.isOpen();
    }
    public boolean isNewstableNew() {
        String strSQL =  "PRAGMA table_info("+TABALE_NEWS+");" ;
        Cursor cursor = myDataBase.rawQuery(strSQL, null);
        cursor.moveToFirst();
        int IdSC = cursor.getCount();
        boolean exist = false;
        for (int i = 0; i < IdSC; i++)
        {
            // Finding titleNotify means the table already has the columns that UpdateNewsTable
            // adds.
            if(cursor.getString(cursor.getColumnIndex("name")).compareTo(NEWS_titleNotifi)==0)
            {
                exist = true;
                break;
            }
            cursor.moveToNext();
        }
        cursor.close();
        return exist;
    }
    public void UpdateNewsTable()
    {
        try
        {
            String table = "TABALE_NEWS";
            // Checks sqlite_master so that the ALTERs run only when the table already exists; a
            // missing table is left for createNewsTABLE to build with every column.
            String strSQL = "SELECT name FROM sqlite_master WHERE type='table' AND name='"+table+"'" ;
            Cursor cursor = myDataBase.rawQuery(strSQL, null);
            cursor.moveToFirst();
            int num = cursor.getCount();
            cursor.close();

            if(num>0) {
                // ADD COLUMN throws if the column already exists. The first exception jumps to the
                // catch, so each later statement runs only if every earlier one succeeded.
                myDataBase.execSQL("ALTER TABLE " + TABALE_NEWS + " ADD COLUMN " + NEWS_Count_Like + " integer  DEFAULT (0)");
                myDataBase.execSQL("ALTER TABLE " + TABALE_NEWS + " ADD COLUMN " + NEWS_Like_ST + " integer  DEFAULT (-1)");
                myDataBase.execSQL("ALTER TABLE " + TABALE_NEWS + " ADD COLUMN " + NEWS_Count_Visitor + " integer  DEFAULT (0)");
                myDataBase.execSQL("ALTER TABLE " + TABALE_NEWS + " ADD COLUMN " + NEWS_titleNotifi + " text");
                myDataBase.execSQL("ALTER TABLE " + TABALE_NEWS + " ADD COLUMN " + NEWS_isNotifi + " integer   DEFAULT (0)");
                myDataBase.execSQL("ALTER TABLE " + TABALE_NEWS + " ADD COLUMN " + NEWS_ShowNotifi + " integer  DEFAULT (0)");
                // Marks every existing row as notified and already shown, so none of them appears
                // in getNewsForShowNotification.
                String strSQL1 = "UPDATE " + TABALE_NEWS + " SET " + NEWS_isNotifi + "=1 ," + NEWS_ShowNotifi + "=1";
                myDataBase.execSQL(strSQL1);
            }

        }
        catch(Exception ex)
        {
            // The error is printed and swallowed, so the caller gets no sign that the upgrade
            // stopped early.
            ex.printStackTrace();
        }


    }
    public String getNewsLastIds()
    {
        createNewsTABLE();
        // Takes the ten most recent inserts, deleted rows included, newest first.
        String strSQL = "SELECT ("+NEWS_ID_NEWS+") FROM "+TABALE_NEWS+" ORDER BY "+NEWS_DEFAULT_ID+" DESC LIMIT 10;";
        Cursor cursor = myDataBase.rawQuery(strSQL, null);
        String strLastId="";
        int[] id=new int[cursor.getCount()];
        cursor.moveToFirst();
        for (int i = 0; i < id.length; i++) {
            id[i] = cursor.getInt(cursor.getColumnIndex(NEWS_ID_NEWS));
            strLastId=strLastId+id[i];
            cursor.moveToNext();
            // The separator is added after every id except the last, so ids 42, 41, 40 give
            // "42~~41~~40". An empty table gives "".
            if(i!=id.length-1)
                strLastId+="~~";
        }
        cursor.close();
        return strLastId;
    }

}

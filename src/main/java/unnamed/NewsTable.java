package unnamed;

import app.database2.MthDatabase;

import app.location3.AppSettings;
import app.model6.News;

import app.di4.AppContextProvider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

public class NewsTable {
    public static NewsTable newsTable = null;

    private NewsTable() {
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    synchronized public static NewsTable getInstance() {
        if (newsTable == null) {
            newsTable = new NewsTable();

        }
        if (!newsTable.createTable(getDatabase())) {
            newsTable = null;

        }
        return newsTable;
    }

    public static boolean createTable(SQLiteDatabase sqLiteDatabase) {

        String[] columns = getColumnDefinitions();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (; i < columns.length - 1; i++) {
            sb.append(columns[i]).append(", ");
        }

        sb.append(columns[i]);

        try {
            sqLiteDatabase.execSQL(
                    "create table if not exists TABALE_NEWS (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + sb
                            + ");");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


        return true;
    }

    public static void upgradeTable(SQLiteDatabase sqLiteDatabase) {
        if (createTable(sqLiteDatabase)) {

            String[] columns = getColumnDefinitions();
            for (int i = 0; i < columns.length; i++) {
                try {
                    sqLiteDatabase.execSQL("ALTER TABLE TABALE_NEWS ADD " + columns[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }

    }

    public static String[] getColumnDefinitions() {
        return new String[]{"idnew  integer NOT NULL",
                "title  text NOT NULL",
                "imagelink1 TEXT",
                "content text NOT NULL",
                "imagelink2  TEXT",
                "content2 TEXT",
                "imagelink3  TEXT",
                "comment text",
                "read_st integer DEFAULT(0)",
                "send_st integer DEFAULT(0)",
                "date text",
                "likeCount  integer DEFAULT(0)",
                "likeST integer DEFAULT(-1)",
                "countVisitor  integer DEFAULT(0)",
                "titleNotify text",
                "isNotify integer DEFAULT (0)",
                "ShowNotify integer DEFAULT(0)",
                "source TEXT",
                "statusIc TEXT",
                "repeated  INTEGER  DEFAULT(0)",
                "timerepeated  INTEGER",
                "backColor TEXT(6)",
                "fontColor TEXT(6)",
                "countRepeated  INTEGER DEFAULT(0)",
                "groupType  INTEGER DEFAULT(1) ",
                "poll  TEXT  ",
                "typeImageFirst  INTEGER  ",
                "typeImageSecond  INTEGER  ",
                "typeImageThird  INTEGER  ",
                "urlVideoFirst  TEXT  ",
                "urlVideoSecond  TEXT  ",
                "urlVideoThird  TEXT  ",
                "videoNameFirst  TEXT  ",
                "videoNameSecond  TEXT  ",
                "videoNameThird  TEXT  ",
                "item INTEGER DEFAULT(-1)",
                "typeNotify INTEGER DEFAULT(1) ",
                "isInboxNotify INTEGER DEFAULT(0)",
                "newsType INTEGER DEFAULT(1)",
                "htmlLink  TEXT ",
                "hash  TEXT ",
                "showPollPermission integer DEFAULT(2)"

        };
    }

    public static void updateReadStatus(int status, String ids) {
        try {
            String query = "UPDATE TABALE_NEWS SET  read_st=" + status + "  WHERE  idnew in " + ids + ";";

            getDatabase().execSQL(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getLatestIdsString() {

        StringBuilder idsLatest = new StringBuilder();
        try {
            String query = "SELECT (idnew) FROM TABALE_NEWS ORDER BY id DESC LIMIT 10;";
            Cursor cursor = getDatabase().rawQuery(query, null);
            int countRecord = cursor.getCount();
            int[] arrId = new int[countRecord];
            cursor.moveToFirst();
            for (int i = 0; i < countRecord; i++) {
                arrId[i] = (cursor.getInt(cursor.getColumnIndexOrThrow("idnew")));
                idsLatest.append(arrId[i]);
                cursor.moveToNext();

                if (i != countRecord - 1) {
                    idsLatest.append("~");
                }

            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idsLatest.toString();
    }

    public static void updateBadge() {
        new WidgetAlarmUtils();
        WidgetAlarmUtils.refreshWidgets(AppContextProvider.getAppContext());
        int countUnread = countUnread();
        Context context = AppContextProvider.getAppContext();

        try {
            ShortcutBadger.applyCountOrThrow(context, countUnread);
        } catch (ShortcutBadgeException e) {
            Log.isLoggable("ShortcutBadger", Log.DEBUG);
        }
    }

    public static int[] searchNewsIds(String groupType, String searchText) {
        try {
            // the search text is bound as query arguments
            String likePattern = "%" + searchText + "%";
            searchText = groupType + " and (title LIKE ?" + " or titleNotify LIKE ? " + ")" + " AND read_st<>5" + " and (( length(content) > 0 and content NOT LIKE '''%%''')" + "OR ( length(content2) > 0 and content2 NOT LIKE '''%%''') " +
                    " OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') " +
                    "OR  ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') " +
                    "OR  ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) ";



            String query = "SELECT (idnew) FROM TABALE_NEWS WHERE " + searchText + " ORDER BY id DESC;";
            Cursor cursor = getDatabase().rawQuery(query, new String[]{likePattern, likePattern});
            int countRecord = cursor.getCount();
            int[] arrId = new int[countRecord];
            cursor.moveToFirst();

            for (int i = 0; i < countRecord; i++) {
                arrId[i] = (cursor.getInt(cursor.getColumnIndexOrThrow("idnew")));
                cursor.moveToNext();
            }
            cursor.close();
            return arrId;
        } catch (Exception e) {
            return new int[0];
        }
    }

    public static String getGroupIdsFilter() {

        int[] groupId = toIntArray(toIntegerList(AppSettings.getInstance(AppContextProvider.getAppContext()).getGroupKeys()));
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        for (int i = 0; i < groupId.length; i++) {
            sb.append(" '")
                    .append(groupId[i])
                    .append("' ");

            if (i == groupId.length - 1) {
                sb.append(" )");
            } else
                sb.append(" ,");
        }

        return sb.toString();
    }

    public static int[] toIntArray(ArrayList<Integer> list) {
        int[] ret = new int[list.size()];

        for (int i = 0; i < list.size(); i++) {

            try {
                ret[i] = list.get(i);
            } catch (Exception e) {
                e.printStackTrace();
                ret[i] = 1;
            }

        }

        return ret;
    }

    public static ArrayList<Integer> toIntegerList(int[] list) {
        ArrayList<Integer> ret = new ArrayList<>();

        ret.add(1);
        ret.add(7);

        for (int i : list) {
            ret.add(i);
        }

        return ret;
    }

    public static void markShowNotify(int id) {

        String query = "UPDATE TABALE_NEWS SET  ShowNotify=1  WHERE  idnew=" + id + " ;";
        getDatabase().execSQL(query);

    }

    public static News getNewsById(int idNew) {

        String query = "SELECT * FROM TABALE_NEWS WHERE idnew=" + idNew + " AND read_st" + "<>5" + "";

        SQLiteDatabase mySQLite = getDatabase();
        Cursor cursor = mySQLite.rawQuery(query, null);
        int count = cursor.getCount();

        News newsItem = null;

        if (count > 0) {
            newsItem = new News();

            cursor.moveToFirst();

            newsItem.setId(cursor.getInt(cursor.getColumnIndexOrThrow("idnew")));
            newsItem.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
            newsItem.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
            newsItem.setContent2(cursor.getString(cursor.getColumnIndexOrThrow("content2")));
            newsItem.setImageLink1(cursor.getString(cursor.getColumnIndexOrThrow("imagelink1")));
            newsItem.setImageLink2(cursor.getString(cursor.getColumnIndexOrThrow("imagelink2")));
            newsItem.setImageLink3(cursor.getString(cursor.getColumnIndexOrThrow("imagelink3")));
            newsItem.setSource(cursor.getString(cursor.getColumnIndexOrThrow("source")));
            newsItem.setStatusIc(cursor.getString(cursor.getColumnIndexOrThrow("statusIc")));
            newsItem.setRepeated(cursor.getInt(cursor.getColumnIndexOrThrow("repeated")));
            newsItem.setTimeRepeated(cursor.getInt(cursor.getColumnIndexOrThrow("timerepeated")));

            newsItem.setBackColor(cursor.getString(cursor.getColumnIndexOrThrow("backColor")));
            newsItem.setFontColor(cursor.getString(cursor.getColumnIndexOrThrow("fontColor")));
            newsItem.setLikeCount(cursor.getInt(cursor.getColumnIndexOrThrow("likeCount")));
            newsItem.setReadStatus(Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("read_st"))));
            newsItem.setDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
            newsItem.setTitleNotify(cursor.getString(cursor.getColumnIndexOrThrow("titleNotify")));
            newsItem.setLikeCount(cursor.getInt(cursor.getColumnIndexOrThrow("likeCount")));
            newsItem.setLikeStatus(cursor.getInt(cursor.getColumnIndexOrThrow("likeST")));
            newsItem.setCountVisitor(cursor.getInt(cursor.getColumnIndexOrThrow("countVisitor")));
            newsItem.setSendStatus(Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("send_st"))));
            newsItem.setPoll("");
            newsItem.setGroupType(1);
            newsItem.setTypeImageFirst(cursor.getInt(cursor.getColumnIndexOrThrow("typeImageFirst")));
            newsItem.setTypeImageSecond(cursor.getInt(cursor.getColumnIndexOrThrow("typeImageSecond")));
            newsItem.setTypeImageThird(cursor.getInt(cursor.getColumnIndexOrThrow("typeImageThird")));

            newsItem.setUrlVideoFirst(cursor.getString(cursor.getColumnIndexOrThrow("urlVideoFirst")));
            newsItem.setUrlVideoSecond(cursor.getString(cursor.getColumnIndexOrThrow("urlVideoSecond")));
            newsItem.setUrlVideoThird(cursor.getString(cursor.getColumnIndexOrThrow("urlVideoThird")));
            newsItem.setVideoNameFirst(cursor.getString(cursor.getColumnIndexOrThrow("videoNameFirst")));
            newsItem.setVideoNameSecond(cursor.getString(cursor.getColumnIndexOrThrow("videoNameSecond")));
            newsItem.setVideoNameThird(cursor.getString(cursor.getColumnIndexOrThrow("videoNameThird")));

            try {
                newsItem.setPoll(cursor.getString(cursor.getColumnIndexOrThrow("poll")));
                newsItem.setGroupType(cursor.getInt(cursor.getColumnIndexOrThrow("groupType")));
                newsItem.setItem(cursor.getInt(cursor.getColumnIndexOrThrow("item")));
                newsItem.setTypeNotify(cursor.getInt(cursor.getColumnIndexOrThrow("typeNotify")));
                boolean isInboxNotify = cursor.getInt(cursor.getColumnIndexOrThrow("isInboxNotify")) != 0;
                newsItem.setInboxNotify(isInboxNotify);
                newsItem.setNewsType(cursor.getInt(cursor.getColumnIndexOrThrow("newsType")));
                newsItem.setHtmlLink(cursor.getString(cursor.getColumnIndexOrThrow("htmlLink")));
                newsItem.setHash(cursor.getString(cursor.getColumnIndexOrThrow("hash")));
                newsItem.setShowPollPermission(cursor.getInt(cursor.getColumnIndexOrThrow("showPollPermission")));





            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cursor.close();

        return newsItem;
    }

    public static News getNewsByIdIgnoringStatus(int idNew) {

        // unlike getNewsById, rows with read_st=5 are returned too
        String query = "SELECT * FROM TABALE_NEWS WHERE idnew=" + idNew;

        SQLiteDatabase mySQLite = getDatabase();
        Cursor cursor = mySQLite.rawQuery(query, null);
        int count = cursor.getCount();

        News newsItem = null;

        if (count > 0) {
            newsItem = new News();

            cursor.moveToFirst();

            newsItem.setId(cursor.getInt(cursor.getColumnIndexOrThrow("idnew")));
            newsItem.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
            newsItem.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
            newsItem.setContent2(cursor.getString(cursor.getColumnIndexOrThrow("content2")));
            newsItem.setImageLink1(cursor.getString(cursor.getColumnIndexOrThrow("imagelink1")));
            newsItem.setImageLink2(cursor.getString(cursor.getColumnIndexOrThrow("imagelink2")));
            newsItem.setImageLink3(cursor.getString(cursor.getColumnIndexOrThrow("imagelink3")));
            newsItem.setSource(cursor.getString(cursor.getColumnIndexOrThrow("source")));
            newsItem.setStatusIc(cursor.getString(cursor.getColumnIndexOrThrow("statusIc")));
            newsItem.setRepeated(cursor.getInt(cursor.getColumnIndexOrThrow("repeated")));
            newsItem.setTimeRepeated(cursor.getInt(cursor.getColumnIndexOrThrow("timerepeated")));

            newsItem.setBackColor(cursor.getString(cursor.getColumnIndexOrThrow("backColor")));
            newsItem.setFontColor(cursor.getString(cursor.getColumnIndexOrThrow("fontColor")));
            newsItem.setLikeCount(cursor.getInt(cursor.getColumnIndexOrThrow("likeCount")));
            newsItem.setReadStatus(Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("read_st"))));
            newsItem.setDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
            newsItem.setTitleNotify(cursor.getString(cursor.getColumnIndexOrThrow("titleNotify")));
            newsItem.setLikeCount(cursor.getInt(cursor.getColumnIndexOrThrow("likeCount")));
            newsItem.setLikeStatus(cursor.getInt(cursor.getColumnIndexOrThrow("likeST")));
            newsItem.setCountVisitor(cursor.getInt(cursor.getColumnIndexOrThrow("countVisitor")));
            newsItem.setSendStatus(Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("send_st"))));
            newsItem.setPoll("");
            newsItem.setGroupType(1);
            newsItem.setTypeImageFirst(cursor.getInt(cursor.getColumnIndexOrThrow("typeImageFirst")));
            newsItem.setTypeImageSecond(cursor.getInt(cursor.getColumnIndexOrThrow("typeImageSecond")));
            newsItem.setTypeImageThird(cursor.getInt(cursor.getColumnIndexOrThrow("typeImageThird")));

            newsItem.setUrlVideoFirst(cursor.getString(cursor.getColumnIndexOrThrow("urlVideoFirst")));
            newsItem.setUrlVideoSecond(cursor.getString(cursor.getColumnIndexOrThrow("urlVideoSecond")));
            newsItem.setUrlVideoThird(cursor.getString(cursor.getColumnIndexOrThrow("urlVideoThird")));
            newsItem.setVideoNameFirst(cursor.getString(cursor.getColumnIndexOrThrow("videoNameFirst")));
            newsItem.setVideoNameSecond(cursor.getString(cursor.getColumnIndexOrThrow("videoNameSecond")));
            newsItem.setVideoNameThird(cursor.getString(cursor.getColumnIndexOrThrow("videoNameThird")));

            try {
                newsItem.setPoll(cursor.getString(cursor.getColumnIndexOrThrow("poll")));
                newsItem.setGroupType(cursor.getInt(cursor.getColumnIndexOrThrow("groupType")));
                newsItem.setItem(cursor.getInt(cursor.getColumnIndexOrThrow("item")));
                newsItem.setTypeNotify(cursor.getInt(cursor.getColumnIndexOrThrow("typeNotify")));
                boolean isInboxNotify = cursor.getInt(cursor.getColumnIndexOrThrow("isInboxNotify")) != 0;
                newsItem.setInboxNotify(isInboxNotify);
                newsItem.setNewsType(cursor.getInt(cursor.getColumnIndexOrThrow("newsType")));
                newsItem.setHtmlLink(cursor.getString(cursor.getColumnIndexOrThrow("htmlLink")));
                newsItem.setHash(cursor.getString(cursor.getColumnIndexOrThrow("hash")));
                newsItem.setShowPollPermission(cursor.getInt(cursor.getColumnIndexOrThrow("showPollPermission")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cursor.close();

        return newsItem;
    }

    public static int countById(int idNew) {

        String query = "SELECT COUNT(title)  FROM TABALE_NEWS WHERE " + "idnew=" + idNew + " AND read_st" + "<>5" + " ;";

        SQLiteDatabase mySQLite = getDatabase();
        Cursor cursor = mySQLite.rawQuery(query, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);

        cursor.close();

        return count;
    }

    public static void markIdsAsRead(int[] ids) {

        StringBuilder idsString = new StringBuilder();
        idsString.append("(");
        for (int i = 0; i < ids.length; i++) {
            idsString.append("").append(ids[i]);
            if (i < ids.length - 1) {
                idsString.append(",");

            }

        }
        idsString.append(")");
        NewsTable.updateReadStatus(5, idsString.toString());
    }

    public static long insertLinkNews(News newsItem) {

        boolean isInboxNotify = newsItem.getInboxNotify();
        int flag = 0;
        if (isInboxNotify) {
            flag = 1;
        }

        try {


            ContentValues value = new ContentValues();

            value.put("idnew", newsItem.getId());
            value.put("title", newsItem.getTitle());
            value.put("titleNotify", newsItem.getTitleNotify());
            value.put("comment", newsItem.getComment());
            value.put("date", newsItem.getDate());
            value.put("isNotify", newsItem.getIsNotify());
            value.put("ShowNotify", 0);
            value.put("likeCount", newsItem.getLikeCount());
            value.put("countVisitor", newsItem.getCountVisitor());

            value.put("imagelink1", newsItem.getImageLink1());
            value.put("content", newsItem.getContent());
            value.put("htmlLink", newsItem.getHtmlLink());

            value.put("source", newsItem.getSource());
            value.put("statusIc", newsItem.getStatusIc());

            value.put("backColor", newsItem.getBackColor());
            value.put("fontColor", newsItem.getFontColor());

            value.put("typeImageFirst", newsItem.getTypeImageFirst());
            value.put("typeImageSecond", 0);
            value.put("typeImageThird", 0);

            value.put("item", -1);

            value.put("newsType", 5);
            value.put("typeNotify", newsItem.getTypeNotify());
            value.put("isInboxNotify", flag);

            value.put("groupType", newsItem.getGroupType());
            value.put("poll", newsItem.getPoll());

            if (newsItem.getHash().trim().length() > 0) {
                value.put("hash", newsItem.getHash());
            }

            value.put("showPollPermission", newsItem.getShowPollPermission());


            return getDatabase().insert("TABALE_NEWS", null, value);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static long insertNews(News newsItem) {

        boolean isInboxNotify = newsItem.getInboxNotify();
        int flag = 0;
        if (isInboxNotify) {
            flag = 1;
        }

        try {

            ContentValues value = new ContentValues();

            value.put("idnew", newsItem.getId());
            value.put("title", newsItem.getTitle());
            value.put("titleNotify", newsItem.getTitleNotify());
            value.put("comment", newsItem.getComment());
            value.put("date", newsItem.getDate());
            value.put("isNotify", newsItem.getIsNotify());
            value.put("ShowNotify", 0);
            value.put("likeCount", newsItem.getLikeCount());
            value.put("countVisitor", newsItem.getCountVisitor());

            value.put("imagelink1", newsItem.getImageLink1());
            value.put("content", newsItem.getContent());
            value.put("imagelink2", newsItem.getImageLink2());
            value.put("content2", newsItem.getContent2());
            value.put("imagelink3", newsItem.getImageLink3());

            value.put("source", newsItem.getSource());
            value.put("statusIc", newsItem.getStatusIc());
            value.put("repeated", newsItem.getRepeated());
            value.put("timerepeated", newsItem.getTimeRepeated());
            value.put("backColor", newsItem.getBackColor());
            value.put("fontColor", newsItem.getFontColor());

            value.put("groupType", newsItem.getGroupType());
            value.put("poll", newsItem.getPoll());

            value.put("item", -1);

            value.put("typeImageFirst", newsItem.getTypeImageFirst());
            value.put("typeImageSecond", newsItem.getTypeImageSecond());
            value.put("typeImageThird", newsItem.getTypeImageThird());

            value.put("urlVideoFirst", newsItem.getUrlVideoFirst());
            value.put("urlVideoSecond", newsItem.getUrlVideoSecond());
            value.put("urlVideoThird", newsItem.getUrlVideoThird());

            value.put("videoNameFirst", newsItem.getVideoNameFirst());
            value.put("videoNameSecond", newsItem.getVideoNameSecond());
            value.put("videoNameThird", newsItem.getVideoNameThird());

            value.put("newsType", 1);
            value.put("typeNotify", newsItem.getTypeNotify());
            value.put("isInboxNotify", flag);

            if (newsItem.getHash().trim().length() > 0) {
                value.put("hash", newsItem.getHash());
            }


            value.put("showPollPermission", newsItem.getShowPollPermission());

            return getDatabase().insert("TABALE_NEWS", null, value);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int countUnread() {

        int countUnread = 0;

        String query;

        try {
            query = "SELECT COUNT(idnew)  FROM TABALE_NEWS WHERE " + "read_st" + "=0 AND read_st" + "<>5"
                    + " AND groupType IN " + getGroupIdsFilter()
                    + "  and (( length(content) > 0" + " and content NOT LIKE '''%%''')" +
                    "OR ( length(content2) > 0 and content2 NOT LIKE '''%%''') " +
                    " OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') " +
                    "OR  ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') " +
                    "OR  ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) ";
            System.out.println(" query 2: " + query);
            SQLiteDatabase mySQLite = getDatabase();
            Cursor cursor = mySQLite.rawQuery(query, null);
            cursor.moveToFirst();
            countUnread = cursor.getInt(0);

            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }


        return countUnread;
    }

    public static String buildGroupTypeFilter(int[] groupType) {
        groupType = toIntArray(toIntegerList(groupType));
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        for (int i = 0; i < groupType.length; i++) {
            sb.append("groupType")
                    .append("=")
                    .append(groupType[i]);
            if (i < groupType.length - 1) {
                sb.append(" OR ");

            }

        }
        sb.append(")");
        return sb.toString();

    }

}

/*
 * Stores ProfileConfig records in the SQLite table AppConfigs, one row per config, with ProfileId
 * as the lookup key. The single instance from Companion.getInstance creates the table from
 * columnDefinitions when constructed, and the static helpers work on the database that
 * MthDatabase supplies. fromCursor and toContentValues map between a row and a ProfileConfig, and
 * toSqlValues renders configs as literal value tuples. deleteByProfileId and findByProfileId run
 * parameterized queries. Database errors are printed and swallowed, not thrown.
 */
package unnamed;

import app.database2.MthDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class AppConfigTable {
    /**
     * Holds the instance created by Companion.getInstance; it stays null until the first call.
     */
    public static AppConfigTable instance;

    public static final Companion Companion = new Companion(null);

    public AppConfigTable() {
        // The column definitions pass through ct.p, and the result goes inside CREATE TABLE IF NOT
        // EXISTS, so an existing table keeps its columns. A failure is printed, and the instance
        // is still built.
        String columns = ct.p(columnDefinitions(), ", ", null, 62);
        try {
            getDatabase().execSQL("CREATE TABLE IF NOT EXISTS AppConfigs (" + columns + ");");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppConfigTable getInstance() {
            AppConfigTable appConfigTable;
            // Both null checks run under this Companion's monitor, so getInstance creates at most
            // one AppConfigTable even with concurrent callers.
            synchronized (this) {
                appConfigTable = AppConfigTable.instance;
                if (appConfigTable == null) {
                    synchronized (this) {
                        appConfigTable = AppConfigTable.instance;
                        if (appConfigTable == null) {
                            appConfigTable = new AppConfigTable();
                            AppConfigTable.instance = appConfigTable;
                        }
                    }
                }
            }
            return appConfigTable;
        }

        private Companion() {
        }
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    /**
     * Reads the cursor's current row, so the caller must already have moved it onto a row.
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is absent.
     */
    public static ProfileConfig fromCursor(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
        String profileId = cursor.getString(cursor.getColumnIndexOrThrow("ProfileId"));
        int cardVersion = cursor.getInt(cursor.getColumnIndexOrThrow("CardVersion"));
        String cardOrder = cursor.getString(cursor.getColumnIndexOrThrow("CardOrder"));
        int inAppMessagingVersion = cursor.getInt(cursor.getColumnIndexOrThrow("InAppMessagingVersion"));
        String selectedTheme = cursor.getString(cursor.getColumnIndexOrThrow("SelectedTheme"));
        // Integer flags map to true only for the value 1; 0 or any other value gives false.
        boolean shouldByPassThemeDownloadDialog = cursor.getInt(cursor.getColumnIndexOrThrow("ShouldByPassThemeDownloadDialog")) == 1;
        int searchCollectLogDays = cursor.getInt(cursor.getColumnIndexOrThrow("SearchCollectLogDays"));
        boolean collectSearchLog = cursor.getInt(cursor.getColumnIndexOrThrow("CollectSearchLog")) == 1;
        int debounceTime = cursor.getInt(cursor.getColumnIndexOrThrow("DebounceTime"));
        int searchTagVersion = cursor.getInt(cursor.getColumnIndexOrThrow("SearchTagVersion"));
        String searchType = cursor.getString(cursor.getColumnIndexOrThrow("SearchType"));
        boolean sendSearchLog = cursor.getInt(cursor.getColumnIndexOrThrow("SendSearchLog")) == 1;
        boolean sendFcmLog = cursor.getInt(cursor.getColumnIndexOrThrow("SendFcmLog")) == 1;
        int fcmCollectDays = cursor.getInt(cursor.getColumnIndexOrThrow("FcmCollectDays"));
        int profileVersion = cursor.getInt(cursor.getColumnIndexOrThrow("ProfileVersion"));
        int popupVersion = cursor.getInt(cursor.getColumnIndexOrThrow("PopupVersion"));
        Integer countDownColumn = Integer.valueOf(cursor.getColumnIndexOrThrow("CountDownVersion"));
        // CountDownVersion is the only column read with a null check, and a NULL cell becomes 0.
        Integer countDownValue = cursor.isNull(countDownColumn.intValue()) ? null : Integer.valueOf(cursor.getInt(countDownColumn.intValue()));
        int countDownVersion = countDownValue != null ? countDownValue.intValue() : 0;
        int lantaNiaVersion = cursor.getInt(cursor.getColumnIndexOrThrow("LantaNiaVersion"));
        int azanBannerVersion = cursor.getInt(cursor.getColumnIndexOrThrow("AzanBannerVersion"));
        return new ProfileConfig(id, profileId, cardVersion, cardOrder, inAppMessagingVersion, selectedTheme, shouldByPassThemeDownloadDialog, searchCollectLogDays, collectSearchLog, debounceTime, searchTagVersion, searchType, sendSearchLog, sendFcmLog, fcmCollectDays, profileVersion, countDownVersion, popupVersion, lantaNiaVersion, azanBannerVersion);
    }

    public static ContentValues toContentValues(ProfileConfig profileConfig) {
        ContentValues contentValues = new ContentValues();
        // Id is included, so an insert or update with these values writes profileConfig.id as the
        // key.
        contentValues.put("Id", Integer.valueOf(profileConfig.id));
        contentValues.put("ProfileId", profileConfig.profileId);
        contentValues.put("CardVersion", Integer.valueOf(profileConfig.cardVersion));
        contentValues.put("CardOrder", profileConfig.cardOrder);
        contentValues.put("InAppMessagingVersion", Integer.valueOf(profileConfig.inAppMessagingVersion));
        contentValues.put("SelectedTheme", profileConfig.selectedTheme);
        // This flag is written as integer 1 or 0, while the other booleans are put as Boolean
        // values.
        contentValues.put("ShouldByPassThemeDownloadDialog", Integer.valueOf(profileConfig.shouldByPassThemeDownloadDialog ? 1 : 0));
        contentValues.put("SearchCollectLogDays", Integer.valueOf(profileConfig.searchCollectLogDays));
        contentValues.put("CollectSearchLog", Boolean.valueOf(profileConfig.collectSearchLog));
        contentValues.put("DebounceTime", Integer.valueOf(profileConfig.debounceTime));
        contentValues.put("SearchTagVersion", Integer.valueOf(profileConfig.searchTagVersion));
        contentValues.put("SearchType", profileConfig.searchType);
        contentValues.put("SendSearchLog", Boolean.valueOf(profileConfig.sendSearchLog));
        contentValues.put("SendFcmLog", Boolean.valueOf(profileConfig.sendFcmLog));
        contentValues.put("FcmCollectDays", Integer.valueOf(profileConfig.fcmCollectDays));
        contentValues.put("ProfileVersion", Integer.valueOf(profileConfig.profileVersion));
        contentValues.put("CountDownVersion", Integer.valueOf(profileConfig.countDownVersion));
        contentValues.put("PopupVersion", Integer.valueOf(profileConfig.popupVersion));
        contentValues.put("LantaNiaVersion", Integer.valueOf(profileConfig.lantaNiaVersion));
        contentValues.put("AzanBannerVersion", Integer.valueOf(profileConfig.azanBannerVersion));
        return contentValues;
    }

    public static String[] columnDefinitions() {
        // Defaults apply when a column is omitted on insert, for example DebounceTime 2500 and
        // FcmCollectDays 18; SearchType defaults to SearchType.ACTION.value.
        return new String[]{"Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL", "ProfileId TEXT NOT NULL", "CardVersion INTEGER NOT NULL", "CardOrder TEXT NOT NULL", "InAppMessagingVersion INTEGER NOT NULL DEFAULT (0)", "SelectedTheme TEXT NOT NULL DEFAULT ('default_theme')", "ShouldByPassThemeDownloadDialog INTEGER NOT NULL DEFAULT (0)", "SearchCollectLogDays INTEGER NOT NULL DEFAULT (7)", "CollectSearchLog INTEGER NOT NULL DEFAULT (1)", "DebounceTime INTEGER NOT NULL DEFAULT (2500)", "SearchTagVersion INTEGER NOT NULL DEFAULT (0)", "SearchType TEXT NOT NULL DEFAULT ('" + SearchType.ACTION.value + "')", "SendSearchLog INTEGER NOT NULL DEFAULT (1)", "SendFcmLog INTEGER NOT NULL DEFAULT (0)", "FcmCollectDays INTEGER NOT NULL DEFAULT (18)", "ProfileVersion INTEGER NOT NULL DEFAULT (0)", "PopupVersion INTEGER NOT NULL DEFAULT (0)", "CountDownVersion INTEGER NOT NULL DEFAULT (0)", "LantaNiaVersion INTEGER NOT NULL DEFAULT (0)", "AzanBannerVersion INTEGER NOT NULL DEFAULT (0)"};
    }

    public static void deleteByProfileId(String str) {
        try {
            // Removes every row with this ProfileId, with the value bound as a parameter.
            getDatabase().delete("AppConfigs", "ProfileId = ?", new String[]{str});
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds the tuples of a multi-row VALUES list. Each config becomes a parenthesized group of
     * 19 single-quoted values in column order without Id, and groups are joined by " , ". Two
     * configs give "(...) , (...)", and an empty list gives an empty string. Numbers are quoted
     * too, and booleans render as 1 or 0.
     */
    public static String toSqlValues(ArrayList<ProfileConfig> profileConfigArrayList) {
        int size = profileConfigArrayList.size();
        String values = "";
        int i = 0;
        while (i < size) {
            ProfileConfig profileConfig = profileConfigArrayList.get(i);
            String row = values + "('" + escapeLiteral(profileConfig.profileId) + "','" + profileConfig.cardVersion + "','" + escapeLiteral(profileConfig.cardOrder) + "','" + profileConfig.inAppMessagingVersion + "','" + escapeLiteral(profileConfig.selectedTheme) + "','" + (profileConfig.shouldByPassThemeDownloadDialog ? 1 : 0) + "','" + profileConfig.searchCollectLogDays + "','" + (profileConfig.collectSearchLog ? 1 : 0) + "','" + profileConfig.debounceTime + "','" + profileConfig.searchTagVersion + "','" + escapeLiteral(profileConfig.searchType) + "','" + (profileConfig.sendSearchLog ? 1 : 0) + "','" + (profileConfig.sendFcmLog ? 1 : 0) + "','" + profileConfig.fcmCollectDays + "','" + profileConfig.profileVersion + "','" + profileConfig.popupVersion + "','" + profileConfig.countDownVersion + "','" + profileConfig.lantaNiaVersion + "','" + profileConfig.azanBannerVersion + "')";
            if (i != profileConfigArrayList.size() - 1) {
                row = row + " , ";
            }
            values = row;
            i++;
        }
        return values;
    }

    private static String escapeLiteral(String value) {
        // Doubles each single quote so the text stays one SQL literal, e.g. it's becomes it''s. A
        // null value becomes the text null through String.valueOf.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Returns the first row with this ProfileId as a ProfileConfig, or null when no row matches or
     * any step fails.
     */
    public static ProfileConfig findByProfileId(String str) {
        ProfileConfig profileConfig = null;
        Cursor rawQuery;
        try {
            rawQuery = getDatabase().rawQuery("SELECT * FROM AppConfigs WHERE ProfileId = ?", new String[]{str});
        } catch (Exception exception) {
            exception.printStackTrace();
            return profileConfig;
        }
        try {
            try {
                if (rawQuery.moveToFirst()) {
                    profileConfig = fromCursor(rawQuery);
                }
            } catch (Throwable throwable) {
                // A failure while reading passes the cursor and the error to closeFinally before
                // rethrowing; the outer catch then prints it, and null is returned.
                CoroutineLauncher.closeFinally(rawQuery, throwable);
                throw throwable;
            }
            rawQuery.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return profileConfig;
    }
}

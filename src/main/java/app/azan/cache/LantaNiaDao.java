/*
 * Keeps a per-profile list of cards in the SQLite table lantaNia, reached through MthDatabase's
 * shared connection. getInstance reuses the weakly held instance while it is alive and then always
 * runs createTableAndSeed. That method creates the table if needed and, when the profile has no
 * rows, inserts six offline shortcut cards through insertAll. insertAll writes rows as batched
 * multi-row INSERT statements built from escaped text, and fromCursor maps a result row back to a
 * LantaNiaModel. QueryT holds the column names that all these statements share.
 */
package app.azan.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.card2.DeepLinkType;
import app.database2.MthDatabase;

import com.prilavel.praytimeshow.data.model.LantaNiaModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stores the azan cards per profile in the lantaNia table. The instance is held weakly and rebuilt
 * after it is collected.
 */
public final class LantaNiaDao {

    /**
     * Held weakly so the DAO, and the Context it keeps, can be collected; getInstance rebuilds it
     * when get() returns null.
     */
    public static WeakReference<LantaNiaDao> instance;
    /**
     * This is the Context of whichever call created the instance; later getInstance calls that
     * pass another Context keep this one.
     */
    public final Context context;

    public LantaNiaDao(Context context) {
        this.context = context;
    }

    public static synchronized LantaNiaDao getInstance(Context context, String profileId) {
        LantaNiaDao dao = instance == null ? null : instance.get();
        if (dao == null) {
            dao = new LantaNiaDao(context);
            instance = new WeakReference<>(dao);
        }
        // Runs on every call, not only on creation, so each new profileId gets its seed cards the
        // first time it is requested.
        dao.createTableAndSeed(profileId);
        return dao;
    }

    /**
     * Every statement in this class, static or not, goes through this connection.
     */
    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    /**
     * Reads one row by column name, so the cursor must include every QueryT column or
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public static LantaNiaModel fromCursor(Cursor cursor) {
        LantaNiaModel card = new LantaNiaModel();
        card.rowId = cursor.getInt(cursor.getColumnIndexOrThrow(QueryT.rowId));
        card.setId(cursor.getString(cursor.getColumnIndexOrThrow(QueryT.id)));
        card.setType(cursor.getString(cursor.getColumnIndexOrThrow(QueryT.type)));
        card.setOpenType(cursor.getString(cursor.getColumnIndexOrThrow(QueryT.openType)));
        card.setName(cursor.getString(cursor.getColumnIndexOrThrow(QueryT.name)));
        card.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(QueryT.title)));
        card.setLink(cursor.getString(cursor.getColumnIndexOrThrow(QueryT.link)));
        card.setIcon(cursor.getString(cursor.getColumnIndexOrThrow(QueryT.icon)));
        // insertAll stores flags as 1 or -1, and only 1 reads back as true.
        card.setNeedToken(cursor.getInt(cursor.getColumnIndexOrThrow(QueryT.needToken)) == 1);
        card.setNew(cursor.getInt(cursor.getColumnIndexOrThrow(QueryT.isNew)) == 1);
        card.viewType = cursor.getInt(cursor.getColumnIndexOrThrow(QueryT.viewType));
        card.setProfileId(cursor.getString(cursor.getColumnIndexOrThrow(QueryT.profileId)));
        return card;
    }

    /**
     * Creating the table is repeatable. Seeding happens only when the count for profileId is zero
     * or cannot be read, so a second successful call for the same profile inserts nothing.
     */
    public final void createTableAndSeed(String profileId) {

        SQLiteDatabase database = getDatabase();
        String[] columns = {
                QueryT.id + " text ",
                QueryT.type + "  text ",
                QueryT.openType + "  text ",
                QueryT.name + "  text ",
                QueryT.title + "  text ",
                QueryT.link + "  text ",
                QueryT.icon + "  text ",
                QueryT.needToken + " integer ",
                QueryT.isNew + "  integer ",
                QueryT.profileId + "  text ",
                QueryT.viewType + "  integer "
        };

        StringBuilder columnListBuilder = new StringBuilder();

        // Joins all but the last column with ", " and appends the last one on its own, so no
        // trailing comma reaches the SQL.
        for (int i = 0; i < columns.length - 1; i++) {
            String col = columns[i];
            columnListBuilder.append(col).append(", ");
        }
        columnListBuilder.append(columns[columns.length - 1]);

        try {
            // rowId is the autoincrement key and is not in columns, so insertAll never supplies
            // it. "if not exists" makes repeat calls a no-op, and any failure is only printed.
            database.execSQL(
                    "create table if not exists " + "lantaNia" +
                            " (" + QueryT.rowId + " " +
                            " integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            columnListBuilder + ");");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays 0 when the count query throws, and that then triggers seeding.
        int numberOfRecords = 0;
        try {
            String query = "Select count(rowId) from " + "lantaNia" + " WHERE profileId = ?";
            // A null profileId is counted as "null", the text it is stored with.
            Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(profileId)});
            // count() always yields exactly one row, so moveToFirst lands on the total.
            cursor.moveToFirst();
            numberOfRecords = cursor.getInt(0);
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each seed card uses id "-1", type "offline" and a URI open type, with a title taken from
        // a string resource of the stored Context and with the given profileId. Only name, title,
        // icon and link differ between cards.
        if (numberOfRecords == 0) {

            ArrayList<LantaNiaModel> cards = new ArrayList<>();

            LantaNiaModel card0 = new LantaNiaModel();
            card0.setId("-1");
            card0.setType("offline");
            card0.setOpenType(DeepLinkType.URI.name());
            card0.setName("quran");
            card0.setTitle(context.getString(2131953775));
            card0.setIcon("bs_quran");
            card0.setLink("hablolmatin://fehrest?");
            card0.setNeedToken(false);
            card0.setProfileId(profileId);
            cards.add(card0);

            LantaNiaModel card1 = new LantaNiaModel();
            card1.setId("-1");
            card1.setType("offline");
            card1.setOpenType(DeepLinkType.URI.name());
            card1.setName("amalRooz");
            card1.setTitle(context.getString(2131951622));
            card1.setIcon("bs_books");
            card1.setLink("badesaba://amaalrooz");
            card1.setNeedToken(false);
            card1.setProfileId(profileId);
            cards.add(card1);

            LantaNiaModel card2 = new LantaNiaModel();
            card2.setId("-1");
            card2.setType("offline");
            card2.setOpenType(DeepLinkType.URI.name());
            card2.setName("taghibatNamaz");
            card2.setTitle(context.getString(2131954125));
            card2.setIcon("bs_prayer");
            card2.setLink("babonnaeim://fehrest?page=4");
            card2.setNeedToken(false);
            card2.setProfileId(profileId);
            cards.add(card2);

            LantaNiaModel card3 = new LantaNiaModel();
            card3.setId("-1");
            card3.setType("offline");
            card3.setOpenType(DeepLinkType.URI.name());
            card3.setName("RakatShomarActivity");
            card3.setTitle(context.getString(2131953777));
            card3.setIcon("bs_rakat");
            card3.setLink("badesaba://rakatShomar");
            card3.setNeedToken(false);
            card3.setProfileId(profileId);
            cards.add(card3);

            LantaNiaModel card4 = new LantaNiaModel();
            card4.setId("-1");
            card4.setType("offline");
            card4.setOpenType(DeepLinkType.URI.name());
            card4.setName("ZkerShomar");
            card4.setTitle(context.getString(2131953782));
            card4.setIcon("bs_zekr");
            card4.setLink("babonnaeim://zekrShomar");
            card4.setNeedToken(false);
            card4.setProfileId(profileId);
            cards.add(card4);

            LantaNiaModel card5 = new LantaNiaModel();
            card5.setId("-1");
            card5.setType("offline");
            card5.setOpenType(DeepLinkType.URI.name());
            card5.setName("Qibla");
            card5.setTitle(context.getString(2131951745));
            card5.setIcon("bs_compass");
            card5.setLink("badesaba://qibla");
            card5.setNeedToken(false);
            card5.setProfileId(profileId);
            cards.add(card5);

            // All six cards go into one INSERT, well under the 201-row batch size.
            insertAll(cards);
        }
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal.
    private static String escapeSql(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Builds one VALUES tuple per model and passes every text field through escapeSql, so a null
     * field is stored as the text "null". An empty list runs no statement.
     */
    public static void insertAll(ArrayList<LantaNiaModel> models) {
        int index = 0;
        String rows = "";
        for (int j = 0; j < models.size(); j++) {
            LantaNiaModel model = models.get(j);

            rows += "('" +
                    escapeSql(model.getId()) + "','" +
                    escapeSql(model.getType()) + "','" +
                    escapeSql(model.getOpenType()) + "','" +
                    escapeSql(model.getName()) + "','" +
                    escapeSql(model.getTitle()) + "','" +
                    escapeSql(model.getLink()) + "','" +
                    escapeSql(model.getIcon()) + "'," +
                    (model.isNeedToken() ? 1 : -1) + "," +
                    (model.isNew() ? 1 : -1) + "," +
                    "'" + escapeSql(model.getProfileId()) + "'," +
                    model.viewType +
                    ")";

            // Rows are sent in batches of up to 201 per INSERT statement.
            if (index == 200 || j == (models.size() - 1)) {
                // The column order here must match the tuple order built above, and rowId is left
                // for SQLite to assign. Example: 450 models flush at j=200 (201 rows), j=401 (201
                // rows) and j=449 (48 rows).
                String s = "INSERT INTO lantaNia (" +
                        QueryT.id + "," +
                        QueryT.type + "," +
                        QueryT.openType + "," +
                        QueryT.name + "," +
                        QueryT.title + "," +
                        QueryT.link + "," +
                        QueryT.icon + "," +
                        QueryT.needToken + "," +
                        QueryT.isNew + "," +
                        QueryT.profileId + "," +
                        QueryT.viewType +
                        ") " + "VALUES " + rows + ";";
                // A failing batch is dropped without notice and the loop carries on with the next
                // one.
                try {
                    getDatabase().execSQL(s);
                } catch (Exception ignore) {
                }
                // Resetting both values starts a fresh batch; the flushed tuple got no separator,
                // so the next statement starts clean.
                index = 0;
                rows = "";
            } else {
                // The separator is added only when another tuple will follow in the same
                // statement.
                rows += " , ";
                index++;
            }
        }
    }

    /**
     * Column names shared by the create, count, insert and read code.
     */
    private static final class QueryT {
        static final String rowId = "rowId";
        static final String id = "Id";
        static final String type = "type";
        static final String openType = "openType";
        static final String name = "name";
        static final String title = "title";
        static final String link = "link";
        static final String icon = "icon";
        static final String needToken = "needToken";
        static final String isNew = "isNew";
        /**
         * The model field is viewType, but its column is named clickCount.
         */
        static final String viewType = "clickCount";
        static final String profileId = "profileId";
    }
}

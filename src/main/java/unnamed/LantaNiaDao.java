/*
 * Data access for the lantaNia SQLite table, using the database exposed by MthDatabase.
 * getInstance keeps one weakly held DAO and runs initialize on every call. initialize creates the
 * table if it is missing and, when the given profile has no rows, seeds six default cards through
 * insertCards. fromCursor turns a row back into an LantaNiaModel, and insertCards writes cards as
 * batched multi-row INSERT statements built as SQL text.
 */
package unnamed;

import app.database2.MthDatabase;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.badesaba.R;

import com.prilavel.praytimeshow.data.model.LantaNiaModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LantaNiaDao {
    public final Context context;
    /**
     * The reference is weak, so the DAO can be collected between calls, and getInstance then
     * builds a new one.
     */
    public static WeakReference<LantaNiaDao> instance;

    private LantaNiaDao(Context ctx) {
        context = ctx;
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    /**
     * Synchronized, so concurrent calls share one instance. ctx is used only when a new instance
     * is created, but initialize runs on every call with the given profileId.
     */
    public static synchronized LantaNiaDao getInstance(Context ctx, String profileId) {
        LantaNiaDao p = instance == null ? null : (LantaNiaDao) instance.get();
        if (p == null) {
            p = new LantaNiaDao(ctx);
            instance = new WeakReference<>(p);
        }
        p.initialize(profileId);
        return p;
    }

    public final void initialize(String profileId) {
        SQLiteDatabase db = getDatabase();
        String[] cols = {
                "Id text ", "type  text ", "openType  text ", "name  text ", "title  text ", "link  text ", "icon  text ", "needToken integer ",
                "isNew  integer ", "profileId  text ", "clickCount  integer "
        };
        StringBuilder createSql = new StringBuilder();
        // Joins every definition except the last with a comma separator, then appends the last
        // alone, giving "Id text , type  text , ... clickCount  integer " with no trailing comma.
        for (int i = 0; i < cols.length - 1; i += 1) {
            createSql.append(cols[i]).append(", ");
        }
        createSql.append(cols[cols.length - 1]);
        try {
            // Because the table is created only if it does not exist, repeated calls are harmless;
            // rowId is the auto-increment key, and a failure is only printed before the method
            // continues.
            db.execSQL(String.format(
                    "create table if not exists lantaNia (rowId  integer PRIMARY KEY AUTOINCREMENT NOT NULL, %s);",
                    createSql.toString()
            ));
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        long count = 0;
        try {
            String query = "Select count(rowId) from lantaNia WHERE profileId = ?";
            // A null profileId is counted as "null", the text it is stored with.
            Cursor cursor = getDatabase().rawQuery(
                    query,
                    new String[]{String.valueOf(profileId)}
            );
            cursor.moveToFirst();
            // count(rowId) returns one row; if the query throws, count stays 0 and the defaults
            // are seeded.
            count = cursor.getInt(0);
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (count == 0) {
            DefaultCards defaultCards = new DefaultCards(context);
            Context cardContext = defaultCards.context;
            // Cards are appended to the list that DefaultCards holds, so any cards it already
            // contains are inserted as well.
            ArrayList azanCards = defaultCards.cards;

            // All six defaults share Id "-1", type offline, the URI open type, needToken false and
            // the profileId, and differ only in name, localized title, icon and link.
            LantaNiaModel lantaNia1 = new LantaNiaModel();
            lantaNia1.setId("-1");
            lantaNia1.setType("offline");
            lantaNia1.setOpenType(OpenType.URI.name());
            lantaNia1.setName("quran");
            lantaNia1.setTitle(cardContext.getString(R.string.quran));
            lantaNia1.setIcon("bs_quran");
            lantaNia1.setLink("hablolmatin://fehrest?");
            lantaNia1.setNeedToken(false);
            lantaNia1.setProfileId(profileId);

            azanCards.add(lantaNia1);


            LantaNiaModel lantaNia2 = new LantaNiaModel();
            lantaNia2.setId("-1");
            lantaNia2.setType("offline");
            lantaNia2.setOpenType(OpenType.URI.name());
            lantaNia2.setName("amalRooz");
            lantaNia2.setTitle(cardContext.getString(R.string.AmaalDayItem));
            lantaNia2.setIcon("bs_books");
            lantaNia2.setLink("badesaba://amaalrooz");
            lantaNia2.setNeedToken(false);
            lantaNia2.setProfileId(profileId);

            azanCards.add(lantaNia2);

            LantaNiaModel lantaNia3 = new LantaNiaModel();
            lantaNia3.setId("-1");
            lantaNia3.setType("offline");
            lantaNia3.setOpenType(OpenType.URI.name());
            lantaNia3.setName("taghibatNamaz");
            lantaNia3.setTitle(cardContext.getString(R.string.taghibatNamaz));
            lantaNia3.setIcon("bs_prayer");
            lantaNia3.setLink("babonnaeim://fehrest?page=4");
            lantaNia3.setNeedToken(false);
            lantaNia3.setProfileId(profileId);

            azanCards.add(lantaNia3);

            LantaNiaModel lantaNia4 = new LantaNiaModel();
            lantaNia4.setId("-1");
            lantaNia4.setType("offline");
            lantaNia4.setOpenType(OpenType.URI.name());
            lantaNia4.setName("RakatShomarActivity");
            lantaNia4.setTitle(cardContext.getString(R.string.rakatShomar));
            lantaNia4.setIcon("bs_rakat");
            lantaNia4.setLink("badesaba://rakatShomar");
            lantaNia4.setNeedToken(false);
            lantaNia4.setProfileId(profileId);

            azanCards.add(lantaNia4);

            LantaNiaModel lantaNia5 = new LantaNiaModel();
            lantaNia5.setId("-1");
            lantaNia5.setType("offline");
            lantaNia5.setOpenType(OpenType.URI.name());
            lantaNia5.setName("ZkerShomar");
            lantaNia5.setTitle(cardContext.getString(R.string.ramadan_zikr_shomar));
            lantaNia5.setIcon("bs_zekr");
            lantaNia5.setLink("babonnaeim://zekrShomar");
            lantaNia5.setNeedToken(false);
            lantaNia5.setProfileId(profileId);

            azanCards.add(lantaNia5);

            LantaNiaModel lantaNia6 = new LantaNiaModel();
            lantaNia6.setId("-1");
            lantaNia6.setType("offline");
            lantaNia6.setOpenType(OpenType.URI.name());
            lantaNia6.setName("Qibla");
            lantaNia6.setTitle(cardContext.getString(R.string.Qibla));
            lantaNia6.setIcon("bs_compass");
            lantaNia6.setLink("badesaba://qibla");
            lantaNia6.setNeedToken(false);
            lantaNia6.setProfileId(profileId);

            azanCards.add(lantaNia6);

            insertCards(azanCards);
        }
    }

    /**
     * Columns are found by name, so their order does not matter, and a missing column makes
     * getColumnIndexOrThrow throw IllegalArgumentException. Flags are true only for a stored 1, so
     * the -1 written by insertCards reads back as false.
     */
    public static LantaNiaModel fromCursor(Cursor cursor) {
        LantaNiaModel lantaNia = new LantaNiaModel();
        lantaNia.rowId = cursor.getInt(cursor.getColumnIndexOrThrow("rowId"));
        lantaNia.setId(cursor.getString(cursor.getColumnIndexOrThrow("Id")));
        lantaNia.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
        lantaNia.setOpenType(cursor.getString(cursor.getColumnIndexOrThrow("openType")));
        lantaNia.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        lantaNia.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        lantaNia.setLink(cursor.getString(cursor.getColumnIndexOrThrow("link")));
        lantaNia.setIcon(cursor.getString(cursor.getColumnIndexOrThrow("icon")));
        lantaNia.setNeedToken(cursor.getInt(cursor.getColumnIndexOrThrow("needToken")) == 1);
        lantaNia.setNew(cursor.getInt(cursor.getColumnIndexOrThrow("isNew")) == 1);
        lantaNia.clickCount = cursor.getInt(cursor.getColumnIndexOrThrow("clickCount"));
        lantaNia.setProfileId(cursor.getString(cursor.getColumnIndexOrThrow("profileId")));

        return lantaNia;
    }

    /**
     * Builds one VALUES tuple per card and runs an INSERT once 200 separators have accumulated or
     * the last card is reached, so each full batch holds 201 rows: 450 cards run as 201, 201 and
     * 48. An empty list executes nothing.
     */
    public static void insertCards(List cards) {
        String value = "";
        int count = 0;
        for (int i = 0; i < cards.size(); i += 1) {
            LantaNiaModel card = (LantaNiaModel) cards.get(i);
            // Text fields are quoted after escape, needToken and isNew are written as 1 or -1, and
            // clickCount goes in unquoted.
            value += ("('"
                    + escape(card.getId()) + "','"
                    + escape(card.getType()) + "','"
                    + escape(card.getOpenType()) + "','"
                    + escape(card.getName()) + "','"
                    + escape(card.getTitle()) + "','"
                    + escape(card.getLink()) + "','"
                    + escape(card.getIcon()) + "',"
                    + (card.isNeedToken() ? 1 : -1) + ","
                    + (card.isNew() ? 1 : -1) + ",'"
                    + escape(card.getProfileId()) + "',"
                    + card.clickCount + ")");
            // Equivalent to count being 200 or i being the last index.
            if (!(count != 200 && i != cards.size() - 1)) {
                String query = String.format("INSERT INTO lantaNia (Id,type,openType,name,title,link,icon,needToken,isNew,profileId,clickCount) VALUES %s;", value);
                // Reset before executing, so the next batch starts empty even if this one fails.
                value = "";
                count = 0;
                // A failing batch is discarded without notice, and later batches are still
                // attempted.
                try {
                    getDatabase().execSQL(query);
                } catch (Exception e) {
                }
            } else {
                // When not flushing, a separator is appended and counted.
                value += " , ";
                count += 1;
            }
        }
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escape(Object value) {
        // String.valueOf turns null into the text null, so a missing field is stored as that word
        // rather than as SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }
}

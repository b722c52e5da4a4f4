/*
 * Keeps home-screen card definitions in an SQLite table named card, reached through
 * DatabaseManager. getInstance hands out one weakly held store and runs ensureTable on every call.
 * ensureTable creates the table when it is absent. When the table holds no rows, it seeds a fixed
 * list of default cards under profile "0" and then flags the server-provided main-page names.
 * Writes go through insertCards (batched multi-row INSERTs) and the flag updates, while every read
 * maps rows back to PromoItem objects through readCard. Booleans are stored as 1 or -1, and only 1
 * reads back as true; locale lists are stored as JSON text and filtered in Java by matchesLocale.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.prilavel.badesaba.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CardStore {
    /**
     * Held weakly, so the store can be collected once no caller keeps a reference; getInstance
     * then builds a new one from whatever context it is given at that moment.
     */
    public static WeakReference instance;
    /**
     * Used only when the empty table is seeded, to build the HomeCardFactory that supplies
     * localized titles and the default profile id.
     */
    public final Context context;

    private CardStore(Context context) {
        this.context = context;
    }

    /**
     * Column definitions (name and type) of the card table.
     * @return String array of column definitions.
     */
    public static String[] columnDefinitions() {
        // The order here matters only for the CREATE statement. insertCards names its columns
        // explicitly and readCard looks each one up by name, so a new column must be added here
        // and in both of those methods.
        return new String[]{
                "cardType  text ",
                "openType text ",
                "cardStyle text ",
                "cardName  text ",
                "title  text ",
                "link  text ",
                "icon  text ",
                "needToken integer ",
                "tourTitle  text ",
                "tourDescription  text ",
                "tourColor  text ",
                "lastServerChange  long ",
                "lastForceOrderChange  long ",
                "isInMainPage  integer ",
                "isInTour  integer ",
                "isNew  integer ",
                "forceOrder  integer ",
                "clickCount  integer ",
                "includeLocale  text ",
                "excludeLocale  text ",
                "profileId text "
        };
    }

    /**
     * Every query fetches the database again from DatabaseManager instead of keeping a reference
     * in this class.
     */
    public static SQLiteDatabase database() {
        return DatabaseManager.getInstance().getDatabase();
    }

    /**
     * Synchronized so that concurrent first calls share one instance. Because ensureTable runs on
     * every call, each lookup costs at least a CREATE IF NOT EXISTS and a row count, and the first
     * call on an empty table also seeds it.
     */
    public static synchronized CardStore getInstance(Context context) {

        // A cleared reference is replaced with a store built from this caller's context; a live
        // one is reused and the new context is ignored.
        CardStore p = instance == null ? null : (CardStore) instance.get();
        if (p == null) {
            p = new CardStore(context);
            instance = new WeakReference(p);
        }
        p.ensureTable();
        return p;
    }

    /**
     * Safe to repeat: the CREATE uses if not exists, and seeding happens only when the row count
     * is zero, so calls after the first leave existing data untouched.
     */
    public final void ensureTable() {
        String[] columns = columnDefinitions();
        StringBuilder sb = new StringBuilder();

        // Joins the definitions with ", " and leaves no trailing separator: every entry except the
        // last gets a separator, and the last is appended alone, giving "cardType  text , openType
        // text , ... profileId text ".
        for (int i = 0; i < columns.length - 1; i++) {
            sb.append(columns[i]);
            sb.append(", ");
        }

        sb.append(columns[columns.length - 1]);

        // The autoincrement id is declared here rather than in columnDefinitions; readCard copies
        // it into PromoItem.index.
        String sql = "create table if not exists card (id "
                + " integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + sb + ");";

        // A failed CREATE is only printed, and execution continues to the count.
        try {
            database().execSQL(sql);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // If the count query throws, count stays 0, so the defaults below are seeded anyway.
        long count = 0;
        try {
            Cursor cursor = database().rawQuery("Select count(id) from card", null);
            // count(id) always yields exactly one row, so moveToFirst succeeds and column 0 holds
            // the number of rows.
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // An empty table is filled with the default cards.
        if (count == 0) {
            PromoItem tempPromoItem;
            // The factory owns the list being filled (cards), the localized context and defaultId,
            // which every seeded card receives as its own profileId.
            HomeCardFactory factory = new HomeCardFactory(context);

            // The first cards use the positional PromoItem constructor, and the later ones set the
            // same kinds of fields through setters. List order is insertion order, so it also
            // decides the autoincrement id each card receives.
            tempPromoItem = new PromoItem("offline", "big",
                    "oghatCard", factory.context.getString(R.string.oghat_shari), "",
                    "ic_card_oghat", "", "", "", new ArrayList<>(), new ArrayList<>(),
                    factory.defaultId);
            factory.cards.add(tempPromoItem);
            tempPromoItem = new PromoItem("offline", "big",
                    "occasionCard", factory.context.getString(R.string.manageEvents), "",
                    "ic_card_occasion", "", "", "", new ArrayList<>(), new ArrayList<>(),
                    factory.defaultId);
            factory.cards.add(tempPromoItem);
            tempPromoItem = new PromoItem("offline", "big",
                    "eventCard", factory.context.getString(R.string.remindsOfDay), "",
                    "ic_card_event", "", "", "", new ArrayList<>(), new ArrayList<>(),
                    factory.defaultId);
            factory.cards.add(tempPromoItem);
            tempPromoItem = new PromoItem("offline", "big",
                    "dayCounterCard", factory.context.getString(R.string.day_counter), "",
                    "ic_card_counter",
                    factory.context.getString(R.string.day_counter),
                    factory.context.getString(R.string.counter_description),
                    "#00BCD4",
                    new ArrayList<>(), new ArrayList<>(),
                    factory.defaultId);
            factory.cards.add(tempPromoItem);
            factory.cards.add(factory.createMyTodayCard());

            tempPromoItem = new PromoItem("offline", "small",
                    "Obledex", factory.context.getString(R.string.obledex_title), "badesaba://mainObledex",
                    "ic_installments", "", "", "", new ArrayList<>(), new ArrayList<>(),
                    factory.defaultId);
            factory.cards.add(tempPromoItem);
            tempPromoItem = new PromoItem("offline", "small",
                    "WeeklySchedule", factory.context.getString(R.string.weekly_schedule), "badesaba://WeeklySchedule",
                    "ic_weekly_schedule", "", "", "", new ArrayList<>(), new ArrayList<>(),
                    factory.defaultId);
            factory.cards.add(tempPromoItem);
            tempPromoItem = new PromoItem("offline", "small",
                    "BrideNoCard", factory.context.getString(R.string.namaz_ghaza), "badesaba://brideNo",
                    "ic_namaz_qaza", "", "", "", new ArrayList<>(), new ArrayList<>(),
                    factory.defaultId);
            factory.cards.add(tempPromoItem);
            tempPromoItem = new PromoItem("offline", "small",
                    "NearEvent", factory.context.getString(R.string.nearest_holiday), "badesaba://weeklyCalendar",
                    "ic_events", "", "", "", new ArrayList<>(), new ArrayList<>(),
                    factory.defaultId);
            factory.cards.add(tempPromoItem);
            tempPromoItem = new PromoItem("offline", "small",
                    "ShowRemind", factory.context.getString(R.string.maincard_remind),
                    "badesaba://showremind?tab=event_list&event_list_type=ALL",
                    "ic_reminder", "", "", "", new ArrayList<>(), new ArrayList<>(),
                    factory.defaultId);
            factory.cards.add(tempPromoItem);
            factory.cards.add(factory.createNoteCard());

            // Empty tour strings and empty locale lists mean no tour text and no locale
            // restriction. matchesLocale accepts a card whose lists are both empty for every
            // locale.
            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("ShiftWork");
            tempPromoItem.setTitle(factory.context.getString(R.string.shit_work));
            tempPromoItem.setIcon("ic_shift_schedule");
            tempPromoItem.setLink("badesaba://shiftWork");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(new ArrayList<>());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("Theme");
            tempPromoItem.setTitle(factory.context.getString(R.string.thems));
            tempPromoItem.setIcon("ic_themes");
            tempPromoItem.setLink("badesaba://theme");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(new ArrayList<>());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("VideoGanjne");
            tempPromoItem.setTitle(factory.context.getString(R.string.video_experimental));
            tempPromoItem.setIcon("ic_last_video");
            tempPromoItem.setLink("badesaba://media?tab=video_category");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setNeedToken(false);
            // defaultSources gives this card a non-empty include list, so matchesLocale hides it
            // unless the current locale equals one of those entries, ignoring case.
            tempPromoItem.setIncludeLocales(HomeCardFactory.defaultSources());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);


            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("Weather");
            tempPromoItem.setTitle(factory.context.getString(R.string.weather));
            tempPromoItem.setIcon("ic_card_weather");
            tempPromoItem.setLink("badesaba://Weather");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(new ArrayList<>());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("Bill");
            tempPromoItem.setTitle(factory.context.getString(R.string.bill_Payment));
            tempPromoItem.setIcon("ic_payment_service_bill_payment");
            tempPromoItem.setLink("badesaba://paymentService?tab=bill");
            // Payment cards fill in a tour title, description and colour. countInTour still counts
            // a row only when its isInTour flag is 1, and insertCards takes that flag from
            // getIsInTour, not from these texts.
            tempPromoItem.setTourTitle(factory.context.getString(R.string.bill_Payment));
            tempPromoItem.setTourDescription(factory.context.getString(R.string.bill_Payment_help_description));
            tempPromoItem.setTourColor("#3498db");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(HomeCardFactory.defaultSources());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("Charge");
            tempPromoItem.setTitle(factory.context.getString(R.string.buy_charge));
            tempPromoItem.setIcon("ic_payment_service_buy_charge");
            tempPromoItem.setLink("badesaba://paymentService?tab=charge");
            tempPromoItem.setTourTitle(factory.context.getString(R.string.buy_charge));
            tempPromoItem.setTourDescription(factory.context.getString(R.string.charge_help_description));
            tempPromoItem.setTourColor("#1abc9c");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(HomeCardFactory.defaultSources());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("Charity");
            tempPromoItem.setTitle(factory.context.getString(R.string.charity_payment));
            tempPromoItem.setIcon("ic_payment_service_charity");
            tempPromoItem.setLink("badesaba://paymentService?tab=charity");
            tempPromoItem.setTourTitle(factory.context.getString(R.string.charity_payment));
            tempPromoItem.setTourDescription(factory.context.getString(R.string.charity_help_description));
            tempPromoItem.setTourColor("#e67e22");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(HomeCardFactory.defaultSources());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);


            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("ConvertDate");
            tempPromoItem.setTitle(factory.context.getString(R.string.changeDayItem));
            tempPromoItem.setIcon("ic_card_convert_date");
            tempPromoItem.setLink("badesaba://convertdate");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(new ArrayList<>());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("AlnoLio");
            tempPromoItem.setTitle(factory.context.getString(R.string.internet_packs));
            tempPromoItem.setIcon("ic_payment_service_internet_package");
            tempPromoItem.setLink("badesaba://paymentService?tab=internet");
            tempPromoItem.setTourTitle(factory.context.getString(R.string.internet_title));
            tempPromoItem.setTourDescription(factory.context.getString(R.string.internet_description));
            tempPromoItem.setTourColor("#cf2579");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(HomeCardFactory.defaultSources());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);


            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("KhatmQuran");
            tempPromoItem.setTitle(factory.context.getString(R.string.QuranKhatm));
            tempPromoItem.setIcon("ic_card_quran_khatm");
            tempPromoItem.setLink("hablolmatin://khatm?mode=5");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(new ArrayList<>());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("LiveVideoGanjine");
            tempPromoItem.setTitle(factory.context.getString(R.string.live_video));
            tempPromoItem.setIcon("ic_card_live_video");
            tempPromoItem.setLink("badesaba://media?tab=live");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(HomeCardFactory.defaultSources());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("Qibla");
            tempPromoItem.setTitle(factory.context.getString(R.string.Qibla));
            tempPromoItem.setIcon("ic_card_compass");
            tempPromoItem.setLink("badesaba://qibla");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(new ArrayList<>());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("RakatShomarActivity");
            tempPromoItem.setTitle(factory.context.getString(R.string.rakatShomar));
            tempPromoItem.setIcon("ic_card_rakat");
            tempPromoItem.setLink("badesaba://rakatShomar");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(new ArrayList<>());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("ServiceGanjine");
            tempPromoItem.setTitle(factory.context.getString(R.string.service));
            tempPromoItem.setIcon("ic_card_service");
            tempPromoItem.setLink("badesaba://practicaltools?tab=service");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(new ArrayList<>());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("TVProgramGanjine");
            tempPromoItem.setTitle(factory.context.getString(R.string.sound_and_vision));
            tempPromoItem.setIcon("ic_card_sound_and_vision");
            tempPromoItem.setLink("badesaba://media?tab=radio");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setIncludeLocales(new ArrayList<>());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            tempPromoItem = new PromoItem();
            tempPromoItem.setType("offline");
            tempPromoItem.setStyle("small");
            tempPromoItem.setName("ZkerShomar");
            tempPromoItem.setTitle(factory.context.getString(R.string.ramadan_zikr_shomar));
            tempPromoItem.setIcon("ic_card_zekr_shomar");
            tempPromoItem.setLink("babonnaeim://zekrShomar");
            tempPromoItem.setTourTitle("");
            tempPromoItem.setTourDescription("");
            tempPromoItem.setTourColor("");
            tempPromoItem.setNeedToken(false);
            tempPromoItem.setIncludeLocales(new ArrayList<>());
            tempPromoItem.setExcludeLocales(new ArrayList<>());
            tempPromoItem.profileId = factory.defaultId;
            factory.cards.add(tempPromoItem);

            factory.cards.add(factory.createLorsaNoCard());

            // Every seeded row is stored under profile "0", because insertCards writes its
            // profileId argument and not each item's own profileId.
            insertCards("0", factory.cards);
            // Main-page flags are applied after the insert because setMainPageCards only updates
            // rows that already exist. It matches by cardName across all profiles.
            ArrayList mainPageCards = new ServerCardLoader().load().mainPageCards;
            setMainPageCards(mainPageCards);
            mainPageCards.clear();
        }
    }

    /**
     * Removes every card of the profile. The id is bound as a parameter after String.valueOf, so a
     * null id is matched as the text "null".
     */
    public static void deleteByProfile(String profileId) {

        String sql = "DELETE FROM card WHERE profileId = ?";

        database().execSQL(sql, new Object[]{String.valueOf(profileId)});
    }

    // Makes a value safe to place inside a quoted SQL string literal.
    private static String escape(Object value) {
        // Doubling each single quote keeps the value inside its SQL '...' literal. A null value
        // becomes the text null, because String.valueOf(Object) renders null that way.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Builds multi-row INSERT statements as text rather than with bound parameters. Strings are
     * quoted and passed through escape, flags become 1 or -1, and both locale lists are stored as
     * Gson JSON. The profileId argument fills the profileId column for every row. An empty list
     * executes nothing.
     */
    public static void insertCards(String profileId, List<PromoItem> promoItems) {

        String query = "INSERT INTO card (cardType,openType,cardStyle,cardName,title,icon,needToken," +
                "link,tourTitle,tourDescription,tourColor," +
                "isInMainPage,isInTour,isNew,forceOrder,lastServerChange,lastForceOrderChange," +
                "clickCount,includeLocale,excludeLocale,profileId) VALUES ";

        StringBuilder builder = new StringBuilder();
        int count = 0;

        for (int i = 0; i < promoItems.size(); i++) {

            PromoItem promoItem = promoItems.get(i);

            // Serializing the lists here lets readCard rebuild them with Gson. An empty list is
            // stored as [], and a null list is stored as null and reads back as null.
            String includeLocale = new Gson().toJson(promoItem.getIncludeLocales());
            String excludeLocale = new Gson().toJson(promoItem.getExcludeLocales());

            // Each row is written as a parenthesized tuple whose values must follow the column
            // list above: type, openType, style, name, title, icon, needToken, then link and the
            // rest.
            builder.append("('");
            builder.append(escape(promoItem.getType()));
            builder.append("','");
            builder.append(escape(promoItem.getOpenType()));
            builder.append("','");
            builder.append(escape(promoItem.getStyle()));
            builder.append("','");
            builder.append(escape(promoItem.getName()));
            builder.append("','");
            builder.append(escape(promoItem.getTitle()));
            builder.append("','");
            builder.append(escape(promoItem.getIcon()));

            // This flag is the only one written inside quotes, as '1' or '-1'. The column's
            // integer affinity stores it as a number, so readCard's comparison with 1 still holds.
            builder.append("','").append((promoItem.isNeedToken()) ? 1 : -1);
            builder.append("','");
            builder.append(escape(promoItem.getLink()));
            builder.append("','");
            builder.append(escape(promoItem.getTourTitle()));
            builder.append("','");
            builder.append(escape(promoItem.getTourDescription()));
            builder.append("','");
            builder.append(escape(promoItem.getTourColor()));
            builder.append("',");
            // The four flags are written unquoted as 1 or -1; false is never stored as 0.
            builder.append(promoItem.getMainPageFlag() ? 1 : -1);
            builder.append(",");
            builder.append(promoItem.getIsInTour() ? 1 : -1);
            builder.append(",");
            builder.append(promoItem.getIsNew() ? 1 : -1);
            builder.append(",");
            builder.append(promoItem.getForceOrder() ? 1 : -1);
            builder.append(",");
            // Both timestamps are appended as raw numbers without quotes.
            builder.append(promoItem.getLastServerChange());
            builder.append(",");
            builder.append(promoItem.getLastForceOrderChange());
            builder.append(",");
            // sortOrder is stored in the clickCount column, and readCard reads it back into
            // sortOrder.
            builder.append(promoItem.sortOrder);
            builder.append(",'");
            builder.append(escape(includeLocale));
            builder.append("','");
            builder.append(escape(excludeLocale));
            builder.append("','");
            builder.append(escape(profileId));
            builder.append("')");

            // Execute the batch when it is full or the list ends.
            if (count == 200 || (i == promoItems.size() - 1)) {

                // count is the number of rows already followed by " , " in builder, so a statement
                // runs when count reaches 200 (that is, with 201 rows) or at the last item.
                // Example: 450 items run as batches of 201, 201 and 48 rows.
                query = query + builder.toString() + ";";
                count = 0;
                builder = new StringBuilder();

                // A failing batch is only printed: its rows are not stored, and later batches
                // still run.
                try {
                    database().execSQL(query);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // The prefix is rebuilt because query was extended with the rows just executed.
                query = "INSERT INTO card (cardType,openType,cardStyle,cardName,title,icon,needToken," +
                        "link,tourTitle,tourDescription,tourColor," +
                        "isInMainPage,isInTour,isNew,forceOrder,lastServerChange,lastForceOrderChange," +
                        "clickCount,includeLocale,excludeLocale,profileId) VALUES ";

            } else {
                // The separator is added only when more rows follow in this statement, so no comma
                // is left dangling before the semicolon.
                builder.append(" , ");
                count++;
            }
        }

    }

    /**
     * Reads every row of every profile, in whatever order SQLite returns them. The loop is driven
     * by getCount; on an empty table moveToFirst fails and the loop body never runs.
     */
    public final ArrayList<PromoItem> getAll() {

        ArrayList<PromoItem> promoItems = new ArrayList<>();
        String query = "Select * from card";
        Cursor cursor = database().rawQuery(query, null);
        cursor.moveToFirst();

        for (int i = 0; i < cursor.getCount(); i++) {
            promoItems.add(readCard(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        return promoItems;
    }

    /**
     * LIKE makes the name match case-insensitive for ASCII letters and treats % and _ in name as
     * wildcards. When several rows match, only the first one the cursor returns is read; when none
     * match, the result is null.
     */
    public final PromoItem getByName(String name, String profileId) {

        String query = "Select * from card where cardName like ? AND profileId = ?";
        Cursor cursor = database().rawQuery(query,
                new String[]{String.valueOf(name), String.valueOf(profileId)});
        cursor.moveToFirst();
        PromoItem promoItem = null;
        if (cursor.getCount() > 0) {
            promoItem = readCard(cursor);
        }
        cursor.close();
        return promoItem;

    }

    /**
     * Returns all cards of one profile without locale filtering; an unknown profile gives an empty
     * list.
     */
    public final ArrayList<PromoItem> getByProfile(String profileId) {

        ArrayList<PromoItem> promoItems = new ArrayList<>();
        String query = "Select * from card WHERE profileId = ?";
        Cursor cursor = database().rawQuery(query, new String[]{String.valueOf(profileId)});
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            promoItems.add(readCard(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        return promoItems;

    }

    /**
     * Decides visibility by locale. With both lists null or empty, the card always matches. A
     * non-empty include list decides alone, matching case-insensitively, and the exclude list is
     * then ignored. Otherwise a listed exclude hides the card. Example: include [fa] with locale
     * FA gives true; empty include with exclude [en] and locale en gives false. A null locale
     * never equals an entry, so it fails an include list and passes an exclude list.
     */
    public static boolean matchesLocale(PromoItem card, String locale) {

        if ((card.getIncludeLocales() == null || card.getIncludeLocales().isEmpty()) &&
                (card.getExcludeLocales() == null || card.getExcludeLocales().isEmpty())) {
            return true;
        } else if (card.getIncludeLocales() != null && !card.getIncludeLocales().isEmpty()) {
            for (String includeLocale : card.getIncludeLocales()) {
                if (includeLocale.equalsIgnoreCase(locale))
                    return true;
            }
            return false;
        } else if (card.getExcludeLocales() != null && !card.getExcludeLocales().isEmpty()) {
            for (String excludeLocale : card.getExcludeLocales()) {
                if (excludeLocale.equalsIgnoreCase(locale))
                    return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The flag is written as a literal 1 or -1, matching the encoding insertCards uses, while name
     * and profile are bound. The = comparison needs an exact name, unlike the LIKE in getByName.
     */
    public static void setInMainPage(String cardName, String profileId, boolean isset) {

        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE card SET isInMainPage = ");
        builder.append(isset ? 1 : -1);
        builder.append(" WHERE cardName = ?");
        builder.append(" AND profileId = ?");

        String query = builder.toString();

        database().execSQL(query, new Object[]{String.valueOf(cardName), String.valueOf(profileId)});

    }

    /**
     * Locale lists are JSON text, so the SQL can filter only on flag and profile. Each row is then
     * decoded by readCard and kept only if matchesLocale accepts it for the given locale.
     */
    public final ArrayList<PromoItem> getMainPageCards(String locale, String profileId) {

        ArrayList<PromoItem> promoItems = new ArrayList<>();
        // Only rows flagged 1 qualify; rows written with -1 by insertCards or setInMainPage are
        // left out.
        String query = "Select * from card where isInMainPage = 1 AND profileId = ?";
        Cursor cursor = database().rawQuery(query, new String[]{String.valueOf(profileId)});
        cursor.moveToFirst();

        for (int i = 0; i < cursor.getCount(); i++) {
            PromoItem loadedCard = readCard(cursor);
            if (matchesLocale(loadedCard, locale))
                promoItems.add(loadedCard);
            cursor.moveToNext();
        }
        cursor.close();
        return promoItems;

    }

    /**
     * The cursor must be positioned on a row of the card table. Columns are found by name, so
     * their order in the table does not matter. Any flag value other than 1, including -1 and 0,
     * reads as false.
     */
    public final PromoItem readCard(Cursor cursor) {

        PromoItem promoItem = new PromoItem();

        // id is the autoincrement key and is exposed as index.
        promoItem.index = cursor.getInt(cursor.getColumnIndex("id"));
        promoItem.setType(cursor.getString(cursor.getColumnIndex("cardType")));
        promoItem.setOpenType(cursor.getString(cursor.getColumnIndex("openType")));
        promoItem.setStyle(cursor.getString(cursor.getColumnIndex("cardStyle")));
        promoItem.setName(cursor.getString(cursor.getColumnIndex("cardName")));
        promoItem.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        promoItem.setLink(cursor.getString(cursor.getColumnIndex("link")));
        promoItem.setIcon(cursor.getString(cursor.getColumnIndex("icon")));

        int needToken = cursor.getInt(cursor.getColumnIndex("needToken"));
        promoItem.setNeedToken(needToken == 1);

        promoItem.setTourTitle(cursor.getString(cursor.getColumnIndex("tourTitle")));
        promoItem.setTourDescription(cursor.getString(cursor.getColumnIndex("tourDescription")));
        promoItem.setTourColor(cursor.getString(cursor.getColumnIndex("tourColor")));
        promoItem.setLastServerChange(cursor.getLong(cursor.getColumnIndex("lastServerChange")));
        promoItem.setLastForceOrderChange(cursor.getLong(cursor.getColumnIndex("lastForceOrderChange")));
        int inMainPage = cursor.getInt(cursor.getColumnIndex("isInMainPage"));
        promoItem.setIsInMainPage(inMainPage == 1);
        int isInTour = cursor.getInt(cursor.getColumnIndex("isInTour"));
        promoItem.setIsInTour(isInTour == 1);
        int isNew = cursor.getInt(cursor.getColumnIndex("isNew"));
        promoItem.setNew(isNew == 1);
        int forceOrder = cursor.getInt(cursor.getColumnIndex("forceOrder"));
        promoItem.setForceOrderFlag(forceOrder == 1);
        // clickCount holds the value insertCards took from sortOrder, so the value round-trips.
        promoItem.sortOrder = cursor.getInt(cursor.getColumnIndex("clickCount"));

        String include = cursor.getString(cursor.getColumnIndex("includeLocale"));

        // CardLocaleListType supplies the generic type Gson needs to rebuild a List<String>. A
        // stored null or a null column yields a null list, which matchesLocale treats like an
        // empty one.
        CardLocaleListType cardLocaleListType = new CardLocaleListType(this);
        List<String> includeList = new Gson().fromJson(include, cardLocaleListType.type);
        promoItem.setIncludeLocales(includeList);

        String excludes = cursor.getString(cursor.getColumnIndex("excludeLocale"));

        cardLocaleListType = new CardLocaleListType(this);
        List<String> excludesList = new Gson().fromJson(excludes, cardLocaleListType.type);
        promoItem.setExcludeLocales(excludesList);

        // Taken from the row, so it reflects the profile the row was inserted under, such as "0"
        // for seeded cards.
        promoItem.profileId = cursor.getString(cursor.getColumnIndex("profileId"));

        return promoItem;
    }

    /**
     * Counts the rows that are both in the tour and on the main page for the profile and that
     * matchesLocale accepts. Whole rows are decoded with readCard only to run that check.
     */
    public final int countInTour(String locale, String profileId) {

        int count = 0;
        String query = "Select * from card where isInTour = 1 And isInMainPage = 1 AND profileId = ?";

        Cursor cursor = database().rawQuery(query, new String[]{String.valueOf(profileId)});
        cursor.moveToFirst();

        for (int i = 0; i < cursor.getCount(); i++) {
            if (matchesLocale(readCard(cursor), locale))
                count++;
            cursor.moveToNext();
        }
        cursor.close();

        return count;
    }

    /**
     * Builds one placeholder per name and sets the flag to 1 for matching names in every profile;
     * names not listed keep their current flag.
     */
    public static void setMainPageCards(ArrayList<String> cardsName) {

        StringBuilder builder = new StringBuilder();
        builder.append("(");
        // args is sized to the list, so each placeholder gets exactly one bound name.
        String[] args = new String[cardsName.size()];

        for (int i = 0; i < cardsName.size(); i++) {

            builder.append(" ? ");
            args[i] = String.valueOf(cardsName.get(i));
            // The last placeholder closes the list instead of adding a comma, so [a, b] becomes "(
            // ?  , ?  )" with args [a, b].
            if (i == cardsName.size() - 1) builder.append(" )");
            else builder.append(" ,");

        }

        // Only placeholders are concatenated into the SQL; the names themselves are bound through
        // args.
        String query = "Update card SET isInMainPage = 1 where cardName IN " + builder;
        database().execSQL(query, args);

    }

}

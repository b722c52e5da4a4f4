/*
 * Keeps the home-screen cards in a SQLite table named card. It creates that table on demand, fills
 * it with a fixed set of offline cards when it is empty, and reads, filters and updates the rows.
 * getInstance hands out one shared object and runs createTableAndSeed on each call, so the static
 * query and update methods expect to be called only after that has happened. Rows go in as batched
 * SQL text through insertCards and come back through readCard, which turns each cursor row into a
 * CardServerModel with its locale lists parsed from JSON text. Main-page and tour lists are
 * narrowed twice: first by SQL on profileId and the flag columns, then in Java by
 * isCardAllowedForLocale.
 */
package app.typed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.config2.ThemeConfigProvider;

import com.google.gson.Gson;
import com.prilavel.badesaba.R;
import com.prilavel.card.remote.model.CardServerModel;

import app.card2.CardManager;

import app.database2.MthDatabase;

import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The Range lint suppression covers readCard, whose getColumnIndex results go straight into the
 * cursor getters without a check for -1.
 */
@SuppressLint("Range")
public final class CardDatabase {

    /**
     * Weak, so the shared object can be collected once nothing else holds it; getInstance then
     * builds a new one.
     */
    public static WeakReference<CardDatabase> instance;
    /**
     * Only createTableAndSeed uses it, for string resources and for the CardManager seeder; the
     * first caller's context stays with the shared object for as long as it lives.
     */
    public final Context context;

    public CardDatabase(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so two threads can't both find the reference empty and each build an object. A
     * later call with a different context still gets the object built with the earlier one.
     * createTableAndSeed runs on every call, not just on creation, but it only inserts rows when
     * the table has none.
     */
    public static synchronized CardDatabase getInstance(Context context) {
        // A reference that was never set and one the collector has cleared both give null here,
        // and both lead to a new object.
        CardDatabase database = instance == null ? null : instance.get();
        if (database == null) {
            database = new CardDatabase(context);
            instance = new WeakReference<>(database);
        }
        database.createTableAndSeed();
        return database;
    }

    /**
     * Every statement in this class goes through MthDatabase's shared connection; nothing here
     * opens or closes a database itself.
     */
    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    /**
     * Holds the 21 column types in the order used for CREATE TABLE; the id primary key is added
     * separately by createTableAndSeed. A column added here reaches only new tables, because the
     * table is created with if not exists. insertCards and readCard spell out their columns by
     * hand, so both must change with this list.
     */
    public static String[] getColumnDefinitions() {
        return new String[]{
                "cardType  text ", "openType text ", "cardStyle text ",
                "cardName  text ", "title  text ", "link  text ", "icon  text ",
                "needToken integer ", "tourTitle  text ", "tourDescription  text ", "tourColor  text ",
                "lastServerChange  long ", "lastForceOrderChange  long ",
                "isInMainPage  integer ", "isInTour  integer ", "isNew  integer ", "forceOrder  integer ",
                "clickCount  integer ", "includeLocale  text ", "excludeLocale  text ", "profileId text "
        };
    }

    // ── Insert ────────────────────────────────────────────────────────────────

    // Doubles single quotes so a value can be placed inside a quoted SQL literal.
    private static String escape(Object value) {
        // String.valueOf turns a null into the text null, so a null field is stored as that
        // four-letter word rather than as SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }

    // Rows are written in batches of up to 201; boolean flags are stored as 1 or -1.
    public static void insertCards(String profileId, List<CardServerModel> cardServerModels) {
        // Holds the VALUES tuples of the current batch, joined by " , ".
        StringBuilder insertCommand = new StringBuilder();
        int executeCount = 0;
        // An empty list skips the loop, so no statement is executed.
        for (int i = 0; i < cardServerModels.size(); i++) {
            CardServerModel model = cardServerModels.get(i);
            // Locale lists are stored as JSON text; Gson writes a null list as null, which
            // readCard parses back into a null list.
            String includeLocale = new Gson().toJson(model.getIncludeLocales());
            String excludeLocale = new Gson().toJson(model.getExcludeLocales());
            // The tuple order must match the column list in the INSERT statement below, which is
            // not the order of getColumnDefinitions: icon comes before needToken and link.
            // needToken sits inside quotes, so it is sent as the text '1' or '-1', and the integer
            // column's affinity stores it as a number. priority goes into clickCount, and readCard
            // reads it back into priority. The profileId column always takes the method argument,
            // never the model's code field.
            insertCommand
                    .append("('").append(escape(model.getType()))
                    .append("','").append(escape(model.getOpenType()))
                    .append("','").append(escape(model.getStyle()))
                    .append("','").append(escape(model.getName()))
                    .append("','").append(escape(model.getTitle()))
                    .append("','").append(escape(model.getIcon()))
                    .append("','").append(model.getNeedToken() ? 1 : -1)
                    .append("','").append(escape(model.getLink()))
                    .append("','").append(escape(model.getTourTitle()))
                    .append("','").append(escape(model.getTourDescription()))
                    .append("','").append(escape(model.getTourColor()))
                    .append("',").append(model.getMainPageState() ? 1 : -1)
                    .append(",").append(model.getIsInTour() ? 1 : -1)
                    .append(",").append(model.getIsNew() ? 1 : -1)
                    .append(",").append(model.getForceOrder() ? 1 : -1)
                    .append(",").append(model.getLastServerChange())
                    .append(",").append(model.getLastForceOrderChange())
                    .append(",").append(model.priority)
                    .append(",'").append(escape(includeLocale))
                    .append("','").append(escape(excludeLocale))
                    .append("','").append(escape(profileId))
                    .append("')");

            // Trace: executeCount rises by one on each row that doesn't commit, so rows 0 to 199
            // take it to 200 and row 200 closes the first batch. The last row always commits,
            // whatever the count, so 450 rows go out as batches of 201, 201 and 48.
            boolean commit = executeCount == 200 || i == cardServerModels.size() - 1;
            if (!commit) {
                insertCommand.append(" , ");
                ++executeCount;
                continue;
            }
            String sqlCommand = "INSERT INTO card (cardType,openType,cardStyle,cardName,title,icon,needToken,link,tourTitle,tourDescription,tourColor,isInMainPage,isInTour,isNew,forceOrder,lastServerChange,lastForceOrderChange,clickCount,includeLocale,excludeLocale,profileId) VALUES " + insertCommand.toString() + ";";
            // A failing batch is printed and dropped, and the loop still resets and moves on to
            // the next one. The batches are not wrapped in one transaction, so batches written
            // earlier stay in the table.
            try {
                getDatabase().execSQL(sqlCommand);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Resetting both the builder and the counter starts the next batch empty; without
            // this, committed tuples would be sent a second time.
            insertCommand = new StringBuilder();
            executeCount = 0;
        }
    }

    // ── Seed ──────────────────────────────────────────────────────────────────

    public final void createTableAndSeed() {
        SQLiteDatabase database = getDatabase();
        String[] columnDefinitions = getColumnDefinitions();
        StringBuilder createCommand = new StringBuilder();
        // Joins the definitions with ", " and leaves no trailing comma after the last one.
        for (int i = 0; i < columnDefinitions.length - 1; i++)
            createCommand.append(columnDefinitions[i]).append(", ");
        createCommand.append(columnDefinitions[columnDefinitions.length - 1]);

        try {
            // With if not exists this does nothing after the first run, so a later change to the
            // column list never reaches a table that already exists.
            database.execSQL("create table if not exists card (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + createCommand + ");");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the count query throws, size stays 0 and seeding runs anyway.
        long size = 0;
        try {
            // Counts the rows of every profile, so seeding happens only when the whole table is
            // empty, not once per profile.
            Cursor cursor = getDatabase().rawQuery("Select count(id) from card", null);
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            size = count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (size == 0) {
            CardManager seeder = new CardManager(context);
            // The seeder's own list: the cards below are appended to it.
            List<CardServerModel> seedList = seeder.getCards();

            seedList.add(new CardServerModel("offline", "big", "oghatCard", context.getString(R.string.oghat), "", "ic_card_oghat", "", "", "", new ArrayList<>(), new ArrayList<>(), seeder.getDefaultId()));
            seedList.add(new CardServerModel("offline", "big", "occasionCard", context.getString(R.string.card_occasion), "", "ic_card_occasion", "", "", "", new ArrayList<>(), new ArrayList<>(), seeder.getDefaultId()));
            seedList.add(new CardServerModel("offline", "big", "eventCard", context.getString(R.string.events), "", "ic_card_event", "", "", "", new ArrayList<>(), new ArrayList<>(), seeder.getDefaultId()));
            seedList.add(new CardServerModel("offline", "big", "dayCounterCard", context.getString(R.string.day_counter_text), "", "ic_card_counter", context.getString(R.string.day_counter_text), context.getString(R.string.day_counter_description), "#00BCD4", new ArrayList<>(), new ArrayList<>(), seeder.getDefaultId()));
            seedList.add(seeder.createMyTodayCard());
            seedList.add(new CardServerModel("offline", "small", "Obledex", context.getString(R.string.token_text_installments), "badesaba://mainObledex", "ic_installments", "", "", "", new ArrayList<>(), new ArrayList<>(), seeder.getDefaultId()));
            seedList.add(new CardServerModel("offline", "small", "WeeklySchedule", context.getString(R.string.weekly_schedule), "badesaba://WeeklySchedule", "ic_weekly_schedule", "", "", "", new ArrayList<>(), new ArrayList<>(), seeder.getDefaultId()));
            seedList.add(new CardServerModel("offline", "small", "BrideNoCard", context.getString(R.string.title_factask), "badesaba://brideNo", "ic_namaz_qaza", "", "", "", new ArrayList<>(), new ArrayList<>(), seeder.getDefaultId()));
            seedList.add(new CardServerModel("offline", "small", "NearEvent", context.getString(R.string.tab_event), "badesaba://weeklyCalendar", "ic_events", "", "", "", new ArrayList<>(), new ArrayList<>(), seeder.getDefaultId()));
            seedList.add(new CardServerModel("offline", "small", "ShowRemind", context.getString(R.string.myRemind), "badesaba://showremind?tab=event_list&event_list_type=ALL", "ic_reminder", "", "", "", new ArrayList<>(), new ArrayList<>(), seeder.getDefaultId()));
            seedList.add(seeder.createNoteCard());

            // Each setter-built seed stores this value in code, but insertCards ignores code and
            // writes the profile it is given, so every seed row lands under profile 0.
            String profileId = seeder.getDefaultId();

            // Setter-built seeds leave openType, the main-page, tour, new and forceOrder flags,
            // the change times and priority at whatever the no-argument constructor gives, and
            // insertCards writes those values as they are.
            CardServerModel shiftWorkCard = new CardServerModel();
            shiftWorkCard.setType("offline");
            shiftWorkCard.setStyle("small");
            shiftWorkCard.setName("ShiftWork");
            shiftWorkCard.setTitle(context.getString(R.string.shift_work));
            shiftWorkCard.setIcon("ic_shift_schedule");
            shiftWorkCard.setLink("badesaba://shiftWork");
            shiftWorkCard.setTourTitle("");
            shiftWorkCard.setTourDescription("");
            shiftWorkCard.setTourColor("");
            shiftWorkCard.setNeedToken(false);
            shiftWorkCard.setIncludeLocales(new ArrayList<>());
            shiftWorkCard.setExcludeLocales(new ArrayList<>());
            shiftWorkCard.code = profileId;
            seedList.add(shiftWorkCard);

            CardServerModel themeCard = new CardServerModel();
            themeCard.setType("offline");
            themeCard.setStyle("small");
            themeCard.setName("Theme");
            themeCard.setTitle(context.getString(R.string.theme));
            themeCard.setIcon("ic_themes");
            themeCard.setLink("badesaba://theme");
            themeCard.setTourTitle("");
            themeCard.setTourDescription("");
            themeCard.setTourColor("");
            themeCard.setNeedToken(false);
            themeCard.setIncludeLocales(new ArrayList<>());
            themeCard.setExcludeLocales(new ArrayList<>());
            themeCard.code = profileId;
            seedList.add(themeCard);

            CardServerModel videoLessonCard = new CardServerModel();
            videoLessonCard.setType("offline");
            videoLessonCard.setStyle("small");
            videoLessonCard.setName("VideoGanjne");
            videoLessonCard.setTitle(context.getString(R.string.last_video));
            videoLessonCard.setIcon("ic_last_video");
            videoLessonCard.setLink("badesaba://media?tab=video_category");
            videoLessonCard.setTourTitle("");
            videoLessonCard.setTourDescription("");
            videoLessonCard.setTourColor("");
            videoLessonCard.setNeedToken(false);
            // Unlike most seeds, this card carries CardManager.getDefaultTypes() as an include
            // list, so isCardAllowedForLocale admits it only for those locales.
            videoLessonCard.setIncludeLocales(CardManager.getDefaultTypes());
            videoLessonCard.setExcludeLocales(new ArrayList<>());
            videoLessonCard.code = profileId;
            seedList.add(videoLessonCard);

            CardServerModel weatherCard = new CardServerModel();
            weatherCard.setType("offline");
            weatherCard.setStyle("small");
            weatherCard.setName("Weather");
            weatherCard.setTitle(context.getString(R.string.weather_task));
            weatherCard.setIcon("ic_card_weather");
            weatherCard.setLink("badesaba://Weather");
            weatherCard.setTourTitle("");
            weatherCard.setTourDescription("");
            weatherCard.setTourColor("");
            weatherCard.setNeedToken(false);
            weatherCard.setIncludeLocales(new ArrayList<>());
            weatherCard.setExcludeLocales(new ArrayList<>());
            weatherCard.code = profileId;
            seedList.add(weatherCard);

            // The bill, charge, charity and internet package cards are the only setter-built seeds
            // with tour texts and a colour. Like the video and live cards, they carry
            // CardManager.getDefaultTypes() as their include list.
            CardServerModel billCard = new CardServerModel();
            billCard.setType("offline");
            billCard.setStyle("small");
            billCard.setName("Bill");
            billCard.setTitle(context.getString(R.string.payment_text_bill));
            billCard.setIcon("ic_payment_service_bill_payment");
            billCard.setLink("badesaba://paymentService?tab=bill");
            billCard.setTourTitle(context.getString(R.string.payment_text_bill));
            billCard.setTourDescription(context.getString(R.string.payment_text_bill_description));
            billCard.setTourColor("#3498db");
            billCard.setNeedToken(false);
            billCard.setIncludeLocales(CardManager.getDefaultTypes());
            billCard.setExcludeLocales(new ArrayList<>());
            billCard.code = profileId;
            seedList.add(billCard);

            CardServerModel chargeCard = new CardServerModel();
            chargeCard.setType("offline");
            chargeCard.setStyle("small");
            chargeCard.setName("Charge");
            chargeCard.setTitle(context.getString(R.string.payment_text_charge));
            chargeCard.setIcon("ic_payment_service_buy_charge");
            chargeCard.setLink("badesaba://paymentService?tab=charge");
            chargeCard.setTourTitle(context.getString(R.string.payment_text_charge));
            chargeCard.setTourDescription(context.getString(R.string.payment_text_charge_description));
            chargeCard.setTourColor("#1abc9c");
            chargeCard.setNeedToken(false);
            chargeCard.setIncludeLocales(CardManager.getDefaultTypes());
            chargeCard.setExcludeLocales(new ArrayList<>());
            chargeCard.code = profileId;
            seedList.add(chargeCard);

            CardServerModel charityCard = new CardServerModel();
            charityCard.setType("offline");
            charityCard.setStyle("small");
            charityCard.setName("Charity");
            charityCard.setTitle(context.getString(R.string.payment_text_charity));
            charityCard.setIcon("ic_payment_service_charity");
            charityCard.setLink("badesaba://paymentService?tab=charity");
            charityCard.setTourTitle(context.getString(R.string.payment_text_charity));
            charityCard.setTourDescription(context.getString(R.string.charity_desc));
            charityCard.setTourColor("#e67e22");
            charityCard.setNeedToken(false);
            charityCard.setIncludeLocales(CardManager.getDefaultTypes());
            charityCard.setExcludeLocales(new ArrayList<>());
            charityCard.code = profileId;
            seedList.add(charityCard);

            CardServerModel convertDateCard = new CardServerModel();
            convertDateCard.setType("offline");
            convertDateCard.setStyle("small");
            convertDateCard.setName("ConvertDate");
            convertDateCard.setTitle(context.getString(R.string.convert_date));
            convertDateCard.setIcon("ic_card_convert_date");
            convertDateCard.setLink("badesaba://convertdate");
            convertDateCard.setTourTitle("");
            convertDateCard.setTourDescription("");
            convertDateCard.setTourColor("");
            convertDateCard.setNeedToken(false);
            convertDateCard.setIncludeLocales(new ArrayList<>());
            convertDateCard.setExcludeLocales(new ArrayList<>());
            convertDateCard.code = profileId;
            seedList.add(convertDateCard);

            CardServerModel internetPackageCard = new CardServerModel();
            internetPackageCard.setType("offline");
            internetPackageCard.setStyle("small");
            internetPackageCard.setName("AlnoLio");
            internetPackageCard.setTitle(context.getString(R.string.payment_text_internetPackage));
            internetPackageCard.setIcon("ic_payment_service_internet_package");
            internetPackageCard.setLink("badesaba://paymentService?tab=internet");
            internetPackageCard.setTourTitle(context.getString(R.string.first_step_internetPackage));
            internetPackageCard.setTourDescription(context.getString(R.string.payment_text_internetPackage_description2));
            internetPackageCard.setTourColor("#cf2579");
            internetPackageCard.setNeedToken(false);
            internetPackageCard.setIncludeLocales(CardManager.getDefaultTypes());
            internetPackageCard.setExcludeLocales(new ArrayList<>());
            internetPackageCard.code = profileId;
            seedList.add(internetPackageCard);

            CardServerModel khatmAquranCard = new CardServerModel();
            khatmAquranCard.setType("offline");
            khatmAquranCard.setStyle("small");
            khatmAquranCard.setName("KhatmQuran");
            khatmAquranCard.setTitle(context.getString(R.string.khatm_quran));
            khatmAquranCard.setIcon("ic_card_quran_khatm");
            khatmAquranCard.setLink("hablolmatin://khatm?mode=5");
            khatmAquranCard.setTourTitle("");
            khatmAquranCard.setTourDescription("");
            khatmAquranCard.setTourColor("");
            khatmAquranCard.setNeedToken(false);
            khatmAquranCard.setIncludeLocales(new ArrayList<>());
            khatmAquranCard.setExcludeLocales(new ArrayList<>());
            khatmAquranCard.code = profileId;
            seedList.add(khatmAquranCard);

            CardServerModel liveVideoCard = new CardServerModel();
            liveVideoCard.setType("offline");
            liveVideoCard.setStyle("small");
            liveVideoCard.setName("LiveVideoGanjine");
            liveVideoCard.setTitle(context.getString(R.string.live));
            liveVideoCard.setIcon("ic_card_live_video");
            liveVideoCard.setLink("badesaba://media?tab=live");
            liveVideoCard.setTourTitle("");
            liveVideoCard.setTourDescription("");
            liveVideoCard.setTourColor("");
            liveVideoCard.setNeedToken(false);
            liveVideoCard.setIncludeLocales(CardManager.getDefaultTypes());
            liveVideoCard.setExcludeLocales(new ArrayList<>());
            liveVideoCard.code = profileId;
            seedList.add(liveVideoCard);

            CardServerModel qablaCard = new CardServerModel();
            qablaCard.setType("offline");
            qablaCard.setStyle("small");
            qablaCard.setName("Qibla");
            qablaCard.setTitle(context.getString(R.string.Qibla));
            qablaCard.setIcon("ic_card_compass");
            qablaCard.setLink("badesaba://qibla");
            qablaCard.setTourTitle("");
            qablaCard.setTourDescription("");
            qablaCard.setTourColor("");
            qablaCard.setNeedToken(false);
            qablaCard.setIncludeLocales(new ArrayList<>());
            qablaCard.setExcludeLocales(new ArrayList<>());
            qablaCard.code = profileId;
            seedList.add(qablaCard);

            CardServerModel rkatCard = new CardServerModel();
            rkatCard.setType("offline");
            rkatCard.setStyle("small");
            rkatCard.setName("RakatShomarActivity");
            rkatCard.setTitle(context.getString(R.string.numberOfRakat));
            rkatCard.setIcon("ic_card_rakat");
            rkatCard.setLink("badesaba://rakatShomar");
            rkatCard.setTourTitle("");
            rkatCard.setTourDescription("");
            rkatCard.setTourColor("");
            rkatCard.setNeedToken(false);
            rkatCard.setIncludeLocales(new ArrayList<>());
            rkatCard.setExcludeLocales(new ArrayList<>());
            rkatCard.code = profileId;
            seedList.add(rkatCard);

            CardServerModel serviceCard = new CardServerModel();
            serviceCard.setType("offline");
            serviceCard.setStyle("small");
            serviceCard.setName("ServiceGanjine");
            serviceCard.setTitle(context.getString(R.string.service));
            serviceCard.setIcon("ic_card_service");
            serviceCard.setLink("badesaba://practicaltools?tab=service");
            serviceCard.setTourTitle("");
            serviceCard.setTourDescription("");
            serviceCard.setTourColor("");
            serviceCard.setNeedToken(false);
            serviceCard.setIncludeLocales(new ArrayList<>());
            serviceCard.setExcludeLocales(new ArrayList<>());
            serviceCard.code = profileId;
            seedList.add(serviceCard);

            CardServerModel TVProgramCard = new CardServerModel();
            TVProgramCard.setType("offline");
            TVProgramCard.setStyle("small");
            TVProgramCard.setName("TVProgramGanjine");
            TVProgramCard.setTitle(context.getString(R.string.radio_and_broadcasting_schedule));
            TVProgramCard.setIcon("ic_card_sound_and_vision");
            TVProgramCard.setLink("badesaba://media?tab=radio");
            TVProgramCard.setTourTitle("");
            TVProgramCard.setTourDescription("");
            TVProgramCard.setTourColor("");
            // This is the one setter-built seed that doesn't call setNeedToken, so its stored flag
            // is whatever the no-argument constructor leaves.
            TVProgramCard.setIncludeLocales(new ArrayList<>());
            TVProgramCard.setExcludeLocales(new ArrayList<>());
            TVProgramCard.code = profileId;
            seedList.add(TVProgramCard);

            CardServerModel zekrShomarCard = new CardServerModel();
            zekrShomarCard.setType("offline");
            zekrShomarCard.setStyle("small");
            zekrShomarCard.setName("ZkerShomar");
            zekrShomarCard.setTitle(context.getString(R.string.ZekrShomar));
            zekrShomarCard.setIcon("ic_card_zekr_shomar");
            zekrShomarCard.setLink("babonnaeim://zekrShomar");
            zekrShomarCard.setTourTitle("");
            zekrShomarCard.setTourDescription("");
            zekrShomarCard.setTourColor("");
            zekrShomarCard.setNeedToken(false);
            zekrShomarCard.setIncludeLocales(new ArrayList<>());
            zekrShomarCard.setExcludeLocales(new ArrayList<>());
            zekrShomarCard.code = profileId;
            seedList.add(zekrShomarCard);

            seedList.add(seeder.createLorsaNoCard());
            // Writes the whole seed list, including the cards already in the seeder's list, under
            // profile 0 through the same batch path that server cards use.
            insertCards("0", seedList);
            // This must run after insertCards so the rows to flag exist. The names are matched in
            // every profile.
            // The current profile config's card order names the cards of the main page.
            ArrayList<String> mainPageCardNames = (ArrayList) new ThemeConfigProvider().getCurrentTheme().getCardOrder();
            // showCardsInMainPage needs at least one name, so the card order must not be empty at
            // this point.
            showCardsInMainPage(mainPageCardNames);
            mainPageCardNames.clear();
        }
    }

    // ── Queries ───────────────────────────────────────────────────────────────

    public static CardServerModel readCard(Cursor cursor) {
        // Maps one cursor row back to a model, the reverse of one insertCards tuple. The caller
        // positions the cursor, and this method never moves it.
        CardServerModel model = new CardServerModel();
        // sortIndex takes the row's autoincrement id.
        model.sortIndex = cursor.getInt(cursor.getColumnIndex("id"));
        model.setType(cursor.getString(cursor.getColumnIndex("cardType")));
        model.setOpenType(cursor.getString(cursor.getColumnIndex("openType")));
        model.setStyle(cursor.getString(cursor.getColumnIndex("cardStyle")));
        model.setName(cursor.getString(cursor.getColumnIndex("cardName")));
        model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        model.setLink(cursor.getString(cursor.getColumnIndex("link")));
        model.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
        // Only 1 reads as true. The -1 that insertCards and setMainPageVisibility write for false,
        // and any other value, reads as false.
        model.setNeedToken(cursor.getInt(cursor.getColumnIndex("needToken")) == 1);
        model.setTourTitle(cursor.getString(cursor.getColumnIndex("tourTitle")));
        model.setTourDescription(cursor.getString(cursor.getColumnIndex("tourDescription")));
        model.setTourColor(cursor.getString(cursor.getColumnIndex("tourColor")));
        model.setLastServerChange(cursor.getLong(cursor.getColumnIndex("lastServerChange")));
        model.setLastForceOrderChange(cursor.getLong(cursor.getColumnIndex("lastForceOrderChange")));
        model.setIsInMainPage(cursor.getInt(cursor.getColumnIndex("isInMainPage")) == 1);
        model.setIsInTour(cursor.getInt(cursor.getColumnIndex("isInTour")) == 1);
        model.setIsNew(cursor.getInt(cursor.getColumnIndex("isNew")) == 1);
        model.setForceOrder(cursor.getInt(cursor.getColumnIndex("forceOrder")) == 1);
        model.priority = cursor.getInt(cursor.getColumnIndex("clickCount"));
        String includeLocale = cursor.getString(cursor.getColumnIndex("includeLocale"));
        // Gson returns null for the stored text null, so the locale lists can come back null;
        // isCardAllowedForLocale treats a null list the same as an empty one.
        List<String> includeLocaleArray = new Gson().fromJson(includeLocale, new TypeToken<List<String>>() {
        }.getType());
        model.setIncludeLocales(includeLocaleArray);
        String excludeLocale = cursor.getString(cursor.getColumnIndex("excludeLocale"));
        List<String> excludeLocaleArray = new Gson().fromJson(excludeLocale, new TypeToken<List<String>>() {
        }.getType());
        model.setExcludeLocales(excludeLocaleArray);
        // code carries the profileId of the row.
        model.code = cursor.getString(cursor.getColumnIndex("profileId"));
        return model;
    }

    /**
     * Returns the first matching row, or null if none match. LIKE lets % and _ in cardName act as
     * wildcards and, in SQLite, ignores case for ASCII letters, unlike the exact match in
     * setMainPageVisibility. A null argument is sent as the text null.
     */
    public static CardServerModel getCardByName(String cardName, String profileId) {
        String sqlCommand = "Select * from card where cardName like ? AND profileId = ?";
        Cursor cursor = getDatabase().rawQuery(sqlCommand, new String[]{String.valueOf(cardName), String.valueOf(profileId)});
        // moveToFirst runs before the count check; with no rows it returns false and readCard is
        // skipped.
        cursor.moveToFirst();
        CardServerModel model = null;
        if (cursor.getCount() > 0) {
            model = readCard(cursor);
        }
        cursor.close();
        return model;
    }

    /**
     * Reads the rows of every profile. There is no ORDER BY, so the order is whatever SQLite
     * returns.
     */
    public static ArrayList<CardServerModel> getAllCards() {
        ArrayList<CardServerModel> list = new ArrayList<>();
        String sqlCommand = "Select * from card";
        Cursor cursor = getDatabase().rawQuery(sqlCommand, null);
        cursor.moveToFirst();
        // Loops by the row count rather than by the result of moveToNext; each pass reads the
        // current row and then advances.
        for (int i = 0; i < cursor.getCount(); i++) {
            list.add(readCard(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Works like getAllCards but is limited to one profile, with no locale or main-page filter.
     */
    public static ArrayList<CardServerModel> getCardsByProfile(String profileId) {
        ArrayList<CardServerModel> list = new ArrayList<>();
        String sqlCommand = "Select * from card WHERE profileId = ?";
        Cursor cursor = getDatabase().rawQuery(sqlCommand, new String[]{String.valueOf(profileId)});
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            list.add(readCard(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * The SQL keeps this profile's rows whose flag is 1. The locale check runs after readCard
     * because the lists are JSON text that the query can't test.
     */
    public static ArrayList<CardServerModel> getMainPageCards(String lang, String profileId) {
        ArrayList<CardServerModel> list = new ArrayList<>();
        String sqlCommand = "Select * from card where isInMainPage = 1 AND profileId = ?";
        Cursor cursor = getDatabase().rawQuery(sqlCommand, new String[]{String.valueOf(profileId)});
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            CardServerModel model = readCard(cursor);
            if (isCardAllowedForLocale(model, lang)) {
                list.add(model);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    // A non-empty include list admits only its locales; otherwise a non-empty exclude list rejects its locales.
    public static boolean isCardAllowedForLocale(CardServerModel cardServerModel, String locale) {
        // Trace: an include list of fa and en with locale EN gives true, because the compare
        // ignores case. An empty include list with an exclude list of ar gives false for ar and
        // true for fa. When the include list is non-empty, the exclude list is never consulted. A
        // null locale matches no entry, so include-listed cards are refused and exclude-listed
        // cards are admitted.
        boolean inAllowedList = false;
        // Both lists null or empty means the card is shown for every locale.
        if ((cardServerModel.getIncludeLocales() == null || cardServerModel.getIncludeLocales().isEmpty()) &&
                (cardServerModel.getExcludeLocales() == null || cardServerModel.getExcludeLocales().isEmpty())) {
            return true;
        }
        if (cardServerModel.getIncludeLocales() != null && !cardServerModel.getIncludeLocales().isEmpty()) {
            for (String model : cardServerModel.getIncludeLocales()) {
                if (!model.equalsIgnoreCase(locale))
                    continue;
                inAllowedList = true;
                break;
            }
        } else {
            if (cardServerModel.getExcludeLocales() == null || cardServerModel.getExcludeLocales().isEmpty())
                return false;
            for (String model : cardServerModel.getExcludeLocales()) {
                if (!model.equalsIgnoreCase(locale))
                    continue;
                return false;
            }
            return true;
        }
        return inAllowedList;
    }

    /**
     * Returns a count, not rows, yet still reads each row in full because the locale filter needs
     * its JSON lists.
     */
    public static int countTourMainCards(String lang, String profileId) {
        String sqlCommand = "Select * from card where isInTour = 1 And isInMainPage = 1 AND profileId = ?";
        Cursor cursor = getDatabase().rawQuery(sqlCommand, new String[]{String.valueOf(profileId)});
        cursor.moveToFirst();
        int count = 0;
        for (int i = 0; i < cursor.getCount(); i++) {
            if (isCardAllowedForLocale(readCard(cursor), lang))
                ++count;
            cursor.moveToNext();
        }
        cursor.close();
        return count;
    }

    // ── Updates ───────────────────────────────────────────────────────────────

    public static void deleteByProfile(String profileId) {
        // Removes every card of the given profile. A null profileId is sent as the text null, so
        // it matches only rows stored under that text.
        String sqlCommand = "DELETE FROM card WHERE profileId = ?";
        getDatabase().execSQL(sqlCommand, new Object[]{String.valueOf(profileId)});
    }

    public static void showCardsInMainPage(ArrayList<String> list) {
        // Adds one ? per name, so the names are bound as arguments rather than pasted into the
        // SQL. Trace for two names: "( ?  , ?  )". The closing parenthesis is added only after the
        // last name, so the list must hold at least one.
        StringBuilder cardListString = new StringBuilder("(");
        Object[] cardNames = new Object[list.size()];
        for (int i = 0; i < list.size(); i++) {
            cardListString.append(" ").append("?").append(" ");
            cardNames[i] = String.valueOf(list.get(i));
            if (i == list.size() - 1) {
                cardListString.append(" )");
                continue;
            }
            cardListString.append(" ,");
        }
        String query = "Update card SET isInMainPage = 1 where cardName IN " + cardListString;
        // Only ever sets the flag to 1. Cards not named keep their current value, so this adds
        // cards to the main page but never removes any.
        getDatabase().execSQL(query, cardNames);
    }

    public static void setMainPageVisibility(String cardName, String profileId, boolean isInMainPage) {
        // The flag is written into the SQL text because it can only be 1 or -1, while the name and
        // profile are bound. Unlike showCardsInMainPage, this touches a single profile and can
        // also hide a card.
        String addCard = "UPDATE card SET isInMainPage = " + (isInMainPage ? 1 : -1) + " WHERE cardName = ? AND profileId = ?";
        getDatabase().execSQL(addCard, new Object[]{String.valueOf(cardName), String.valueOf(profileId)});
    }
}

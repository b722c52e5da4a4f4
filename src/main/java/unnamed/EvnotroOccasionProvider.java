/*
 * Reads calendar occasions from the database and turns them into EvnotroOccasionModel lists or a
 * single HTML string. Each query runs blocking on the lazily opened Room database and receives 1
 * or 0 depending on isIpLocaleExternal(). Every row's text is decoded with the shared
 * DataHelper and trimmed before use. Holiday rows, those with holidayFlag 1, get a
 * font-color prefix and the holiday suffix built once in the constructor.
 */
package unnamed;

import account.profile2.DataHelper;

import app.location3.AppSettings;
import app.othercity.MinorDb;

import androidx.room.util.DBUtil;

import app.calendar2.PackageInstallChecker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

import android.content.Context;

import com.prilavel.badesaba.R;
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.prilavel.database.room.mth.MthDatabase;

public final class EvnotroOccasionProvider {
    public static final int $stable;
    public final Context context;
    public final DataHelper decoder;
    public final AppSettings preferences;
    /**
     * Opened on the first getDatabase() call rather than at construction, and reused afterwards.
     */
    public final Lazy databaseLazy;
    public final String redFontTag;
    public final String holidaySuffix;
    public final String holidayColorTag;

    static {
        $stable = 0;
        new Companion(null);
    }

    public EvnotroOccasionProvider(Context context) {
        context.getClass();
        this.context = context;
        this.decoder = new DataHelper(9);
        this.preferences = AppSettings.getInstance(context);
        this.databaseLazy = LazyFactory.lazy(() -> {
            EvnotroOccasionProvider efHandler = this;
            // Returns the moazen DAO of the MthDatabase instance for the provider's context.
            return MthDatabase.Companion.getInstance(efHandler.context).moazenDao();
        });
        this.redFontTag = "<font color=red>";
        // Space, the localized holiday word, another space and the closing font tag; it closes
        // whichever color tag comes before it.
        this.holidaySuffix = CommonUtils.concatThree(" ", context.getString(R.string.holidayText), " </font>");
        // Masks off the alpha byte and formats the rest as six hex digits, so a color of
        // 0xFFE53935 becomes <font color=#E53935>.
        this.holidayColorTag = CommonUtils.concatThree("<font color=", String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & context.getResources().getColor(R.color.holidayEventsText_color))}, 1)), ">");
    }

    public final ArrayList getOccasions() {
        int localeFlag;
        MoazenDao database = getDatabase();
        // The locale flag passed to the query is 1 when isIpLocaleExternal() is true and 0
        // otherwise; each query method makes the same choice.
        if (this.preferences.isIpLocaleExternal()) {
            localeFlag = 1;
        } else {
            localeFlag = 0;
        }
        Object rows = DBUtil.performBlocking(database.roomDatabase, true, false, new CalendarEventDao(0, 0, 0, localeFlag, 0, 3));
        Iterable<OccasionRow> iterable = (List) rows;
        ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (OccasionRow occasionRow : iterable) {
            EvnotroOccasionModel model = toModel(occasionRow);
            // Replaces the "-1" that toModel() sets with the row ID as text.
            String calendarId = String.valueOf(occasionRow.id);
            calendarId.getClass();
            model.calendarId = calendarId;
            // Only this method uses redFontTag; the others use holidayColorTag.
            if (model.isHoliday) {
                model.subject = ViewUtils2.concat3(model.subject, this.redFontTag, this.holidaySuffix);
            }
            models.add(model);
        }
        // Returns a fresh list copy of the mapped models.
        return new ArrayList(models);
    }

    public final MoazenDao getDatabase() {
        return (MoazenDao) this.databaseLazy.getValue();
    }

    /**
     * Builds one HTML string from the occasions the query returns. withDash prefixes each line with "- ",
     * and extraBreak adds an extra <br> after every line.
     */
    public final String getOccasionsText(int calendarType, int year, int month, int day, boolean withDash, boolean extraBreak) {
        int localeFlag;
        StringBuilder sb = new StringBuilder();
        MoazenDao database = getDatabase();
        if (this.preferences.isIpLocaleExternal()) {
            localeFlag = 1;
        } else {
            localeFlag = 0;
        }
        // Arguments reach the query in the order calendarType, month, day, locale flag, year, not in parameter
        // order.
        Object rows = DBUtil.performBlocking(database.roomDatabase, true, false, new CalendarEventDao(calendarType, month, day, localeFlag, year, 2));
        List list = (List) rows;
        int index = 0;
        for (Object next : list) {
            int nextIndex = index + 1;
            // Throws if the running index has wrapped past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OccasionRow occasionRow = (OccasionRow) next;
            String prefix;
            if (withDash) {
                prefix = "- ";
            } else {
                prefix = "";
            }
            String line = CommonUtils.concatPair(prefix, StringUtils2.trim(this.decoder.decrypt(MinorDb.path, occasionRow.text)).toString());
            if (occasionRow.holidayFlag == 1) {
                line = ViewUtils2.concat3(line, this.holidayColorTag, this.holidaySuffix);
            }
            sb.append(line);
            // A <br> goes only between lines, so three rows give two separators. With extraBreak set, each
            // line also gets its own <br>, and the text then ends with <br>.
            if (index < list.size() - 1) {
                sb.append("<br>");
            }
            if (extraBreak) {
                sb.append("<br>");
            }
            index = nextIndex;
        }
        return sb.toString();
    }

    /**
     * Runs the same query as getOccasionsText() but returns one model per row, with holiday
     * styling already folded into the text.
     */
    public final ArrayList getOccasionModels(int calendarType, int year, int month, int day) {
        int localeFlag;
        MoazenDao database = getDatabase();
        if (this.preferences.isIpLocaleExternal()) {
            localeFlag = 1;
        } else {
            localeFlag = 0;
        }
        Object rows = DBUtil.performBlocking(database.roomDatabase, true, false, new CalendarEventDao(calendarType, month, day, localeFlag, year, 2));
        Iterable<OccasionRow> iterable = (List) rows;
        ArrayList occasions = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (OccasionRow occasionRow : iterable) {
            String text = StringUtils2.trim(this.decoder.decrypt(MinorDb.path, occasionRow.text)).toString();
            if (occasionRow.holidayFlag == 1) {
                text = ViewUtils2.concat3(text, this.holidayColorTag, this.holidaySuffix);
            }
            int id = occasionRow.id;
            occasions.add(new EvnotroOccasionModel(id, "-1", calendarType, id, month, day, text, "", null, 0, false, null, 3840, null));
        }
        return occasions;
    }

    /**
     * Returns the occasions whose weekIndex matches the week of the month that gregorianDate.day
     * falls in. The query selects by the date's month, day, the locale flag and year.
     */
    public final ArrayList getOccasionsForDay(int year, AbstractDate gregorianDate, int day) {
        int localeFlag;
        MoazenDao database = getDatabase();
        int month = gregorianDate.month;
        if (this.preferences.isIpLocaleExternal()) {
            localeFlag = 1;
        } else {
            localeFlag = 0;
        }
        Object rows = DBUtil.performBlocking(database.roomDatabase, true, false, new CalendarDbQuery(month, day, localeFlag, year, 1));
        Iterable<OccasionRow> iterable = (List) rows;
        ArrayList occasions = new ArrayList();
        for (OccasionRow occasionRow : iterable) {
            int weekIndex = occasionRow.weekIndex;
            int dayOfMonth = gregorianDate.day;
            // The week number is (day-1)/7+1: day 7 gives 1, day 8 gives 2, and day 24 gives 4. With
            // day 24 in a 30-day month, 24+7 exceeds 30, so a weekIndex 5 row is treated as week 4
            // and matches.
            int weekOfMonth = ((dayOfMonth - 1) / 7) + 1;
            // A fifth-week occasion falls in the fourth week when the month has no day a week later.
            if (weekIndex == 5 && weekOfMonth == 4 && PackageInstallChecker.getInstance().getMonthLength(year, gregorianDate.year, gregorianDate.month) < dayOfMonth + 7) {
                weekIndex = 4;
            }
            EvnotroOccasionModel evnotroOccasionModel = null;
            if (weekIndex == weekOfMonth) {
                int id = occasionRow.id;
                evnotroOccasionModel = new EvnotroOccasionModel(id, "-1", 2, id, gregorianDate.month, gregorianDate.day, occasionRow.holidayFlag == 1 ? ViewUtils2.concat3(StringUtils2.trim(this.decoder.decrypt(MinorDb.path, occasionRow.text)).toString(), this.holidayColorTag, this.holidaySuffix) : StringUtils2.trim(this.decoder.decrypt(MinorDb.path, occasionRow.text)).toString(), "", null, 0, false, null, 3840, null);
            }
            if (evnotroOccasionModel != null) {
                occasions.add(evnotroOccasionModel);
            }
        }
        return occasions;
    }

    /**
     * A null calType, month or day becomes 0, calendarId is always "-1", and isHoliday is true
     * only for holidayFlag 1. The subject is the decoded, trimmed text without any holiday markup.
     */
    public final EvnotroOccasionModel toModel(OccasionRow occasionRow) {
        int calType;
        int month;
        int day;
        String subject = StringUtils2.trim(this.decoder.decrypt(MinorDb.path, occasionRow.text)).toString();
        subject.getClass();
        EvnotroOccasionModel evnotroOccasionModel = new EvnotroOccasionModel(0L, null, 0, 0, 0, 0, null, null, null, 0, false, null, 4095, null);
        int id = occasionRow.id;
        evnotroOccasionModel.recordId = id;
        evnotroOccasionModel.calendarId = "-1";
        Integer calTypeValue = occasionRow.calType;
        if (calTypeValue != null) {
            calType = calTypeValue.intValue();
        } else {
            calType = 0;
        }
        evnotroOccasionModel.calType = calType;
        evnotroOccasionModel.occasionId = id;
        Integer monthValue = occasionRow.month;
        if (monthValue != null) {
            month = monthValue.intValue();
        } else {
            month = 0;
        }
        evnotroOccasionModel.month = month;
        Integer dayValue = occasionRow.day;
        if (dayValue != null) {
            day = dayValue.intValue();
        } else {
            day = 0;
        }
        evnotroOccasionModel.day = day;
        evnotroOccasionModel.subject = subject;
        evnotroOccasionModel.isHoliday = occasionRow.holidayFlag == 1;
        return evnotroOccasionModel;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

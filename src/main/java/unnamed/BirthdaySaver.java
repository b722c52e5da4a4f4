/*
 * Keeps one birthday countdown record in step with a birthday given in epoch millis. invoke looks
 * the record up by its localized default title within the DAO's profile filter. It then inserts a
 * new pinned record or updates the one it found. Both paths take their target time from
 * normalizeBirthday, which moves the birthday into the current solar year, or into the next one if
 * that moment has passed. The DAO comes from a synchronized lazy value and is built on first use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Lazy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.badesaba.R;

import java.util.Calendar;
import java.util.TimeZone;

public final class BirthdaySaver extends AppConfigMapper {

    public final Context context;

    /**
     * Built on the first getValue call and then shared by the lookup, insert and update paths.
     */
    public final Lazy counterDao$delegate;

    public BirthdaySaver(Context context) {
        super();
        this.context = context;
        this.counterDao$delegate = LazyFactory.createSynchronizedLazy(() -> CounterDao.getInstance());
    }

    /**
     * Returns the next occurrence of the given birthday in the solar calendar, as epoch millis.
     */
    public static long normalizeBirthday(long expireAt) {
        AbstractDate.SolarDate.SolarFactory factory = AbstractDate.SolarDate.companion;
        TimeZone timeZone = TimeZone.getDefault();
        factory.getClass();
        // Read as a solar date in the default time zone; its day, month and time of day are kept
        // and only the year is replaced below.
        AbstractDate.SolarDate birthDateTime = AbstractDate.SolarDate.SolarFactory.fromMillis(expireAt, timeZone);
        AbstractDate todayJalali = AbstractDate.SolarDate.SolarFactory.now();
        Epoch.Companion this_$iv = Epoch.Companion;
        this_$iv.getClass();
        Epoch todayGrg = Epoch.Companion.now();
        AbstractDate.SolarDate birthDateThisYear = (AbstractDate.SolarDate) AbstractDate.copy(birthDateTime, todayJalali.year, 0, 0, null, null, 30);
        long birthDateThisYearGrMillis = new ClockConverter().toMillis(birthDateThisYear.toGregorian());
        // Any moment before now counts as passed, even one earlier on the same day. A birthday in
        // the second solar month, checked in the fifth, therefore yields next year's date.
        if (birthDateThisYearGrMillis < todayGrg.millis) {
            AbstractDate.SolarDate birthDateNextYear = (AbstractDate.SolarDate) AbstractDate.copy(birthDateThisYear, todayJalali.year + 1, 0, 0, null, null, 30);
            ClockConverter $this$toMillis$ivx = new ClockConverter();
            return $this$toMillis$ivx.toMillis(birthDateNextYear.toGregorian());
        }
        return birthDateThisYearGrMillis;
    }

    @Override
    public final Object invoke(Object o) {
        Long birthdayMillis = (Long) o;
        CounterDao counterDao = (CounterDao) this.counterDao$delegate.getValue();
        String currentTitle = this.context.getString(R.string.default_counterBirthday);
        // Matches by LIKE against the localized default title, so the record is found only while
        // its title equals that string; only the first matching row is read.
        String sqlQuery = counterDao.getProfileFilter() + " and title Like '" + currentTitle + "'";
        SQLiteDatabase db = CounterDao.getDatabase();
        Cursor cursor = db.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        RecordEntity existingRecord = null;
        if (cursor.getCount() > 0) {
            existingRecord = CounterDao.fromCursor(cursor);
        }
        cursor.close();
        // A null birthday leaves storage untouched after the lookup.
        if (birthdayMillis != null) {
            if (existingRecord == null) {
                RecordEntity newRecord = new RecordEntity();
                newRecord.expireAt = normalizeBirthday(birthdayMillis);
                String defaultTitle = this.context.getString(R.string.default_counterBirthday);
                newRecord.title = defaultTitle;
                Calendar calendar = Calendar.getInstance();
                // The creation time doubles as id, and the update path below treats id as the
                // countdown's start.
                newRecord.id = calendar.getTimeInMillis();
                newRecord.description = "-1";
                newRecord.locked = Boolean.FALSE;
                newRecord.pin = Boolean.TRUE;
                Boolean bool = Boolean.FALSE;
                newRecord.hide = bool;
                ((CounterDao) this.counterDao$delegate.getValue()).getClass();
                CounterDao.insert(newRecord);
            } else {
                long expireAt = normalizeBirthday(birthdayMillis);
                existingRecord.expireAt = expireAt;
                long oldExpireAt = existingRecord.id;
                long yearInMillis = 31536000000L;
                long diff = expireAt - oldExpireAt;
                // Restarts the start point once the new target lies at least 365 days (365 ×
                // 86,400,000 = 31,536,000,000 ms) past the old id, so a target moved a year ahead
                // counts from now. Shorter gaps keep the old start.
                if (diff >= yearInMillis) {
                    Calendar c = Calendar.getInstance();
                    oldExpireAt = c.getTimeInMillis();
                }
                existingRecord.id = oldExpireAt;
                existingRecord.fave = false;
                CounterDao counterDao2 = (CounterDao) this.counterDao$delegate.getValue();
                int rowId = existingRecord.rowId;
                counterDao2.getClass();
                CounterDao.update(existingRecord, rowId);
            }
        }
        return Unit.INSTANCE;
    }
}

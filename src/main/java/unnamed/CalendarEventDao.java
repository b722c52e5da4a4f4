/*
 * Runs one of four read queries against calEventTBL on the database passed to
 * invoke, picked by queryType and filled from the values fixed at construction. Every
 * query keeps rows with the stored calendarType and month. It drops rows whose start_year is later
 * than startYear, and when foreignFilter is nonzero it keeps only rows with foreignIpStatus 1.
 * Query 0 returns one holiday value or null; the other two map each row to an OccasionRow and
 * return a list, which is empty when nothing matches. Each prepared statement is closed before the
 * method returns or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class CalendarEventDao
		implements Function1<Object, Object>
{
	/**
	 * 0 picks the holiday lookup, 1 the whole-month list and 3 every weekIndex -1 row (the occasion
	 * list); every other value runs the day query with weekIndex fixed at -1.
	 */
	public final int queryType;
	public final int calendarType;
	public final int month;
	// day of month; the month query uses it as the "only events with an icon" flag
	public final int day;
	/**
	 * Zero turns the foreignIpStatus filter off, because the SQL test ?=0 is then true; any other
	 * value requires foreignIpStatus=1.
	 */
	public final int foreignFilter;
	/**
	 * Upper bound for start_year; rows with a null start_year always pass.
	 */
	public final int startYear;

	/**
	 * Parameters map by position: calYear becomes calendarType, calMonth becomes month, calDay
	 * becomes day and eventTypeCode becomes foreignFilter.
	 */
	public CalendarEventDao(int calYear, int calMonth, int calDay, int eventTypeCode, int startYear, int queryType)
	{
		this.queryType = queryType;
		this.calendarType = calYear;
		this.month = calMonth;
		this.day = calDay;
		this.foreignFilter = eventTypeCode;
		this.startYear = startYear;
	}

	/**
	 * connection must be a SQLiteConnection; any other type throws a ClassCastException, which the outer
	 * catch rethrows as is.
	 */
	@Override
	public final Object invoke(Object connection)
	{
		try {
			switch (queryType) {
				case 0: {
					SQLiteConnection database = (SQLiteConnection) connection;
					// The five placeholders take calendarType, month, day, foreignFilter and
					// startYear in that order. Since day is fixed by the WHERE clause, LIMIT 1
					// makes at most one row get read.
					SQLiteStatement statement = database.prepare("SELECT holiday FROM calEventTBL WHERE calendarType=? AND month=? AND day=? AND (?=0 OR foreignIpStatus=1) AND (start_year IS NULL OR start_year<=?) ORDER BY day ASC LIMIT 1");
					try {
						long type = (long) calendarType;
						statement.bindLong(1, type);
						statement.bindLong(2, month);
						statement.bindLong(3, day);
						statement.bindLong(4, foreignFilter);
						statement.bindLong(5, startYear);
						Integer holiday = null;
						// Null comes back both when no row matches and when the matching row has a
						// null holiday, so a caller cannot tell those cases apart.
						if (statement.step() && !statement.isNull(0)) {
							holiday = Integer.valueOf((int) statement.getLong(0));
						}
						return holiday;
					} finally {
						statement.close();
					}
				}
				case 1: {
					SQLiteConnection database = (SQLiteConnection) connection;
					// The third placeholder is the icon flag and is bound from day. Day 0 returns
					// every event of the month; any nonzero day keeps only rows whose eventIcon is
					// neither null nor empty.
					SQLiteStatement statement = database.prepare("SELECT * FROM calEventTBL WHERE calendarType=? AND month=? AND (?=0 OR (eventIcon IS NOT NULL AND eventIcon!='')) AND (?=0 OR foreignIpStatus=1) AND (start_year IS NULL OR start_year<=?)");
					ArrayList list;
					try {
						long type = (long) calendarType;
						statement.bindLong(1, type);
						statement.bindLong(2, month);
						statement.bindLong(3, day);
						statement.bindLong(4, foreignFilter);
						statement.bindLong(5, startYear);
						// Column positions are looked up by name once, before the loop, because
						// SELECT * gives every row the same columns.
						int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
						int calendarTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "calendarType");
						int monthIndex = SQLiteStatementUtil.getColumnIndex(statement, "month");
						int dayIndex = SQLiteStatementUtil.getColumnIndex(statement, "day");
						int eventIndex = SQLiteStatementUtil.getColumnIndex(statement, "event");
						int weekIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "weekIndex");
						int holidayIndex = SQLiteStatementUtil.getColumnIndex(statement, "holiday");
						int foreignIpStatusIndex = SQLiteStatementUtil.getColumnIndex(statement, "foreignIpStatus");
						int eventIconIndex = SQLiteStatementUtil.getColumnIndex(statement, "eventIcon");
						int startYearIndex = SQLiteStatementUtil.getColumnIndex(statement, "start_year");
						list = new ArrayList();
						while (statement.step()) {
							int id = (int) statement.getLong(idIndex);
							// Nullable columns are checked with isNull first and kept as null.
							// weekIndex, holiday and foreignIpStatus are read as plain numbers
							// without that check.
							Integer typeValue = statement.isNull(calendarTypeIndex) ? null : Integer.valueOf((int) statement.getLong(calendarTypeIndex));
							Integer monthValue = statement.isNull(monthIndex) ? null : Integer.valueOf((int) statement.getLong(monthIndex));
							Integer dayValue = statement.isNull(dayIndex) ? null : Integer.valueOf((int) statement.getLong(dayIndex));
							byte[] eventBlob = statement.isNull(eventIndex) ? null : statement.getBlob(eventIndex);
							int weekIndex = (int) statement.getLong(weekIndexIndex);
							int holiday = (int) statement.getLong(holidayIndex);
							int foreignIpStatus = (int) statement.getLong(foreignIpStatusIndex);
							String eventIcon = statement.isNull(eventIconIndex) ? null : statement.getText(eventIconIndex);
							Integer startYearValue = null;
							if (!statement.isNull(startYearIndex)) {
								startYearValue = Integer.valueOf((int) statement.getLong(startYearIndex));
							}
							OccasionRow calendarEvent = new OccasionRow(id, typeValue, monthValue, dayValue, eventBlob, weekIndex, holiday, foreignIpStatus, eventIcon, startYearValue);
							list.add(calendarEvent);
						}
					} finally {
						statement.close();
					}
					return list;
				}
				// Returns events whose weekIndex equals -1, of any calendarType, with the
				// foreignIpStatus filter. They are ordered by calendarType descending, then by
				// month and day ascending.
				case 3: {
					SQLiteConnection db = (SQLiteConnection) connection;
					int foreignOnly = this.foreignFilter;
					SQLiteStatement statement = db.prepare("SELECT * FROM calEventTBL WHERE weekIndex=? AND (?=0 OR foreignIpStatus=1) ORDER BY calendarType DESC, month ASC, day ASC");
					try {
						statement.bindLong(1, -1L);
						statement.bindLong(2, foreignOnly);
						int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
						int calendarTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "calendarType");
						int monthIndex = SQLiteStatementUtil.getColumnIndex(statement, "month");
						int dayIndex = SQLiteStatementUtil.getColumnIndex(statement, "day");
						int eventIndex = SQLiteStatementUtil.getColumnIndex(statement, "event");
						int weekIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "weekIndex");
						int holidayIndex = SQLiteStatementUtil.getColumnIndex(statement, "holiday");
						int foreignIpStatusIndex = SQLiteStatementUtil.getColumnIndex(statement, "foreignIpStatus");
						int eventIconIndex = SQLiteStatementUtil.getColumnIndex(statement, "eventIcon");
						int startYearIndex = SQLiteStatementUtil.getColumnIndex(statement, "start_year");
						ArrayList list = new ArrayList();
						while (statement.step()) {
							int id = (int) statement.getLong(idIndex);
							Integer calendarType = statement.isNull(calendarTypeIndex) ? null : Integer.valueOf((int) statement.getLong(calendarTypeIndex));
							Integer month = statement.isNull(monthIndex) ? null : Integer.valueOf((int) statement.getLong(monthIndex));
							Integer day = statement.isNull(dayIndex) ? null : Integer.valueOf((int) statement.getLong(dayIndex));
							byte[] eventBlob = statement.isNull(eventIndex) ? null : statement.getBlob(eventIndex);
							Integer startYear = statement.isNull(startYearIndex) ? null : Integer.valueOf((int) statement.getLong(startYearIndex));
							list.add(new OccasionRow(id, calendarType, month, day, eventBlob, (int) statement.getLong(weekIndexIndex), (int) statement.getLong(holidayIndex), (int) statement.getLong(foreignIpStatusIndex), statement.isNull(eventIconIndex) ? null : statement.getText(eventIconIndex), startYear));
						}
						return list;
					} finally {
						statement.close();
					}
				}
				default: {
					SQLiteConnection database = (SQLiteConnection) connection;
					// Reached for any queryType other than 0, 1 or 3, for example 2 or -1. This query
					// has six placeholders, so the bind positions shift by one after day.
					SQLiteStatement statement = database.prepare("SELECT * FROM calEventTBL WHERE calendarType=? AND month=? AND day=? AND weekIndex=? AND (?=0 OR foreignIpStatus=1) AND (start_year IS NULL OR start_year<=?)");
					ArrayList list;
					try {
						long type = (long) calendarType;
						statement.bindLong(1, type);
						statement.bindLong(2, month);
						statement.bindLong(3, day);
						// weekIndex is always bound to -1, so only rows stored with weekIndex -1
						// come back.
						statement.bindLong(4, -1L);
						statement.bindLong(5, foreignFilter);
						statement.bindLong(6, startYear);
						int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
						int calendarTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "calendarType");
						int monthIndex = SQLiteStatementUtil.getColumnIndex(statement, "month");
						int dayIndex = SQLiteStatementUtil.getColumnIndex(statement, "day");
						int eventIndex = SQLiteStatementUtil.getColumnIndex(statement, "event");
						int weekIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "weekIndex");
						int holidayIndex = SQLiteStatementUtil.getColumnIndex(statement, "holiday");
						int foreignIpStatusIndex = SQLiteStatementUtil.getColumnIndex(statement, "foreignIpStatus");
						int eventIconIndex = SQLiteStatementUtil.getColumnIndex(statement, "eventIcon");
						int startYearIndex = SQLiteStatementUtil.getColumnIndex(statement, "start_year");
						list = new ArrayList();
						while (statement.step()) {
							// id
							int id = (int) statement.getLong(idIndex);
							// calendarType
							Integer typeValue = statement.isNull(calendarTypeIndex) ? null : Integer.valueOf((int) statement.getLong(calendarTypeIndex));
							// month
							Integer monthValue = statement.isNull(monthIndex) ? null : Integer.valueOf((int) statement.getLong(monthIndex));
							// day
							Integer dayValue = statement.isNull(dayIndex) ? null : Integer.valueOf((int) statement.getLong(dayIndex));
							// event
							byte[] eventArr = statement.isNull(eventIndex) ? null : statement.getBlob(eventIndex);
							// weekIndex
							int weekIndex = (int) statement.getLong(weekIndexIndex);
							// holiday
							int holiday = (int) statement.getLong(holidayIndex);
							// foreignIpStatus
							int foreignIpStatus = (int) statement.getLong(foreignIpStatusIndex);
							// eventIcon
							String eventIcon = statement.isNull(eventIconIndex) ? null : statement.getText(eventIconIndex);
							// start_year
							Integer startYearValue = null;
							if (!statement.isNull(startYearIndex)) {
								startYearValue = Integer.valueOf((int) statement.getLong(startYearIndex));
							}
							OccasionRow calendarEvent = new OccasionRow(id, typeValue, monthValue, dayValue, eventArr, weekIndex, holiday, foreignIpStatus, eventIcon, startYearValue);
							list.add(calendarEvent);
						}
					} finally {
						statement.close();
					}
					return list;
				}
			}
		} catch (Throwable throwable) {
			// rethrow never returns. The throw keyword only tells the compiler this path ends, and
			// checked exceptions pass through without being declared.
			throw rethrow(throwable);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable object is the one
		// thrown.
		throw (T) thrown;
	}
}

/*
 * Packs many small one-argument functions into a single Kotlin Function1 (the block Room runs on
 * a connection) and picks the body by the mode fixed at construction. Most modes take an SQLiteConnection, prepare one SQL statement, step
 * it with moveToNext, map the rows into entity objects and close the statement in a finally block.
 * The other modes format a value, pass a string through, or return VoidResult after checking the
 * argument. Any throwable raised by a body, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import app.log2.LogEntity;
import app.log2.TotalLogSize;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import java.util.ArrayList;
import java.util.Map;

import org.acra.config.RetryPolicy;
import org.acra.plugins.Plugin;
import org.acra.plugins.ServicePluginLoader;
import org.acra.sender.ReportDistributor;

public final class QueryDispatcher implements Function1 {
	/**
	 * Selects the branch taken in invoke; any value outside 0 to 28 falls through to the default
	 * branch.
	 */
	public final int mode;

	public QueryDispatcher(int mode) {
		super();
		this.mode = mode;
	}

	@Override
	public final Object invoke(Object data) {
		try {
		switch (mode) {
			case 0: {
				StoreCorruption serializer =(StoreCorruption) data;
				PropertyRef[] properties = DataStoreRepository.PROPERTIES;
				// Calling getClass on a null argument throws NullPointerException, so this line
				// works as a null check; the same pattern recurs in later modes.
				serializer.getClass();
				Reflection.getOrCreateKotlinClass(DataStoreRepository.class).getName();
				android.os.Process.myPid();
				return DefaultConfigFactory.createDefaultConfig();
			}
			case 1: {
				KeyValueNode element =(KeyValueNode) data;
				element.getClass();
				// Returns the next element only when it is a KeyValueNode; any other element type,
				// or a null next element, gives null.
				ChainElement nextElement = element.next;
				return nextElement instanceof KeyValueNode ? (KeyValueNode) nextElement : null;
			}
			case 2: {
				KeyValueNode element =(KeyValueNode) data;
				element.getClass();
				// Example: key "a" with value 1 gives "a=1".
				return element.key + "=" + element.value;
			}
			case 3: {
				SQLiteConnection db =((SQLiteConnection) data);
				String sql = "SELECT * FROM total_log_size_view";
				SQLiteStatement cursor = db.prepare(sql);
				// Stays null when the view returns no row, while a SQL NULL total becomes a
				// TotalLogSize holding null.
				TotalLogSize totalLogSize = null;
				try {
					Integer sizeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "totalLogSize");
					// Only the first row is read, since the view is expected to give a single
					// total.
					if(cursor.step()) {
						Long size = cursor.isNull(sizeIndex) ? null: Long.valueOf(cursor.getLong(sizeIndex));
						totalLogSize = new TotalLogSize(size);
					}
				} finally  {
					cursor.close();
				}
				return totalLogSize;
			}
			case 4: {
				SQLiteConnection db =((SQLiteConnection) data);
				String sql = "SELECT * FROM app_log ";
				SQLiteStatement cursor = db.prepare(sql);

				try {
					Integer eventTypeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "event_type");
					Integer eventIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "event_id");
					Integer sessionIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "session_id");
					Integer subjectTypeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "subject_type");
					Integer contextIndex = SQLiteStatementUtil.getColumnIndex(cursor, "context");
					Integer createdAtIndex = SQLiteStatementUtil.getColumnIndex(cursor, "created_at");
					Integer tagIndex = SQLiteStatementUtil.getColumnIndex(cursor, "tag");
					Integer logSizeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "log_size");
					Integer originIndex = SQLiteStatementUtil.getColumnIndex(cursor, "origin");
					Integer idIndex = SQLiteStatementUtil.getColumnIndex(cursor, "_id");

					ArrayList<LogEntity> list = new ArrayList<>();

					// Reads every row. createdAt, logSize and _id are read with getLong without an
					// isNull check, unlike the text columns.
					while (cursor.step()) {
						String eventType = cursor.isNull(eventTypeIndex) ? null : cursor.getText(eventTypeIndex);
						String eventId = cursor.isNull(eventIdIndex) ? null : cursor.getText(eventIdIndex);
						String sessionId = cursor.isNull(sessionIdIndex) ? null : cursor.getText(sessionIdIndex);
						String subjectType = cursor.isNull(subjectTypeIndex) ? null : cursor.getText(subjectTypeIndex);
						String context = cursor.isNull(contextIndex) ? null : cursor.getText(contextIndex);
						long createdAt = cursor.getLong(createdAtIndex);
						String tag = cursor.isNull(tagIndex) ? null : cursor.getText(tagIndex);
						long logSize = cursor.getLong(logSizeIndex);
						String origin = cursor.isNull(originIndex) ? null : cursor.getText(originIndex);

						LogEntity entry = new LogEntity(eventType, eventId, sessionId, subjectType, context, createdAt, tag, logSize, origin);
						// The id is assigned after construction, because the LogEntity
						// constructor does not take it.
						entry.setSentAt(cursor.getLong(idIndex));
						list.add(entry);
					}

					// The finally block still closes the statement after the list has been built
					// and returned.
					return list;
				} finally {
					cursor.close();
				}
			}
			case 5: {
				Map.Entry<PreferenceSnapshot.PreferenceKey,Object> entry =((Map.Entry<PreferenceSnapshot.PreferenceKey,Object>) data);
				entry.getClass();
				Object value = entry.getValue();
				// Byte arrays are joined element by element with ", " through
				// ArrayUtils.joinToString. Every other value goes through String.valueOf, so a
				// null value prints as "null".
				value = value instanceof byte[] ? ArrayUtils.joinToString((byte[]) value, ", ", null, 56): String.valueOf(entry.getValue());
				// Example: key name "theme" with value 2 gives "  theme = 2", with two leading
				// spaces.
				StringBuilder builder = new StringBuilder("  ");
				builder.append(entry.getKey().name);
				builder.append(" = ");
				builder.append(value);
				return builder.toString();
			}
			case 6: {
				SQLiteConnection db =((SQLiteConnection) data);
				String sql = "SELECT COUNT(id) FROM calEventTBL";
				SQLiteStatement cursor = db.prepare(sql);
				try {
					Boolean hasRow = cursor.step();
					// COUNT always yields one row, but a missing row would still map to 0; the
					// long count is narrowed to int.
					return hasRow.booleanValue() ? (int) cursor.getLong(0): 0;
				} finally  {
					cursor.close();
				}
			}
			case 7: {
				SQLiteConnection db =((SQLiteConnection) data);
				String sql = "DELETE FROM calEventTBL";
				SQLiteStatement cursor = db.prepare(sql);
				try {
					// Stepping the prepared statement once runs the DELETE, which yields no rows
					// to read.
					cursor.step();
				} finally  {
					cursor.close();
				}
				return null;
			}
			case 8:
				// Modes 8 and 9 return the argument unchanged as a String; a non-String argument
				// throws ClassCastException.
				return (String)data;
			case 9:
				return (String)data;
			case 10: {
				ActionArgument it =((ActionArgument) data);
				// After the null check the argument is ignored and VoidResult is returned.
				it.getClass();
				return VoidResult.INSTANCE;
			}
			case 11: {
				StoreCorruption serializer =(StoreCorruption) data;
				serializer.getClass();
				return DefaultConfigFactory.createDefaultConfig();
			}
			case 12: {
				SQLiteConnection db =((SQLiteConnection) data);
				// Ordered by Id descending, so the row with the highest Id comes first in the
				// list.
				String sql = "SELECT * FROM RecentSearches ORDER BY Id DESC";
				SQLiteStatement cursor = db.prepare(sql);
				ArrayList<RecentSearchEntity> result = null;
				try {
					Integer titleIndex = SQLiteStatementUtil.getColumnIndex(cursor, "Title");
					Integer id = SQLiteStatementUtil.getColumnIndex(cursor, "Id");
					Boolean hasNext = Boolean.valueOf(cursor.step());
					ArrayList<RecentSearchEntity> list = new ArrayList<>();
					while (hasNext.booleanValue()) {
						String title = cursor.isNull(titleIndex) ? null : cursor.getText(titleIndex);
						RecentSearchEntity search = new RecentSearchEntity(title);
						// The Id column is narrowed from long to int.
						search.id = (int) cursor.getLong(id);
						list.add(search);
						hasNext = Boolean.valueOf(cursor.step());
					}
					result = list;
				} finally  {
					cursor.close();
				}
				return result;
			}
			case 13: {
				SQLiteConnection db =((SQLiteConnection) data);
				// Keeps one row per Title, the one with the highest Id. Example: rows (1,"a"),
				// (2,"b") and (3,"a") lose row 1.
				String sql = "\n    DELETE FROM RecentSearches\n    WHERE Id NOT IN (\n        SELECT MAX(Id)\n        FROM RecentSearches\n        GROUP BY Title\n    )\n";
				SQLiteStatement cursor = db.prepare(sql);
				try {
					cursor.step();
					return VoidResult.INSTANCE;
				} finally {
					cursor.close();
				}
			}
			case 14: {
				SQLiteConnection db =((SQLiteConnection) data);
				// Removes every row, unlike the trimming statements in modes 13 and 15.
				String sql = "DELETE FROM RecentSearches";
				SQLiteStatement cursor = db.prepare(sql);
				try {
					cursor.step();
					return VoidResult.INSTANCE;
				} finally {
					cursor.close();
				}
			}
			case 15: {
				SQLiteConnection db =((SQLiteConnection) data);
				// Keeps only the five rows with the highest Ids. Example: Ids 1 to 7 leave only
				// Ids 3 to 7.
				String sql = "\n    DELETE FROM RecentSearches\n    WHERE Id NOT IN (\n        SELECT Id\n        FROM RecentSearches\n        ORDER BY Id DESC\n        LIMIT 5\n    )\n";
				SQLiteStatement cursor = db.prepare(sql);
				try {
					cursor.step();
					return VoidResult.INSTANCE;
				} finally {
					cursor.close();
				}
			}
			case 17: {
				EventOccurrence occurrence = (EventOccurrence) data;
				ReminderListFragment.Factory factory = ReminderListFragment.FACTORY;
				occurrence.getClass();
				return VoidResult.INSTANCE;
			}
			case 18: {
				EventOccurrence it = (EventOccurrence) data;
				it.getClass();
				return VoidResult.INSTANCE;
			}
			case 19: {
				RetryPolicy.FailedSender it = (RetryPolicy.FailedSender) data;
				// Modes 19 and 20 pass the failed sender to ReportDistributor.b and
				// ReportDistributor.a respectively and return whatever those calls return.
				return ReportDistributor.b(it);
			}
			case 20: {
				RetryPolicy.FailedSender it = (RetryPolicy.FailedSender) data;
				return ReportDistributor.a(it);
			}

			case 21: {
				DatabaseHandle sqliteDatabase =(DatabaseHandle) data;
				int marker = AppDatabase.MARKER;
				sqliteDatabase.getClass();
				throw new NotImplementedError(null, 1, null);
			}
			case 22: {
				SQLiteConnection db =((SQLiteConnection) data);
				// Modes 22 and 23 each clear only one table, so clearing both SearchResults and
				// SearchSessions takes two separate invocations.
				String sql = "DELETE FROM SearchResults";
				SQLiteStatement cursor = db.prepare(sql);
				try {
					cursor.step();
				} finally {
					cursor.close();
				}
				return VoidResult.INSTANCE;
			}
			case 23: {
				SQLiteConnection db =((SQLiteConnection) data);
				String sql = "DELETE FROM SearchSessions";
				SQLiteStatement cursor = db.prepare(sql);
				try {
					cursor.step();
				} finally {
					cursor.close();
				}
				return VoidResult.INSTANCE;
			}
			case 24: {
				SQLiteConnection db =((SQLiteConnection) data);
				String sql = "SELECT * FROM SearchSessions";
				SQLiteStatement cursor = db.prepare(sql);
				ArrayList<SearchSession> result = null;
				try {
					Integer startTimeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "StartTime");
					Integer endTimeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "EndTime");
					Integer searchTypeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "SearchType");
					Integer id = SQLiteStatementUtil.getColumnIndex(cursor, "Id");
					Boolean hasNext = Boolean.valueOf(cursor.step());
					ArrayList<SearchSession> list = new ArrayList<>();
					while (hasNext.booleanValue()) {
						// StartTime and EndTime are read without an isNull check; only SearchType
						// may come back null.
						long startTime = cursor.getLong(startTimeIndex);
						long endTime = cursor.getLong(endTimeIndex);
						String searchType = cursor.isNull(searchTypeIndex) ? null : cursor.getText(searchTypeIndex);
						SearchSession session = new SearchSession(startTime, endTime, searchType);
						session.id = cursor.getLong(id);
						list.add(session);
						hasNext = Boolean.valueOf(cursor.step());
					}
					result = list;
				} finally  {
					cursor.close();
				}
				return result;
			}
			case 25: {
				ListenerArgument it =((ListenerArgument) data);
				// Returns VoidResult without touching its argument, so unlike mode 10 there is no
				// null check here.
				return VoidResult.INSTANCE;
			}
			case 26: {
				Plugin it =(Plugin) data;
				return ServicePluginLoader.b(it);
			}
			case 27: {
				SQLiteConnection db =((SQLiteConnection) data);
				// Rows come back in id_remind order. id and id_remind are read as plain ints,
				// while size, time and type may each be null.
				String sql = "SELECT * FROM remind_tbl ORDER BY id_remind ASC";
				SQLiteStatement cursor = db.prepare(sql);

				try {
					Integer idIndex = SQLiteStatementUtil.getColumnIndex(cursor, "id");
					Integer fNameIndex = SQLiteStatementUtil.getColumnIndex(cursor, "f_name");
					Integer eNameIndex = SQLiteStatementUtil.getColumnIndex(cursor, "e_name");
					Integer idRemindIndex = SQLiteStatementUtil.getColumnIndex(cursor, "id_remind");
					Integer sizeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "size");
					Integer timeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "time");
					Integer typeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "type");



					Boolean hasNext = cursor.step();
					ArrayList<ItemRecord> list = new ArrayList<>();

					while (hasNext) {
						int id = (int) cursor.getLong(idIndex);
						String fName = cursor.isNull(fNameIndex) ? null : cursor.getText(fNameIndex);
						String eName = cursor.isNull(eNameIndex) ? null : cursor.getText(eNameIndex);
						int idRemind = (int) cursor.getLong(idRemindIndex);
						Integer size = cursor.isNull(sizeIndex) ? null : (int) cursor.getLong(sizeIndex);
						String time = cursor.isNull(timeIndex) ? null : cursor.getText(timeIndex);
						Integer type = cursor.isNull(typeIndex) ? null : (int) cursor.getLong(typeIndex);

						ItemRecord eRemind = new ItemRecord(id, fName, eName, idRemind, size, time, type);
						list.add(eRemind);
						hasNext = cursor.step();
					}

					return list;
				} finally {
					cursor.close();
				}
			}
			case 28: {
				SQLiteConnection db =((SQLiteConnection) data);
				// Same row mapping as mode 27, except that id_moazen here may be null and there is
				// no type column.
				String sql = "SELECT * FROM moazen_tbl ORDER BY id_moazen ASC";
				SQLiteStatement cursor = db.prepare(sql);

				try {
					Integer idIndex = SQLiteStatementUtil.getColumnIndex(cursor, "id");
					Integer fNameIndex = SQLiteStatementUtil.getColumnIndex(cursor, "f_name");
					Integer eNameIndex = SQLiteStatementUtil.getColumnIndex(cursor, "e_name");
					Integer idMoazenIndex = SQLiteStatementUtil.getColumnIndex(cursor, "id_moazen");
					Integer sizeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "size");
					Integer timeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "time");

					Boolean hasNext = cursor.step();
					ArrayList<MoazenRow> list = new ArrayList<>();

					while (hasNext) {
						int id = (int) cursor.getLong(idIndex);
						String fName = cursor.isNull(fNameIndex) ? null : cursor.getText(fNameIndex);
						String eName = cursor.isNull(eNameIndex) ? null : cursor.getText(eNameIndex);
						Integer idMoazen = cursor.isNull(idMoazenIndex) ? null : (int) cursor.getLong(idMoazenIndex);
						Integer size = cursor.isNull(sizeIndex) ? null : (int) cursor.getLong(sizeIndex);
						String time = cursor.isNull(timeIndex) ? null : cursor.getText(timeIndex);

						MoazenRow eMoazen = new MoazenRow(id, fName, eName, idMoazen, size, time);
						list.add(eMoazen);
						hasNext = cursor.step();
					}

					return list;
				} finally {
					cursor.close();
				}
			}default: {
				// Every unlisted mode lands here and returns each distinct work_spec_id once, as a
				// string, in the order the query yields them.
				SystemIdInfoTags.SystemIdInfoTagsHolder holder = SystemIdInfoTags.HOLDER;
				SQLiteConnection database =(SQLiteConnection) data;
				database.getClass();
				String sql = "SELECT DISTINCT work_spec_id FROM SystemIdInfo";
				SQLiteStatement cursor = database.prepare(sql);
				try {
					ArrayList list = new ArrayList();
					while (cursor.step()) {
						list.add(cursor.getText(0));
					}
					return list;
				} finally {
					cursor.close();
				}
			}
		}
		} catch (Throwable thrown) {
			// sneakyThrow always throws; writing throw in front of the call lets the method end
			// without a return value.
			throw sneakyThrow(thrown);
		}
	}

	public QueryDispatcher(Object owner, int mode) {
		this.mode = mode;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable, checked or not,
		// propagates as it is without being wrapped.
		throw (T) thrown;
	}
}

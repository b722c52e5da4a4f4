package app.azan.sync

import android.app.usage.UsageStatsManager
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Base64
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.date.StructDay
import com.google.android.gms.measurement.internal.zzbf
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zznv
import app.azan.sync.EventUpdate
import com.google.gson.Gson
import com.prilavel.lorsano.data.model.StepCounterRequestModel
import com.prilavel.powersaving.data.model.remote.CyvaTorModel
import com.prilavel.powersaving.data.model.remote.SupportLogRequestModel
import app.measurement.ServiceClient
import rx.ValueMapper
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Callable
import app.adhan.AdhanScheduler
import app.adhan2.SelviMexManager
import app.lantania.AppDatabaseHelper
import app.calendar2.CalendarUtils
import app.config4.AlarmLogDatabase
import app.config4.AppAlarmLogItem
import app.date.Epoch
import app.date.StructDate
import steplog.StepCounterLogSender
import app.reminder.AzanEventId
import app.reminder.ReminderType
import app.reminder.SendStatus
import app.reminder.SentState
import unnamed.EncryptionUtil.KeySource as RequestCategory
import app.sound2.PrayerUtil
import app.supportlog.SupportLogRepo
import app.text.StringUtils
import app.util.AppUtils as Util
import fcm.handler.FcmMessageHandler
import app.azan.AzanManager
import app.powersaving3.SupportLogSender
import sevendays.report.SelviMexState
import sevendays.report.SelviMexItem
import sevendays.report.SelviMexEntry
import sevendays.report.DelayRecord
import sevendays.report.SelviMexType
import app.location3.AppSettings
import app.session.ServiceBinder

/**
 * A task whose work is chosen by kind, with payload as the object it acts on. As a ValueMapper it
 * ignores its input and always returns payload.
 */
class TaskRunner : Callable<Any?>, ValueMapper<Any?, Any?> {
	/**
	 * This constructor always sets kind 2; taskId and userInfo are not stored.
	 */
	constructor(storageClient: zzic, taskId: zzbf?, userInfo: String?) {
		kind = 2
		payload = storageClient
	}

	constructor(payload: Any?, kind: Int) {
		this.kind = kind
		this.payload = payload
	}

	@JvmField
	val kind: Int
	@JvmField
	val payload: Any?

	override fun apply(s: Any?): Any? = payload

	@Throws(IOException::class)
	override fun call(): Any? {
		when (kind) {
			0 -> {
				val b1: SelviMexRepo = payload as SelviMexRepo;
				var b2: SharedSQLiteStatement = b1.clearStatement;
				var b3: RoomDatabase = b1.database;
				// The statement is acquired before the transaction and released in the outer
				// finally, so it goes back to the pool even if beginTransaction throws.
				var b4: SupportSQLiteStatement = b2.acquire();
				try {
					b3.beginTransaction();
					try {
						b4.executeUpdateDelete();
						// Without setTransactionSuccessful, endTransaction rolls the update back.
						b3.setTransactionSuccessful();
					} finally {
						b3.endTransaction();
					}
				} finally {
					b2.release(b4);
				}
				return Unit;
			}
			1 -> {
				val b1: EventUpdate = payload as EventUpdate;
				var b2: SharedSQLiteStatement = b1.clearStatement;
				var b3: RoomDatabase = b1.database;
				var b4: SupportSQLiteStatement = b2.acquire();
				try {
					b3.beginTransaction();
					try {
						b4.executeUpdateDelete();
						b3.setTransactionSuccessful();
					} finally {
						b3.endTransaction();
					}
				} finally {
					b2.release(b4);
				}
				return Unit;
			}
			// This branch always ends by throwing IllegalStateException, after the calls on the
			// client have run.
			2 -> {
				val b1: zzic = payload as zzic;
				b1.a.a0();
				var b2: ServiceClient = b1.a.h;
				zznv.t(b2);
				b2.F();
				throw IllegalStateException("Unexpected call on client side")
			}
			3 -> {
				val b1: AdhanScheduler = payload as AdhanScheduler;
				val timeNow = Calendar.getInstance().timeInMillis;
				val epoch: Epoch = Epoch(timeNow);
				val beginMonth: Long = b1.timeSource.getMonth(timeNow);
				val expectMonth: Long =
						CalendarUtils.addDays(b1.refreshInterval, beginMonth);
				val alarmTimeUtils: StringBuilder = StringBuilder()
						.apply {
							// due_date is stored in milliseconds, so it is divided by 1000 before
							// SQLite reads it as unixepoch; rows are grouped by the local calendar
							// day.
							this.append("select strftime('%Y-%m-%d', datetime(due_date/1000, 'unixepoch','localtime')) ")
							// Each sum(case ...) turns the rows of one local day into one column
							// per prayer. A prayer with no row that day sums to 0 for both its
							// delay and its due date.
							this.append(
									" as date, sum ( case when event_id = ${AzanEventId.AZAN_SOBH_ID.eventId} " +
											"then delay else  0 end) as sobhDelay, sum ( case when event_id = ${AzanEventId.AZAN_ZOHR_ID.eventId} " +
											"then delay else 0 end) as zohrDelay, sum ( case when event_id = ${AzanEventId.AZAN_ASR_ID.eventId} " +
											"then delay else 0 end) as asrDelay, sum ( case when event_id = ${AzanEventId.AZAN_MAGHREB_ID.eventId} " +
											"then delay else 0 end) as maghribDelay, sum ( case when event_id = ${AzanEventId.AZAN_ESHA_ID.eventId} " +
											"then delay else  0 end )as eshaDelay, "
							)
							this.append(
									" sum ( case when event_id = ${AzanEventId.AZAN_SOBH_ID.eventId} then due_date else  0 end) as sobhDueDate,"
							)
							this.append(
									" sum ( case when event_id = ${AzanEventId.AZAN_ZOHR_ID.eventId} then due_date else 0 end) as zohrDueDate, "
							)
							this.append(
									" sum ( case when event_id = ${AzanEventId.AZAN_ASR_ID.eventId} then due_date else 0 end) as asrDueDate, "
							)
							this.append(
									" sum ( case when event_id = ${AzanEventId.AZAN_MAGHREB_ID.eventId} then due_date else 0 end) as maghribDueDate,"
							)
							this.append(
									" sum ( case when event_id = ${AzanEventId.AZAN_ESHA_ID.eventId} then due_date else  0 end )as eshaDueDate  "
							)
							this.append("from SelviMex ")
							// Both bounds are strict, so rows with due_date equal to either bound
							// are left out. The range is empty unless expectMonth is below
							// beginMonth.
							this.append("where due_date <$beginMonth and due_date > $expectMonth ")
							this.append("group by date order by date DESC  ")
						};
				val query: String = alarmTimeUtils.toString();
				val allAdhan: ArrayList<DelayRecord> = ArrayList<DelayRecord>();

				val cursor: Cursor =
						Util.getDatabase().rawQuery(query, null);

				cursor.moveToFirst();
				repeat(cursor.count) {
					if (cursor.getString(cursor.getColumnIndexOrThrow("date")) != null) {
						val date: String = cursor.getString(cursor.getColumnIndexOrThrow("date"));
						val sobhDueDate =
								cursor.getLong(cursor.getColumnIndexOrThrow("sobhDueDate"));
						val zohrDueDate =
								cursor.getLong(cursor.getColumnIndexOrThrow("zohrDueDate"));
						val asrDueDate =
								cursor.getLong(cursor.getColumnIndexOrThrow("asrDueDate"));
						val maghribDueDate =
								cursor.getLong(cursor.getColumnIndexOrThrow("maghribDueDate"));
						val eshaDueDate =
								cursor.getLong(cursor.getColumnIndexOrThrow("eshaDueDate"));
						val sobhDelay =
								cursor.getInt(cursor.getColumnIndexOrThrow("sobhDelay"));
						val zohrDelay =
								cursor.getInt(cursor.getColumnIndexOrThrow("zohrDelay"));
						val asrDelay =
								cursor.getInt(cursor.getColumnIndexOrThrow("asrDelay"));
						val maghribDelay =
								cursor.getInt(cursor.getColumnIndexOrThrow("maghribDelay"));
						val eshaDelay =
								cursor.getInt(cursor.getColumnIndexOrThrow("eshaDelay"));
						val delayRecord: DelayRecord = DelayRecord();
						delayRecord.date = date;
						delayRecord.sobhDueDate = sobhDueDate;
						delayRecord.zohrDueDate = zohrDueDate;
						delayRecord.asrDueDate = asrDueDate;
						delayRecord.maghribDueDate = maghribDueDate;
						delayRecord.eshaDueDate = eshaDueDate;
						delayRecord.sobhDelay = sobhDelay;
						delayRecord.zohrDelay = zohrDelay;
						delayRecord.asrDelay = asrDelay;
						delayRecord.maghribDelay = maghribDelay;
						delayRecord.eshaDelay = eshaDelay;
						allAdhan.add(delayRecord);
						cursor.moveToNext();
					}
				};
				cursor.close();
				b1.pendingEvents = allAdhan;

				b1.updateDate(beginMonth);
				val refreshIntervalNum = b1.refreshInterval;
				// Builds refreshInterval days: each day adds a DATE marker, then one record per
				// prayer, then a NO_ACTIVE_AZAN entry if none of the five were recorded.
				repeat(refreshIntervalNum) {
					val dueDate: SelviMexItem = SelviMexItem();
					dueDate.date = b1.currentDate;
					dueDate.type = SelviMexType.DATE;
					val previousAlarms: ArrayList<SelviMexItem> = b1.pendingAlarms;
					previousAlarms.add(dueDate);
					val today: StructDate = b1.currentDate.copy();
					val fajr: Double = b1.prayerSource.getLongitude();
					val fajrLatitude: Double = b1.prayerSource.getLatitude();
					val tomorrowAzanTimes = PrayerUtil.calculate(
							b1.appContext,
							today,
							fajr,
							fajrLatitude
					);
					b1.lastEventTimes = tomorrowAzanTimes;
					if (b1.pendingEvents.isEmpty()) {
						// With no logged rows, every prayer is recorded with due date 0 and delay
						// -1.
						val recordedSobh = b1.recordEvent(0L, -1, AzanEventId.AZAN_SOBH_ID)
						val recordedZohr = b1.recordEvent(0L, -1, AzanEventId.AZAN_ZOHR_ID)
						val recordedAsr = b1.recordEvent(0L, -1, AzanEventId.AZAN_ASR_ID)
						val recordedMaghreb = b1.recordEvent(0L, -1, AzanEventId.AZAN_MAGHREB_ID)
						val recordedEsha = b1.recordEvent(0L, -1, AzanEventId.AZAN_ESHA_ID)
						if (!recordedSobh && !recordedZohr && !recordedAsr && !recordedMaghreb && !recordedEsha) {
							val logType: SelviMexType = SelviMexType.NO_ACTIVE_AZAN;
							val logEntry: SelviMexItem = SelviMexItem();
							logEntry.type = logType;
							logEntry.date = b1.currentDate;
							previousAlarms.add(logEntry);
						}
					} else {
						val dateCreated: List<String> =
								(b1.pendingEvents[b1.currentTime] as DelayRecord).date.split("-");
						// The date column comes from strftime('%Y-%m-%d'), so the three parts are
						// the year, the month as 1 to 12, and the day.
						val yearLogInt = Integer.parseInt(dateCreated[0]);
						val monthLogInt = Integer.parseInt(dateCreated[1]);
						val dayLogInt = Integer.parseInt(dateCreated[2]);
						TimeZone.getDefault();
						// Only use the logged delays when the log row belongs to the day being built
						if (b1.currentDate.year == yearLogInt && b1.currentDate.month == monthLogInt && b1.currentDate.day == dayLogInt) {
							val delayRecord = b1.pendingEvents[b1.currentTime] as DelayRecord;
							val recordedSobh = b1.recordEvent(delayRecord.sobhDueDate, delayRecord.sobhDelay, AzanEventId.AZAN_SOBH_ID);
							val recordedZohr = b1.recordEvent(delayRecord.zohrDueDate, delayRecord.zohrDelay, AzanEventId.AZAN_ZOHR_ID);
							val recordedAsr = b1.recordEvent(delayRecord.asrDueDate, delayRecord.asrDelay, AzanEventId.AZAN_ASR_ID);
							val recordedMaghreb = b1.recordEvent(delayRecord.maghribDueDate, delayRecord.maghribDelay, AzanEventId.AZAN_MAGHREB_ID);
							val recordedEsha = b1.recordEvent(delayRecord.eshaDueDate, delayRecord.eshaDelay, AzanEventId.AZAN_ESHA_ID);
							if (!recordedSobh && !recordedZohr && !recordedAsr && !recordedMaghreb && !recordedEsha) {
								val logType: SelviMexType = SelviMexType.NO_ACTIVE_AZAN;
								val logEntry: SelviMexItem = SelviMexItem();
								logEntry.type = logType;
								logEntry.date = b1.currentDate;
								previousAlarms.add(logEntry);
							}
							if (b1.currentTime != b1.pendingEvents.size - 1) {
								b1.currentTime++;
							}
						} else {
							val recordedSobh = b1.recordEvent(0L, -1, AzanEventId.AZAN_SOBH_ID)
							val recordedZohr = b1.recordEvent(0L, -1, AzanEventId.AZAN_ZOHR_ID)
							val recordedAsr = b1.recordEvent(0L, -1, AzanEventId.AZAN_ASR_ID)
							val recordedMaghreb = b1.recordEvent(0L, -1, AzanEventId.AZAN_MAGHREB_ID)
							val recordedEsha = b1.recordEvent(0L, -1, AzanEventId.AZAN_ESHA_ID)
							if (!recordedSobh && !recordedZohr && !recordedAsr && !recordedMaghreb && !recordedEsha) {
								val logType: SelviMexType = SelviMexType.NO_ACTIVE_AZAN;
								val logEntry: SelviMexItem = SelviMexItem();
								logEntry.type = logType;
								logEntry.date = b1.currentDate;
								previousAlarms.add(logEntry);
							}
						}
					}
					// The day must advance even when no log row matched, or the next pass would
					// rebuild the same day.
					b1.updateDate(b1.stepDate);
				};
				return true
			}
			4 -> {
				// Wraps the step data in a request model, serializes it to JSON and builds the
				// request payload under RequestCategory.OTHER.
				val b1: StepCounterLogSender = payload as StepCounterLogSender;
				val d2: StepCounterRequestModel = StepCounterRequestModel();
				d2.setStepData(b1.stepData);

				val myJson: String = Gson().toJson(d2);
				var c: Context = b1.context;
				return StringUtils.buildPayload(
						myJson,
						c,
						RequestCategory.OTHER
				)
			}
			5 -> {
				// Builds one support request from several sources: adhan logs matched to support
				// items, midnight alarms, unsent setting logs, local data, the app open count, the
				// standby bucket and recent alarm logs.
				val b1: SupportLogSender = payload as SupportLogSender;
				val supportLogFile: List<*> = b1.supportLogs;
				val azanLogManager: SelviMexManager = b1.logManager;
				val azanLogRepo: SupportLogRepo = b1.repository;
				val timeNow = Calendar.getInstance().timeInMillis;
				val epoch: Epoch = Epoch(timeNow);
				val endTask: Long = azanLogManager.timeSource.getMonth(timeNow);
				// The main log window covers 7 days; the midnight-alarm query below uses 8.
				val startTask: Long = CalendarUtils.addDays(
						7,
						endTask
				);
				val alarmTimeUtils: String =
						"SELECT * FROM SelviMex WHERE due_date > $startTask AND due_date < $endTask";
				val allAdhan: ArrayList<CyvaTorModel> = ArrayList<CyvaTorModel>();
				var cursor: Cursor =
						Util.getDatabase().rawQuery(alarmTimeUtils, null);
				cursor.moveToFirst();
				repeat(cursor.count) {
					allAdhan.add(app.util.AppUtils.readSelviMex(cursor));
					cursor.moveToNext();
				};
				cursor.close();
				azanLogRepo.logs =
						ArrayList<CyvaTorModel>();
				val infoItems: List<SelviMexItem> = supportLogFile as List<SelviMexItem>;
				loop@ for (item: SelviMexItem in infoItems) {
					if (item.type === SelviMexType.INFO) {
						for (selviMexItem: CyvaTorModel in allAdhan) {
							val getAdhanEntry: SelviMexEntry = item.entry;
							if (getAdhanEntry.dueDate == selviMexItem.getDueDate()) {
								if (getAdhanEntry.eventId == selviMexItem.getEventId()) {
									val state: SelviMexState = getAdhanEntry.state;
									if (state != SelviMexState.NOT_PLAY) {
										// Send a copy of the stored log carrying the played state
										val buildLogModel: Gson = Gson();
										val getLog: String =
												buildLogModel.toJson(selviMexItem);
										val getLog2: CyvaTorModel = buildLogModel.fromJson(
												getLog,
												CyvaTorModel::class.java
										);
										val sendingStatus: Int = when (state) {
											SelviMexState.ON_TIME -> SentState.ON_TIME.status;
											SelviMexState.NOT_PLAY -> SentState.NOT_PLAY.status;
											SelviMexState.WITH_DELAY -> SentState.DELAYED.status;
											else -> SentState.NOT_SET.status;
										}
										getLog2.setStatus(sendingStatus);
										val a2: ArrayList<CyvaTorModel> = azanLogRepo.logs;
										a2.add(getLog2);
										// Only the first log with the same due date and event id
										// is used for each item; INFO items with no match fall
										// through to addLog with null.
										continue@loop
									} else {
										azanLogRepo.addLog(item, selviMexItem);
										continue@loop
									}
								}
							}
						}
						azanLogRepo.addLog(item, null)
					} else if (item.type === SelviMexType.NO_ACTIVE_AZAN) {
						// This entry carries only the day's due date, in the default time zone,
						// and a NOT_SET status.
						val log1: CyvaTorModel = CyvaTorModel();
						val tz: TimeZone = TimeZone.getDefault();
						log1.setDueDate(item.date.copy(timeZone = tz).toEpochMillis());
						log1.setStatus(SentState.NOT_SET.status);
						azanLogRepo.logs.add(log1);
					}
				};
				val validLogs: ArrayList<CyvaTorModel> = azanLogRepo.logs;
				val timeNow2 = Calendar.getInstance().timeInMillis;
				val epoch2: Epoch = Epoch(timeNow2);
				val endTask2: Long = azanLogManager.timeSource.getMonth(timeNow2);
				// A wider window than the 7-day query above, applied only to midnight alarm rows.
				val startTask2: Long =
						CalendarUtils.addDays(8, endTask2);
				val midNightQury =
						"SELECT * FROM SelviMex WHERE due_date > $startTask2 AND due_date < $endTask2 AND event_id = ${AzanEventId.ALARM_MID_NIGHT_ID.eventId}";
				val midNightList: ArrayList<CyvaTorModel> = ArrayList<CyvaTorModel>();
				cursor =
						Util.getDatabase().rawQuery(midNightQury, null);
				cursor.moveToFirst();

				repeat(cursor.count) {
					val setMidNightWithSmartClose: CyvaTorModel =
						app.util.AppUtils.readSelviMex(cursor);
					midNightList.add(setMidNightWithSmartClose)
					cursor.moveToNext();
				};
				cursor.close();
				validLogs.addAll(midNightList);
				// Log texts are sent Base64 encoded and URL encoded; empty when missing or not encodable
				for (selviMex2: CyvaTorModel in validLogs) {
					val settingLog3: String? = selviMex2.getLogText();
					var postData2: String
					if (settingLog3 != null) {
						try {
							val log3: String =
									Base64.encodeToString(settingLog3.toByteArray(), 0);
							val log3Decoded: String = log3.replace("\n", "")

							postData2 = URLEncoder.encode(log3Decoded, "utf-8");
						} catch (textEncodeException: UnsupportedEncodingException) {
							textEncodeException.printStackTrace();
							postData2 = "";
						}
					} else {
						postData2 = "";
					}
					selviMex2.setLogText(postData2);
				};
				val jsonObj: SupportLogRequestModel = b1.requestModel;
				jsonObj.setCyvaTor(validLogs);
				val supportLogList: SendStatus = SendStatus.NOT_SENT;
				val getDataQuery: String =
						"SELECT * FROM AdhanSettingLog WHERE send_status = " + supportLogList.value;
				jsonObj.setSettingLogs(AppDatabaseHelper.readSettingLogs(getDataQuery));
				val status =
						b1.localDataSource.getData();
				jsonObj.setLocalData(status);
				val sAppSettings: AppSettings =
						AppSettings.getInstance(b1.context);
				val openCount: Int =
						sAppSettings.prefs.getInt("app_open_count", 0);
				jsonObj.setAppOpenCount(openCount);
				var bucket: Int = 0
				val currentApiVersion: Int = Build.VERSION.SDK_INT;
				// appStandbyBucket exists only from API 28. On older versions, or when the service
				// is unavailable, the bucket stays 0.
				if (currentApiVersion >= Build.VERSION_CODES.P) {
					val usageStatsManager: UsageStatsManager? =
							b1.context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?;
					if (usageStatsManager != null) {
						val bucketTemp: Int = usageStatsManager.appStandbyBucket;
						// A bucket reported below STANDBY_BUCKET_ACTIVE is raised to it, so any
						// value sent from here is at least that constant.
						bucket =
								Math.max(
										bucketTemp,
										UsageStatsManager.STANDBY_BUCKET_ACTIVE
								)
					}
				};
				jsonObj.setStandbyBucket(bucket);
				TimeZone.getDefault();
				val tzLog: TimeZone = TimeZone.getDefault();
				val timeNowLog = Calendar.getInstance().timeInMillis;
				val epochLog: Epoch = Epoch(timeNowLog);
				// Now in the default time zone is the upper bound; the lower bound is 8 days
				// earlier. Both bounds are strict.
				val epochTimeLog: Long = Epoch(timeNowLog).inTimeZone(tzLog).millis;
				val futureDate: Long =
						Epoch.toDateTime(Epoch(epochTimeLog)).minus(StructDay.ofDays(8)).toMillis();

				val getLogsQuery: String =
						"SELECT * FROM AppAlarmLog WHERE date > $futureDate AND date < $epochTimeLog AND type = ${ReminderType.AZAN.type}";
				val logs: ArrayList<AppAlarmLogItem> = ArrayList<AppAlarmLogItem>();
				var cursorLog: Cursor = AlarmLogDatabase.getDatabase().rawQuery(
						getLogsQuery,
						null
				)
				cursorLog.moveToFirst();

				// A while loop on isAfterLast also handles an empty cursor, where moveToFirst
				// leaves the cursor after the last row.
				while (!cursorLog.isAfterLast) {
					val departureTemp: AppAlarmLogItem = AlarmLogDatabase.readAlarmLog(cursorLog);

					logs.add(departureTemp)
					cursorLog.moveToNext();
				};
				cursorLog.close();
				jsonObj.setAlarmLogs(logs);
				val postDataHelper: String = Gson().toJson(jsonObj);


				var c: Context = b1.context;


				return StringUtils.buildPayload(
						postDataHelper,
						c,
						RequestCategory.OTHER
				)
			}
			6 -> {
				val b1: AzanManager = payload as AzanManager;
				var b2: SharedSQLiteStatement = b1.clearStatement;
				var b3: RoomDatabase = b1.database;
				var b4: SupportSQLiteStatement = b2.acquire();
				try {
					b3.beginTransaction();
					try {
						b4.executeUpdateDelete();
						b3.setTransactionSuccessful();
					} finally {
						b3.endTransaction();
					}
				} finally {
					b2.release(b4);
				}
				return Unit;
			}
			7 -> {
				val b1: ServiceBinder = payload as ServiceBinder;
				// Holding the binder's lock keeps trim, rebuild and the counter reset together as
				// one step for other threads that lock the same binder.
				synchronized((payload as ServiceBinder)) {
					val b1: ServiceBinder = payload as ServiceBinder;
					// Nothing is trimmed or rebuilt while writer is null.
					if (b1.writer != null) {
						b1.trim();
						// operationCount is reset only after a rebuild.
						if ((payload as ServiceBinder).needsRebuild()) {
							(payload as ServiceBinder).rebuild();
							(payload as ServiceBinder).operationCount = 0;
						}
					}
				}
				return null
			}
			8 -> {
				val b1: AzanManager = payload as AzanManager;
				// Same pattern as kind 6, but this runs resetStatement rather than clearStatement.
				var b2: SharedSQLiteStatement = b1.resetStatement;
				var b3: RoomDatabase = b1.database;
				var b4: SupportSQLiteStatement = b2.acquire();
				try {
					b3.beginTransaction();
					try {
						b4.executeUpdateDelete();
						b3.setTransactionSuccessful();
					} finally {
						b3.endTransaction();
					}
				} finally {
					b2.release(b4);
				}
				return Unit;
			}
			9 -> {
				val b1: FcmMessageHandler = payload as FcmMessageHandler;
				var b2: SharedSQLiteStatement = b1.clearStatement;
				var b3: RoomDatabase = b1.database;
				var b4: SupportSQLiteStatement = b2.acquire();
				try {
					b3.beginTransaction();
					try {
						b4.executeUpdateDelete();
						b3.setTransactionSuccessful();
					} finally {
						b3.endTransaction();
					}
				} finally {
					b2.release(b4);
				}
				return Unit;
			}
		}

		// Any kind outside 0 to 9 returns payload unchanged.
		return payload;
	}
}

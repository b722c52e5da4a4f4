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
import app.adhan2.SelviMexManager
import app.lantania.AppDatabaseHelper
import app.calendar2.CalendarUtils
import app.config4.AlarmLogDatabase
import app.config4.AppAlarmLogItem
import app.date.Epoch
import app.reminder.AzanEventId
import app.reminder.ReminderType
import app.reminder.SendStatus
import app.reminder.SentState
import unnamed.EncryptionUtil.KeySource as RequestCategory
import app.supportlog.SupportLogRepo
import unnamed.EncryptionUtil
import unnamed.DbHelper as Util
import fcm.handler.FcmMessageHandler
import app.azan.AzanManager
import app.powersaving3.SupportLogSender
import sevendays.report.SelviMexState
import sevendays.report.SelviMexItem
import sevendays.report.SelviMexEntry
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
					allAdhan.add(Util.fromCursor(cursor));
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
						Util.fromCursor(cursor);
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


				return EncryptionUtil.encodeParam(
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

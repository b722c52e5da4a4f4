package app.powersaving3

import android.app.usage.UsageStatsManager
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Base64
import app.calendar2.CalendarUtils
import app.reminder.AzanEventId
import app.reminder.AzanPlayState
import app.reminder.ReminderType
import app.reminder.SentState
import app.selvimex.SelviMexCollector
import com.google.gson.Gson
import com.prilavel.powersaving.data.model.remote.CyvaTorModel
import com.prilavel.powersaving.data.model.remote.SupportLogRequestModel
import com.prilavel.powersaving.data.model.remote.AlarmLogModel
import sevendays.report.SelviMexItem
import sevendays.report.SelviMexState
import sevendays.report.SelviMexType
import unnamed.AppAlarmLogHelper
import unnamed.DbHelper as Util
import unnamed.EncryptionUtil
import unnamed.EncryptionUtil.KeySource as RequestCategory
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Callable

/**
 * Builds the support log request of a SupportLogSender in the background (R8's merged
 * TaskRunner kind 5): the week's adhan logs matched to the screen's items, the midnight alarms,
 * the unsent setting and permission logs, the app open count, the standby bucket and the recent
 * azan alarm logs, encrypted as the support-log service takes them.
 */
class SupportLogRequestTask(private val sender: SupportLogSender) : Callable<Any?> {

	override fun call(): Any? {
		val supportLogFile: List<*> = sender.supportLogs;
		val azanLogRepo: SelviMexCollector = sender.settings;
		val timeNow = Calendar.getInstance().timeInMillis;
		val endTask: Long = CalendarUtils().getMonth(timeNow);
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
		@Suppress("UNCHECKED_CAST")
		val infoItems: List<SelviMexItem> = supportLogFile as List<SelviMexItem>;
		loop@ for (item: SelviMexItem in infoItems) {
			if (item.type === SelviMexType.INFO) {
				for (selviMexItem: CyvaTorModel in allAdhan) {
					val adhanEntry = item.entry;
					if (adhanEntry.dueDate == selviMexItem.getDueDate()) {
						if (adhanEntry.eventId == selviMexItem.getEventId()) {
							val state: SelviMexState = adhanEntry.state;
							if (state != SelviMexState.NOT_PLAY) {
								// Send a copy of the stored log carrying the played state
								val buildLogModel: Gson = Gson();
								val logJson: String =
										buildLogModel.toJson(selviMexItem);
								val logCopy: CyvaTorModel = buildLogModel.fromJson(
										logJson,
										CyvaTorModel::class.java
								);
								val sendingStatus: Int = when (state) {
									SelviMexState.ON_TIME -> AzanPlayState.ON_TIME.status;
									SelviMexState.WITH_DELAY -> AzanPlayState.DELAYED.status;
									else -> AzanPlayState.NOT_SET.status;
								}
								logCopy.setStatus(sendingStatus);
								val a2: ArrayList<CyvaTorModel> = azanLogRepo.logs;
								a2.add(logCopy);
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
				log1.setDueDate(item.date.copyWith(timeZone = tz).computeStartMillis());
				log1.setStatus(AzanPlayState.NOT_SET.status);
				azanLogRepo.logs.add(log1);
			}
		};
		val validLogs: ArrayList<CyvaTorModel> = azanLogRepo.logs;
		val timeNow2 = Calendar.getInstance().timeInMillis;
		val endTask2: Long = CalendarUtils().getMonth(timeNow2);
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
			val midNightLog: CyvaTorModel =
				Util.fromCursor(cursor);
			midNightList.add(midNightLog)
			cursor.moveToNext();
		};
		cursor.close();
		validLogs.addAll(midNightList);
		// The city is sent Base64 encoded and URL encoded; empty when missing or not encodable
		for (selviMex2: CyvaTorModel in validLogs) {
			val city: String? = selviMex2.getCity();
			var postData2: String
			if (city != null) {
				try {
					val cityBase64: String =
							Base64.encodeToString(city.toByteArray(), Base64.DEFAULT);
					val cityBase64Line: String = cityBase64.replace("\n", "")

					postData2 = URLEncoder.encode(cityBase64Line, "utf-8");
				} catch (textEncodeException: UnsupportedEncodingException) {
					textEncodeException.printStackTrace();
					postData2 = "";
				}
			} else {
				postData2 = "";
			}
			selviMex2.setCity(postData2);
		};
		val jsonObj: SupportLogRequestModel = sender.requestModel;
		jsonObj.setCyvaTor(validLogs);
		val adhanSettingLogsQuery: String =
				"SELECT * FROM AdhanSettingLog WHERE send_status = " + SentState.NOT_SENT.value;
		jsonObj.setAdhanSettingLogs(sender.remoteDataSource.logRepository.queryCyvaTor(adhanSettingLogsQuery));
		jsonObj.setPermissionHistoryLogs(sender.dataManager.getUnsentLogs());
		val openCount: Int =
				app.location3.AppSettings.getInstance(sender.context).prefs.getInt("app_open_count", 0);
		jsonObj.setOpenAppCount(openCount);
		var bucket: Int = 0
		val currentApiVersion: Int = Build.VERSION.SDK_INT;
		// appStandbyBucket exists only from API 28. On older versions, or when the service
		// is unavailable, the bucket stays 0.
		if (currentApiVersion >= Build.VERSION_CODES.P) {
			val usageStatsManager: UsageStatsManager? =
					sender.context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?;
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
		jsonObj.setAppBucket(bucket);
		// Now is the upper bound; the lower bound is 8 days earlier. Both bounds are strict.
		val epochTimeLog: Long = Calendar.getInstance().timeInMillis;
		val eightDaysBefore = Calendar.getInstance()
		eightDaysBefore.timeInMillis = epochTimeLog
		eightDaysBefore.add(Calendar.DAY_OF_MONTH, -8)
		val eightDaysAgo: Long = eightDaysBefore.timeInMillis

		val alarmLogsQuery: String =
				"SELECT * FROM AppAlarmLog WHERE date > $eightDaysAgo AND date < $epochTimeLog AND type = ${ReminderType.AZAN.type}";
		val logs: ArrayList<AlarmLogModel> = ArrayList<AlarmLogModel>();
		val cursorLog: Cursor = AppAlarmLogHelper.getDatabase().rawQuery(
				alarmLogsQuery,
				null
		)
		cursorLog.moveToFirst();

		// A while loop on isAfterLast also handles an empty cursor, where moveToFirst
		// leaves the cursor after the last row.
		while (!cursorLog.isAfterLast) {
			val departureTemp: AlarmLogModel = AppAlarmLogHelper.readAlarmLog(cursorLog);

			logs.add(departureTemp)
			cursorLog.moveToNext();
		};
		cursorLog.close();
		jsonObj.setSetAlarmLogs(logs);
		val postDataHelper: String = Gson().toJson(jsonObj);

		return EncryptionUtil.encodeParam(
				postDataHelper,
				sender.context,
				RequestCategory.OTHER
		)
	}
}

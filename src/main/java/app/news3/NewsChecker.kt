/*
 * Decides when to fetch news from the server, builds and sends the news request, and applies the
 * reply. checkForNews checks the interval since the last fetch using the stored "timeNews" and
 * "timeNews2" seconds, and sets newsDatabase, which requestNews needs. requestNews gathers recent
 * news ids, voted opinion ids, an installed-package code and the ad and calendar ids, sends the
 * request, and also starts alarm rescheduling, pending-install upload and an app-config request.
 * The reply comes back through onResponse or onResponseError. parseNewsResponse splits it into
 * "##" sections and hands each one by command to the news, ad, lunar and force-update handlers.
 * Each reply outcome schedules the next run through scheduleNewsAlarm and reports to the optional
 * callback.
 */
package app.news3

import app.data.TaggedValue
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.event.alarm.EventAlarmModule
import appconfig.AppConfigHandler
import app.calendar2.DeviceUtils
import app.calendar2.PackageInstallChecker
import payment.callback.RequestCallback
import unnamed.MainApplication2
import com.prilavel.badesaba.R
import com.prilavel.base.data.remote.retrofit.APIInterface
import com.prilavel.service.worker.ForceUpdateDlWorker
import app.database2.MthDatabase
import app.multi.EventChannel
import app.files.FileUtils
import unnamed.NewsApiRequest
import java.io.File
import com.bumptech.glide.Glide
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.util.Date
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location3.AppSettings
import app.lunar.LunarPrefs
import app.lunar.LunarTableUpdater
import app.model6.News
import app.notification4.NotificationHelper
import dk.OpinionDatabase
import app.options.NewsDownloader
import unnamed.NewsWorkScheduler
import androidx.work.ExistingWorkPolicy
import kotlin.time.Duration.Companion.minutes
import unnamed.ListeningInstallManager
import app.event.alarm.EventAlarmScheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import app.storage.DirectoryKey
import unnamed.NewsTable
import unnamed.NewsNotifier
import app.update4.ResponseListener
import app.config.urls.UrlKey

/**
 * forceRefresh skips both the interval test and the 60-second throttle in checkForNews. callback
 * may be null: a successful fetch is then announced on the default EventChannel instead, and
 * errors go unreported.
 */
class NewsChecker(
    val context: Context,
    val forceRefresh: Boolean,
    val callback: NewsCheckListener?
) : ResponseListener {

    /**
     * All "timeNews", news and ad keys are read and written through appPrefs.prefs with commit(),
     * so each write finishes before the next line runs.
     */
    val appPrefs: AppSettings = AppSettings.getInstance(context)
    val dataStore: OpinionDatabase? = OpinionDatabase.getInstance()
    /**
     * Glide target for the ad image loaded in saveAdAndCacheImage; it is constructed with this
     * checker.
     */
    val responseHandler = ImageFileSaveTarget(this)
    /**
     * Stays null until checkForNews finds a NewsTable instance.
     */
    var newsDatabase: NewsTable? = null
    /**
     * Holds the ad image path as it was when saveAdAndCacheImage last ran.
     */
    var lastNewsUrl: String? = null

    /**
     * Returns true when the interval test lets a fetch through, even if the 60-second "timeNews2"
     * throttle then holds back the actual request. Returns false only when NewsTable has no
     * instance. All times are Unix seconds.
     */
    fun checkForNews(): Boolean {
        val nowSec = Date().time / 1000L
        val prefs = appPrefs.prefs
        val previousLastCheck = prefs.getLong("timeNews", 0L)
        // "DeLtaHour" is compared as minutes: the default 360 becomes 360 * 60 = 21600 seconds
        // below, and scheduleNewsAlarm treats the same value as minutes.
        val deltaSec = prefs.getInt("DeLtaHour", 360).toLong()
        val diffSec = nowSec - previousLastCheck
        // A negative difference means the stored time lies in the future, for example after the
        // clock was set back. The time is reset to now, and the condition below still lets this
        // check through.
        if (diffSec < 0) {
            val editor = prefs.edit()
            editor.putLong("timeNews", nowSec)
            editor.commit()
        }

        var shouldRequest = false
        val force = forceRefresh
        // Example: last check at 100000, now 121600, default delta 360 gives a diff of 21600,
        // which is at least 21600, so a fetch is allowed. A stored zero (never checked) or
        // forceRefresh also passes.
        if (previousLastCheck == 0L || diffSec >= deltaSec * 60 || diffSec < 0 || force) {

            // newsDatabase must be set here before requestNews runs, because requestNews
            // dereferences it with !!.
            newsDatabase = NewsTable.getInstance()
            if (newsDatabase == null) return false

            val currentTime = Date().time / 1000L
            val prevTimeNews2 = prefs.getLong("timeNews2", 0L)
            val diffSinceTimeNews2 = abs(currentTime - prevTimeNews2)

            // A forced refresh requests at once and leaves "timeNews2" alone, so it is not
            // throttled and does not throttle later checks.
            if (force) {
                requestNews()
            } else if (diffSinceTimeNews2 >= 60 || prevTimeNews2 == 0L) {

                val prefsWrite = appPrefs.prefs
                val editor = prefsWrite.edit()
                editor.putLong("timeNews2", currentTime)
                editor.commit()
                Handler(Looper.getMainLooper()).postDelayed(
                    { requestNews() },
                    100L
                )
            }
            shouldRequest = true
        }
        return shouldRequest
    }

    /**
     * Collects the request parameters, sends the news call, then starts three side tasks; the news
     * reply arrives later through this class's listener methods. Needs newsDatabase already set by
     * checkForNews.
     */
    fun requestNews() {
        val city = appPrefs.getCity()
        val packageInstallChecker = PackageInstallChecker.getInstance()
        val installedKimia = packageInstallChecker.isInstalled(context, "com.prilavel.kimia")
        val installedHablolmatin = packageInstallChecker.isInstalled(context, "com.prilavel.hablolmatin")
        val installedBabonnaeim = packageInstallChecker.isInstalled(context, "com.prilavel.babonnaeim")

        // The three install flags map to one code. installedKimia with installedBabonnaeim and
        // installedHablolmatin gives 5. installedKimia with installedBabonnaeim gives 15.
        // installedKimia with installedHablolmatin gives 14. installedKimia alone gives 10.
        // installedHablolmatin with installedBabonnaeim gives 6. installedHablolmatin alone gives
        // 8. installedBabonnaeim alone gives 9. None gives 1.
        val packagesType = if (installedKimia) {
            if (installedBabonnaeim) {
                if (installedHablolmatin) 5 else 15
            } else {
                if (installedHablolmatin) 14 else 10
            }
        } else {
            if (installedHablolmatin) {
                if (installedBabonnaeim) 6 else 8
            } else {
                if (installedBabonnaeim) 9 else 1
            }
        }

        val database = newsDatabase!!
        // Builds lastTentIds from up to the 10 newest rows by id, joined with "~": ids 42, 41 and
        // 40 give "42~41~40", and an empty table gives "".
        val stringBuilder = StringBuilder()
        try {
            val sqLiteDatabase = NewsTable.getDatabase()
            val query = "SELECT (idnew) FROM TABALE_NEWS ORDER BY id DESC LIMIT 10;"
            val cursor = sqLiteDatabase.rawQuery(query, null)
            val length = cursor.count
            val ids = IntArray(length)
            cursor.moveToFirst()
            for (i in 0..< length) {
                ids[i] = cursor.getInt(cursor.getColumnIndexOrThrow("idnew"))
                stringBuilder.append(ids[i])
                cursor.moveToNext()
                if (i != length - 1) {
                    stringBuilder.append("~")
                }
            }
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val lastTentIds = stringBuilder.toString()

        // voteIds joins the server ids of opinion rows with status=1 the same way, for example
        // "7~9". This query has no try around it, so an error here ends requestNews before any
        // request is sent.
        val voteIds = run {
            val columns = arrayOf("id_server")
            val cursor = MthDatabase.getInstance().database.query(
                "opinion_tbl", columns, "status=1", null, null, null, null
            )
            val count = cursor.count
            val ids = IntArray(count)
            var text = ""
            cursor.moveToFirst()
            for (i in 0..< count) {
                ids[i] = cursor.getInt(cursor.getColumnIndex("id_server"))
                cursor.moveToNext()
                text += ids[i]
                if (i != count - 1) {
                    text = text + "~"
                }
            }
            cursor.close()
            text
        }

        // Sent as "2~3~4~5~6~8~9~10~11", using the same "~" separator as the id lists.
        val allowedCities = "2,3,4,5,6,8,9,10,11".replace(',', '~')

        val prefs = appPrefs.prefs
        // "ad_id" is the last id saved by handleAdCommand or saveAdAndCacheImage, or 0 if none was
        // saved. "ID_UPDATE_CAL" defaults to 1.
        val lastAdId = prefs.getInt("ad_id", 0)
        val calUpdateId = prefs.getInt("ID_UPDATE_CAL", 1)

        // The news reply is handed to NewsApiRequest, whose listener is this checker as a
        // ResponseListener.
        val dispatcher = NewsApiRequest()
        dispatcher.listener = this

        // Both calls do their network work on the RxJava IO scheduler and deliver results on the
        // Android main thread, so the reply handlers and their preference writes run on the main
        // thread.
        val workScheduler = Schedulers.io()
        (DirectoryKey.forName(UrlKey.NEWS_URL_KEY.key)
            .createService(APIInterface::class.java) as APIInterface)
            .callGetNews(
                city, lastTentIds, packagesType.toString(),
                lastAdId, calUpdateId, allowedCities, voteIds
            )
            .subscribeOn(workScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestCallback(dispatcher, "getN56.php"))

        // Every news request also recalculates event alarms, sends pending installs and requests
        // the app config.
        // The event alarms are rebuilt as the event sync rebuilds them: all cancelled, then the
        // upcoming events' reminders set again.
        val eventAlarmModule = EventAlarmModule(MainApplication2.getAppContext())
        // The cancel runs synchronously before the coroutine is launched, so it cannot remove
        // alarms that the scheduler sets afterwards.
        EventAlarmModule.cancelAllAlarms(context)
        CoroutineScope(Dispatchers.IO).launch {
            EventAlarmScheduler(eventAlarmModule, context).schedule()
        }

        // The stored install rows are uploaded (ListeningInstallManager keeps them on failure).
        val pendingInstallSender = ListeningInstallManager(context)
        CoroutineScope(Dispatchers.IO).launch {
            pendingInstallSender.syncPending()
        }

        // The config reply goes to AppConfigHandler, not to this class.
        val appConfigHandler = AppConfigHandler(context)
        (DirectoryKey.forName(UrlKey.CONFIG_URL_KEY.key)
            .createService(APIInterface::class.java) as APIInterface)
            .callAppConfig()
            .subscribeOn(workScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestCallback(appConfigHandler, "versionConfigWebService"))
    }

    /**
     * Schedules the next run in minutes. true uses "DeLtaHour" (360 minutes by default); false
     * uses a fixed 60 minutes, which the failure paths pass.
     */
    fun scheduleNewsAlarm(scheduleByDeltaHour: Boolean) {
        val prefs = appPrefs.prefs
        val deltaHour = prefs.getInt("DeLtaHour", 360)
        val nextSyncMinutes = if (scheduleByDeltaHour) deltaHour else 60
        // The next news run (GetNewsWorker) replaces the one queued, and waits for a network as
        // the worker's own next run does.
        NewsWorkScheduler(context, appPrefs).schedule(
            nextSyncMinutes.minutes, true, ExistingWorkPolicy.REPLACE
        )
    }

    /**
     * Moves "timeNews" one hour forward from its stored value, not from now: 100000 becomes
     * 103600. The interval test in checkForNews therefore passes one hour later than it otherwise
     * would.
     */
    fun handleNewsError(responseCode: Int, listener: NewsCheckListener?) {
        val prefs = appPrefs.prefs
        val lastCheckTime = prefs.getLong("timeNews", 0L) + 3600
        val editor = prefs.edit()
        editor.putLong("timeNews", lastCheckTime)
        editor.commit()
        scheduleNewsAlarm(false)

        listener?.let {
            // Code 200 reaches here only with an empty body (see onResponse), and 503 gets its own
            // message. Any other code, including those from onResponseError, gets novavaNashod.
            val message = when (responseCode) {
                200 -> {
                    context.getString(R.string.problemKhabarGet)
                }

                503 -> {
                    context.getString(R.string.kharabMiBashad)
                }

                else -> {
                    context.getString(R.string.novavaNashod)
                }
            }
            it.onErrorCheckNews(message)
        }
    }

    /**
     * Expects "##<first>##<section>##<section>...", where each section is fields joined by "~~"
     * and its first field is a numeric command. A reply not starting with "##" is treated as a
     * failed fetch.
     */
    fun parseNewsResponse(data: ByteArray) {
        PackageInstallChecker.getInstance()
        val encoding = StandardCharsets.UTF_8
        val trimmedResponse = try {
            // Trimming with it <= ' ' strips spaces and control characters from both ends before
            // the prefix test.
            String(data, encoding).trim { it <= ' ' }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            scheduleNewsAlarm(false)
            return
        }

        val prefix = trimmedResponse.substring(0, 2)
        val errorlenstring = trimmedResponse.length
        val prefs = appPrefs.prefs
        val listener = callback

        // A reply such as "OK" or "#x" takes this path. "timeNews" moves an hour forward and a
        // 60-minute retry is scheduled, as in handleNewsError.
        if (errorlenstring <= 2 || !prefix.startsWith("##")) {

            val newTime = prefs.getLong("timeNews", 0L) + 3600
            val edit = prefs.edit()
            edit.putLong("timeNews", newTime)
            edit.commit()
            scheduleNewsAlarm(false)

            listener?.onErrorCheckNews(context.getString(R.string.problemKhabarGet))
        } else {
            // Sections are separated by "##", the fields of each section by "~~"; the first field is the command
            val partsWithIt = trimmedResponse.substring(2)
            // Example: "##3##1~~120~~...##4~~9~~1~~..." loses its leading "##" and splits into
            // ["3", "1~~120~~...", "4~~9~~1~~..."]. Section 0 must be a number; dispatch starts at
            // index 1.
            val sections =
                partsWithIt.split("##".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            sections[0].toInt()

            if (sections.size - 1 > 0) {
                var resultnews = false
                // Each section has its own try, so a malformed one (a missing field or a
                // non-numeric value) is logged and skipped without stopping the rest.
                for (i in 1..<sections.size) {
                    try {
                        // Sections starting with "%%" are skipped entirely.
                        if (sections[i].startsWith("%%")) {
                            continue
                        }
                        val pieces = sections[i].split("~~".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        val newsIdText = pieces[0]
                        val c = newsIdText.trim { it <= ' ' }
                        val newsIdRack: Int = try {
                            c.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            continue
                        }
                        // Command 1 is a plain news item and 5 an HTML news item; both can set
                        // resultnews. 6 updates the lunar table with the fields after the command,
                        // 4 is an ad and 3 a force update. Any other number is ignored.
                        when (newsIdRack) {
                            // `or` does not short-circuit, so handleNewsCommand always runs, and
                            // resultnews stays true once any item is inserted.
                            5 -> resultnews =
                                handleNewsCommand(pieces, newsIdRack) or resultnews

                            6 -> {
                                val lunarUpdateFields =
                                    pieces.copyOfRange(1, pieces.size)
                                val lunarPrefs = LunarPrefs.getInstance(context)
                                LunarTableUpdater(lunarPrefs).applyUpdate(lunarUpdateFields, appPrefs)
                            }

                            1 -> resultnews = handleNewsCommand(pieces, newsIdRack) or resultnews
                            4 -> handleAdCommand(pieces)
                            3 -> {
                                try {
                                    // Field order is: pieces[1] version code, [2] update name, [3]
                                    // passed on as the download link, and [4] file size. A missing
                                    // or non-numeric field skips the update check.
                                    val versionCode = pieces[1].toInt()
                                    val versionNameCallMarker = pieces[2]
                                    val sizeUpdateStr = pieces[3]
                                    val sizeUpdateStrCallMarket = pieces[4]
                                    val fileSize = sizeUpdateStrCallMarket.toInt()
                                    checkForceUpdateAfterNewsRequest(
                                        versionCode,
                                        fileSize,
                                        versionNameCallMarker,
                                        sizeUpdateStr
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // resultnews is true when at least one news item was newly inserted. A listener
                // gets onSuccessCheckNews; without one, TaggedValue("news", "getNews") is posted
                // on the default EventChannel. Notifications are built on the IO dispatcher in
                // both cases.
                if (resultnews) {
                    if (listener != null) {
                        listener.onSuccessCheckNews()
                    } else if (resultnews) {
                        EventChannel.getDefault().post(TaggedValue("news", "getNews"))
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        NewsNotifier(context).showNewsNotifications()
                    }
                } else {
                    // With no new item the listener gets the Try message, yet the fetch still
                    // counts as done below.
                    listener?.onErrorCheckNews(context.getString(R.string.Try))
                }
            } else {
                // Only the leading section came back. Notifications are still shown for stored
                // news, and the listener gets the Try message.
                CoroutineScope(Dispatchers.IO).launch {
                    NewsNotifier(context).showNewsNotifications()
                }
                listener?.onErrorCheckNews(context.getString(R.string.Try))
            }

            // Any reply that started with "##" resets "timeNews" to now and schedules the regular
            // next run, even when nothing new arrived.
            val curDate = Date()
            val timeNews = curDate.time / 1000L
            val prefsWrite = appPrefs.prefs
            val editor = prefsWrite.edit()
            editor.putLong("timeNews", timeNews)
            editor.commit()
            scheduleNewsAlarm(true)
        }
    }

    /**
     * Fields are [1] ad id, [2] command, [3] url, [4] open value, [5] package and [6] adAppLi. If
     * any is missing, or the id or command is not numeric, nothing is stored. Only an id larger
     * than the stored "ad_id" is acted on, so a repeated or older ad is ignored.
     */
    fun handleAdCommand(sections: Array<String>) {
        val prefs = appPrefs.prefs
        var idAd = 0
        var comAd = 0
        var adUrl = ""
        var adOpen = ""
        var adPk = ""
        var adAppLi = ""
        try {
            idAd = sections[1].toInt()
            comAd = sections[2].toInt()
            adUrl = sections[3]
            adOpen = sections[4]
            adPk = sections[5]
            adAppLi = sections[6]
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val prefs2 = appPrefs.prefs
        try {
            // "ad_com" is stored for any newer ad, but "ad_id" advances only for commands 0, 1 or
            // 2. Command 3 with id 12 leaves "ad_id" unchanged, so that id passes this test again
            // on the next reply.
            if (idAd > prefs.getInt("ad_id", 0)) {
                val edit = prefs2.edit()
                edit.putInt("ad_com", comAd)
                edit.commit()

                // Commands 1 and 2 both save the ad and fetch its image; command 0 removes the
                // current ad.
                if (comAd != 0) {
                    if (comAd == 1 || comAd == 2) {
                        saveAdAndCacheImage(idAd, adUrl, adOpen, adPk, adAppLi)
                    }
                } else {

                    // Removal deletes the cached image file, records the id and clears url and
                    // open value. "ad_pk" is set to the received package value, and then
                    // setPrayNotification(true) is called.
                    val oldImagePath = appPrefs.adImagePath
                    val imagePathFile = File(oldImagePath)
                    if (imagePathFile.exists()) imagePathFile.delete()

                    val idEditor = prefs2.edit()
                    idEditor.putInt("ad_id", idAd)
                    idEditor.commit()

                    val urlEditor = prefs2.edit()
                    urlEditor.putString("ad_url", "")
                    urlEditor.commit()

                    val openEditor = prefs2.edit()
                    openEditor.putString("ad_open", "")
                    openEditor.commit()

                    val pkEditor = prefs2.edit()
                    pkEditor.putString("ad_pk", adPk)
                    pkEditor.commit()
                    val notificationHelper = NotificationHelper.getInstance()
                    notificationHelper.setPrayNotification(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends command 5 to handleHtmlNewsItem and command 1 to handleNewsItem; any other value
     * returns false. The result is true only when an item was inserted.
     */
    fun handleNewsCommand(pieces: Array<String>, newsidRack: Int): Boolean {
        var result = false
        if (newsidRack == 5) {
            result = handleHtmlNewsItem(pieces) || result
        } else if (newsidRack == 1) {
            result = handleNewsItem(pieces) || result
        }

        return result
    }

    /**
     * The item is a news row (app.model6.News, stored by NewsTable.insertLinkNews) whose fields come
     * in the order the news page reads the same reply when it updates a page
     * (ShowContentNewsFragment.makeNewsModelForUpdateContentPageHtml): 2 hash, 3 titleNotify,
     * 4 title, 5 comment, 6 date, 7 isNotify, 8 likes, 9 visitors, 10 image@type, 11 content,
     * 12 htmlLink, 13 source, 14 statusIcon, 15/16 colours, 17 groupType, 18 poll, 19 typeNotify,
     * 20 inbox flag, 21 showPollPermission. The plain item (handleNewsItem, NewsTable.insertNews)
     * follows makeNewsModelForUpdateContentPage, with 10/12/14 as image@type@video url@video name.
     */
    private fun handleHtmlNewsItem(pieces: Array<String>): Boolean {
        // The server id decides first: if a row with this id already exists, nothing is stored and
        // false is returned, so a repeated reply adds no duplicate.
        val Id__ = pieces[1].trim { it <= ' ' }.toInt()
        if (NewsTable.countById(Id__) == 0) {
            val head = pieces[2]
            val body = pieces[3]
            val iconLink = pieces[4]
            val lastDate = pieces[5]
            val link = pieces[6]
            val idType = pieces[7].trim { it <= ' ' }.toInt()
            val newsKey = pieces[8].trim { it <= ' ' }.toInt()
            val groupId = pieces[9].trim { it <= ' ' }.toInt()

            var updateNeed = pieces[10].trim { it <= ' ' }
            var updateNeedCode = 0
            // "url@type" splits into the link and a numeric type: "a.jpg@2" gives imageLink1
            // "a.jpg" and typeImageFirst 2. Without "@" the type stays 0; a non-numeric type keeps
            // the link part with type 0.
            if (updateNeed.contains("@")) {
                val updateNeedParts = updateNeed.split("@".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                try {
                    updateNeed = updateNeedParts[0]
                    updateNeedCode = updateNeedParts[1].toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val mo_inapp = pieces[11]
            val zipLink = pieces[12]
            val cubf = pieces[13].trim { it <= ' ' }
            val cubb = pieces[14].trim { it <= ' ' }

            val cubfc: String
            // Empty fields get defaults: backColor "434343", fontColor "ffffff", groupType 1, poll
            // "", typeNotify 1 and isInboxNotify false. A field holding only spaces is not empty
            // here, so for the Int fields toInt then throws and the caller skips the item.
            if ((pieces[15] == null || pieces[15].isEmpty())) {
                cubfc = "434343"
            } else {
                cubfc = pieces[15].trim { it <= ' ' }
            }

            val cubbc: String
            if ((pieces[16] == null || pieces[16].isEmpty())) {
                cubbc = "ffffff"
            } else {
                cubbc = pieces[16].trim { it <= ' ' }
            }

            val b_style: Int
            if ((pieces[17] == null || pieces[17].isEmpty())) {
                b_style = 1
            } else {
                b_style = pieces[17].trim { it <= ' ' }.toInt()
            }

            val tfc: String
            if ((pieces[18] == null || pieces[18].isEmpty())) {
                tfc = ""
            } else {
                tfc = pieces[18].trim { it <= ' ' }
            }

            val fs: Int
            if ((pieces[19] == null || pieces[19].isEmpty())) {
                fs = 1
            } else {
                fs = pieces[19].trim { it <= ' ' }.toInt()
            }

            val sdo: Int
            if ((pieces[20] == null || pieces[20].isEmpty())) {
                sdo = 0
            } else {
                sdo = pieces[20].trim { it <= ' ' }.toInt()
            }

            // The last field must be a number. Trailing empty fields are dropped by the split, so
            // an item ending in empty fields has fewer than 22 pieces and fails here.
            val newsSource = pieces[21].trim { it <= ' ' }.toInt()
            val diff = sdo != 0
            val newsObjForInsert = News()
            newsObjForInsert.id = Id__
            newsObjForInsert.titleNotify = body
            newsObjForInsert.title = iconLink
            newsObjForInsert.comment = lastDate
            newsObjForInsert.date = link
            newsObjForInsert.isNotify = idType
            newsObjForInsert.likeCount = newsKey
            newsObjForInsert.countVisitor = groupId
            newsObjForInsert.imageLink1 = updateNeed
            newsObjForInsert.content = mo_inapp
            newsObjForInsert.htmlLink = zipLink
            newsObjForInsert.source = cubf
            newsObjForInsert.statusIcon = cubb
            newsObjForInsert.backColor = cubfc
            newsObjForInsert.fontColor = cubbc
            newsObjForInsert.groupType = b_style
            newsObjForInsert.poll = tfc
            newsObjForInsert.typeImageFirst = updateNeedCode
            newsObjForInsert.typeNotify = fs
            newsObjForInsert.isInboxNotify = diff
            newsObjForInsert.hash = head
            newsObjForInsert.showPollPermission = newsSource
            val result = NewsTable.insertLinkNews(newsObjForInsert)
            val prefs = appPrefs.prefs
            // "MaxId_News" is raised to this id before the insert result is checked, so it also
            // moves when the insert fails.
            if (Id__ > prefs.getInt("MaxId_News", 0)) {
                val editor = prefs.edit()
                editor.putInt("MaxId_News", Id__)
                editor.commit()
            }
            // insertLinkNews returns -1 on failure. Success returns true even when no download is
            // queued.
            if (result != -1L) {
                // A non-empty zipLink queues a download only when the files directory exists and
                // the path for news_<id>.zip is absent: id 12 gives "<files dir>/news_12.zip/".
                if (zipLink.length > 0) {
                    val file_name = "news_" + Id__ + ".zip"

                    val filesDirectory = FileUtils.getFilesDirectory(context, 1)
                    var news_image_path = ""
                    if (filesDirectory != null) {
                        news_image_path = filesDirectory.absolutePath + File.separator
                    }

                    var news_zip_path = ""
                    if (news_image_path.length > 0) {
                        news_zip_path = news_image_path + file_name + File.separator
                    }

                    if (news_zip_path.length > 0 && !File(news_zip_path).exists()) {
                        val endTikt = zipLink.indexOf("tiket/")

                        val newsDownload = NewsDownloader(context, null)

                        val sbNewsZipUrl = StringBuilder(zipLink)
                        // "39/" goes right after "tiket/": ".../tiket/a.zip" becomes
                        // ".../tiket/39/a.zip".
                        sbNewsZipUrl.insert(endTikt + 6, "39/")

                        newsDownload.enqueueNewsDownload(Id__, sbNewsZipUrl.toString())
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Uses the same id check, defaults and "MaxId_News" update as handleHtmlNewsItem, but reads 26
     * fields. There are three media fields, a second content field, two numeric repeat values, no
     * html link, and isNotify is always stored as 7.
     */
    fun handleNewsItem(pieces: Array<String>): Boolean {
        val Id__ = pieces[1].trim { it <= ' ' }.toInt()
        if (NewsTable.countById(Id__) == 0) {
            val head = pieces[2]
            val body = pieces[3]
            val iconLink = pieces[4]
            val lastDate = pieces[5]
            val link = pieces[6]
            // pieces[7] is parsed only so that a non-numeric value fails the item; the stored
            // isNotify is 7 regardless.
            pieces[7].trim { it <= ' ' }.toInt()
            val newsKey = pieces[8].trim { it <= ' ' }.toInt()
            val groupId = pieces[9].trim { it <= ' ' }.toInt()

            var updateNeed = pieces[10].trim { it <= ' ' }
            var updateNeedCode = -1
            var updateNeedTitle = ""
            var updateNeedMessage = ""
            // Example: "v.mp4@3@Clip@Intro" gives imageLink1 "v.mp4", typeImageFirst 3,
            // urlVideoFirst "Clip" and videoNameFirst "Intro". Without "@" the type is -1 and both
            // texts stay empty. The same parsing repeats for pieces[12] and pieces[14].
            if (updateNeed.contains("@")) {
                val tempA = updateNeed.split("@".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                try {
                    updateNeed = tempA[0]
                    updateNeedCode = tempA[1].toInt()
                    updateNeedTitle = if (tempA.size > 2) tempA[2] else ""
                    updateNeedMessage = if (tempA.size > 3) tempA[3] else ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val mo_inapp = pieces[11]

            var updateCancel = pieces[12].trim { it <= ' ' }
            var updateCancelCode = -1
            var updateCancelTitle = ""
            var updateCancelMessage = ""
            if (updateCancel.contains("@")) {
                val tempA = updateCancel.split("@".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                try {
                    updateCancel = tempA[0]
                    updateCancelCode = tempA[1].toInt()
                    updateCancelTitle = if (tempA.size > 2) tempA[2] else ""
                    updateCancelMessage = if (tempA.size > 3) tempA[3] else ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val tif = pieces[13]

            var checkUpdate = pieces[14].trim { it <= ' ' }
            var checkUpdateCode = -1
            var checkUpdateTitle = ""
            var checkUpdateMessage = ""
            if (checkUpdate.contains("@")) {
                val tempA = checkUpdate.split("@".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                try {
                    checkUpdate = tempA[0]
                    checkUpdateCode = tempA[1].toInt()
                    checkUpdateTitle = if (tempA.size > 2) tempA[2] else ""
                    checkUpdateMessage = if (tempA.size > 3) tempA[3] else ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val cubf = pieces[15].trim { it <= ' ' }
            val cubb = pieces[16].trim { it <= ' ' }
            // pieces[17] and [18] become repeated and timeRepeated and must be numbers, or the
            // item is skipped.
            val tif_l = pieces[17].trim { it <= ' ' }.toInt()
            val tib_l = pieces[18].trim { it <= ' ' }.toInt()

            val cubfc: String
            if ((pieces[19] == null || pieces[19].isEmpty())) {
                cubfc = "434343"
            } else {
                cubfc = pieces[19].trim { it <= ' ' }
            }

            val cubbc: String
            if ((pieces[20] == null || pieces[20].isEmpty())) {
                cubbc = "ffffff"
            } else {
                cubbc = pieces[20].trim { it <= ' ' }
            }

            val b_style: Int
            if ((pieces[21] == null || pieces[21].isEmpty())) {
                b_style = 1
            } else {
                b_style =
                    pieces[21].trim { it <= ' ' }.toInt()
            }

            val tfc: String
            if ((pieces[22] == null || pieces[22].isEmpty())) {
                tfc = ""
            } else {
                tfc = pieces[22].trim { it <= ' ' }
            }

            val fs: Int
            if ((pieces[23] == null || pieces[23].isEmpty())) {
                fs = 1
            } else {
                fs =
                    pieces[23].trim { it <= ' ' }.toInt()
            }

            val sdo: Int
            if ((pieces[24] == null || pieces[24].isEmpty())) {
                sdo = 0
            } else {
                sdo = pieces[24].trim { it <= ' ' }.toInt()
            }

            // pieces[25] must be a non-empty number, so an item needs all 26 fields.
            val newsSource = pieces[25].trim { it <= ' ' }.toInt()
            val diff = sdo != 0
            val newsObjForInsert = News()
            // Stored with an empty htmlLink, so no zip download follows, unlike the HTML item.
            newsObjForInsert.htmlLink = ""
            newsObjForInsert.id = Id__
            newsObjForInsert.titleNotify = body
            newsObjForInsert.title = iconLink
            newsObjForInsert.comment = lastDate
            newsObjForInsert.date = link
            newsObjForInsert.isNotify = 7
            newsObjForInsert.likeCount = newsKey
            newsObjForInsert.countVisitor = groupId
            newsObjForInsert.imageLink1 = updateNeed
            newsObjForInsert.imageLink2 = updateCancel
            newsObjForInsert.imageLink3 = checkUpdate
            newsObjForInsert.content = mo_inapp
            newsObjForInsert.content2 = tif
            newsObjForInsert.source = cubf
            newsObjForInsert.statusIcon = cubb
            newsObjForInsert.repeated = tif_l
            newsObjForInsert.timeRepeated = tib_l
            newsObjForInsert.backColor = cubfc
            newsObjForInsert.fontColor = cubbc
            newsObjForInsert.groupType = b_style
            newsObjForInsert.poll = tfc
            newsObjForInsert.typeImageFirst = updateNeedCode
            newsObjForInsert.typeImageSecond = updateCancelCode
            newsObjForInsert.typeImageThird = checkUpdateCode
            newsObjForInsert.urlVideoFirst = updateNeedTitle
            newsObjForInsert.urlVideoSecond = updateCancelTitle
            newsObjForInsert.urlVideoThird = checkUpdateTitle
            newsObjForInsert.videoNameFirst = updateNeedMessage
            newsObjForInsert.videoNameSecond = updateCancelMessage
            newsObjForInsert.videoNameThird = checkUpdateMessage
            newsObjForInsert.typeNotify = fs
            newsObjForInsert.isInboxNotify = diff
            newsObjForInsert.hash = head
            newsObjForInsert.showPollPermission = newsSource
            val result = NewsTable.insertNews(newsObjForInsert)
            val prefs = appPrefs.prefs
            if (Id__ > prefs.getInt("MaxId_News", 0)) {
                val editor = prefs.edit()
                editor.putInt("MaxId_News", Id__)
                editor.commit()
            }

            // Success only returns true; nothing further is started.
            if (result != -1L) {
                return true
            }
        }
        return false
    }

    /**
     * Acts only when the offered version code is higher than DeviceUtils.getAppVersionCode. It
     * stores the name and version, then queues a one-time ForceUpdateDlWorker unless the path from
     * buildApkPath is empty or already exists. readablePercentile is passed as "fileSizeUpdate",
     * and updateForceLink as "linkUpdate".
     */
    fun checkForceUpdateAfterNewsRequest(
        number_user: Int,
        readablePercentile: Int,
        updateForceNameResponse: String?,
        updateForceLink: String?
    ) {
        if (number_user > DeviceUtils.getAppVersionCode(context)) {
            val prefs = appPrefs.prefs
            val nameEditor = prefs.edit()
            nameEditor.putString("updateForceName", updateForceNameResponse)
            nameEditor.commit()
            val versionEditor = prefs.edit()
            versionEditor.putInt("updateForceVersion", number_user)
            versionEditor.commit()
            val updatePath =
                ForceUpdateDlWorker.buildApkPath(context, number_user, updateForceNameResponse)
            if (updatePath.isNotEmpty() && !FileUtils.exists2(updatePath)) {
                WorkManager.getInstance()
                    .enqueue(
                        OneTimeWorkRequest.Builder(ForceUpdateDlWorker::class.java)
                            .setInputData(
                                Data.Builder()
                                    .putString("linkUpdate", updateForceLink)
                                    .putString("nameUpdate", updateForceNameResponse)
                                    .putInt("versionUpdate", number_user)
                                    .putInt("fileSizeUpdate", readablePercentile)
                                    .build()
                            )
                            .build()
                    )
            }
        }
    }

    /**
     * Stores all five ad values, deletes the previous image file and makes sure the cache folder
     * exists. It then loads adUrl with Glide into responseHandler.
     */
    fun saveAdAndCacheImage(
        idAd: Int,
        adUrl: String?,
        adOpen: String?,
        adPk: String?,
        adAppLi: String?
    ) {
        val prefs = appPrefs.prefs
        val idEditor = prefs.edit()
        idEditor.putInt("ad_id", idAd)
        idEditor.commit()

        val urlEditor = prefs.edit()
        urlEditor.putString("ad_url", adUrl)
        urlEditor.commit()

        val openEditor = prefs.edit()
        openEditor.putString("ad_open", adOpen)
        openEditor.commit()

        val pkEditor = prefs.edit()
        pkEditor.putString("ad_pk", adPk)
        pkEditor.commit()

        val appLiEditor = prefs.edit()
        appLiEditor.putString("ad_appLi", adAppLi)
        appLiEditor.commit()

        val currentImagePath = appPrefs.adImagePath
        val currentImageFile = File(currentImagePath)
        if (currentImageFile.exists()) {
            currentImageFile.delete()
        }

        // lastNewsUrl is read after the delete above, so the existence check below normally passes
        // and the image is fetched again.
        lastNewsUrl = appPrefs.adImagePath
        val cashAddress = context.cacheDir.absolutePath + "/BadeSabaImage/"
        val file = File(cashAddress)
        file.mkdirs()
        val dirBadesaba = File(cashAddress)
        if (!dirBadesaba.exists()) {
            dirBadesaba.mkdir()
        }

        if (lastNewsUrl != null) {
            if (!File(lastNewsUrl!!).exists()) {
                // Glide's into() must be called on the main thread, hence the post to the main
                // looper.
                Handler(Looper.getMainLooper()).post {
                    Glide.with(context).load(adUrl).into(responseHandler)
                }
            }
        }
    }

    /**
     * Only a 200 with a non-empty body is parsed; an empty 200 or any other code goes to
     * handleNewsError. An exception from parsing schedules a 60-minute retry and reports
     * problemKhabarGet without moving "timeNews".
     */
    override fun onResponse(responseCode: Int, responseBytes: ByteArray, urlSend: String) {

        val listener = callback

        try {
            if (responseBytes.isNotEmpty() && responseCode == 200) {
                parseNewsResponse(responseBytes)
            } else {
                handleNewsError(responseCode, listener)
            }
        } catch (e: Exception) {
            scheduleNewsAlarm(false)

            e.printStackTrace()
            listener?.onErrorCheckNews(context.getString(R.string.problemKhabarGet))
        }
    }

    /**
     * Transport and server errors follow the same path as a bad status code.
     */
    override fun onResponseError(responseCode: Int, message: String?) {
        handleNewsError(responseCode, callback)
    }
}

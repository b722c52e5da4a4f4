/*
 * Decides from timestamps kept in shared preferences whether a news request is due, sends it on an
 * IO coroutine scope, and turns the "##"-delimited response text into sections that each start
 * with a numeric type. Types 1 and 5 become news rows through NewsTable, type 3 enqueues a
 * WorkManager download of a newer app version, and types 4 and 6 update ad settings. Ad images are
 * fetched with Glide and written to disk by loadImage. "timeNews" holds the last successful
 * receipt and "timeNews2" the last attempt. getCheckStatus must run first because it is the only
 * place that sets newsApi, which later steps dereference with !!.
 */
package unnamed

import app.notification4.NotificationHelper

import app.files.FileUtils

import app.location3.AppSettings

import app.calendar2.DeviceUtils

import app.calendar2.PackageInstallChecker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.prilavel.badesaba.R
import com.prilavel.service.worker.ForceUpdateDlWorker
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches news from the server and stores news items, ad settings and
 * force-update information found in the response.
 */
class NewsUpdater(
    context: Context,
    val forceCheck: Boolean,
    val listener: NewsListener?
) {

    // ──────────────────────── State Enum ────────────────────────

    /**
     * Result of checking whether a news request may be sent now.
     */
    enum class CheckStatus {
        /**
         * Returned only after getCheckStatus has already stored this attempt under "timeNews2".
         */
        READY,
        /**
         * The last receipt is more recent than the configured interval.
         */
        NOT_DUE,
        /**
         * Another attempt was recorded less than 60 seconds ago.
         */
        THROTTLED,
        /**
         * NewsTable.getInstance returned null, so no request can be sent.
         */
        UNAVAILABLE
    }

    // ──────────────────────── Fields ────────────────────────

    companion object {
        /**
         * Default used when "MaxId_News" has not been stored yet.
         */
        const val ZERO = 0
    }

    /**
     * Holds the application context rather than the one passed in, since the coroutines and Glide
     * loads started here may outlive the caller.
     */
    val context: Context = context.applicationContext
    val prefs: AppSettings = AppSettings.getInstance(context)
    val deviceInfo: DeviceInfo = DeviceInfo.getInstance()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its other children; IO
     * suits the network call and the synchronous preference commits.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set by saveAdConfig before the Glide load starts, and read later by loadImage when the
     * bitmap arrives.
     */
    var imagePath: String? = null
    /**
     * Assigned in getCheckStatus; processNewsItem and refreshAdConfig use it with !!, so they need
     * an earlier call that got past the UNAVAILABLE check.
     */
    var newsApi: NewsTable? = null

    /**
     * Writes a loaded ad image to [imagePath] (PNG or JPEG, depending on the path).
     */
    val loadImage = object : ImageTarget {
        // Returns without writing anything when imagePath is null or the resource is not a
        // BitmapDrawable.
        override fun onBitmapLoaded(resource: Any, transition: CallbackSource) {
            val drawable = resource as Drawable
            val path = imagePath ?: return
            val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return

            runCatching {
                FileOutputStream(File(path)).use { output ->
                    val format = if ("png" in path.lowercase())
                        Bitmap.CompressFormat.PNG
                    else
                        Bitmap.CompressFormat.JPEG

                    // check throws when compress returns false, and runCatching catches it, so the
                    // notification flag below is not set after a failed write.
                    check(bitmap.compress(format, 100, output))
                }
                // Reached only after the file was written in full.
                NotificationHelper.getInstance().setPrayNotification(true)
            }.onFailure { it.printStackTrace() }
        }
    }

    // ──────────────────────── Public API ────────────────────────

    /**
     * Starts a news request in [scope] when one is due.
     */
    fun checkNews() {
        // getCheckStatus writes preferences as a side effect, so it is called exactly once per
        // check.
        val status = getCheckStatus()
        when (status) {
            CheckStatus.READY -> {
                // Runs without blocking the caller, and the Boolean that refreshAdConfig returns
                // is discarded.
                scope.launch {
                    refreshAdConfig()
                }
            }
            CheckStatus.THROTTLED,
            CheckStatus.NOT_DUE,
            CheckStatus.UNAVAILABLE -> {
                // Nothing to do
            }
        }
    }

    // ──────────────────────── Internal Phases ────────────────────────

    /**
     * Determines whether it's time to check for news, based on the
     * check interval and a one-minute throttle.
     */
    fun getCheckStatus(): CheckStatus {
        // Current time in whole seconds, the same unit as both stored timestamps.
        val time = Date().time / 1000L
        val lastNewsTime = prefs.prefs.getLong("timeNews", 0L)
        val elapsedSinceLastCheck = time - lastNewsTime

        // The stored time lies in the future: reset it to now
        if (elapsedSinceLastCheck < 0L) {
            // The local lastNewsTime keeps its old value, so elapsedSinceLastCheck stays negative
            // and the interval test below cannot return NOT_DUE on this call.
            prefs.prefs.edit().putLong("timeNews", time).commit()
        }

        // Check if enough time has passed since last check
        if (!forceCheck && lastNewsTime != 0L && elapsedSinceLastCheck in 0 until (prefs.prefs.getInt("DeLtaHour", 360) * 60L)) {
            // DeLtaHour is multiplied by 60 to give seconds; the default 360 gives 21600. Example:
            // last receipt at 1000 and now 5000 gives an elapsed time of 4000, which is below
            // 21600, so the result is NOT_DUE. forceCheck, or a stored value of 0, skips this
            // test.
            return CheckStatus.NOT_DUE
        }

        // Assigned even when the result turns out to be THROTTLED.
        newsApi = NewsTable.getInstance()
        if (newsApi == null) return CheckStatus.UNAVAILABLE

        val lastFetchAttempt = prefs.prefs.getLong("timeNews2", 0L)

        // Throttle guard
        if (!forceCheck && lastFetchAttempt != 0L && Math.abs(time - lastFetchAttempt) < 60L) {
            // Math.abs also throttles when the stored attempt lies up to 60 s in the future.
            // Example: an attempt 30 s ago returns THROTTLED, and one 61 s ago passes.
            return CheckStatus.THROTTLED
        }

        // Record this fetch attempt
        prefs.prefs.edit().putLong("timeNews2", time).commit()
        // The attempt is stored before the request is sent, so a failed request still blocks
        // retries for 60 s unless forceCheck is set.
        return CheckStatus.READY
    }

    /**
     * Parses a raw news response. Returns true if the response was well-formed.
     */
    fun fetchAndParseNewsFromResponse(bytes: ByteArray): Boolean {
        // The returned instance is not used.
        PackageInstallChecker.getInstance()
        // The predicate trims control characters and spaces, that is, every character at or below
        // ' '.
        val body = String(bytes, StandardCharsets.UTF_8).trim { it <= ' ' }

        // Needs the "##" prefix plus at least one more character, so a body of just "##" is
        // rejected. Code 200 selects the unexpected-error message.
        if (body.length <= 2 || !body.startsWith("##", ignoreCase = true)) {
            notifyFetchError(200, listener)
            return false
        }

        val payload = body.substring(2)
        // Example: "##3##1~~a##4~~b" gives the payload "3##1~~a##4~~b" and the segments ["3",
        // "1~~a", "4~~b"]; empty segments left by a trailing "##" are dropped.
        val segments = payload.split("##").dropLastWhile { it.isEmpty() }.toTypedArray()

        val first = segments.firstOrNull()
        // The first segment only has to parse as an integer; its value is not used afterwards.
        if (first == null || first.toIntOrNull() == null) {
            notifyFetchError(200, listener)
            return false
        }

        // Count of sections after the leading number, which are visited by indexes 1 to
        // sectionCount.
        val sectionCount = segments.size - 1
        if (sectionCount > 0) {
            var hasData = false

            for (s in 1..sectionCount) {
                try {
                    // Sections that start with "%%" are skipped without being parsed.
                    if (segments[s].startsWith("%%")) continue

                    val items = segments[s].split("~~").dropLastWhile { it.isEmpty() }.toTypedArray()
                    // A bad type id or a missing field throws into the catch at the end of the
                    // loop body, so only this section is lost and the next one is still processed.
                    val typeId = items[0].trim { it <= ' ' }.toInt()

                    when (typeId) {
                        1, 5 -> {
                            val inserted = processNewsItem(typeId, items)
                            // Only news types can set hasData; sections of types 3, 4 and 6 never
                            // set it.
                            hasData = hasData or inserted
                        }
                        3 -> {
                            try {
                                // Field order is version code, version name, URL, then file size.
                                // The inner catch logs a bad force-update section without
                                // involving the outer handler.
                                val verCode = items[1].toInt()
                                val verName = items[2]
                                val url = items[3]
                                val fileSize = items[4]
                                scheduleForceUpdate(verCode, fileSize.toInt(), verName, url)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        4 -> applyAdUpdate(items)
                        6 -> {
                            // Drops the type id so that AdCacheManager receives items[1] onward.
                            val adItems = items.copyOfRange(1, items.size)
                            AdCacheManager.getInstance(context).save(adItems, prefs)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // With a listener, the fragment is refreshed only if it has finished loading; without
            // one, a "news" event is posted instead.
            if (hasData) {
                if (listener != null) {
                    // The listener is cast to NewsListFragment here and at every other use, so any
                    // other NewsListener implementation throws ClassCastException.
                    val fragment = listener as NewsListFragment
                    if (fragment.loaded) {
                        fragment.dismissLoading()
                        fragment.newsAdapter.reload()
                        fragment.updateOnUiThread()
                    }
                } else if (hasData) {
                    ViewUtils2.postEvent("news", "getNews", EventBus.getInstance())
                }
                // Launched in a new scope that is independent of [scope].
                CoroutineScope(Dispatchers.IO).launch {
                    FlowCollectRunner(this@NewsUpdater).invoke()
                }
            } else if (listener != null) {
                // Shown when no news item was inserted, even if ad or update sections were
                // applied.
                val emptyMsg = context.getString(R.string.NoNewsStr)
                (listener as NewsListFragment).showUpdateDialog(emptyMsg)
            }
        } else {
            // A response with only the leading number still runs FlowCollectRunner and, with a
            // listener, shows the no-news message.
            CoroutineScope(Dispatchers.IO).launch {
                FlowCollectRunner(this@NewsUpdater).invoke()
            }
            if (listener != null) {
                val emptyMsg = context.getString(R.string.NoNewsStr)
                (listener as NewsListFragment).showUpdateDialog(emptyMsg)
            }
        }

        // Remember when news was last received
        val time = Date().time / 1000L
        // Written for every well-formed response, even when every section failed, so the DeLtaHour
        // interval starts again from now.
        prefs.prefs.edit().putLong("timeNews", time).commit()

        return true
    }

    /**
     * Stores a single news item (type 1 or 5). Returns true if the item was added.
     */
    fun processNewsItem(
        type: Int,
        items: Array<String>,
    ): Boolean {
        // Any type other than 1 or 5 is refused.
        if (type != 1 && type != 5) return false

        if (type == 5) {
            val id = items[1].trim { it <= ' ' }.toInt()
            // An id that is already stored is skipped, so resending the same item does nothing.
            if (newsApi!!.countById(id) != 0) return false

            val number7 = items[7].trim { it <= ' ' }.toInt()
            val number8 = items[8].trim { it <= ' ' }.toInt()
            val number9 = items[9].trim { it <= ' ' }.toInt()

            // Field 10 may carry a number after "@"
            var part10 = items[10].trim { it <= ' ' }
            var part10Number = 0
            // Example: "abc@12" gives part10 "abc" and the number 12. "abc@x" keeps "abc" but
            // falls back to 0. "abc@" splits to ["abc"], so parts[1] throws and the number is 0.
            if (part10.contains("@")) {
                val parts = part10.split("@").dropLastWhile { it.isEmpty() }.toTypedArray()
                try {
                    part10 = parts[0]
                    part10Number = parts[1].toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    part10Number = 0
                }
            }

            // An empty zipLink means that no archive is downloaded for this item.
            val zipLink = items[12]

            // Blank fields 15 to 20 fall back to fixed defaults. The emptiness test runs before
            // trimming, so a value made only of spaces is trimmed to "" instead, and the toInt
            // fields 17 and 19 then throw, which skips the section.
            val newsItem2 =
                NewsItem2(
                    id,
                    items[3],
                    items[4],
                    items[5],
                    items[6],
                    number7,
                    number8,
                    number9,
                    part10,
                    items[11],
                    zipLink,
                    items[13].trim { it <= ' ' },
                    items[14].trim { it <= ' ' },
                    if (items[15].isNotEmpty()) items[15].trim { it <= ' ' } else "434343",
                    if (items[16].isNotEmpty()) items[16].trim { it <= ' ' } else "ffffff",
                    if (items[17].isNotEmpty()) items[17].trim { it <= ' ' }.toInt() else 1,
                    if (items[18].isNotEmpty()) items[18].trim { it <= ' ' } else "",
                    part10Number,
                    if (items[19].isNotEmpty()) items[19].trim { it <= ' ' }.toInt() else 1,
                    if (items[20].isNotEmpty()) items[20].trim { it <= ' ' }.toInt() != 0 else false,
                    items[2],
                    items[21].trim { it <= ' ' }.toInt()
                )

            // insertLinkNews returns -1L when the row was not inserted.
            val result = newsApi!!.insertLinkNews(newsItem2)

            // MaxId_News is raised even when the insert failed.
            if (id > prefs.prefs.getInt("MaxId_News", ZERO)) {
                StringUtils.putIntPref(prefs.prefs, "MaxId_News", id)
            }

            if (result != -1L) {
                if (zipLink.isNotEmpty()) {
                    val zipName = "news_$id.zip"
                    val zipPath = FileHelper().getFilePath(context, zipName)
                    // Downloads only when a path could be resolved and no file exists there yet,
                    // so an archive already present is not fetched again.
                    if (zipPath.isNotEmpty() && !File(zipPath).exists()) {
                        val start = zipLink.indexOf("tiket/")
                        val motahDownloadHandler = ZipDownloader(context, null)
                        // Inserts "19/" right after "tiket/", so ".../tiket/a.zip" becomes
                        // ".../tiket/19/a.zip". Without "tiket/", indexOf returns -1 and the text
                        // goes in at offset 5.
                        val finalUrl = StringBuilder(zipLink).insert(start + 6, "19/").toString()
                        motahDownloadHandler.download(id, finalUrl)
                    }
                }
                // True as soon as the row is inserted, whether or not a download was started.
                return true
            }
            return false
        }
        // type == 1: full news item
        val id = items[1].trim { it <= ' ' }.toInt()
        // Same duplicate-id rule as for type 5.
        if (newsApi!!.countById(id) != 0) return false

        // Field 7 is validated but not stored; this type is stored as 7
        items[7].trim { it <= ' ' }.toInt()
        // Fields 8 and 9 must be integers; if either is not, the section is dropped through the
        // caller's catch.
        val number8 = items[8].trim { it <= ' ' }.toInt()
        val number9 = items[9].trim { it <= ' ' }.toInt()

        // Fields 10, 12 and 14 may carry "text@number@extra@tail"
        var part10 = items[10].trim { it <= ' ' }
        // Defaults are -1 here and 0 for type 5. Example: "t@5@x" gives "t", 5, "x" and "". For
        // "t@y", the text is replaced but the number stays -1.
        var part10Number = -1
        var part10Extra = ""
        var part10Tail = ""
        if (part10.contains("@")) {
            val parts = part10.split("@").dropLastWhile { it.isEmpty() }.toTypedArray()
            try {
                part10 = parts[0]
                part10Number = parts[1].toInt()
                part10Extra = if (parts.size > 2) parts[2] else ""
                part10Tail = if (parts.size > 3) parts[3] else ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val text11 = items[11]
        var part12 = items[12].trim { it <= ' ' }
        var part12Number = -1
        var part12Extra = ""
        var part12Tail = ""
        // Parsed by the same rule as field 10; a failed number leaves -1 and keeps the text before
        // the first "@".
        if (part12.contains("@")) {
            val parts = part12.split("@").dropLastWhile { it.isEmpty() }.toTypedArray()
            try {
                part12 = parts[0]
                part12Number = parts[1].toInt()
                part12Extra = if (parts.size > 2) parts[2] else ""
                part12Tail = if (parts.size > 3) parts[3] else ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val text13 = items[13]
        var part14 = items[14].trim { it <= ' ' }
        var part14Number = -1
        var part14Extra = ""
        var part14Tail = ""
        // Same split as fields 10 and 12, so this field too can carry text, a number, an extra and
        // a tail.
        if (part14.contains("@")) {
            val parts = part14.split("@").dropLastWhile { it.isEmpty() }.toTypedArray()
            try {
                part14 = parts[0]
                part14Number = parts[1].toInt()
                part14Extra = if (parts.size > 2) parts[2] else ""
                part14Tail = if (parts.size > 3) parts[3] else ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Type 1 needs at least 26 fields, and fields 17, 18 and 25 must be integers; otherwise
        // the caller's catch drops the section.
        val result =
            newsApi!!.insertNews(
                NewsItem2(
                    id,
                    items[3],
                    items[4],
                    items[5],
                    items[6],
                    7,
                    number8,
                    number9,
                    part10,
                    text11,
                    part12,
                    text13,
                    part14,
                    items[15].trim { it <= ' ' },
                    items[16].trim { it <= ' ' },
                    items[17].trim { it <= ' ' }.toInt(),
                    items[18].trim { it <= ' ' }.toInt(),
                    if (items[19].isNotEmpty()) items[19].trim { it <= ' ' } else "434343",
                    if (items[20].isNotEmpty()) items[20].trim { it <= ' ' } else "ffffff",
                    if (items[21].isNotEmpty()) items[21].trim { it <= ' ' }.toInt() else 1,
                    if (items[22].isNotEmpty()) items[22].trim { it <= ' ' } else "",
                    part10Number,
                    part12Number,
                    part14Number,
                    part10Extra,
                    part12Extra,
                    part14Extra,
                    part10Tail,
                    part12Tail,
                    part14Tail,
                    if (items[23].isNotEmpty()) items[23].trim { it <= ' ' }.toInt() else 1,
                    if (items[24].isNotEmpty()) items[24].trim { it <= ' ' }.toInt() != 0 else false,
                    items[2],
                    items[25].trim { it <= ' ' }.toInt()
                )
            )

        // Updated whether or not the insert succeeded, as for type 5.
        if (id > prefs.prefs.getInt("MaxId_News", ZERO)) {
            StringUtils.putIntPref(prefs.prefs, "MaxId_News", id)
        }

        // False when insertNews reported -1L.
        return result != -1L
    }

    // ──────────────────────── Ads ────────────────────────

    /**
     * Applies an ad-update block: id~~command~~url~~open~~pk~~appLi.
     * Command 0 removes the current ad, 1 and 2 store a new one.
     */
    fun applyAdUpdate(items: Array<String>) {
        // A missing or non-numeric field throws into the catch below, and nothing is stored in
        // that case.
        try {
            val id = items[1].toInt()
            val com = items[2].toInt()
            val url = items[3]
            val open = items[4]
            val pk = items[5]
            val lorp = items[6]

            // Only an id above the stored ad_id is applied. ad_com is written before the command
            // is checked, so an unknown command records ad_com but leaves ad_id unchanged.
            if (id > prefs.prefs.getInt("ad_id", 0)) {
                prefs.prefs.edit().putInt("ad_com", com).commit()
                when (com) {
                    // Clears the stored URL and open value but keeps pk and advances ad_id, so
                    // older blocks cannot bring the removed ad back.
                    0 -> {
                        FileHelper().ensureDirectory(prefs.adLocalPath)
                        prefs.prefs.edit().putInt("ad_id", id).commit()
                        prefs.prefs.edit().putString("ad_url", "").commit()
                        prefs.prefs.edit().putString("ad_open", "").commit()
                        prefs.prefs.edit().putString("ad_pk", pk).commit()

                        NotificationHelper.getInstance()
                            .setCalendarNotificationEnabled(true)
                    }
                    1, 2 -> {
                        // Commands 1 and 2 share one path.
                        saveAdConfig(id, url, open, pk, lorp)
                    }
                    else -> return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ──────────────────────── Force Update ────────────────────────

    /**
     * Stores force-update info and enqueues the download worker when a newer
     * version is offered and its file isn't present yet.
     */
    fun scheduleForceUpdate(
        versionCode: Int,
        fileSize: Int,
        versionName: String,
        downloadUrl: String,
    ) {
        val currentVersion = DeviceUtils.getPackageVersionCode(context, context.packageName)
        // Returns early for a version code that is equal to or lower than the installed one.
        if (versionCode <= currentVersion) return

        // Name and version are stored before the file check, so they are kept even when no
        // download is enqueued.
        ViewUtils2.putStringPref(prefs.prefs, "updateForceName", versionName)
        StringUtils.putIntPref(prefs.prefs, "updateForceVersion", versionCode)

        val existingPath = ForceUpdateDlWorker.buildApkPath(context, versionCode, versionName)
        // An empty path or an existing file means there is nothing to download.
        if (existingPath.isNotEmpty() && !FileUtils.exists2(existingPath)) {
            val workManager = WorkManager.getInstance()
            val oneTimeRequest =
                OneTimeWorkRequest.Builder(ForceUpdateDlWorker::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("linkUpdate", downloadUrl)
                            .putString("nameUpdate", versionName)
                            .putInt("versionUpdate", versionCode)
                            .putInt("fileSizeUpdate", fileSize)
                            .build()
                    )
                    .build()
            // Each qualifying call enqueues a new one-time request.
            workManager.enqueue(oneTimeRequest)
        }
    }

    // ──────────────────────── News Request ────────────────────────

    /**
     * Requests news from the server and handles the response on the main thread.
     * Returns the result of handling the response, or false on failure.
     */
    suspend fun refreshAdConfig(): Boolean {
        var hasNews = false
        try {
            val city = prefs.city
            val p = prefs.prefs
            val version = PackageInstallChecker.getInstance().getVersionCode(context)
            val equipment = newsApi!!.latestIdsString
            val deviceId = deviceInfo.deviceId
            // Produces "2~3~4~5~6~8~9~10~11", the category list joined by '~'.
            val cat = "2,3,4,5,6,8,9,10,11".replace(',', '~')
            val oldAdId = p.getInt("ad_id", 0)
            // A stored value that is missing is sent as 1.
            val oldStoreId = p.getInt("ID_UPDATE_CAL", 1)

            val apiService = RetrofitFactory.getRetrofit(UrlRegistry.NEWS_URL_KEY.key)
                .create(ApiService::class.java)
            val response = apiService.fetchN56(city, equipment, version.toString(), oldAdId, oldStoreId, cat, deviceId)

            // Response handling runs on the main thread because it may touch the UI; immediate
            // skips a redispatch when already there.
            hasNews = withContext(Dispatchers.Main.immediate) {
                AdFetchAction(this@NewsUpdater, response).invoke()
            }
        } catch (e: CancellationException) {
            // Without this rethrow, the Throwable catch would swallow cancellation and the
            // coroutine would keep running.
            throw e // always rethrow cancellation
        } catch (e: Throwable) {
            e.printStackTrace()
            // Every other failure, network errors included, goes to AdRetryAction on the main
            // thread.
            withContext(Dispatchers.Main.immediate) {
                AdRetryAction(this@NewsUpdater).invoke()
            }
        }
        // False whenever an exception was caught.
        return hasNews
    }

    // ──────────────────────── Helpers ────────────────────────

    /**
     * Postpones the next news check by an hour and shows an error for [errorCode].
     */
    fun notifyFetchError(
        errorCode: Int,
        l: NewsListener?,
    ) {
        // Moves the stored receipt time an hour later, which delays the next due check. Example: a
        // value of now−100 becomes now+3500, so the next getCheckStatus finds a negative elapsed
        // time and resets it to now.
        val newNewsTime = prefs.prefs.getLong("timeNews", 0L) + 3600L
        prefs.prefs.edit().putLong("timeNews", newNewsTime).commit()
        if (l != null) {
            val message =
                when (errorCode) {
                    503 -> context.getString(R.string.error_Unavilable_http)
                    // 503 and 200 each have their own message; any other code gets the connection
                    // message.
                    200 -> context.getString(R.string.error_un_expected)
                    else -> context.getString(R.string.error_connet_gprs)
                }
            (l as NewsListFragment).showUpdateDialog(message)
        }
    }

    /**
     * Persists the ad configuration and starts loading the ad image
     * when it isn't stored locally yet.
     */
    fun saveAdConfig(
        id: Int,
        urlTag: String,
        openUrl: String,
        pk: String,
        payload: String,
    ) {
        // All ad preferences are committed before any image work starts.
        StringUtils.putIntPref(prefs.prefs, "ad_id", id)
        prefs.prefs.edit().putString("ad_url", urlTag).commit()
        prefs.prefs.edit().putString("ad_open", openUrl).commit()
        prefs.prefs.edit().putString("ad_pk", pk).commit()
        prefs.prefs.edit().putString("ad_appLi", payload).commit()

        val cacheDir = prefs.adLocalPath
        FileHelper().ensureDirectory(cacheDir)
        // loadImage later writes the bitmap to this path.
        imagePath = prefs.adLocalPath

        val adImageDir = CacheDirectory(context).getPath()
        File(adImageDir).mkdirs()
        // The load starts only when nothing exists yet at that path, so a stored image is not
        // downloaded again.
        if (imagePath != null && !File(imagePath!!).exists()) {
            // Glide's into must be called on the main thread, so the load is posted there from the
            // IO coroutine.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                Glide.with(context)
                    .load(urlTag)
                    .into(loadImage)
            }
        }
    }
}

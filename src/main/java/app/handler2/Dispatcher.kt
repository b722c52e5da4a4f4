/*
 * Implements many callback, loader and listener interfaces in one class and picks its behavior
 * from the kind number and from whatever object sits in ctx, which each method casts to the type
 * it needs. The constructors set kind and fill ctx with a Bundle copy, a set, a settings object, a
 * theme manager or another target object, so a method only works on an instance whose ctx holds
 * the matching type; otherwise the cast throws ClassCastException. The notification getters all
 * read through getString, which falls back from the gcm.n. prefix to gcm.notification., and then
 * parse the text as numbers, JSON or string resources. The media methods send load, error and
 * timeline events into a StreamPeriod or spread calls across an array of SequenceLoader. The
 * network methods start API requests whose results reach this instance through an ApiObserver.
 */
package app.handler2

import unnamed.ThemeNames
import androidx.room.util.createCancellationSignal
import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.BaseBundle
import android.os.Bundle
import android.os.CancellationSignal
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.bumptech.glide.manager.RequestManagerFragment
import com.google.android.gms.common.internal.ICancelToken
import com.google.android.gms.measurement.internal.zzjq
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.firebase.messaging.p_2
import com.google.firebase.messaging.u_2
import com.google.gson.internal.o
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.ads.data.model.AdsResponse
import com.prilavel.base.data.remote.retrofit.APIInterface
import com.prilavel.payment.charity.data.model.SliderModel
import com.prilavel.payment.internetpacks.ui.main.MainInternetViewModel
import com.prilavel.splash.ui.SplashViewModel
import com.prilavel.theme.data.model.Theme
import com.prilavel.webview.ui.webview.GeneralWebViewFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.BindException
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.TimeZone
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import app.lunar.CalendarHelper
import app.calendar.EventsProvider
import app.callback.ActionCallback
import app.cardupdate.CardUpdateListener
import app.channel.CallStatus
import app.channel.ClientChannel
import app.channel.TransportAttributes
import app.channel.TransportFilter
import app.channel.TransportListener
import app.collect.FixedArrayList
import app.collect.FixedList
import app.collect.SetFactory
import app.concurrent.TaskQueue
import app.config.urls.UrlKey
import unnamed.CalendarDatabase
import app.database.DatabaseProvider
import calendar.conversion.CalendarConverter
import app.date.CalendarDate
import app.date.Epoch
import app.date.StructDate
import app.db.RoomCallable
import app.function.ArrayFunction
import app.future.FutureCallbacks
import unnamed.HttpCall
import app.http.HttpCallback
import unnamed.HttpResponse
import app.http.IdleConnectionPool
import app.interaction.DragEvent
import app.interaction.FocusEvent
import app.interaction.HoverEvent
import app.interaction.Interaction
import app.interaction.InteractionHandler
import app.interaction.InteractionObserver
import app.interaction.PressEvent
import app.measurement.EventInterceptor
import app.media.StreamPlaybackException
import app.media.chunk.ChunkPeriod
import app.media.extractor.ExtractorSink
import unnamed.SeekTable
import app.media.extractor.TrackSink
import app.media.rtsp.LoadInfo
import app.media.rtsp.MediaTrack
import app.media.rtsp.PeriodTask
import app.media.rtsp.RtpLoadable
import app.media.rtsp.SessionTiming
import app.media.rtsp.StreamPeriod
import app.media.rtsp.TrackLoader
import app.media.rtsp.TrackTiming
import app.media.rtsp.UdpUnsupportedException
import app.media.source.FormatChangeListener
import app.media.source.SequenceLoader
import app.media.upstream.ErrorThrower
import app.media.upstream.LoadErrorAction
import app.media.upstream.LoaderActions
import app.media.upstream.LoaderCallback
import app.model.NamedPayload
import app.model.Payload
import app.network.ApiClient
import app.network.ApiObserver
import app.network.ApiResponseListener
import app.network.ResponseCallback
import app.otp.OtpListener
import app.payment.ui.PackageListFragment
import app.payment.view.SelectionView
import app.preconditions.StateChecks
import app.profile.AccountProfileRepository
import app.profile.ProfileStore
import app.progress.ProgressHost
import app.progress.ProgressListener
import app.rx.MainSchedulers
import io.reactivex.schedulers.Schedulers
import app.search.SearchQueryDao
import app.search.model3.SearchQueryEntity
import app.search.SearchQueryModel
import app.location3.AppSettings
import app.theme.local.LocalThemeManager
import unnamed.NullChecks
import app.util.SelectionState

/**
 * Holds no state besides kind and ctx, and every override reads ctx through a cast, so an instance
 * must be built with the constructor (or ctx assignment) that stores the object the called
 * override expects.
 */
class Dispatcher : CardUpdateListener, o<Any>, ApiResponseListener, OtpListener, OnTokenCanceledListener,
    TransportListener, ArrayFunction, EventInterceptor, InteractionHandler, InteractionObserver, TransportFilter,
    SequenceLoader, ErrorThrower, ProgressListener, ExtractorSink,
    LoaderCallback<RtpLoadable>, FormatChangeListener, ActionCallback, HttpCallback {

    /**
     * Set once at construction; onSuccess and onError branch on 5, toString on 12, and the
     * constructors branch on 19, 22 and 29.
     */
    @JvmField
    val kind: Int

    /**
     * The object each method acts on; its runtime type differs per instance, and a mismatch shows
     * up as ClassCastException at the first cast inside the called method.
     */
    @JvmField
    var ctx: Any? = null

    /**
     * Stores only kind and leaves ctx null, so methods that cast ctx fail on such an instance
     * until ctx is assigned through the public field; flag is not stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    private fun onListResult(code: Int, message: String?, items: List<*>?) {
    }

    /**
     * Returns the sample queue of the TrackLoader at position id in the period's loaderWrappers,
     * so the extractor writes that track's samples straight into it; id must be a valid index into
     * that list.
     */
    override fun track(id: Int, type: Int): TrackSink {
        val loader = (ctx as StreamPeriod).loaderWrappers.get(id) as TrackLoader
        return loader.sampleQueue
    }

    /**
     * Decides whether a failed RTP load is retried. Before the period is prepared, the error is
     * only stored as the preparation error. After preparation, a BindException cause gets up to
     * three retries, and any other error becomes the period's playback exception. Every branch
     * that does not return RETRY ends in DONT_RETRY.
     */
    override fun onLoadError(
        loadable: RtpLoadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): LoadErrorAction {
        val period = ctx as StreamPeriod
        if (!period.prepared) {
            period.preparationError = error
        } else if (error.cause is BindException) {
            // Post-increment: the count rises on every BindException, including the one that ends
            // retrying. Counts 0, 1 and 2 pass the check and retry; the fourth failure sees 3 and
            // falls through.
            if (period.portBindingRetryCount++ < 3) {
                return LoaderActions.RETRY
            }
        } else {
            period.playbackException = StreamPlaybackException(loadable.track.uri.toString(), error)
        }
        return LoaderActions.DONT_RETRY
    }

    override fun onProgress(value: Float) {
        (ctx as ProgressHost).progressListener.onProgress(value)
    }

    /**
     * Takes the smallest buffered position among loaders that report one; a loader returning
     * Long.MIN_VALUE is skipped. When none report, MAX_VALUE is left and MIN_VALUE is returned.
     * Example: 5000, MIN_VALUE and 3000 give 3000; all MIN_VALUE or an empty array give MIN_VALUE.
     */
    override fun getBufferedPositionUs(): Long {
        val loaders = ctx as Array<SequenceLoader>
        var bufferedPositionUs = Long.MAX_VALUE
        for (loader in loaders) {
            val loaderBufferedPositionUs = loader.getBufferedPositionUs()
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs)
            }
        }
        return if (bufferedPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else bufferedPositionUs
    }

    /**
     * Posts a PeriodTask with 1 to the period's handler, so the work runs later on the handler's
     * thread rather than inside this callback; endTracks posts the same task type with 0.
     */
    override fun onFormatChanged() {
        val period = ctx as StreamPeriod
        period.handler.post(PeriodTask(period, 1))
    }

    /**
     * Never returns normally: it throws a new instance built from the String held in ctx and the
     * number 3.
     */
    override fun G(): Any {
        throw com.google.gson.m(ctx as String, 3)
    }

    /**
     * Passes the same position to every loader in array order.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        val loaders = ctx as Array<SequenceLoader>
        for (loader in loaders) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Creates the API for the base URL under CITY_URL_KEY and sends query and filter. The request
     * runs on the IO scheduler, and its result is delivered on the main thread to an ApiObserver
     * given this instance and the tag citySearch.php.
     */
    fun searchCity(query: String?, filter: String?) {
        (ApiClient.forBaseUrl(UrlKey.CITY_URL_KEY.key).create(APIInterface::class.java) as APIInterface)
            .callCitySearch(query, filter)
            .subscribeOn(Schedulers.IO)
            .observeOn(MainSchedulers.mainThread())
            .subscribe(ApiObserver(this, "citySearch.php"))
    }

    /**
     * Reads every row of SearchQueries through Room inside the coroutine and maps each entity to a
     * SearchQueryModel. A null items list becomes an empty list, so the returned models never
     * carry null there.
     */
    suspend fun getSearchQueries(): List<SearchQueryModel> {
        val dao = (ctx as SearchQueryDao) as u_2
        // The 0 is the number of bind arguments, matching a query with no placeholders.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM SearchQueries", 0)
        // The cancellation signal lets Room cancel the running query if the calling coroutine is
        // cancelled.
        val signal: CancellationSignal? = createCancellationSignal()
        val callable = RoomCallable(18, dao, query)
        // false runs the read outside a transaction; the callable does the work with the dao and
        // query, and its result is cast to a list of entities.
        val entities = CoroutinesRoom.execute(dao.b as RoomDatabase, false, signal, callable) as List<SearchQueryEntity>
        return entities.map {
            SearchQueryModel(
                it.id,
                it.key,
                it.query,
                it.firstTime,
                it.lastTime,
                it.label,
                it.items ?: emptyList(),
                it.enabled
            )
        }
    }

    /**
     * Same request pattern as searchCity, but it uses the base URL under DOWNLOAD_URL_KEY, sends
     * packageName and tags the observer getApp.php.
     */
    fun getAppDownloadLink(packageName: String?) {
        (ApiClient.forBaseUrl(UrlKey.DOWNLOAD_URL_KEY.key).create(APIInterface::class.java) as APIInterface)
            .callGetAppDownloadLink(packageName)
            .subscribeOn(Schedulers.IO)
            .observeOn(MainSchedulers.mainThread())
            .subscribe(ApiObserver(this, "getApp.php"))
    }

    /**
     * True for the exact string 1 or any casing of true that parseBoolean accepts; null, 0, yes or
     * any other text give false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Returns null both when the value is missing or empty and when it is not a valid int, and
     * logs only in the second case. Example: 42 gives 42; 4.2 gives null with a warning.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + userFriendlyKey(key) + "(" + value + ") into an int")
                return null
            }
        }
        return null
    }

    /**
     * Returns null for a missing, empty or malformed value; the warning shows the key without its
     * gcm.n. prefix.
     */
    fun getJSONArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + userFriendlyKey(key) + ": " + value + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * Expects a JSON array of exactly three entries: a color string for Color.parseColor, then two
     * ints. A wrong length, an unparseable color or the single rejected color value make it log
     * and return null. Example: ["#FF0000", 100, 200] gives red's packed ARGB int, then 100 and
     * 200.
     */
    fun getLightSettings(): IntArray? {
        val array = getJSONArray("gcm.n.light_settings") ?: return null
        val settings = IntArray(3)
        try {
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            // parseColor throws IllegalArgumentException for unknown color strings; the second
            // catch handles that together with the explicit throw below.
            val parseColor = Color.parseColor(array.optString(0))
            if (parseColor == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settings[0] = parseColor
            // optInt yields 0 instead of failing when an entry is missing or not numeric.
            settings[1] = array.optInt(1)
            settings[2] = array.optInt(2)
            return settings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings")
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + array + ". " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * Reads key_loc_args as a JSON array and converts each element to text with optString, so
     * numbers become their string form. Returns null for a missing or malformed array and an empty
     * array for [].
     */
    fun getLocalizationArgs(key: String): Array<out Any?>? {
        val array = getJSONArray(key + "_loc_args") ?: return null
        val length = array.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = array.optString(i)
        }
        return args
    }

    /**
     * The lookup still goes through getString, so a gcm.n. key also gets the gcm.notification.
     * fallback for its _loc_key form.
     */
    fun getLocalizationKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    /**
     * Same rules as getInteger, but it parses a long from gcm.n.event_time: empty or missing gives
     * null silently, and unparseable text gives null with a warning.
     */
    fun getEventTime(): Long? {
        val value = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(value)) {
            try {
                return java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + userFriendlyKey("gcm.n.event_time") + "(" + value + ") into a long"
                )
                return null
            }
        }
        return null
    }

    /**
     * Prefers the literal value under key. Only when that is null or empty does it look up the
     * string resource named by key_loc_key in packageName and format it with key_loc_args. Returns
     * null when there is no resource name, the resource is not found, or the format needs more
     * arguments than were supplied.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val resourceKey = getLocalizationKey(key)
        val empty = TextUtils.isEmpty(resourceKey)
        var result: String? = null
        if (!empty) {
            val identifier = resources.getIdentifier(resourceKey, "string", packageName)
            // getIdentifier returns 0 when no resource of that name and type exists in the
            // package.
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    userFriendlyKey(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
            } else {
                val args = getLocalizationArgs(key)
                // Without an args array, the resource text is returned unformatted.
                if (args == null) {
                    result = resources.getString(identifier)
                } else {
                    try {
                        // A format with more placeholders than arguments throws
                        // MissingFormatArgumentException; it is logged and result stays null.
                        result = resources.getString(identifier, *args)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for " + userFriendlyKey(key) + ": " + Arrays.toString(args)
                                    + " Default value will be used.", e
                        )
                    }
                }
            }
        }
        return result
    }

    /**
     * Wraps the set in ctx as an unmodifiable view while holding the set's lock. The view reads
     * the live set, so later changes show through it, and reads through the view happen outside
     * the lock.
     */
    fun getAll(): Set<Any?> {
        synchronized(ctx as HashSet<Any?>) {
            return Collections.unmodifiableSet(ctx as HashSet<Any?>)
        }
    }

    /**
     * Converts [target] and then steps day by day (at most 100 times) until the
     * converted date matches it; falls back to the first conversion otherwise.
     */
    fun findMatchingDate(target: CalendarDate): StructDate {
        // Uses the shared converter instance: its dayNumber is overwritten from the target's year,
        // month and day, then converted back. That first date is kept as the fallback.
        val converter = CalendarConverter.getInstance()
        converter.dayNumber = CalendarConverter.toDayNumber(target.year, target.month, target.day)
        var date = converter.toDate()
        val fallback = StructDate(date.year, date.month, date.day)
        var comparison = 1
        var found = false
        var attempt = 0
        // Each pass compares the target with the value helper.k derives from the current date. A
        // positive result replaces the date with helper.l(date), a negative one steps back one
        // day, and zero marks it found. The loop ends on zero or after 100 passes.
        while (comparison != 0 && attempt < 100) {
            val helper = ctx as p_2
            comparison = target.compareWith(helper.k(date, helper.j(date.year)))
            if (comparison > 0) {
                date = helper.l(date)
            } else {
                // Reached only when the comparison is 0. found is set and continue skips the reset
                // below, so the loop condition ends the loop with found still true.
                if (comparison >= 0) {
                    found = true
                    attempt++
                    continue
                }
                // Steps back one day by hand. Day 1 rolls to the last day of the previous month,
                // read from helper.b, and month 1 also rolls the year back. Example: year 1400,
                // month 1, day 1 becomes 1399, 12, and 30 or 29 depending on isLeapYear(1399).
                var year = date.year
                var month = date.month
                var day = date.day - 1
                if (day < 1) {
                    val monthLengths = helper.b as IntArray
                    if (month == 1) {
                        year--
                        if ((helper.e as CalendarConverter).isLeapYear(year)) {
                            // Index 11 is month 12. The value is written into the array held by
                            // helper before it is read, so the change persists there for later
                            // calls.
                            monthLengths[11] = 30
                        } else {
                            monthLengths[11] = 29
                        }
                        month = 12
                    } else {
                        month--
                    }
                    day = monthLengths[month - 1]
                }
                date = StructDate(year, month, day)
            }
            // Any pass that moved the date clears found. Only a zero comparison returns the
            // searched date; using up all 100 attempts returns the fallback.
            found = false
            attempt++
        }
        return if (found) date else fallback
    }

    /**
     * Looks up key in the Bundle. When key is absent and starts with gcm.n., it tries the same
     * name with gcm.notification. and uses that name only if present. Example: with gcm.n.title
     * missing and gcm.notification.title set, the latter is read. Returns null when neither exists
     * or when the stored value is not a String.
     */
    fun getString(key: String): String? {
        val bundle: BaseBundle = ctx as Bundle
        var lookupKey = key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val alternativeKey: String
            if (!key.startsWith("gcm.n.")) {
                alternativeKey = key
            } else {
                alternativeKey = key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternativeKey)) {
                lookupKey = alternativeKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Needs at least two entries, and each becomes a long through optLong, so a non-numeric entry
     * reads as 0. A shorter array logs and returns null. Example: [0, 200, 100] gives {0, 200,
     * 100}; [500] gives null.
     */
    fun getVibrateTimings(): LongArray? {
        val array = getJSONArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (array.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = array.length()
            val timings = LongArray(length)
            for (i in 0 until length) {
                timings[i] = array.optLong(i)
            }
            return timings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
            )
            return null
        }
    }

    /**
     * Copies the model's fields into a new entity; model.id is not passed. The callable then runs
     * inside a Room transaction (the true) on the calling coroutine, and its result is returned as
     * is.
     */
    suspend fun saveSearchQuery(model: SearchQueryModel): Any? {
        val entity = SearchQueryEntity(
            model.key,
            model.query,
            model.firstTime,
            model.lastTime,
            model.label,
            model.items,
            model.enabled
        )
        val dao = (ctx as SearchQueryDao) as u_2
        val callable = RoomCallable(19, dao, entity)
        return CoroutinesRoom.execute(dao.b as RoomDatabase, true, callable)
    }

    /**
     * Needs exactly two values, a String and then a Payload, and pairs them into a NamedPayload.
     * Any other count throws IllegalArgumentException; wrong element types throw
     * ClassCastException.
     */
    override fun apply(values: Array<Any?>): Any {
        if (values.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
        }
        val first = values[0]
        val second = values[1]
        return NamedPayload(first as String, second as Payload)
    }

    /**
     * Lets the period's loader throw its own pending error first, then throws the period's
     * fatalError if one is set, so a loader error surfaces before the fatal one.
     */
    override fun maybeThrowError() {
        val period = ctx as ChunkPeriod
        period.loader.maybeThrowError()
        val error = period.fatalError
        if (error != null) {
            throw error
        }
    }

    /**
     * Casts ctx before the check, so a wrong ctx type fails even for calls that would be rejected.
     * Any non-empty appId throws; otherwise params go to Y with auto, _err, two true flags and the
     * current wall-clock time.
     */
    override fun interceptEvent(appId: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val measurement = ctx as zzjq
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        measurement.Y("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * A UDP-unsupported error while RTP over TCP is not yet in use switches the period to TCP
     * instead of reporting the error. Any other error, or the same error once TCP is in use, is
     * stored as the period's playback exception.
     */
    fun onPlaybackError(error: StreamPlaybackException) {
        val udpUnsupported = error is UdpUnsupportedException
        val period = ctx as StreamPeriod
        if (udpUnsupported && !period.usingRtpTcp) {
            StreamPeriod.retryWithTcp(period)
        } else {
            period.playbackException = error
        }
    }

    /**
     * Only verifies that the channel's shutdown flag is already set; checkState throws with the
     * message if it is not.
     */
    override fun transportShutdown(status: CallStatus) {
        StateChecks.checkState((ctx as ClientChannel).shutdown.get(), "Channel must have been shut down")
    }

    /**
     * First gathers the URI path of every timed track, requiring each path to be non-null. A
     * selected load info whose track path is not in that list makes the listener report that
     * seeking is unsupported; if a seek is pending, this also marks a discontinuity and clears all
     * three stored seek positions.
     */
    fun onPlaybackStarted(startPositionUs: Long, trackTimings: FixedList) {
        val trackPaths = ArrayList<String?>(trackTimings.size)
        for (i in 0 until trackTimings.size) {
            val path = (trackTimings.get(i) as TrackTiming).uri.path
            NullChecks.checkNotNull(path)
            trackPaths.add(path)
        }
        val period = ctx as StreamPeriod
        var index = 0
        // selectedLoadInfos is read again on every pass, so the bound follows the current list.
        while (index < StreamPeriod.selectedLoadInfos(period).size) {
            if (!trackPaths.contains((StreamPeriod.selectedLoadInfos(period).get(index) as LoadInfo).trackUri().path)) {
                StreamPeriod.listener(period).onSeekingUnsupported()
                if (StreamPeriod.isSeekPending(period)) {
                    StreamPeriod.markDiscontinuity(period)
                    StreamPeriod.clearPendingSeekPosition(period)
                    StreamPeriod.clearRequestedSeekPosition(period)
                    StreamPeriod.clearTcpRetrySeekPosition(period)
                }
            }
            index++
        }
        // Gives each matching loadable its RTP timestamp and sequence number; tracks with no
        // loadable for their URI are skipped.
        for (i in 0 until trackTimings.size) {
            val timing = trackTimings.get(i) as TrackTiming
            val loadable = StreamPeriod.findLoadableByTrackUri(period, timing.uri)
            if (loadable != null) {
                val rtpTimestamp = timing.rtpTimestamp
                loadable.setTimestamp(rtpTimestamp)
                loadable.setSequenceNumber(timing.sequenceNumber)
                // Loadables are seeked to startPositionUs only when the pending seek equals the
                // requested one. If a newer request replaced it, the loadables are left alone here
                // and the requested position is sought below.
                if (StreamPeriod.isSeekPending(period)
                    && StreamPeriod.pendingSeekPositionUs(period) == StreamPeriod.requestedSeekPositionUs(period)
                ) {
                    loadable.seekToUs(startPositionUs, rtpTimestamp)
                }
            }
        }
        // A pending seek that matched the request is finished by clearing both positions; one
        // overtaken by a newer request clears only the pending position and seeks to the requested
        // one. With no seek pending, a position saved for the TCP retry is sought once RTP over
        // TCP is in use and then cleared.
        if (StreamPeriod.isSeekPending(period)) {
            if (StreamPeriod.pendingSeekPositionUs(period) == StreamPeriod.requestedSeekPositionUs(period)) {
                StreamPeriod.clearPendingSeekPosition(period)
                StreamPeriod.clearRequestedSeekPosition(period)
            } else {
                StreamPeriod.clearPendingSeekPosition(period)
                period.seekToUs(StreamPeriod.requestedSeekPositionUs(period))
            }
        } else if (StreamPeriod.tcpRetrySeekPositionUs(period) != -9223372036854775807L // unset position
            && StreamPeriod.isUsingRtpTcp(period)
        ) {
            period.seekToUs(StreamPeriod.tcpRetrySeekPositionUs(period))
            StreamPeriod.clearTcpRetrySeekPosition(period)
        }
    }

    /**
     * Forwards the cancellation to the token. A RemoteException is swallowed, so this callback
     * never throws it.
     */
    override fun onCanceled() {
        val token = ctx as ICancelToken
        try {
            token.cancel()
        } catch (e: RemoteException) {
        }
    }

    fun onSessionTimelineRequestFailed(message: String?, cause: IOException?) {
        // The cause is attached only when given; the error is stored for later reporting, not
        // thrown here.
        val error = if (cause == null) IOException(message) else IOException(message, cause)
        (ctx as StreamPeriod).preparationError = error
    }

    /**
     * Same reduction as getBufferedPositionUs, applied to next load positions: smallest reported
     * value, or MIN_VALUE when no loader reports one.
     */
    override fun getNextLoadPositionUs(): Long {
        val loaders = ctx as Array<SequenceLoader>
        var nextLoadPositionUs = Long.MAX_VALUE
        for (loader in loaders) {
            val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs)
            }
        }
        return if (nextLoadPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else nextLoadPositionUs
    }

    /**
     * Creates one TrackLoader per track with its index, adds it to the period's list and starts it
     * at once. The listener gets the timing only after every loader has started.
     */
    fun onSessionTimelineUpdated(timing: SessionTiming, tracks: FixedArrayList) {
        val period = ctx as StreamPeriod
        for (i in 0 until tracks.size) {
            val track = tracks.get(i) as MediaTrack
            val loader = TrackLoader(period, track, i, StreamPeriod.dataChannelFactory(period))
            StreamPeriod.trackLoaders(period).add(loader)
            loader.startLoading()
        }
        StreamPeriod.listener(period).onSourceInfoRefreshed(timing)
    }

    /**
     * Copies the Bundle, then removes from the copy every key except from and keys starting with
     * google.c.a. The loop iterates the source's keys while removing from the copy, so the set
     * being iterated is not modified.
     */
    fun getAnalyticsParams(): Bundle {
        val source = ctx as Bundle
        val bundle = Bundle(source)
        for (key in source.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    /**
     * For any interaction type, it builds a cleared SelectionState (position -1, other fields
     * null) and reports it to the fragment in ctx with index -1.
     */
    override fun onInteraction(interaction: Interaction) {
        if (interaction !is PressEvent && interaction !is HoverEvent && interaction !is DragEvent) {
            val isFocus = interaction is FocusEvent
        }
        val state = SelectionState()
        state.item = null
        state.extra = null
        state.label = null
        state.position = -1
        ((ctx as SelectionView) as PackageListFragment).onItemSelected(state, -1)
    }

    /**
     * Same request pattern as searchCity, but it uses the base URL under NEWS_URL_KEY, sends
     * userId, packageName and referrer, and tags the observer LL.php.
     */
    fun listenToInstallPackage(userId: String?, packageName: String?, referrer: String?) {
        (ApiClient.forBaseUrl(UrlKey.NEWS_URL_KEY.key).create(APIInterface::class.java) as APIInterface)
            .callListenToInstallPackage(userId, packageName, referrer)
            .subscribeOn(Schedulers.IO)
            .observeOn(MainSchedulers.mainThread())
            .subscribe(ApiObserver(this, "LL.php"))
    }

    /**
     * Completes the future in ctx with the response; onFailure completes the same future
     * exceptionally instead.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        FutureCallbacks.complete(ctx as CompletableFuture<*>, response)
    }

    /**
     * Uses the NEWS_URL_KEY base URL like listenToInstallPackage, but sends userId and link and
     * tags the observer RL.php.
     */
    fun countClickOnLink(userId: String?, link: String?) {
        (ApiClient.forBaseUrl(UrlKey.NEWS_URL_KEY.key).create(APIInterface::class.java) as APIInterface)
            .callCountClickOnLink(userId, link)
            .subscribeOn(Schedulers.IO)
            .observeOn(MainSchedulers.mainThread())
            .subscribe(ApiObserver(this, "RL.php"))
    }

    override fun onLoadCanceled(loadable: RtpLoadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    }

    override fun transportReady() {
    }

    /**
     * Returns the attributes unchanged.
     */
    override fun filterTransport(attributes: TransportAttributes): TransportAttributes {
        return attributes
    }

    /**
     * Kind 5 ignores errors. For other kinds, a ResponseCallback in ctx, if present, always
     * receives 503 with the tag, whatever status arrived.
     */
    override fun onError(errors: List<*>?, status: Int, tag: String?) {
        when (kind) {
            5 -> {
            }

            else -> {
                val callback = ctx as ResponseCallback?
                if (callback != null) {
                    callback.onResponseError(503, tag)
                }
            }
        }
    }

    /**
     * Failure and success of the card update both continue the splash flow through the same view
     * model call.
     */
    override fun onErrorUpdateCards() {
        (ctx as SplashViewModel).handleActionsAfterUpdatingCards()
    }

    override fun onFinishUpdateCards(message: String) {
        (ctx as SplashViewModel).handleActionsAfterUpdatingCards()
    }

    override fun onMsgReceived(otp: String) {
        // JSONObject.quote wraps the code in double quotes and escapes quotes and backslashes
        // inside it. Example: 1234 becomes fillOTPInput("1234");.
        val script = String.format("fillOTPInput(%s);", JSONObject.quote(otp))
        val view: WebView? = (ctx as GeneralWebViewFragment).webView
        // The script runs only while the fragment has a WebView; otherwise the code is dropped.
        if (view != null) {
            view.evaluateJavascript(script, null)
        }
    }

    override fun onOtpTimeout() {
    }

    /**
     * Kind 5 expects a list of AdsResponse, turns each into a SliderModel with its id as text, and
     * sets the whole list on the view model's sliderList. Other kinds treat the result as a
     * String, encode it with the platform default charset and pass the bytes with status 200 to
     * the ResponseCallback in ctx. A null result is ignored.
     */
    override fun onSuccess(result: Any?, status: Int, tag: String?) {
        when (kind) {
            5 -> {
                val list = ArrayList<SliderModel>()
                for (response in result as List<AdsResponse>) {
                    list.add(
                        SliderModel(
                            response.id.toString(),
                            response.image,
                            response.link,
                            response.linkType,
                            response.title
                        )
                    )
                }
                (ctx as MainInternetViewModel).sliderList.value = list
            }

            else -> {
                val text = result as String?
                if (text != null) {
                    val bytes: ByteArray? = text.toByteArray(Charset.defaultCharset())
                    val callback = ctx as ResponseCallback?
                    if (callback != null && bytes != null) {
                        callback.onResponse(200, bytes, tag)
                    } else if (callback != null) {
                        callback.onResponseError(200, tag)
                    }
                }
            }
        }
    }

    /**
     * Repeats passes while any loader made progress. Each pass recomputes the smallest next load
     * position and asks every loader at that position, or already at or before positionUs, to
     * continue. Example: next positions 1000 and 4000 with positionUs 2000 ask only the first
     * loader. Returns early once no loader reports a next position.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        var madeProgressThisIteration: Boolean
        do {
            val nextLoadPositionUs = getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            val loaders = ctx as Array<SequenceLoader>
            madeProgressThisIteration = false
            for (loader in loaders) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                if (loaderNextLoadPositionUs == nextLoadPositionUs
                    || (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs)
                ) {
                    madeProgressThisIteration = madeProgressThisIteration or loader.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or madeProgressThisIteration
        } while (madeProgressThisIteration)
        return madeProgress
    }

    override fun seekMap(seekTable: SeekTable) {
    }

    /**
     * True as soon as any loader reports loading; an empty array gives false.
     */
    override fun isLoading(): Boolean {
        val loaders = ctx as Array<SequenceLoader>
        for (loader in loaders) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    override fun onFailure(call: HttpCall, error: Throwable) {
        FutureCallbacks.completeExceptionally(ctx as CompletableFuture<*>, error)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 12 appends the fragment held in ctx; other kinds keep the default text.
            12 -> super.toString() + "{fragment=" + (ctx as RequestManagerFragment) + "}"
            else -> super.toString()
        }
    }

    /**
     * Posts a PeriodTask with 0, the counterpart of the 1 posted by onFormatChanged.
     */
    override fun endTracks() {
        val period = ctx as StreamPeriod
        period.handler.post(PeriodTask(period, 0))
    }

    /**
     * Requires shutdown to be set already, marks the channel terminating and calls its
     * shutdownResolver with false. maybeTerminate then decides whether termination completes.
     */
    override fun transportTerminated() {
        val channel = ctx as ClientChannel
        StateChecks.checkState(channel.shutdown.get(), "Channel must have been shut down")
        channel.terminating = true
        channel.shutdownResolver(false)
        ClientChannel.maybeTerminate(channel)
    }

    override fun transportInUse(inUse: Boolean) {
        val channel = ctx as ClientChannel
        // Records whether the channel's delayed transport is in use with the channel's in-use
        // aggregator.
        channel.inUseAggregator.updateObjectInUse(channel.delayedTransport, inUse)
    }

    /**
     * When the period's buffered position is not 0, it cancels the loader that owns the finished
     * loadable, sets the client state to 1 and returns; a buffered position of Long.MIN_VALUE also
     * takes this branch. With nothing buffered, it switches to RTP over TCP unless that is already
     * in use.
     */
    override fun onLoadCompleted(loadable: RtpLoadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val period = ctx as StreamPeriod
        if (period.getBufferedPositionUs() != 0L) {
            var i = 0
            while (true) {
                val loaders = period.loaderWrappers
                if (i >= loaders.size) {
                    break
                }
                val loader = loaders.get(i) as TrackLoader
                // Reference equality picks the exact loadable instance that finished; only the
                // first match is cancelled.
                if (loader.loadInfo.loadable === loadable) {
                    loader.cancelLoad()
                    break
                }
                i++
            }
            period.client.state = 1
            return
        }
        if (!period.usingRtpTcp) {
            StreamPeriod.retryWithTcp(period)
        }
    }

    /**
     * Generic form: stores any target in ctx, and kind selects which branches of onSuccess,
     * onError and toString apply.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        ctx = target
    }

    /**
     * Fixes kind at 6 and keeps the settings object as ctx.
     */
    constructor(preference: AppSettings) {
        kind = 6
        ctx = preference
    }

    /**
     * Kind 22 prepares the calendar data and stores a p_2 built from the context and 4; every
     * other kind stores a LocalThemeManager for the context.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> {
                CalendarHelper(9)
                AppSettings.getInstance(context)
                // Masking with 0xffffff drops the alpha byte, and %06X prints the rest as six hex
                // digits. Example: 0xFF336699 gives #336699.
                val color = String.format("#%06X", Integer.valueOf(context.resources.getColor(2131100077) and 0xffffff))
                StringBuilder("<font color=").append(color).append(">")
                StringBuilder(" ").append(context.getString(2131953109)).append(" </font>")
                val database: CalendarDatabase = DatabaseProvider.get(context)
                database.open()
                val sqLiteDatabase: SQLiteDatabase? = database.database
                if (sqLiteDatabase != null) {
                    try {
                        // IF NOT EXISTS lets this run on every construction without failing once
                        // the index exists; any other SQL failure is only printed.
                        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS idx_holidays_composite ON calEventTBL (calendarType, month, holiday, start_year);")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ctx = p_2(context, 4)
                TimeZone.getDefault()
                TimeZone.getDefault()
                EventsProvider(context)
            }

            else -> ctx = LocalThemeManager(context)
        }
    }

    /**
     * Kind 19 stores a set from SetFactory, and kind 29 stores an IdleConnectionPool on the
     * default task queue with minutes as its unit. Every other kind stores an empty HashSet, the
     * type getAll expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> ctx = SetFactory.create()
            29 -> {
                val unit = TimeUnit.MINUTES
                ctx = IdleConnectionPool(TaskQueue.DEFAULT, unit)
            }

            else -> ctx = HashSet<Any?>()
        }
    }

    /**
     * Kind 3, used by the notification getters. A null bundle throws NullPointerException with the
     * message data. The stored copy means later puts or removes on the caller's Bundle do not
     * reach the getters.
     */
    constructor(bundle: Bundle?) {
        kind = 3
        if (bundle == null) {
            throw NullPointerException("data")
        }
        ctx = Bundle(bundle)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: Dispatcher? = null

        /**
         * True when gcm.n.e or gcm.notification.e holds exactly the string 1; other values,
         * missing keys and non-String values give false.
         */
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e")
                    || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Strips the six-character gcm.n. prefix for log messages. Example: gcm.n.title becomes
         * title, while gcm.notification.title and other keys pass through unchanged.
         */
        @JvmStatic
        fun userFriendlyKey(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }
}

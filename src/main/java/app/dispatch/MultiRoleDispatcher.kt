/*
 * Lets one class play many unrelated callback, parser and adapter roles, choosing its behaviour by
 * the object stored in target. The constructors decide what target holds. Each interface method
 * casts target to the type its role needs and forwards work to it, so an instance works only
 * through the methods that match how it was built; any other method fails its cast. The longest
 * paths serve manifest loading: onLoadError picks a retry delay or a fatal stop, and
 * onLoadCompleted accepts or rejects a refreshed manifest, updates the media source and, on the
 * first load, starts clock-offset resolution. Other roles build multi-valued header maps, hash
 * ints, parse XML manifests, page stored logs and adapt calls to futures.
 */
package app.dispatch

import app.config.TimingLoadCallback
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import holder.BodyCallback
import c1.DashManifestStaleException
import com.google.android.gms.internal.measurement.u0_2
import com.google.android.gms.measurement.internal.zzgk
import com.google.android.gms.measurement.internal.zzgo
import com.google.android.gms.measurement.internal.zzhy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.prilavel.backup.ui.BackupRestoreFragment
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.myToday.ui.adapter.CountDownTimerAdapterComponent
import com.prilavel.splash.ui.SplashViewModel
import app.report.WidgetHelper
import app.report.tracker.ScreenTimeDataGenerator
import unnamed.ResourceResolver
import hw.UtcTimingElement
import app.notification3.ParserException
import i4.CleartextNotPermittedException
import i4.DataSourceException
import unnamed.DataSourceInputStream
import i4.LoadErrorAction
import i4.Loadable
import unnamed.Loader
import i4.LoaderCallback
import i4.ManifestParser
import i4.ParsingLoadable
import i4.UnexpectedLoaderException
import j4.MediaLog
import unnamed.Util
import app.handler2.Dispatcher
import app.othercity.IndexManager
import unnamed.RecurrenceRule
import ky.RemoteDataSource
import app.migration.LoadEventInfo
import app.calendar2.CalendarUtils
import app.config4.XsDateTimeParser
import n5.CollectPreconditions
import n5.InsertionOrderMap
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import p3.DashMediaSource
import p3.Iso8601Parser
import q3.DashManifest
import app.events.add.RecurrencePickerDialog
import app.reminder.listeners.UpdateCheckListener
import r1.RetryController
import r1.RetryListener
import rx.Function
import t0.CacheKeyUpdater
import unnamed.Options
import unnamed.ObjectHelper
import w3.SmoothStreamingMediaParser
import w3.SsManifest
import retrofit2.Call
import retrofit2.CallAdapter
import app.schedule.CallCancelCompletableFuture
import app.log2.AppLogEntity
import payment.callback.SplashListener
import activitylog.AppLogRepository
import yx.SingleZipArray
import app.location3.AppSettings
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Objects
import com.prilavel.media.player.ui.player.PlayerViewModel

class MultiRoleDispatcher : CacheKeyUpdater, CountDownTimerAdapterComponent, OnCompleteListener<Any?>, zzgk,
    InternetDialogListener, LoaderCallback,
    UpdateCheckListener, RetryListener, SplashListener, ManifestParser, CallAdapter, Function {

    /**
     * Role selector; constructor(kind) uses it to decide which object to place in target, and
     * other constructors set it directly.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Shared by every method, each of which casts it to its own expected type, so calling a method
     * outside this instance's role throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only kind and leaves target null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Log-paging role: getLogsWithinSize reads pages from this repository.
     */
    constructor(repository: AppLogRepository) {
        kind = 1
        target = repository
    }

    /**
     * target stays null when the index manager is not installed, so later casts of target see
     * null.
     */
    constructor(context: Context) {
        kind = 13
        val indexManager = IndexManager()
        if (indexManager.isInstalled(context)) {
            target = indexManager.getIndexInfo(AppSettings.getInstance(context).getSelectedIndex())
        }
    }

    /**
     * Any kind other than 2, 6, 22 or 25, including the singleton's 0, falls to the else branch
     * and gets a RemoteDataSource.
     */
    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            2 -> {
                target = ByteBuffer.allocate(4)
            }

            6 -> {
                target = ResourceResolver.INSTANCE
            }

            22 -> {
                target = Dispatcher(19)
            }

            // The factory is built once here so parseFromList can create a fresh parser for each
            // manifest.
            25 -> {
                try {
                    this.target = XmlPullParserFactory.newInstance()
                } catch (e: XmlPullParserException) {
                    throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
                }
            }

            else -> {
                target = RemoteDataSource()
            }
        }
    }

    /**
     * Delegating to kind 22 first is required: it makes target a Dispatcher, which addHeader casts
     * before adding User-Agent, CSeq and, only when non-null, Session.
     */
    constructor(userAgent: String, sessionId: String?, cseq: Int) : this(22) {
        addHeader("User-Agent", userAgent)
        addHeader("CSeq", cseq.toString())
        if (sessionId != null) {
            addHeader("Session", sessionId)
        }
    }

    /**
     * Decides whether a failed manifest load is retried and reports the failure to the media
     * source's event dispatcher either way.
     */
    override fun onLoadError(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): LoadErrorAction {
        // Both casts assume this instance was built around a DashMediaSource and is only handed
        // ParsingLoadable tasks.
        val parsingLoadable = loadable as ParsingLoadable
        val mediaSource = target as DashMediaSource
        val loadEventInfo = LoadEventInfo(parsingLoadable.dataSource.lastResponseHeaders)

        // The delay starts at a sentinel meaning "do not retry"; only errors that pass the checks
        // below replace it.
        var retryDelayMs = -9223372036854775807L
        // Parse failures, missing files, blocked cleartext traffic and unexpected loader errors
        // are never retried.
        if (error !is ParserException && error !is FileNotFoundException
            && error !is CleartextNotPermittedException && error !is UnexpectedLoaderException
        ) {
            // Reason 2008 marks a read past the end of the resource, which is not retried.
            var cause: Throwable? = error
            var positionOutOfRange = false
            while (cause != null) {
                if (cause is DataSourceException && cause.reason == 2008) {
                    positionOutOfRange = true
                    break
                }
                cause = cause.cause
            }
            if (!positionOutOfRange) {
                // Delay grows one second per earlier failure and is capped: errorCount 1 gives 0
                // ms, 3 gives 2000 ms, 7 would give 6000 but is clamped to 5000.
                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000).toLong()
            }
        }

        // A retry action with a zero delay still counts as a retry, since only the sentinel maps
        // to a fatal stop.
        val action = if (retryDelayMs == -9223372036854775807L) {
            Loader.DONT_RETRY_FATAL
        } else {
            LoadErrorAction(0, false, retryDelayMs)
        }
        // The event is flagged as canceled exactly when no retry will follow.
        val wasCanceled = !action.isRetry()
        mediaSource.manifestEventDispatcher.loadError(loadEventInfo, parsingLoadable.type, error, wasCanceled)
        return action
    }

    /**
     * Forwards the chosen rule to the picker dialog's own listener.
     */
    override fun onRecurrenceSelected(recurrenceRule: RecurrenceRule) {
        (target as RecurrencePickerDialog).listener.onRecurrenceSelected(recurrenceRule)
    }

    /**
     * Wraps the single value in a one-element array so an array-based zipper can serve a
     * single-source zip.
     */
    override fun apply(value: Any?): Any? {
        val result = ((target as SingleZipArray).zipper as Function).apply(arrayOf(value))
        // A null zipper result is passed to requireNonNull with this message rather than being
        // returned.
        ObjectHelper.requireNonNull(result, "The zipper returned a null value")
        return result
    }

    /**
     * Names are trimmed and converted by Options.convertToStandardHeaderName and values are
     * trimmed, so " user-agent " and "User-Agent" end up under the same key when that conversion
     * maps them alike.
     */
    fun addHeader(name: String, value: String) {
        val headerName = Options.convertToStandardHeaderName(name.trim())
        val headerValue = value.trim()
        val builder = target as Dispatcher
        CollectPreconditions.checkEntryNotNull(headerName, headerValue)
        val builderMap = builder.builderMap as InsertionOrderMap
        // A repeated name appends to its existing value list instead of replacing it, so one
        // header can carry several values.
        var values = builderMap.get(headerName) as MutableCollection<Any?>?
        if (values == null) {
            values = ArrayList()
            builderMap.put(headerName, values)
        }
        values.add(headerValue)
    }

    /**
     * Feeds the key bytes and the int's four bytes into the digest; a null value adds nothing, not
     * even the key.
     */
    override fun updateCapacity(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        // Throws ClassCastException if value is a non-null object other than Int.
        val id = value as Int?

        if (id != null) {
            digest.update(keyBytes)
            val buffer = target as ByteBuffer
            // The 4-byte buffer is shared by every call, so the lock keeps concurrent callers from
            // interleaving the rewind and write; without the rewind, a second putInt would start
            // at position 4 and overflow the buffer.
            synchronized(buffer) {
                (buffer as Buffer).position(0)
                digest.update(buffer.putInt(id).array())
            }
        }
    }

    /**
     * Parses a streaming manifest from the XML stream, turning XML syntax errors into a
     * malformed-manifest ParserException.
     */
    @Throws(IOException::class)
    override fun parseFromList(uri: Uri, input: DataSourceInputStream): Any {
        try {
            val parser = (target as XmlPullParserFactory).newPullParser()
            // A null encoding lets the pull parser detect the encoding from the stream itself.
            parser.setInput(input, null)
            return SmoothStreamingMediaParser(uri.toString()).parse(parser) as SsManifest
        } catch (e: XmlPullParserException) {
            throw ParserException.createForMalformedManifest(null, e)
        }
    }

    /** Adds every "name: value" line as a header; lines without a separator are skipped. */
    fun addAll(headers: List<*>) {
        // Example: "Accept: text/html" splits into "Accept" and "text/html", "Range:bytes=0-"
        // needs no space, and "a: b:c" keeps "b:c" whole because the split is limited to two
        // parts.
        for (i in headers.indices) {
            val line = headers[i] as String
            val parts = line.split(Regex(":\\s?"), 2)
            if (parts.size == 2) {
                addHeader(parts[0], parts[1])
            }
        }
    }

    /**
     * The Options instance receives this object, including its header map when target is a
     * Dispatcher.
     */
    fun createOptions(): Options {
        return Options(this)
    }

    /**
     * Valid only when target was set to a Type through constructor(target, kind).
     */
    override fun getType(): Type {
        return target as Type
    }

    /**
     * Forwards only failures; a successful task leaves the completion source untouched here.
     */
    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) {
            val exception = task.exception
            // A failed task with no exception throws here instead of passing null on.
            Objects.requireNonNull(exception)
            (target as TaskCompletionSource<Any?>).trySetException(exception)
        }
    }

    /**
     * The released flag is not forwarded; the media source receives only the loadable and the
     * timings.
     */
    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        (target as DashMediaSource).onLoadCanceled(loadable as ParsingLoadable, elapsedRealtimeMs, loadDurationMs)
    }

    /**
     * The call runs asynchronously, so the future is returned at once and completed later by
     * BodyCallback.
     */
    override fun adapt(call: Call): Any {
        val future = CallCancelCompletableFuture(call)
        call.enqueue(BodyCallback(future, 28))
        return future
    }

    /**
     * Both the splash callback and the update-check callback lead to the same view-model step.
     */
    override fun onSplashDone() {
        (target as SplashViewModel).checkUpdateAndSwitch()
    }

    /**
     * Marks the retry controller so the next attempt is allowed.
     */
    override fun onRetryRequested() {
        (target as RetryController).setRetry(true)
    }

    /**
     * Creates the generator only while target is null, so repeated calls reuse the first one.
     */
    fun initDataGenerator(context: Context) {
        if ((target as ScreenTimeDataGenerator?) == null) {
            target = ScreenTimeDataGenerator(
                context,
                u0_2(26, 0.toByte()),
                WidgetHelper(),
                AppSettings.getInstance(context),
                CalendarUtils()
            )
        }
    }

    /**
     * Closing the dialog needs no action in this role.
     */
    override fun onCloseDialog() {
        return
    }

    /**
     * The retry button hands control back to the backup fragment to repeat its pending action.
     */
    override fun onRetryClickInDialogSelectInternet() {
        val backupRestoreFragment = target as BackupRestoreFragment

        backupRestoreFragment.doActionAfterUserLoggedInOrNetworkRetry()
    }

    /**
     * Reads logs page by page (100 per page) and keeps them while their summed size stays within [maxSize].
     */
    suspend fun getLogsWithinSize(maxSize: Long, eventTypes: List<String>): List<AppLogEntity> {
        // Stops at the first empty page or at the first log that would push the running total past
        // maxSize; that log is dropped and later, smaller logs are not considered.
        return buildList {
            var totalSize = 0L
            val pageSize = 100
            var offset = 0
            // Example with maxSize 250 and logs of size 100 each: two are kept (total 200), the
            // third raises the total to 300 and ends the build. A total exactly equal to maxSize
            // also ends the loop.
            while (totalSize < maxSize) {
                val repository = target as AppLogRepository
                val page = repository.getLogs(eventTypes, pageSize, offset)
                if (page.isEmpty()) {
                    break
                }
                for (log in page) {
                    totalSize += log.logSize
                    if (totalSize > maxSize) {
                        return@buildList
                    }
                    add(log)
                }
                // Offsets advance by whole pages, matching the page size passed to getLogs.
                offset += pageSize
            }
        }
    }

    override fun onUpdateCheckFinished() {
        (target as SplashViewModel).checkUpdateAndSwitch()
    }

    /**
     * Applies a freshly loaded manifest: it may reject a stale dynamic one and schedule a reload,
     * otherwise it stores the manifest, updates the URI and either resolves the clock offset on
     * first load or shifts period ids.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val parsingLoadable = loadable as ParsingLoadable
        val mediaSource = target as DashMediaSource
        val loadEventInfo = LoadEventInfo(parsingLoadable.dataSource.lastResponseHeaders)
        mediaSource.manifestEventDispatcher.loadCompleted(loadEventInfo, parsingLoadable.type)
        val newManifest = parsingLoadable.result as DashManifest
        val previousManifest = mediaSource.manifest
        // With no previous manifest the count is 0, which later selects the first-load path.
        val oldPeriodCount = if (previousManifest == null) 0 else previousManifest.periods.size
        val newFirstPeriodStartMs = newManifest.getPeriod(0).startMs
        var removedPeriodCount = 0
        // Counts old periods that start before the new first period; old starts 0, 10000 and 20000
        // with a new first start of 10000 give 1.
        while (removedPeriodCount < oldPeriodCount
            && mediaSource.manifest.getPeriod(removedPeriodCount).startMs < newFirstPeriodStartMs
        ) {
            removedPeriodCount++
        }

        // Only dynamic manifests are checked for staleness; static ones are always accepted.
        if (newManifest.dynamic) {
            var isStale = true
            // Out of sync when more old periods remain than the new manifest has: 3 old minus 1
            // removed is 2, which exceeds a new count of 1.
            if (oldPeriodCount - removedPeriodCount > newManifest.periods.size) {
                MediaLog.w("DashMediaSource", "Loaded out of sync manifest")
            } else {
                val expiredPublishTimeUs = mediaSource.expiredManifestPublishTimeUs
                // publishTimeMs is multiplied by 1000 to compare it in the same unit as the
                // expired publish time; the sentinel means none has expired yet.
                if (expiredPublishTimeUs == -9223372036854775807L || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                    mediaSource.staleManifestReloadAttemptCount = 0
                    isStale = false
                } else {
                    MediaLog.w(
                        "DashMediaSource",
                        "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + mediaSource.expiredManifestPublishTimeUs
                    )
                }
            }
            if (isStale) {
                // The postfix increment compares the old count with the retry limit and then
                // raises it, so the first stale reload waits (1 - 1) * 1000 = 0 ms.
                if (mediaSource.staleManifestReloadAttemptCount++ < mediaSource.loadErrorHandlingPolicy.getMinimumLoadableRetryCount(parsingLoadable.type)) {
                    val delayMs = Math.min((mediaSource.staleManifestReloadAttemptCount - 1) * 1000, 5000).toLong()
                    mediaSource.handler.postDelayed(mediaSource.refreshManifestRunnable, delayMs)
                    return
                }
                // Once the limit is used up no reload is scheduled and the stale error is recorded
                // instead.
                mediaSource.manifestFatalError = DashManifestStaleException()
                return
            }
        }

        mediaSource.manifest = newManifest
        // A pending load flag survives only for dynamic manifests.
        mediaSource.manifestLoadPending = newManifest.dynamic and mediaSource.manifestLoadPending
        // The start time is recovered by subtracting the load's duration from the time it ended.
        mediaSource.manifestLoadStartTimestampMs = elapsedRealtimeMs - loadDurationMs
        mediaSource.manifestLoadEndTimestampMs = elapsedRealtimeMs
        synchronized(mediaSource.manifestUriLock) {
            // Identity comparison: the URI is replaced only if no one changed it while this load
            // ran, preferring the manifest's own location over the last opened URI.
            if (parsingLoadable.dataSpec.uri === mediaSource.manifestUri) {
                val location = mediaSource.manifest.location
                mediaSource.manifestUri = location ?: parsingLoadable.dataSource.lastOpenedUri
            }
        }

        // Only the first manifest triggers clock resolution; later loads just shift period ids.
        if (oldPeriodCount == 0) {
            val manifest = mediaSource.manifest
            if (manifest.dynamic) {
                val utcTiming: UtcTimingElement? = manifest.utcTiming
                if (utcTiming != null) {
                    val scheme = utcTiming.schemeIdUri
                    // Direct schemes carry the time in the value itself, so the offset is computed
                    // here without another load.
                    if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014") && !Util.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                        if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                            && !Util.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")
                        ) {
                            if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                && !Util.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")
                            ) {
                                // NTP schemes use the NTP path; any unrecognised scheme is logged
                                // and the manifest is processed without an offset.
                                if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                    && !Util.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")
                                ) {
                                    MediaLog.e(
                                        "DashMediaSource", "Failed to resolve time offset.",
                                        IOException("Unsupported UTC timing scheme")
                                    )
                                    mediaSource.processManifest(true)
                                } else {
                                    mediaSource.loadNtpTimeOffset()
                                }
                            } else {
                                // xs:date-time schemes fetch the time from the URL in the value
                                // and parse it with XsDateTimeParser; the load is reported as
                                // started right away.
                                val timingLoadable = ParsingLoadable(
                                    mediaSource.dataSource, Uri.parse(utcTiming.value), 5, XsDateTimeParser()
                                )
                                val callback = TimingLoadCallback(mediaSource, 16)
                                val loadStartMs = mediaSource.loader.startLoading(timingLoadable, callback, 1)
                                val startEventInfo = LoadEventInfo(timingLoadable.loadTaskId, timingLoadable.dataSpec, loadStartMs)
                                mediaSource.manifestEventDispatcher.loadStarted(
                                    startEventInfo, timingLoadable.type, -1, null, 0, null,
                                    -9223372036854775807L, -9223372036854775807L
                                )
                            }
                        } else {
                            // Same as the xs:date-time path, but the fetched time is parsed as ISO
                            // 8601.
                            val timingLoadable = ParsingLoadable(
                                mediaSource.dataSource, Uri.parse(utcTiming.value), 5, Iso8601Parser()
                            )
                            val callback = TimingLoadCallback(mediaSource, 16)
                            val loadStartMs = mediaSource.loader.startLoading(timingLoadable, callback, 1)
                            val startEventInfo = LoadEventInfo(timingLoadable.loadTaskId, timingLoadable.dataSpec, loadStartMs)
                            mediaSource.manifestEventDispatcher.loadStarted(
                                startEventInfo, timingLoadable.type, -1, null, 0, null,
                                -9223372036854775807L, -9223372036854775807L
                            )
                        }
                    } else {
                        // A malformed direct time is logged and the manifest is still processed.
                        try {
                            mediaSource.elapsedRealtimeOffsetMs =
                                Util.parseXsDateTime(utcTiming.value) - mediaSource.manifestLoadEndTimestampMs
                            mediaSource.processManifest(true)
                        } catch (e: ParserException) {
                            MediaLog.e("DashMediaSource", "Failed to resolve time offset.", e)
                            mediaSource.processManifest(true)
                        }
                    }
                } else {
                    // A dynamic manifest without a UTC timing element falls back to NTP.
                    mediaSource.loadNtpTimeOffset()
                }
            } else {
                mediaSource.processManifest(true)
            }
        } else {
            // Later loads shift the first period id by the number of periods dropped from the
            // front.
            mediaSource.firstPeriodId += removedPeriodCount
            mediaSource.processManifest(true)
        }
    }

    /**
     * Returns true only when b on the target is empty and N(3) on i returns true; zzhy.f is called
     * on i before that check.
     */
    override fun zza(): Boolean {
        val scion = target as zzhy
        if (TextUtils.isEmpty(scion.b)) {
            val logger: zzgo = scion.i
            zzhy.f(logger)
            if (logger.N(3)) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Volatile so double-checked locking in getInstance never hands out a partly built
         * instance.
         */
        @Volatile
        @JvmField
        var instance: MultiRoleDispatcher? = null

        @JvmStatic
        fun getInstance(): MultiRoleDispatcher {
            // The unlocked check skips locking once created; the check inside the lock stops two
            // threads from each creating an instance.
            if (instance == null) {
                synchronized(MultiRoleDispatcher::class.java) {
                    if (instance == null) {
                        instance = MultiRoleDispatcher(0)
                    }
                }
            }
            return instance!!
        }
    }
}

/*
 * Implements many unrelated interfaces on one class, where the kind code chosen by the constructor
 * decides which role an instance plays and what its three untyped slots, holder, primary and
 * secondary, contain. Roles include a MediaCodec wrapper, an RPC call listener and frame reader
 * that pass work to executors or serial runners, and a subtitle cue timeline built from start and
 * end times. Others cover image header probing and bitmap decoding over buffer, stream or file
 * descriptor sources, Room search loaders, a report cleaner callback, a legacy event importer and
 * a day overview builder. Each constructor fills the slots for its role, and each method casts
 * them back, so calling a member on an instance built for another role fails with a cast error.
 * Members shared by several roles, such as decodeBitmap, getOrientation, getImageType and
 * deliverMessages, branch on kind.
 */
package app.core2

import androidx.room.util.createCancellationSignal
import allocation.InstanceAllocator
import allocation.InstanceFactory
import allocation.ObjectInputStreamAllocator
import allocation.ObjectStreamAllocator
import allocation.UnsafeBackedAllocator
import allocation.UnsupportedAllocator
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.Surface
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import animation.PathAnimation
import appcontext.ContextHolder
import audio.AudioFormatInfo
import audio.AudioStage
import audio.AudioTrackSink
import audio.SilenceStage
import audio.SpeedStage
import audio.StreamEventCallback
import base.InitialState
import base.SearchResultDaoImpl
import bitmaps.BitmapResourceWrapper
import bitmaps.RecyclableStream
import buffers.BufferInputStream
import buffers.BufferUtil
import unnamed.NullChecks
import callback.FailureCallback
import callback.ResultCallback
import calendar.EventDate
import app.date.TimeOfDay
import codec.CodecAdapter
import codec.FrameRenderedAdapter
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.i_2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.gson.Gson
import com.prilavel.search.data.datasources.remote.models.searchModels.SearchResponseModel
import connectivity.NetworkStatus
import coroutines.ScopeRunner
import cues.CueEntry
import data.DataHelpers
import unnamed.DateConverter
import dayinfo.DayOverview
import decoder.SampleCryptoInfo
import diag.InfoCollector
import digits.DigitParser
import encoding.Encoder
import encoding.EncodingException
import encoding.ObjectEncoder
import app.event.db.EventTable
import ids.Identifiers
import imaging.HeaderParser
import imaging.LoadOptions
import kit.Common
import lambdas.IndexedLambda
import legacyevents.LegacyEventStore
import legacymodels.LegacyEvent
import mediautil.ArgumentChecks
import mediautil.MediaUtil
import network.ApiFailure
import app.network3.ApiResult
import network.ApiSuccess
import occasionmodels.EventRecord
import occasionmodels.Occasion
import app.occasion.data.OccasionRepository
import unnamed.BitmapPool
import unnamed.ByteArrayPool
import app.prayer.state.PrayerTimes
import unnamed.RecurrenceRule
import recurrenceformat.RecurrenceFormatter
import reporting.ReportCleaner
import reportkeys.ReportFeature
import requests.RequestClient
import resource.LoadedResource
import roles.RoleContract
import roomadapters.InsertAdapter
import roomadapters.QueryCallable
import roomadapters.StatementAdapter
import roomadapters.UpdateAdapter
import rpc.CallProgress
import rpc.CallStreamListener
import rpc.CloseAction
import rpc.CloseableAction
import rpc.CountAction
import rpc.FrameCloser
import rpc.FrameDecoder
import rpc.FrameReader
import rpc.FrameReaderListener
import rpc.ListenerAction
import rpc.MessageSource
import rpc.PayloadAction
import rpc.ReadableFrameBuffer
import rpc.ReadyAction
import rpc.ReaderAction
import rpc.RpcCall
import rpc.SerialRunner
import rpc.StreamState
import rpcapi.CallHeaders
import rpcapi.CallObserver
import rpcapi.CallStatus
import rpcapi.PayloadDecoder
import rpcapi.StatusCode
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import searchdao.SearchResultDao
import searchdao.SearchSessionDao
import searchdao.SessionQueryCallable
import searchdata.DefaultResultsListType
import searchdata.DefaultSearchBlock
import searchdata.SearchRequestBlock
import app.search.model3.SearchResultEntity
import app.search.model3.SearchSessionEntity
import searchmodels.Badge
import searchmodels.SearchResult
import searchmodels.SearchResults
import searchparams.SearchFilter
import searchsessions.SearchSession
import sessiondb.SearchSessionDaoImpl
import sessionsetup.SessionsFactory
import app.location3.AppSettings
import shapes.ShapeMask
import sqlutil.SqlText
import streams.SourceStream
import subtitle.CueTimeline
import tasks.ContextTask
import text.TextCharsets
import timeutil.TimeConverter
import token.AuthToken
import token.TokenResponseCode
import tracing.Tracer
import transcode.Transcoder
import transport.FrameBuffer
import transport.TransportHandler
import util.Helpers
import video.FrameRenderCallback
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import java.util.UUID

// One object with many roles; [kind] selects the behaviour used by the members below.
class MediaDispatcher(@JvmField val kind: Int, unused: Boolean) : CodecAdapter, RoleContract, InstanceFactory,
    CallStreamListener, FrameReaderListener, FrameReader, CueTimeline, ResultCallback, FailureCallback, Transcoder {
    /**
     * First per-role slot, holding for example the cached input buffer array of the codec role
     * before API 21, the start and end time table of the cue timeline, or the DayOverview that
     * buildDayOverview fills.
     */
    @JvmField var primary: Any? = null
    /**
     * Second per-role slot, holding among others the RpcCall for call listeners, the sorted time
     * copy of the cue timeline, and the cached output buffer array of the codec role before API
     * 21.
     */
    @JvmField var secondary: Any? = null
    /**
     * Third per-role slot, usually the main backing object of the role, such as the MediaCodec,
     * the SerialRunner, the TransportHandler or the Context.
     */
    @JvmField var holder: Any? = null
    /**
     * Stores the three slots exactly as given, so the caller must pass objects of the types that
     * the chosen kind's methods will cast them to.
     */
    constructor(value: Any?, primaryValue: Any?, kind: Int, secondaryValue: Any?) : this(kind, false) { holder = value; primary = primaryValue; this.secondary = secondaryValue }
    /**
     * Kind 8: for each ShapeMask, holder gets a path keyframe animation and primary gets an
     * opacity animation at the same index, and secondary keeps the masks, so all three lists have
     * the same length.
     */
    constructor(masks: List<*>) : this(8, false) {
        secondary = masks
        holder = ArrayList<Any>(masks.size)
        primary = ArrayList<Any>(masks.size)
        // Index i in both new lists belongs to masks[i]. An element that is not a ShapeMask fails
        // the cast and aborts construction.
        for (i in masks.indices) {
            (holder as ArrayList<Any>).add(PathAnimation((masks[i] as ShapeMask).path.keyframes as List<*>))
            (primary as ArrayList<Any>).add((masks[i] as ShapeMask).opacity.createAnimation())
        }
    }

    override fun setOutputSurface(surface: Surface) {
        (holder as MediaCodec).setOutputSurface(surface)
    }

    /**
     * Before API 21, MediaCodec has no getter for a single buffer, so the array in secondary is
     * indexed instead. The codec constructor caches that array, and dequeueOutputBufferIndex
     * refreshes it.
     */
    override fun getOutputBuffer(index: Int): ByteBuffer? {
        return if (MediaUtil.SDK_LEVEL >= 21) {
            (holder as MediaCodec).getOutputBuffer(index)
        } else {
            (secondary as Array<ByteBuffer>)[index]
        }
    }

    /**
     * Adapts the callback to the platform listener type. MediaCodec then delivers frame-rendered
     * events on the thread of the given handler.
     */
    override fun setOnFrameRenderedListener(callback: FrameRenderCallback, handler: Handler) {
        val listener = FrameRenderedAdapter(this, callback, 1)
        (holder as MediaCodec).setOnFrameRenderedListener(listener, handler)
    }

    /**
     * The offset is fixed at 0, so callers must write input data from the start of the buffer, and
     * size counts bytes from there.
     */
    override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (holder as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Frame reader role: the decoder is installed on the FrameDecoder held in secondary.
     */
    override fun setDecoder(decoder: PayloadDecoder) {
        (secondary as FrameDecoder).setDecoder(decoder)
    }

    /**
     * Two roles share this member. Kind 15 queues every message from source, while call listeners
     * hand the whole source to the call's executor.
     */
    override fun deliverMessages(source: MessageSource) {
        when (kind) {
            // The loop ends only when next() returns null, which returns from the method. Every
            // non-null stream is appended to the deque in arrival order.
            15 -> {
                while (true) {
                    (secondary as ArrayDeque<InputStream>).add(source.next() ?: return)
                }
            }
            else -> {
                // The tracing calls bracket the hand-off: begin, link and mark run before execute,
                // and the trailing access runs on both paths. If execute throws, any error from
                // that trailing access is attached as suppressed, and the original error is
                // rethrown.
                val call = secondary as RpcCall
                Tracer.begin()
                // The listener work is queued on the call's executor rather than run on the
                // calling thread.
                try { val tag = call.tag; Tracer.link(); Tracer.mark(); call.executor.execute(ListenerAction(this, source)) }
                catch (error: Throwable) { try { Tracer.impl.javaClass } catch (suppressed: Throwable) { error.addSuppressed(suppressed) }; throw error }
                Tracer.impl.javaClass
            }
        }
    }

    override fun getOutputFormat(): MediaFormat {
        return (holder as MediaCodec).outputFormat
    }

    /**
     * Sets the decoder's closing flag before queuing, so the flag is already set when the runner
     * picks up the task. Only close sets this flag; closeWhenDone queues the same action type with
     * mode 0 instead of 1.
     */
    override fun close() {
        (secondary as FrameDecoder).closing = true
        val task = ContextTask(3, this, ReaderAction(this, 1))
        (holder as SerialRunner).execute(task)
    }

    /**
     * Goes through the same SerialRunner in holder as close, closeWhenDone and readFrame, so all
     * of them are submitted to one runner in call order.
     */
    override fun requestMessages(count: Int) {
        val task = ContextTask(3, this, CountAction(this, count, 1))
        (holder as SerialRunner).execute(task)
    }

    override fun setMaxMessageSize(size: Int) {
        (secondary as FrameDecoder).maxMessageSize = size
    }

    /**
     * Looks up timeUs in the sorted copy of all start and end times, where an index past the end
     * means no later event and is reported as -1. For example, with times [0, 1000, 2000, 3000]
     * and timeUs 3500 the index is 4, which is not below the size of 4, so the result is -1.
     */
    override fun getNextEventIndex(timeUs: Long): Int {
        val times = secondary as LongArray
        val index = MediaUtil.searchCeil(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    override fun flush() {
        (holder as MediaCodec).flush()
    }

    /**
     * Passes offset 0 and flags 0, so secure input always starts at buffer offset 0 and carries no
     * buffer flags, such as end of stream, through this path.
     */
    override fun queueSecureInputBuffer(index: Int, info: SampleCryptoInfo, presentationTimeUs: Long) {
        (holder as MediaCodec).queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, 0)
    }

    override fun setParameters(parameters: Bundle) {
        (holder as MediaCodec).setParameters(parameters)
    }

    /**
     * The transport callbacks onReaderClosed, onBytesRead and onReadFailed do no work here. Each
     * wraps its data in a task and posts it to the TransportHandler in holder.
     */
    override fun onReaderClosed(hasPartialMessage: Boolean) {
        val task = com.google.android.exoplayer2.ui.b_2(this, hasPartialMessage, 2)
        (holder as TransportHandler).runOnTransportThread(task)
    }

    /**
     * The byte count is passed on unchanged. Mode 2 of CountAction is used here, while
     * requestMessages uses mode 1.
     */
    override fun onBytesRead(count: Int) {
        val task = CountAction(this, count, 2)
        (holder as TransportHandler).runOnTransportThread(task)
    }

    /**
     * This overload renders at the given timestamp in nanoseconds. The Boolean overload below only
     * chooses whether to render or drop the buffer.
     */
    override fun releaseOutputBuffer(index: Int, renderTimeNs: Long) {
        (holder as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    /**
     * Reads from the sorted time table, so index k gives the k-th smallest start or end time, not
     * the time of the k-th cue. For example, cues (0–2000) and (1000–3000) give [0, 1000, 2000,
     * 3000], so index 2 is 2000.
     */
    override fun getEventTime(index: Int): Long {
        // Both bounds go through ArgumentChecks before the array is read: the index must lie in 0
        // until the table size.
        ArgumentChecks.check(index >= 0)
        val times = secondary as LongArray
        ArgumentChecks.check(index < times.size)
        return times[index]
    }

    /**
     * A timeout of 0 makes the call return at once. A negative result, meaning no free buffer,
     * goes back to the caller unchanged.
     */
    override fun dequeueInputBufferIndex(): Int {
        return (holder as MediaCodec).dequeueInputBuffer(0L)
    }

    override fun closeWhenDone() {
        val task = ContextTask(3, this, ReaderAction(this, 0))
        (holder as SerialRunner).execute(task)
    }

    /**
     * Scans every entry in its original order. An entry is active when start <= timeUs < end, with
     * its times read from primary at 2*index and 2*index+1. For example, an entry with times 1000
     * and 3000 is active for timeUs 1000 through 2999 but not at 3000.
     */
    override fun getCues(timeUs: Long): List<*> {
        val cues = ArrayList<Any>()
        val unpositioned = ArrayList<Any>()
        val entries = holder as List<*>
        val times = primary as LongArray
        for (index in entries.indices) {
            var timeIndex = index * 2
            if (times[timeIndex] <= timeUs) {
                timeIndex++
                if (timeUs < times[timeIndex]) {
                    val entry = entries[index] as CueEntry
                    val cue = entry.cue
                    // Entries whose cue line equals the unset sentinel value are set aside to be
                    // placed later. Cues that have a line are added unchanged.
                    if (cue.line == -3.4028235E38f) unpositioned.add(entry) else cues.add(cue)
                }
            }
        }
        // Cues without a set line get consecutive negative line numbers in sorted order
        Collections.sort(unpositioned, com.google.android.exoplayer2.ui.k_2(6))
        // After sorting, unpositioned entry i gets line -1-i with line type 1, so three such
        // entries get lines -1, -2 and -3.
        for (i in unpositioned.indices) {
            val builder = (unpositioned[i] as CueEntry).cue.buildUpon()
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
        }
        // Positioned cues come first in entry order, followed by the rebuilt unpositioned cues.
        return cues
    }

    /**
     * On failure, this callback only disposes the subscriptions in secondary and deletes no
     * reports.
     */
    override fun onError(list: List<*>?, code: Int, message: String?) {
        when (kind) {
            else -> { (secondary as DisposableBag).dispose() }
        }
    }

    /**
     * Deletes stored reports for the player feature and the widget remain-time feature, each only
     * when the cleaner's feature set contains its key. primary holds an optional date cutoff, and
     * null means rows are deleted whatever their date. The subscriptions in secondary are disposed
     * at the end, as on failure.
     */
    override fun onSuccess(result: Any?, code: Int, message: String?) {
        when (kind) {
            else -> {
                val cleaner = holder as ReportCleaner
                val player = ReportFeature.PLAYER
                val containsPlayer = cleaner.features.contains(player.key)
                val before = primary as Long?
                if (containsPlayer) {
                    val repository = cleaner.reportRepository()
                    val keys = Common.singletonList(player.key)
                    val db = repository.reportDao().database
                    val inClause = SqlText.inClause(keys)
                    // The player deletions share one transaction: matching feature report ids are
                    // collected first, then those rows and their event reports are deleted. If a
                    // step throws, the error is printed, setTransactionSuccessful is skipped, and
                    // endTransaction below rolls the work back.
                    try {
                        db.beginTransaction()
                        val select = "SELECT * FROM FeatureReports WHERE Feature in " + inClause
                        var dateFilter = ""
                        // With a cutoff of 1000, the filter becomes " AND Date < 1000" and is
                        // appended to the select and to both delete statements.
                        if (before != null) {
                            dateFilter = " AND Date < " + before
                        }
                        val cursor = db.rawQuery(select + dateFilter, null)
                        val ids = ArrayList<Int>()
                        while (cursor.moveToNext()) {
                            // The column index is looked up by name for each row, and the ids are
                            // joined with ", " into the IN lists below.
                            ids.add(cursor.getInt(cursor.getColumnIndex("Id")))
                        }
                        cursor.close()
                        db.execSQL("DELETE FROM FeatureReports WHERE  Id in (" + ids.joinToString() + ")" + dateFilter)
                        db.execSQL("DELETE FROM EventReports WHERE  FkEventReportsFeatureReportsId in (" + ids.joinToString() + ")" + dateFilter)
                        db.setTransactionSuccessful()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs after the try, so it is reached both after success and after a caught
                    // exception. The transaction commits only if setTransactionSuccessful ran.
                    db.endTransaction()
                }
                val remainTime = ReportFeature.WIDGET_REMAIN_TIME
                if (cleaner.features.contains(remainTime.key)) {
                    val repository = cleaner.reportRepository()
                    val keys = Common.singletonList(remainTime.key)
                    // The widget remain-time reports are removed through the DAO method with the
                    // same cutoff, instead of through raw SQL.
                    repository.reportDao().deleteReports(keys, before)
                }
                (secondary as DisposableBag).dispose()
            }
        }
    }

    /**
     * Bitmap drawables are wrapped as a pooled bitmap resource and passed to the transcoder in
     * primary. GIF drawables go unchanged to the transcoder in secondary. Any other drawable
     * yields null, meaning no transcoded result.
     */
    override fun transcode(resource: LoadedResource, options: LoadOptions): LoadedResource? {
        val drawable = resource.get() as Drawable
        return when (drawable) {
            is BitmapDrawable -> { val bitmapResource = BitmapResourceWrapper.obtain(drawable.bitmap, holder as BitmapPool); (primary as Transcoder).transcode(bitmapResource, options) }
            is GifDrawable -> { (secondary as Transcoder).transcode(resource, options) }
            else -> { null }
        }
    }

    /**
     * Uses the same traced hand-off as deliverMessages and carries the headers to the call's
     * executor.
     */
    override fun onHeaders(headers: CallHeaders) {
        val call = secondary as RpcCall
        Tracer.begin()
        try { val tag = call.tag; Tracer.link(); Tracer.mark(); call.executor.execute(ListenerAction(this, headers)) }
        catch (error: Throwable) { try { Tracer.impl.javaClass } catch (suppressed: Throwable) { error.addSuppressed(suppressed) }; throw error }
        Tracer.impl.javaClass
    }

    /**
     * Loops because -3 (MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) is not a buffer index. Before API
     * 21 the cached output array is refreshed, and on any API level the call is retried, so
     * callers never receive -3. Other negative codes, such as try-again-later, are returned.
     */
    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        while (true) {
            val index = (holder as MediaCodec).dequeueOutputBuffer(info, 0L)
            if (index == -3 && MediaUtil.SDK_LEVEL < 21) {
                secondary = (holder as MediaCodec).outputBuffers
            }
            if (index != -3) return index
        }
    }

    /**
     * Clears the cached buffer arrays before releasing the codec. The wrapper must not be used
     * afterwards, because the pre-21 buffer getters would then cast null.
     */
    override fun release() {
        primary = null
        secondary = null
        (holder as MediaCodec).release()
    }

    /**
     * Counts both start and end times, so n cue entries give 2n.
     */
    override fun getEventTimeCount(): Int {
        return (secondary as LongArray).size
    }

    override fun onReadFailed(error: Throwable) {
        val task = PayloadAction(1, this, error)
        (holder as TransportHandler).runOnTransportThread(task)
    }

    /**
     * Returns early when the method type lets the client send only one message. Readiness is
     * therefore forwarded only for methods where the client may send more.
     */
    override fun onReady() {
        val call = secondary as RpcCall
        if (call.method.type.clientSendsOneMessage()) return
        Tracer.begin()
        try { Tracer.link(); Tracer.mark(); call.executor.execute(ReadyAction(this)) }
        catch (error: Throwable) { try { Tracer.impl.javaClass } catch (suppressed: Throwable) { error.addSuppressed(suppressed) }; throw error }
        Tracer.impl.javaClass
    }

    override fun releaseOutputBuffer(index: Int, render: Boolean) {
        (holder as MediaCodec).releaseOutputBuffer(index, render)
    }

    /**
     * Tracing wraps deliverClosed, which adjusts the status and hands off to the executor. The
     * progress argument is not used.
     */
    override fun onClosed(status: CallStatus, progress: CallProgress, trailers: CallHeaders) {
        Tracer.begin()
        try { val tag = (secondary as RpcCall).tag; Tracer.link(); deliverClosed(status, trailers) }
        catch (error: Throwable) { try { Tracer.impl.javaClass } catch (suppressed: Throwable) { error.addSuppressed(suppressed) }; throw error }
        Tracer.impl.javaClass
    }

    override fun setVideoScalingMode(mode: Int) {
        (holder as MediaCodec).setVideoScalingMode(mode)
    }

    /**
     * The cast requires a FrameBuffer. Each frame becomes a payload action paired with a
     * FrameCloser for the same frame, and the pair is queued on the SerialRunner in holder.
     */
    override fun readFrame(data: ReadableFrameBuffer) {
        val frame = data as FrameBuffer
        val action = CloseableAction(this, PayloadAction(0, this, frame), FrameCloser(frame))
        (holder as SerialRunner).execute(action)
    }

    /**
     * Pre-21 counterpart of getOutputBuffer, reading the input array that the codec constructor
     * cached in primary.
     */
    override fun getInputBuffer(index: Int): ByteBuffer? {
        return if (MediaUtil.SDK_LEVEL >= 21) {
            (holder as MediaCodec).getInputBuffer(index)
        } else {
            (primary as Array<ByteBuffer>)[index]
        }
    }

    /**
     * Allocates an instance of the Class in primary through the allocator chosen by the kind-10
     * constructor. Any exception is rethrown as a RuntimeException that names the generic type in
     * secondary.
     */
    override fun construct(): Any? {
        try {
            return (holder as InstanceAllocator).newInstance(primary as Class<*>)
        } catch (e: Exception) {
            throw RuntimeException("Unable to invoke no-args constructor for " + (secondary as Type?)
                    + ". Register an InstanceCreator with Gson for this type may fix this problem.", e)
        }
    }

    /**
     * Builder role: holder is the token text, primary the expiry timestamp and secondary the
     * response code. Only the timestamp is required, so a null timestamp throws with its name
     * listed, while a null token or code is passed through.
     */
    fun build(): AuthToken {
        val missing = if (primary as Long? == null) " tokenExpirationTimestamp" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return AuthToken(holder as String?, primary as Long?, secondary as TokenResponseCode?)
    }

    /**
     * A CANCELLED status after the call's deadline has expired becomes a TIMEOUT status. Its
     * message includes info collected from the stream, and it gets fresh empty trailers. Any other
     * status and its trailers pass through unchanged. The result is delivered as a CloseAction on
     * the call's executor.
     */
    fun deliverClosed(status: CallStatus, trailers: CallHeaders?) {
        var closeStatus = status
        var closeTrailers = trailers
        val call = secondary as RpcCall
        val deadline = call.options.deadline
        if (closeStatus.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            val info = InfoCollector(6)
            call.stream.appendInfo(info)
            closeStatus = CallStatus.TIMEOUT.withMessage("ClientCall was cancelled at or after deadline. $info")
            closeTrailers = CallHeaders()
        }
        Tracer.mark()
        val action = CloseAction(this, closeStatus, closeTrailers)
        call.executor.execute(action)
    }

    /**
     * Decodes from the source of the role: kind 3 rewinds the ByteBuffer and reads it as a stream,
     * kind 4 resets the buffered stream, and other kinds decode from the file descriptor. The
     * rewind and reset make decoding start from the first byte even after header probing has
     * consumed part of the data.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        return when (kind) {
            3 -> {
                val buffer = BufferUtil.rewind(holder as ByteBuffer)
                BitmapFactory.decodeStream(BufferInputStream(buffer), null, options)
            }
            4 -> {
                val stream = (holder as i_2).b as RecyclableStream
                stream.reset()
                BitmapFactory.decodeStream(stream, null, options)
            }
            else -> {
                BitmapFactory.decodeFileDescriptor((secondary as i_2).e().fileDescriptor, null, options)
            }
        }
    }

    /**
     * Looks up an encoder by the value's exact runtime class, so a subclass without its own entry
     * fails with EncodingException. A null value writes nothing. The writer receives the encoder
     * map, the map in primary and the optional encoder in secondary.
     */
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        val encoders = holder as Map<*, *>
        val writer = writers.ObjectWriter(stream, encoders, primary as Map<*, *>, secondary as ObjectEncoder?)
        if (value != null) {
            val encoder: Encoder = encoders[value.javaClass] as ObjectEncoder?
                ?: throw EncodingException("No encoder for " + value.javaClass.toString())
            encoder.encode(value, writer)
        }
    }

    /**
     * Reads all rows through Room's coroutine helper and maps each entity to a SearchResult. A
     * null title becomes an empty string, and a null badge entity leaves the badge null.
     */
    suspend fun loadSearchResults(): ArrayList<SearchResult> {
        val dao = primary as SearchResultDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM SearchResults", 0)
        val signal = createCancellationSignal()
        val callable = QueryCallable(21, dao, query)
        // false runs the query outside a transaction. The cancellation signal lets a cancelled
        // coroutine stop the running query.
        val rows = CoroutinesRoom.execute(dao.database as RoomDatabase, false, signal, callable) as List<*>
        val results = ArrayList<SearchResult>(rows.size)
        for (row in rows) {
            val entity = row as SearchResultEntity
            val key = entity.key
            val title = entity.title ?: ""
            val badgeEntity = entity.badge
            val badge = if (badgeEntity != null) Badge(badgeEntity.text, badgeEntity.textColor, badgeEntity.backgroundColor) else null
            val items = entity.items
            val enabled = entity.enabled
            val link = entity.link
            val icon = entity.icon
            results.add(SearchResult(key, title, items, enabled, link, icon, badge))
        }
        return results
    }

    /**
     * Same query pattern over SearchSessions. Each row is mapped field by field, with no defaults
     * applied.
     */
    suspend fun loadSearchSessions(): ArrayList<SearchSession> {
        val dao = primary as SearchSessionDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM SearchSessions", 0)
        val signal = createCancellationSignal()
        val callable = SessionQueryCallable(dao, query, 0)
        val rows = CoroutinesRoom.execute(dao.database as RoomDatabase, false, signal, callable) as List<*>
        val sessions = ArrayList<SearchSession>()
        for (row in rows) {
            val entity = row as SearchSessionEntity
            sessions.add(SearchSession(entity.id, entity.text, entity.date, entity.extra))
        }
        return sessions
    }

    /**
     * Asks each header parser in order and returns the first result other than -1. When no parser
     * knows the orientation, the result is -1, and a null buffer also gives -1 for kind 3.
     */
    @Throws(IOException::class)
    fun getOrientation(): Int {
        return when (kind) {
            3 -> {
                val buffer = BufferUtil.rewind(holder as ByteBuffer)
                val pool = secondary as ByteArrayPool
                if (buffer == null) -1 else {
                    val parsers = primary as List<*>
                    var orientation = -1
                    for (index in parsers.indices) {
                        val parser = parsers[index] as HeaderParser
                        // The finally block rewinds the buffer after every parser, whether it
                        // returned or threw, so the next parser reads from the start.
                        try { val value = parser.getOrientation(buffer, pool); if (value != -1) { orientation = value; break } }
                        finally { BufferUtil.rewind(buffer) }
                    }
                    orientation
                }
            }
            // Kind 4 resets the buffered stream and leaves the parser loop to Helpers, with the
            // parsers in secondary and the pool in primary.
            4 -> {
                val stream = (holder as i_2).b as RecyclableStream
                stream.reset()
                Helpers.readOrientation(secondary as List<*>, stream, primary as ByteArrayPool)
            }
            else -> {
                val rewinder = secondary as i_2
                val pool = holder as ByteArrayPool
                val parsers = primary as List<*>
                var orientation = -1
                for (index in parsers.indices) {
                    val parser = parsers[index] as HeaderParser
                    var stream: RecyclableStream? = null
                    // Each parser gets a new stream over the file descriptor, released in finally,
                    // so no parser sees a position left by an earlier one.
                    try { stream = RecyclableStream(FileInputStream(rewinder.e().fileDescriptor), pool); val value = parser.getOrientation(stream, pool); if (value != -1) { orientation = value; break } }
                    finally { stream?.release(); rewinder.e() }
                }
                orientation
            }
        }
    }

    /**
     * Uses the same per-source dispatch as getOrientation. For file descriptors, the first type
     * other than UNKNOWN wins, and UNKNOWN is returned when no parser recognises the data.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType {
        return when (kind) {
            3 -> {
                val buffer = BufferUtil.rewind(holder as ByteBuffer)
                Helpers.readImageType(primary as List<*>, buffer)
            }
            4 -> {
                val stream = (holder as i_2).b as RecyclableStream
                stream.reset()
                Helpers.readImageType(secondary as List<*>, stream, primary as ByteArrayPool)
            }
            else -> {
                val rewinder = secondary as i_2
                val pool = holder as ByteArrayPool
                val parsers = primary as List<*>
                var type: ImageHeaderParser.ImageType? = null
                for (index in parsers.indices) {
                    val parser = parsers[index] as HeaderParser
                    var stream: RecyclableStream? = null
                    try { stream = RecyclableStream(FileInputStream(rewinder.e().fileDescriptor), pool); val value = parser.getType(stream); if (value != ImageHeaderParser.ImageType.UNKNOWN) { type = value; break } }
                    finally { stream?.release(); rewinder.e() }
                }
                type ?: ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    /**
     * Runs the request block in a scope and converts a successful, non-null response model into
     * SearchResults. A failure and a null body both give null, so callers cannot tell the two
     * apart.
     */
    suspend fun search(query: String, filter: SearchFilter): SearchResults? {
        val response = ScopeRunner.runScoped(SearchRequestBlock(this, query, filter, null)) as ApiResult
        var results: SearchResults? = null
        when (response) {
            is ApiSuccess<*> -> {
                val model = response.data as SearchResponseModel?
                if (model != null) {
                    results = DataHelpers.toSearchResults(model)
                }
            }
            is ApiFailure -> {}
        }
        return results
    }

    /**
     * Fills the DayOverview in primary using the Context in holder: three converted dates, the
     * weekday, formatted date text, occasion titles, month-named date texts and prayer times. Each
     * text has its digit characters swapped for localized digit strings. secondary is overwritten
     * with AppSettings here, and the prayer coordinates are read from it further down.
     */
    fun buildDayOverview(): DayOverview {
        val context = holder as Context
        val digitNames = context.resources.getStringArray(2130903195)
        val overview = primary as DayOverview
        overview.digits = digitNames
        secondary = AppSettings.getInstance(context)
        val converter = DateConverter(context)
        val firstDate = converter.getDate(1)
        val secondDate = converter.getDate(2)
        val baseDate = converter.getDate(0)
        TimeZone.getDefault()
        TimeZone.getDefault()
        val baseDay = baseDate.toDayInfo()
        // A null day info falls back to weekday index 0.
        val dayOfWeek = if (baseDay != null) baseDay.weekDayIndex() else 0
        overview.dayOfWeek = dayOfWeek
        overview.firstDate = firstDate
        overview.baseDate = baseDate
        overview.secondDate = secondDate
        overview.dateText = Helpers.formatDates(holder as Context, firstDate, secondDate, baseDate, dayOfWeek, false)
        Helpers.formatDates(holder as Context, overview.firstDate, overview.secondDate, overview.baseDate, overview.dayOfWeek, true)

        // Each text below has its ASCII digits replaced by the localized digit strings
        val dateText = overview.dateText
        val dateDigits = overview.digits
        val dateBuilder = StringBuilder()
        for (ch in dateText.toCharArray()) {
            if (Character.isDigit(ch)) {
                dateBuilder.append(dateDigits[DigitParser.toIndex("", ch)])
            } else {
                dateBuilder.append(ch)
            }
        }
        overview.dateText = dateBuilder.toString()

        // Occasions for the first date are joined with "-", so titles A and B give "A-B". No
        // occasions leave an empty text.
        val occasions = OccasionRepository(context).getOccasions("", overview.firstDate.toDayInfo())
        var titles = StringBuilder()
        if (!occasions.isEmpty()) {
            titles = StringBuilder((occasions[0] as Occasion).title)
            for (i in 1 until occasions.size) {
                titles.append("-")
                titles.append((occasions[i] as Occasion).title)
            }
        }
        val titlesText = titles.toString()
        val titleDigits = overview.digits
        val titlesBuilder = StringBuilder()
        for (ch in titlesText.toCharArray()) {
            if (Character.isDigit(ch)) {
                titlesBuilder.append(titleDigits[DigitParser.toIndex("", ch)])
            } else {
                titlesBuilder.append(ch)
            }
        }
        overview.occasionsText = StringBuilder(titlesBuilder.toString()).toString()
        // The weekday index selects the localized day name from a string array, so it must lie
        // within that array.
        overview.dayOfWeekName = context.resources.getStringArray(2130903041)[overview.dayOfWeek]

        val firstMonths = context.resources.getStringArray(2130903218)
        // Months are 1-based, hence month - 1 as the array index. Day 5 in month 3 gives "5", the
        // third entry of the month array and the year, separated by spaces.
        val firstText = "${overview.firstDate.day} ${firstMonths[overview.firstDate.month - 1]} ${overview.firstDate.year}"
        overview.firstDateText = firstText
        val firstDigits = overview.digits
        val firstBuilder = StringBuilder()
        for (ch in firstText.toCharArray()) {
            if (Character.isDigit(ch)) {
                firstBuilder.append(firstDigits[DigitParser.toIndex("", ch)])
            } else {
                firstBuilder.append(ch)
            }
        }
        overview.firstDateText = firstBuilder.toString()

        // Each of the three dates uses its own month-name array and then gets the same digit
        // localization.
        val secondMonths = context.resources.getStringArray(2130903184)
        val secondText = "${overview.secondDate.day} ${secondMonths[overview.secondDate.month - 1]} ${overview.secondDate.year}"
        overview.secondDateText = secondText
        val secondDigits = overview.digits
        val secondBuilder = StringBuilder()
        for (ch in secondText.toCharArray()) {
            if (Character.isDigit(ch)) {
                secondBuilder.append(secondDigits[DigitParser.toIndex("", ch)])
            } else {
                secondBuilder.append(ch)
            }
        }
        overview.secondDateText = secondBuilder.toString()

        val baseMonths = context.resources.getStringArray(2130903061)
        val baseText = "${overview.baseDate.day} ${baseMonths[overview.baseDate.month - 1]} ${overview.baseDate.year}"
        overview.baseDateText = baseText
        val baseDigits = overview.digits
        val baseBuilder = StringBuilder()
        for (ch in baseText.toCharArray()) {
            if (Character.isDigit(ch)) {
                baseBuilder.append(baseDigits[DigitParser.toIndex("", ch)])
            } else {
                baseBuilder.append(ch)
            }
        }
        overview.baseDateText = baseBuilder.toString()

        val dateCopy = overview.baseDate.copy()
        // Coordinates come from the AppSettings stored in secondary earlier in this method. A copy
        // of the base date is passed to the calculation.
        val latitude = (secondary as AppSettings).latitude()
        val longitude = (secondary as AppSettings).longitude()
        overview.prayerTimes = PrayerTimes.calculate(holder as Context, dateCopy, latitude, longitude)
        val times = overview.prayerTimes
        // Localizes each prayer time text in place in the array.
        for (i in times.indices) {
            val time = times[i]
            val timeDigits = overview.digits
            val timeBuilder = StringBuilder()
            for (ch in time.toCharArray()) {
                if (Character.isDigit(ch)) {
                    timeBuilder.append(timeDigits[DigitParser.toIndex("", ch)])
                } else {
                    timeBuilder.append(ch)
                }
            }
            times[i] = timeBuilder.toString()
        }
        // Stores minutes since midnight for each prayer time. For example, "05:30" gives 5*60+30 =
        // 330. parseTime reads the already localized texts.
        overview.prayerMinutes = IntArray(times.size)
        val prayerTimes = overview.prayerTimes
        for (i in prayerTimes.indices) {
            val minutes = overview.prayerMinutes
            val parsed = parseTime(prayerTimes[i])
            minutes[i] = parsed.hour * 60 + parsed.minute
        }
        // Start and end come from entries 0 and 7, so the calculation must return at least eight
        // times.
        overview.startTime = parseTime(prayerTimes[0])
        overview.endTime = parseTime(overview.prayerTimes[7])
        return overview
    }

    /**
     * Only for the buffered-stream role: raises the stream's mark limit to its current buffer size
     * while holding the stream's lock. Other kinds do nothing.
     */
    fun fixMarkLimit() {
        if (kind == 4) { val stream = (holder as i_2).b as RecyclableStream; synchronized(stream) { stream.markLimit = stream.buffer.size } }
    }

    /**
     * Same result handling as search, but for the default request block: both failure and an empty
     * body give null.
     */
    suspend fun loadDefaultSearch(): SearchResults? {
        val response = ScopeRunner.runScoped(DefaultSearchBlock(this, null)) as ApiResult
        var results: SearchResults? = null
        when (response) {
            is ApiSuccess<*> -> {
                val model = response.data as SearchResponseModel?
                if (model != null) {
                    results = DataHelpers.toSearchResults(model)
                }
            }
            is ApiFailure -> {}
        }
        return results
    }

    /**
     * Reads every legacy event and converts it to an EventRecord. It then resets the tables,
     * inserts all records, and adds a reminder row at minute 0 for each record with a reminder.
     * Conversion finishes before the reset, so an exception while converting leaves the existing
     * tables untouched. The source parameter is not read.
     */
    fun importEvents(source: LegacyEventStore) {
        val records = ArrayList<EventRecord>()
        for (entry in LegacyEventStore.readEvents(LegacyEventStore.openDatabase())) {
            val event = entry as LegacyEvent
            val record = EventRecord()
            val title = event.title
            if (title != null) {
                record.title = title
            } else {
                record.title = ""
            }
            var description = event.description
            if (description == null) {
                description = ""
            }
            // A title longer than 40 characters is also copied to the top of the description,
            // followed by a newline.
            if (title != null && title.length > 40) {
                description = "$title\n$description"
            }
            record.description = description
            val day = EventDate(event.year, event.month, event.day).toDayInfo()
            val time = TimeOfDay(event.hour, event.minute)
            record.startTime = (holder as TimeConverter).toMillis(day, time)
            record.hasReminder = event.hasReminder
            var category = 1
            if (event.repeats) {
                val frequencies = (secondary as Context).resources.getStringArray(2130903201)
                val repeatType = event.repeatType
                // repeatType values 0, 3, 1 and 2 select frequency entries 0, 1, 2 and 3. Any
                // other value falls back to entry 0.
                val frequency = if (repeatType == 0) {
                    frequencies[0]
                } else if (3 == repeatType) {
                    frequencies[1]
                } else if (1 == repeatType) {
                    frequencies[2]
                } else if (2 == repeatType) {
                    frequencies[3]
                } else {
                    frequencies[0]
                }
                val rule = RecurrenceRule()
                rule.frequency = frequency
                rule.interval = event.repeatInterval
                // Each recurrence rule gets count 1, with the interval taken from the event.
                rule.count = 1
                // Weekdays are kept only when the chosen frequency text equals "WEEKLY".
                if (frequency == "WEEKLY") {
                    rule.weekDays = event.weekDays
                }
                record.recurrence = RecurrenceFormatter.format(rule)
            } else {
                record.recurrence = ""
            }
            val location = event.location
            if (location != null) {
                record.location = location
            } else {
                record.location = ""
            }
            // Category mapping: types 1, 7 and 8 give colour 0, types 2 and 3 keep 1, types 5 and
            // 6 give 2, and types 0, 4 and all other values give 3.
            val type = event.category
            if (type != 0 && type != 4) {
                if (type == 1 || type == 7 || type == 8) {
                    category = 0
                } else if (type != 2 && type != 3) {
                    category = if (type == 5 || type == 6) 2 else 3
                }
            } else {
                category = 3
            }
            record.colorIndex = category
            record.note = ""
            record.link = ""
            record.duration = 0L
            record.externalId = -1
            records.add(record)
        }
        // The tables are reset only after every event has been converted, just before the inserts.
        DataHelpers.resetTables(DataHelpers.getDatabase())
        for (record in records) {
            if (record.title == null) {
                record.title = ""
            }
            if (record.description == null) {
                record.description = ""
            }
            if (record.location == null) {
                record.location = ""
            }
            // The inserted row id links the reminder row to its event.
            val id = EventTable.insertEvent(record).toInt()
            if (record.hasReminder) {
                val values = ContentValues()
                values.put("event_id", id.toLong())
                values.put("minute", 0)
                DataHelpers.getDatabase().insert("remind_table", null, values)
            }
        }
    }

    /**
     * Kind 25 stores the context, the session DAO and a lazily created value from SessionsFactory.
     * The client and status arguments are not stored.
     */
    constructor(context: Context, client: RequestClient, status: NetworkStatus, dao: SearchSessionDao) : this(25, false) {
        holder = context
        primary = dao
        secondary = Helpers.lazyValue(SessionsFactory.INSTANCE)
    }

    /**
     * Kind 11 stores the context and the result DAO. Its lazy value comes from an IndexedLambda
     * bound to this instance.
     */
    constructor(context: Context, dao: SearchResultDao) : this(11, false) {
        holder = context
        primary = dao
        secondary = Helpers.lazyValue(IndexedLambda(this, 26))
    }

    /**
     * Kind 7 event importer: secondary is the Context used for string arrays, and holder is the
     * time converter used for event start times.
     */
    constructor(context: Context) : this(7, false) {
        secondary = context
        holder = TimeConverter(0)
        primary = EventTable()
    }

    /**
     * Kind 21 keeps an insert adapter and one statement adapter. Other kinds keep a statement
     * adapter and an upsert adapter built from insert and update adapters. Adapters created
     * without being stored are dropped.
     */
    constructor(database: RoomDatabase, kind: Int) : this(kind, false) {
        when (kind) {
            21 -> {
                holder = database
                primary = InsertAdapter(database, 7)
                StatementAdapter(database, 12)
                secondary = StatementAdapter(database, 13)
            }
            else -> {
                holder = database
                InsertAdapter(database, 5)
                StatementAdapter(database, 10)
                primary = StatementAdapter(database, 11)
                secondary = EntityUpsertionAdapter(InsertAdapter(database, 6), UpdateAdapter(database, 7))
            }
        }
    }

    /**
     * Kind 15 message buffer: the deque in secondary is filled by deliverMessages, next to the
     * runner and the stream state.
     */
    constructor(runner: SerialRunner, state: StreamState) : this(15, false) {
        secondary = ArrayDeque<InputStream>()
        primary = runner
        holder = state
    }

    /**
     * Timeline setup: primary stores the start and end of entry i at 2i and 2i+1, in entry order,
     * for getCues. secondary gets a sorted copy of all these times for the index lookups. For
     * example, entries (0–2000) and (1000–3000) give primary [0, 2000, 1000, 3000] and secondary
     * [0, 1000, 2000, 3000].
     */
    constructor(entries: ArrayList<*>) : this(19, false) {
        // Copies the list, so later changes to the caller's list do not reach the timeline.
        holder = Collections.unmodifiableList(ArrayList(entries))
        primary = LongArray(entries.size * 2)
        for (i in entries.indices) {
            val entry = entries[i] as CueEntry
            val timeIndex = i * 2
            val times = primary as LongArray
            times[timeIndex] = entry.startTime
            times[timeIndex + 1] = entry.endTime
        }
        val times = primary as LongArray
        val sortedTimes = Arrays.copyOf(times, times.size)
        secondary = sortedTimes
        Arrays.sort(sortedTimes)
    }

    /**
     * Kind 14 frame reader: creates the SerialRunner used by close, requestMessages and readFrame.
     * It also creates a kind 15 dispatcher over that runner and installs it as the decoder's
     * listener.
     */
    constructor(state: StreamState, listenerState: StreamState, decoder: FrameDecoder) : this(14, false) {
        val runner = SerialRunner(state)
        holder = runner
        val listener = MediaDispatcher(runner, listenerState)
        primary = listener
        decoder.listener = listener
        secondary = decoder
    }

    /**
     * Kind 12 pairs a status, which must not be null, with an optional value.
     */
    constructor(status: CallStatus, value: Any?) : this(12, false) {
        Common.checkNotNull(status, "status")
        holder = status
        primary = value
        secondary = null
    }

    /**
     * Codec wrapper: before API 21 the buffer arrays are fetched once here for the index-based
     * getters. From API 21 on they stay null.
     */
    constructor(codec: MediaCodec) : this(1, false) {
        holder = codec
        primary = if (MediaUtil.SDK_LEVEL < 21) codec.inputBuffers else null
        secondary = if (MediaUtil.SDK_LEVEL < 21) codec.outputBuffers else null
    }

    /**
     * Audio chain: the caller's stages come first, then a silence stage, then a speed stage, so
     * the array holds stages.size + 2 entries. Two stages give [s0, s1, silence, speed]. primary
     * and secondary keep direct handles to the last two stages.
     */
    constructor(vararg stages: AudioStage) : this(26, false) {
        val silence = SilenceStage()
        val speed = SpeedStage()
        // The speed stage starts at speed and pitch 1, with unset formats, empty buffers and an
        // output sample rate of -1.
        speed.speed = 1f
        speed.pitch = 1f
        speed.pendingInputFormat = AudioFormatInfo.NOT_SET
        speed.pendingOutputFormat = AudioFormatInfo.NOT_SET
        speed.inputFormat = AudioFormatInfo.NOT_SET
        speed.outputFormat = AudioFormatInfo.NOT_SET
        speed.buffer = AudioStage.EMPTY_BUFFER
        speed.shortBuffer = AudioStage.EMPTY_BUFFER.asShortBuffer()
        speed.outputBuffer = AudioStage.EMPTY_BUFFER
        speed.outputSampleRate = -1
        val chain = arrayOfNulls<AudioStage>(stages.size + 2)
        this.holder = chain as Any?
        System.arraycopy(stages, 0, chain, 0, stages.size)
        this.primary = silence as Any?
        this.secondary = speed as Any?
        chain[stages.size] = silence
        chain[stages.size + 1] = speed
    }

    /**
     * Kind 4 stream source: primary holds the pool and secondary the parsers. Null parsers or pool
     * are rejected before anything is stored.
     */
    constructor(source: SourceStream, parsers: List<*>, pool: ByteArrayPool) : this(4, false) {
        NullChecks.requireNonNull(pool, "Argument must not be null")
        primary = pool
        NullChecks.requireNonNull(parsers, "Argument must not be null")
        secondary = parsers
        holder = i_2(source, pool)
    }

    /**
     * Kind 10: keeps the raw class and the generic type for construct and the error message.
     */
    constructor(type: Class<*>, genericType: Type) : this(10, false) {
        primary = type
        secondary = genericType
        // Picks the first instance allocator that this runtime supports
        var allocator: InstanceAllocator
        try {
            // First attempt: sun.misc.Unsafe.allocateInstance, reached through reflection.
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val theUnsafe = unsafeClass.getDeclaredField("theUnsafe")
            theUnsafe.isAccessible = true
            val unsafe = theUnsafe.get(null)
            val allocateInstance = unsafeClass.getMethod("allocateInstance", Class::class.java)
            allocator = UnsafeBackedAllocator(unsafe, allocateInstance)
        } catch (e: Exception) {
            try {
                // Second attempt: the hidden ObjectStreamClass methods, using the constructor id
                // of Object.
                val getConstructorId = ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId", Class::class.java)
                getConstructorId.isAccessible = true
                val constructorId = getConstructorId.invoke(null, Any::class.java) as Int
                val newInstanceMethod = ObjectStreamClass::class.java.getDeclaredMethod("newInstance", Class::class.java, Int::class.javaPrimitiveType)
                newInstanceMethod.isAccessible = true
                allocator = ObjectStreamAllocator(newInstanceMethod, constructorId)
            } catch (e2: Exception) {
                try {
                    // Third attempt: the hidden ObjectInputStream.newInstance method.
                    val newInstanceMethod2 = ObjectInputStream::class.java.getDeclaredMethod("newInstance", Class::class.java, Class::class.java)
                    newInstanceMethod2.isAccessible = true
                    allocator = ObjectInputStreamAllocator(newInstanceMethod2)
                } catch (e3: Exception) {
                    // When all three lookups throw, UnsupportedAllocator is stored as the last
                    // resort.
                    allocator = UnsupportedAllocator()
                }
            }
        }
        holder = allocator
    }

    /**
     * Kind 5 file descriptor source: holder holds the pool and primary the parsers, the reverse of
     * kind 4's slots, which is why getOrientation and getImageType read them differently.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: List<*>, pool: ByteArrayPool) : this(5, false) {
        NullChecks.requireNonNull(pool, "Argument must not be null")
        holder = pool
        NullChecks.requireNonNull(parsers, "Argument must not be null")
        primary = parsers
        secondary = i_2(descriptor)
    }

    /**
     * Kind 29 prepares a DayOverview with empty texts and the app context for buildDayOverview.
     * Any other kind gets an identifier made from a random UUID, the initial state and an empty
     * list.
     */
    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            29 -> {
                holder = ContextHolder.get()
                val overview = DayOverview()
                overview.dateText = ""
                overview.occasionsText = ""
                primary = overview
            }
            else -> {
                val id = UUID.randomUUID().toString()
                primary = InitialState.VALUE
                secondary = ArrayList<Any>()
                holder = Identifiers.fromString(id)
            }
        }
    }

    /**
     * Kind 16 call listener: the RpcCall in secondary provides the tag, executor and options used
     * by onHeaders, deliverMessages, onReady, onClosed and deliverClosed. The observer must not be
     * null.
     */
    constructor(call: RpcCall, observer: CallObserver) : this(16, false) {
        secondary = call
        Common.checkNotNull(observer, "observer")
        holder = observer
    }

    /**
     * Kind 27 creates a Handler on the current thread's Looper. The !! throws when the thread has
     * no Looper.
     */
    constructor(sink: AudioTrackSink) : this(27, false) {
        secondary = sink
        holder = Handler(Looper.myLooper()!!)
        primary = StreamEventCallback(this)
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun readDefaultSearchResults(dispatcher: MediaDispatcher): List<*> {
            // Reads the asset through the Context in holder. The use block closes the reader even
            // when reading fails.
            val stream = (dispatcher.holder as Context).assets.open("defaultSearchResults.json")
            val reader = BufferedReader(InputStreamReader(stream, TextCharsets.DEFAULT), 8192)
            val json = reader.use { Helpers.readText(it) }
            // Gson parses the JSON array using the element type supplied by
            // DefaultResultsListType.
            return Gson().fromJson<List<*>>(json, DefaultResultsListType().type)
        }

        // Parses an "hours:minutes" text
        @JvmStatic
        fun parseTime(text: String): TimeOfDay {
            // Splits at the first colon, so "05:30" gives hour 5 and minute 30. Text without a
            // colon makes indexOf return -1, and the substring call then throws.
            val time = TimeOfDay()
            val separator = text.indexOf(":", 0)
            time.hour = Integer.parseInt(text.substring(0, separator))
            time.minute = Integer.parseInt(text.substring(separator + 1, text.length))
            return time
        }
    }
}

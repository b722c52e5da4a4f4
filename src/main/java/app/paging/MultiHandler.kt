/*
 * A single class whose role is picked by the integer `kind` set in its constructors, with two
 * untyped slots, `first` and `second`, holding the collaborators that role needs. Depending on
 * kind, it acts as a reactive observer that forwards or filters errors, a converter from a
 * response body to a JSON-parsed value, a reader of program-association sections, a byte-scanning
 * timestamp seeker, a grouped recency-ordered map, a backend registry read from service metadata,
 * a builder of media sources for a video list, a loader of service rows from SQLite, or a keyed
 * lock releaser. Most methods cast `first` or `second` to the type their role expects. Calling a
 * method on an instance built for another kind therefore fails with a ClassCastException.
 */
package app.paging

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.util.Log
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.exoplayer2.source.dash.DashMediaSource.Factory as DashMediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource.Factory as HlsMediaSourceFactory
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.Factory as RtspMediaSourceFactory
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource.Factory as SsMediaSourceFactory
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.firbase.fcm.data.datasources.model.FireBaseNotificationModel
import com.prilavel.log.domain.model.FcmMessageBody
import com.prilavel.log.domain.model.FcmMessageContext
import com.prilavel.log.domain.model.FmConfigSnapshot
import com.prilavel.media.player.data.model.Video
import com.prilavel.update.data.model.FirebaseConfig
import app.notification3.a1_2
import app.notification3.d1
import app.notification3.f1
import app.notification3.s1_2
import app.notification3.t0_2
import app.notification3.v0_2
import app.notification3.w0_2
import app.notification3.x0_2
import app.notification3.y0_2
import app.notification3.z0_2
import j4.g0_2
import j4.v_2
import j4.w_2
import app.date.g_2
import app.calendar.event.b0_2
import app.calendar.event.c0_2
import app.calendar.event.e0_2
import app.calendar.event.f0_2
import app.calendar.event.y_2
import app.calendar2.i_2
import my.l
import n5.r1_2
import n5.w1_2
import nx.r_2
import o2.d_2
import org.json.JSONException
import org.json.JSONObject
import app.layout2.q_2
import actions.t_2
import v6.l0_2
import app.schedule.j
import y2.d0_2
import y2.z_2
import protocol.a0_2
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min

/**
 * One implementation for many interfaces. Which interface methods are meaningful depends on `kind`
 * and on which constructor filled the slots.
 */
class MultiHandler : r_2, nx.c_2, o2.e_2, z_2, y5.a_2, qo.b_2, yw.a_2, j, zb.a_2 {

    /**
     * Fixed at construction. `a`, `c`, `onError` and `toString` branch on it to pick which slot to
     * use.
     */
    val kind: Int
    /**
     * Untyped slot; its real type depends on `kind`, for example a context, a sentinel list node,
     * an AtomicReference or a map.
     */
    var first: Any? = null
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Completion goes to the observer in `second` for kind 4, and to the one in `first` for every
     * other kind.
     */
    override fun a() {
        if (kind == 4) (second as nx.c_2).a()
        else (first as nx.c_2).a()
    }

    override fun b(o1: Any?) {
        (second as r_2).b(o1)
    }

    /**
     * For kinds 1 and 4, `first` is the field holding the upstream Disposable. RxJava's
     * DisposableHelper.replace swaps in the new one without disposing the old one. Other kinds
     * pass the Disposable to the observer in `first`.
     */
    override fun c(b_: io.reactivex.disposables.Disposable?) {
        if (kind == 1 || kind == 4) {
            io.reactivex.internal.disposables.DisposableHelper.replace(first as AtomicReference<io.reactivex.disposables.Disposable?>, b_)
        } else (first as nx.c_2).c(b_)
    }

    override fun convert(o1: Any?): Any? {
        val body = o1 as a0_2
        // The reader is cached on the body, so a second conversion of the same body reuses it
        // rather than rebuilding it. The charset falls back to UTF-8 when the body declares none.
        var reader: b.j? = body.a_4
        if (reader == null) {
            val source = body.n()
            val charset: Charset = body.i()?.a(Charsets.UTF_8) ?: Charsets.UTF_8
            reader = b.j(source, charset)
            body.a_4 = reader
        }
        val jComponent = second as com.google.gson.j
        val jsonReader = p7.a_2(reader)
        // Copies the `k` setting from the Gson instance in `second` onto the reader before
        // parsing.
        jsonReader.b = jComponent.k
        try {
            val result = (first as com.google.gson.a0_2).b(jsonReader)
            // After the adapter in `first` reads one value, anything other than end of document
            // left in the stream is an error. Trailing content is rejected rather than ignored.
            if (jsonReader.D0() != p7.b_2.END_DOCUMENT) {
                throw com.google.gson.m("JSON document was not fully consumed.", 3)
            }
            return result
        } finally {
            // Runs on success and on any parse failure, so the body is released either way.
            body.close()
        }
    }

    override fun d(w: w_2) {
        // Only handles sections whose first byte is 0. The second byte must have its top bit set,
        // or the section is ignored.
        if (w.v() != 0) {
            return
        }
        if (w.v() and 0x80 == 0) {
            return
        }
        w.H(6)
        // After skipping 6 bytes, each remaining 4-byte group is one entry. For example, 12 bytes
        // left gives 3 entries.
        val numSectionPackets: Int = w.a() / 4
        val obj = second as d0_2
        for (i in 0 until numSectionPackets) {
            // Each entry is copied into the 4-byte scratch buffer from the kind-16 constructor and
            // then read as bit fields: 16 bits, 3 skipped bits, then a 13-bit value.
            w.f((first as v_2).b, 0, 4)
            (first as v_2).p(0)
            val programMapPid: Int =
                (first as v_2).i(16)
            (first as v_2).s(3)
            // When the first 16 bits are zero, the 13-bit field is skipped and nothing is
            // registered.
            if (programMapPid == 0) {
                (first as v_2).s(13)
            } else {
                val pmtPid: Int = (first as v_2).i(13)
                // Registers a new reader only for a PID not yet in `obj.f`, so a repeated PID is
                // not counted twice in `obj.l`.
                if (obj.f.get(pmtPid) == null) {
                    obj.f.put(
                        pmtPid,
                        y2.a0_2(j4.h_2(obj, pmtPid))
                    )
                    obj.l++
                }
            }
        }
        // Unless `obj.a_4` is 2, the entry at key 0 is dropped after one pass, so later sections
        // on that key go unhandled.
        if (obj.a_4 != 2) {
            obj.f.remove(0)
        }
    }

    override fun e(zs: BooleanArray) {
        // The alert callback comes from `first`. The cast of `second` only checks its type.
        val iAlertHelperCallBackFeature = (first as ye.a_2).c
        second as bf.k_2
        // The seven options line up by index with `zs`; an option is kept where `zs[index]` is
        // true. `zs` needs at least seven entries, or indexing throws.
        listOf<f0_2>(
            y_2.d, c0_2.d, ke.d0_2.d, ke.a0_2.d, e0_2.d, ke.z_2.d, b0_2.d
        ).filterIndexed { index, _ ->
            zs[index]
        }.let {
            iAlertHelperCallBackFeature.onRemindSelected(it)
        }
    }

    override fun f(d0: j4.d0_2?, m1: o2.m, c: no.c_2?) {

    }

    /**
     * Scans at most 20000 bytes from the current input position for marker 442 and reads a clock
     * value after each one. It converts each clock value through the adjuster in `first` and
     * compares it with the target `l1`. The value -9223372036854775807L is this method's "not
     * found" marker.
     */
    @Throws(IOException::class)
    override fun h(h: o2.h_2, l1: Long): d_2 {
        val position: Long = h.d
        val limit: Int = min(20000L, h.c - position).toInt()
        val packetBuffer = second as w_2
        packetBuffer.D(limit)
        // Fills the buffer from `second` with `limit` bytes. A shorter remaining input shrinks
        // `limit`, so the scan never reads past the input end.
        h.j(packetBuffer.a, 0, limit, false)
        var startOfNextPacket = -1
        var foundFirstTimestampUs = -9223372036854775807L
        var foundLastScrValue = -1
        while (packetBuffer.a() >= 4) {
            // Bytes that do not start marker 442 are stepped over one at a time until a marker is
            // found.
            if (r2.a_2.a(packetBuffer.b, packetBuffer.a) != 442) {
                packetBuffer.H(1)
                continue
            }
            packetBuffer.H(4)
            val scrValue = y2.w_2.c(packetBuffer)
            if (scrValue != -9223372036854775807L) {
                val timestampUs = (first as j4.d0_2).b(scrValue)
                // If the first clock seen is already past the target, the result is type -1
                // carrying that timestamp. If an earlier clock was below the target, the result is
                // type 0 at the offset recorded after that earlier clock.
                if (timestampUs > l1) {
                    return if (foundFirstTimestampUs == -9223372036854775807L) {
                        d_2(-1, timestampUs, position)
                    } else {
                        d_2(0, -9223372036854775807L, position + foundLastScrValue)
                    }
                } else if (100000L + timestampUs > l1) {
                    return d_2(
                        0,
                        -9223372036854775807L,
                        position + packetBuffer.b
                    )
                }
                // Remembers the buffer offset just after this clock and its timestamp. A later
                // overshoot then returns this offset.
                foundLastScrValue = packetBuffer.b
                foundFirstTimestampUs = timestampUs
            }

            // Packets that do not fit in the buffer are skipped up to the buffer limit.
            val bufferLimit = packetBuffer.c
            if (packetBuffer.a() >= 10) {
                packetBuffer.H(9)
                // The low three bits of this byte give how many bytes to skip next. If fewer
                // remain, the buffer jumps to its limit.
                val bytesAvailable: Int = packetBuffer.v() and 7
                if (packetBuffer.a() < bytesAvailable) {
                    packetBuffer.G(bufferLimit)
                } else {
                    packetBuffer.H(bytesAvailable)
                    if (packetBuffer.a() >= 4) {
                        var headerTruncated = false
                        // A block starting with marker 443 carries a length from `A()` and is
                        // skipped whole. If it runs past the buffer, the scan jumps to the limit
                        // and skips the loop below.
                        if (r2.a_2.a(
                                packetBuffer.b,
                                packetBuffer.a
                            ) == 443
                        ) {
                            packetBuffer.H(4)
                            val length: Int = packetBuffer.A()
                            if (packetBuffer.a() < length) {
                                packetBuffer.G(bufferLimit)
                                headerTruncated = true
                            } else {
                                packetBuffer.H(length)
                            }
                        }
                        if (!headerTruncated) {
                            while (packetBuffer.a() >= 4) {
                                val nextStartCode =
                                    r2.a_2.a(packetBuffer.b, packetBuffer.a)
                                // Skips following blocks whose 4-byte code has 1 in its upper 24
                                // bits, stopping at markers 442 or 441 or at any other code. Each
                                // skip is clamped to the buffer limit `c`.
                                if (nextStartCode == 442 || nextStartCode == 441 || nextStartCode ushr 8 != 1) {
                                    break
                                }
                                packetBuffer.H(4)
                                if (packetBuffer.a() < 2) {
                                    packetBuffer.G(bufferLimit)
                                    break
                                }
                                val packetLength = packetBuffer.A()
                                packetBuffer.G(
                                    min(
                                        packetBuffer.c,
                                        packetBuffer.b + packetLength
                                    )
                                )
                            }
                        }
                    } else {
                        packetBuffer.G(bufferLimit)
                    }
                }
            } else {
                packetBuffer.G(bufferLimit)
            }
            // Offset where the next marker would start. When every clock found was below the
            // target, it is returned with type -2.
            startOfNextPacket = packetBuffer.b
        }
        // Type -2 means every clock in the window was below the target. `d_2.d` is returned when
        // no clock was found at all.
        return if (foundFirstTimestampUs != -9223372036854775807L) {
            d_2(-2, foundFirstTimestampUs, position + startOfNextPacket)
        } else d_2.d
    }

    /**
     * Only a non-empty key that maps to a non-null entry in `connector.b` is considered. Even
     * then, only the "fiam" key with a non-empty set passes the set on.
     */
    override fun j(set: Set<*>?) {
        val connector = second as y5.d_2
        val listenerKey = first as String
        if (listenerKey.isEmpty()) return
        if (!connector.b.containsKey(listenerKey)) return
        if (connector.b[listenerKey] != null) {
            if (listenerKey == "fiam" && set != null && !set.isEmpty()) {
                (connector.b[listenerKey] as z5.a_2).a(set)
            }
        }
    }

    override fun l() {
        // Hands the shared array `g0_2.f` and its full size to `E` on the buffer in `second`.
        g0_2.f.let {
            (second as w_2).E(it.size, it)
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            1 -> {
                (second as r_2).onError(e)
            }

            4 -> {
                (second as nx.c_2).onError(e)
            }

            else -> {
                // The predicate in `second` decides what an error means. True turns it into
                // completion of `first`; false forwards the error.
                val observer = first as nx.c_2
                val shouldComplete: Boolean
                try {
                    shouldComplete = ((second as wx.a_2).c as rx.d_2).test(e)
                } catch (ex: Throwable) {
                    // If the predicate itself throws, fatal errors are rethrown. Otherwise the
                    // original error and the predicate's error reach the observer together.
                    io.reactivex.exceptions.Exceptions.throwIfFatal(ex)
                    observer.onError(qx.b_2(e, ex))
                    return
                }
                if (shouldComplete) observer.a()
                else observer.onError(e)
            }
        }
    }

    /**
     * Builds one media source per video, in list order, so the result index matches the input
     * index. Each video needs a non-null URL from `b()`. Without one, `drmC` is null and the `!!`
     * in every branch below throws.
     */
    fun buildMediaSources(id: String, videoUrl: List<Video>): ArrayList<m3.a_2> {

        val listOfSource = ArrayList<m3.a_2>()

        for (video in videoUrl) {

            val builder = t0_2()

            val format = w0_2()
            format.c = w1_2.g
            val emptyEntries = r1_2.e
            format.g = emptyEntries
            val requestInfo = a1_2.c

            val url = video.b()
            val uri: Uri? = if (url == null) null else Uri.parse(url)
            // Requires that `format.b` is unset or `format.a` is set. The `x0_2` configuration is
            // built only when `format.a` is present.
            j4.a_2.n(format.b == null || format.a != null)
            val drmC: z0_2? = if (uri != null) {
                val drmConfiguration: x0_2? = if (format.a != null) x0_2(format) else null
                z0_2(
                    uri,
                    null,
                    drmConfiguration,
                    null,
                    Collections.emptyList(),
                    null,
                    emptyEntries,
                    null
                )
            } else {
                null
            }

            val clipping = v0_2(builder)

            // Passes the same unset-time marker used in `h` for all three time fields.
            val vPlayer = y0_2(
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                -3.4028235E38f,
                -3.4028235E38f
            )

            val metadata = f1.I
            val mediaItem = d1(id, clipping, drmC, vPlayer, metadata, requestInfo)

            // A non-empty token replaces the URL used for loading with a fixed prefix plus the
            // token. The media item built above still carries the original URL from `b()`.
            var dataSrc = video.b()
            val token = video.a()
            val tokenUrl = "https://www.example.com/exmapleurl." + token
            if (token != null && token.length != 0) {
                dataSrc = tokenUrl
            }
            val sourceUri = Uri.parse(dataSrc)

            val source: m3.a_2
            // `g0_2.I` classifies the loading URI. Results 0 to 3 pick the four specific branches;
            // any other value uses the extractor-based source.
            when (g0_2.I(sourceUri)) {
                0 -> {
                    val chunkSourceFactory = p3.h_2(dataSourceFactory())
                    val manifestDataSourceFactory = dataSourceFactory()
                    val factory = DashMediaSourceFactory(chunkSourceFactory, manifestDataSourceFactory)
                    drmC!!
                    val manifestParser = q3.e_2()
                    val streamKeys = drmC.e
                    // When the item lists stream keys, the manifest parser is wrapped so parsing
                    // receives those keys. An empty list keeps the plain parser.
                    val parser: i4.r0_2 =
                        if (!streamKeys.isEmpty()) gx.t_2(22, manifestParser, streamKeys) else manifestParser
                    // The DRM session manager comes from the factory's provider for this
                    // particular item.
                    val drmSessionManager = factory.a.j(mediaItem)
                    val fallbackOffset = factory.e
                    val loaderFactory = factory.b
                    val errorPolicy = factory.c
                    val liveOffset = factory.d
                    source = p3.f_2(
                        mediaItem,
                        manifestDataSourceFactory,
                        parser,
                        chunkSourceFactory,
                        loaderFactory,
                        drmSessionManager,
                        errorPolicy,
                        liveOffset,
                        fallbackOffset
                    )
                }

                1 -> {
                    val factory = SsMediaSourceFactory(dataSourceFactory())
                    drmC!!
                    val manifestParser = el.a_2(25)
                    val streamKeys = drmC.e
                    val parser: i4.r0_2 =
                        if (!streamKeys.isEmpty()) gx.t_2(22, manifestParser, streamKeys) else manifestParser
                    val drmSessionManager = factory.d.j(mediaItem)
                    val liveOffset = factory.f
                    val loaderFactory = factory.c
                    val errorPolicy = factory.e
                    val chunkSourceFactory = factory.a
                    val manifestDataSourceFactory = factory.b
                    source = v3.c_2(
                        mediaItem,
                        manifestDataSourceFactory,
                        parser,
                        chunkSourceFactory,
                        loaderFactory,
                        drmSessionManager,
                        errorPolicy,
                        liveOffset
                    )
                }

                2 -> {
                    val factory = HlsMediaSourceFactory(dataSourceFactory())
                    drmC!!
                    var playlistParserFactory: s3.p_2 = factory.c
                    val streamKeys = drmC.e
                    if (!streamKeys.isEmpty()) {
                        playlistParserFactory = n8.d_2(playlistParserFactory, streamKeys)
                    }
                    val extractorFactory = factory.b
                    val drmSessionManager = factory.f.j(mediaItem)
                    // The factory field `d` must be non-null; it is asserted here but not passed
                    // on.
                    factory.d!!
                    val errorPolicy = factory.g
                    val playlistTracker = s3.c_2(factory.a, errorPolicy, playlistParserFactory)
                    val loaderFactory = factory.e
                    val elapsedRealTimeOffset = factory.j_2
                    val allowChunklessPreparation = factory.h
                    val metadataType = factory.i
                    source = r3.m(
                        mediaItem,
                        factory.a,
                        extractorFactory,
                        loaderFactory,
                        drmSessionManager,
                        errorPolicy,
                        playlistTracker,
                        elapsedRealTimeOffset,
                        allowChunklessPreparation,
                        metadataType
                    )
                }

                3 -> {
                    drmC!!
                    // This branch builds only from the media item, so it uses the original URL and
                    // never the token URL.
                    source = RtspMediaSourceFactory().createMediaSource(mediaItem)
                }

                else -> {
                    val mediaDataSourceFactory = dataSourceFactory()
                    val extractorFactory = k4.o(o2.i_2(), 6)
                    val lock = Any()
                    val errorPolicy = rs.a_2()
                    drmC!!
                    val drmConfig: x0_2? = mediaItem.b!!.c
                    // A DRM manager is built only when the item has a DRM configuration and
                    // `g0_2.a` is at least 18. Otherwise the fallback `n2.m.n0` is used.
                    val drmSessionManager: n2.m = if (drmConfig != null && g0_2.a >= 18) {
                        synchronized(lock) {
                            val manager: com.google.android.exoplayer2.drm.b_2? =
                                if (!g0_2.a(drmConfig, null)) m3.c_2.h(drmConfig) else null
                            manager!!
                        }
                    } else {
                        n2.m.n0
                    }
                    source = m3.m0_2(
                        mediaItem,
                        mediaDataSourceFactory,
                        extractorFactory,
                        drmSessionManager,
                        errorPolicy,
                        1048576
                    )
                }
            }
            listOfSource.add(source)
        }
        return listOfSource
    }

    fun getBackendFactory(name: String): CctBackendFactory? {
        // `second` starts null for kind 14. The first call builds the name-to-class map and stores
        // it in `second`, so later calls skip the package lookup. A failed lookup is cached as an
        // empty map and not retried.
        if (second as Map<*, *>? == null) {
            val context = first as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<String, String>
            if (bundle == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                map = Collections.emptyMap()
            } else {
                val backends = HashMap<String, String>()
                // Only String values under keys starting with "backend:" count. The value is a
                // comma-separated list of names, each trimmed, and every name maps to the key
                // minus its 8-character prefix. For example, key "backend:p.Factory" with value
                // "a, b" yields a→p.Factory and b→p.Factory.
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backendName = part.trim { it <= ' ' }
                            if (backendName.isNotEmpty()) {
                                backends[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            second = map
        }
        // An unknown name returns null without any reflection.
        val className = (second as Map<*, *>)[name] as String? ?: return null
        try {
            // The class must subclass CctBackendFactory and have a no-argument constructor. Every
            // reflection failure is logged and ends in null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Moves the entry of the key to the front and removes its last value.
     */
    fun takeLast(key: w0.i_2): Any? {
        // The map in `second` and the sentinel in `first` form a ring: `c` points toward the front
        // and `d` toward the back, with `head.c` as the most recent entry. A missing key gets a
        // new, empty entry, so the call returns null but still records the key.
        val map = second as HashMap<w0.i_2, w0.c_2>
        var entry = map[key]
        if (entry == null) {
            entry = w0.c_2(key)
            map[key] = entry
        } else {
            // For an existing entry, `a()` is called on the key passed in, since the map already
            // holds an equal key.
            key.a()
        }
        // Unlinks the entry from its neighbours before splicing it in right after `head`. Without
        // the unlink, the ring would hold the entry twice.
        val previous = entry.d
        previous.c = entry.c
        entry.c.d = previous
        val head = first as w0.c_2
        entry.d = head
        entry.c = head.c
        entry.c.d = entry
        entry.d.c = entry
        val size: Int = entry.b?.size ?: 0
        // Returns the newest value added under the key, or null when its list is absent or empty.
        return if (size > 0) entry.b.removeAt(size - 1) else null
    }

    fun dataSourceFactory(): i4.w_2 {
        // Returns the lazily held value in `first` as the data source factory. Each
        // `buildMediaSources` branch calls this for its factories.
        return (first as l).value as i4.w_2
    }

    fun putValue(key: w0.i_2, value: Any?) {
        // Works on the same ring and map as `takeLast`.
        val map = second as HashMap<w0.i_2, w0.c_2>
        var entry = map[key]
        if (entry == null) {
            entry = w0.c_2(key)
            entry.c = entry
            entry.d = entry
            val root = first as w0.c_2
            // A new entry is spliced in just before `head`, at the least-recent end. An existing
            // key is not moved, so adding a value does not change its recency.
            entry.d = root.d
            entry.c = root
            root.d = entry
            entry.d.c = entry
            map[key] = entry
        } else {
            key.a()
        }
        if (entry.b == null) {
            entry.b = ArrayList<Any?>()
        }
        // Values for the same key pile up in order. `takeLast` and `removeLeastRecent` take them
        // from the end, newest first.
        entry.b.add(value)
    }

    @SuppressLint("Range")
    fun loadServices(i: Int): Array<ym.e_2?> {

        // Selects rows whose Parent equals `i`. The top level (`i` = 0) is ordered by Type; other
        // levels are ordered by ID.
        val cursor = (second as SQLiteDatabase)
            .query(
                "Services",
                arrayOf(
                    "ID",
                    "Name",
                    "SMS",
                    "USSD",
                    "Explaination",
                    "Parent",
                    "Type",
                    "iconName"
                ),
                "Parent=$i",
                null, null, null,
                if (i == 0) "Type ASC" else "ID ASC"
            )

        // The array is sized by the row count. An empty result gives an empty array and the loop
        // never runs.
        val listModems = arrayOfNulls<ym.e_2>(cursor.count)
        cursor.moveToFirst()

        var j = 0
        while (j < listModems.size) {
            val obj = ym.e_2()

            // Fill Data
            obj.a = "" // Name
            obj.b = "" // sms
            obj.c = "" // ussd
            obj.d = "" // Comment
            obj.f = "" // Icon Name

            listModems[j] = obj

            // ID and Parent are read but their values are discarded.
            cursor.getInt(cursor.getColumnIndex("ID"))

            // Null text columns become "", and non-null ones are trimmed of leading and trailing
            // control characters and spaces.
            obj.a = cursor.getString(cursor.getColumnIndex("Name"))?.trim { it <= ' ' } ?: ""

            obj.b = cursor.getString(cursor.getColumnIndex("SMS"))?.trim { it <= ' ' } ?: ""

            obj.c = cursor.getString(cursor.getColumnIndex("USSD"))?.trim { it <= ' ' } ?: ""

            obj.d = cursor.getString(cursor.getColumnIndex("Explaination"))?.trim { it <= ' ' } ?: ""

            cursor.getInt(cursor.getColumnIndex("Parent"))

            obj.e = cursor.getInt(cursor.getColumnIndex("Type"))

            obj.f = cursor.getString(cursor.getColumnIndex("iconName"))?.trim { it <= ' ' } ?: ""

            cursor.moveToNext()
            j++
        }
        cursor.close()
        return listModems
    }

    override fun toString(): String {
        // Only kind 2 prints the map form. It walks from `head.c` (most recent) toward `head` and
        // shows each key with its value count, for example "GroupedLinkedMap( {k1:2}, {k2:0} )".
        return when (kind) {
            2 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = first as w0.c_2
                var current = head.c
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.a)
                    builder.append(':')
                    builder.append(current.b?.size ?: 0)
                    builder.append("}, ")
                    current = current.c
                    hasEntries = true
                }
                if (hasEntries) {
                    // Drops the trailing ", " left by the last entry. This is done only when at
                    // least one entry was printed.
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }

            else -> {
                super.toString()
            }
        }
    }

    fun releaseLock(s: String) {
        // The count and map are changed under this object's monitor. The unlock happens after
        // leaving the block, so the monitor is not held while unlocking.
        val activeHolder: x0.b_2 = synchronized(this) {
            val map = first as HashMap<String, x0.b_2>
            val holder = map[s]
            p1.e_2.c(holder, "Argument must not be null")
            holder as x0.b_2
            val interestedThreads = holder.b
            // A holder's `b` counts threads still interested in it. Releasing when it is below 1
            // is a usage error and throws.
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, "
                            + "safeKey: " + s
                            + ", interestedThreads: " + holder.b
                )
            }
            holder.b = interestedThreads - 1
            // Only the last release removes the holder; the removed holder is then passed to `B`
            // on the object in `second`. For example, a count of 2 drops to 1 and the holder stays
            // in the map.
            if (holder.b == 0) {
                val removed = map.remove(s) as x0.b_2
                if (removed != holder) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: "
                                + holder
                                + ", but actually removed: "
                                + removed
                                + ", safeKey: "
                                + s
                    )
                }
                (second as mb.j).B(removed)
            }
            holder
        }
        activeHolder.a.unlock()
    }

    /**
     * Remove and return the least recently used item.
     */
    fun removeLeastRecent(): Any? {
        // Walks from the least-recent end through `d` toward the front. The first entry that still
        // has a value gives up its newest value and stays in the ring.
        val head = first as w0.c_2
        var eldest = head.d
        while (eldest != head) {
            val size: Int = eldest.b?.size ?: 0
            val thing = if (size > 0) eldest.b.removeAt(size - 1) else null
            if (thing != null) {
                return thing
            }
            // An entry with no values left is unlinked, removed from the map, and its key gets
            // `a()`. The walk continues with the next less-recent entry, and null comes back only
            // when no entry holds a value.
            eldest.d.c = eldest.c
            eldest.c.d = eldest.d
            val key = eldest.a
            (second as HashMap<Any?, Any?>).remove(key)
            (key as w0.i_2).a()
            eldest = eldest.d
        }
        return null
    }

    /**
     * Leaves both slots null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Takes `second` before `first`, the reverse of the first constructor.
     */
    constructor(second: Any?, first: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                first = context
                // For kind 7, `second` holds a disk-cache folder name alongside the context.
                second = "image_manager_disk_cache"
            }

            14 -> {
                // For kind 14, `second` stays null so that `getBackendFactory` builds its map on
                // first use.
                second = null
                first = context
            }

            else -> {
                first = context
                // Every other kind gets a fresh Gson instance in `second`, which `convert`
                // expects.
                second = com.google.gson.j()
            }
        }
    }

    /**
     * The context argument is not stored; kind 22 keeps only the provider and the preferences.
     */
    constructor(context: Context?, provider: lj.a_2?, preferences: zq.k_2) {
        kind = 22
        first = provider
        second = preferences
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                first = HashMap<Any?, Any?>()
                // Kind 6 holds the lock map and the object whose `B` receives released holders,
                // both used by `releaseLock`.
                second = mb.j(29)
            }

            13 -> {
                first = q_2.u(xh.b_2.a)
                second = xh.d_2()
            }

            else -> {
                // Every kind except 6 and 13 gets the sentinel node and map used by `takeLast`,
                // `putValue`, `removeLeastRecent` and `toString`.
                first = w0.c_2(null)
                second = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(source: b6.t_2, target: j6.c_2?) {
        kind = 12
        val holder = l0_2()
        holder.a = source
        // Registers a callback wrapping the holder on `source` before the holder is stored in
        // `first`.
        source.a(t3.o(holder, 10))
        first = holder
        second = target
    }

    constructor(adjuster: j4.d0_2?) {
        kind = 15
        first = adjuster
        // Kind 15 pairs the timestamp adjuster with the scan buffer that `h` reads into.
        second = w_2()
    }

    constructor(extractor: d0_2?) {
        kind = 16
        second = extractor
        // Kind 16 uses a 4-byte scratch buffer that `d` refills for each entry.
        first = v_2(ByteArray(4), 4)
    }

    companion object {
        @JvmField
        var instance: MultiHandler? = null
    }
}

/*
 * Packs many unrelated single-method callback interfaces into one class. kind only changes
 * toString, which reports IdentityFunction for 12, and every other override behaves the same for
 * every kind. The companion holds static helpers: a binary search over newline-separated labels,
 * okio path conversion, reading one row of the SelviMex table into a CyvaTorModel, opening the
 * database, and a day-start timestamp for the default zone. The no-argument constructor uses kind
 * 15 and creates the SelviMex table with the columns that readData expects.
 */
package app.util

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.util.Log

import app.database2.MthDatabase
import app.date.Epoch
import app.reminder.SentState

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.cloudmessaging.zzb
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.zzo
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.internal.o
import com.prilavel.powersaving.data.model.remote.CyvaTorModel

import e.i_2

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.TimeZone
import java.util.concurrent.ConcurrentSkipListMap

import okio.Path
import okio.Path.Companion.toPath

import o2.m
import o2.u_2

import t0.k_2
import t0.n_2

import v0.i0_2

import z0.p_2
import z0.q_2

/**
 * Shared implementation of several callbacks; [kind] selects the variant.
 */
open class AppUtils(@JvmField val kind: Int) : q_2<Any?, Any?>, zzb, o<Any?>, i_2, RemoteCall<Api.Client, Any?>,
    n_2<Any?>, i1.f_2, m, rx.c_2<Any?, Any?>, w0.a_2 {

    /**
     * Creates the SelviMex table when it does not exist yet.
     */
    constructor() : this(15) {
        // This runs on every no-argument construction. IF NOT EXISTS makes repeated runs leave the
        // table as it is, and any SQL failure is only printed, so construction still succeeds.
        val database = getDatabase()
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS SelviMex(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,event_id  integer ,delay  integer DEFAULT -1,play_date  long DEFAULT 0, due_date long DEFAULT 0,city text ,display_permission  integer, battery_permission  integer, notification_permission  integer, schedule_exact_alarm_permission  integer, full_screen_permission  integer, display_on_background  integer, background_auto_start  integer, power_mode  integer, play_in_silent_mode integer, device_silent_state  integer, media_volume  integer, play_mode  integer, send_status integer DEFAULT 0)")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Uses kind 5, so it behaves like every other instance whose kind is not 12, and creating
         * it does not create the SelviMex table.
         */
        @JvmField
        val sharedInstance = AppUtils(5)

        /**
         * Binary search over labels, a byte array of entries each ending in a newline and sorted
         * bytewise. The search key is values[depth] and the later segments, joined with '.'.
         * Returns the matching label as UTF-8 text, or null. Example: with values ab and c, depth
         * 0, and labels holding ab.c plus a newline, the key compares as ab.c. Every byte matches,
         * both sides have 0 bytes left, and ab.c is returned.
         */
        @JvmStatic
        fun findInSortedBytes(
            labels: ByteArray, values: Array<ByteArray>, depth: Int,
        ): String? {
            var low = 0
            var high = labels.size
            while (low < high) {
                // Binary search to find the current label among the candidate labels.
                val mid = (low + high) / 2
                // mid is a byte index, so walk back to the byte after the previous newline, or to
                // 0. If mid itself lands on a newline, the label examined is the one after it.
                var labelStart = mid
                while (labelStart > -1 && labels[labelStart].toInt() != '\n'.code) {
                    labelStart--
                }
                labelStart++

                var labelEnd = 1
                while (labels[labelStart + labelEnd].toInt() != '\n'.code) {
                    labelEnd++
                }
                val labelLength = labelEnd

                var compareResult: Int
                var charIndex = 0
                var valuesIndex = depth
                var valuesByteIndex = 0
                var j = 0

                while (true) {
                    val valueByte: Int
                    // charIndex is a one-shot flag that inserts the '.' separator between
                    // segments. valuesByteIndex was set to -1, so the increment after the '.'
                    // lands on byte 0 of the next segment.
                    if (charIndex != 0) {
                        // We need to compare a '.' (pivot char) versus the current byte in the label.
                        valueByte = '.'.code
                        charIndex = 0
                    } else {
                        // Compare the current byte in the value with the current byte in the label.
                        valueByte = values[valuesIndex][valuesByteIndex].toInt() and 0xff
                    }
                    // Both bytes are masked with 0xff, so the comparison is unsigned and matches
                    // the bytewise sort order.
                    compareResult = valueByte - (labels[labelStart + j].toInt() and 0xff)
                    if (compareResult != 0) break

                    // Consume a byte from both buffers.
                    j++
                    valuesByteIndex++
                    if (j == labelLength) break // We've reached the end of the label.
                    if (values[valuesIndex].size != valuesByteIndex) continue
                    // If this is the last segment, we've reached the end of the value.
                    if (valuesIndex == values.size - 1) break
                    valuesIndex++
                    charIndex = 1
                    valuesByteIndex = -1
                }

                // A positive result means the key sorts after this label, so the search resumes
                // past its newline. A negative one sets high to the newline before this label; for
                // the first label that is -1, which ends the search.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = labelStart + labelEnd + 1
                        continue
                    }
                    // When the common prefix is equal, lengths decide: equal remaining counts are
                    // a match, more key bytes means the key sorts later, and fewer means it sorts
                    // earlier.
                    val labelBytesLeft = labelLength - j
                    var valueBytesLeft = values[valuesIndex].size - valuesByteIndex
                    for (index in valuesIndex + 1 until values.size) {
                        valueBytesLeft += values[index].size
                    }
                    if (valueBytesLeft >= labelBytesLeft) {
                        if (valueBytesLeft <= labelBytesLeft) {
                            return String(labels, labelStart, labelLength, StandardCharsets.UTF_8)
                        }
                        low = labelStart + labelEnd + 1
                        continue
                    }
                }
                high = labelStart - 1
            }
            return null
        }

        @JvmStatic
        fun openFileSource(temp: File): Path {
            return openSource(temp.toString(), false)
        }

        /**
         * Converts [path] into a path object, normalized when [normalize] is set.
         */
        @JvmStatic
        fun openSource(path: String, normalize: Boolean): Path {
            return path.toPath(normalize)
        }

        /**
         * Reads whichever row the cursor is already positioned on, and a cursor with no rows gives
         * null. restored is true only when send_status equals SentState.SENT.value.
         * getColumnIndexOrThrow throws if any named column is missing.
         */
        @JvmStatic
        fun readData(cursor: Cursor): CyvaTorModel? {
            if (cursor.count > 0) {
                return CyvaTorModel(
                    cursor.getInt(cursor.getColumnIndexOrThrow("event_id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("delay")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("play_date")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("due_date")),
                    cursor.getString(cursor.getColumnIndexOrThrow("city")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("display_permission")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("battery_permission")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("notification_permission")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("schedule_exact_alarm_permission")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("full_screen_permission")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("display_on_background")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("background_auto_start")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("power_mode")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("play_in_silent_mode")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("device_silent_state")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("media_volume")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("play_mode")),
                ).apply {
                    restored = cursor.getInt(cursor.getColumnIndexOrThrow("send_status")) == SentState.SENT.value
                }
            }
            return null

        }

        @JvmStatic
        fun getDatabase(): SQLiteDatabase = MthDatabase.getInstance().openDatabase()

        @JvmStatic
        fun currentTimeMillisInZone(): Long {
            // Passes the current time through Epoch.startOfDay with the current default zone, so
            // the value depends on the zone setting and is not the raw current time.
            return Epoch(System.currentTimeMillis()).startOfDay(TimeZone.getDefault()).millis
        }
    }

    override fun B(id: Int, type: Int): o2.x_2 {
        return o2.j()
    }

    /**
     * Returns a new concurrent sorted map on every call, just as a() returns a new
     * insertion-ordered LinkedHashSet.
     */
    override fun G(): Any {
        return ConcurrentSkipListMap<Any?, Any?>()
    }

    /**
     * a and c both allocate a fresh bitmap of the requested size and config. b recycles one, after
     * which that bitmap must not be drawn.
     */
    override fun a(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Returns its argument unchanged, which matches the IdentityFunction name that toString gives
     * kind 12.
     */
    override fun apply(value: Any?): Any? {
        return value
    }

    override fun b(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun c(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * d, e, q and u do nothing.
     */
    override fun d(level: Int) {}

    override fun e() {}

    /**
     * data must hold a GifDrawable. Its raw buffer is written to file, and an IOException yields
     * false, logged only when the GifEncoder tag allows WARN. options is not read.
     */
    override fun g(data: Any?, file: File, options: k_2): Boolean {
        val drawable = (data as i0_2<*>).get() as GifDrawable
        return try {
            p1.b_2.d(drawable.buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Reports SOURCE whatever the options are.
     */
    override fun h(options: k_2): t0.c_2 {
        return t0.c_2.SOURCE
    }

    override fun k(multiFactory: z0.x_2): p_2<Any?, Any?> {
        return a1.k_2(multiFactory.c(z0.g_2::class.java, InputStream::class.java), 0)
    }

    override fun q(seekMap: u_2) {}

    /**
     * result must be a TaskCompletionSource and client a zzdz. The D checks are tried in order:
     * zzo.c sends the request with a zzee wrapped around a callback built on source, zzo.b passes
     * that callback directly, and otherwise the return of k() is handed to source.b at once.
     */
    override fun t(client: Api.Client, result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val source = result as TaskCompletionSource<Any?>
        val locationClient = client as zzdz
        val builder = LastLocationRequest.Builder()
        val request = LastLocationRequest(builder.a, 0, false, null)
        if (locationClient.D(zzo.c)) {
            val service = locationClient.u() as zzv
            val callback = e5.i_2(source)
            service.m0(request, zzee(4, null, callback, null, null))
        } else if (locationClient.D(zzo.b)) {
            (locationClient.u() as zzv).Q(request, e5.i_2(source))
        } else {
            source.b((locationClient.u() as zzv).k())
        }
    }

    override fun toString(): String {
        // Only kind 12 gets a custom name; every other kind falls back to the default Object text.
        return when (kind) {
            12 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    override fun u() {}

    override fun a(): Any {
        return LinkedHashSet<Any?>()
    }
}

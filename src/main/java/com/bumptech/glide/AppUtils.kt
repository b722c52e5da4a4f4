/*
 * Groups unrelated static helpers in the companion of an abstract class: char-block mixing,
 * quoted-string escaping, a producer-channel close wait, response building, duration lookup, icon
 * drawables, system-property and device checks, permission-screen launching, rounding and a
 * contact upsert. The helpers share no state and need no call order. Two providers depend on the
 * application context being MainApplication2. isMiuiDevice relies on getSystemProperty, and the
 * three log helpers share one tag.
 */
package com.bumptech.glide

import android.app.AlarmManager
import android.app.AppOpsManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import unnamed.MainApplication2
import unnamed.AnalyticsEvent
import com.prilavel.countdowntimer.utils.receiver.CounterAlarmReceiver
import com.prilavel.widget.countdown.WidgetCountDownProvider
import com.prilavel.base.util.manageuri.UriQueryParser
import unnamed.ValidationException
import app.notification4.NotificationHelper
import app.counter2.CounterDatabase
import app.location3.AppSettings
import app.di4.AppContextProvider
import app.azan.sync.RecurrenceExpander
import app.azan.sync.DaoTransactionTask
import app.entity.EventContactEntity
import events.EventRepository
import app.calendar.event.DurationFortyFiveMinutes
import app.calendar.event.DurationMoreThanTwoHoursThirtyMinutes
import app.calendar.event.DurationOneHour
import app.calendar.event.DurationOneHourThirtyMinutes
import app.calendar.event.DurationThirtyMinutes
import app.calendar.event.DurationTwoHours
import app.calendar.event.DurationTwoHoursThirtyMinutes
import app.calendar.event.DurationOption
import app.calendar.month.MonthEventsLoader
import app.media.player2.ContentType
import app.date.StructDay
import app.ui.widget.TextDrawable
import support.FontUtils
import network.ResponseBuilder
import unnamed.Response
import urls.UrlBuilder
import manifest.RequestData
import manifest.ResponseHeaders
import deeplink.DataReference
import app.named.PlayerBundleModel
import deeplink.SeriesReference
import deeplink.TrailerBundleModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

abstract class AppUtils {
    companion object {
        // One mixing round over two four-char blocks.
        @JvmStatic
        fun mixCharPairs(array1: CharArray, array2: CharArray, round: Int) {
            // Both arrays need at least four elements. For round 0, idx1 is 0, idx2 is 2 and
            // target is 3. p1 is computed before array1[target] is overwritten, and array2[target]
            // reads the old array1[target]. target never equals idx2, so the array2[idx2] value
            // read stays unchanged. The products cannot overflow Int: 65535 * 32718 + 65535 is
            // 2,144,239,665. The remainder is below 65535 and the quotient is at most 32719, so
            // both fit a Char.
            val idx1 = round % 4
            val idx2 = (round + 2) % 4
            val p1 = ((array1[idx1].code * 32718 + array2[idx2].code) % 65535).toChar()
            val target = (round + 3) % 4
            array2[target] = ((array1[target].code * 32718 + array2[idx2].code) / 65535).toChar()
            array1[target] = p1
        }

        @JvmStatic
        fun appendEscapedQuoted(sb: StringBuilder, key: String) {
            // Wraps key in double quotes and percent-encodes only newline, carriage return and the
            // quote itself. Every other char is copied as is. For example, a"b becomes "a%22b".
            sb.append('\"')
            for (c in key) {
                when (c) {
                    '\n' -> sb.append("%0A")
                    '\r' -> sb.append("%0D")
                    '\"' -> sb.append("%22")
                    else -> sb.append(c)
                }
            }
            sb.append('\"')
        }

        // Suspends until the producer's channel is closed, then runs the block.
        @JvmStatic
        suspend fun awaitClose2(scope: ProducerScope<*>, block: () -> Unit) {
            // Compares the caller's Job with the scope by reference, so a call from any coroutine
            // other than the producer throws before suspending.
            if (coroutineContext[Job] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // invokeOnClose resumes the continuation when the channel closes. The finally
                // block runs block both after that resume and when the waiting coroutine is
                // cancelled.
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                block()
            }
        }

        @JvmStatic
        fun buildResponse(request: RequestData, baseUrl: String, range: ResponseHeaders, code: Int): Response {
            // Each value is set on a fresh ResponseBuilder, and normalize runs only after every
            // field and the code are in place, just before build.
            val builder = ResponseBuilder()
            builder.protocol = 1
            builder.headers = Collections.emptyMap()
            builder.receivedAt = -1L
            builder.url = UrlBuilder.buildUrl(baseUrl, range.reference)
            builder.message = range.start
            builder.receivedAt = range.length
            val bodyText = request.bodyText()
            // Uses the request's body text when it is non-null. Otherwise it looks up the range
            // header named by the first request header, which then must exist or the index throws.
            builder.body(bodyText ?: range.headerValue(request.headers[0].name).toString())
            builder.code(code)
            builder.normalize()
            return builder.build()
        }

        @JvmStatic
        @Throws(ValidationException::class)
        fun requireCondition(message: String, condition: Boolean) {
            // Returns normally when condition holds. Otherwise it throws a ValidationException
            // created with a null first argument and message.
            if (!condition) {
                throw ValidationException.create(null, message)
            }
        }

        @JvmStatic
        fun findTypeByKey(key: String): DurationOption {
            // The list is rebuilt on every call. The lookup first tries a case-insensitive key
            // match, then treats key as an integer id, and finally falls back to DurationOneHour.
            // So a key like "abc" that matches no key and does not parse yields DurationOneHour.
            val durationTypes = listOf(
                DurationThirtyMinutes,
                DurationFortyFiveMinutes,
                DurationOneHour,
                DurationOneHourThirtyMinutes,
                DurationTwoHours,
                DurationTwoHoursThirtyMinutes,
                DurationMoreThanTwoHoursThirtyMinutes,
            )

            return durationTypes.firstOrNull {
                it.key.equals(key, ignoreCase = true)
            }
                ?: key.toIntOrNull()?.let { number ->
                    durationTypes.firstOrNull { it.id == number }
                } ?: DurationOneHour
        }

        @JvmStatic
        fun buildStyledTextView(context: Context, textResId: Int): TextDrawable {
            // The resource string is drawn as a glyph in the icon typeface, centred, in a color
            // taken from a resource. The typeface may be null.
            val icon = context.getString(textResId)
            val color = ContextCompat.getColor(context, 2131100051)
            val font: Typeface? = FontUtils.getIconTypeface()
            val span = TextDrawable(context)
            span.setTextSize(2, 20)
            span.setAlignment(Layout.Alignment.ALIGN_CENTER)
            span.setTypeface(font)
            span.setText(icon)
            span.setTextColor(color)
            return span
        }

        @JvmStatic
        fun provideRecurrenceUseCase(context: Context): MonthEventsLoader {
            // The application context must be a MainApplication2, or the cast throws
            // ClassCastException.
            val base = context.applicationContext as MainApplication2
            // Reads the use case from the application each time, so callers get whatever instance
            // the application holds.
            return base.getEventRecurrencesInTimeRangeUseCase
        }

        @JvmStatic
        fun provideEventRepository(context: Context): EventRepository {
            val base = context.applicationContext as MainApplication2
            return base.eventRepository
        }

        @JvmStatic
        fun getSystemProperty(key: String): String? {
            try {
                // Runs getprop in a separate process and returns only the first line of its
                // output. It returns null when the output is empty or reading throws an
                // IOException. use closes the stream either way.
                val input = Runtime.getRuntime().exec("getprop $key").inputStream
                return input.use { BufferedReader(InputStreamReader(it), 1024).readLine() }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun hashLong(value: Long): Int {
            // XORs the high 32 bits into the low ones before truncating. For example, 1L shl 32
            // gives 0x1_0000_0001, which truncates to 1.
            return (value xor (value ushr 32)).toInt()
        }

        @JvmStatic
        fun checkAutoStartPermission(context: Context): Boolean? {
            try {
                // Calls the int/int/String overload of checkOpNoThrow through reflection. It
                // returns true when the mode is 0, false for any other mode, and null when any
                // exception occurs, such as a missing method or a failed cast.
                val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val method =
                    AppOpsManager::class.java.getMethod(
                        "checkOpNoThrow",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                    )
                val result = method.invoke(ops, 10021, android.os.Process.myUid(), context.packageName)
                return (result as Int) == 0
            } catch (ignored: Exception) {
                return null
            }
        }

        @JvmStatic
        fun isMiuiDevice(): Boolean {
            val validBrand = listOf("xiaomi", "redmi", "poco")
            // Locale.ROOT keeps the lowercase brand independent of the device locale. The brand
            // check comes first, so no getprop process is spawned for other brands.
            val isXiaomiBrand = Build.BRAND.lowercase(Locale.ROOT) in validBrand
            if (!isXiaomiBrand) return false
            // Either property being non-null and non-blank is enough to return true.
            val miui = getSystemProperty("ro.miui.ui.version.name").let { it != null && !it.isBlank() }
            val miOs =
                getSystemProperty("ro.mi.os.version.name").let { it != null && !it.isBlank() }
            return miui || miOs
        }

        @JvmStatic
        fun logDebug(message: String) {
            // isLoggable is checked on every call, so the tag's level can change at runtime.
            // logWarning below skips this check and always logs.
            val DEBUG_LOGGING_ENABLED: Boolean = Log.isLoggable("FIAM.Headless", Log.DEBUG)
            if (!DEBUG_LOGGING_ENABLED) {
                return
            }
            Log.d("FIAM.Headless", message)
        }

        @JvmStatic
        fun logInfo(message: String) {
            val DEBUG_LOGGING_ENABLED: Boolean = Log.isLoggable("FIAM.Headless", Log.INFO)
            if (!DEBUG_LOGGING_ENABLED) {
                return
            }
            Log.i("FIAM.Headless", message)
        }

        @JvmStatic
        fun logWarning(message: String) {
            Log.w("FIAM.Headless", message)
        }

        @JvmStatic
        fun openAppPermissionSettings(activity: FragmentActivity) {
            try {
                // Tries a vendor permission-editor action first, passing the uid and the package
                // name under two extra keys.
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.putExtra("extra_package_uid", android.os.Process.myUid())
                intent.putExtra("extra_pkgname", activity.packageName)
                intent.putExtra("extra_package_name", activity.packageName)
                activity.startActivity(intent)
            } catch (e: Exception) {
                // Any exception from the first startActivity, such as no activity handling that
                // action, falls back to the standard app-details screen for this package. An
                // exception from this second launch is not caught.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri = Uri.parse("package:" + activity.packageName)
                intent.data = uri
                activity.startActivity(intent)
            }
        }

        @JvmStatic
        fun roundToInt(value: Double): Int {
            // NaN throws, and values outside the Int range clamp, so 3e9 returns Int.MAX_VALUE.
            // Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            else
                return when {
                    value > Int.MAX_VALUE -> Int.MAX_VALUE
                    value < Int.MIN_VALUE -> Int.MIN_VALUE
                    else -> Math.round(value).toInt()
                }
        }

        @JvmStatic
        suspend fun upsertContact(expander: RecurrenceExpander, contact: EventContactEntity) {
            // Looks up the contact by phone number. If none exists, the contact runs through a
            // DaoTransactionTask with argument 0. Otherwise a copy runs with argument 1.
            // expander.rule must be a RoomDatabase or the cast throws.
            val existing = expander.findContactByPhone(contact.phoneNumber)

            if (existing == null) {
                CoroutinesRoom.execute(expander.rule as RoomDatabase, true, DaoTransactionTask(expander, contact, 0))
            } else {
                // Only the name comes from the incoming contact. The id, phone number, color,
                // serverId and syncStatus are kept from the stored row.
                val updated = EventContactEntity(
                    id = existing.id,
                    name = contact.name,
                    phoneNumber = existing.phoneNumber,
                    color = existing.color,
                    serverId = existing.serverId,
                    syncStatus = existing.syncStatus
                )
                CoroutinesRoom.execute(expander.rule as RoomDatabase, true, DaoTransactionTask(expander, updated, 1))
            }
        }
    }
}

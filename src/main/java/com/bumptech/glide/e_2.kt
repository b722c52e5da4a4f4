/*
 * Static helpers that do not call one another, apart from d reusing a. They turn stored sound
 * records into unselected sound models, ask for notification permission or show a sheet, test HTTP
 * method names, check byte ranges and radixes, compare characters and bytes, format nanoseconds
 * and colors as text, and load drawables with fallbacks. The last helper looks up the banner to
 * show for the current moment and attaches it. The only shared state is flag a: m clears it on a
 * missing class so that later calls skip AppCompat loading.
 */
package com.bumptech.glide

import android.app.Activity
import android.app.ActivityOptions
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.di4.AppContextProvider
import app.autobackup.AutoBackupDao
import autobackup.AutoBackupDateListModel
import app.azan.cache.AzanBannerCache
import calendar.bridge.CalendarDateConverter
import app.calendar2.CalendarUtils
import com.prilavel.permission.notification.NotificationPermissionBottomSheet
import com.prilavel.praytimeshow.data.model.AzanBannerModel
import com.prilavel.praytimeshow.util.banner.ImageAzanBanner
import com.prilavel.receiver.AutoTimeBackupReceiver
import com.prilavel.splash.ui.SplashActivity
import compat.AlarmCompat
import calendar.conversion.CalendarConverter
import unnamed.CustomSoundEntity
import unnamed.PendingIntentHelper
import com.prilavel.permission.notification.util.NotificationPermissionUtil
import app.date.DayUnit
import app.date.Epoch
import app.date.MinuteUnit
import app.date.StructDate
import app.date.StructMonth
import app.date.TimeOfDay
import lunar.LunarData
import app.notification4.NotificationHelper
import payment.PaymentRequest
import app.profile2.CurrentUserIdProvider
import app.location3.AppSettings
import app.settings.model.SoundModel
import app.alarm.storage.AlarmStore
import validation.DateValidator
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object e_2 {
    /**
     * Starts true and is only cleared, by m after NoClassDefFoundError. It is volatile so other
     * threads see the clear and stop trying AppCompatResources.
     */
    @JvmField
    @Volatile
    var a: Boolean = true

    @JvmField
    var b: Thread? = null

    const val c: Int = 0

    /**
     * Both tests are needed: a non-breaking space is a Unicode space character but not Java
     * whitespace, so only the second test accepts it.
     */
    @JvmStatic
    fun D(c: Char): Boolean {
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

    @JvmStatic
    fun E(sounds: List<CustomSoundEntity>): ArrayList<SoundModel> {
        // The list is presized and keeps input order. Each entity becomes a model with type 1,
        // copied progress and path, and selected false. Empty input gives an empty list.
        val list1: ArrayList<SoundModel> = ArrayList(sounds.size)

        for (entity in sounds) {
            val sound: SoundModel = SoundModel(entity.id, 1, entity.persianName, entity.englishName)
            sound.downloadProgress = entity.downloadProgress
            sound.filePath = entity.filePath
            sound.selected = false
            list1.add(sound)
        }

        return list1
    }

    @JvmStatic
    fun F(integer: Int): MinuteUnit {
        return MinuteUnit(integer)
    }

    /**
     * The activity must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun H(activity: Activity) {
        var supportFragmentManager: FragmentManager
        var bundle: Bundle
        var notificationPermissionBottomSheet: NotificationPermissionBottomSheet
        // From API 33 the sheet is shown only when a rationale is due. Otherwise the permission is
        // requested directly when the check returns nonzero. Below 33 the sheet is always shown.
        if (Build.VERSION.SDK_INT >= 33) {
            if (AlarmCompat.shouldShowRationale(activity)) {
                supportFragmentManager = (activity as AppCompatActivity).supportFragmentManager
                bundle = Bundle()
                notificationPermissionBottomSheet = NotificationPermissionBottomSheet()
                notificationPermissionBottomSheet.arguments = bundle
                notificationPermissionBottomSheet.show(supportFragmentManager, null)
            } else {
                if (AlarmCompat.checkSelfPermission(activity) != 0) {
                    AlarmCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"))
                }
            }
        } else {
            supportFragmentManager = (activity as AppCompatActivity).supportFragmentManager
            bundle = Bundle()
            notificationPermissionBottomSheet = NotificationPermissionBottomSheet()
            notificationPermissionBottomSheet.arguments = bundle
            notificationPermissionBottomSheet.show(supportFragmentManager, null)
        }
    }

    /**
     * Any other value passes through unchanged, negatives included, so 10 returns 10.
     */
    @JvmStatic
    fun J(byteString: l00.i_2, value: Int): Int {
        // -1234567890 stands for "the whole size"
        return if (value == -1234567890) { byteString.f() } else { value }
    }

    /**
     * Rethrows errors the caller must not swallow and returns quietly for any other throwable, so
     * the caller can ignore the rest.
     */
    @JvmStatic
    fun K(e: Throwable) {
        if (e is VirtualMachineError) { throw e as Throwable }
        if (e is ThreadDeath) { throw e as Throwable }
        if (e is LinkageError) { throw e as Throwable }
    }

    /**
     * Alpha is scaled to 0..1 with three decimals. Locale.US keeps a dot separator, so 0x80FF0000
     * gives "rgba(255,0,0,0.502)".
     */
    @JvmStatic
    fun L(color: Int): String {
        val args: Array<Any?> = arrayOf(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0)
        val format: String = String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", *args)
        return format
    }

    /**
     * The name is the runtime class of the argument, not its declared type. An anonymous class
     * yields an empty simple name.
     */
    @JvmStatic
    fun O(o1: Any): PaymentRequest {
        val simpleName: String = o1.javaClass.simpleName
        return PaymentRequest(simpleName)
    }

    @JvmStatic
    fun Q(integer: Int): DayUnit {
        // Converts weeks to days, so 3 becomes DayUnit(21). A very large count overflows without
        // warning.
        return DayUnit(integer * 7)
    }

    /**
     * Returns i + 1 for i from 0 to 5, so 2 gives 3. Any other input, negatives included, falls
     * back to 1.
     */
    @JvmStatic
    fun R(i: Int): Int {
        val values: IntArray = intArrayOf(1, 2, 3, 4, 5, 6)
        var index: Int = 0
        val count: Int = values.size
        while (index < count) {
            val value: Int = values[index]
            if (value - 1 == i) {
                return value
            }
            index++
        }
        return 1
    }

    @JvmStatic
    fun a(str: String): Boolean {
        // The match is exact and case-sensitive, so "post" returns false.
        return str == "POST" || str == "PUT" || str == "PATCH" || str == "PROPPATCH" || str == "REPORT"
    }

    @JvmStatic
    fun b(request: b00.a_2, connection: b00.c_2, label: String) {
        // The label is left-justified and padded to 22 characters so the entries line up. The
        // message is built before the logger checks the FINE level.
        b00.d_2.i.fine(connection.b + " " + String.format("%-22s", label) + ": " + request.a)
    }

    /**
     * There are no bounds checks, so a range past either array throws
     * ArrayIndexOutOfBoundsException. A count of zero or less returns true.
     */
    @JvmStatic
    fun c(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun d(str: String): Boolean {
        // Accepts every name a accepts plus five more, so any name true for a is also true here.
        return a(str) || str == "OPTIONS" || str == "DELETE" || str == "PROPFIND" || str == "MKCOL"
                || str == "LOCK"
    }

    @JvmStatic
    fun e(size: Long, offset: Long, byteCount: Long) {
        // `or` binds tighter than `<`, so the OR of offset and byteCount is negative exactly when
        // either is negative. Comparing size - offset avoids overflow in offset + byteCount. Size
        // 10, offset 4, count 7 throws because 6 < 7.
        if (offset or byteCount < 0L || offset > size || size - offset < byteCount) {
            val sb: StringBuilder = StringBuilder()
            throw ArrayIndexOutOfBoundsException(sb.append("size=").append(size).append(" offset=").append(offset).append(" byteCount=").append(byteCount).toString())
        }
    }

    @JvmStatic
    fun f(radix: Int) {
        // Valid radixes are 2 through 36 inclusive, so 37 throws with the radix in the message.
        if (!(2 <= radix && radix < 37)) {
            val sb: StringBuilder = StringBuilder()
            throw IllegalArgumentException(sb.append("radix ").append(radix).append(" was not in valid range ").append(fz.d_2(2, 36, 1)).toString())
        }
    }

    @JvmStatic
    fun g(integer: Int): DayUnit {
        return DayUnit(integer)
    }

    @JvmStatic
    fun h(aChar: Char, bChar: Char, ignoreCase: Boolean): Boolean {
        // Without ignoreCase only identical chars match.
        if (aChar == bChar) { return true }
        if (!ignoreCase) { return false }
        val upper: Char = Character.toUpperCase(aChar)
        val upper2: Char = Character.toUpperCase(bChar)
        // Also compares lower-cased upper forms, which catches characters whose upper-case forms
        // differ but whose lower-case forms agree.
        return upper == upper2 || Character.toLowerCase(upper) == Character.toLowerCase(upper2)
    }

    @JvmStatic
    fun i(first: Serializable?, second: Serializable?): Any {
        // Returns the first non-null argument and throws only when both are null.
        if (first != null) {
            return first
        }
        if (second == null) {
            throw NullPointerException("Both parameters are null")
        }
        return second
    }

    @JvmStatic
    fun j(l1: Long): String {
        // Rounds nanoseconds half away from zero into s, ms or µs. Negatives subtract the half.
        // The 999500 thresholds move values that would round to 1000 into the next unit. For
        // example, 1500000 becomes (1500000+500000)/1000000 = 2, giving "2 ms".
        val text: String = if (l1 <= (-999500000L)) { "" + (l1 - 500000000L) / 1000000000 + " s " } else if (l1 <= (-999500L)) { "" + (l1 - 500000L) / 1000000 + " ms" } else if (l1 <= 0L) { "" + (l1 - 500L) / 1000 + " \u00b5s" } else if (l1 < 999500L) { "" + (l1 + 500L) / 1000 + " \u00b5s" } else if (l1 < 999500000L) { "" + (l1 + 500000L) / 1000000 + " ms" } else { "" + (l1 + 500000000L) / 1000000000 + " s " }
        // Right-aligns to six characters, so "2 ms" becomes "  2 ms". The trailing space after "s"
        // matches the width of the two-letter units.
        return String.format("%6s", text)
    }

    @JvmStatic
    fun m(context: Context, context2: Context, i: Int, theme: Resources.Theme?): Drawable? {
        // AppCompat loading is tried only while a is true. A missing class clears a and falls
        // through to ResourcesCompat. NotFoundException also falls through.
        try {
            if (a) {
                return AppCompatResources.getDrawable(if (theme != null) ContextThemeWrapper(context2, theme) else context2, i)
            }
        } catch (e: NoClassDefFoundError) {
            a = false
        } catch (e: IllegalStateException) {
            // An IllegalStateException is rethrown when both contexts share a package. Otherwise
            // ContextCompat loads the drawable from context2.
            if (context.packageName == context2.packageName) { throw e }
            return ContextCompat.getDrawable(context2, i)
        } catch (e: Resources.NotFoundException) {
            // fall back to ResourcesCompat below
        }

        // Uses the given theme, or context2's own theme when none is given.
        val theme1: Resources.Theme = theme ?: context2.theme
        return ResourcesCompat.getDrawable(context2.resources, i, theme1)
    }

    @JvmStatic
    fun n(context: Context, lifecycle: Lifecycle, date: StructDate, azanTitle: String?, view: View, imageResource: Int) {
        // A null or empty title shows no banner.
        if (azanTitle != null && !azanTitle.isEmpty()) {
            AlarmStore(context, CurrentUserIdProvider())
            val zone: TimeZone = TimeZone.getDefault()
            val zone2: TimeZone = TimeZone.getDefault()
            val instance: Calendar = Calendar.getInstance(zone2)
            // Calendar fields 11, 12 and 13 are hour of day, minute and second, so the date is
            // combined with the current time in the default zone.
            val timeOfDay: TimeOfDay = TimeOfDay(instance.get(11), instance.get(12), instance.get(13), zone2)
            val ldt: Long = date.computeMillisAt(timeOfDay, zone, true)
            AzanBannerCache.getInstance()
            // The instant is concatenated into the SQL. The profile and title go in as parameters,
            // and the title is matched as a substring of azanTimes.
            val query: String = " Select * from azanBanner where profileId = ? AND showStartDate <= " + ldt + " AND showEndDate >= " + ldt + " AND azanTimes like ? order by showStartDate ASC "
            val args: Array<String> = arrayOf(AzanBannerCache.profileId, "%" + azanTitle + "%")
            val cursor: Cursor = AzanBannerCache.database.rawQuery(query, args)
            cursor.moveToFirst()
            // The first banner of the rows allowed for the current city; none shows no banner.
            val azanBannerModel: AzanBannerModel = AzanBannerCache.findMatchingBanner(cursor) ?: return
            val type: String? = azanBannerModel.type
            // Only "gif" and "photo" attach an observer, each with its file suffix. Any other
            // type, or null, shows nothing. The banner is added as a lifecycle observer so it
            // follows the lifecycle it is given.
            when (type) {
                "gif" -> {
                    lifecycle.addObserver(ImageAzanBanner(context, azanBannerModel, view, imageResource, ".gif"))
                }
                "photo" -> {
                    lifecycle.addObserver(ImageAzanBanner(context, azanBannerModel, view, imageResource, ".jpeg"))
                }
                else -> {}
            }
        }
    }
}

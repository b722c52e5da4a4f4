/*
 * Gathers stateless helpers in a companion object: rounding integer division and log2, sRGB
 * blending in linear light, a packed binary header check ending in a CRC-8 comparison, multipart
 * form part construction, null-return checks, search model mapping and HTML-to-text conversion.
 * readChecksummedValue is the one multi-step path: it unpacks a long, reads more values from the
 * same BinaryReader, some through lookupFrameSize, then checksums every byte consumed since it
 * began. The reader's position is the only state shared between steps, so the reads must happen in
 * the order written. blendColors uses srgbToLinear and linearToSrgb on both sides of its
 * interpolation.
 */
package app.util2

import app.action.ItemAction
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.OverScroller
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.gson.GsonBuilder
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.GeneralHintLayoutBinding
import com.prilavel.activity.MediaActivity
import com.prilavel.media.player.data.model.Ads
import com.prilavel.media.player.data.model.Credit
import com.prilavel.media.player.data.model.Video
import com.prilavel.media.player.data.model.VideoPlayerInfo
import com.prilavel.search.data.datasources.remote.models.searchModels.SearchResponseModel
import app.config5.AppConfigModel
import app.config5.ProfileAppConfigModel
import app.date.Epoch
import app.date.StructMonth
import app.factory2.Placeholder
import headers.HeadersBuilder
import http.MultipartPart
import http.PartBody
import java.math.RoundingMode
import java.util.regex.Pattern
import kotlin.math.abs
import app.calendar2.PackageInstallChecker
import media.DataReference
import parser.LongResult
import parser.ParserSettings
import parsing.BinaryReader
import parsing.TimeUtil
import app.calendar.event.DailyRecurrence
import app.calendar.event.DateRecurrenceEnd
import app.calendar.event.MonthlyRecurrence
import app.calendar.event.NoReminder
import app.calendar.event.Recurrence
import app.calendar.event.RecurrenceEnd
import app.calendar.event.RepeatCount
import app.calendar.event.RepeatForever
import app.calendar.event.WeeklyRecurrence
import app.calendar.event.YearlyRecurrence
import app.calendar.model.SerializedRecord
import app.calendar.model2.AnniversaryEvent
import app.calendar.model2.BirthdayEvent
import app.calendar.model2.CalendarEvent
import app.calendar.model2.CustomIconEvent
import app.calendar.model2.EventType
import app.calendar.model2.HolidayEvent
import app.calendar.model2.KhumsEvent
import app.calendar.model2.NoteReminderEvent
import app.calendar.model2.PrayerTimeEvent
import app.calendar.model2.QuranEvent
import app.calendar.model2.ReminderEvent
import app.calendar.model2.ScheduleItem
import app.calendar.model2.TodoEvent
import app.search.model.ResultModel
import app.search.model.SearchResultsModel
import app.search.model.toBadgeModel
import app.ui.text.StringUiText
import app.theme.apply.ThemeResourceManager
import app.calbeRel.CalbeRelEntity

/**
 * Each instance builds one OverScroller from the given context; the companion helpers need no
 * instance.
 */
final class AppHelpers(context: Context) {
    val scroller: OverScroller = OverScroller(context)

    companion object {

        // Adds elements left to right in single precision; an empty array gives 0.
        fun sumFloats(array: FloatArray): Float {
            var sum = 0.0f
            for (i in array.indices) {
                sum += array[i]
            }
            return sum
        }

        // Undoes 16 rounds of a TEA-like transform on the first two chars
        fun transformChars(cipher: CharArray) {
            // Works in place on indices 0 and 1 only, so the array needs at least two chars; the
            // key stays in 0..65535 because it is narrowed to Char after each subtraction.
            var key = 58224
            for (i in 0..15) {
                val temp = ((cipher[0].code + key) xor ((cipher[0].code shl 4) + 20187)) xor ((cipher[0].code ushr 5) + 27479)
                cipher[1] = (cipher[1].code - temp).toChar()
                val temp2 = ((cipher[1].code + key) xor ((cipher[1].code shl 4) + 30203)) xor ((cipher[1].code ushr 5) + 56342)
                cipher[0] = (cipher[0].code - temp2).toChar()
                key -= 40503
                key = key.toChar().code
            }
        }

        // Standard sRGB decoding of one channel given in 0..1: a linear segment up to 0.04045,
        // then the 2.4 power curve.
        fun srgbToLinear(d2: Float): Float {
            return if (d2 <= 0.04045f) {
                d2 / 12.92f
            } else {
                Math.pow(((d2 + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        // Inverse of srgbToLinear: values up to 0.0031308 are scaled by 12.92, larger ones use the
        // 1/2.4 power curve with the 1.055 and 0.055 offsets.
        fun linearToSrgb(d2: Float): Float {
            return if (d2 <= 0.0031308f) {
                d2 * 12.92f
            } else {
                ((Math.pow(d2.toDouble(), 0.4166666567325592) * 1.0549999475479126) - 0.054999999701976776).toFloat()
            }
        }

        // Returns true only when the packed fields match checksum and settings and the trailing
        // CRC byte matches; result.value is written before the frame size, channel and CRC checks,
        // so it can change even when false is returned.
        fun readChecksummedValue(
            reader: BinaryReader,
            settings: ParserSettings,
            checksum: Int,
            result: LongResult
        ): Boolean {
            // Saved so the CRC loop covers every byte read from here on, including bytes consumed
            // by lookupFrameSize and the channel branch.
            val start : Int = reader.getPosition()
            val data : Long = reader.readLong()

            // All bits above bit 15 must equal checksum exactly; only the low 16 bits hold the
            // fields unpacked below.
            if ((data ushr 16) != checksum.toLong()) return false

            // Bit 16 lies inside the range just compared, so this flag always equals checksum's
            // lowest bit.
            val hasIsLastHeader = ((data ushr 16) and 0x1).toInt() == 1
            val sampleRateFactor = ((data shr 12) and 0x0f).toInt()
            val audioChannel = ((data shr 8) and 0x0f).toInt()
            val originalAudioFormat = ((data shr 4) and 0x0f).toInt()
            val audioFormatID = ((data shr 1) and 0x07).toInt()
            val hasCRCProtection = (data and 0x01) == 1L

            // Codes 0..7 must equal settings.mode - 1, so code 1 needs mode 2; codes 8..10 need
            // mode 2; codes 11..15 never match.
            val audioLayoutCompatible =
                when {
                    originalAudioFormat <= 7 -> originalAudioFormat == settings.mode - 1
                    originalAudioFormat <= 10 -> settings.mode == 2
                    else -> false
                }

            // An audioFormatID of 0 accepts any settings.channel; a set lowest bit rejects the
            // header.
            if (!audioLayoutCompatible ||
                (audioFormatID != 0 && audioFormatID != settings.channel) ||
                hasCRCProtection
            ) {
                return false
            }

            // Non-numeric input ends the check with false instead of throwing.
            val timeSetting = try {
                reader.readDecimalLong()
            } catch (e: NumberFormatException) {
                return false
            }
            result.value = if ((hasIsLastHeader)) {
                timeSetting
            } else {
                timeSetting * settings.scale
            }
            val packagePayloadSize = lookupFrameSize(sampleRateFactor, reader)
            // Size code 0 gives -1, and sizes larger than settings.scale are refused as well.
            if (packagePayloadSize == -1 || packagePayloadSize > settings.scale) return false
            if (audioChannel != 0) {
                // Codes up to 11 index a known value, higher codes read it from the stream
                if (audioChannel <= 11) {
                    if (audioChannel != settings.kind) return false
                } else {
                    val value : Int = settings.value
                    if (audioChannel == 12) {
                        // Code 12 compares a byte times 1000, code 13 a raw short, code 14 a short
                        // times 10; code 15 rejects.
                        if (reader.readUnsignedByte() * 1000 != value) return false
                    } else if (audioChannel <= 14) {
                        val x = reader.readShort()
                        val xdev10: Int = if (audioChannel == 14) x * 10 else x
                        if (xdev10 != value) return false
                    } else return false
                }
            }

            val origCRC : Int = reader.readUnsignedByte()

            // Checksum calculation
            val end = reader.getPosition() - 1
            var packageCRC : Int = 0
            // Byte-wise table CRC from start up to the CRC byte (end is one before the current
            // position, so that byte is excluded); each signed byte is masked to 0..255 before
            // indexing.
            for (index in start until end) {
                packageCRC = TimeUtil.crc8Table[packageCRC xor (reader.data[index].toInt() and 0xff)]
            }
            return origCRC == packageCRC
        }

        // Throws NullPointerException for null and returns normally otherwise; checkProvidesReturn
        // differs only in its message.
        fun checkComponentReturn(`object`: Any?) {
            if (`object` == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        fun checkProvidesReturn(`object`: Any?) {
            if (`object` == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        // Builds Content-Disposition as form-data with the quoted name, adding a quoted filename
        // only when one is given; a null filename leaves that parameter out.
        fun createFormPart(name: String, filename: String?, body: PartBody): MultipartPart {
            val headers = HeadersBuilder().add(
                "Content-Disposition",
                buildString {
                    append("form-data; name=")
                    appendEscapedQuoted(name)
                    if (filename != null) {
                        append("; filename=")
                        appendEscapedQuoted(filename)
                    }
                }
            ).build()
            // require throws IllegalArgumentException if the built headers carry either of these
            // headers.
            require(headers.get("Content-Type") == null) { "Unexpected header: Content-Type" }
            require(headers.get("Content-Length") == null) { "Unexpected header: Content-Length" }
            return MultipartPart(
                headers = headers,
                body = body
            )
        }

        // Truncating division first, then the remainder decides whether to step one unit away from
        // zero, so p = 7, q = 2 gives div 3 and rem 1 before rounding.
        fun divideRounded(p: Int, q: Int, m: RoundingMode): Int {
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            val div = p / q
            val rem = p - q * div

            if (rem == 0) {
                return div
            }

            // Gives 1 when p and q share a sign and -1 otherwise, from the sign bit of p xor q: -7
            // and 2 give -1.
            val signum = 1 or ((p xor q) shr (32 - 1))

            @Suppress("DEPRECATION")
            val increment = when (m) {
                // Reaching this branch means rem is non-zero, so UNNECESSARY always throws here.
                RoundingMode.UNNECESSARY -> {
                    if (rem != 0) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }

                RoundingMode.DOWN -> {
                    false
                }

                RoundingMode.UP -> true
                // CEILING rounds up only for positive quotients, FLOOR only for negative ones: -7
                // / 2 under FLOOR becomes -3 + -1 = -4.
                RoundingMode.CEILING -> signum > 0
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absRem = abs(rem)
                    // Compares absRem with its distance to abs(q): zero means an exact half, so 7
                    // / 2 ties; HALF_UP gives 4, HALF_EVEN gives 4 because 3 is odd, HALF_DOWN
                    // keeps 3.
                    val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                    when {
                        cmpRemToHalfDivisor == 0 -> m == RoundingMode.HALF_UP || (m == RoundingMode.HALF_EVEN && ((div and 1) != 0))
                        else -> cmpRemToHalfDivisor > 0
                    }
                }

                else -> throw AssertionError()
            }
            return if (increment) div + signum else div
        }

        // Interpolates colour channels in linear light and alpha directly; ratio is not clamped,
        // so only 0..1 is sure to keep each channel in range.
        fun blendColors(ratio: Float, @ColorInt startColor: Int, @ColorInt endColor: Int): Int {
            if (startColor == endColor) {
                return startColor
            }

            // Convert the from color to linear RGB values
            val startA = (startColor shr 24 and 0xff) / 255f
            // Channels are scaled to 0..1 and decoded before mixing, so black and white at ratio
            // 0.5 yield about 188 per channel rather than 128.
            val startR = srgbToLinear((startColor shr 16 and 0xff) / 255f)
            val startG = srgbToLinear((startColor shr 8 and 0xff) / 255f)
            val startB = srgbToLinear((startColor and 0xff) / 255f)

            // Convert the to color to linear RGB values
            val endA = (endColor shr 24 and 0xff) / 255f
            val endR = srgbToLinear((endColor shr 16 and 0xff) / 255f)
            val endG = srgbToLinear((endColor shr 8 and 0xff) / 255f)
            val endB = srgbToLinear((endColor and 0xff) / 255f)

            // Interpolate the linear RGB and alpha values
            val a = (endA - startA) * ratio + startA
            // Linear interpolation: ratio 0 returns start values, ratio 1 end values.
            val r = (endR - startR) * ratio + startR
            val g = (endG - startG) * ratio + startG
            val b = (endB - startB) * ratio + startB

            // Convert from linear RGB to the final sRGB values
            val rSrgb = linearToSrgb(r) * 255f
            // Re-encoded to sRGB and scaled back to 0..255 before rounding and packing as ARGB.
            val gSrgb = linearToSrgb(g) * 255f
            val bSrgb = linearToSrgb(b) * 255f

            // Return the interpolated final sRGB color
            return Math.round(a * 255) shl 24 or
                    (Math.round(rSrgb) shl 16) or
                    (Math.round(gSrgb) shl 8) or
                    (Math.round(bSrgb))
        }

        fun getLazyInstance(): Placeholder {
            return Placeholder.lazyInstance.value
        }

        // Rejects x <= 0 with IllegalArgumentException before any mode is handled.
        fun log2Rounded(x: Int, mode: RoundingMode): Int {
            require(x > 0) { "x (${x}) must be > 0" }
            @Suppress("DEPRECATION")
            return when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // Only powers of two pass, because x and (x - 1) is zero just for them.
                    if (!(x > 0 && (x and (x - 1)) == 0)) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    31 - Integer.numberOfLeadingZeros(x)
                }

                RoundingMode.FLOOR, RoundingMode.DOWN -> {
                    // Floor log is the index of the highest set bit: x = 5 has 29 leading zeros,
                    // giving 2.
                    31 - Integer.numberOfLeadingZeros(x)
                }

                RoundingMode.CEILING, RoundingMode.UP -> {
                    // Uses x - 1 so exact powers do not round up: x = 5 gives 32 - 29 = 3, x = 4
                    // gives 2, and x = 1 gives 32 - 32 = 0.
                    32 - Integer.numberOfLeadingZeros(x - 1)
                }

                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    // -1257966797 is 0xB504F333, sqrt(2) scaled to 32 bits
                    val cmp = (-1257966797 ushr leadingZeros) - x
                    val logFloor = 31 - leadingZeros
                    // cmp is negative when x exceeds the threshold shifted into x's bit range;
                    // ushr 31 turns that sign into 0 or 1 added to the floor log.
                    logFloor + (cmp ushr 31)
                }

                else -> throw AssertionError()
            }
        }

        // Null algorithm becomes "undefined", null results an empty list and each null path an
        // empty string; other fields pass through.
        fun SearchResponseModel.toSearchResult() = SearchResultsModel(
            algorithm = algorithm ?: "undefined",
            resultTags = resultTags,
            results = results?.map {
                ResultModel(
                    title = it.title,
                    link = it.link,
                    tags = it.tags,
                    needToken = it.needToken,
                    openType = it.openType,
                    path = it.path ?: "",
                    badge = it.badge.toBadgeModel()
                )
            } ?: emptyList()
        )

        fun Int.toUnsigned16(): Int {
            // Maps any Int into 0..65535: -1 gives 65535 and 70000 gives 4464; the inner remainder
            // lies in -65535..65535, so adding 65536 cannot overflow.
            return (this % 65536 + 65536) % 65536
        }

        fun lookupFrameSize(sampleRateFactor: Int, reader: BinaryReader): Int {
            // Codes 6 and 7 read one more byte or short from the reader, advancing it, which is
            // why they fall inside readChecksummedValue's CRC range.
            return when (sampleRateFactor) {
                0 -> -1
                1 -> 192
                // Codes 2..5 double from 576: 576, 1152, 2304, 4608.
                2, 3, 4, 5 -> 576 shl (sampleRateFactor - 2)
                6 -> reader.readUnsignedByte() + 1
                7 -> reader.readShort() + 1
                in 8..15 -> 256 shl (sampleRateFactor - 8)
                else -> -1
            }
        }

        fun htmlToText(html: String): String {
            val pattern = "</br>"
            val p: Pattern = pattern.toPattern()
            val m = p.matcher(html)
            // Each literal "</br>" becomes CRLF before legacy-mode parsing, and toString drops the
            // span styling from the result.
            return HtmlCompat.fromHtml(m.replaceAll("\r\n"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toString()
        }

    }
}

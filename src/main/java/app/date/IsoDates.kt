package app.date

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * The day of a server timestamp such as "2024-03-05T10:15:30.000Z" (the ticket models'
 * createdAt), in the device's time zone. Its lines stood in R8's merged com.bumptech.glide.AppUtils.
 */
fun parseIsoDate(date: String): StructDay {
    // The input must include milliseconds; parse throws ParseException on any mismatch.
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    // The Z pattern letter accepts only numeric offsets like +0000, so a literal trailing
    // "Z" is rewritten first.
    val utcPattern = Pattern.compile("Z$")
    val matcher = utcPattern.matcher(date)
    val parsedDate: Date =
        format.parse(matcher.replaceAll("+0000")) ?: throw Throwable(NullPointerException())
    // Fields are read in the device's default time zone, not the offset from the string.
    calendar.time = parsedDate

    // Calendar.MONTH is zero-based, hence the +1.
    return StructDay(month = calendar.get(Calendar.MONTH) + 1, day = calendar.get(Calendar.DAY_OF_MONTH), year = calendar.get(Calendar.YEAR), timeZone = calendar.timeZone, cachedMillis = calendar.timeInMillis)
}

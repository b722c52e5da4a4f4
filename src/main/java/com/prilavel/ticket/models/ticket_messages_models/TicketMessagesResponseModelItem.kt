/*
 * One message in a ticket thread, read from JSON. It offers two views of its creation time: a
 * month-based date, and a display label that joins that date with the hour and minute at a fixed
 * GMT+3:30 offset.
 */
package com.prilavel.ticket.models.ticket_messages_models

import app.date.Epoch
import app.date.StructMonth
import app.date.parseIsoDate
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class TicketMessagesResponseModelItem(
    @SerializedName("createdAt")
    private val createdAt: String,
    @SerializedName("files")
    val files: List<FileModel>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String,
) {
    val createdDate: StructMonth
        get() = parseIsoDate(createdAt).toMonth()

    /**
     * Built as "year/month/day - time". The date half comes from createdDate. The time half comes
     * from a separate SimpleDateFormat parse of the same text.
     */
    val displayDate: String
        get() {
            val timeZone = TimeZone.getTimeZone("GMT+3:30")
            val s = createdDate.run {
                "$year/$month/$day"
            }
            val date = createdAt
            // A trailing "Z" is replaced by "+0000" so the pattern can parse it as UTC
            val epoch = try {
                // The pattern requires milliseconds and a numeric offset. Text without them
                // throws, and the catch below falls back to epoch zero. The time half then shows
                // epoch zero, while the date half does not change.
                val dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH
                )

                val pattern: Pattern = Pattern.compile("Z$")
                val matcher: Matcher = pattern.matcher(date)
                val formattedString: String = matcher.replaceAll("+0000")

                val epoch = dateFormat.parse(formattedString)
                Epoch(epoch?.time ?: 0L)
            } catch (ex: Exception) {
                Epoch(0L)
            }
            // For example, a createdAt ending in T10:15:30.000Z is parsed as 10:15 UTC, which is
            // 13:45 at GMT+3:30.
            val time = Epoch(
                epoch.millis
            ).toStructTime(
                timeZone
            ).formatHourMinute()

            return "$s - $time"
        }
}

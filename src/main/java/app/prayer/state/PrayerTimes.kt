/*
 * Eight day times, each kept as a display String rather than a parsed time.
 */
package app.prayer.state

data class PrayerTimes(
    val sobh: String,
    val tolo: String,
    val zohr: String,
    val asr: String,
    val qorob: String,
    val maqreb: String,
    val esha: String,
    val nimeshab: String
)

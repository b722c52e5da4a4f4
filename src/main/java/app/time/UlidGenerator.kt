package app.time

import java.security.SecureRandom

/**
 * ULIDs for log entries and sessions: 26 Crockford base32 characters, the first 10 the
 * millisecond time and the last 16 random, so ids sort by the time they were made.
 */
object UlidGenerator {
    private const val ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"
    private val random = SecureRandom()

    /** Throws IllegalArgumentException for a time outside the 48 bits a ULID holds. */
    @JvmStatic
    fun generate(timeMillis: Long): String {
        require(timeMillis in 0L..0xFFFFFFFFFFFFL) { "time out of ULID range: $timeMillis" }
        val chars = CharArray(26)
        var time = timeMillis
        for (i in 9 downTo 0) {
            chars[i] = ALPHABET[(time and 31).toInt()]
            time = time ushr 5
        }
        val randomBytes = ByteArray(10).also { random.nextBytes(it) }
        // 80 random bits make the last 16 characters, 5 bits each.
        var buffer = 0L
        var bits = 0
        var index = 10
        for (b in randomBytes) {
            buffer = (buffer shl 8) or (b.toLong() and 0xFF)
            bits += 8
            while (bits >= 5) {
                bits -= 5
                chars[index++] = ALPHABET[((buffer ushr bits) and 31).toInt()]
            }
        }
        return String(chars)
    }
}

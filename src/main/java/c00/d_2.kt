/*
 * Wraps a delegate source and counts the bytes read in c, checking them against the expected
 * length b; a value of -1 skips the check. Completion, whether clean or with an error, reaches g.a
 * at most once through a, guarded by e. f marks the source closed, and any read after that throws.
 */
package c00

import java.io.IOException
import java.net.ProtocolException
import l00.e0_2
import l00.m

/** A source that knows how many bytes to expect. */
class d_2(
    val g: e_2,
    delegate: e0_2,
    val b: Long,
) : m(delegate) {
    private var c = 0L

    // Cleared by the first read or by completing without an error.
    private var d = true
    private var e = false
    private var f = false

    init {
        // A zero-length body completes at construction.
        if (b == 0L) {
            a(null)
        }
    }

    fun a(e1: IOException?): IOException? {
        if (e) return e1
        e = true
        if (e1 == null && d) {
            d = false
        }
        return g.a(true, false, e1)
    }

    override fun close() {
        if (f) return
        f = true
        try {
            super.close()
            a(null)
        } catch (e1: IOException) {
            throw a(e1)!!
        }
    }

    override fun k(
        sink: l00.f_2,
        byteCount: Long,
    ): Long {
        check(!f) { "closed" }

        try {
            val bytesRead = a.k(sink, byteCount)

            if (d) {
                d = false
            }

            if (bytesRead == -1L) {
                a(null)
                return -1L
            }

            val newTotalBytes = c + bytesRead
            // With b = 100 and c = 90, a 20-byte read totals 110 and throws; the catch below
            // routes that through a.
            if (b != -1L && newTotalBytes > b) {
                throw ProtocolException(
                    "expected $b bytes but received $newTotalBytes",
                )
            }

            c = newTotalBytes
            // Reaching exactly b, for example 60 + 40 with b = 100, reports completion at once.
            if (newTotalBytes == b) {
                a(null)
            }

            return bytesRead
        } catch (e1: IOException) {
            throw a(e1)!!
        }
    }
}

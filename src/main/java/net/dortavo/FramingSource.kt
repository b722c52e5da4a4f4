/*
 * Serves bytes from buffer to readers, doing all bookkeeping while locked on the connection. read
 * loops until it can return bytes, end of stream (-1) or an error; while the buffer is empty it
 * calls connection.l() and tries again. close marks the source closed, empties buffer, wakes
 * threads waiting on the connection and reports how many bytes were thrown away.
 */
package net.dortavo

import java.io.IOException
import l00.Buffer
import l00.Source
import l00.Timeout

class FramingSource(
    val connection: Connection,
    val streamId: Long,
    var hasBody: Boolean,
) : Source {

    /**
     * Buffer that readers consume via [read].
     */
    val buffer: Buffer = Buffer()

    /**
     * Receive-side buffer, kept apart from [buffer].
     */
    val pending: Buffer = Buffer()

    var closed: Boolean = false

    override fun timeout(): Timeout = connection.k

    @Suppress("ThrowsCount")
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

        while (true) {
            var error: IOException?
            var retry = false
            val serveBytes: Long = synchronized(connection) {
                connection.k.h()
                try {
                    // error stays null whenever connection.f() is null or hasBody is set;
                    // otherwise it is connection.n, or a StreamError built from f() when n is
                    // null.
                    error = when {
                        connection.f() == null || hasBody -> null
                        else -> connection.n ?: StreamError(connection.f()!!)
                    }
                    // Checked before any bytes are served, so reading after close fails even with
                    // data still buffered.
                    if (closed) throw IOException("stream closed")
                    if (buffer.size > 0L) {
                        val toRead = minOf(byteCount, buffer.size)
                        val read = buffer.read(sink, toRead)
                        connection.c += read
                        // Example: if c is 1,200 after this read and d is 200, 1,000 bytes have
                        // accumulated; with b.r.a() at 1,600 that meets the threshold of 800, so y
                        // gets 1,000 and d becomes 1,200.
                        val unacknowledgedBytesRead = connection.c - connection.d
                        if (error == null &&
                            unacknowledgedBytesRead >= connection.b.r.a() / 2
                        ) {
                            connection.b.y(connection.a, unacknowledgedBytesRead)
                            connection.d = connection.c
                        }
                        read
                    } else if (!hasBody && error == null) {
                        // Reached with an empty buffer, hasBody false and no error; the lock is
                        // released at the end of the block before the loop starts over.
                        connection.l()
                        // Loop and retry once the stream produces something.
                        retry = true
                        -1L
                    } else {
                        // End-of-stream or error.
                        -1L
                    }
                } finally {
                    connection.k.l()
                }
            }
            if (retry) continue
            if (serveBytes != -1L) return serveBytes
            // Stream is ended; raise as io error if it was a reset path.
            error?.let { throw it }
            return -1L
        }
    }

    override fun close() {
        val bytesDiscarded: Long
        synchronized(connection) {
            closed = true
            // Size is taken before clear so the count of discarded bytes survives.
            bytesDiscarded = buffer.size
            buffer.clear()
            (connection as Object).notifyAll()
        }
        // Discarded bytes go to b.o outside the lock, and only when some were buffered.
        if (bytesDiscarded > 0L) {
            connection.b.o(bytesDiscarded)
        }
        connection.a()
    }

}

package app.filebody

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import okio.source

/**
 * The meaning of source and content depends on kind. 0: File and progress listener. 1: RequestBody
 * and MediaType. 2: File and MediaType. Any other value: MediaType in source and ByteString in
 * content, so the two roles swap.
 */
class FileRequestBody : RequestBody {
    val source: Any?
    val content: Any?
    // 0: file with progress, 1: wrapped body, 2: plain file, otherwise: byte string
    val kind: Int


    constructor(file: File, progressListener: (Long, Long) -> Unit) {
        kind = 0
        source = file
        content = progressListener
    }

    constructor(contentType: MediaType?, file: File?) {
        kind = 2
        content = contentType
        source = file
    }

    /**
     * Kind must match the field types listed above; a mismatch fails later with a
     * ClassCastException in contentLength(), contentType() or writeTo().
     */
    constructor(kind: Int, source: Any?, content: Any?) {
        this.kind = kind
        this.source = source
        this.content = content
    }

    override fun contentLength(): Long {
        return when (kind) {
            0 -> {
                val file = source as File
                file.length()
            }

            1 -> {
                val body = source as RequestBody
                body.contentLength()
            }

            2 -> {
                val file = source as File
                file.length()
            }

            else -> {
                // A null content throws a NullPointerException here.
                val byteString = content as ByteString?
                byteString!!.size.toLong()
            }
        }
    }

    override fun contentType(): MediaType? {
        return when (kind) {
            // If this call throws IllegalArgumentException, the body reports no type (null).
            0 -> try {
                "audio/mpeg".toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            }
            1 -> content as MediaType?
            2 -> content as MediaType?
            else -> source as MediaType?
        }
    }

    override fun writeTo(sink: BufferedSink) {
        when (kind) {
            0 -> {
                val file = source as File

                val source = file.source()
                var total: Long = 0

                // use closes the file source even when the sink or the listener throws.
                source.use {
                    val buffer2 = Buffer()
                    var read: Long

                    while (true) {
                        // Each step asks for up to 8192 bytes; the loop stops only on -1.
                        read = it.read(buffer2, 8192L)
                        if (read == -1L) break

                        total += read
                        sink.write(buffer2, read)
                        @Suppress("UNCHECKED_CAST")
                        val progressListener = content as (Long, Long) -> Unit
                        // Called after every chunk with the running total and the current file
                        // length. If reads return 8192 bytes each, a 20000-byte file reports 8192,
                        // 16384, then 20000.
                        progressListener.invoke(
                            total,
                            file.length()
                        )
                    }
                }
            }

            1 -> {
                val body = source as RequestBody
                body.writeTo(sink)
            }

            2 -> {
                val source = (source as File).source()
                source.use {
                    sink.writeAll(it)
                }
            }

            else -> {
                sink.write(content as ByteString)
            }
        }
    }
}

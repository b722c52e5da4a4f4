package app.filebody

import a.a_2
import app.support.d_2
import java.io.File
import l00.f_2
import l00.g_2
import l00.i_2
import protocol.p_2
import protocol.x_2

/**
 * The meaning of source and content depends on kind. 0: File and progress listener. 1: x_2 and
 * p_2. 2: File and p_2. Any other value: p_2 in source and i_2 in content, so the two roles swap.
 */
class FileRequestBody : x_2 {
    val source: Any?
    val content: Any?
    // 0: file with progress, 1: wrapped body, 2: plain file, otherwise: byte string
    val kind: Int


    constructor(file: File, progressListener: (Long, Long) -> Unit) {
        kind = 0
        source = file
        content = progressListener
    }

    constructor(contentType: p_2?, file: File?) {
        kind = 2
        content = contentType
        source = file
    }

    /**
     * Kind must match the field types listed above; a mismatch fails later with a
     * ClassCastException in a(), b() or c().
     */
    constructor(kind: Int, source: Any?, content: Any?) {
        this.kind = kind
        this.source = source
        this.content = content
    }

    override fun a(): Long {
        return when (kind) {
            0 -> {
                val file = source as File
                file.length()
            }

            1 -> {
                val body = source as x_2
                body.a()
            }

            2 -> {
                val file = source as File
                file.length()
            }

            else -> {
                // A null content throws a NullPointerException here.
                val byteString = content as i_2?
                byteString!!.f().toLong()
            }
        }
    }

    override fun b(): p_2? {
        return when (kind) {
            // If this call throws IllegalArgumentException, the body reports no type (null).
            0 -> try {
                a_2.j("audio/mpeg")
            } catch (e: IllegalArgumentException) {
                null
            }
            1 -> content as p_2?
            2 -> content as p_2?
            else -> source as p_2?
        }
    }

    override fun c(sink: g_2) {
        when (kind) {
            0 -> {
                val file = source as File

                val source = d_2.Q(file)
                var total: Long = 0

                // use closes the file source even when the sink or the listener throws.
                source.use {
                    val buffer2 = f_2()
                    var read: Long

                    while (true) {
                        // Each step asks for up to 8192 bytes; the loop stops only on -1.
                        read = it.k(buffer2, 8192L)
                        if (read == -1L) break

                        total += read
                        sink.A(buffer2, read)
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
                val body = source as x_2
                body.c(sink)
            }

            2 -> {
                val source = d_2.Q(source as File)
                source.use {
                    sink.S(it)
                }
            }

            else -> {
                sink.B(content as i_2)
            }
        }
    }
}

/*
 * Adapts OutputStream to one target chosen by kind: 0 a ChunkWriter, 1 a ByteChannel, 2 a
 * BufferedSink, and any other value a Buffer2. write, flush, close and toString each branch on
 * kind and cast target, so target must match kind or a ClassCastException follows.
 */
package player

import java.io.IOException
import java.io.OutputStream
import sink.BufferedSink
import sink.ByteChannel
import buffer.Buffer2

// kind selects which type of target the stream forwards its writes to
public class WrappedOutputStream (
    val target: Any,
    val kind: Int) : OutputStream() {

    private fun resetBuffer() {

    }

    private fun finishWriting() {

    }

    private fun flushPending() {

    }

    private fun discardPending() {

    }

    /**
     * Only kind 2 closes its target; kinds 1 and 3 do nothing, and other kinds reach
     * OutputStream.close, which does nothing.
     */
    override fun close() {
        when (kind) {
            1 -> {}
            2 -> {(target as BufferedSink).close()}
            3 -> {return}
            else -> super.close()
        }
    }

    /**
     * The closed check makes flush after close a silent no-op for kind 2, while writes after close
     * throw IOException.
     */
    override fun flush() {
        when (kind) {
            1 -> {}
            2 -> {
                (target as BufferedSink).run { if (!closed) flush() } }
            3 -> {return}
            else -> super.flush()
        }
    }

    override fun toString() = when (kind) {
        1 -> "${(target as ByteChannel)}.outputStream()"
        2 -> "${(target as BufferedSink)}.outputStream()"
        3 -> "${(target as Buffer2)}.outputStream()"
        else -> super.toString()
    }

    /**
     * Every kind except 1 narrows the int to its low 8 bits, while kind 1 passes it unchanged; for
     * kind 2, 200 becomes the byte -56 and is written as -56.
     */
    override fun write(b: Int) {
        when (kind) {
            0 -> {write(byteArrayOf(b.toByte()), 0, 1)}
            1 -> {(target as ByteChannel).writeByte(b)}
            2 -> {(target as BufferedSink).run {
                if (closed) throw IOException("closed")
                buffer.writeByte(b.toByte().toInt())
                emitCompleteSegments()
            }
                }
            else -> (target as Buffer2).writeByte(b.toByte())
        }
    }

    /**
     * Kind 2 throws IOException on a closed sink before copying anything, otherwise it appends to
     * the sink's buffer and then calls emitCompleteSegments.
     */
    override fun write(data: ByteArray, off: Int, len: Int) {
        when (kind) {
            0 -> (target as ChunkWriter).write(data, off, len)
            1 -> (target as ByteChannel).write(data, off, len)
            2 -> {(target as BufferedSink).run {
                    if (closed) throw IOException("closed")
                    buffer.write(data, off, len)
                    emitCompleteSegments()
                }
                    }
            else -> (target as Buffer2).write(data, off, len)
        }
    }
}

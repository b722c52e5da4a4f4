/*
 * Adapts a RealSink to java.io.OutputStream: writes go into the sink's buffer and are pushed on
 * through emitCompleteSegments, while close and flush forward to the sink.
 */
package unnamed;

import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    public final RealSink sink;

    public SinkOutputStream(RealSink realSink) {
        this.sink = realSink;
    }

    @Override
    public final void close() {
        this.sink.close();
    }

    @Override
    public final void flush() {
        RealSink realSink = this.sink;
        // Flushing a closed sink is silently ignored, whereas writing to one passes "closed" to
        // Logger7.throwIllegalState.
        if (realSink.closed) {
            return;
        }
        realSink.flush();
    }

    @Override
    public final String toString() {
        return this.sink + ".outputStream()";
    }

    @Override
    public final void write(byte[] bArr, int offset, int length) {
        bArr.getClass();
        RealSink realSink = this.sink;
        if (realSink.closed) {
            Logger7.throwIllegalState("closed");
        } else {
            realSink.buffer.write(bArr, offset, length);
            realSink.emitCompleteSegments();
        }
    }

    @Override
    public final void write(int value) {
        RealSink realSink = this.sink;
        if (realSink.closed) {
            Logger7.throwIllegalState("closed");
        } else {
            // Only the low 8 bits are written: write(0x1FF) stores 0xFF.
            realSink.buffer.writeByte((byte) value);
            realSink.emitCompleteSegments();
        }
    }
}

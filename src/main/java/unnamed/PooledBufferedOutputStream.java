/*
 * Buffers writes to an underlying stream in a byte array borrowed from a pool, writing the buffer
 * out whenever it fills and on every flush. A write of at least a buffer's length made while the
 * buffer is empty skips the copy and goes straight to the underlying stream. close flushes, closes
 * the underlying stream, then returns the array to the pool and sets buffer to null, so any write
 * after close fails.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public final OutputStream out;
    public final vs pool;
    public byte[] buffer;
    public int count;

    public PooledBufferedOutputStream(OutputStream outputStream, vs pool) {
        // By default a 65536-byte buffer is requested from the pool.
        this(outputStream, pool, 65536);
    }

    public PooledBufferedOutputStream(OutputStream outputStream, vs pool, int i) {
        this.out = outputStream;
        this.pool = pool;
        this.buffer = (byte[]) ((d75) pool).d(i, byte[].class);
    }

    @Override
    public void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            flush();
        } finally {
            outputStream.close();
        }
        byte[] bArr = this.buffer;
        if (bArr != null) {
            ((d75) this.pool).h(bArr);
            this.buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        int i = this.count;
        OutputStream outputStream = this.out;
        if (i > 0) {
            outputStream.write(this.buffer, 0, i);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public void write(int i) throws IOException {
        byte[] bArr = this.buffer;
        int i2 = this.count;
        int i3 = i2 + 1;
        this.count = i3;
        bArr[i2] = (byte) i;
        // The buffer is written out as soon as its last slot fills, so count stays below the
        // buffer length between calls.
        if (i3 == bArr.length && i3 > 0) {
            this.out.write(bArr, 0, i3);
            this.count = 0;
        }
    }

    public void write(byte[] bArr, int i, int i2) throws IOException {
        int i3 = i2;
        int i4 = 0;
        do {
            int length = i3 - i4;
            int i5 = i + i4;
            int i6 = this.count;
            OutputStream outputStream = this.out;
            // Bypass case. With an empty 65536-byte buffer, a 100000-byte write goes out in one
            // call. With 10 bytes already buffered, the same write is copied and written out in
            // pieces instead.
            if (i6 == 0 && length >= this.buffer.length) {
                outputStream.write(bArr, i5, length);
                return;
            }
            // Only what fits is copied. With 65530 of 65536 bytes buffered and 20 to write, 6
            // bytes are copied, the full buffer is written out, and the next pass copies the
            // remaining 14.
            int iMin = Math.min(length, this.buffer.length - i6);
            System.arraycopy(bArr, i5, this.buffer, this.count, iMin);
            this.count += iMin;
            i4 += iMin;
            byte[] bArr2 = this.buffer;
            int i7 = this.count;
            if (i7 == bArr2.length && i7 > 0) {
                outputStream.write(bArr2, 0, i7);
                this.count = 0;
            }
        } while (i4 < i3);
    }
}

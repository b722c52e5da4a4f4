/*
 * Forwards every InputStream call to a delegate and records the last IOException thrown by read or
 * skip. recycle clears both fields and returns the object to the shared POOL. After that, every
 * call fails with NullPointerException until a new delegate is set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    /**
     * Shared by all threads. recycle offers to it under a lock on this deque, so code taking
     * instances out should lock the same object.
     */
    public static final ArrayDeque<PooledInputStream> POOL = new ArrayDeque<>(0);
    public ih7 delegate;
    public IOException exception;

    @Override
    public final int available() {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(int i) {
        this.delegate.mark(i);
    }

    @Override
    public final boolean markSupported() {
        return this.delegate.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            // The exception is stored and rethrown unchanged. available, mark, reset and close do
            // not record their failures.
            this.exception = e;
            throw e;
        }
    }

    public final void recycle() {
        this.exception = null;
        this.delegate = null;
        ArrayDeque<PooledInputStream> arrayDeque = POOL;
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }

    @Override
    public final synchronized void reset() {
        this.delegate.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.delegate.skip(j);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.delegate.read(bArr);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.delegate.read(bArr, i, i2);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}

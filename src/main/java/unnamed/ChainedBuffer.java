/*
 * Joins a queue of byte sources into one readable buffer, tracking their total readable length.
 * Reads, skips and stream writes run through executeStream, which feeds each operation up to the
 * readable bytes of the head buffer and drops buffers once they are drained. When marked, drained
 * buffers go to the recycled queue instead of being closed, so reset can rewind the head and push
 * them back in order. split detaches a leading run of bytes as its own source, using a new chain
 * only when it spans several buffers.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.util.ArrayDeque;

public class ChainedBuffer extends AbstractBuffer {
    public static final ReadOperation READ_BYTE = new ReadOperation() {
        @Override
        public final int read(ByteSource buffer, int length, Object destination, int offset) {
            // Reads one byte from the head; execute is called with length 1, so the head always
            // has at least one byte here.
            return buffer.readUnsignedByte();
        }
    };
    public static final ReadOperation SKIP = new ReadOperation() {
        @Override
        public final int read(ByteSource buffer, int length, Object destination, int offset) {
            buffer.skipBytes(length);
            return 0;
        }
    };
    public static final ReadOperation READ_ARRAY = new ReadOperation() {
        @Override
        public final int read(ByteSource buffer, int length, Object destination, int offset) {
            // Returns the next offset, which executeStream passes on so each buffer writes after
            // the previous one in the array.
            buffer.readBytes((byte[]) destination, offset, length);
            return offset + length;
        }
    };
    public static final ReadOperation READ_BUFFER = new ReadOperation() {
        @Override
        public final int read(ByteSource buffer, int length, Object destination, int offset) {
            ByteBuffer byteBuffer = (ByteBuffer) destination;
            int limit = byteBuffer.limit();
            // Limits the destination to position plus length so readInto fills only this buffer's
            // share; the old limit is restored right after.
            byteBuffer.limit(byteBuffer.position() + length);
            buffer.readInto(byteBuffer);
            byteBuffer.limit(limit);
            return 0;
        }
    };
    public static final StreamReadOperation WRITE_TO = new StreamReadOperation() {
        @Override
        public final int read(ByteSource buffer, int length, Object destination, int offset) throws IOException {
            buffer.writeTo((OutputStream) destination, length);
            return 0;
        }
    };
    /**
     * Buffers fully read since the last mark, oldest first; reset restores them and a new mark
     * closes them.
     */
    public ArrayDeque recycled;
    /**
     * Sum of readable bytes across all queued buffers, kept in step by every read, append, split
     * and reset.
     */
    public int totalLength;
    public boolean marked;
    public final ArrayDeque buffers;

    public ChainedBuffer() {
        new ArrayDeque<>(2);
        this.buffers = new ArrayDeque<>();
    }

    public ChainedBuffer(int capacity) {
        new ArrayDeque<>(2);
        this.buffers = new ArrayDeque<>(capacity);
    }

    @Override
    public final ByteSource split(int length) throws IOException {
        if (length <= 0) {
            return EmptyBuffer.EMPTY;
        }
        // Fails before any state changes when fewer than length bytes are readable.
        this.checkReadable(length);
        this.totalLength -= length;
        ByteSource result = null;
        ChainedBuffer chainedBuffer = null;
        do {
            ArrayDeque deque = this.buffers;
            ByteSource head = (ByteSource) deque.peek();
            int readable = head.readableBytes();
            ByteSource part;
            // For example, with heads of 3 and 4 bytes and length 5: the first head is taken
            // whole, leaving 2, then 2 bytes are split off the second, leaving it with 2 bytes.
            if (readable > length) {
                part = head.split(length);
                length = 0;
            } else {
                // When marked, the head is split rather than removed, so the original is kept in
                // recycled for reset.
                if (this.marked) {
                    part = head.split(readable);
                    this.discardHead();
                } else {
                    part = (ByteSource) deque.poll();
                }
                length -= readable;
            }
            if (result == null) {
                result = part;
            } else {
                if (chainedBuffer == null) {
                    // The new chain is sized for the remaining buffers when more bytes are still
                    // needed, capped at 16, and for two otherwise.
                    chainedBuffer = new ChainedBuffer(length != 0 ? Math.min(deque.size() + 2, 16) : 2);
                    chainedBuffer.append(result);
                    result = chainedBuffer;
                }
                chainedBuffer.append(part);
            }
        } while (length > 0);
        return result;
    }

    @Override
    public final void readInto(ByteBuffer byteBuffer) {
        int remaining = byteBuffer.remaining();
        this.execute(READ_BUFFER, remaining, byteBuffer, 0);
    }

    public final int execute(ReadOperation readOperation, int length, Object destination, int offset) {
        // Unwraps the stream path for operations that do not write to a stream, so callers need
        // not handle IOException.
        try {
            return this.executeStream(readOperation, length, destination, offset);
        }
        catch (IOException iOException) {
            Asserts.fail(iOException);
            return 0;
        }
    }

    @Override
    public final void close() {
        try {
            while (true) {
                // Closes every queued buffer and then every recycled buffer; any Throwable is
                // rethrown unchecked.
                ArrayDeque deque = this.buffers;
                if (deque.isEmpty()) {
                    break;
                }
                ((ByteSource) deque.remove()).close();
            }
            if (this.recycled != null) {
                while (!this.recycled.isEmpty()) {
                    ((ByteSource) this.recycled.remove()).close();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void readBytes(byte[] byArray, int offset, int length) {
        this.execute(READ_ARRAY, length, byArray, offset);
    }

    public final void append(ByteSource byteSource) {
        boolean wasMarked = this.marked;
        ArrayDeque deque = this.buffers;
        // A buffer added to an empty marked chain becomes the head and must be marked, or reset
        // could not rewind it.
        boolean markHead = wasMarked && deque.isEmpty();
        if (!(byteSource instanceof ChainedBuffer)) {
            deque.add(byteSource);
            int length = this.totalLength;
            this.totalLength = byteSource.readableBytes() + length;
        } else {
            ChainedBuffer other = (ChainedBuffer) byteSource;
            // Moves the other chain's buffers over in order, then zeroes its length before closing
            // it, so closing only affects that chain and not the moved buffers.
            ArrayDeque otherBuffers = other.buffers;
            while (!otherBuffers.isEmpty()) {
                deque.add((ByteSource) otherBuffers.remove());
            }
            this.totalLength += other.totalLength;
            other.totalLength = 0;
            other.close();
        }
        if (markHead) {
            ((ByteSource) deque.peek()).mark();
        }
    }

    @Override
    public final void mark() {
        try {
            ArrayDeque previous = this.recycled;
            ArrayDeque deque = this.buffers;
            if (previous == null) {
                this.recycled = new ArrayDeque<>(Math.min(deque.size(), 16));
            }
            // A new mark point makes older recycled buffers unreachable by reset, so they are
            // closed.
            while (!this.recycled.isEmpty()) {
                ((ByteSource) this.recycled.remove()).close();
            }
            this.marked = true;
            ByteSource head = (ByteSource) deque.peek();
            if (head != null) {
                head.mark();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void discardHead() throws IOException {
        boolean isMarked = this.marked;
        ArrayDeque deque = this.buffers;
        if (isMarked) {
            // Keeps the drained buffer for reset and marks the new head at its start so it too can
            // be rewound.
            this.recycled.add((ByteSource) deque.remove());
            ByteSource head = (ByteSource) deque.peek();
            if (head != null) {
                head.mark();
            }
            return;
        }
        ((ByteSource) deque.remove()).close();
    }

    @Override
    public final boolean markSupported() {
        // The chain supports marks only when every queued buffer does; an empty chain reports
        // true.
        for (ByteSource byteSource : (ArrayDeque<ByteSource>) this.buffers) {
            if (!byteSource.markSupported()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void writeTo(OutputStream outputStream, int length) throws IOException {
        this.executeStream(WRITE_TO, length, outputStream, 0);
    }

    @Override
    public final int readUnsignedByte() {
        return this.execute(READ_BYTE, 1, null, 0);
    }

    @Override
    public final void reset() {
        if (!this.marked) {
            throw new InvalidMarkException();
        }
        ArrayDeque deque = this.buffers;
        ByteSource head = (ByteSource) deque.peek();
        if (head != null) {
            // The head may have been partly read, so the length is corrected by how much reset
            // gave back; for example 10 readable before and 16 after adds 6.
            int before = head.readableBytes();
            head.reset();
            int length = this.totalLength;
            this.totalLength = head.readableBytes() - before + length;
        }
        while (true) {
            // Takes recycled buffers newest first and pushes each to the front, which restores
            // their original order.
            ByteSource restored = (ByteSource) this.recycled.pollLast();
            if (restored == null) {
                return;
            }
            restored.reset();
            deque.addFirst(restored);
            int length = this.totalLength;
            this.totalLength = restored.readableBytes() + length;
        }
    }

    @Override
    public final void skipBytes(int length) {
        this.execute(SKIP, length, null, 0);
    }

    @Override
    public final int readableBytes() {
        return this.totalLength;
    }

    public final int executeStream(StreamReadOperation streamReadOperation, int length, Object destination, int offset) throws IOException {
        this.checkReadable(length);
        ArrayDeque deque = this.buffers;
        // Drops an empty head first, so the loop never calls an operation with zero bytes.
        if (!deque.isEmpty() && ((ByteSource) deque.peek()).readableBytes() == 0) {
            this.discardHead();
        }
        while (length > 0 && !deque.isEmpty()) {
            ByteSource byteSource = (ByteSource) deque.peek();
            // Each pass takes what the head can give; for 7 bytes over heads of 3 and 4, the
            // operation runs with 3 and then 4.
            int count = Math.min(length, byteSource.readableBytes());
            offset = streamReadOperation.read(byteSource, count, destination, offset);
            length -= count;
            this.totalLength -= count;
            if (((ByteSource) deque.peek()).readableBytes() == 0) {
                this.discardHead();
            }
        }
        if (length <= 0) {
            return offset;
        }
        Asserts.fail("Failed executing read operation");
        return 0;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

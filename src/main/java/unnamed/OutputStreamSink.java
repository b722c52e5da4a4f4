/*
 * Writes buffered segments to an OutputStream and checks the timeout before each chunk;
 * IOExceptions are rethrown unchecked, so close, flush and write declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
	public final OutputStream out;
	public final Timeout timeout;

	public OutputStreamSink(OutputStream out, Timeout timeout) {
		if (out == null) {
			throw new NullPointerException();
		} else if (timeout == null) {
			throw new NullPointerException();
		} else {
			this.out = out;
			this.timeout = timeout;
		}
	}

	@Override
	public final void close() {
		try {
			this.out.close();
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public final Timeout timeout() {
		return this.timeout;
	}

	@Override
	public final void flush() {
		try {
			this.out.flush();
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public final String toString() {
		return "sink(" + this.out + ")";
	}

	@Override
	public final void write(Buffer2 source, long byteCount) {
		// byteCount must lie within source.size, so the loop below never runs past the last
		// segment.
		BoundsChecks.checkOffsetAndCount(source.size, 0L, byteCount);
		while (byteCount > 0L) {
			this.timeout.throwIfReached();
			BufferSegment head = source.head;
			// Copies at most what is left in the head segment; for example, 10 bytes requested
			// with 4 readable in the head writes 4 now and loops for the other 6.
			int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
			try {
				this.out.write(head.data, head.pos, toCopy);
			} catch (IOException e) {
				throw sneakyThrow(e);
			}
			// Bookkeeping is updated only after the stream write returns, so a failed write leaves
			// the head position and source size unchanged.
			head.pos += toCopy;
			byteCount -= toCopy;
			source.size -= toCopy;
			// Release the head segment once it has been fully written.
			if (head.pos == head.limit) {
				source.head = head.pop();
				SegmentRecycler.recycle(head);
			}
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

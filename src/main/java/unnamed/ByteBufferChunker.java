/*
 * Buffers incoming bytes and hands them to the subclass's processChunk in fixed-size,
 * little-endian chunks. writeBytes appends to the internal buffer; drainChunks flips it, feeds
 * every whole chunk to processChunk and compacts the leftover bytes back for further writes. Each
 * processChunk call is expected to advance the buffer's position, since both drain loops stop only
 * when fewer than chunkSize bytes remain.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A {@code ByteChunker} backed by a ByteBuffer, which processes {@code chunkSize} bytes of data at
 * a time.
 */
public abstract class ByteBufferChunker extends ByteConsumerBase {

  public final ByteBuffer buffer;

  /**
   * The number of bytes at which we return and await further input bytes, to help keep the chunking
   * logic simple.
   */
  public final int capacity;

  public final int chunkSize;

  public ByteBufferChunker(int chunkSize) {
    this(chunkSize, chunkSize);
  }

  public ByteBufferChunker(int chunkSize, int capacity) {
    // capacity must be a whole multiple of chunkSize; e.g. chunk 8 with capacity 16 passes, while
    // capacity 12 fails.
    Checks3.checkArgument(capacity % chunkSize == 0);

    // Always make the ByteBuffer as big as capacity, plus a leftover margin, to ensure that
    // any call to writeBytes at capacity can be handled.
    this.buffer =
        ByteBuffer.allocate(capacity + 7)
            .order(ByteOrder.LITTLE_ENDIAN);
    this.capacity = capacity;
    this.chunkSize = chunkSize;
  }

  public abstract void processChunk(ByteBuffer input);

  public final void drainChunks() {
    ByteBuffer input = buffer;
    input.flip();
    while (input.remaining() >= chunkSize) {
      processChunk(input);
    }
    input.compact();
  }

  public final ByteBufferChunker writeBytes(int length, byte[] newInput) {
    ByteBuffer inputBuffer = ByteBuffer.wrap(newInput, 0, length).order(ByteOrder.LITTLE_ENDIAN);
    if (inputBuffer.remaining() <= buffer.remaining()) {
      buffer.put(inputBuffer);
      // Draining once fewer than 8 bytes of space remain keeps the buffer position below capacity
      // before the next write.
      if (buffer.remaining() < 8) {
        drainChunks();
      }
      return this;
    }

    // The input does not fit into our buffer. Put enough bytes to fill up to capacity, then drain
    // chunks, process whole chunks of the input directly and keep the remainder in the buffer.
    int remainingCapacity = capacity - buffer.position();
    for (int i = 0; i < remainingCapacity; i++) {
      buffer.put(inputBuffer.get());
    }
    drainChunks();

    while (inputBuffer.remaining() >= chunkSize) {
      processChunk(inputBuffer);
    }

    buffer.put(inputBuffer);
    return this;
  }
}

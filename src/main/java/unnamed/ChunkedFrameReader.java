/*
 * Splits an incoming byte stream into length-prefixed blocks and hands each complete block to a
 * SectionConsumer. A start-of-frame flag carries a one-byte pointer to where the next block
 * begins. Each block starts with a three-byte header that gives its length and whether it ends in
 * a CRC-32. Bytes are collected across calls in headerBuffer, with blockState counting how many
 * bytes of the current block are stored. After init, after seek, after an 0xFF header byte or
 * after a failed checksum, everything is dropped until the next start of frame.
 */
package unnamed;

public final class ChunkedFrameReader implements PayloadReader {

    public final SectionConsumer output;
    public boolean skipUntilNextBlock;
    public int blockState;
    public final ParsableBuffer headerBuffer;
    public int blockSize;
    public boolean blockChecksum;

    public ChunkedFrameReader(SectionConsumer output) {
        this.output = output;
        this.headerBuffer = new ParsableBuffer(32);
    }

    @Override
    public final void consume(int flags, ParsableBuffer data) {
        boolean startOfFrame = (flags & 1) != 0;
        // Java reads the byte before it reads position, so the offset is the pointer value plus
        // the position just after the pointer byte; a pointer of 5 read at position 0 gives 6.
        int offset = startOfFrame ? data.readUnsignedByte() + data.position : -1;

        if (this.skipUntilNextBlock) {
            if (!startOfFrame) return;
            this.skipUntilNextBlock = false;
            data.setPosition(offset);
            this.blockState = 0;
        }

        while (data.bytesLeft() > 0) {
            if (this.blockState < 3) {
                if (this.blockState == 0) {
                    // A first header byte of 0xFF ends the data until the next frame start
                    int possibleHeader = data.readUnsignedByte();
                    // Stepping back one byte leaves the peeked byte to be copied into the header
                    // below.
                    data.setPosition(data.position - 1);
                    if (possibleHeader == 255) {
                        this.skipUntilNextBlock = true;
                        return;
                    }
                }
                // A header split across calls is finished on the next call, because blockState
                // remembers how many of its three bytes were already copied.
                int bytesToRead = Math.min(data.bytesLeft(), 3 - this.blockState);
                data.readBytes(this.headerBuffer.data, this.blockState, bytesToRead);
                this.blockState += bytesToRead;

                if (this.blockState == 3) {
                    this.headerBuffer.setPosition(0);
                    this.headerBuffer.setLimit(3);
                    this.headerBuffer.skipBytes(1);
                    int header1 = this.headerBuffer.readUnsignedByte();
                    int header2 = this.headerBuffer.readUnsignedByte();
                    this.blockChecksum = (header1 & 128) != 0;
                    // The low 4 bits of the second byte and the whole third byte give a 12-bit
                    // length, plus 3 for the header itself: second byte 0x81 and third byte 0x02
                    // give 258 + 3 = 261, with the checksum bit set.
                    this.blockSize = (((header1 & 15) << 8) | header2) + 3;
                    byte[] dataBuffer = this.headerBuffer.data;
                    if (dataBuffer.length < this.blockSize) {
                        // The largest length is 0xFFF + 3 = 4098, so the cap never falls below
                        // blockSize; a 32-byte buffer and a 261-byte block grow to max(261, 64) =
                        // 261.
                        this.headerBuffer.ensureCapacity(Math.min(4098, Math.max(this.blockSize, dataBuffer.length * 2)));
                    }
                }
                continue;
            }

            int bytesToRead = Math.min(data.bytesLeft(), this.blockSize - this.blockState);
            data.readBytes(this.headerBuffer.data, this.blockState, bytesToRead);
            this.blockState += bytesToRead;

            if (this.blockState == this.blockSize) {
                if (this.blockChecksum) {
                    // The CRC covers the whole block, trailing checksum included, and a valid
                    // block yields zero; any other result drops data until the next frame start.
                    if (ByteUtils.crc32(0, this.blockSize, -1, this.headerBuffer.data) != 0) {
                        this.skipUntilNextBlock = true;
                        return;
                    }
                    // The limit leaves out the four checksum bytes, so the consumer sees the
                    // header and payload only.
                    this.headerBuffer.setLimit(this.blockSize - 4);
                } else {
                    this.headerBuffer.setLimit(this.blockSize);
                }

                this.headerBuffer.setPosition(0);
                this.output.consumeSection(this.headerBuffer);
                // Resetting to zero makes the next byte be read as a new header in the same loop.
                this.blockState = 0;
            }
        }
    }

    @Override
    public final void init(TimestampSync format, OutputSink outputSink, TrackIdSource trackIdSource) {
        this.output.init(format, outputSink, trackIdSource);
        // A new stream always waits for a start-of-frame flag before it parses anything.
        this.skipUntilNextBlock = true;
    }

    @Override
    public final void seek() {
        this.skipUntilNextBlock = true;
    }
}

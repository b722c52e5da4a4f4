/*
 * Reads a raw audio stream by giving it to AdtsReader4 in fixed-size chunks. Before that, sniff
 * checks that the input, after any ID3 tags, starts with a run of sync frames. init declares the
 * tracks and a seek map with no known duration. Each read fills the shared buffer with up to 2786
 * bytes and signals the start of a packet only once. seek clears that flag and resets the reader,
 * so the next read starts a new packet.
 */
package unnamed;

import java.io.IOException;

/**
 * Extracts data from the AC-3 bitstream format.
 */
public final class AdtsExtractor2 implements Extractor2 {

    /**
     * Both the buffer's capacity and the most bytes one read call asks for.
     */
    private static final int MAX_PACKET_SIZE = 2786;

    public final AdtsReader4 adtsReader;
    public final ParsableByteArray buffer;

    /**
     * Whether packetStarted has been sent since construction or since the last seek.
     */
    public boolean started;

    public AdtsExtractor2() {
        adtsReader = new AdtsReader4();
        buffer = new ParsableByteArray(MAX_PACKET_SIZE);
    }

    @Override
    public void init(ExtractorOutput2 output) {
        adtsReader.createTracks(output, new SeekRange(0, 1));
        output.endTracks();
        // Unknown duration.
        output.seekMap(new SeekTimestamp(-9223372036854775807L));
    }

    @Override
    public void seek(long timeUs, long position) {
        started = false;
        adtsReader.seek();
    }

    @Override
    public int read(ExtractorInput2 input, PositionHolder seekPosition)
            throws IOException {
        int bytesRead = input.read(buffer.data, 0, MAX_PACKET_SIZE);
        // End of input is passed on as -1. Any other read returns 0 so the caller calls again.
        if (bytesRead == -1) {
            return -1;
        }
        // Position and limit are reset so consume sees only this call's bytes. Example: 1000 bytes
        // read gives a limit of 1000.
        buffer.setPosition(0);
        buffer.setLimit(bytesRead);

        if (!started) {
            adtsReader.packetStarted(4, /* pesTimeUs= */ 0L);
            started = true;
        }
        adtsReader.consume(buffer);
        return 0;
    }

    @Override
    public boolean sniff(ExtractorInput2 input)
            throws IOException {
        BufferedExtractorInput peekInput = (BufferedExtractorInput) input;
        // Skip any ID3 headers.
        ParsableByteArray scratch = new ParsableByteArray(10);
        int startPosition = 0;
        while (true) {
            // Each pass peeks 10 bytes. When the first three match the tag marker, the synchsafe
            // size is read from bytes 6 to 9, the tag body is skipped, and startPosition grows by
            // 10 plus that size. Example: a size of 100 adds 110.
            peekInput.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            startPosition += 10 + length;
            peekInput.advancePeekPosition(length, false);
        }
        // The peek position is rewound and then moved forward past all the tags, so the sync
        // search starts just after them.
        peekInput.peekBufferPosition = 0;
        peekInput.advancePeekPosition(startPosition, false);

        // Try to find four or more consistent sync codes.
        int headerPosition = startPosition;
        int validFramesCount = 0;
        while (true) {
            peekInput.peekFully(scratch.data, 0, 6, false);
            scratch.setPosition(0);
            int syncBytes = scratch.readUnsignedShort();
            // A mismatch resets the frame count and tries again one byte further on. The search
            // gives up 8192 bytes past the tags.
            if (syncBytes != 2935) {
                validFramesCount = 0;
                peekInput.peekBufferPosition = 0;
                headerPosition++;
                if (headerPosition - startPosition >= 8 * 1024) {
                    // Searched too many bytes without finding consistent sync codes.
                    return false;
                }
                // The peek position was just reset to 0, so advancing by headerPosition puts it at
                // that absolute offset.
                peekInput.advancePeekPosition(headerPosition, false);
            } else {
                validFramesCount++;
                // Four matching frames in a row are needed, and a mismatch starts the count again
                // from zero.
                if (validFramesCount >= 4) {
                    // Becomes true after at least 4 valid frames.
                    return true;
                }
                byte[] header = scratch.data;
                int frameSize;
                if (header.length < 6) {
                    frameSize = -1;
                } else if ((header[5] & 0xf8) >> 3 > 10) {
                    // Frames with a stream id above 10 store their size in the header.
                    frameSize = (((header[2] & 7) << 8 | header[3] & 0xff) + 1) * 2;
                } else {
                    byte sizeByte = header[4];
                    // The top two bits and the low six bits of byte 4 index the size table. When
                    // the table returns -1, the check below makes sniff fail.
                    frameSize = SyncFrameSizes.lookup((sizeByte & 0xc0) >> 6, sizeByte & 0x3f);
                }
                if (frameSize == -1) {
                    return false;
                }
                // Six header bytes have already been peeked, so skipping frameSize - 6 lands where
                // the next sync word should be.
                peekInput.advancePeekPosition(frameSize - 6, false);
            }
        }
    }

    @Override
    public void release() {
    }

}

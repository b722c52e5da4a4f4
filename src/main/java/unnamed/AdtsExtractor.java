/*
 * Parses an ADTS audio stream. sniff looks for a run of consecutive frame headers, init registers
 * the track, and each read passes up to 2048 bytes to the stream reader. With constant bitrate
 * seeking on, the first read peeks up to 1000 frames to average their size. The seek map is
 * published once, after the reader reports a sample duration or the input ends.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class AdtsExtractor implements Extractor {
    public final ParsableByteArray readBuffer;
    public final AdtsStreamReader reader;
    public final ParsableByteArray scratch;
    public final ParsableBitArray scratchBits;
    /**
     * Bit 1 asks for constant bitrate seeking when the input length is known. Bit 2 allows it even
     * when the length is unknown.
     */
    public final int flags;

    public ExtractorOutput output;
    public boolean outputStarted;
    public boolean outputEmitted;
    public boolean scanned;
    public long sampleStartTimeUs;
    /**
     * Holds the average frame size in bytes found by the scan, or -1 when it is unknown.
     */
    public int frameDurationUs;
    /**
     * Byte offset past any leading ID3 tags, set only by the first skipId3Tag call.
     */
    public long firstFramePosition;

    public AdtsExtractor() {
        this(0);
    }

    public AdtsExtractor(int flags) {
        // Flag 2 also turns on flag 1.
        this.flags = (flags & 2) != 0
                ? flags | 1
                : flags;
        this.reader = new AdtsStreamReader(true);
        readBuffer = new ParsableByteArray(2048);
        frameDurationUs = -1;
        firstFramePosition = -1L;
        scratch = new ParsableByteArray(10);
        scratchBits = new ParsableBitArray(scratch.data);
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
        reader.createTracks(output, idGenerator);
        output.endTracks();
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing this makes the next read start a new reader section at timeUs.
        outputStarted = false;
        reader.reset();
        sampleStartTimeUs = timeUs;
    }

    @Override
    public final void release() {
        // Do nothing.
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int startPosition = skipId3Tag(input);
        int headerPosition = startPosition;
        int validFramesCount = 0;
        int totalValidFrameBytes = 0;
        do {
            DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
            peekInput.peekFully(scratch.data, 0, 2, false);
            scratch.setPosition(0);
            // The mask keeps the 12 sync bits and the two layer bits and ignores the version and
            // protection bits. So 0xFFF1 and 0xFFF9 match, but 0xFFF2 does not.
            if ((scratch.readUnsignedShort() & 0xFFF6) == 0xFFF0) {
                validFramesCount++;
                // Accepts at the fourth consecutive header if more than 188 frame bytes lie before
                // it. The current frame is not counted yet.
                if (validFramesCount >= 4 && totalValidFrameBytes > 188) {
                    return true;
                }
                // Bit 14 of the next four bytes is header bit 30, where the 13-bit frame length
                // sits. That length includes the 6 bytes already peeked, hence the advance by
                // frameSize - 6.
                peekInput.peekFully(scratch.data, 0, 4, false);
                scratchBits.setPosition(14);
                int frameSize = scratchBits.readBits(13);
                if (frameSize > 6) {
                    peekInput.advancePeekPosition(frameSize - 6, false);
                    totalValidFrameBytes += frameSize;
                    continue;
                }
            }
            // No valid frame here: restart the search one byte further on.
            validFramesCount = 0;
            totalValidFrameBytes = 0;
            headerPosition++;
            peekInput.peekBufferPosition = 0;
            peekInput.advancePeekPosition(headerPosition, false);
        } while ((headerPosition - startPosition) < 8 * 1024);
        return false;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        Assertions.checkStateNotNull(output);

        long inputLength = input.getLength();
        boolean alwaysSeekable = (flags & 2) != 0;
        boolean canUseConstantBitrateSeeking =
                alwaysSeekable || (flags & 1) != 0 && inputLength != -1L;
        if (canUseConstantBitrateSeeking
                && !scanned) {
            this.frameDurationUs = -1;
            input.resetPeekPosition();
            long firstFramePosition = input.getPosition();
            // ID3 tags are skipped only when reading from the start, which also records
            // firstFramePosition.
            if (firstFramePosition == 0) {
                skipId3Tag(input);
            }
            int frameCount = 0;
            long frameStartPosition = 0;
            try {
                while (input.peekFully(scratch.data, 0, 2, true)) {
                    scratch.setPosition(0);
                    if ((scratch.readUnsignedShort() & 0xFFF6) != 0xFFF0) {
                        // No sync word: the frames are not averaged.
                        frameCount = 0;
                        break;
                    } else {
                        if (!input.peekFully(scratch.data, 0, 4, /* allowEndOfInput= */ true)) {
                            break;
                        }
                        scratchBits.setPosition(14);
                        int currentFrameSize = scratchBits.readBits(13);
                        // Either the stream is malformed OR we're not parsing an ADTS stream.
                        if (currentFrameSize <= 6) {
                            // Marks the scan done before throwing, so a later read does not scan
                            // again.
                            scanned = true;
                            throw MalformedContentException.fromRuntime(null, "Malformed ADTS stream");
                        }
                        // Sums the frame sizes. For example, 1000 frames totalling 400000 bytes
                        // give an average of 400 below.
                        frameStartPosition += currentFrameSize;
                        if (++frameCount == 1000) {
                            break;
                        }
                        if (!input.advancePeekPosition(currentFrameSize - 6, /* allowEndOfInput= */ true)) {
                            break;
                        }
                    }
                }
            } catch (EOFException e) {
                // End of input reached: the frames counted so far are used.
            }
            input.resetPeekPosition();
            if (frameCount > 0) {
                this.frameDurationUs = (int) (frameStartPosition / frameCount);
            } else {
                this.frameDurationUs = -1;
            }
            scanned = true;
        }

        int bytesRead = input.read(readBuffer.data, 0, 2048);
        boolean readEnded = bytesRead == -1;

        if (!outputEmitted) {
            boolean usingConstantBitrateSeeking =
                    (flags & 1) != 0 && frameDurationUs > 0;
            // With constant bitrate seeking the seek map waits for the sample duration,
            // unless the input has ended.
            if (!usingConstantBitrateSeeking
                    || reader.sampleDurationUs != -9223372036854775807L
                    || readEnded) {
                // Bitrate in bits per second is average bytes times 8,000,000 over the sample
                // duration in microseconds, e.g. 400 * 8000000 / 23219 = 137818. The value
                // -9223372036854775807 is Long.MIN_VALUE + 1, the unset time.
                if (usingConstantBitrateSeeking && reader.sampleDurationUs != -9223372036854775807L) {
                    output.seekMap(
                            new ConstantBitrateSeekMap(
                                    inputLength,
                                    firstFramePosition,
                                    /* bitrate= */ (int)
                                            (frameDurationUs * 8000000L / reader.sampleDurationUs),
                                    frameDurationUs,
                                    /* allowSeeksIfLengthUnknown= */ alwaysSeekable));
                } else {
                    // Used when constant bitrate data is not usable, or when the input ended
                    // before the sample duration was known.
                    output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                }
                outputEmitted = true;
            }
        }

        if (readEnded) {
            // -1 reports the end of input; 0 below asks for another read.
            return -1;
        }

        readBuffer.setPosition(0);
        readBuffer.setLimit(bytesRead);

        if (!outputStarted) {
            reader.startSection(4, sampleStartTimeUs);
            outputStarted = true;
        }

        reader.consume(readBuffer);
        return 0;
    }

    public final int skipId3Tag(ExtractorInput input) throws IOException {
        int bytesSkipped = 0;
        while (true) {
            input.peekFully(scratch.data, 0, 10);
            scratch.setPosition(0);
            // 4801587 is "ID3" in ASCII.
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            // The synchsafe size excludes the 10-byte header, which is already peeked, so only
            // length is advanced while tagLength is counted.
            int tagLength = 10 + length;
            bytesSkipped += tagLength;
            input.advancePeekPosition(length);
        }
        // Rewinds the peek and moves past all tags, leaving the peek position at the first frame.
        input.resetPeekPosition();
        input.advancePeekPosition(bytesSkipped);
        if (firstFramePosition == -1) {
            firstFramePosition = bytesSkipped;
        }
        return bytesSkipped;
    }

}

/*
 * Splits a continuous audio stream into frames with a three-state machine: search for a sync word,
 * read the rest of the 4-byte header, then copy the frame body to the output track. Partial data
 * is handled because the state, bytes read and a pending 0xFF are kept in fields between consume
 * calls. createTracks must run before consume, which checks that output is set. startSection
 * supplies the timestamp, which then advances by one frame duration per frame, and reset returns
 * to searching.
 */
package unnamed;

/**
 * Parses a continuous audio elementary stream and extracts individual frames.
 */
public final class AudioFrameReader implements SectionReader {

    private static final int STATE_FINDING_SAMPLE = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;

    private static final int HEADER_SIZE = 4;

    public final String language;
    public final ParsableByteArray headerScratch;
    public final AudioFrameHeaders.Header frameHeader;

    public String mimeType;
    public CardResult output;

    public int state;

    public long frameDurationUs;

    public boolean hasOutputFormat;

    public boolean pendingSync;

    public int bytesRead;

    public int frameSize;

    public long timeUs;

    public AudioFrameReader() {
        this(/* language= */ null);
    }

    /**
     * Constructor.
     *
     * @param language Track language.
     */
    public AudioFrameReader(String language) {
        this.language = language;
        headerScratch = new ParsableByteArray(HEADER_SIZE);
        // Byte 0 of a header is always 0xFF because that is how the sync search finds it, so it is
        // preset once here.
        headerScratch.data[0] = (byte) 0xFF;
        frameHeader = new AudioFrameHeaders.Header();
        // This value means no timestamp: startSection ignores it, and readSample only emits sample
        // metadata when timeUs differs from it.
        timeUs = -9223372036854775807L;
    }

    @Override
    public void createTracks(CardListener cardListener, SeekRange idGenerator) {
        // The track id is generated before the id fields are read; checkInitialized guards each
        // read from the generator.
        idGenerator.startNewTrack();
        idGenerator.checkInitialized();
        this.mimeType = idGenerator.formatId;
        idGenerator.checkInitialized();
        output = cardListener.track(idGenerator.trackId, 1);
    }

    @Override
    public void startSection(int pid, long pesTimeUs) {
        // A section without a time keeps the running timestamp instead of clearing it.
        if (pesTimeUs != -9223372036854775807L) {
            this.timeUs = pesTimeUs;
        }
    }

    @Override
    public void consume(ParsableByteArray data) {
        Checks.checkNotNull(output);

        // Each step consumes bytes or changes state, so the loop ends once the buffer is drained,
        // possibly mid-header or mid-frame.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SAMPLE:
                    findNextSample(data);
                    break;
                case STATE_READING_HEADER:
                    readHeaderRemainder(data);
                    break;
                case STATE_READING_SAMPLE:
                    readSample(data);
                    break;
                default:
                    // This should never happen.
                    StateErrors.unexpected();
                    return;
            }
        }
    }

    @Override
    public void finishSection() {
        // Do nothing.
    }

    @Override
    public void reset() {
        state = STATE_FINDING_SAMPLE;
        bytesRead = 0;
        pendingSync = false;
        timeUs = -9223372036854775807L;
    }

    /**
     * Attempts to locate the start of the next audio frame.
     *
     * <p>If an audio frame start is found, the state is set to {@link #STATE_READING_HEADER}, and the
     * method returns. If no audio frame start is found, {@code adtsBuffer} is exhausted.
     *
     * @param adtsBuffer Buffer containing the data to be parsed
     */
    private void findNextSample(ParsableByteArray adtsBuffer) {
        byte[] adtsData = adtsBuffer.data;
        int startOffset = adtsBuffer.position;
        int endOffset = adtsBuffer.limit;

        for (int i = startOffset; i < endOffset; i++) {
            boolean byteIsFF = (adtsData[i] & 0xff) == 0xFF;
            // A sync is 0xFF followed by a byte whose top three bits are all set; pendingSync
            // remembers a trailing 0xFF, so a sync split across two buffers is still found.
            // Example: 0xFF at the end of one buffer and 0xE3 at the start of the next match at
            // 0xE3.
            boolean foundSync = pendingSync && (adtsData[i] & 0xE0) == 0xE0;
            pendingSync = byteIsFF;
            if (foundSync) {
                adtsBuffer.setPosition(i + 1);
                pendingSync = false;
                headerScratch.data[1] = adtsData[i];
                // Two header bytes, 0xFF and the matched byte, are now known, so the header read
                // continues at index 2.
                bytesRead = 2;
                state = STATE_READING_HEADER;
                return;
            }
        }

        // With no sync in this buffer it is consumed in full, and only pendingSync carries over.
        adtsBuffer.setPosition(endOffset);
    }

    /**
     * Attempts to read the remainder of the frame header.
     *
     * <p>If the header is successfully read, the state is set to {@link #STATE_READING_SAMPLE},
     * and the method returns. If the header cannot be read before {@code adtsData} is
     * exhausted, the state is not changed.
     *
     * @param adtsData Buffer containing the data to be parsed
     */
    private void readHeaderRemainder(ParsableByteArray adtsData) {
        int bytesToRead = Math.min(adtsData.bytesLeft(), HEADER_SIZE - bytesRead);
        adtsData.readBytes(headerScratch.data, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        if (bytesRead < HEADER_SIZE) {
            return;
        }

        headerScratch.setPosition(0);
        // The four header bytes are parsed together as one int.
        int frameHeader = headerScratch.readInt();
        if (!this.frameHeader.parse(frameHeader)) {
            // stay in this state
            bytesRead = 0;
            state = STATE_READING_HEADER;
            return;
        }
        frameSize = this.frameHeader.frameSize;

        // The format is built from the first valid header only; later headers do not update it.
        if (!hasOutputFormat) {
            // Example: 1152 samples at 48000 Hz gives 1152 * 1000000 / 48000 = 24000 us per frame.
            frameDurationUs = (1000000L * this.frameHeader.samples) / this.frameHeader.sampleRate;
            Track.Builder formatBuilder = new Track.Builder();
            formatBuilder.id = mimeType;
            formatBuilder.channelCount = this.frameHeader.channels;
            formatBuilder.maxInputSize = 4096;
            formatBuilder.bitrate = this.frameHeader.bitrate;
            formatBuilder.sampleRate = this.frameHeader.sampleRate;
            formatBuilder.language = language;
            Track format = formatBuilder.build();
            output.format(format);
            hasOutputFormat = true;
        }
        headerScratch.setPosition(0);
        // The header bytes are part of the sample, so they are written to the output before the
        // body.
        output.sampleData(HEADER_SIZE, headerScratch);
        state = STATE_READING_SAMPLE;
    }

    /**
     * Attempts to read the sample data.
     *
     * <p>If the sample is successfully read, the state is set to {@link #STATE_FINDING_SAMPLE},
     * and the method returns. If the sample cannot be read before {@code adtsData} is exhausted, the
     * state is not changed.
     *
     * @param adtsData Buffer containing the data to be parsed
     */
    private void readSample(ParsableByteArray adtsData) {
        // bytesRead is still 4 from the header, so frameSize counts the whole frame including the
        // header. Example: frameSize 418 leaves 414 body bytes to copy.
        int bytesToRead = Math.min(adtsData.bytesLeft(), frameSize - bytesRead);
        output.sampleData(bytesToRead, adtsData);
        bytesRead += bytesToRead;
        if (bytesRead < frameSize) {
            return;
        }
        // Without a known timestamp the bytes are written but no sample metadata is emitted.
        if (timeUs != -9223372036854775807L) {
            output.sampleMetadata(timeUs, 1, frameSize, 0, null);
            timeUs += frameDurationUs;
        }
        // Ready for the next sync, with pendingSync already false from the search.
        bytesRead = 0;
        state = STATE_FINDING_SAMPLE;
    }

}

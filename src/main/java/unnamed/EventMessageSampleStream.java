/*
 * Feeds the events of an EventMessageTrack to a player one sample at a time: readData returns the
 * Track format first, then each event serialized by EmsgSerializer and stamped with its time from
 * sampleTimesUs. sampleIndex is the shared cursor. readData advances it, and skipData moves it
 * forward to a position. resetTrack looks it up again by time in a new track, so reading carries
 * on from the same point. pendingSeekUs holds a seek position that resetTrack applies to the next
 * track, and keeps it while it lies past that track's last sample.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

/**
 * A {@link SampleStream} that outputs the {@link EventMessage}s of an {@link EventMessageTrack},
 * each one serialized to bytes by {@link EmsgSerializer}.
 */
public final class EventMessageSampleStream implements SampleStream {

    /**
     * Marks "no time". lastReadUs takes it when nothing has been read yet, and pendingSeekUs holds
     * it when no seek is waiting.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    // Buffer flags, read results and read flags used by readData.
    private static final int BUFFER_FLAG_KEY_FRAME = 1;
    private static final int BUFFER_FLAG_END_OF_STREAM = 4;
    private static final int RESULT_NOTHING_READ = -3;
    private static final int RESULT_BUFFER_READ = -4;
    private static final int RESULT_FORMAT_READ = -5;
    private static final int FLAG_PEEK = 1;
    private static final int FLAG_REQUIRE_FORMAT = 2;
    private static final int FLAG_OMIT_SAMPLE_DATA = 4;

    public final EmsgSerializer encoder;
    public final Track format;
    /**
     * Replaced by resetTrack; its events array is indexed by sampleIndex in step with its
     * eventTimesUs.
     */
    public EventMessageTrack track;

    /**
     * Set once the format has been returned, so later reads go on to samples unless
     * FLAG_REQUIRE_FORMAT asks for the format again.
     */
    public boolean formatSent;
    public long[] sampleTimesUs;
    /**
     * Index of the next sample to read; it equals sampleTimesUs.length once every sample has been
     * read.
     */
    public int sampleIndex;

    public long pendingSeekUs;
    public boolean loadingFinished;

    public EventMessageSampleStream(EventMessageTrack eventStream, Track format, boolean loadingFinished) {
        this.format = format;
        track = eventStream;
        encoder = new EmsgSerializer();

        pendingSeekUs = TIME_UNSET;
        sampleTimesUs = this.track.eventTimesUs;
        resetTrack(eventStream, loadingFinished);
    }

    /**
     * Replaces the track and moves the sample index to the pending seek position or, if there is
     * none, to the position of the last read sample.
     */
    public final void resetTrack(EventMessageTrack eventStream, boolean loadingFinished) {
        // Taken before the track is swapped, because sampleTimesUs still belongs to the old track
        // at this point; a sampleIndex of 0 means nothing has been read.
        long lastReadUs = (sampleIndex == 0) ? TIME_UNSET : sampleTimesUs[sampleIndex - 1];
        this.loadingFinished = loadingFinished;
        this.track = eventStream;
        this.sampleTimesUs = this.track.eventTimesUs;

        if (pendingSeekUs != TIME_UNSET) {
            sampleIndex = Flags2.binarySearchCeil(sampleTimesUs, pendingSeekUs, true);
            // The pending seek is kept only while it lies past the last sample of this track.
            pendingSeekUs = this.loadingFinished && sampleIndex == sampleTimesUs.length
                    ? pendingSeekUs : TIME_UNSET;
        } else if (lastReadUs != TIME_UNSET) {
            // With no pending seek, the index is found again in the new track from the time of the
            // last sample read, because the new arrays can have a different length.
            sampleIndex = Flags2.binarySearchCeil(sampleTimesUs, lastReadUs, false);
        }
    }

    // SampleStream methods.

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * Skips to the first sample at or after the given position; the sample index never moves back.
     *
     * @param positionUs The position in microseconds.
     * @return The number of samples skipped.
     */
    @Override
    public final int skipData(long positionUs) {
        // Taking the max keeps the index from moving back. For example, with sampleIndex 3 and a
        // search result of 1, the index stays 3 and 0 is returned.
        int newSampleIndex =
                Math.max(sampleIndex, Flags2.binarySearchCeil(sampleTimesUs, positionUs, true));
        int skipped = newSampleIndex - sampleIndex;
        sampleIndex = newSampleIndex;
        return skipped;
    }

    @Override
    public final void maybeThrowError() {
    }

    /**
     * Attempts to read the next sample.
     * <p>
     * Returns the format first; after that each event message is serialized by
     * {@link EmsgSerializer} into the buffer as a key frame.
     */
    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int index = sampleIndex;
        // With all samples read and loadingFinished false, end of stream is returned at once, even
        // before the format. With loadingFinished true, the read falls through to the format check
        // and then returns nothing read.
        boolean readEndOfStream = (index == sampleTimesUs.length);
        if (readEndOfStream && !loadingFinished) {
            buffer.flags = BUFFER_FLAG_END_OF_STREAM;
            return RESULT_BUFFER_READ;
        }

        // The format goes out on the first read and on any read that requires it, in both cases
        // ahead of the sample.
        if ((readFlags & FLAG_REQUIRE_FORMAT) != 0 || !formatSent) {
            formatHolder.format = format;
            formatSent = true;
            return RESULT_FORMAT_READ;
        }
        if (readEndOfStream) {
            return RESULT_NOTHING_READ;
        }

        // A peek leaves sampleIndex unchanged, so the next read returns the same sample again.
        if ((readFlags & FLAG_PEEK) == 0) {
            sampleIndex = index + 1;
        }

        // With FLAG_OMIT_SAMPLE_DATA only the time and flags are filled in, and the event is not
        // serialized.
        if ((readFlags & FLAG_OMIT_SAMPLE_DATA) == 0) {
            EventMessage message = track.events[index];
            byte[] serializedMessage = encoder.serialize(message);
            buffer.ensureSpaceFor(serializedMessage.length);
            buffer.data.put(serializedMessage);
        }

        buffer.timeUs = sampleTimesUs[index];
        // Every event is flagged as a key frame.
        buffer.flags = BUFFER_FLAG_KEY_FRAME;
        return RESULT_BUFFER_READ;
    }
}

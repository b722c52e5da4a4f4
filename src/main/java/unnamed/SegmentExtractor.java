/*
 * Routes samples from a SeekableOutput into per-track outputs that can be redirected on each
 * seekTo. seekTo installs a KeyedLookup and a time limit. track() creates one PerTrackOutput per
 * id, which forwards to the lookup's output for its type, or to a local EmptyResult when no lookup
 * is set. The first seekTo initialises the underlying output with this object; later calls seek it
 * and rebind every existing track. endTracks snapshots each track's format, after which no new
 * track id may be added.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;

public final class SegmentExtractor implements CardListener, ChunkReader {
    public static final Logger3 SAMPLE_FACTORY = new Logger3(14);
    public static final SeekPosition TS_EXTRACTOR_FACTORY = new SeekPosition();
    /**
     * Time limit handed to tracks created after the latest seekTo.
     */
    public long durationUs;
    public final SeekableOutput extractorOutput;
    /**
     * Tells seekTo whether the underlying output was already initialised with this object.
     */
    public boolean seeked;
    public KeyedLookup seekMap;
    public ItemSource5 seekTarget;
    public final TrackFormat sideData;
    public final int trackId;
    public TrackFormat[] trackFormats;
    /**
     * Keyed by the id passed to track(), so repeated calls with one id return the same output.
     */
    public final SparseArray<PerTrackOutput> trackOutputs;

    public SegmentExtractor(SeekableOutput seekableOutput, int trackId, TrackFormat sideData) {
        this.extractorOutput = seekableOutput;
        this.trackId = trackId;
        this.sideData = sideData;
        this.trackOutputs = new SparseArray<>();
    }

    @Override
    public final void endTracks() {
        SparseArray<PerTrackOutput> sparseArray = this.trackOutputs;
        TrackFormat[] formats = new TrackFormat[sparseArray.size()];
        // Every track must have received a format before endTracks, or checkNotNull fails.
        for (int i = 0; i < sparseArray.size(); i++) {
            TrackFormat format = sparseArray.valueAt(i).format;
            Checks.checkNotNull(format);
            formats[i] = format;
        }
        this.trackFormats = formats;
    }

    @Override
    public final void setSeekMap(ItemSource5 target) {
        this.seekTarget = target;
    }

    @Override
    public final CardResult track(int id, int type) {
        SparseArray<PerTrackOutput> sparseArray = this.trackOutputs;
        PerTrackOutput perTrackOutput = sparseArray.get(id);
        if (perTrackOutput == null) {
            // New ids are accepted only until endTracks has built trackFormats.
            Checks.checkArgument(this.trackFormats == null);
            int primaryTrackId = this.trackId;
            TrackFormat format = null;
            // The side-data format is attached only to the track whose type equals trackId.
            if (type == primaryTrackId) {
                format = this.sideData;
            }
            perTrackOutput = new PerTrackOutput(id, type, format);
            KeyedLookup keyedLookup = this.seekMap;
            long seekTimeUs = this.durationUs;
            // With no lookup installed, samples go to the track's local buffer.
            if (keyedLookup == null) {
                perTrackOutput.output = perTrackOutput.sampleBuffer;
            } else {
                perTrackOutput.seekTimeUs = seekTimeUs;
                perTrackOutput.output = keyedLookup.find(perTrackOutput.trackId);
                // A format that is already known is replayed so the new target sees it before any
                // sample.
                if (perTrackOutput.format != null) {
                    perTrackOutput.output.format(perTrackOutput.format);
                }
            }
            sparseArray.put(id, perTrackOutput);
        }
        return perTrackOutput;
    }

    /**
     * positionUs has one sentinel value meaning no position. On the first call it skips the seek
     * entirely; on later calls it becomes a seek to 0. limitUs is stored both for existing tracks
     * and for tracks created later.
     */
    public final void seekTo(KeyedLookup keyedLookup, long positionUs, long limitUs) {
        this.seekMap = keyedLookup;
        this.durationUs = limitUs;
        boolean wasSeeked = this.seeked;
        SeekableOutput seekableOutput = this.extractorOutput;
        if (!wasSeeked) {
            seekableOutput.initialize(this);
            if (positionUs != -9223372036854775807L) {
                seekableOutput.seek(0L, positionUs);
            }
            this.seeked = true;
            return;
        }
        if (positionUs == -9223372036854775807L) {
            positionUs = 0;
        }
        seekableOutput.seek(0L, positionUs);
        for (int i = 0; i < this.trackOutputs.size(); i++) {
            PerTrackOutput trackOutput = this.trackOutputs.valueAt(i);
            if (keyedLookup == null) {
                trackOutput.output = trackOutput.sampleBuffer;
            } else {
                trackOutput.seekTimeUs = limitUs;
                trackOutput.output = keyedLookup.find(trackOutput.trackId);
                if (trackOutput.format != null) {
                    trackOutput.output.format(trackOutput.format);
                }
            }
        }
    }

    public static final class PerTrackOutput implements CardResult {
        public TrackFormat format;
        public CardResult output;
        public long seekTimeUs;
        public final TrackFormat sideData;
        public final EmptyResult sampleBuffer = new EmptyResult();
        public final int trackId;

        public PerTrackOutput(int id, int type, TrackFormat sideData) {
            // The field named trackId holds the type, which is also the key used with KeyedLookup;
            // id is not stored.
            this.trackId = type;
            this.sideData = sideData;
        }

        @Override
        public final void appendSampleData(int length, PacketBuffer data) {
            SampleWriters.appendSampleData(this, data, length);
        }

        /**
         * Merges any side data and remembers the result so it can be replayed when output is
         * rebound.
         */
        @Override
        public final void format(TrackFormat format) {
            TrackFormat extra = this.sideData;
            if (extra != null) {
                format = format.withSideData(extra);
            }
            this.format = format;
            CardResult target = this.output;
            int sdkInt = PlatformInfo.sdkInt;
            target.format(format);
        }

        @Override
        public final int readSample(DataSourceBase dataSourceBase, int length, boolean allowEnd) throws IOException {
            CardResult target = this.output;
            int sdkInt = PlatformInfo.sdkInt;
            return target.readSample(dataSourceBase, length, allowEnd);
        }

        @Override
        public final void sampleData(int length, PacketBuffer data) {
            CardResult target = this.output;
            int sdkInt = PlatformInfo.sdkInt;
            target.appendSampleData(length, data);
        }

        @Override
        public final void sampleMetadata(long timeUs, int flags, int size, int offset, BytesKey cryptoData) {
            long limitUs = this.seekTimeUs;
            // Once a sample reaches the limit, this and all later samples go to the local buffer.
            // For example, with a limit of 5000000 µs, a sample at exactly 5000000 is diverted.
            // The sentinel value means no limit.
            if (limitUs != -9223372036854775807L && timeUs >= limitUs) {
                this.output = this.sampleBuffer;
            }
            CardResult target = this.output;
            int sdkInt = PlatformInfo.sdkInt;
            target.sampleMetadata(timeUs, flags, size, offset, cryptoData);
        }
    }
}

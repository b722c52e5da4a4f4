/*
 * Loads one media chunk by feeding bytes from the data source to a SegmentExtractor, and can
 * resume after an interruption from nextLoadPosition. On a fresh load it moves every output's
 * start time to sampleOffsetUs and seeks the extractor with times shifted back by that offset.
 * load() and release() share the volatile loadCanceled flag, so release() on another thread stops
 * the read loop. loadCompleted then tells whether the load ran to its end without being canceled.
 */
package unnamed;

import java.io.IOException;

public class ExtractorChunkLoader extends TimedSampleBuffer {
        /**
         * Byte progress into the chunk. It stays 0 until a load has consumed data, and the
         * one-time setup in load() runs only while it is 0.
         */
        public long nextLoadPosition;
        public final int chunkCount;
        public final long sampleOffsetUs;
        public final ExtractorHolder extractor;
        public volatile boolean loadCanceled;
        public boolean loadCompleted;

        public ExtractorChunkLoader(
                pm1 datasource,
                DataSpec loaderDatasource,
                w63 loaderDataspec,
                int loaderTrack,
                Object trackSelectionReason,
                long trackSelectionData,
                long format,
                long chunkUid,
                long chunkIndex,
                long startTimeUs,
                int chunkCount,
                long sampleOffsetUs,
                ExtractorHolder extractor
        ) {
                super(
                        datasource,
                        loaderDatasource,
                        loaderDataspec,
                        loaderTrack,
                        trackSelectionReason,
                        trackSelectionData,
                        format,
                        chunkUid,
                        chunkIndex,
                        startTimeUs
                );
                this.chunkCount = chunkCount;
                this.sampleOffsetUs = sampleOffsetUs;
                this.extractor = extractor;
        }

        @Override
        public final void load() throws IOException {
                // Setup for a fresh load only: outputs whose start time already equals
                // sampleOffsetUs are left untouched, and the others are updated and marked dirty.
                if (this.nextLoadPosition == 0L) {
                        KeyedLookup baseMediaChunkOutput = this.callback;
                        ht.e(baseMediaChunkOutput);
                        // Seek times are shifted back by this offset unless they hold the special
                        // constant, which passes through unchanged; for example, timestampUs
                        // 5,000,000 with sampleOffsetUs 1,000,000 seeks to 4,000,000.
                        long positionUs = this.sampleOffsetUs;
                        for (ValueHolder3 output : baseMediaChunkOutput.values) {
                                if (output.startTimeUs != positionUs) {
                                        output.startTimeUs = positionUs;
                                        output.dirty = true;
                                }
                        }
                        ((SegmentExtractor) this.extractor).seekTo(
                                baseMediaChunkOutput,
                                this.timestampUs == -9223372036854775807L ? -9223372036854775807L : this.timestampUs - this.sampleOffsetUs,
                                this.durationUs == -9223372036854775807L ? -9223372036854775807L : this.durationUs - this.sampleOffsetUs
                        );
                }
                try {
                        // Built from the saved position, so a resumed load opens the source where
                        // the previous attempt stopped.
                        DataSpec loadDataSpec =
                                this.dataSpecFactory.a(this.nextLoadPosition);
                        ExtractorInput2 extractorInput =
                                new ExtractorInput2(this.dataSource, loadDataSpec.f, this.dataSource.open(loadDataSpec));
                        try {
                                // A read result of 0 means keep reading, and any other value ends
                                // the loop; the volatile flag lets a concurrent release() stop it
                                // between reads.
                                while (!this.loadCanceled) {
                                        int readResult = ((SegmentExtractor) this.extractor).extractor.read(extractorInput, SegmentExtractor.TS_EXTRACTOR_FACTORY);
                                        ht.d(readResult != 1);
                                        if (readResult != 0) {
                                                break;
                                        }
                                }
                        } finally {
                                // Inside finally, so progress is recorded even when read throws or
                                // the load is canceled, and the next load() resumes instead of
                                // re-reading.
                                this.nextLoadPosition =
                                        extractorInput.position - this.dataSpecFactory.f;
                        }
                } finally {
                        // The data source is closed on every path, including when open or read
                        // throws.
                        StreamUtils.closeQuietly(this.dataSource);
                }
                // False whenever a cancel was flagged, even one that arrived after the loop had
                // already ended.
                this.loadCompleted = !this.loadCanceled;
        }

        @Override
        public final void release() {
                this.loadCanceled = true;
        }

        @Override
        public final long getNextIndex() {
                // Computed as startTimeUs plus chunkCount; for example, 10 and 3 give 13.
                return this.startTimeUs + this.chunkCount;
        }

        @Override
        public final boolean hasMore() {
                return this.loadCompleted;
        }
}

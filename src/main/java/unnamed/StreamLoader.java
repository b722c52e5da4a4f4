/*
 * Loads one chunk by streaming data through an extractor until it finishes, fails or is cancelled.
 * The position reached is saved after every attempt, so a later call to load resumes instead of
 * starting over. The extractor is set up only on the first attempt. cancelLoad only raises a flag
 * that the read loop checks.
 */
package unnamed;

import java.io.IOException;

public final class StreamLoader extends BaseChunk {
    /**
     * This holds the bytes already consumed, measured from dataSpec.position. Zero means nothing
     * was read yet, which also triggers extractor setup.
     */
    public long nextLoadPosition;
    public KeyedLookup outputProvider;
    public final ChunkExtractor chunkExtractor;
    /**
     * The field is volatile so a flag set by cancelLoad is seen by the read loop between reads.
     */
    public volatile boolean loadCanceled;

    public StreamLoader(HttpDataSource httpDataSource, DataSpec dataSpec, Track track, int selectionReason, Object selectionData, ChunkExtractor chunkExtractor) {
        super(httpDataSource, dataSpec, 2, track, selectionReason, selectionData, -9223372036854775807L, -9223372036854775807L);
        this.chunkExtractor = chunkExtractor;
    }

    @Override
    public final void load() throws IOException {
        // Setup runs only when nothing was read yet, so a resumed load keeps the extractor's
        // existing state.
        if (this.nextLoadPosition == 0) {
            ((BundledChunkExtractor) this.chunkExtractor).init(this.outputProvider, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            // Resume reading where the previous attempt stopped
            DataSpec loadDataSpec = dataSpec.subrange(this.nextLoadPosition);
            StatsDataSource source = this.dataSource;
            ExtractorInput2 extractorInput2 = new ExtractorInput2(source, loadDataSpec.position, source.open(loadDataSpec));
            try {
                // Reading repeats while the extractor returns 0. A result of 1 fails the
                // precondition, and any other value ends the loop.
                while (!this.loadCanceled) {
                    int result = ((BundledChunkExtractor) this.chunkExtractor).extractor.read(extractorInput2, BundledChunkExtractor.POSITION_HOLDER);
                    Preconditions.checkArgument(result != 1);
                    if (result != 0) {
                        break;
                    }
                }
            } finally {
                // Progress is saved even when reading throws. For example, if dataSpec.position is
                // 1000 and the input stopped at 1500, the next load resumes 500 bytes in.
                this.nextLoadPosition = extractorInput2.position - dataSpec.position;
            }
        } finally {
            StreamUtils.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }
}

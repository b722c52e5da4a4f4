/*
 * Exposes one track group of a SampleStreamWrapper as a SampleStream that a renderer reads from.
 * queueIndex holds either a real sample-queue index or one of three markers: -1 (not yet bound),
 * -2 (binding failed) and -3 (an optional group that has no queue). bindSampleQueue runs once,
 * after the wrapper is prepared, and resolves that marker. isReady, readData, skipData and
 * maybeThrowError then branch on it and work on the sample queues, chunk list and loading state
 * that the wrapper shares with every stream.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackSampleStream implements SampleStream {
    public final SampleStreamWrapper mediaPeriod;
    public final int groupIndex;
    /**
     * Stays at -1 until bindSampleQueue. After binding, a non-negative value indexes both
     * sampleQueues and sampleQueuesEnabledStates.
     */
    public int queueIndex;

    public TrackSampleStream(final SampleStreamWrapper mediaPeriod, final int groupIndex) {
        this.mediaPeriod = mediaPeriod;
        this.groupIndex = groupIndex;
        this.queueIndex = -1;
    }

    @Override
    public final boolean isReady() {
        // A queue-less optional group (-3) always reports ready. Otherwise readiness needs a bound
        // queue, no pending reset, and the queue itself ready given whether loading has finished.
        if (this.queueIndex != -3) {
            if (this.hasValidSampleQueue()) {
                if (!this.mediaPeriod.isPendingReset()
                        && this.mediaPeriod.sampleQueues[this.queueIndex].isReady(this.mediaPeriod.loadingFinished)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void maybeThrowError() throws TrackMappingException {
        // -2 throws, naming the mime type of the group's first format. -1 checks only the
        // wrapper's errors, a real index checks both the wrapper and its queue, and -3 never
        // throws.
        if (this.queueIndex == -2) {
            this.mediaPeriod.assertIsPrepared();
            throw new TrackMappingException(this.mediaPeriod.trackGroups.get(this.groupIndex).formats[0].sampleMimeType);
        }
        if (this.queueIndex == -1) {
            this.mediaPeriod.maybeThrowError();
            return;
        }
        if (this.queueIndex != -3) {
            this.mediaPeriod.maybeThrowError();
            this.mediaPeriod.sampleQueues[this.queueIndex].maybeThrowError();
        }
    }

    public final void bindSampleQueue() {
        // Binding happens once; a second call fails this state check.
        Preconditions.checkState(this.queueIndex == -1);
        this.mediaPeriod.assertIsPrepared();
        this.queueIndex = this.mediaPeriod.trackGroupToSampleQueueIndex[this.groupIndex];
        if (this.queueIndex == -1) {
            // A group without a queue is accepted only if it is listed as optional, which gives
            // -3; otherwise it becomes -2, so maybeThrowError reports it.
            if (this.mediaPeriod.optionalTrackGroups.contains(this.mediaPeriod.trackGroups.get(this.groupIndex))) {
                this.queueIndex = -3;
                return;
            }
            this.queueIndex = -2;
        }
        else {
            final boolean[] enabledStates = this.mediaPeriod.sampleQueuesEnabledStates;
            // A queue can be claimed by one stream only. The first claim marks it enabled and
            // keeps the index; a later stream asking for the same queue gets -2.
            if (!enabledStates[this.queueIndex]) {
                enabledStates[this.queueIndex] = true;
                return;
            }
            this.queueIndex = -2;
        }
    }

    public final boolean hasValidSampleQueue() {
        final int queueIndex = this.queueIndex;
        // True only for a real index; all three negative markers are excluded.
        return queueIndex != -1 && queueIndex != -3 && queueIndex != -2;
    }

    @Override
    public final int skipData(final long positionUs) {
        if (this.hasValidSampleQueue() && !this.mediaPeriod.isPendingReset()) {
            final SampleQueue sampleQueue = this.mediaPeriod.sampleQueues[this.queueIndex];
            // Example of the clamp below: skipCount 10, the last chunk is unpublished with first
            // sample index 7 for this queue, and the read index is 3. That gives min(10, 4) = 4,
            // so skipping never enters the unpublished chunk's samples.
            int skipCount = sampleQueue.getSkipCount(positionUs, this.mediaPeriod.loadingFinished);
            final ArrayList chunks = this.mediaPeriod.mediaChunks;
            Object last;
            if (chunks != null) {
                if (!chunks.isEmpty()) {
                    // Only the last chunk matters, because only it can still be unpublished.
                    last = CollectionsKt.last(chunks);
                } else {
                    last = null;
                }
            } else {
                final Iterator iterator = chunks.iterator();
                if (iterator.hasNext()) {
                    do {
                        last = iterator.next();
                    } while (iterator.hasNext());
                } else {
                    last = null;
                }
            }
            final MediaSegmentChunk lastChunk = (MediaSegmentChunk) last;
            if (lastChunk != null && !lastChunk.published) {
                final int readIndex = sampleQueue.getReadIndex();
                skipCount = Math.min(skipCount, lastChunk.getFirstSampleIndex(this.queueIndex) - readIndex);
            }
            sampleQueue.skip(skipCount);
            return skipCount;
        }
        // Nothing is skipped while the stream is unbound, on a marker, or while a reset is
        // pending.
        return 0;
    }

    @Override
    public final int readData(final FormatHolder formatHolder, final DecoderInputBuffer decoderInputBuffer, final int n) {
        // A queue-less optional group sets flag 4 on the buffer and returns -4 without touching
        // any queue.
        if (this.queueIndex == -3) {
            decoderInputBuffer.setFlags(4);
            return -4;
        }
        if (this.hasValidSampleQueue()) {
            final int queueIndex = this.queueIndex;
            final SampleStreamWrapper mediaPeriod = this.mediaPeriod;
            final ArrayList chunks = mediaPeriod.mediaChunks;
            if (!mediaPeriod.isPendingReset()) {
                int chunkIndex = 0;
                if (!chunks.isEmpty()) {
                    // drop leading chunks that no enabled sample queue is reading any more
                    int discardTo = 0;
                    // The loop stops before the last chunk, so at least one chunk remains. It also
                    // stops at the first chunk whose uid an enabled queue is about to read.
                    // Example: uids [5,6,7] with an enabled queue peeking 6 gives discardTo 1, so
                    // only chunk 5 is removed.
                    outer:
                    while (discardTo < chunks.size() - 1) {
                        final int uid = ((MediaSegmentChunk) chunks.get(discardTo)).uid;
                        final int queueCount = mediaPeriod.sampleQueues.length;
                        for (int j = 0; j < queueCount; j++) {
                            if (mediaPeriod.sampleQueuesEnabledStates[j] && mediaPeriod.sampleQueues[j].peekSourceId() == uid) {
                                break outer;
                            }
                        }
                        discardTo++;
                    }
                    MediaUtil.removeRange(chunks, 0, discardTo);
                    final Chunk currentChunk = (MediaSegmentChunk) chunks.get(0);
                    final Track trackFormat = currentChunk.trackFormat;
                    // The dispatcher is told only when the head chunk's format differs from the
                    // one last recorded; recording it afterwards ensures each change is reported
                    // once.
                    if (!trackFormat.equals(mediaPeriod.downstreamTrackFormat)) {
                        mediaPeriod.eventDispatcher.downstreamFormatChanged(mediaPeriod.trackType, trackFormat,
                                currentChunk.trackSelectionReason, currentChunk.trackSelectionData, currentChunk.startTimeUs);
                    }
                    mediaPeriod.downstreamTrackFormat = trackFormat;
                }
                // A read happens only when no chunks remain or the head chunk is published; an
                // unpublished head falls through to -3.
                if (chunks.isEmpty() || ((MediaSegmentChunk) chunks.get(0)).published) {
                    final int z = mediaPeriod.sampleQueues[queueIndex].read(formatHolder, decoderInputBuffer, n, mediaPeriod.loadingFinished);
                    // -5 means the queue filled formatHolder with a format instead of a sample;
                    // the getClass call acts as a null check on that format.
                    if (z == -5) {
                        Track format = formatHolder.format;
                        format.getClass();
                        // Only for the primary queue, the format is merged with manifest
                        // information from the chunk the queue is reading, found by uid. If no
                        // chunk matches, upstreamTrackFormat is used and must be non-null.
                        if (queueIndex == mediaPeriod.primarySampleQueueIndex) {
                            final int chunkUid = IntConversions.checkedCast(mediaPeriod.sampleQueues[queueIndex].peekSourceId());
                            while (chunkIndex < chunks.size() && ((MediaSegmentChunk) chunks.get(chunkIndex)).uid != chunkUid) {
                                chunkIndex++;
                            }
                            Track manifestFormat;
                            if (chunkIndex < chunks.size()) {
                                manifestFormat = ((MediaSegmentChunk) chunks.get(chunkIndex)).trackFormat;
                            }
                            else {
                                manifestFormat = mediaPeriod.upstreamTrackFormat;
                                manifestFormat.getClass();
                            }
                            format = format.withManifestFormatInfo(manifestFormat);
                        }
                        formatHolder.format = format;
                    }
                    return z;
                }
            }
        }
        // -3 covers every case where nothing can be read: unbound, failed binding, a pending
        // reset, or an unpublished head chunk.
        return -3;
    }
}

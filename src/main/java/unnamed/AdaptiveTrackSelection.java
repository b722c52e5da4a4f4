/*
 * Chooses which track of a group to play from measured bandwidth and buffered duration, and
 * decides how much of the queued chunk list to keep. getIdealIndex turns the meter's estimate into
 * a target track. updateSelectedTrack applies switching hysteresis against the last queued chunk,
 * and evaluateQueueSize reuses the same target to choose a discard point. selectedIndex,
 * selectionReason, lastEvaluationTimeMs and lastChunk are mutable state shared by these calls, and
 * reset and onDiscontinuity clear the evaluation part of it. Durations are passed in as
 * milliseconds and stored as microseconds.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdaptiveTrackSelection extends BaseTrackSelection {
    public final BandwidthMeter bandwidthMeter;
    public final float bandwidthFraction;
    public final float bufferFraction;
    /**
     * Buffered duration at or above which a switch to a lower bitrate is suppressed, in
     * microseconds.
     */
    public final long maxDurationForQualityDecreaseUs;
    /**
     * Buffered duration needed before switching up, in microseconds; updateSelectedTrack may lower
     * it further using the available duration.
     */
    public final long minDurationForQualityIncreaseUs;
    /**
     * Piecewise-linear map from scaled bandwidth (timeMs) to the bitrate used for selection; when
     * it is empty, the scaled estimate is used directly.
     */
    public final IntList effectiveBitrates;
    public final long minDurationToRetainAfterDiscardUs;
    public final int maxWidth;
    public final int maxHeight;
    public final Clock clock;
    public int selectedIndex;
    /**
     * 0 until the first updateSelectedTrack call, then 1 for the initial choice, 3 after an
     * adaptive switch, or the reason carried by the last queued chunk.
     */
    public int selectionReason;
    /**
     * Time of the last queue evaluation; the unset sentinel forces the next evaluateQueueSize call
     * to evaluate.
     */
    public long lastEvaluationTimeMs;
    /**
     * Last queued chunk seen by evaluateQueueSize; a different last chunk triggers a fresh
     * evaluation.
     */
    public CountingTask lastChunk;

    public float playbackSpeed;

    public AdaptiveTrackSelection(TrackGroup trackGroup, int[] tracks, BandwidthMeter bandwidthMeter) {
        // Defaults are 10 s before an up-switch, 25 s for both the down-switch and retain
        // thresholds, a 1279x719 size limit, 70% of bandwidth, 75% of available duration and no
        // bitrate map.
        this(trackGroup, tracks, 0, bandwidthMeter, 10000L, 25000L, 25000L, 1279, 719, 0.7F, 0.75F, ArrayImmutableList.EMPTY, Clock.DEFAULT);
    }

    public AdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter, long minDuration, long maxDuration, long minDurationRetainAfterDiscard, int maxWidth, int maxHeight, float bandwidthFraction, float bufferFraction, List<TimedBitrate> effectiveBitrates, Clock clock) {
        super(group, tracks, type);
        // The retain threshold may not be below the up-switch threshold; a smaller value is
        // reported and raised, e.g. 5000 with a 10000 minimum becomes 10000.
        if (minDurationRetainAfterDiscard < minDuration) {
            Diagnostics.report();
            minDurationRetainAfterDiscard = minDuration;
        }

        this.bandwidthMeter = bandwidthMeter;
        this.minDurationForQualityIncreaseUs = minDuration * 1000L;
        this.maxDurationForQualityDecreaseUs = maxDuration * 1000L;
        this.minDurationToRetainAfterDiscardUs = minDurationRetainAfterDiscard * 1000L;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.bandwidthFraction = bandwidthFraction;
        this.bufferFraction = bufferFraction;
        this.effectiveBitrates = IntList.copyOf(effectiveBitrates);
        this.clock = clock;
        this.playbackSpeed = 1.0F;
        this.selectionReason = 0;
        // The unset sentinel makes the first evaluateQueueSize call always evaluate.
        this.lastEvaluationTimeMs = -9223372036854775807L;
    }

    /**
     * The argument is only handed to isExcluded as the time to test against; Long.MIN_VALUE skips
     * exclusion so every track is considered.
     */
    public final int getIdealIndex(long bitrate) {
        DefaultBandwidthMeter defaultMeter = (DefaultBandwidthMeter) this.bandwidthMeter;
        long meterBitrate;
        // Reads bitrateEstimate while holding the meter's monitor.
        synchronized(defaultMeter) {
            meterBitrate = defaultMeter.bitrateEstimate;
        }
        // Example: an estimate of 1,000,000 with fraction 0.7 gives 700,000, and dividing by a
        // playbackSpeed of 2.0 gives 350,000.
        long effectiveBitrate = (long)((float)meterBitrate * this.bandwidthFraction);
        this.bandwidthMeter.getClass();
        effectiveBitrate = (long)((float)effectiveBitrate / this.playbackSpeed);
        if (!this.effectiveBitrates.isEmpty()) {
            int index;
            // The empty loop stops at the first point whose timeMs is not below the scaled
            // estimate, or at the last point, so previous and next bracket the estimate or are the
            // final pair.
            for(index = 1; index < this.effectiveBitrates.size() - 1 && ((TimedBitrate)this.effectiveBitrates.get(index)).timeMs < effectiveBitrate; ++index) {
            }

            TimedBitrate previous = (TimedBitrate)this.effectiveBitrates.get(index - 1);
            TimedBitrate next = (TimedBitrate)this.effectiveBitrates.get(index);
            // Linear interpolation, e.g. points (1000,500) and (2000,1500) with an estimate of
            // 1500 give 500 + 0.5 × 1000 = 1000.
            effectiveBitrate = previous.bitrate + (long)(((float)(effectiveBitrate - previous.timeMs) / (float)(next.timeMs - previous.timeMs)) * (float)(next.bitrate - previous.bitrate));
        }

        // Holds the last allowed track seen, which is returned when none fits; it stays 0 if every
        // track is excluded.
        int tracks = 0;
        for(int track = 0; track < this.length; ++track) {
            if (bitrate == Long.MIN_VALUE || !this.isExcluded(track, bitrate)) {
                Track format = this.formats[track];
                // The first allowed track in array order whose bitrate fits wins, so array order
                // decides priority.
                if (format.bitrate <= effectiveBitrate) {
                    return track;
                }
                tracks = track;
            }
        }

        return tracks;
    }

    @Override
    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List list, TimeRangeIterator[] iterators) {
        Objects.requireNonNull((HandlerFactory)this.clock);
        long nowMs = SystemClock.elapsedRealtime();
        long chunkDurationUs;
        // Chunk duration comes from the current selection's iterator if it has data, else from the
        // first iterator with data, else from the last queued chunk; it stays the unset sentinel
        // when none is known.
        if (this.selectedIndex < iterators.length && iterators[this.selectedIndex].next()) {
            TimeRangeIterator currentCounter = iterators[this.selectedIndex];
            chunkDurationUs = currentCounter.getEnd() - currentCounter.getStart();
        } else {
            chunkDurationUs = -9223372036854775807L;
            boolean found = false;
            for(int ix = 0; ix < iterators.length; ++ix) {
                TimeRangeIterator nextCounter = iterators[ix];
                if (nextCounter.next()) {
                    chunkDurationUs = nextCounter.getEnd() - nextCounter.getStart();
                    found = true;
                    break;
                }
            }

            // No iterator has data left, so fall back to the last queued chunk
            if (!found) {
                chunkDurationUs = getChunkDurationUs(list);
            }
        }

        int reason = this.selectionReason;
        // The first call has no history, so the ideal track is taken directly with reason 1.
        if (reason == 0) {
            this.selectionReason = 1;
            this.selectedIndex = this.getIdealIndex(nowMs);
        } else {
            int currentIndex = this.selectedIndex;
            int i;
            if (list.isEmpty()) {
                i = -1;
            } else {
                CountingTask chunk = (CountingTask)CollectionsKt.last(list);
                // indexOf yields -1 when the chunk's format is not in this selection;
                // selectedIndex and the stored reason then remain the reference.
                i = indexOf(chunk.trackFormat);
            }

            if (i != -1) {
                currentIndex = i;
                reason = ((CountingTask)CollectionsKt.last(list)).trackSelectionReason;
            }

            int idealIndex = this.getIdealIndex(nowMs);
            // Hysteresis applies only while the current track is still allowed; an excluded
            // current track is always replaced by the ideal one.
            if (idealIndex != currentIndex && !this.isExcluded(currentIndex, nowMs)) {
                Track currentFormat = this.formats[currentIndex];
                Track idealFormat = this.formats[idealIndex];
                long minDurationForQualityIncreaseUs = this.minDurationForQualityIncreaseUs;
                // With a known available duration, the up-switch threshold is capped at
                // bufferFraction of it minus one chunk, e.g. available 8 s, chunk 2 s and fraction
                // 0.75 give 4.5 s instead of 10 s.
                if (availableDurationUs != -9223372036854775807L) {
                    long minDurationForIncrease = availableDurationUs;
                    if (chunkDurationUs != -9223372036854775807L) {
                        minDurationForIncrease = availableDurationUs - chunkDurationUs;
                    }

                    minDurationForQualityIncreaseUs = Math.min((long)((float)minDurationForIncrease * this.bufferFraction), minDurationForQualityIncreaseUs);
                }

                // Keeps the current track when moving up with too little buffer, or when moving
                // down while the buffer already meets the decrease threshold.
                if (idealFormat.bitrate > currentFormat.bitrate && bufferedDurationUs < minDurationForQualityIncreaseUs || idealFormat.bitrate < currentFormat.bitrate && bufferedDurationUs >= this.maxDurationForQualityDecreaseUs) {
                    idealIndex = currentIndex;
                }
            }

            if (idealIndex != currentIndex) {
                // Reason 3 marks an adaptive switch; otherwise the reason inherited from the last
                // chunk or the previous call is kept.
                reason = 3;
            }

            this.selectionReason = reason;
            this.selectedIndex = idealIndex;
        }
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final int getSelectionReason() {
        return this.selectionReason;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final void onDiscontinuity() {
        // Forgetting the last chunk makes the next evaluateQueueSize call evaluate.
        this.lastChunk = null;
    }

    @Override
    public final void reset() {
        this.lastEvaluationTimeMs = -9223372036854775807L;
        this.lastChunk = null;
    }

    @Override
    public final int evaluateQueueSize(long playbackPositionUs, List list) {
        Objects.requireNonNull((HandlerFactory)this.clock);
        long nowMs = SystemClock.elapsedRealtime();
        // Re-evaluates only on the first call, after at least 1000 ms, or when the last queued
        // chunk has changed; otherwise the whole queue is kept.
        if (this.lastEvaluationTimeMs == -9223372036854775807L || nowMs - this.lastEvaluationTimeMs >= 1000L || !list.isEmpty() && !CollectionsKt.last(list).equals(this.lastChunk)) {
            this.lastEvaluationTimeMs = nowMs;
            this.lastChunk = list.isEmpty() ? null : (CountingTask)CollectionsKt.last(list);
            if (list.isEmpty()) {
                return 0;
            } else {
                int size = list.size();
                // How far ahead of playback the last chunk starts, scaled for playbackSpeed; if
                // even that is under the retain threshold, nothing is discarded.
                long duration = Flags2.scaleDuration(((CountingTask)list.get(size - 1)).startTimeUs - playbackPositionUs, this.playbackSpeed);
                long minDurationToRetainAfterDiscardUs = this.minDurationToRetainAfterDiscardUs;
                if (duration < minDurationToRetainAfterDiscardUs) {
                    return size;
                } else {
                    getChunkDurationUs(list);
                    int idealIndex = this.getIdealIndex(nowMs);
                    Track idealFormat = this.formats[idealIndex];

                    // Finds the first chunk far enough ahead whose bitrate and height are below
                    // the ideal format's and whose known dimensions fit maxWidth and maxHeight,
                    // and returns its index as the new queue size.
                    for(int i = 0; i < size; ++i) {
                        CountingTask chunk = (CountingTask)list.get(i);
                        Track trackFormat = chunk.trackFormat;
                        duration = Flags2.scaleDuration(chunk.startTimeUs - playbackPositionUs, this.playbackSpeed);
                        if (duration >= minDurationToRetainAfterDiscardUs && trackFormat.bitrate < idealFormat.bitrate && trackFormat.height != -1 && trackFormat.height <= this.maxHeight && trackFormat.width != -1 && trackFormat.width <= this.maxWidth && trackFormat.height < idealFormat.height) {
                            return i;
                        }
                    }

                    // No chunk qualifies, so the full queue size is returned.
                    return size;
                }
            }
        } else {
            return list.size();
        }
    }

    @Override
    public final void setPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }

    /**
     * Sets each non-null element to a TimedBitrate of the summed samples and the sample at the
     * same index, so bandwidthSamples must be at least as long as the list; e.g. samples {100,
     * 300} give (400,100) and (400,300).
     */
    public static void updateBitrateEstimates(ArrayList list, long[] bandwidthSamples) {
        long totalBandwidth = 0L;

        for(int i = 0; i < bandwidthSamples.length; ++i) {
            totalBandwidth += bandwidthSamples[i];
        }

        for(int i = 0; i < list.size(); ++i) {
            IntList.Element element = (IntList.Element)list.get(i);
            if (element != null) {
                element.setValue(new TimedBitrate(totalBandwidth, bandwidthSamples[i]));
            }
        }

    }

    /**
     * Duration of the last queued chunk, or the unset sentinel when the list is empty or either
     * bound is unset.
     */
    public static long getChunkDurationUs(List list) {
        if (!list.isEmpty()) {
            CountingTask last = (CountingTask)CollectionsKt.last(list);
            long startTime = last.startTimeUs;
            if (startTime != -9223372036854775807L) {
                long endTime = last.endTimeUs;
                if (endTime != -9223372036854775807L) {
                    return endTime - startTime;
                }
            }
        }

        return -9223372036854775807L;
    }

    /**
     * One point of the bitrate map, compared by value.
     */
    public static final class TimedBitrate {
        public final long timeMs;
        public final long bitrate;

        public TimedBitrate(long durationMs, long bitrateBps) {
            this.timeMs = durationMs;
            this.bitrate = bitrateBps;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof TimedBitrate)) {
                return false;
            } else {
                TimedBitrate other = (TimedBitrate)obj;
                return this.timeMs == other.timeMs && this.bitrate == other.bitrate;
            }
        }

        @Override
        public final int hashCode() {
            // Both fields are truncated to int before mixing, so values that differ only in their
            // high bits collide.
            return (int)this.timeMs * 31 + (int)this.bitrate;
        }
    }

    /**
     * Holds millisecond settings with the same defaults as the selection's short constructor; the
     * selection constructor multiplies the durations by 1000.
     */
    public static class Factory implements TrackSelectionFactory {
        public final Clock clock;
        public final float bandwidthFraction;
        public final float bufferFraction;
        public final int minDurationForQualityIncreaseMs;
        public final int maxDurationForQualityDecreaseMs;
        public final int minDurationToRetainAfterDiscardMs;
        public final int maxWidth;
        public final int maxHeight;

        public Factory() {
            this(10000, 25000, 25000, 0.7F);
        }

        public Factory(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, float bandwidthFraction) {
            this(minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, 1279, 719, bandwidthFraction, 0.75F, Clock.DEFAULT);
        }

        public Factory(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, int maxWidth, int maxHeight, float bandwidthFraction) {
            this(minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, maxWidth, maxHeight, bandwidthFraction, 0.75F, Clock.DEFAULT);
        }

        public Factory(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, float bandwidthFraction, float bufferFraction, Clock clock) {
            this(minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, 1279, 719, bandwidthFraction, bufferFraction, clock);
        }

        public Factory(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, int maxWidth, int maxHeight, float bandwidthFraction, float bufferFraction, Clock clock) {
            this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
            this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
            this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.bandwidthFraction = bandwidthFraction;
            this.bufferFraction = bufferFraction;
            this.clock = clock;
        }
    }
}

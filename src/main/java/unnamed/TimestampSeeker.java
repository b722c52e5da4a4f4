/*
 * Searches for the byte position that matches a target time by repeatedly narrowing a range.
 * startSeekSegment builds a SeekSegment from the bounds stored in seekMap. Each findSeekPosition
 * call then samples the input through reader.createSource and moves one end of the segment, until
 * the span is small enough or the target is found. pendingSegment holds the search between calls
 * and is null when no search is running. findSeekPosition returns 0 when the input is already in
 * place, or 1 with output.position set to request a seek.
 */
package unnamed;

import java.io.IOException;

public abstract class TimestampSeeker {
    public SeekSegment pendingSegment;
    public final SeekMapImpl seekMap;
    public final int minSearchRange;
    public final ResponseFetcher reader;

    /**
     * Mapper that returns its input unchanged.
     */
    public static final class IdentityTimeMapper implements LongConverter {
        @Override // unnamed.LongConverter
        public final long convert(long j) {
            return j;
        }
    }

    public static final class SeekResult {
        /**
         * Result codes: -3 for NONE, -1 from beforeTarget, -2 from afterTarget and 0 from
         * targetFound; findSeekPosition acts on each.
         */
        public static final SeekResult NONE = new SeekResult(-3, -9223372036854775807L, -1L);
        public final long position;
        public final long timeUs;
        public final int resultType;

        private SeekResult(int resultType, long timeUs, long position) {
            this.resultType = resultType;
            this.timeUs = timeUs;
            this.position = position;
        }

        public static SeekResult beforeTarget(long timeUs, long position) {
            return new SeekResult(-1, timeUs, position);
        }

        public static SeekResult targetFound(long position) {
            return new SeekResult(0, -9223372036854775807L, position);
        }

        public static SeekResult afterTarget(long timeUs, long position) {
            return new SeekResult(-2, timeUs, position);
        }
    }

    public static class SeekSegment {
        public final long targetTimeUs;
        public final long lowerBound;
        public long lowerPosition;
        public long upperPosition;
        public long lowerTimeUs;
        public long upperTimeUs;
        public final long upperBound;
        public long estimatedPosition;

        /**
         * Returns lowerTime when either span is at most 1. Otherwise it scales (target - lowerPos)
         * by the time-to-position ratio, adds lowerTime, subtracts bound and a twentieth of the
         * offset, then clamps to [lowerTime, upperTime - 1]. Example: target 50, positions 0 to
         * 100, times 1000 to 2000, bound 0 give scale 10, offset 500, and 500 + 1000 - 0 - 25 =
         * 1475.
         */
        public static long interpolatePosition(long target, long lowerPos, long upperPos, long lowerTime, long upperTime, long bound) {
            if (lowerTime + 1 >= upperTime || lowerPos + 1 >= upperPos) {
                return lowerTime;
            }
            float scale = (float) (upperTime - lowerTime) / (upperPos - lowerPos);
            long offset = (long) ((target - lowerPos) * scale);
            return Util.constrainValue(offset + lowerTime - bound - (offset / 20), lowerTime, upperTime - 1);
        }

        public SeekSegment(long targetTimeUs, long lowerBound, long lowerPosition, long upperPosition, long lowerTimeUs, long upperTimeUs, long upperBound) {
            this.targetTimeUs = targetTimeUs;
            this.lowerBound = lowerBound;
            this.lowerPosition = lowerPosition;
            this.upperPosition = upperPosition;
            this.lowerTimeUs = lowerTimeUs;
            this.upperTimeUs = upperTimeUs;
            this.upperBound = upperBound;
            // The first estimate passes lowerBound, not targetTimeUs, as the target argument.
            this.estimatedPosition = interpolatePosition(lowerBound, lowerPosition, upperPosition, lowerTimeUs, upperTimeUs, upperBound);
        }
    }

    public static class SeekMapImpl implements ItemSource5 {
        public final LongConverter timeMapper;
        public final long durationUs;
        public final long startOffset;
        public final long endOffset;
        public final long startTimeUs;
        public final long endTimeUs;
        public final long lastOffset;

        @Override public final boolean isEnabled() { return true; }
        /**
         * Reports durationUs as the timestamp.
         */
        @Override public final long getTimestamp() { return durationUs; }

        public SeekMapImpl(LongConverter timeMapper, long durationUs, long startOffset, long endOffset, long startTimeUs, long endTimeUs, long lastOffset) {
            this.timeMapper = timeMapper;
            this.durationUs = durationUs;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
            this.startTimeUs = startTimeUs;
            this.endTimeUs = endTimeUs;
            this.lastOffset = lastOffset;
        }

        @Override
        public final ValuePair getItem(long l) {
            // The requested value passes through timeMapper before interpolation, but the
            // SeekPoint keeps the unmapped value l.
            long mappedTime = this.timeMapper.convert(l);
            long position = SeekSegment.interpolatePosition(mappedTime, this.startOffset, this.endOffset, this.startTimeUs, this.endTimeUs, this.lastOffset);
            SeekPoint point = new SeekPoint(l, position);
            return new ValuePair(point);
        }
    }

    public TimestampSeeker(LongConverter longConverter, ResponseFetcher responseFetcher, long durationUs, long startOffset, long endOffset, long startTimeUs, long endTimeUs, long lastOffset, int minSearchRange) {
        this.reader = responseFetcher;
        this.minSearchRange = minSearchRange;
        // Built once; every new segment takes its starting bounds from this map.
        this.seekMap = new SeekMapImpl(longConverter, durationUs, startOffset, endOffset, startTimeUs, endTimeUs, lastOffset);
    }

    /**
     * Returns 0 when no seek is needed because the input is already at the offset; otherwise
     * stores the offset for the caller and returns 1.
     */
    public static int seekToPosition(ExtractorInput input, long offset, PositionHolder output) {
        if (offset == input.getPosition()) {
            return 0;
        }
        output.position = offset;
        return 1;
    }

    public final int findSeekPosition(ExtractorInput input, PositionHolder output) throws IOException {
        while (true) {
            SeekSegment segment = this.pendingSegment;
            // startSeekSegment must have been called first; a null segment throws here.
            Preconditions.checkNotNull(segment);
            long lowerTimeUs = segment.lowerTimeUs;
            long upperTimeUs = segment.upperTimeUs;
            long estimatedPosition = segment.estimatedPosition;
            // Once the span is within minSearchRange, the search ends: the segment is dropped, the
            // reader released, and a seek to the lowerTimeUs field is requested.
            if (upperTimeUs - lowerTimeUs <= this.minSearchRange) {
                this.pendingSegment = null;
                this.reader.release();
                return seekToPosition(input, lowerTimeUs, output);
            }
            long position = input.getPosition();
            long distance = estimatedPosition - position;
            // Positions too far away are reached by a seek instead of skipping bytes
            if (distance < 0L || distance > 262144L) {
                return seekToPosition(input, estimatedPosition, output);
            }

            // The int cast cannot overflow because distance is at most 262144 here. The peek
            // position is reset so the reader starts peeking at the new position.
            input.skipFully((int) distance);
            input.resetPeekPosition();

            SeekResult result = this.reader.createSource(input, segment.lowerBound);
            int resultType = result.resultType;
            long timeUs = result.timeUs;
            long posVal = result.position;

            // No usable result: the search ends and a seek to the current estimate is requested.
            if (resultType == -3) {
                this.pendingSegment = null;
                this.reader.release();
                return seekToPosition(input, estimatedPosition, output);
            }
            // -2 raises the lower side and -1 lowers the upper side. Each updates one pair of
            // fields from the result, re-estimates, and loops again.
            if (resultType == -2) {
                segment.lowerPosition = timeUs;
                segment.lowerTimeUs = posVal;
                segment.estimatedPosition = SeekSegment.interpolatePosition(segment.lowerBound, timeUs, segment.upperPosition, posVal, segment.upperTimeUs, segment.upperBound);
            } else if (resultType != -1) {
                if (resultType == 0) {
                    long curPos = input.getPosition();
                    long diff = posVal - curPos;
                    // A short forward gap to the found position is skipped directly, so
                    // seekToPosition then returns 0 without a seek.
                    if (diff >= 0L && diff <= 262144L) {
                        input.skipFully((int) diff);
                    }
                    this.pendingSegment = null;
                    this.reader.release();
                    return seekToPosition(input, posVal, output);
                }
                // Any other code logs, returns 0 and leaves pendingSegment in place.
                Logger3.error("Invalid case");
                return 0;
            } else {
                segment.upperPosition = timeUs;
                segment.upperTimeUs = posVal;
                segment.estimatedPosition = SeekSegment.interpolatePosition(segment.lowerBound, segment.lowerPosition, timeUs, segment.lowerTimeUs, posVal, segment.upperBound);
            }
        }
    }

    /**
     * A repeated call with the same target keeps the segment already narrowed; any other target
     * starts again from the full seekMap range, with the target mapped through timeMapper as
     * lowerBound.
     */
    public final void startSeekSegment(long timeUs) {
        SeekSegment current = this.pendingSegment;
        if (current != null && current.targetTimeUs == timeUs) {
            return;
        }
        SeekMapImpl map = this.seekMap;
        this.pendingSegment = new SeekSegment(timeUs, map.timeMapper.convert(timeUs), map.startOffset, map.endOffset, map.startTimeUs, map.endTimeUs, map.lastOffset);
    }
}

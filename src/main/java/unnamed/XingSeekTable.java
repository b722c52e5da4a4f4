/*
 * Maps between playback time and byte position for an MP3 stream, using a Xing-style header that
 * holds a frame count and can also hold a data size and a 100-entry table of contents. create
 * parses the header and builds the map. getTimeUs and getSeekPoints interpolate linearly inside
 * the table's percent buckets, with table values on a 0–256 scale of the data size. Without the
 * table, the stream is reported as not seekable and only its duration is known.
 */
package unnamed;

public final class XingSeekTable implements SeekMap {
    public final long dataStart;
    public final int frameSize;
    public final long durationUs;
    public final long[] seekTable;
    public final long dataSize;
    public final long endOffset;

    private XingSeekTable(long dataStart, int frameSize, long durationUs, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.frameSize = frameSize;
        this.durationUs = durationUs;
        this.seekTable = seekTable;
        this.dataSize = dataSize;
        // endOffset is -1 when the data size is unknown; otherwise it is the absolute end of the
        // audio data.
        this.endOffset = dataSize != -1L ? dataStart + dataSize : -1L;
    }

    public static XingSeekTable create(long inputLength, long position, AudioFrameUtil.FrameHeader frameHeader, ParsableByteArray frame) {
        int samplesPerFrame = frameHeader.samplesPerFrame;
        int sampleRate = frameHeader.sampleRate;
        int flags = frame.readInt();
        if ((flags & 1) == 1) {
            int frameCount = frame.readUnsignedInt();
            if (frameCount != 0) {
                // Duration is frames × samples per frame in microseconds ÷ sample rate; for
                // example 1000 frames of 1152 samples at 44100 Hz give about 26,122,448 µs.
                long durationUs = Flags2.scaleLargeTimestamp(frameCount, samplesPerFrame * 1000000L, sampleRate);
                // Both flag bits 2 and 4 must be set to read the data size and table; if either is
                // missing, the map gives only the duration.
                if ((flags & 6) != 6) {
                    return new XingSeekTable(position, frameHeader.frameSize, durationUs);
                }
                long dataSize = frame.readInt() & 0xFFFFFFFFL;
                long[] tableOfContents = new long[100];
                for (int i = 0; i < 100; i++) {
                    tableOfContents[i] = frame.readUnsignedByte();
                }
                // A mismatch between the file length and the header's data size is only reported,
                // and the header's size is still used.
                if (inputLength != -1L && inputLength != position + dataSize) {
                    Diagnostics.reportMismatch();
                }
                return new XingSeekTable(position, frameHeader.frameSize, durationUs, dataSize, tableOfContents);
            }
        }
        return null;
    }

    @Override // unnamed.SeekMap
    public final long getTimeUs(long position) {
        long offset = position - this.dataStart;
        // Positions inside the header frame, or any position when there is no table, map to time
        // 0.
        if (isSeekable() && offset > this.frameSize) {
            long[] table = this.seekTable;
            Preconditions.checkNotNull(table);
            // For example, offset 128000 with dataSize 256000 scales to 128; if table[50]=120 and
            // table[51]=130 with a duration of 100 s, this gives 50 s + 0.8 × 1 s = 50.8 s.
            double scaledPosition = offset * 256.0d / this.dataSize;
            int index = Flags2.binarySearchFloor(table, (long) scaledPosition, true);
            long durationUs = this.durationUs;
            long timeA = index * durationUs / 100L;
            long positionA = table[index];
            int nextIndex = index + 1;
            long timeB = durationUs * nextIndex / 100L;
            long positionB;
            // The last bucket ends at the full scale of 256 because there is no table[100].
            if (index == 99) {
                positionB = 256L;
            } else {
                positionB = table[nextIndex];
            }
            return Math.round((positionA == positionB ? 0.0d : (scaledPosition - positionA) / (positionB - positionA)) * (timeB - timeA)) + timeA;
        }
        return 0L;
    }

    @Override // unnamed.SeekMap
    public final long getDataEndPosition() {
        return this.endOffset;
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return this.seekTable != null;
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long timeUs) {
        boolean seekable = isSeekable();
        int frameSize = this.frameSize;
        long dataStart = this.dataStart;
        if (!seekable) {
            // When not seekable, every request goes to time 0 at the first byte after the header
            // frame.
            return new SeekPoints(new SeekPoint(0L, dataStart + frameSize));
        }
        long clampedTimeUs = Flags2.clamp(timeUs, 0L, this.durationUs);
        double percent = clampedTimeUs * 100.0d / this.durationUs;
        double scaledPosition = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                scaledPosition = 256.0d;
            } else {
                // The whole percent picks the bucket and the fractional part moves between its two
                // table values, where the next value is 256 for bucket 99.
                int index = (int) percent;
                long[] table = this.seekTable;
                Preconditions.checkNotNull(table);
                double positionA = table[index];
                scaledPosition = ViewUtils2.lerp(index == 99 ? 256.0d : table[index + 1], positionA, percent - index, positionA);
            }
        }
        double fraction = scaledPosition / 256.0d;
        long dataSize = this.dataSize;
        // The byte offset stays between the end of the header frame and the last data byte.
        long bytePosition = Flags2.clamp(Math.round(fraction * dataSize), frameSize, dataSize - 1L);
        return new SeekPoints(new SeekPoint(clampedTimeUs, dataStart + bytePosition));
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    private XingSeekTable(long dataStart, int frameSize, long durationUs) {
        this(dataStart, frameSize, durationUs, -1L, null);
    }
}

/*
 * Seek map for data where every frame takes format.bytesPerFrame bytes starting at dataStart, so a
 * frame index maps directly to a byte offset and a time. getItem returns the frame at or before
 * the requested time, plus the next frame when the first one starts earlier.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class ConstantBitrateSeekMap implements ItemSource5 {
    public final AudioFormat format;
    public final long dataStart;
    public final long frameCount;
    public final long durationUs;
    public final int framesPerPacket;

    public ConstantBitrateSeekMap(
            AudioFormat format, int framesPerOggPacket, long firstFramePosition, long inputLength) {
        this.format = format;
        this.framesPerPacket = framesPerOggPacket;
        this.dataStart = firstFramePosition;
        long dataSize = inputLength - firstFramePosition;
        // Integer division drops any trailing partial frame. Example: 10000 bytes at 100 bytes per
        // frame gives 100 frames, and with 960 per packet at 48000 Hz the duration is 2,000,000
        // µs.
        frameCount =
                dataSize / format.bytesPerFrame;

        long approxDurationUs = frameCount * framesPerPacket;

        durationUs = Util.scaleLargeTimestamp(
                approxDurationUs, 1000000L, format.sampleRate);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public ValuePair getItem(long timeUs) {
        // With those numbers, timeUs 30000 gives 48000×30000/960000000 = 1 after truncation. Frame
        // 1 starts at 20000 µs at byte 100, which is before 30000, so a second point at frame 2
        // (40000 µs, byte 200) is added.
        long approxPosition = format.sampleRate * timeUs / (framesPerPacket * 1000000L);

        long targetFrame =
                Util.constrainValue(approxPosition, 0L, frameCount - 1);

        long approxSeekPosition = targetFrame * format.bytesPerFrame;

        long targetTime = Util.scaleLargeTimestamp(
                targetFrame * framesPerPacket, 1000000L, format.sampleRate);
        SeekPoint startSeekPoint = new SeekPoint(targetTime, dataStart + approxSeekPosition);

        long nextFrame = targetFrame + 1;
        if (targetTime < timeUs && targetFrame != frameCount - 1) {
            long nextSeekPosition = nextFrame * format.bytesPerFrame;
            long nextTime = Util.scaleLargeTimestamp(
                    nextFrame * framesPerPacket, 1000000L, format.sampleRate);
            SeekPoint endSeekPoint = new SeekPoint(nextTime, dataStart + nextSeekPosition);
            return new ValuePair(startSeekPoint, endSeekPoint);
        }

        return new ValuePair(startSeekPoint);
    }

    @Override
    public long getTimestamp() {
        return durationUs;
    }
}

/*
 * Changes the speed and pitch of interleaved 16-bit PCM held in short arrays. processInput first
 * time-stretches inputBuffer into outputBuffer by finding the pitch period and then dropping or
 * repeating one period per step with a linear crossfade; when the resampling ratio is not 1, it
 * then linearly resamples the frames just produced through pitchBuffer. All offsets and counts are
 * in frames, and a frame is channels consecutive shorts. inputFrames, outputFrames, pitchFrames,
 * the rate positions and the period history all carry over between calls, and unused input is
 * moved to the front of inputBuffer.
 */
package unnamed;

import java.util.Arrays;

public final class TimeStretcher {
    public final short[] averageBuffer;
    public final int channels;
    public short[] inputBuffer;
    public int inputFrames;
    public int lastPeriod;
    public final int maxPeriod;
    public int maxDiff;
    public final int minPeriod;
    public int minDiff;
    public short[] outputBuffer;
    public int outputFrames;
    public short[] pitchBuffer;
    public int pitchFrames;
    public final float pitch;
    public int previousPeriod;
    public int ratePosition;
    public int ratePositionIn;
    public int remainingInputToCopy;
    public final float speed;
    public final float rateScale;
    public final int bufferSize;
    public final int sampleRate;


    /**
     * minPeriod and maxPeriod bound the lag that findPitchPeriod searches; at 44100 they are 110
     * and 678 frames and bufferSize is 1356, two of the longest periods. rateScale for 44100 in
     * and 48000 out is 0.91875.
     */
    public TimeStretcher(int sampleRate, int channels, float speed, float pitch, int outputSampleRateHz) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.speed = speed;
        this.pitch = pitch;
        this.rateScale = sampleRate / (float) outputSampleRateHz;
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        int i2 = this.maxPeriod * 2;
        this.bufferSize = i2;
        this.averageBuffer = new short[i2];
        this.inputBuffer = new short[this.bufferSize * channels];
        this.outputBuffer = new short[this.bufferSize * channels];
        this.pitchBuffer = new short[this.bufferSize * channels];
    }

    /**
     * Linear crossfade over framesCount frames per channel: rampDown's weight falls from
     * framesCount to 1 while rampUp's rises from 0 to framesCount-1, and the sum is divided by
     * framesCount. With framesCount 4, rampDown 100 and rampUp 0, the outputs are 100, 75, 50, 25;
     * a count of 0 writes nothing.
     */
    public static void overlapAdd(int framesCount, int channelCount, short[] out, int outFrameOffset, short[] rampDown, int rampDownFrameOffset, short[] rampUp, int rampUpFrameOffset) {
        for (int channelIndex = 0; channelIndex < channelCount; channelIndex++) {
            int o = outFrameOffset * channelCount + channelIndex;         // sample index in out
            int r = rampDownFrameOffset * channelCount + channelIndex;     // sample index in rampDown
            int u = rampUpFrameOffset * channelCount + channelIndex;       // sample index in rampUp
            for (int i = 0; i < framesCount; i++) {
                int rampDownGain = framesCount - i;                      // counts down as i increases
                int rampUpGain = i;                                      // counts up as i increases
                out[o] = (short) ((rampDown[r] * rampDownGain + rampUp[u] * rampUpGain) / framesCount);
                o += channelCount;               // next frame for this channel in out
                r += channelCount;             // next frame for this channel in rampDown
                u += channelCount;               // next frame for this channel in rampUp
            }
        }
    }

    /**
     * Appends numFrames frames from samples, starting at frame offsetFrames, to the end of
     * outputBuffer after growing it if needed.
     */
    public final void copyToOutput(short[] samples, int offsetFrames, int numFrames) {
        this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputFrames, numFrames);
        System.arraycopy(samples, offsetFrames * this.channels, this.outputBuffer, this.outputFrames * this.channels, this.channels * numFrames);
        this.outputFrames += numFrames;
    }

    /**
     * Fills averageBuffer with bufferSize/stride entries, each the integer mean of stride frames
     * over all channels. With stride 11 and bufferSize 1356 there are 123 entries, each averaging
     * 22 samples in stereo.
     */
    public final void computeAverage(short[] buf, int offsetFrames, int stride) {
        int segments = this.bufferSize / stride;
        int frameCount = stride * this.channels;
        for (int seg = 0; seg < segments; seg++) {
            int sum = 0;
            for (int i = 0; i < frameCount; i++) {
                int index = seg * frameCount + offsetFrames * this.channels + i;
                sum += buf[index];
            }
            int average = sum / frameCount;
            this.averageBuffer[seg] = (short) average;
        }
    }

    /**
     * Returns the same array when requiredFrames plus additionalFrames fit; otherwise a copy sized
     * 1.5 times the current frame capacity plus additionalFrames, so a full 1356-frame buffer
     * needing 200 more becomes 2234 frames.
     */
    public final short[] ensureCapacity(short[] buffer, int requiredFrames, int additionalFrames) {
        int currentCapacityFrames = buffer.length / this.channels;
        if (requiredFrames + additionalFrames <= currentCapacityFrames) {
            return buffer;
        }
        int newCapacityFrames = currentCapacityFrames * 3 / 2 + additionalFrames;
        return Arrays.copyOf(buffer, newCapacityFrames * this.channels);
    }

    /**
     * Average magnitude difference search: for each lag it sums |x[i] - x[i+lag]| over lag
     * consecutive samples from frame start and compares sum/lag values by cross-multiplying,
     * avoiding division. Sample steps of one mean the data must be single-channel, which is why
     * processInput passes mono input or averageBuffer. For example lag 120 with sum 540 beats lag
     * 100 with sum 500, because 540*100 < 500*120.
     */
    public final int findPitchPeriod(short[] samples, int start, int minLag, int maxLag) {
        int s = start * this.channels;
        int bestPeriod = 0;
        // Starting bestPeriod at 0 makes the first lag always win (sum*0 < bestSum*lag), so
        // bestPeriod is nonzero whenever minLag is at least 1 and not above maxLag.
        int bestSum = 1;
        // The worst ratio starts at 0/255, so any nonzero sum replaces it; if every sum is zero,
        // maxDiff ends as 0.
        int worstPeriod = 255;
        int worstSum = 0;
        for (int lag = minLag; lag <= maxLag; lag++) {
            int sum = 0;
            for (int i = 0; i < lag; i++) {
                int leftIndex = s + i;
                int rightIndex = s + lag + i;
                sum += Math.abs(samples[leftIndex] - samples[rightIndex]);
            }

            // Keep track of the strongest-correlated lag (smallest average absolute difference).
            if (sum * bestPeriod < bestSum * lag) {
                bestPeriod = lag;
                bestSum = sum;
            }

            // Also keep track of the weakest-correlated lag (largest average absolute difference).
            if (sum * worstPeriod > worstSum * lag) {
                worstPeriod = lag;
                worstSum = sum;
            }
        }

        // Store the per-frame normalized "absolute difference" values for the best and worst lags.
        minDiff = bestSum / bestPeriod;
        maxDiff = worstSum / worstPeriod;

        return bestPeriod;
    }

    public final void processInput() {
        // Marks where this call's output starts, so the resampling stage takes only the frames
        // added now.
        int startOutputFrames = this.outputFrames;
        // Time-stretch factor: speed 1.5 at pitch 1 gives 1.5, so input is consumed 1.5 times as
        // fast as output is produced.
        float combinedRate = this.speed / this.pitch;
        // Resampling ratio, for example 0.91875 when converting 44100 to 48000 at pitch 1.
        float ratio = this.rateScale * this.pitch;
        int sampleRate = this.sampleRate;
        // Within 0.00001 of 1 no stretching is done and all buffered input is copied straight to
        // output.
        if (combinedRate > 1.00001D || combinedRate < 0.99999D) {
            // Stretching needs at least bufferSize frames so the search has a window of two
            // maximum periods.
            if (this.inputFrames >= this.bufferSize) {
                int readOffset = 0;
                do {
                    int overlapFrames;
                    // remainingInputToCopy holds frames to pass through unchanged after a
                    // crossfade, possibly across calls, with at most bufferSize copied per step.
                    if (this.remainingInputToCopy > 0) {
                        int toCopy = StrictMath.min(this.bufferSize, this.remainingInputToCopy);
                        copyToOutput(this.inputBuffer, readOffset, toCopy);
                        this.remainingInputToCopy -= toCopy;
                        readOffset += toCopy;
                    } else {
                        int lastPeriodUsed;

                        short[] in = this.inputBuffer;
                        int period;
                        // Above 4000 the search first runs on averaged data: 44100 gives
                        // downSample 11, so the lag range 110..678 becomes 10..61 on
                        // averageBuffer.
                        int downSample = sampleRate > 4000 ? sampleRate / 4000 : 1;

                        // Mono input with no downsampling is searched directly at full rate.
                        if (this.channels == 1 && downSample == 1) {
                            period = findPitchPeriod(in, readOffset, this.minPeriod, this.maxPeriod);
                        } else {
                            computeAverage(in, readOffset, downSample);
                            int minPeriod = this.minPeriod / downSample;
                            int maxPeriod = this.maxPeriod / downSample;
                            short[] buf = this.averageBuffer;
                            period = findPitchPeriod(buf, 0, minPeriod, maxPeriod);
                            // The coarse period is scaled back up and refined at full rate within
                            // 4*downSample frames either side, clamped to minPeriod..maxPeriod: a
                            // coarse 40 at downSample 11 becomes 440 and is refined over 396..484.
                            if (downSample != 1) {
                                period = (period *= downSample);
                                maxPeriod = (downSample * 4);
                                minPeriod = (period - maxPeriod);
                                maxPeriod = (period + maxPeriod);
                                if (minPeriod < this.minPeriod) {
                                    minPeriod = this.minPeriod;
                                }
                                if (maxPeriod > this.maxPeriod) {
                                    maxPeriod = this.maxPeriod;
                                }
                                if (this.channels == 1) {
                                    period = this.findPitchPeriod(in, readOffset, minPeriod, maxPeriod);
                                } else {
                                    // For several channels the refine step searches the per-frame
                                    // channel mean (stride 1).
                                    this.computeAverage(in, readOffset, 1);
                                    period = this.findPitchPeriod(this.averageBuffer, 0, minPeriod, maxPeriod);
                                }
                            }
                        }

                        // Reuse the previous period when the new estimate is less reliable.
                        if (this.minDiff == 0 || (lastPeriodUsed = this.lastPeriod) == 0 || this.maxDiff > this.minDiff * 3 || this.minDiff * 2 <= this.previousPeriod * 3) {
                            lastPeriodUsed = period;
                        }
                        // previousPeriod stores this search's minDiff, not a period, for the next
                        // step's comparison; lastPeriod stores the raw estimate.
                        this.previousPeriod = this.minDiff;
                        this.lastPeriod = period;
                        short[] buf = in;

                        // Speeding up: crossfade one period into the next and skip both. At 1.5
                        // with period 200, overlapFrames is 200 and remainingInputToCopy is
                        // 0.5*200/0.5 = 200, so 600 input frames give 400 output. At 2 or more
                        // nothing is copied after: rate 3 with period 200 gives 100 output frames
                        // for 300 input.
                        if (combinedRate > 1.0f) {
                            if (combinedRate >= 2.0f) {
                                overlapFrames = (int) (lastPeriodUsed / (combinedRate - 1.0f));
                            } else {
                                overlapFrames = lastPeriodUsed;
                                this.remainingInputToCopy = (int) ((2.0f - combinedRate) * lastPeriodUsed / (combinedRate - 1.0f));
                            }
                            this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, overlapFrames);
                            this.overlapAdd(overlapFrames, this.channels, this.outputBuffer, this.outputFrames, buf, readOffset, buf, readOffset + lastPeriodUsed);
                            this.outputFrames += overlapFrames;
                            readOffset += overlapFrames + lastPeriodUsed;
                        } else {
                            // Slowing down: one period is copied, then a crossfade back into its
                            // start repeats it, and only overlapFrames input is consumed. At 0.75
                            // with period 200, overlapFrames is 200 and remainingInputToCopy is
                            // 0.5*200/0.25 = 400, so 600 input frames give 800 output.
                            if (combinedRate < 0.5f) {
                                overlapFrames = (int) (lastPeriodUsed * combinedRate / (1.0f - combinedRate));
                            } else {
                                overlapFrames = lastPeriodUsed;
                                this.remainingInputToCopy = (int) ((2.0f * combinedRate - 1.0f) * lastPeriodUsed / (1.0f - combinedRate));
                            }
                            this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, lastPeriodUsed + overlapFrames);
                            System.arraycopy(buf, readOffset * this.channels, this.outputBuffer, this.outputFrames * this.channels, lastPeriodUsed * this.channels);
                            this.overlapAdd(overlapFrames, this.channels, this.outputBuffer, this.outputFrames + lastPeriodUsed, buf, readOffset + lastPeriodUsed, buf, readOffset);
                            this.outputFrames += lastPeriodUsed + overlapFrames;
                            readOffset += overlapFrames;
                        }
                    }
                } while (readOffset + this.bufferSize <= this.inputFrames);
                int remainingFrames = this.inputFrames - readOffset;
                // Unused frames move to the front of inputBuffer so the next call continues from
                // them.
                System.arraycopy(this.inputBuffer, readOffset * this.channels, this.inputBuffer, 0, remainingFrames * this.channels);
                this.inputFrames = remainingFrames;
            }
        } else {
            copyToOutput(this.inputBuffer, 0, this.inputFrames);
            this.inputFrames = 0;
        }
        // Resampling runs only when the ratio is not 1 and this call produced output.
        if (ratio != 1.0D && this.outputFrames != startOutputFrames) {
            int newSampleRate = sampleRate;
            // The rates become integers: 44100 with ratio 0.91875 gives 48000; both are halved
            // together while either exceeds 16384, here to 11025 and 12000, which keeps the
            // position products below within int range.
            int oldSampleRate = (int) (newSampleRate / ratio);
            while (oldSampleRate > 16384 || newSampleRate > 16384) {
                oldSampleRate /= 2;
                newSampleRate /= 2;
            }
            int outputFramesAdded = this.outputFrames - startOutputFrames;
            this.pitchBuffer = this.ensureCapacity(this.pitchBuffer, this.pitchFrames, outputFramesAdded);
            System.arraycopy(this.outputBuffer, startOutputFrames * this.channels, this.pitchBuffer, this.pitchFrames * this.channels, outputFramesAdded * this.channels);
            // The new frames have been moved to pitchBuffer, and outputFrames is rewound so
            // resampled frames overwrite them in place.
            this.outputFrames = startOutputFrames;
            this.pitchFrames += outputFramesAdded;
            int position = 0;
            // Stops one frame short because interpolation reads the following frame; that last
            // frame stays in pitchBuffer for the next call.
            while (position < this.pitchFrames - 1) {
                int nextRatePosition;
                while (true) {
                    nextRatePosition = this.ratePosition + 1;
                    // Emits output frames while the output time ratePositionIn/oldSampleRate is
                    // before the time of the next input frame (ratePosition+1)/newSampleRate,
                    // compared by cross-multiplying.
                    if (nextRatePosition * oldSampleRate <= this.ratePositionIn * newSampleRate) {
                        break;
                    }

                    this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, 1);
                    for (int channelIndex = 0; channelIndex < this.channels; channelIndex++) {
                        int outOffset = this.outputFrames * this.channels + channelIndex;
                        int inOffset = position * this.channels + channelIndex;
                        int v0 = this.pitchBuffer[inOffset];
                        int v1 = this.pitchBuffer[inOffset + this.channels];
                        int scaledPos = this.ratePositionIn * newSampleRate;
                        int nextScaledPos = (this.ratePosition + 1) * oldSampleRate;
                        int diffNext = nextScaledPos - scaledPos;
                        int scale = nextScaledPos - (this.ratePosition * oldSampleRate);
                        // Linear interpolation weighted by distance to the next input frame: with
                        // scale 12000 and diffNext 3000, v0 gets 0.25 and v1 0.75, so 0 and 100
                        // give 75.
                        v1 = v0 * diffNext + v1 * (scale - diffNext);
                        this.outputBuffer[outOffset] = (short) (v1 / scale);
                    }
                    this.ratePositionIn++;
                    this.outputFrames++;
                }
                this.ratePosition = nextRatePosition;
                position++;
                // After newSampleRate input frames exactly oldSampleRate output frames must have
                // been produced; checkState is given that test, and both counters restart so they
                // stay small.
                if (this.ratePosition == newSampleRate) {
                    this.ratePosition = 0;
                    boolean equals = this.ratePositionIn == oldSampleRate;
                    Checks.checkState(equals);
                    this.ratePositionIn = 0;
                }
            }
            if (position == 0) {
                return;
            }
            // Frames not consumed, including the last one kept for interpolation, move to the
            // front of pitchBuffer.
            System.arraycopy(this.pitchBuffer, position * this.channels, this.pitchBuffer, 0, (this.pitchFrames - position) * this.channels);
            this.pitchFrames -= position;
        }
    }
}

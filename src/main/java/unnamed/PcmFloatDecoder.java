/*
 * Converts a buffer of little-endian integer PCM samples into float samples, written as raw int
 * bits. adaptFormat decides whether an input format is accepted and what format comes out. decode
 * then reads every byte between the input's position and limit, fills a replacement output buffer
 * and flips it for reading.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import java.nio.ByteBuffer;

/**
 * Converts 24-bit and 32-bit integer PCM input to 32-bit float PCM.
 */
public final class PcmFloatDecoder extends AudioFormatConverter {

    /**
     * Bit pattern each converted sample is compared against; a match is written as the bits of 0f
     * instead.
     */
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public final void decode(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int size = limit - position;

        ByteBuffer result;
        switch (inputFormat.encoding) {
            case 805306368:
                // Four input bytes become one four-byte float, so the output needs exactly as many
                // bytes as the input.
                result = replaceOutputBuffer(size);
                while (position < limit) {
                    int value = Float.floatToIntBits((float) (((buffer.get(position) & 0xFF)
                            | ((buffer.get(position + 1) & 0xFF) << 8)
                            | ((buffer.get(position + 2) & 0xFF) << 16)
                            | ((buffer.get(position + 3) & 0xFF) << 24)) * 4.656612875245797e-10));
                    if (value == NAN_BITS) {
                        value = Float.floatToIntBits(0f);
                    }
                    result.putInt(value);
                    position += 4;
                }
                break;
            case 536870912:
                // Three input bytes become four output bytes: 12 input bytes give 4 samples and 16
                // output bytes.
                result = replaceOutputBuffer(size / 3 * 4);
                while (position < limit) {
                    // The three bytes fill bits 8 to 31 and leave the low byte zero, so these
                    // samples share the four-byte case's range and scale factor.
                    int value = Float.floatToIntBits((float) ((((buffer.get(position) & 0xFF) << 8)
                            | ((buffer.get(position + 1) & 0xFF) << 16)
                            | ((buffer.get(position + 2) & 0xFF) << 24)) * 4.656612875245797e-10));
                    if (value == NAN_BITS) {
                        value = Float.floatToIntBits(0f);
                    }
                    result.putInt(value);
                    position += 3;
                }
                break;
            default:
                ErrorHandler2.fail();
                // Returns before the position update below, so an unhandled encoding leaves the
                // input unconsumed.
                return;
        }
        // Marks all input as consumed.
        buffer.position(buffer.limit());
        result.flip();
    }

    @Override
    public final AudioFormat2 adaptFormat(AudioFormat2 format) throws FormatException {
        int encoding = format.encoding;
        int unused = Util.SDK_INT;
        if (encoding != 536870912 && encoding != 805306368 && encoding != 4) {
            throw new FormatException(format);
        }
        // Input already at encoding 4 needs no conversion and yields NOT_SET; the two other
        // accepted encodings map to encoding 4 with the same sample rate and channel count.
        return encoding != 4
                ? new AudioFormat2(format.sampleRate, format.channelCount, 4) : AudioFormat2.NOT_SET;
    }

}

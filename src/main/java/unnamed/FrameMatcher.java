/*
 * Checks whether the bytes at the current position form a valid audio frame header for the given
 * stream info. It reads the sync bits and coded fields, a variable-length frame or sample number,
 * the optional block size and sample rate bytes, and finally an 8-bit table checksum over the
 * header. getBlockSize turns the 4-bit block size code into a sample count and may consume extra
 * bytes, so it must run exactly where those bytes sit. Result carries the decoded number back to
 * the caller.
 */
package unnamed;

public final class FrameMatcher {

    public static final class Result {
        public long value;
    }

    private FrameMatcher() {
    }

    public static int getBlockSize(int blockSizeKey, ParsableByteArray parsableByteArray) {
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                // Examples: key 3 gives 576 << 1 = 1152, key 6 with a byte of 255 gives 256, and
                // key 10 gives 256 << 2 = 1024.
                return 576 << (blockSizeKey - 2);
            case 6:
                return parsableByteArray.readUnsignedByte() + 1;
            case 7:
                return parsableByteArray.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeKey - 8);
            default:
                // Key 0 yields -1, which matchFrame treats as a mismatch.
                return -1;
        }
    }

    public static boolean matchFrame(ParsableByteArray parsableByteArray, FlacStreamInfo flacStreamInfo, int expectedHeader, Result result) {
        int sdkVersion;
        int frameStart = parsableByteArray.position;
        long headerBits = parsableByteArray.readUnsignedInt();
        // The upper 16 bits must equal expectedHeader exactly, and the lowest of those bits also
        // marks a variable block size.
        long syncBits = headerBits >>> 16;
        if (syncBits != expectedHeader) {
            return false;
        }
        boolean variableBlockSize = (1 & syncBits) == 1;
        int blockSizeKey = (int) ((headerBits >> 12) & 15);
        int sampleRateKey = (int) ((headerBits >> 8) & 15);
        int channelKey = (int) ((headerBits >> 4) & 15);
        int bitsKey = (int) ((headerBits >> 1) & 7);
        boolean reservedBit = (headerBits & 1) == 1;
        // Channel keys 0 to 7 mean key + 1 channels, so key 1 matches a two-channel stream; keys
        // above 10 never match.
        int channels = flacStreamInfo.channels;
        // Keys 8 to 10 are only valid for two channels.
        if (channelKey <= 7 ? channelKey != channels - 1 : channelKey > 10 || channels != 2) {
            return false;
        }
        // A bits key of 0 defers to the stream info and always passes.
        if (bitsKey != 0 && bitsKey != flacStreamInfo.bitsCode) {
            return false;
        }
        if (reservedBit) {
            return false;
        }
        long number;
        try {
            number = parsableByteArray.readUtf8EncodedLong();
        } catch (NumberFormatException unused) {
            return false;
        }
        // With a fixed block size the coded number counts frames and is scaled to samples; for
        // example, frame 3 with a maxBlockSize of 4096 gives 12288.
        if (!variableBlockSize) {
            number *= flacStreamInfo.maxBlockSize;
        }
        // Result is written before the remaining checks, so it may hold a value even when false is
        // returned.
        result.value = number;
        int blockSize = getBlockSize(blockSizeKey, parsableByteArray);
        if (blockSize == -1 || blockSize > flacStreamInfo.maxBlockSize) {
            return false;
        }
        int sampleRate = flacStreamInfo.sampleRateHz;
        // Rate key 0 defers to the stream info. Key 12 reads kilohertz in one byte (44 gives
        // 44000), 13 reads hertz in two bytes, 14 reads tens of hertz (4410 gives 44100), and 15
        // is rejected.
        if (sampleRateKey != 0) {
            if (sampleRateKey <= 11) {
                if (sampleRateKey != flacStreamInfo.sampleRateCode) {
                    return false;
                }
            } else if (sampleRateKey == 12) {
                if (parsableByteArray.readUnsignedByte() * 1000 != sampleRate) {
                    return false;
                }
            } else if (sampleRateKey <= 14) {
                int rateValue = parsableByteArray.readUnsignedShort();
                if (sampleRateKey == 14) {
                    rateValue *= 10;
                }
                if (rateValue != sampleRate) {
                    return false;
                }
            } else {
                return false;
            }
        }
        // The checksum covers every byte from frameStart up to, but not including, this last byte.
        // The read position is never restored, on success or on any early false.
        int expectedCrc = parsableByteArray.readUnsignedByte();
        int frameEnd = parsableByteArray.position;
        int crc = 0;
        for (int offset = frameStart; offset < frameEnd - 1; offset++) {
            byte[] bytes = parsableByteArray.data;
            crc = Flags2.crc8Table[(crc ^ (bytes[offset] & 255)) & 255];
        }
        sdkVersion = Flags2.sdkVersion;
        return expectedCrc == crc;
    }
}

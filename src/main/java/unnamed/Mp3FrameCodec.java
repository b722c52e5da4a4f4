/*
 * Builds and reads a byte-aligned sync frame header. writeHeader always emits the extended-length
 * form: a two-byte sync word, the all-ones 16-bit length marker, then a 24-bit value that
 * parseHeader would read back as the frame length. parseHeader reads a BitReader in a fixed order:
 * sync word, length, layer with an optional extension, a 10-bit code, optional skipped fields, a
 * rate bit and a 4-bit code. It then packs the results into a FrameHeader, mapping the 4-bit code
 * through FRAME_LENGTHS.
 */
package unnamed;

/**
 * Utilities for writing and parsing sync frame headers.
 */
public final class Mp3FrameCodec {

  /**
   * Resets {@code headerData} to seven bytes and writes a sync header that ends with the given
   * value as a 24-bit big-endian number.
   */
  public static void writeHeader(int samplingRate, ResizableBytes headerData) {
    headerData.reset(7);
    headerData.data[0] = (byte) 0xAC;
    headerData.data[1] = (byte) 0x40;
    headerData.data[2] = (byte) 0xFF;
    headerData.data[3] = (byte) 0xFF;
    headerData.data[4] = (byte) ((samplingRate >> 16) & 0xFF);
    headerData.data[5] = (byte) ((samplingRate >> 8) & 0xFF);
    // For a value of 0x012345, the last three bytes are 0x01, 0x23 and 0x45, and anything above 24
    // bits is dropped.
    headerData.data[6] = (byte) ((samplingRate) & 0xFF);
  }

  /** Parses a sync frame header from {@code data}. */
  public static FrameHeader parseHeader(BitReader data) {
    // The starting 4 counts the sync word and the 16-bit length. For example, sync 0xAC41, length
    // 0xFFFF, then 100 gives 4 + 3 + 100 + 2 = 109.
    int frameSize = 4;
    int syncHeader = data.readBits(16);

    int frameLength = data.readBits(16);
    if (frameLength == 0xFFFF) { // An all-ones length is followed by a 24-bit length
      frameSize += 3; // the header grows by three bytes
      frameLength = data.readBits(24);
    }
    frameSize += frameLength;
    if (syncHeader == 0xAC41) {
      frameSize += 2; // this sync word adds two more bytes
    }

    int layer = data.readBits(2);
    // Trace: bits 01 then a clear bit give layer 3 + 1 = 4. Bits 01, a set bit, then 00 and a
    // clear bit give sum 8 and layer 11.
    if (layer == 3) {
      // Variable-length extension: groups of two bits, continued while the following bit is set.
      int extension = 0;
      while (true) {
        int sum = data.readBits(2) + extension;
        if (!data.readBit()) {
          layer += sum;
          break;
        }
        sum++;
        extension = sum << 2;
      }
    }

    int bitRateCode = data.readBits(10);
    // These optional fields are read only to move the reader forward, and their values are
    // discarded.
    if (data.readBit()) {
      if (data.readBits(3) > 0) {
        data.skipBits(2);
      }
    }
    int frameSampleRate =  data.readBit() ? 48000 : 44100;

    int frameBitrateCode = data.readBits(4);
    int frameBitrateCode2 = 0;

    // Only these two branches set a value, so any other rate and code pair leaves 0. For example,
    // 48000 Hz, code 8 and bitRateCode 7 (7 % 5 = 2) give 800 + 1 = 801. A remainder of 0 adds
    // nothing.
    if (frameSampleRate == 44100 && frameBitrateCode == 13) {
      frameBitrateCode2 = FRAME_LENGTHS[frameBitrateCode];
    } else if (frameSampleRate == 48000 && frameBitrateCode < 0xE) {
      frameBitrateCode2 = FRAME_LENGTHS[frameBitrateCode];
      switch(bitRateCode % 5) {
        case 2:
          if (frameBitrateCode == 0x8 || frameBitrateCode == 0xB) {
            frameBitrateCode2++;
          }
          break;

        case 3:
        case 1:
          if (frameBitrateCode == 0x3 || frameBitrateCode == 0x8) {
            frameBitrateCode2++;
          }
          break;

        case 4:
          if ((frameBitrateCode == 0x3 || frameBitrateCode == 0x8 || frameBitrateCode == 0xB)) {
                  frameBitrateCode2++;
          }

          break;
      }
    }

    // The channel count is always 2, whatever the bits say.
    return new FrameHeader(layer, /* channelCount= */ 2, frameSampleRate, frameSize, frameBitrateCode2);
  }

  /** Values parsed from a sync frame header. */
  public static final class FrameHeader {
    public final int channelCount;
    public final int sampleRate;
    public final int frameLength;
    public final int bitrateIndex;

    private FrameHeader(int mpegVersion, int channelCount, int sampleRate,
        int frameSize, int bitrate) {
      this.channelCount = channelCount;
      this.sampleRate = sampleRate;
      this.frameLength = frameSize;
      this.bitrateIndex = bitrate;
    }
  }

  private Mp3FrameCodec() {
    // Prevent instantiation.
  }

  /**
   * This table is indexed by the 4-bit code and has only entries 0 to 13, so the guards above keep
   * codes 14 and 15 from indexing past its end.
   */
  public static final int[] FRAME_LENGTHS = {
          2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
  };
}

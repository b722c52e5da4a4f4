/*
 * Helpers for Opus audio: one builds codec configuration from an identification header, the other
 * computes a packet's duration from its first two bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class OpusUtil {
  private OpusUtil() {}

  /**
   * Returns the header itself; then the 16-bit little-endian value at bytes 10 and 11, converted
   * from 48 kHz samples to nanoseconds; then the fixed value 80,000,000. Each long is written as 8
   * bytes in native order. For example, 312 samples gives 6,500,000. content must be at least 12
   * bytes long.
   */
  public static ArrayList createCodecConfig(byte[] content) {
    long startSamplesNs =
        ((long) (content[11] & 0xFF) << 8 | content[10] & 0xFF)
            * 1_000_000_000L
            / 48000L;
    ArrayList codecInitializationData = new ArrayList<>(3);
    codecInitializationData.add(content);
    codecInitializationData.add(
        ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(startSamplesNs).array());
    codecInitializationData.add(
        ByteBuffer.allocate(8)
            .order(ByteOrder.nativeOrder())
            .putLong(80000000L)
            .array());
    return codecInitializationData;
  }

  public static long opusPacketDurationNs(byte tocByte, byte secondByte) {
    int toc = tocByte & 0xFF;
    int frameCount = toc & 0b11;
    if (frameCount == 0) {
      frameCount = 1;
    } else if (frameCount == 1 || frameCount == 2) {
      frameCount = 2;
    } else {
      frameCount = secondByte & 0b111111;
    }

    // Example: TOC byte 0x78 has count code 0, so one frame, and config 15, so 10,000 << 1 =
    // 20,000 per frame. Count code 3 takes the frame count from the low six bits of the second
    // byte instead.
    int config = toc >> 3;
    int subFrameDuration;
    if (config >= 16) {
      subFrameDuration = 2_500 << (config & 0b11);
    } else if (config >= 12) {
      subFrameDuration = 10_000 << (config & 0b1);
    } else {
      subFrameDuration =
          (config & 0b11) == 3 ? 60_000 : (10_000 << (config & 0b11));
    }
    return (long) frameCount * subFrameDuration;
  }
}

/*
 * Immutable bundle of the inputs for setting up a media codec: source, MediaFormat, track, an
 * optional output surface and optional MediaCrypto. The two factories fix flags at 0 and differ
 * only in whether a surface is given.
 */
package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.annotation.Nullable;

/**
 * Configuration used to set up a media codec.
 */
public final class CodecConfig {

  public final SourceInfo source;
  public final MediaFormat format;
  public final Track periodInfo;
  /**
   * The output surface; null when created without one.
   */
  @Nullable
  public final Surface surface;
  @Nullable
  public final MediaCrypto crypto;
  /**
   * Always 0 for instances built by the two factories here.
   */
  public final int flags;

  private CodecConfig(SourceInfo source,
          MediaFormat format,
          Track periodInfo,
          @Nullable Surface surface,
          @Nullable MediaCrypto crypto,
          int flags) {
    this.source = source;
    this.format = format;
    this.periodInfo = periodInfo;
    this.surface = surface;
    this.crypto = crypto;
    this.flags = flags;
  }

  /**
   * Arguments map by position to source, format, track and crypto; surface is left null.
   */
  public static CodecConfig createWithoutSurface(SourceInfo sourceInfo,
          MediaFormat adaptiveReconfigInfo,
          Track format,
          @Nullable MediaCrypto initTimestamp) {
    return new CodecConfig(
        sourceInfo, adaptiveReconfigInfo, format, /* surface= */ null, initTimestamp, /* flags= */ 0);
  }

  /**
   * Same as createWithoutSurface but keeps the given output surface; crypto may still be null.
   */
  public static CodecConfig createWithSurface(
      SourceInfo sourceInfo,
      MediaFormat input,
      Track f,
      Surface outputSurface,
      @Nullable MediaCrypto crypto) {
    return new CodecConfig(
        sourceInfo, input, f, outputSurface, crypto, /* flags= */ 0);
  }
}

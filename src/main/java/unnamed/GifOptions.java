/*
 * Each key pairs a default value with a unique string name: the decode format defaults to
 * ImageDecodeFormat.DEFAULT, and the disable-animation flag defaults to false.
 */
package unnamed;

/**
 * Option keys supported by the GIF decoder.
 */
public final class GifOptions {
    public static final OptionKey DECODE_FORMAT =
            OptionKey.create(
                    ImageDecodeFormat.DEFAULT,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    public static final OptionKey DISABLE_ANIMATION =
            OptionKey.create(
                    false,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");

    private GifOptions() {
        // Utility class.
    }
}

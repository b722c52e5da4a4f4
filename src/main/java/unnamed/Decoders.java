/*
 * Static factories that each parse a list of keyframes with KeyframeParser2 and wrap it in a typed
 * holder. They differ only in the scale factor and value reader passed to the parser, and in the
 * final flag, which only the compressed variant sets to true.
 */
package unnamed;

public class Decoders {

  private Decoders() {

  }

  public static FillStyle createBitmapDecoder(ImageSource value, LottieComposition composition)
      throws JsonException {
    return new FillStyle(KeyframeParser2.parseKeyframes(value, composition, 1f,
        IdentityFloatReader.INSTANCE,
        false));
  }

  public static ItemList3 createDelegateDecoder(
      JsonReader value, LottieComposition composition, boolean variableFrameRate
  ) throws JsonException {
    // Display density is applied only when variableFrameRate is true; otherwise values keep scale
    // 1.
    float density = variableFrameRate ? PathUtils.getDisplayDensity() : 1f;
    return new ItemList3(KeyframeParser2.parseKeyframes(value, composition,
        density, FloatMultiplier.INSTANCE, false));
  }

  public static FrameDecoder createFrameDecoder(JsonReader reader, LottieComposition composition)
      throws JsonException {
    return new FrameDecoder(KeyframeParser2.parseKeyframes(reader, composition,
        1f, RoundingEvaluator.INSTANCE, false));
  }

  public static CompressedDecoder createCompressedDecoder(
      ImageSource reader,
      LottieComposition composition
  ) throws JsonException {
    return new CompressedDecoder(KeyframeParser2.parseKeyframes(reader, composition,
        PathUtils.getDisplayDensity(), ClampedFloatReader.INSTANCE, true));
  }

}

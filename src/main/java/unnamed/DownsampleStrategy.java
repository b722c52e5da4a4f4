/*
 * Strategies that turn source and requested dimensions into a scale factor and a choice of whether
 * sampling favors quality or memory. The static block creates one shared instance per strategy and
 * makes FILL the default. PREFER_QUALITY is fixed at true, so CONDITIONAL always takes its
 * exact-ratio path, and NO_UPSCALE, built on CONDITIONAL, inherits that behavior. A factor below 1
 * shrinks the image and a factor above 1 enlarges it.
 */
package unnamed;

public abstract class DownsampleStrategy {
    public static final Option OPTION_KEY;
    public static final boolean PREFER_QUALITY;
    public static final FillStrategy FILL;
    public static final IdentityStrategy IDENTITY;
    public static final FillStrategy DEFAULT;
    public static final ConditionalStrategy CONDITIONAL;
    public static final NoUpscaleStrategy NO_UPSCALE;

    static {
        new MinRatioStrategy();
        new MemoryRatioStrategy();
        CONDITIONAL = new ConditionalStrategy();
        NO_UPSCALE = new NoUpscaleStrategy();
        FILL = new FillStrategy();
        IDENTITY = new IdentityStrategy();
        DEFAULT = FILL;
        OPTION_KEY = Option.b(DEFAULT,
                "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
        // Assigned after the strategy instances are constructed. The strategies read it only
        // inside their methods, which run once class initialization has finished.
        PREFER_QUALITY = true;
    }

    /**
     * Specifies the priority of memory usage and bitmap quality when calculating sample size and
     * scale factor during Bitmap decoding.
     */
    public enum SampleMode {
        /**
         * Optimize for memory usage.
         */
        MEMORY,
        /**
         * Optimize for quality.
         */
        QUALITY
    }

    public abstract SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                             int requestedHeight);

    /**
     * Returns the multiplier applied to the source dimensions; for example, 0.5 halves both sides.
     */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                         int requestedHeight);

    public static class MinRatioStrategy extends DownsampleStrategy {
        @Override
        public final SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return DownsampleStrategy.SampleMode.QUALITY;
        }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Integer division: a request larger than the source on either axis makes that ratio
            // 0, so the minimum is 0 and the factor is 1. A requested side of 0 throws
            // ArithmeticException here.
            int widthRatio = sourceWidth / requestedWidth;
            int heightRatio = sourceHeight / requestedHeight;
            int minRatio = Math.min(heightRatio, widthRatio);
            if (minRatio == 0) {
                return 1f;
            } else {
                // Rounds the smaller ratio down to a power of two. For a 1000x800 source and a
                // 300x300 request the ratios are 3 and 2, the minimum is 2, and the factor is 1/2.
                return 1f / Integer.highestOneBit(minRatio);
            }
        }
    }

    public static class MemoryRatioStrategy extends DownsampleStrategy {
        @Override
        public final SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return DownsampleStrategy.SampleMode.MEMORY;
        }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Float ratios rounded up keep the result no larger than the request on either axis.
            // For 1000x800 to 300x300, the maximum of 3.33 and 2.67 is 3.33, which rounds up to 4.
            int simpleSize = (int) Math.ceil(Math.max(sourceHeight / (float) requestedHeight,
                    sourceWidth / (float) requestedWidth));
            // highestOneBit(4) is 4, already at least simpleSize, so the factor is 1/4. A
            // simpleSize of 3 gives 2, which is doubled to 4. The max with 1 covers a simpleSize
            // of 0.
            int lessThanOrEqualTo = Math.max(1, Integer.highestOneBit(simpleSize));

            // Round up to the next power of two when simpleSize is not one already.
            int closeButGreaterThan =
                    lessThanOrEqualTo >= simpleSize ? lessThanOrEqualTo : (lessThanOrEqualTo << 1);
            return 1f / closeButGreaterThan;
        }
    }

    public static class ConditionalStrategy extends DownsampleStrategy {
        @Override
        public final SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            // Always QUALITY, since PREFER_QUALITY is true.
            return PREFER_QUALITY ? SampleMode.QUALITY : SampleMode.MEMORY;
        }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            if (PREFER_QUALITY) {
                // Fits the whole image inside the request by taking the smaller ratio; 1000x800 to
                // 300x300 gives the minimum of 0.3 and 0.375, which is 0.3. A request larger than
                // the source gives a factor above 1.
                float widthPercentage = requestedWidth / (float) sourceWidth;
                float heightPercentage = requestedHeight / (float) sourceHeight;
                return Math.min(widthPercentage, heightPercentage);
            } else {
                int widthRatio = sourceWidth / requestedWidth;
                int heightRatio = sourceHeight / requestedHeight;
                int maxRatio = Math.max(heightRatio, widthRatio);
                if (maxRatio == 0) {
                    return 1f;
                } else {
                    return 1f / Integer.highestOneBit(maxRatio);
                }
            }
        }
    }

    public static class NoUpscaleStrategy extends DownsampleStrategy {
        @Override
        public final SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            // An exact factor of 1, meaning no scaling, reports QUALITY; any other factor defers
            // to CONDITIONAL.
            return getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight)
                    == 1.f
                    ? SampleMode.QUALITY
                    : CONDITIONAL.getSampleMode(
                    sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            float accurateScaleFactor =
                    CONDITIONAL.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
            // Capped at 1 so the image never enlarges: a 200x200 source with a 400x400 request
            // gets 2.0 from CONDITIONAL, which is capped to 1.
            return Math.min(1f, accurateScaleFactor);
        }
    }

    public static class FillStrategy extends DownsampleStrategy {
        @Override
        public final SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return SampleMode.QUALITY;
        }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Covers the request by taking the larger ratio, so one side may exceed the target.
            // For 1000x800 to 300x300 the maximum of 0.3 and 0.375 is 0.375.
            float widthPercentage = requestedWidth / (float) sourceWidth;
            float heightPercentage = requestedHeight / (float) sourceHeight;
            return Math.max(widthPercentage, heightPercentage);
        }
    }

    public static class IdentityStrategy extends DownsampleStrategy {
        @Override
        public final SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return SampleMode.QUALITY;
        }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Leaves the size unchanged, whatever dimensions are passed.
            return 1f;
        }
    }
}

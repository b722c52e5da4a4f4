/*
 * Mutable holder of optional sizing values; computeWidth and computeHeight multiply a scale by a
 * base size and truncate toward zero.
 */
package unnamed;

public class ScaledDimensions {

    public Float widthScale;
    public Float heightScale;
    public Integer baseWidth;
    public Integer baseHeight;
    public Integer minWidth;
    public Integer maxWidth;
    public Integer minHeight;
    public Integer maxHeight;
    public Boolean isLandscape;
    public Boolean isEnabled;
    public Boolean isVisible;

    /**
     * Unboxes widthScale and baseWidth, so either being null throws NullPointerException. For
     * example, 1.5 × 101 = 151.5 gives 151.
     */
    public final int computeWidth() {
        return (int) (widthScale * baseWidth);
    }

    public final int computeHeight() {
        return (int) (heightScale * baseHeight);
    }

    public static class ScaledDimensionsHolder {
        public final ScaledDimensions value = new ScaledDimensions();
    }

}

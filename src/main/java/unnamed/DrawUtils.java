/*
 * Static helpers for drawing: text measurement, dp to px conversion, drawing a drawable at a
 * point, polar to Cartesian conversion and rounding. The measuring methods reuse static scratch
 * Rects, so calls must not overlap across threads. Sized results come from object pools.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * Helpers for measuring text, converting sizes and drawing on a Canvas.
 */
public abstract class DrawUtils {

    public static int textSizeLimit = 50;
    public static int pixelLimit = 8000;
    public static DisplayMetrics displayMetrics;

    static {
        Double.longBitsToDouble(1L);
    }

    /**
     * the smallest  positive numeric value that is greater than 0
     */
    public static final float minPositiveFloat = 1e-45F;


    public static final Rect tempBounds = new Rect();
    public static final Paint.FontMetrics tempFontMetrics = new Paint.FontMetrics();
    public static final Rect tempTextBounds = new Rect();
    public static final NumberFormatter defaultFormatter = new NumberFormatter(1);

    /**
     * measure the height of the specified text
     */
    public static int measureTextHeight(Paint paint, String text) {
        // Cleared first so an empty string gives height 0 instead of leftover bounds.
        tempBounds.setEmpty();
        paint.getTextBounds(text, 0, text.length(), tempBounds);
        return tempBounds.height();
    }

    public static final Rect tempDrawBounds = new Rect();
    public static final Rect tempCopyBounds = new Rect();
    public static final Paint.FontMetrics tempFontMetricsCopy = new Paint.FontMetrics();

    /**
     * measures the specified text with the given paint
     *
     * @param text  the text to be measured
     */
    public static SizeHolder measureTextBounds(Paint paint, String text) {

        // Pooled object whose width and height are reset and then overwritten. The caller holds it
        // after return.
        SizeHolder result = (SizeHolder) SizeHolder.POOL.acquire();
        result.width = 0;
        result.height = 0;

        tempTextBounds.setEmpty();
        paint.getTextBounds(text, 0, text.length(), tempTextBounds);
        result.width = tempTextBounds.width();
        result.height = tempTextBounds.height();
        return result;
    }

    /**
     * Converts dp to px using the stored display metrics; returns the value unchanged if none are set.
     *
     * @param dp the value in dp to convert to px
     */
    public static float dpToPx(float dp) {
        // For example, with density 2.0, 8 dp gives 16 px.
        if (displayMetrics == null) {
            return dp;
        } else {
            return dp * displayMetrics.density;
        }
    }

    /**
     * draw a image
     *
     * @param c         Canvas to draw image
     * @param drawble   the image to draw
     * @param x         X pixels of bound center
     * @param y         y pixels of bound center
     * @param drawwidth Width to draw
     * @param drawheigth Height to draw
     */
    public static void drawCentered(Canvas c, Drawable drawble, int x, int y, int drawwidth, int drawheigth) {
        MPPointF uPointF = (MPPointF) MPPointF.POOL.acquire();
        // Integer halving drops the remainder: x of 100 with a width of 31 gives 85.
        uPointF.x = (float) x - (float) (drawwidth / 2);
        uPointF.y = (float) y - (float) (drawheigth / 2);
        drawble.copyBounds(tempDrawBounds);
        // Only resizes the drawable and keeps its old left and top. After the translation below,
        // its left edge lands at the old left plus x minus half the width.
        drawble.setBounds(tempDrawBounds.left, tempDrawBounds.top, tempDrawBounds.left + drawwidth, tempDrawBounds.top + drawheigth);

        // Restoring to the saved count undoes the translation and leaves the caller's canvas state
        // unchanged.
        int s_id = c.save();
        c.translate(uPointF.x, uPointF.y);
        drawble.draw(c);
        c.restoreToCount(s_id);
    }

    /**
     * Calculate next point pointer
     *
     * @param center Calculate around center
     * @param radius Calculate around Radius size
     * @param angle  Calculate around Angle size
     * @param outputPoint Pointer to calculating output
     */
    public static void computePointOnCircle(MPPointF center, float radius, float angle, MPPointF outputPoint) {
        // The angle is in degrees from the positive x axis. For example, center (0,0), radius 10
        // and angle 90 give about (0,10), which is below the centre in screen coordinates.
        outputPoint.x = (float) ((double) center.x + (double) radius * Math.cos(Math.toRadians((double) angle)));
        outputPoint.y = (float) ((double) center.y + (double) radius * Math.sin(Math.toRadians((double) angle)));
    }

    /**
     * Returns the next larger double value. Positive infinity is returned unchanged and
     * {@code -0.0} is treated like {@code +0.0}.
     *
     * @param d the value to step up
     * @return a value adjacent to the argument
     */
    public static double nextUp(double d) {
        if (Double.isInfinite(d) && d > 0.0D) {
            return d;

        } else {
            // Adding 0.0 turns -0.0 into +0.0, so its successor is the smallest positive double.
            d += 0.0D;
            // Stepping the raw bits by one reaches the adjacent double: +1 for non-negative values
            // and -1 for negative ones. For example, 1.0 becomes 1.0000000000000002 and negative
            // infinity becomes -Double.MAX_VALUE.
            return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + (d >= 0.0D ? 1L : -1L));
        }
    }

    /**
     * Rounds the value to one significant digit.
     *
     * @param range the value to round
     * @return the rounded value, or 0 for zero, infinite or NaN values
     */
    public static float roundSignificant(double range) {
        if (!Double.isInfinite(range) && !Double.isNaN(range) && range != 0d) {

            double d = range < 0 ? -range : range;
            // For 0.0347, log10 is about -1.46 and its ceiling is -1, so magnitude is 10^2 = 100
            // and the result is round(3.47)/100 = 0.03. For 1234, magnitude is 0.001, which gives
            // 1000.
            float magnitude = (float) Math.pow(10.0, 1 - (int) (float) Math.ceil((float) Math.log10(d)));

            return Math.round(range * magnitude) / magnitude;
        } else {
            return 0;
        }
    }
}

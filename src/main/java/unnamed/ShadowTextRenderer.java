/*
 * Draws a caption either from prepared text layouts or from a ready bitmap. The constructor reads
 * the theme's line-spacing attributes and derives one density-scaled value that serves as stroke
 * width, shadow radius and shadow offset. The layouts, colors, style and translation must be set
 * before draw is called. For text, draw paints the optional background box, then a style-specific
 * pass over outlineLayout, then textLayout on top, all through the one textPaint.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class ShadowTextRenderer {
    /**
     * Style codes compared against style in draw; any other value draws plain text with no effect.
     */
    private static final int OUTLINE = 1;
    private static final int DROP_SHADOW = 2;
    private static final int RAISED = 3;
    private static final int DEPRESSED = 4;
    /**
     * Changed during every draw; the shadow layer is cleared at the end of the text pass so it
     * does not carry over into the next draw.
     */
    public final TextPaint textPaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;
    public final float lineSpacingMultiplier;
    public final float lineSpacingExtra;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public CharSequence text;
    public Bitmap bitmap;
    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    public Layout.Alignment alignment;
    public int backgroundColor;
    public int textColor;
    public int shadowColor;
    public float offsetX;
    public float offsetY;
    public int horizontalPadding;
    public float tracking;
    public float letterSpacing;
    public float density;
    public float scaleFactor;
    public int style;
    public int windowPosition;
    public int gravity;
    public int maxWidth;
    public int maxHeight;
    public int minWidth;
    public int width;
    public int height;
    public int lineCount;
    public float cornerRadius;
    public int translateX;
    public int translateY;
    public Rect bitmapBounds;

    /**
     * Constructor. The paints used by the renderer are allocated here.
     */
    public ShadowTextRenderer(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(
                /*set=*/ null,
                new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier},
                /*defStyleAttr=*/ 0,
                /*defStyleRes=*/ 0);
        lineSpacingExtra = attributes.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = attributes.getFloat(1, 1.0F);
        attributes.recycle();
        // Two pixels at 160 dpi, scaled by density and rounded: for example, at 480 dpi 2 * 480 /
        // 160 = 6.
        strokeWidth = Math.round(2.0F * context.getResources().getDisplayMetrics().densityDpi / 160.0F);
        shadowOffset = shadowRadius = strokeWidth;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean drawText) {
        if (drawText) {
            StaticLayout textLayout = this.textLayout;
            StaticLayout outlineLayout = this.outlineLayout;
            // Both layouts must be set; if either is null, nothing is drawn and the canvas is left
            // untouched.
            if (textLayout != null && outlineLayout != null) {

                // Save the canvas state and shift the origin to the text position.
                int saveCount = canvas.save();
                canvas.translate((float) translateX, (float) translateY);

                // Draw the background color.
                if (Color.alpha(backgroundColor) > 0) {
                    fillPaint.setColor(backgroundColor);
                    canvas.drawRect(
                            -horizontalPadding,
                            0.0F,
                            (float) textLayout.getWidth() + horizontalPadding,
                            (float) textLayout.getHeight(),
                            fillPaint);
                }

                // Apply style.
                if (style == OUTLINE) {
                    // Outline: outlineLayout is drawn with a wide, round-joined stroke in
                    // shadowColor, and the text fill drawn afterwards covers all but the rim of
                    // that stroke.
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(strokeWidth);
                    textPaint.setColor(shadowColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    outlineLayout.draw(canvas);
                } else if (style == DROP_SHADOW) {
                    // Drop shadow needs no extra pass; the shadow layer stays on textPaint and is
                    // drawn together with the text below.
                    textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor);
                } else if (style == RAISED || style == DEPRESSED) {
                    // Raised and depressed draw two opposite shadows offset by half the radius,
                    // the first with outlineLayout and the second with the text pass; with radius
                    // 6, raised puts white at -3,-3 and shadowColor at +3,+3, and depressed swaps
                    // the two colors.
                    boolean raised = style == RAISED;
                    int colorUp = raised ? Color.WHITE : shadowColor;
                    int colorDown = raised ? shadowColor : Color.WHITE;
                    float offset = shadowRadius / 2.0F;
                    textPaint.setColor(textColor);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setShadowLayer(shadowRadius, -offset, -offset, colorUp);
                    outlineLayout.draw(canvas);
                    textPaint.setShadowLayer(shadowRadius, offset, offset, colorDown);
                }

                // Draw the text itself.
                textPaint.setColor(textColor);
                textPaint.setStyle(Paint.Style.FILL);
                textLayout.draw(canvas);
                textPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);

                // Restore the canvas state.
                canvas.restoreToCount(saveCount);
            }
        } else {
            // The bitmap path needs both bitmap and bitmapBounds, and getClass throws
            // NullPointerException if either is null; a null source rect scales the whole bitmap
            // into the bounds.
            bitmapBounds.getClass();
            bitmap.getClass();
            canvas.drawBitmap(bitmap, null, bitmapBounds, bitmapPaint);
        }
    }
}

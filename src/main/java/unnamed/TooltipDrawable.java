/*
 * Draws a tooltip bubble: a shape with an optional arrow marker edge and one line of centred text.
 * create builds an instance from a style, reading the dimensions, text, colours and arrow flag
 * from a TypedArray. getArrowOffset compares the drawable's bounds with the visible display frame
 * and the screen position, both of which layoutChangeListener keeps current. The shape is moved by
 * that offset and the arrow the opposite way. onBoundsChange and create rebuild the shape with a
 * fresh arrow edge, and draw shifts both the shape and the text by the same offset.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavel.badesaba.R;

public class TooltipDrawable extends ShapeDrawableBase implements TextView2 {
    public final Context context;
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    /**
     * Owns the TextPaint used for measuring and drawing. create sets its textDirty flag whenever
     * the text changes.
     */
    public final TextWidthCache textHelper = new TextWidthCache(this);
    public final View.OnLayoutChangeListener layoutChangeListener =
            new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(
                        View v,
                        int left,
                        int top,
                        int right,
                        int bottom,
                        int oldLeft,
                        int oldTop,
                        int oldRight,
                        int oldBottom) {
                    // Records the anchor's left edge on screen and the window's visible frame;
                    // getArrowOffset reads both the next time the arrow is placed.
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    screenLeft = location[0];
                    v.getWindowVisibleDisplayFrame(displayFrame);
                }
            };

    public final Rect displayFrame = new Rect();

    /**
     * Padding on each side of the text; getIntrinsicWidth adds it twice.
     */
    public int horizontalPadding;
    /**
     * Together with minHeight, this is a lower bound for the intrinsic size; it stays 0 when the
     * style leaves it unset.
     */
    public int minWidth;

    public int minHeight;

    // Margin between the edge of the anchor view and the tooltip arrow.
    public int edgeMargin;

    /**
     * Arrow leg length in pixels. It is forced to 0 when the style turns the arrow off, which also
     * removes the vertical shift in draw.
     */
    public int arrowSize;
    public int screenLeft;

    @Nullable public CharSequence text;

    public boolean showArrow;

    /**
     * Scale and pivot are applied around the bounds in draw. Pivot values are fractions of width
     * and height, so 0.5 means the centre.
     */
    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public float pivotX = 0.5f;
    public float pivotY = 0.5f;
    /**
     * Multiplied by 255 to give the text alpha, and applied only when a text style is present.
     */
    public float contentAlpha = 1.0f;

    private TooltipDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        TextPaint textPaint = this.textHelper.textPaint;
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.density = density;
        // Centre alignment lets draw pass bounds.centerX() as the x position of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static final int ZERO_OFFSET;

    static {
        ZERO_OFFSET = 0;
    }

    public static TooltipDrawable create(Context context, int tooltipStyle) {
        // The style resource doubles as defStyleRes. With null attrs, all values come from that
        // style alone.
        TooltipDrawable result = new TooltipDrawable(context, null, 0, tooltipStyle);

        int[] emptyArray = new int[0];
        TypedArray tooltipAttrs =
                StyledAttributes.obtainStyled(
                        result.context,
                        null,
                        Styleable.tooltip,
                        0,
                        tooltipStyle,
                        emptyArray);
        Context resultContext = result.context;

        result.arrowSize = resultContext.getResources().getDimensionPixelSize(R.dimen.mtrl_tooltip_arrowSize);

        // The arrow flag defaults to true. arrowSize is set just above because getArrowShape needs
        // it to size the edge; when the flag is false, the size is zeroed instead.
        result.showArrow = tooltipAttrs.getBoolean(8, true);
        if (result.showArrow) {
            ShapeModel.Builder builder = new ShapeModel.Builder(result.getShapeModel());
            builder.markerEdge = result.getArrowShape();
            result.setShapeAppearanceModel(builder.build());
        } else {
            result.arrowSize = 0;
        }
        CharSequence tooltipText = tooltipAttrs.getText(6);
        // Only a changed text marks the width cache dirty and triggers a redraw.
        if (!TextUtils.equals(result.text, tooltipText)) {
            result.text = tooltipText;
            result.textHelper.textDirty = true;
            result.invalidateSelf();
        }

        TextStyle textStyle = null;
        if (tooltipAttrs.hasValue(0)) {
            int textAppearanceResId = tooltipAttrs.getResourceId(0, 0);
            if (textAppearanceResId != 0) {
                textStyle = new TextStyle(resultContext, textAppearanceResId);
            }
        }

        // A text colour attribute overrides the appearance's colour only when an appearance was
        // found; without one, the colour attribute is ignored.
        if (textStyle != null && tooltipAttrs.hasValue(1)) {
            ColorStateList textColor = ColorResolver.getColorStateList(resultContext, tooltipAttrs, 1);
            textStyle.textColor = textColor;
        }
        result.textHelper.setTextState(textStyle, resultContext);

        int colorOnBackground =
                ThemeColors.resolveColor(
                        resultContext,
                        ThemeUtils2.getAttributeOrThrow(
                                resultContext, R.attr.colorOnBackground, TooltipDrawable.class.getCanonicalName()));
        int colorBackground =
                ColorBlend.withAlpha(
                        ThemeColors.resolveColor(
                                resultContext,
                                ThemeUtils2.getAttributeOrThrow(
                                        resultContext, android.R.attr.colorBackground, TooltipDrawable.class.getCanonicalName())),
                        229);
        // The default fill blends the on-background colour over the background colour; a fill
        // colour given in the style replaces it.
        int background = ColorBlend.composite(ColorBlend.withAlpha(colorOnBackground, 153), colorBackground);
        result.setFillTint(ColorStateList.valueOf(tooltipAttrs.getColor(7, background)));

        result.setStrokeTint(
                ColorStateList.valueOf(
                        ThemeColors.resolveColor(
                                resultContext,
                                ThemeUtils2.getAttributeOrThrow(
                                        resultContext, R.attr.colorSurface, TooltipDrawable.class.getCanonicalName()))));

        result.horizontalPadding = tooltipAttrs.getDimensionPixelSize(2, 0);
        result.minWidth = tooltipAttrs.getDimensionPixelSize(4, 0);
        result.minHeight = tooltipAttrs.getDimensionPixelSize(5, 0);
        result.edgeMargin = tooltipAttrs.getDimensionPixelSize(3, 0);

        // Recycling returns the TypedArray to the pool, so no attribute may be read after this
        // line.
        tooltipAttrs.recycle();
        return result;
    }


    /**
     * Returns how far the body must move horizontally to stay inside the visible frame with
     * edgeMargin kept on each side. Example: frame.right 1080, bounds.right 1100, screenLeft 0 and
     * edgeMargin 16 give 1080 - 1100 - 0 - 16 = -36, a 36 px shift to the left. The right edge is
     * checked first, so when both sides overflow, the left correction is never used.
     */
    public final float getArrowOffset() {
        int distanceToRightEdge = displayFrame.right - getBounds().right - screenLeft - edgeMargin;
         if (distanceToRightEdge < 0) {
            return (distanceToRightEdge);
        }

        int distanceToLeftEdge =displayFrame.left - getBounds().left - screenLeft + edgeMargin;
         if (distanceToLeftEdge > 0) {
            return (distanceToLeftEdge);
        }

        return ZERO_OFFSET;
    }

    public final YOffsetPathDecorator getArrowShape() {
        // The arrow moves opposite to the body so that it keeps pointing at the anchor.
        float arrowOffset = -getArrowOffset();
        float rightBound =
                (float) ((getBounds().width() - (Math.sqrt(2) * arrowSize)) / 2);

        // Keep the arrow tip within the bounds left over beside the arrow.
        float rightTipOffset = -rightBound;

        float leftTipOffset = rightBound;

        // The clamp range is ±rightBound, half the width left over after the arrow's diagonal
        // sqrt(2) * arrowSize. Example: width 200 and arrowSize 10 give (200 - 14.14) / 2 ≈ 92.9,
        // so an offset of 36 stays 36 while 120 becomes 92.9.
        float arrowOffsetClamped = Math.min(Math.max(arrowOffset, rightTipOffset), leftTipOffset);
        return new YOffsetPathDecorator(new ArrowEdge(arrowSize), arrowOffsetClamped);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The save/restore pair keeps the scale and translate below from affecting later drawing
        // on the same canvas.
        canvas.save();

        // Shifts content up by the difference between the arrow's diagonal sqrt(2) * arrowSize and
        // arrowSize; for example, arrowSize 10 gives about -4.14.
        float arrowTopEdge = (float) -((Math.sqrt(2) * arrowSize) - arrowSize);

        // Compute the x-offset of the arrow, which is needed to both draw the arrow and to center the
        // text correctly based on the arrow.
        float arrowOffsetX = getArrowOffset();

        // Scaling comes before the translation, so the offset is applied in scaled units.
        canvas.scale(
                scaleX,
                scaleY,
                getBounds().left + (getBounds().width() * pivotX),
                getBounds().top + (getBounds().height() * pivotY));

        canvas.translate(arrowOffsetX, arrowTopEdge);
        super.draw(canvas);

        if (text != null) {
            Rect bounds = getBounds();
            float centerY = bounds.centerY();

            TextPaint textPaint = textHelper.textPaint;

            textPaint.getFontMetrics(fontMetrics);

            // The baseline centres the glyphs vertically. Because ascent is negative, subtracting
            // the mean of descent and ascent puts the baseline below centerY. Example: centerY 50,
            // ascent -20 and descent 6 give 50 - (-7) = 57.
            int textBottom =
                    (int)
                            ((double)
                                    (centerY - ((fontMetrics.descent + fontMetrics.ascent) / 2.0f)));

            // Apply the text style and the content alpha to the paint before drawing.
            TextStyle textStyle = textHelper.textStyle;
            // Without a text style, the paint draws with whatever state and alpha it already has.
            if (textStyle != null) {
                textPaint.drawableState = getState();
                textStyle.updateDrawState(context, textHelper.textPaint, textHelper.listener);
                textPaint.setAlpha((int) (contentAlpha * 255));
            }
            canvas.drawText(
                    text, /* start= */ 0, /* end= */ text.length(), bounds.centerX(), textBottom, textPaint);
        }

        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        // Height is the larger of the text size and minHeight; the arrow is not counted.
        return (int) Math.max(textHelper.textPaint.getTextSize(), minHeight);
    }

    @Override
    public int getIntrinsicWidth() {
        // Width is twice horizontalPadding plus the measured text, but never less than minWidth.
        // Example: padding 16, text 80 and minWidth 100 give max(112, 100) = 112.
        float textWidth = text == null ? 0 : textHelper.getWidth(text.toString());
        return (int) Math.max(2 * horizontalPadding + textWidth, minWidth);
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // A new bounds width changes both the offset and the clamp range, so the arrow edge is
        // rebuilt on every bounds change while the arrow is shown.
        if (showArrow) {
            ShapeModel.Builder builder = new ShapeModel.Builder(getShapeModel());
            builder.markerEdge = getArrowShape();
            setShapeAppearanceModel(builder.build());
        }
    }
}

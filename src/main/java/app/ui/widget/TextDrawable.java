/*
 * Draws one block of text as a Drawable, so text can be used wherever a Drawable is accepted. The
 * constructor takes size, typeface, style and color from the theme's textAppearance. Every setter
 * that changes the text's shape (text, alignment, size, typeface) rebuilds the cached StaticLayout
 * through updateLayout, which also resets the intrinsic size. Color follows the drawable state
 * through a ColorStateList, and draw paints the cached layout at the top-left corner of the
 * current bounds.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public final class TextDrawable extends Drawable {
    public CharSequence text = "";
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    /**
     * Cached layout, rebuilt by updateLayout whenever the text, alignment, size or typeface
     * changes.
     */
    public StaticLayout layout;
    public final TextPaint paint;
    public ColorStateList textColor;
    /**
     * Holds the measured text size after updateLayout and also a copy of the bounds given to
     * onBoundsChange; the intrinsic size getters read whichever was written last.
     */
    public final Rect bounds;
    public final Resources resources;

    /**
     * Two lookups: first the theme's textAppearance style id, then the four text attributes read
     * from that style.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = new int[]{ android.R.attr.textAppearance };
    public static final int[] TEXT_ATTRS = new int[]{ android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor};

    public TextDrawable(Context context) {
        resources = context.getResources();
        bounds = new Rect();

        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = resources.getDisplayMetrics().density;
        paint.setDither(true);

        TypedArray appearance = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        // -1 means the theme has no textAppearance; in that case no attributes are read and the
        // defaults below stay.
        int textAppearanceId = appearance.getResourceId(0, -1);
        appearance.recycle();

        TypedArray attributes = null;
        if (textAppearanceId != -1) {
            attributes = context.obtainStyledAttributes(textAppearanceId, TEXT_ATTRS);
        }

        // Defaults are 15 raw pixels, not scaled by density, and -1 for style and typeface,
        // meaning unset.
        int textSize = 15;
        int textStyle = -1;
        int typeface = -1;
        ColorStateList textColor = null;
        if (attributes != null) {
            for (int index = 0; index < attributes.getIndexCount(); index++) {
                int attribute = attributes.getIndex(index);

                // indices follow the order of TEXT_ATTRS
                switch (attribute) {
                    case 0:
                        // getDimensionPixelSize converts to whole pixels, so 14sp at density 2
                        // with font scale 1 becomes 28.
                        textSize = attributes.getDimensionPixelSize(attribute, textSize);
                        break;
                    case 1:
                        typeface = attributes.getInt(attribute, typeface);
                        break;
                    case 2:
                        textStyle = attributes.getInt(attribute, textStyle);
                        break;
                    case 3:
                        textColor = attributes.getColorStateList(attribute);
                        break;
                }
            }
            attributes.recycle();
        }

        // Without a textColor attribute the text is black; WHITE is used only when the state list
        // has no match for the current state.
        this.textColor = textColor == null ? ColorStateList.valueOf(Color.BLACK) : textColor;
        int[] state = getState();
        int color = this.textColor.getColorForState(state, Color.WHITE);
        if (paint.getColor() != color) {
            paint.setColor(color);
        }

        // The size is applied, and the layout rebuilt, only when it differs from the paint's
        // current size.
        float pixelSize = (float) textSize;
        if (pixelSize != paint.getTextSize()) {
            paint.setTextSize(pixelSize);
            updateLayout();
        }

        Typeface tf = null;
        // 1 = sans, 2 = serif, 3 = monospace
        switch (typeface) {
            case 1: {
                tf = Typeface.SANS_SERIF; break;
            }
            case 2: {
                tf = Typeface.SERIF; break;
            }
            case 3: {
                tf = Typeface.MONOSPACE; break;
            }
        }

        // A requested style is applied to the typeface, and whatever the font lacks is faked. For
        // example, textStyle 3 (bold italic) on a font whose style is bold gives fakeStyle 3 & ~1
        // = 2, which means a -0.25 skew and no fake bold.
        if (textStyle > 0) {
            Typeface base = tf == null ? Typeface.defaultFromStyle(textStyle) : Typeface.create(tf, textStyle);
            setTypeface(base);
            int fakeStyle = textStyle & (~(base != null ? base.getStyle() : 0));
            paint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
            paint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        } else {
            // With no style, the fake effects are cleared and the family chosen by the switch is
            // used; null leaves the default font.
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0.0f);
            setTypeface(tf);
        }
    }

    public void updateLayout() {
        // The width is the text's unwrapped width rounded up, so each paragraph fits on one line.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        // A spacing multiplier of 1 with 0 extra keeps the font's natural line height, and
        // includePad false drops the extra top and bottom padding.
        layout = new StaticLayout(text, paint, width, alignment, 1, 0.0f, false);
        width = layout.getWidth();
        int height = layout.getHeight();
        // The measured size is stored in bounds so the intrinsic size getters report it, and
        // invalidateSelf then asks the host to redraw.
        bounds.set(0, 0, width, height);
        invalidateSelf();
    }

    public void setText(CharSequence text) {
        // Null is stored as an empty string so the layout always has a non-null text to measure.
        if (text == null) text = "";
        this.text = text;
        updateLayout();
    }

    public void setAlignment(Layout.Alignment alignment) {
        if (this.alignment != alignment) {
            this.alignment = alignment;
            updateLayout();
        }
    }

    /**
     * Replaces any state list with a single color; only the paint changes, because color does not
     * affect the layout.
     */
    public void setTextColor(int color) {
        textColor = ColorStateList.valueOf(color);
        int[] state = getState();
        int newColor = textColor.getColorForState(state, Color.WHITE);
        if (paint.getColor() != newColor) {
            paint.setColor(newColor);
        }
    }

    @Override public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Save and restore keep the translation from affecting whatever draws next; the layout is
        // drawn from the bounds' top-left corner without clipping or scaling.
        int count = canvas.save();
        canvas.translate((float) bounds.left, (float) bounds.top);
        layout.draw(canvas);
        canvas.restoreToCount(count);
    }
    public void setTextSize(int unit, float size) {
        // The size is converted to pixels with the display metrics, so unit COMPLEX_UNIT_SP with
        // size 14 at density 2 and font scale 1 gives 28 pixels.
        float pxSize = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        if (pxSize != paint.getTextSize()) {
            paint.setTextSize(pxSize);
            updateLayout();
        }
    }

    public void setTypeface(Typeface typeface) {
        if (paint.getTypeface() != typeface) {
            paint.setTypeface(typeface);
            updateLayout();
        }
    }

    @Override public int getIntrinsicHeight() {
        // -1 tells callers there is no intrinsic height while bounds is empty.
        return bounds.isEmpty() ? -1 : bounds.bottom - bounds.top;
    }

    @Override public int getIntrinsicWidth() {
        return bounds.isEmpty() ? -1 : bounds.right - bounds.left;
    }

    @Override public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Only a state list with more than one color makes the drawable react to state changes.
     */
    @Override public boolean isStateful() {
        return textColor.isStateful();
    }

    /**
     * Copying the new bounds here replaces the size measured by updateLayout, so after setBounds
     * the intrinsic size equals the given bounds.
     */
    @Override public void onBoundsChange(Rect bounds) {
        this.bounds.set(bounds);
    }

    /**
     * Returns true only when the color actually changed, which tells the framework that a redraw
     * is needed.
     */
    @Override public boolean onStateChange(int[] state) {
        int color = textColor.getColorForState(state, Color.WHITE);
        if (paint.getColor() != color) {
            paint.setColor(color);
            return true;
        }
        return false;
    }

    /**
     * Alpha and the color filter are written to the paint only when they differ from its current
     * values.
     */
    @Override public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }

    @Override public void setColorFilter(ColorFilter cf) {
        if (paint.getColorFilter() != cf) {
            paint.setColorFilter(cf);
        }
    }
}

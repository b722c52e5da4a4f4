/*
 * Draws one text string as a Drawable, styled from the theme's textAppearance. The constructor
 * resolves text size, typeface, style and color from that appearance. Each setter that changes
 * paint metrics rebuilds a StaticLayout sized to the text, and draw paints that layout at the
 * top-left of the bounds. Intrinsic size comes from textBounds, which updateLayout sets to the
 * layout size and onBoundsChange overwrites with the assigned bounds. The color for the current
 * state is taken from a ColorStateList and pushed into the paint.
 */
package unnamed;

import android.annotation.SuppressLint;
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

import androidx.annotation.StyleRes;

public class TextAppearanceDrawable extends Drawable {
    public static final int[] TEXT_APPEARANCE_ATTRS = { android.R.attr.textAppearance };
    /**
     * The constructor's switch matches getIndex results 0 to 3, which are positions in this array,
     * so the order must stay size, typeface, style, color.
     */
    public static final int[] TEXT_VIEW_ATTRS = {
                                             android.R.attr.textSize,
                                             android.R.attr.typeface,
                                             android.R.attr.textStyle,
                                             android.R.attr.textColor };
    public final Resources resources;
    public final Rect textBounds;
    public final TextPaint paint;

    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public StaticLayout layout;
    public CharSequence text = "";
    public ColorStateList textColor;

    @SuppressLint("ResourceType")
    public TextAppearanceDrawable(Context context) {
        super();

        resources = context.getResources();
        textBounds = new Rect();
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = resources.getDisplayMetrics().density;
        paint.setDither(true);

        Resources.Theme theme = context.getTheme();
        TypedArray textAppearanceAttrs = theme.obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        // -1 means the theme sets no textAppearance; then no attributes are read and the defaults
        // apply: 15 px text, no typeface choice, no style and black.
        @StyleRes int ap = textAppearanceAttrs.getResourceId(0, -1);
        textAppearanceAttrs.recycle();

        int typefaceIndex = -1;
        int styleIndex = -1;
        int textSize = 15;
        ColorStateList textColor = null;

        TypedArray appearanceAttrs = ap != -1 ? context.obtainStyledAttributes(ap, TEXT_VIEW_ATTRS) : null;
        if (appearanceAttrs != null) {
            for (int i = 0; i < appearanceAttrs.getIndexCount(); i++) {
                int attr = appearanceAttrs.getIndex(i);
                switch (attr) {
                    case 0:
                        textSize = appearanceAttrs.getDimensionPixelSize(attr, textSize);
                        break;
                    case 1:
                        typefaceIndex = appearanceAttrs.getInt(attr, typefaceIndex);
                        break;
                    case 2:
                        styleIndex = appearanceAttrs.getInt(attr, styleIndex);
                        break;
                    case 3:
                        textColor = appearanceAttrs.getColorStateList(attr);
                        break;
                }
            }

            appearanceAttrs.recycle();
        }

        this.textColor = textColor == null ? ColorStateList.valueOf(Color.BLACK) : textColor;

        // Color.WHITE is only the fallback for a state the list has no entry for; a single-color
        // list from valueOf returns its color for every state.
        final int color = this.textColor.getColorForState(getState(), Color.WHITE);
        if (paint.getColor() != color) {
            paint.setColor(color);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        Typeface tf = null;
        // Typeface values 1, 2 and 3 select sans-serif, serif and monospace; any other value
        // leaves tf null.
        switch (typefaceIndex) {
            case 1: tf = Typeface.SANS_SERIF; break;
            case 2: tf = Typeface.SERIF; break;
            case 3: tf = Typeface.MONOSPACE; break;
        }

        if (styleIndex > 0) {
            if (tf == null) {
                tf = Typeface.defaultFromStyle(styleIndex);
            } else {
                tf = Typeface.create(tf, styleIndex);
            }

            setTypefaceIfChanged(tf);

            // emulate the style parts the typeface itself does not provide
            int fakeStyle = styleIndex & ~(tf != null ? tf.getStyle() : 0);
            paint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
            paint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
            setTypefaceIfChanged(tf);
        }
    }

    public void updateLayout() {
        float maxTextWidth;
        maxTextWidth = Layout.getDesiredWidth(text, paint);

        CharSequence text = this.text;
        // The width is the ceiling of the text's desired width, so a 42.3 px desired width gives a
        // 43 px layout and text without line breaks stays on one line; multiplier 1 and extra 0
        // keep the font's own line height.
        layout = new StaticLayout(text, paint, (int) Math.ceil(maxTextWidth), alignment, 1.f, 0, false);

        final int w = layout.getWidth();
        final int h = layout.getHeight();

        // textBounds feeds getIntrinsicWidth and getIntrinsicHeight; invalidateSelf asks for a
        // redraw with the new layout.
        textBounds.set(0, 0, w, h);
        invalidateSelf();
    }

    public void setText(String text) {
        // Null becomes an empty string, and the layout is rebuilt on every call even when the text
        // is unchanged.
        this.text = text == null ? "" : text;
        updateLayout();
    }

    public void setAlignmentCenter() {
        if (this.alignment != Layout.Alignment.ALIGN_CENTER) {
            this.alignment = Layout.Alignment.ALIGN_CENTER;
            updateLayout();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        final int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        layout.draw(canvas);
        // Restoring to the saved count undoes the translation, so the caller's canvas is left as
        // it was.
        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicWidth() {
        // Returns -1, meaning no intrinsic width, when textBounds is empty; empty text gives a
        // zero-width layout and so an empty rectangle.
        return textBounds.isEmpty() ? -1 : textBounds.right - textBounds.left;
    }

    @Override
    public int getIntrinsicHeight() {
        return textBounds.isEmpty() ? -1 : textBounds.bottom - textBounds.top;
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (paint.getColorFilter() != colorFilter) {
            paint.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Replaces the layout-derived size with the assigned bounds, so after setBounds the
        // intrinsic size reports the bounds until the next updateLayout.
        textBounds.set(bounds);
    }

    @Override public boolean isStateful() {
        return textColor.isStateful();
    }

    @Override
    public boolean onStateChange(int[] state) {
        final int color = textColor.getColorForState(state, Color.WHITE);
        if (paint.getColor() != color) {
            paint.setColor(color);
            // Returning true only on an actual color change tells Drawable that a redraw is
            // needed.
            return true;
        }

        return false;
    }

    public void setTextSize(int unit, float size) {
        // Converts size to pixels with the display metrics, so 14 sp at a scaled density of 2
        // becomes 28 px; an unchanged size skips the layout rebuild.
        float s = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        if (s != paint.getTextSize()) {
            paint.setTextSize(s);
            updateLayout();
        }
    }

    public void setTypefaceIfChanged(Typeface tf) {
        if (paint.getTypeface() != tf) {
            paint.setTypeface(tf);
            updateLayout();
        }
    }

    public void setTextColor(int color) {
        // Replaces any stateful list with a single color, so isStateful reports false afterwards;
        // unlike onStateChange, no redraw is signalled here.
        textColor = ColorStateList.valueOf(color);

        final int c = textColor.getColorForState(getState(), Color.WHITE);
        if (paint.getColor() != c) {
            paint.setColor(c);
        }
    }
}

/*
 * Caches the width and ascent of a string measured with a private TextPaint, and measures again
 * only after the cache is marked dirty. setStyle applies a TextStyle to the paint and hands it a
 * listener. When a typeface load or a text size change reports back, the listener marks the cache
 * dirty and asks the TextView2 to redraw. The view is held through a WeakReference, so the cache
 * never keeps it alive, and every callback checks for null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class TextWidthCache {
    /**
     * True while width and ascent are stale; it starts true, so the first getWidth measures.
     */
    public boolean dirty;
    public float width;
    /**
     * Stored as an absolute value, so it is non-negative even though font metrics report ascent as
     * negative.
     */
    public float ascent;
    public final TextPaint paint;
    public TextStyle spanStyle;
    public final TextStyleListener listener;
    public WeakReference callbackRef;

    public TextWidthCache(TextView2 view) {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        final TextWidthCache owner = this;
        this.listener = new TextStyleListener() {
            @Override
            public void onTypefaceChanged(Typeface typeface, boolean isFallback) {
                // Fallback typefaces are ignored; only a final typeface marks the cache dirty and
                // triggers a redraw.
                if (!isFallback) {
                    owner.dirty = true;
                    TextView2 view = (TextView2) owner.callbackRef.get();
                    if (view != null) {
                        view.invalidateText();
                    }
                }
            }

            @Override
            public void onTextSizeChanged(int size) {
                owner.dirty = true;
                TextView2 view = (TextView2) owner.callbackRef.get();
                if (view != null) {
                    view.invalidateText();
                }
            }

        };
        this.dirty = true;
        this.callbackRef = new WeakReference<>(null);
        this.callbackRef = new WeakReference<>(view);
    }

    /**
     * The text argument is used only when the cache is dirty. Otherwise the cached width comes
     * back even for a different string, so callers must keep the same text or have the cache
     * marked dirty.
     */
    public final float getWidth(String text) {
        if (!this.dirty) {
            return this.width;
        }
        measure(text);
        return this.width;
    }

    public final void measure(String text) {
        float textAscent;
        TextPaint textPaint = this.paint;
        // Null text gives a width of 0 and an ascent of 0; otherwise the width is the measured
        // advance of the whole string.
        float textSize = text == null ? 0.0f : textPaint.measureText(text, 0, text.length());
        if (text != null) {
            textAscent = Math.abs(textPaint.getFontMetrics().ascent);
        } else {
            textAscent = 0.0f;
        }
        this.ascent = textAscent;
        this.width = textSize;
        this.dirty = false;
    }

    public final void setStyle(TextStyle textStyle, Context context) {
        // Passing the current style again does nothing. A different style, including null,
        // replaces it and invalidates the view.
        if (this.spanStyle != textStyle) {
            this.spanStyle = textStyle;
            Reference callbackRef = this.callbackRef;
            if (textStyle != null) {
                TextPaint textPaint = this.paint;
                textStyle.applyMeasureState(context, textPaint, this.listener);
                TextView2 view = (TextView2) callbackRef.get();
                if (view != null) {
                    // The view's drawable state is copied onto the paint between the measure and
                    // draw steps, so applyDrawState sees it.
                    textPaint.drawableState = view.getState();
                }
                textStyle.applyDrawState(context, textPaint, this.listener);
                // Only a non-null style marks the cache dirty; switching to null keeps the old
                // measurement.
                this.dirty = true;
            }
            TextView2 view = (TextView2) callbackRef.get();
            if (view != null) {
                view.invalidateText();
                view.onStateChange(view.getState());
            }
        }
    }
}

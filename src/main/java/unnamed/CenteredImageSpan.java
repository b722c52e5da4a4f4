/*
 * Image span that centres its drawable vertically on the midpoint of the text between ascent and
 * descent; getSize widens the line metrics to fit the drawable, and draw translates the canvas to
 * the matching position.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Example: baseline y 100, ascent -20 and descent 5 give midpoint 100 + 5 - 12 = 93, so a
        // drawable 10 pixels tall is drawn from 88; integer division truncates odd heights.
        canvas.translate(x, ((((y + fontMetricsInt.descent) - ((fontMetricsInt.descent - fontMetricsInt.ascent) / 2)) - ((drawable.getBounds().bottom - drawable.getBounds().top) / 2))));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            int rectHeight = (rect.bottom - rect.top)/2;
            // Holds the midpoint as an offset from the baseline: ascent -20 and descent 5 give 12
            // - 20 = -8, so a drawable 10 high spans -13 to -3.
            int color = ((paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent)/2) + paint.getFontMetricsInt().ascent;
            fm.top = fm.ascent = color - rectHeight;
            color = color + rectHeight;
            fm.descent = fm.bottom =  color;
        }
        return rect.right;
    }
}

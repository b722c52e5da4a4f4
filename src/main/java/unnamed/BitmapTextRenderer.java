/*
 * Turns arrays of strings into ARGB_8888 bitmaps with one text line per item. measureItems must
 * run first on the same instance: it fills itemHeight, itemWidths, maxWidth and totalHeight, which
 * drawLabels then reads to size the bitmap and place each baseline. The static entry points
 * prepare the strings, either by cutting them to a character count or to a pixel width, then
 * measure and draw. renderVerticalLabels measures and draws on its own, with the text turned 90
 * degrees.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public final class BitmapTextRenderer {
    /**
     * Gap per item, a quarter of the text height; half of it pads the top of the first line.
     */
    public float itemHeight;
    public float[] itemWidths;
    public float maxWidth;
    public float totalHeight;

    /**
     * Resets all four fields, so nothing from an earlier call carries over. Example: textHeight 40
     * and three items give itemHeight 10 and totalHeight 3 * (40 + 10) = 150. maxWidth ends one
     * pixel wider than the widest item.
     */
    public final void measureItems(Paint paint, String[] listItems, int maxWidthPx, float textHeight) {
        this.itemHeight = textHeight / 4.0f;
        this.maxWidth = 0.0f;
        this.totalHeight = 0.0f;
        this.itemWidths = new float[listItems.length];
        int length = listItems.length;
        int i = 0;
        while (i < length) {
            String item = listItems[i];
            this.itemWidths[i] = paint.measureText(item);
            if (this.itemWidths[i] > this.maxWidth) {
                this.maxWidth = this.itemWidths[i];
            }
            this.totalHeight += textHeight + this.itemHeight;
            i++;
        }
        float paddedWidth = this.maxWidth + 1.0f;
        this.maxWidth = paddedWidth;
        // A positive maxWidthPx caps maxWidth and every item width, while 0 or less leaves them
        // unclamped. Example: a widest item of 299.5 gives 300.5, and with maxWidthPx 250 both
        // maxWidth and that item's width become 250.
        if (maxWidthPx > 0 && paddedWidth > maxWidthPx) {
            this.maxWidth = maxWidthPx;
            int length2 = this.itemWidths.length;
            int index = 0;
            while (index < length2) {
                if (this.itemWidths[index] > this.maxWidth) {
                    this.itemWidths[index] = this.maxWidth;
                }
                index++;
            }
        }
    }

    /**
     * Goes through renderLabelWithFlags with flags 28, whose bit 8 makes the single label
     * centered.
     */
    public final Bitmap renderLabel(Paint paint, String content) {
        return renderLabelWithFlags(this, paint, content, 28);
    }

    public static Bitmap renderLabelWithFlags(BitmapTextRenderer renderer, Paint paint, String content, int flags) {
        Paint.Align align = (flags & 8) != 0 ? Paint.Align.CENTER : Paint.Align.RIGHT;
        float lineHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;
        // Passes flags 96, which sets bits 32 and 64, so the label is drawn in full with no
        // character limit. Bit 8 is not set here, so centering comes only from the align argument.
        return renderLabelList(renderer, paint, new String[]{content}, align, lineHeight, 96);
    }

    public final Bitmap drawLabels(Paint paint, String[] labels, Paint.Align align, float itemSpacing) {
        // Needs measureItems to have run first, and with CENTER the labels must not outnumber
        // itemWidths. Each baseline is y minus the font ascent, which is negative. Example: with
        // lineHeight 40, itemHeight 10 and spacing 40, the line tops fall at 5, 55 and 105 in a
        // 150-pixel bitmap.
        float y = this.itemHeight / 2.0f;
        // Both dimensions round to the nearest pixel. An empty list gives height 0, which
        // Bitmap.createBitmap rejects with an exception.
        Bitmap result = Bitmap.createBitmap((int) Math.floor(this.maxWidth + 0.5f), (int) Math.floor(this.totalHeight + 0.5f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int length = labels.length;
        int i = 0;
        while (i < length) {
            String label = labels[i];
            // x is the right end of the text span: the full width for RIGHT, or the end of a span
            // centered in maxWidth for CENTER. Example: width 100 and text 60 give 20 + 60 = 80.
            float xPos = this.maxWidth;
            if (align == Paint.Align.CENTER) {
                float w = this.itemWidths[i];
                xPos = ((this.maxWidth - w) / 2.0f) + w;
            }
            canvas.drawText(label, xPos, -paint.getFontMetricsInt().ascent + y, paint);
            y += this.itemHeight + itemSpacing;
            i++;
        }
        return result;
    }

    // Keeps only the first line of each label that fits the width, shortened with an ellipsis when cut.
    public static Bitmap renderWrappedLabel(BitmapTextRenderer renderer, Paint paint, String[] labels, int maxWidthPx, int flags) {
        Paint.Align align = (flags & 8) != 0 ? Paint.Align.CENTER : Paint.Align.RIGHT;
        float lineHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;
        // Measures the original labels, capped at maxWidthPx. renderer.maxWidth then also bounds
        // the breaking below, and the bitmap height counts one line per original label.
        renderer.measureItems(paint, labels, maxWidthPx, lineHeight);
        ArrayList<String> strings = new ArrayList<>();
        for (String str : labels) {
            String eLines = str;
            if (eLines.length() == 0) {
                strings.add(eLines);
            }
            while (eLines.length() > 0) {
                // breakText returns how many leading characters fit in maxWidth; the rest stays in
                // eLines.
                int breakText = paint.breakText(eLines, true, renderer.maxWidth, null);
                String line = eLines.substring(0, breakText);
                eLines = eLines.substring(breakText);
                if (eLines.length() > 0) {
                    // Drops the last five characters of the fitted chunk and appends three dots.
                    // Example: a 20-character chunk becomes 15 characters plus "...", 18 in all.
                    line = line.substring(0, Math.max(0, line.length() - 5)) + "...";
                }
                strings.add(line);
                // Stops after the first line, so each label yields exactly one line (an empty label
                // an empty one, which keeps the rows in step with itemWidths).
                if (eLines.length() > 0) {
                    break;
                }
            }
        }
        return renderer.drawLabels(paint, strings.toArray(new String[0]), align, lineHeight);
    }

    // Flag bits: 8 centers the text, 16 takes the line height from the paint,
    // 32 turns off truncation to 40 characters, 64 turns off the ellipsis.
    public static Bitmap renderLabelList(BitmapTextRenderer renderer, Paint paint, String[] listItems, Paint.Align textAlign, float lineHeight, int flags) {
        // The limit is boxed so that bit 32 can switch it off by setting it to null.
        Integer maxLen = 40;
        if ((flags & 8) != 0) {
            textAlign = Paint.Align.CENTER;
        }
        if ((flags & 16) != 0) {
            lineHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;
        }
        if ((flags & 32) != 0) {
            maxLen = null;
        }
        boolean addEllipsis = (flags & 64) == 0;
        String[] items = listItems;
        if (maxLen != null && maxLen.intValue() > 0) {
            ArrayList<String> strings = new ArrayList<>(listItems.length);
            for (String str : listItems) {
                String eStr = str;
                if (eStr.length() > maxLen.intValue()) {
                    // Example with the default limit: a 50-character item becomes its first 37
                    // characters plus "..." (40 in all), or just its first 40 characters when bit
                    // 64 is set.
                    eStr = addEllipsis && maxLen.intValue() >= 3 ? eStr.substring(0, maxLen.intValue() - 3) + "..." : eStr.substring(0, maxLen.intValue());
                }
                strings.add(eStr);
            }
            items = strings.toArray(new String[0]);
        }
        // Passes 0 as the width cap, so measured widths are never clamped here.
        renderer.measureItems(paint, items, 0, lineHeight);
        return renderer.drawLabels(paint, items, textAlign, lineHeight);
    }

    public static Bitmap renderVerticalLabels(Paint paint, String[] listItems) {
        // Gap per item, a quarter of the line height, as in measureItems.
        float itemHeight = (paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent) / 4.0f;
        float[] itemWidth = new float[listItems.length];
        int length = listItems.length;
        float maxWidth = 0.0f;
        int i = 0;
        int totalHeight = 0;
        for (int index = 0; index < length; index++) {
            float w = paint.measureText(listItems[index]);
            itemWidth[index] = w;
            if (w > maxWidth) {
                maxWidth = w;
            }
            // Each item's step is cut to an int before it is summed, and the sum becomes a bitmap
            // dimension.
            totalHeight += (int) (paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent + itemHeight);
        }
        float maxWidth2 = maxWidth + 1.0f;
        // Width and height are swapped compared with drawLabels: the summed item heights become
        // the bitmap width, and the widest text plus one pixel becomes its height, so text turned
        // 90 degrees fits.
        Bitmap result = Bitmap.createBitmap(totalHeight, (int) Math.floor(0.5f + maxWidth2), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int length2 = listItems.length;
        for (; i < length2; i++) {
            float w = itemWidth[i];
            // y is the right end of the text span centered in the bitmap height, as in the CENTER
            // case of drawLabels.
            float y = (maxWidth2 - w) / 2.0f + w;
            int ascent = paint.getFontMetricsInt().ascent;
            int step = (int) (paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent + itemHeight);
            // Line height plus ascent reduces to the descent, so xPos is i * step + (step - descent)
            // / 2, one column per item. Example: step 100 and descent 10 give 45 for the first item.
            float xPos = i * step + (step - ((float) (paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent) + ascent)) / 2.0f;
            // Rotates the canvas 90 degrees about the drawing point, so the text runs downward.
            canvas.save();
            canvas.rotate(90.0f, xPos, y);
            canvas.drawText(listItems[i], xPos, y, paint);
            canvas.restore();
        }
        return result;
    }
}

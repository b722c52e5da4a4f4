/*
 * Draws a buffer of line segments, four floats per segment (x1, y1, x2, y2), onto a canvas, skips
 * segments whose two ends coincide, and then resets the color batch.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class LineBatchRenderer extends bx4 {

    public IntArrayBuffer batch;
    public Canvas canvas;
    public xt5 paint;

    public LineBatchRenderer(int numVertices) {
        super(numVertices);
    }

    @Override
    public final void c() {
        int lineCount = b / 4; // Counts how many lines to draw
        // Fewer than four floats means there is nothing to draw, but the batch is still cleared.
        if (lineCount == 0) {
            if (batch != null)
                batch.count = 0;
            return;
        }

        Paint paintObj = paint.a;
        float[] vertices = this.a;
        if (paintObj != null) {
            // Filter lines before calling batch draw
            int count = lineCount * 4;
            int reduceIdx = 0;
            // Compacts in place, sliding kept segments down to reduceIdx, so vertices is
            // overwritten; with segment A of zero length followed by B, B moves to indices 0 to 3
            // and reduceIdx ends at 4.
            for (int i = 0; i < count; i += 4) {
                float x1 = vertices[i];
                float y1 = vertices[i + 1];
                float x2 = vertices[i + 2];
                float y2 = vertices[i + 3];
                if (x1 == x2 && y1 == y2)
                    continue;
                if (i != reduceIdx) {
                    System.arraycopy(vertices, i, vertices, reduceIdx, 4);
                }
                reduceIdx += 4;
            }
            // Only the first reduceIdx floats hold kept segments; the floats after them are stale.
            if (reduceIdx > 0)
                canvas.drawLines(vertices, 0, reduceIdx, paintObj);

            // Reset the color batch
            if (batch != null)
                batch.count = 0;
        } else {
            // Slow draw, draw each line one by one
            int count = lineCount * 4;
            Paint linePaint = new Paint();
            for (int i = 0; i < count; i += 4) {
                float x1 = vertices[i];
                float y1 = vertices[i + 1];
                float x2 = vertices[i + 2];
                float y2 = vertices[i + 3];
                if (x1 == x2 && y1 == y2)
                    continue;
                // Colors are read two per segment, so the segment starting at float 4 reads
                // values[2].
                int colorIndex = i / 2; // One color per vertex
                int color = batch.values[colorIndex];
                paint.getClass();
                linePaint.setColor(color);
                canvas.drawLine(x1, y1, x2, y2, linePaint);
            }

            // Reset the color batch
            if (batch != null)
                batch.count = 0;
        }
    }
}

/*
 * Draws lines of text into ARGB_8888 bitmaps. measureLines fills the shared fields padding,
 * itemWidth, maxWidth and totalHeight, and drawLines sizes and positions its output from them, so
 * measuring must come first, over the same number of lines. Each render call overwrites these
 * fields. renderTruncated cuts lines by character count, renderWrapped cuts them by measured
 * width, and renderRotated draws each line turned 90 degrees in its own column.
 */
package reminder.alarm

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.floor

class TextBitmap {

    var padding = 0f
    lateinit var itemWidth: FloatArray
    var maxWidth = 0f
    var totalHeight = 0f

    /**
     * Uses fixedWidth 0, so the width is never capped; the line height is the font's descent minus
     * ascent.
     */
    fun renderLine(paint: Paint, text: String, align: Paint.Align = Paint.Align.CENTER): Bitmap {
        val strings = arrayOf(text)
        val lineHeight = (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent).toFloat()
        return renderTruncated(paint, strings, 0, align, lineHeight)
    }

    fun renderTruncated(
        paint: Paint,
        lines: Array<String>,
        fixedWidth: Int = 0,
        align: Paint.Align = Paint.Align.CENTER,
        lineHeight: Float = (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent).toFloat(),
        maxCharsPerLine: Int? = null,
        addEllipsis: Boolean = false,
    ): Bitmap {
        // Truncation counts characters, not pixels: with a limit of 8 and the ellipsis, "Birthday
        // party" becomes "Birth..."; without it, "Birthday". A limit below 3 cuts without the
        // ellipsis.
        val processed = if (maxCharsPerLine != null && maxCharsPerLine > 0) {
            lines.map { line ->
                if (line.length > maxCharsPerLine) {
                    if (addEllipsis && maxCharsPerLine >= 3) {
                        line.substring(0, maxCharsPerLine - 3) + "..."
                    } else {
                        line.substring(0, maxCharsPerLine)
                    }
                } else line
            }.toTypedArray()
        } else {
            lines
        }
        measureLines(paint, processed, fixedWidth, lineHeight)
        return drawLines(paint, processed, align, lineHeight)
    }

    fun renderWrapped(
        paint: Paint,
        lines: Array<String>,
        fixedWidth: Int = 0,
        align: Paint.Align = Paint.Align.CENTER,
        lineHeight: Float = (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent).toFloat(),
    ): Bitmap {
        // Widths are measured on the unclipped lines, and drawLines later centers the clipped rows
        // with these same widths.
        measureLines(paint, lines, fixedWidth, lineHeight)

        val wrappedLines = mutableListOf<String>()
        for (line in lines) {
            var remaining = line
            // An empty line is kept as an empty row, so every input line yields exactly one row
            // and row indices match itemWidth.
            if (remaining.isEmpty()) wrappedLines.add(remaining)
            while (remaining.isNotEmpty()) {
                val count = paint.breakText(remaining, true, maxWidth, null)
                var chunk = remaining.substring(0, count)
                remaining = remaining.substring(count)
                if (remaining.isNotEmpty()) {
                    // If 10 of 15 characters fit, the chunk keeps its first 5 and gains "...",
                    // leaving room for the ellipsis.
                    chunk = chunk.removeRange(maxOf(0, chunk.length - 5), chunk.length) + "..."
                }
                wrappedLines.add(chunk)
                // Stops after the first chunk, so overflow is shortened rather than carried to
                // further rows.
                if (remaining.isNotEmpty()) break
            }
        }

        return drawLines(paint, wrappedLines.toTypedArray(), align, lineHeight)
    }

    fun renderRotated(paint: Paint, lines: Array<String>): Bitmap {
        val lineHeight = (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent).toFloat()
        val rotatedHeight = lineHeight / 4
        val lengths = FloatArray(lines.size)
        var maxLineWidth = 0f
        var totalWidth = 0

        for (i in lines.indices) {
            lengths[i] = paint.measureText(lines[i])
            if (lengths[i] > maxLineWidth) maxLineWidth = lengths[i]
            // Each column is the line height plus a quarter of it, truncated to Int, so totalWidth
            // grows by that amount per line.
            totalWidth += (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent + rotatedHeight).toInt()
        }

        maxLineWidth += 1
        // The bitmap height is the longest text width plus 1, rounded to the nearest pixel.
        val height = floor(0.5f + maxLineWidth).toInt()
        val bitmap = Bitmap.createBitmap(totalWidth, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        for (i in lines.indices) {
            val yPos = (maxLineWidth - lengths[i]) / 2f + lengths[i]
            val columnWidth = (totalWidth / lines.size).toFloat()
            // xPos sits inside the line's column, offset using the font height and ascent;
            // canvas.rotate then turns the text 90 degrees about (xPos, yPos).
            val xPos = i * columnWidth + (columnWidth - ((paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent).toFloat() + paint.fontMetricsInt.ascent)) / 2f
            canvas.save()
            canvas.rotate(90f, xPos, yPos)
            canvas.drawText(lines[i], xPos, yPos, paint)
            canvas.restore()
        }

        return bitmap
    }

    fun renderText(paint: Paint, text: String): Bitmap {
        return renderLine(paint, text)
    }

    fun drawLines(
        paint: Paint,
        lines: Array<String>,
        align: Paint.Align,
        lineHeight: Float,
    ): Bitmap {
        // The first row starts half a padding down; with totalHeight counting one padding per row,
        // half a padding remains below the last row.
        var yOffset = padding / 2 + 0f
        val width = floor(maxWidth + 0.5f).toInt()
        val height = floor(totalHeight + 0.5f).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        for (i in lines.indices) {
            // align only picks x, while the paint's own textAlign decides how text sits on x; with
            // itemWidth 40 and maxWidth 101, CENTER gives 40 + 30.5 = 70.5.
            val x = if (align == Paint.Align.CENTER) {
                itemWidth[i] + (maxWidth - itemWidth[i]) / 2
            } else {
                maxWidth
            }
            // The ascent is negative, so subtracting it places the baseline far enough below the
            // row top for the tallest glyphs.
            canvas.drawText(lines[i], x, yOffset + (-paint.fontMetricsInt.ascent), paint)
            yOffset += padding + lineHeight
        }

        return bitmap
    }

    fun measureLines(
        paint: Paint,
        lines: Array<String>,
        fixedWidth: Int,
        lineHeight: Float,
    ) {
        // With lineHeight 40 the padding is 10, and three lines give totalHeight 3 * (10 + 40) =
        // 150.
        padding = lineHeight / 4
        maxWidth = 0f
        totalHeight = 0f
        itemWidth = FloatArray(lines.size)

        for (i in lines.indices) {
            itemWidth[i] = paint.measureText(lines[i])
            if (itemWidth[i] > maxWidth) maxWidth = itemWidth[i]
            totalHeight += padding + lineHeight
        }

        // One extra pixel is added to the widest line before rounding in drawLines.
        maxWidth += 1f
        // A positive fixedWidth caps the bitmap width, and any wider line's recorded width is
        // clamped to it.
        if (fixedWidth > 0 && maxWidth > fixedWidth) {
            maxWidth = fixedWidth.toFloat()
            for (i in itemWidth.indices) {
                if (itemWidth[i] > maxWidth) itemWidth[i] = maxWidth
            }
        }
    }
}

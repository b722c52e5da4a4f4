package colorpicker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.GridLayout

/**
 * A dialog with a box of colour swatches, the current colour first and framed. Tapping a swatch
 * hands its colour to the listener and closes the dialog.
 */
open class ColorBoxDialog(context: Context, private val currentColor: Int) : Dialog(context) {

    var listener: OptionDialogListener? = null

    /** Builds the swatches; call it before show(). */
    fun setup() {
        val density = context.resources.displayMetrics.density
        val size = (48 * density).toInt()
        val margin = (4 * density).toInt()
        val grid = GridLayout(context).apply {
            columnCount = COLUMNS
            setPadding(margin * 2, margin * 2, margin * 2, margin * 2)
        }
        for (color in (listOf(currentColor) + SWATCHES).distinct()) {
            val swatch = View(context).apply {
                background = GradientDrawable().apply {
                    setColor(color)
                    cornerRadius = 6 * density
                    val frame = if (color == currentColor) 3 * density else density
                    setStroke(frame.toInt(), Color.GRAY)
                }
                layoutParams = GridLayout.LayoutParams().apply {
                    width = size
                    height = size
                    setMargins(margin, margin, margin, margin)
                }
                contentDescription = String.format("#%06X", 0xFFFFFF and color)
                setOnClickListener {
                    listener?.onColorChanged(color)
                    dismiss()
                }
            }
            grid.addView(swatch)
        }
        setContentView(grid)
    }

    private companion object {
        const val COLUMNS = 5
        val SWATCHES = listOf(
            Color.WHITE, Color.LTGRAY, Color.GRAY, Color.DKGRAY, Color.BLACK,
            0xFFE53935.toInt(), 0xFFD81B60.toInt(), 0xFF8E24AA.toInt(), 0xFF3949AB.toInt(), 0xFF1E88E5.toInt(),
            0xFF00ACC1.toInt(), 0xFF00897B.toInt(), 0xFF43A047.toInt(), 0xFFC0CA33.toInt(), 0xFFFDD835.toInt(),
            0xFFFFB300.toInt(), 0xFFFB8C00.toInt(), 0xFFF4511E.toInt(), 0xFF6D4C41.toInt(), 0xFF546E7A.toInt(),
        )
    }
}

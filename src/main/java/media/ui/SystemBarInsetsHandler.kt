package media.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Sizes an insets view (com.prilavel.base.ui.customwidget.insets) to one system bar edge: kind 7
 * the bottom, 8 the left and 9 the right navigation bar inset, any other kind the status bar's
 * top. The window-insets role of the R8-merged DispatchHandler, by the same kind numbers.
 */
class SystemBarInsetsHandler(@JvmField val kind: Int) : OnApplyWindowInsetsListener {

    /**
     * Each branch sizes the view to one inset edge and consumes the insets, so child views receive
     * none. For example, a 48px bottom navigation bar gives kind 7 a height of 48.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val insetsCompat: WindowInsetsCompat
        when (kind) {
            7 -> {
                val insets = compat.getInsets(WindowInsetsCompat.Type.navigationBars())
                (view.layoutParams).height = insets.bottom
                // Changing layoutParams alone does not re-measure the view.
                view.requestLayout()
                insetsCompat = WindowInsetsCompat.CONSUMED
            }
            8 -> {
                val insets = compat.getInsets(WindowInsetsCompat.Type.navigationBars())
                (view.layoutParams).width = insets.left
                view.requestLayout()
                insetsCompat = WindowInsetsCompat.CONSUMED
            }
            9 -> {
                val insets = compat.getInsets(WindowInsetsCompat.Type.navigationBars())
                (view.layoutParams).width = insets.right
                view.requestLayout()
                insetsCompat = WindowInsetsCompat.CONSUMED
            }
            else -> {
                val insets = compat.getInsets(WindowInsetsCompat.Type.statusBars())
                (view.layoutParams).height = insets.top
                view.requestLayout()
                insetsCompat = WindowInsetsCompat.CONSUMED
            }
        }
        return insetsCompat
    }
}

/*
 * Lazily yields the root view first and then, when the root is a ViewGroup, every view below it
 * (its descendants, depth first).
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeWalker(private val rootView: View) {
    fun views(): Sequence<View> = sequence {
        yield(rootView)
        if (rootView is ViewGroup) {
            yieldAll(rootView.descendants)
        }
    }
}

/*
 * Lazily yields the root view first and then, when the root is a ViewGroup, every view that z4a
 * produces.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewTreeWalker(private val rootView: View) {
    fun views(): Sequence<View> = sequence {
        yield(rootView)
        if (rootView is ViewGroup) {
            yieldAll(z4a(rootView).iterator())
        }
    }
}

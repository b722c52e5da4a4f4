/*
 * Waits until a RecyclerView's adapter reports items, then calls the listener once.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

internal suspend fun pollRecyclerView(view: RecyclerView, listener: () -> Unit) {
        delay(50)
        repeat(5) {
            if ((view.adapter?.itemCount ?: 0) > 0) {
                listener()
                return
            }
            delay(100)
        }
        // After about 550 ms without items, the listener fires anyway.
        listener()
    }
